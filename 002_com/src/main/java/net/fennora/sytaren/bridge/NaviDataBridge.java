package net.fennora.sytaren.bridge;

import com.amap.api.navi.model.NaviInfo;

import net.fennora.sytaren.utils.L;

/**
 * Facade of the guidance data of the first map engine's navigation: loads NaviDataBridgeImpl by reflection and hands every call to it; without it the
 * calls do nothing.
 */
public class NaviDataBridge implements NaviDataBridgeInterface {
    private static final String TAG = "NaviDataBridge";
    private static volatile NaviDataBridgeInterface sInstance;
    private NaviDataBridgeInterface mImpl;

    private NaviDataBridge() {
        String clazzName = String.format("%sImpl", getClass().getName());
        try {
            mImpl = (NaviDataBridgeInterface) Class.forName(clazzName).newInstance();
        } catch (Exception e) {
            L.e(TAG, String.format("not support %s", clazzName));
        }
    }

    public static NaviDataBridgeInterface getImpl() {
        if (sInstance == null) {
            synchronized (NaviDataBridge.class) {
                if (sInstance == null) {
                    sInstance = new NaviDataBridge();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void onNaviUpdate(NaviInfo naviInfo) {
        if (mImpl != null) {
            mImpl.onNaviUpdate(naviInfo);
        }
    }

    @Override
    public void onNavigationComplete() {
        if (mImpl != null) {
            mImpl.onNavigationComplete();
        }
    }
}
