package net.fennora.sytaren.common.base.mirror;

import android.util.SparseArray;
import android.view.View;

/**
 * The root view shown on each virtual screen of the car, by display id.
 */
public class VirtualScreenRootManager {
    private static final VirtualScreenRootManager sInstance = new VirtualScreenRootManager();
    private final SparseArray<View> roots = new SparseArray<>();

    public static VirtualScreenRootManager get() {
        return sInstance;
    }

    /** The root on the display; null when none shows there. */
    public synchronized View getVirtualScreenRootView(int displayId) {
        return roots.get(displayId);
    }
}
