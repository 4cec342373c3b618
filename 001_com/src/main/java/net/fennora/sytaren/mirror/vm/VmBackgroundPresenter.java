package net.fennora.sytaren.mirror.vm;

import android.app.Activity;

import net.fennora.sytaren.ActivityStackManager;
import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.bridge.VMBridge;
import net.fennora.sytaren.common.base.mirror.MToast;
import net.fennora.sytaren.ec.R;

/**
 * Tells the user, when the app leaves the screen, that the twin space goes on running; a step that
 * leaves on purpose (opening a system page) skips the notice once.
 */
public class VmBackgroundPresenter implements ActivityStackManager.OnActivityLifeListener {
    private static final VmBackgroundPresenter INSTANCE = new VmBackgroundPresenter();
    private volatile boolean skipToast;

    private VmBackgroundPresenter() {
        ActivityStackManager.getInstance().addActivityLifeListener(this);
    }

    public static VmBackgroundPresenter get() {
        return INSTANCE;
    }

    public void setSkipToast(boolean skipToast) {
        this.skipToast = skipToast;
    }

    @Override
    public void onActivityPause(Activity activity) {
        // the next screen of the app, if any, resumes first; only leaving the app counts
        CBThreadPoolExecutor.runOnMainThread(() -> {
            if (ActivityStackManager.getInstance().isAppStarted()) {
                return;
            }
            if (skipToast) {
                skipToast = false;
            } else if (VMBridge.getImpl().isRunning()) {
                MToast.show(R.string.vm_running_background);
            }
        }, 500);
    }

    @Override
    public void onActivityResume(Activity activity) {
    }
}
