package net.fennora.sytaren.utils;

import net.fennora.sytaren.bridge.ActivityBridge;
import net.fennora.sytaren.common.base.BaseFragment;
import net.fennora.sytaren.permission.DangerousPermissionFragment;

/**
 * Opens a page of the app on the phone by its code (the BaseFragment.FRAGMENT_* codes).
 */
public class Switch2AppPageDispatcher {
    private static final String TAG = "Switch2AppPageDispatcher";
    private static final Switch2AppPageDispatcher sInstance = new Switch2AppPageDispatcher();

    public static Switch2AppPageDispatcher get() {
        return sInstance;
    }

    public void switch2Fragment(int page) {
        if (page == BaseFragment.FRAGMENT_ADD_DANGERPERMISSION) {
            if (!ActivityBridge.getImpl().isTopDangerFragment()) {
                ActivityBridge.getImpl().addFragment(new DangerousPermissionFragment());
            }
        } else {
            L.w(TAG, "switch2Fragment: no page for " + page);
        }
    }
}
