/*
 * A bottom-anchored dialog that uses the DialogTheme style and fills the screen width. createView
 * inflates a layout, sets it as the content, resizes the window and keeps the view, which
 * getContentView later returns.
 */
package com.quarero.newRetail.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.quarero.newRetail.R;

public class AnyDialog extends Dialog {
    private View contentView;

    protected AnyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public AnyDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    public static AnyDialog getInstance(Context context) {
        return new AnyDialog(context);
    }

    /**
     * Call this before getContentView, which otherwise returns null. Each call replaces the
     * content and the stored view.
     */
    public View createView(Context context, int layoutRes) {
        View view = View.inflate(context, layoutRes, null);
        setContentView(view);
        Window window = getWindow();
        // The layout is set after setContentView so that the window uses full width and content
        // height.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView = view;
        return view;
    }

    public View getContentView() {
        return contentView;
    }

}
