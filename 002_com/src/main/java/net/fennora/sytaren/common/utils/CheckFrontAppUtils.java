package net.fennora.sytaren.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

import net.fennora.sytaren.ActivityStackManager;
import net.fennora.sytaren.utils.L;

/**
 * Brings the module's screen to the front of the phone or sends it to the back.
 */
public class CheckFrontAppUtils {

    private static final String TAG = "CheckFrontAppUtils";
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    private CheckFrontAppUtils() {
    }

    /** The module's main activity while it exists. */
    public static synchronized void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public static synchronized Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public static void moveToBackGround(String reason) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            activity = ActivityStackManager.getInstance().getTopActivity();
        }
        L.d(TAG, "moveToBackGround: " + reason + " " + activity);
        if (activity != null) {
            activity.moveTaskToBack(true);
        }
    }

    /**
     * Brings the module's activity (or the app's last one) to the front.
     */
    public static void moveToFront(Context context) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            activity = ActivityStackManager.getInstance().getLastRemainActivity();
        }
        if (activity == null) {
            L.w(TAG, "moveToFront: no activity");
            return;
        }
        Intent intent = new Intent(context, activity.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
