package net.fennora.sytaren.home;

import net.fennora.sytaren.ble.listener.OnWrcKeyListener;

/**
 * The home screen that takes the keys of a steering-wheel remote (WRC): the main screen sets
 * itself while it lives.
 */
public final class HomeWrcManager {
    private static volatile OnWrcKeyListener wrcKeyListener;

    private HomeWrcManager() {
    }

    public static void setWrcKeyListener(OnWrcKeyListener listener) {
        wrcKeyListener = listener;
    }

    /** The screen that takes the remote's keys now, or null. */
    public static OnWrcKeyListener getWrcKeyListener() {
        return wrcKeyListener;
    }
}
