package net.fennora.sytaren.common.base.mirror;

import android.content.Context;

import net.fennora.sytaren.CBThreadPoolExecutor;

/**
 * One loading dialog at a time, in the screen of the given context.
 */
public class MirrorLoadingUtils {

    private static MirrorLoadingDialog dialog;

    private MirrorLoadingUtils() {
    }

    public static void show(Context context) {
        CBThreadPoolExecutor.runOnMainThread(() -> {
            dismissNow();
            dialog = DialogFactory.createDialog(context, MirrorLoadingDialog.class);
            if (dialog != null) {
                dialog.show();
            }
        });
    }

    /**
     * A loading dialog the user cannot cancel; it stays until dismiss.
     */
    public static void showCantDisappearLhu(Context context) {
        CBThreadPoolExecutor.runOnMainThread(() -> {
            dismissNow();
            dialog = DialogFactory.createDialog(context, MirrorLoadingDialog.class);
            if (dialog != null) {
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
    }

    public static void dismiss() {
        CBThreadPoolExecutor.runOnMainThread(MirrorLoadingUtils::dismissNow);
    }

    private static void dismissNow() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
