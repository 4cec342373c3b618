package net.fennora.sytaren.utils;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

import net.fennora.sytaren.common.base.MainApplication;

/**
 * State of the phone's own screen.
 */
public class ScreenBrightnessUtils {

    private ScreenBrightnessUtils() {
    }

    /**
     * True while the phone's screen is off or locked.
     */
    public static boolean isScreenOffOrLocked() {
        Context context = MainApplication.getInstance();
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        boolean off = pm != null && !pm.isInteractive();
        boolean locked = km != null && km.isKeyguardLocked();
        return off || locked;
    }
}
