package com.dalleto.superapp.vehicle.view.picker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A picker shown from the bottom of the screen in a dialog; subclasses put their content in it.
 */
public class BasePickerView {
    protected final Context context;
    private final Dialog mDialog;

    public BasePickerView(Context context) {
        this.context = context;
        mDialog = new Dialog(context);
        mDialog.setCanceledOnTouchOutside(true);
    }

    protected void setContentView(View content) {
        mDialog.setContentView(content);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }
}
