package net.fennora.sytaren.bridge;

import com.amap.api.navi.model.NaviInfo;

/**
 * What the NaviData bridge offers: the guidance data of the first map engine's navigation.
 */
public interface NaviDataBridgeInterface {
    void onNaviUpdate(NaviInfo naviInfo);

    void onNavigationComplete();
}
