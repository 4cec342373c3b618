package net.fennora.sytaren.thirdapp.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;

import net.fennora.sytaren.common.base.BaseActivity;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.MediaProjectService;
import net.fennora.sytaren.common.base.mirror.MToast;
import net.fennora.sytaren.thirdapp.R;
import net.fennora.sytaren.thirdapp.present.LandScapeHolder;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.OrientationManager;

/**
 * Opening phone apps for the car.
 */
public final class AppCommonUtils {
    private static final String TAG = "AppCommonUtils";

    private AppCommonUtils() {
    }

    public static String getMoreAppTitle() {
        return MainApplication.getInstance().getString(R.string.more_app);
    }

    /**
     * Opens the app on the phone; with screen capture granted the car shows it (true mirror).
     */
    public static void openApp(BaseActivity activity, String packageName) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            MToast.show(R.string.app_not_installed);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            L.e(TAG, "openApp: " + e);
            return;
        }
        if (MediaProjectService.getInstance().canUseTrueMirror()) {
            MediaProjectService.getInstance().setTrueMirror(true);
        }
        setOrientation(packageName);
    }

    /**
     * Turns the car's mirror to the orientation chosen for the app (landscape when 2).
     */
    public static void setOrientation(String packageName) {
        if (packageName == null) {
            return;
        }
        boolean land = LandScapeHolder.getInstance().getAppLandScape(packageName) == 2;
        OrientationManager.get().setMirrorOrientation(land ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT,
                "open " + packageName);
    }
}
