package net.fennora.sytaren.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Screen adaptations of particular phones.
 */
public class DeviceHelper {

    private DeviceHelper() {
    }

    /** The page also uses the area beside a display cutout, so full-screen pages have no black band. */
    public static void adapterFullScreen(Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        if (params.layoutInDisplayCutoutMode != WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(params);
        }
    }
}
