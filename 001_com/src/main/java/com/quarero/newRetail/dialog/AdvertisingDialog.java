/*
 * Full-screen dialog on the AdvertDialog theme. A caller passes a layout id to createView, which
 * makes that layout the entire content and returns it. Each time the dialog starts, the status and
 * navigation bars are hidden in immersive mode.
 */
package com.quarero.newRetail.dialog;

import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.quarero.newRetail.R;

public class AdvertisingDialog extends Dialog {

    public AdvertisingDialog(Context context) {
        super(context, R.style.AdvertDialog);
    }

    public View createView(Context context, @LayoutRes int id) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        // With a null parent the root's XML layout params are dropped, so the MATCH_PARENT window
        // size set below decides how big the content is.
        View mView = inflater.inflate(id, null);
        setContentView(mView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return mView;
    }

    @Override
    protected void onStart() {
        super.onStart();
        //隐藏底部导航栏和状态栏
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }
}
