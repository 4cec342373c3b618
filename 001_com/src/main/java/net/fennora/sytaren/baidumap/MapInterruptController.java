package net.fennora.sytaren.baidumap;

import android.app.Activity;

/**
 * Decides whether going back from the map must stop at the map, because no page of the app is left
 * under it to go back to.
 */
public class MapInterruptController {
    private static final MapInterruptController INSTANCE = new MapInterruptController();

    public static MapInterruptController getInstance() {
        return INSTANCE;
    }

    private MapInterruptController() {
    }

    public boolean isInterruptBaiduMap(Activity remainActivity) {
        return remainActivity == null || remainActivity.isFinishing();
    }
}
