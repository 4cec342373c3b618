/*
 * A transparent, full-screen, undimmed dialog that shows a spinning image with a text hint. The
 * constructor sets up the window and the rotation once. show(String) updates the text on every
 * call, but starts the animation and the dialog only when the dialog is not already showing.
 */
package com.dalleto.superapp.commom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dalleto.superapp.common.R;

public class LoadingDialog extends Dialog {

    /**
     * Text a caller can pass to show when it has no hint of its own.
     */
    public static final String DEFAULT_HINT = "加载中...";
    RotateAnimation mRotateAnimation;

    public LoadingDialog(Context context) {
        super(context);
        init();
    }

    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog_loading);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setDimAmount(0f);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
        }

        // One full turn about the image's center every 1.5 s, at constant speed, repeating until
        // stopped.
        mRotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setDuration(1500);
        mRotateAnimation.setInterpolator(new LinearInterpolator());
        mRotateAnimation.setRepeatCount(Animation.INFINITE);
    }

    @Override
    public void onBackPressed() {
        // The back key does not dismiss this dialog: it stays shown, and the back press goes to
        // the top activity instead.
        super.show();
        ActivityUtils.getTopActivity().onBackPressed();
    }

    public void show(String hint) {
        ((TextView) findViewById(R.id.tv_loading)).setText(hint);
        // Guarding on isShowing keeps repeated calls from restarting the spin; they only change
        // the text.
        if (!super.isShowing()) {
            findViewById(R.id.img_loading).startAnimation(mRotateAnimation);
            super.show();
        }
    }
}
