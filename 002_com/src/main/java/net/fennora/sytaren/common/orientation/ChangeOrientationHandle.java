package net.fennora.sytaren.common.orientation;

import android.content.Context;
import android.content.res.Configuration;

import net.fennora.sytaren.utils.OrientationManager;

/**
 * Orientation requests for the car screen.
 */
public class ChangeOrientationHandle {

    /** Back to the car display's own orientation. */
    public static final int ORIENTATION_DEFAULT = 200;

    private ChangeOrientationHandle() {
    }

    public static void setOrientation(int orientation, Context context) {
        int mirror = orientation == ORIENTATION_DEFAULT ? Configuration.ORIENTATION_UNDEFINED : orientation;
        OrientationManager.get().setMirrorOrientation(mirror, "ChangeOrientationHandle " + orientation);
    }
}
