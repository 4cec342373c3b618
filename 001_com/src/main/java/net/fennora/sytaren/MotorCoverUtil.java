package net.fennora.sytaren;

import android.app.Activity;

import net.fennora.sytaren.common.base.BaseActivity;
import net.fennora.sytaren.common.view.BaseCoverLayout;

/**
 * The cover of the motorbike builds (the phone's screen while linked over Wi-Fi): whether the
 * screen in front shows it, and closing it (e.g. so the login page can show).
 */
public final class MotorCoverUtil {

    private MotorCoverUtil() {
    }

    private static BaseCoverLayout currentCover() {
        Activity top = ActivityStackManager.getInstance().getTopActivity();
        return top instanceof BaseActivity ? ((BaseActivity) top).getCoverRoot() : null;
    }

    public static boolean isCurActivityCover() {
        BaseCoverLayout cover = currentCover();
        return cover != null && cover.isShowing();
    }

    public static void finishWifiCoverActivity() {
        BaseCoverLayout cover = currentCover();
        if (cover != null) {
            cover.onHide();
        }
    }
}
