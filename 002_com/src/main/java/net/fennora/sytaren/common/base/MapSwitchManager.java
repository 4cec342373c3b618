package net.fennora.sytaren.common.base;

import android.app.Activity;

import net.fennora.sytaren.ActivityStackManager;
import net.fennora.sytaren.EcActivity;
import net.fennora.sytaren.mapengine.MapEngineController;
import net.fennora.sytaren.mirror.MirrorNaviCard;

/**
 * Brings the map of the engine in use up (the wheel's center key on the home): the guidance or
 * the map of engine A, else the home's map of engine B.
 */
public class MapSwitchManager {
    private static final MapSwitchManager INSTANCE = new MapSwitchManager();

    public static MapSwitchManager get() {
        return INSTANCE;
    }

    public void toMap() {
        if (MapEngineController.get().isPreMapTypeGd()) {
            MirrorNaviCard.performTopClick(false);
            return;
        }
        Activity top = ActivityStackManager.getInstance().getTopActivity();
        if (top instanceof EcActivity) {
            ((EcActivity) top).showBaiduMapView();
        }
    }
}
