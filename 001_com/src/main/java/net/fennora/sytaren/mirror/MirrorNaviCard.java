package net.fennora.sytaren.mirror;

import net.fennora.sytaren.bridge.ActivityBridge;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.navi.fragment.AMapFragment;
import net.fennora.sytaren.navi.layer.AMapLayer;
import net.fennora.sytaren.navi.layer.NaviLayer;
import net.fennora.sytaren.navi.presenter.NaviDataManager;

/**
 * Navigation: on the car, the guidance while navigating, else the map; on the phone, the map page.
 */
public final class MirrorNaviCard {

    private MirrorNaviCard() {
    }

    public static void performTopClick(boolean onPhone) {
        if (onPhone) {
            ActivityBridge.getImpl().addFragment(new AMapFragment());
        } else if (NaviDataManager.isOnNavigation()) {
            LayerManager.get().replaceAll(new NaviLayer());
        } else {
            LayerManager.get().replaceAll(new AMapLayer());
        }
    }
}
