package com.quarero.app.common.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.quarero.app.common.listener.ProgressCancelListener;
import com.quarero.app.common.ui.dialog.MProgressDialog;

/**
 * Shows (message 1) and dismisses (message 2) the loading dialog on the main thread; cancelling
 * the dialog, where that is allowed, tells the listener.
 */
public class ProgressDialogHandler extends Handler {

    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;

    private final Context context;
    private final ProgressCancelListener cancelListener;
    private final boolean cancelable;
    private MProgressDialog dialog;
    private int imgRes;
    private String message;

    public ProgressDialogHandler(Context context, ProgressCancelListener cancelListener, boolean cancelable) {
        super(Looper.getMainLooper());
        this.context = context;
        this.cancelListener = cancelListener;
        this.cancelable = cancelable;
    }

    public void setShowMessage(int imgRes, String message) {
        this.imgRes = imgRes;
        this.message = message;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                show();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismiss();
                break;
            default:
                break;
        }
    }

    private void show() {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new MProgressDialog(context);
            dialog.setCancelable(cancelable);
            if (cancelable) {
                dialog.setOnCancelListener(d -> {
                    if (cancelListener != null) {
                        cancelListener.onCancelProgress();
                    }
                });
            }
        }
        dialog.show(imgRes, message);
    }

    private void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
