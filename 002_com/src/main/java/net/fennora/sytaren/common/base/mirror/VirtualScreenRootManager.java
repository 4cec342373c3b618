package net.fennora.sytaren.common.base.mirror;

import android.util.SparseArray;
import android.view.View;

/**
 * The root views of the screens shown on the car's virtual displays, by display id: a root
 * registers itself while it is shown.
 */
public class VirtualScreenRootManager {
    private static final VirtualScreenRootManager INSTANCE = new VirtualScreenRootManager();
    private final SparseArray<View> roots = new SparseArray<>();

    public static VirtualScreenRootManager get() {
        return INSTANCE;
    }

    private VirtualScreenRootManager() {
    }

    public synchronized void register(int displayId, View root) {
        roots.put(displayId, root);
    }

    public synchronized void unregister(int displayId, View root) {
        if (roots.get(displayId) == root) {
            roots.remove(displayId);
        }
    }

    /** The root shown on the display; null when none is. */
    public synchronized View getVirtualScreenRootView(int displayId) {
        return roots.get(displayId);
    }
}
