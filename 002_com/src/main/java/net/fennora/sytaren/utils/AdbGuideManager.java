package net.fennora.sytaren.utils;

import net.fennora.sytaren.common.base.BaseDialog;

/**
 * The guide that tells how to turn on USB debugging for the USB link; it goes away when the app
 * comes back to the front.
 */
public class AdbGuideManager {
    private static final AdbGuideManager sInstance = new AdbGuideManager();
    private BaseDialog dialog;

    public static AdbGuideManager getInstance() {
        return sInstance;
    }

    public synchronized void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
