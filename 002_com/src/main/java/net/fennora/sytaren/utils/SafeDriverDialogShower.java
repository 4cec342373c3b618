package net.fennora.sytaren.utils;

import net.fennora.sytaren.common.base.mirror.DialogFactory;
import net.fennora.sytaren.common.view.MirrorSafeDriveDialog;
import net.fennora.sytaren.common.view.OnDialogActionListener;

/**
 * Shows the safe-driving warning before a page that the driver should not use while driving;
 * the page opens once the driver confirms.
 */
public class SafeDriverDialogShower {
    private static final String TAG = "SafeDriverDialogShower";

    private SafeDriverDialogShower() {
    }

    /**
     * @param from  who asks, for the log
     * @param onCar the warning goes on the car screen (when it is up) rather than the phone
     */
    public static void showSafeDriver(int from, boolean onCar, Runnable onSure) {
        L.d(TAG, "showSafeDriver from " + from);
        MirrorSafeDriveDialog dialog = onCar ? DialogFactory.createDialog(MirrorSafeDriveDialog.class)
                : DialogFactory.createPhoneDialog(MirrorSafeDriveDialog.class);
        if (dialog == null) {
            onSure.run();
            return;
        }
        dialog.setActionListener(new OnDialogActionListener() {
            @Override
            public void onSure() {
                onSure.run();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onDismiss(boolean resetPage, boolean isMirror) {
            }
        });
        dialog.show();
    }
}
