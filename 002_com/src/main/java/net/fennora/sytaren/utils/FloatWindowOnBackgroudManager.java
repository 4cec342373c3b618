package net.fennora.sytaren.utils;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

/**
 * The small window that can be dragged over other apps while the module runs in the background;
 * it closes when the module's screen is back.
 */
public class FloatWindowOnBackgroudManager {
    private static FloatWindowOnBackgroudManager sInstance;
    private final WindowManager windowManager;
    private View dragWindow;

    private FloatWindowOnBackgroudManager(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static synchronized FloatWindowOnBackgroudManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FloatWindowOnBackgroudManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public synchronized void closeDragWindow() {
        if (dragWindow != null) {
            windowManager.removeViewImmediate(dragWindow);
            dragWindow = null;
        }
    }
}
