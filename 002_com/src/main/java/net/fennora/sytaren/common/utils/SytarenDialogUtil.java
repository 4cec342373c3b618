package net.fennora.sytaren.common.utils;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.common.base.mirror.DialogFactory;
import net.fennora.sytaren.common.base.mirror.MirrorLoadingDialog;

/**
 * One loading dialog with a text on the phone, e.g. while searching for a car.
 */
public class SytarenDialogUtil {

    private static MirrorLoadingDialog dialog;

    private SytarenDialogUtil() {
    }

    public static void show(String text) {
        CBThreadPoolExecutor.runOnMainThread(() -> {
            if (dialog == null || !dialog.isShowing()) {
                dialog = DialogFactory.createPhoneDialog(MirrorLoadingDialog.class);
            }
            if (dialog != null) {
                dialog.setContent(text);
                dialog.show();
            }
        });
    }

    public static void dismiss() {
        CBThreadPoolExecutor.runOnMainThread(() -> {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        });
    }
}
