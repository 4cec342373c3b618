package net.fennora.sytaren;

import net.fennora.sytaren.bridge.VMBridge;

/**
 * Start-up work that waits for the main screen instead of the process start: the device level
 * that decides whether this phone offers the twin space (it reloads the twin-space switch when it
 * changed).
 */
public final class PreInit {

    private PreInit() {
    }

    public static void initLaterInitItems() {
        VMBridge.getImpl().checkDeviceLevel("initLaterInitItems");
    }
}
