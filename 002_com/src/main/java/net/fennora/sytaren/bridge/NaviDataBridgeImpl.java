package net.fennora.sytaren.bridge;

import com.amap.api.navi.model.NaviInfo;

import net.fennora.sytaren.navi.hud.HUDManager;

/**
 * Relays the AMap navigation's guidance to a HUD linked over Bluetooth LE, as the Baidu map's
 * guidance is relayed (BMapDataController).
 */
public class NaviDataBridgeImpl implements NaviDataBridgeInterface {

    @Override
    public void onNaviUpdate(NaviInfo naviInfo) {
        BleRespBridge.getImpl().sendNaviInfo(
                HUDManager.convertBleSendIcon(naviInfo.getIconType()),
                naviInfo.getCurStepRetainDistance(),
                naviInfo.getNextRoadName(),
                naviInfo.getCurrentSpeed(),
                naviInfo.getPathRetainDistance(),
                naviInfo.getPathRetainTime());
    }

    @Override
    public void onNavigationComplete() {
        BleRespBridge.getImpl().sendNaviEnd();
    }
}
