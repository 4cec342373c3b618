package net.fennora.sytaren.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.util.DisplayMetrics;
import android.view.Display;

import net.fennora.sytaren.common.base.MainApplication;

/**
 * Orientation and shape of the screens: the screen a context draws on, and the car screen (the
 * "mirror", the presentation display the car is projected on, or the phone's when there is
 * none).
 */
public class OrientationManager {

    /** Car screen kinds: wide landscape, very wide, near-square landscape, portrait, near-square portrait. */
    public static final int SCREEN_LAND = 0;
    public static final int SCREEN_WIDE = 1;
    public static final int SCREEN_SQUARE_LAND = 2;
    public static final int SCREEN_PORT = 3;
    public static final int SCREEN_SQUARE_PORT = 4;

    private static final OrientationManager INSTANCE = new OrientationManager();

    /** Set by setMirrorOrientation; ORIENTATION_UNDEFINED follows the car display. */
    private int mirrorOrientation = Configuration.ORIENTATION_UNDEFINED;

    private OrientationManager() {
    }

    public static OrientationManager get() {
        return INSTANCE;
    }

    public boolean isLand(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels > metrics.heightPixels;
    }

    public boolean isPort(Context context) {
        return !isLand(context);
    }

    /** The safe (usable) area of the screen is taller than wide. */
    public boolean isSafeAreaPort(Context context) {
        return isPort(context);
    }

    /**
     * The car screen's orientation as the car reported it (Configuration.ORIENTATION_*), or
     * ORIENTATION_UNDEFINED (0) to follow its display again.
     */
    public synchronized void setMirrorOrientation(int orientation, String from) {
        L.d("OrientationManager", "setMirrorOrientation " + orientation + " from " + from);
        mirrorOrientation = orientation;
    }

    public boolean isMirrorLand() {
        synchronized (this) {
            if (mirrorOrientation == Configuration.ORIENTATION_PORTRAIT) {
                return false;
            }
            if (mirrorOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                return true;
            }
        }
        DisplayMetrics metrics = mirrorMetrics();
        return metrics.widthPixels >= metrics.heightPixels;
    }

    /** Long side over short side of the car screen. */
    public float getMirrorRatio() {
        DisplayMetrics metrics = mirrorMetrics();
        float w = Math.max(metrics.widthPixels, metrics.heightPixels);
        float h = Math.max(1, Math.min(metrics.widthPixels, metrics.heightPixels));
        return w / h;
    }

    public int getMirrorScreenType() {
        return screenType(mirrorMetrics());
    }

    public int getMirrorScreenType(Context context) {
        return screenType(context.getResources().getDisplayMetrics());
    }

    /** The car screen is round. */
    public static boolean isScreenCircle() {
        Display display = mirrorDisplay();
        if (display == null) {
            return false;
        }
        Context context = MainApplication.getInstance().createDisplayContext(display);
        return context.getResources().getConfiguration().isScreenRound();
    }

    /** The car screen is too small for the full layouts (shorter side under 320 dp). */
    public static boolean isSimpleLayout() {
        Display display = mirrorDisplay();
        if (display == null) {
            return false;
        }
        Context context = MainApplication.getInstance().createDisplayContext(display);
        return context.getResources().getConfiguration().smallestScreenWidthDp < 320;
    }

    private static int screenType(DisplayMetrics metrics) {
        float w = metrics.widthPixels;
        float h = Math.max(1, metrics.heightPixels);
        float ratio = w / h;
        if (ratio >= 2.2f) {
            return SCREEN_WIDE;
        }
        if (ratio >= 1.5f) {
            return SCREEN_LAND;
        }
        if (ratio >= 1f) {
            return SCREEN_SQUARE_LAND;
        }
        return h / Math.max(1, w) >= 1.5f ? SCREEN_PORT : SCREEN_SQUARE_PORT;
    }

    private static DisplayMetrics mirrorMetrics() {
        Display display = mirrorDisplay();
        Context app = MainApplication.getInstance();
        if (display == null) {
            return app.getResources().getDisplayMetrics();
        }
        return app.createDisplayContext(display).getResources().getDisplayMetrics();
    }

    /** The display the car screen is presented on, if any. */
    public static Display mirrorDisplay() {
        DisplayManager dm = (DisplayManager) MainApplication.getInstance().getSystemService(Context.DISPLAY_SERVICE);
        if (dm == null) {
            return null;
        }
        Display[] displays = dm.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);
        return displays.length > 0 ? displays[0] : null;
    }
}
