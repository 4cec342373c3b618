package com.quarero.newRetail.utils.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/**
 * A notice with a title, a message, a positive and an optional negative button; each button closes
 * the dialog and then runs its listener (given the button's view).
 */
public class IOSAlertDialogRed {

    private final Context context;
    private AlertDialog.Builder builder;
    private AlertDialog dialog;

    public IOSAlertDialogRed(Context context) {
        this.context = context;
    }

    public IOSAlertDialogRed builder() {
        builder = new AlertDialog.Builder(context);
        return this;
    }

    public IOSAlertDialogRed setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public IOSAlertDialogRed setMsg(String msg) {
        builder.setMessage(msg);
        return this;
    }

    public IOSAlertDialogRed setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public IOSAlertDialogRed setPositiveButton(String text, final View.OnClickListener listener) {
        builder.setPositiveButton(text, (d, which) -> click(listener, which));
        return this;
    }

    public IOSAlertDialogRed setNegativeButton(String text, final View.OnClickListener listener) {
        builder.setNegativeButton(text, (d, which) -> click(listener, which));
        return this;
    }

    private void click(View.OnClickListener listener, int which) {
        if (listener != null) {
            listener.onClick(dialog == null ? null : dialog.getButton(which));
        }
    }

    public void show() {
        dialog = builder.create();
        dialog.show();
    }
}
