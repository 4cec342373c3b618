package net.fennora.sytaren;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import net.fennora.sytaren.common.base.MainApplication;

/**
 * The float a Ni product keeps over the locked phone while it mirrors it; it closes when the main
 * screen is back.
 */
public class NiLockFloatManager {
    private static final NiLockFloatManager INSTANCE = new NiLockFloatManager();
    private View lockFloat;

    public static NiLockFloatManager get() {
        return INSTANCE;
    }

    public synchronized void onActivityResume() {
        if (lockFloat != null) {
            WindowManager windowManager = (WindowManager) MainApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeViewImmediate(lockFloat);
            lockFloat = null;
        }
    }
}
