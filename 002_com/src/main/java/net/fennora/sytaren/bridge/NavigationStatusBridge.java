package net.fennora.sytaren.bridge;

import net.fennora.sytaren.utils.L;

/**
 * Facade of the state of the first map engine's navigation: loads NavigationStatusBridgeImpl by reflection and hands every call to it; without it the
 * calls do nothing and answer false / null.
 */
public class NavigationStatusBridge implements NavigationStatusBridgeInterface {
    private static final String TAG = "NavigationStatusBridge";
    private static volatile NavigationStatusBridgeInterface sInstance;
    private NavigationStatusBridgeInterface mImpl;

    private NavigationStatusBridge() {
        String clazzName = String.format("%sImpl", getClass().getName());
        try {
            mImpl = (NavigationStatusBridgeInterface) Class.forName(clazzName).newInstance();
        } catch (Exception e) {
            L.e(TAG, String.format("not support %s", clazzName));
        }
    }

    public static NavigationStatusBridgeInterface getImpl() {
        if (sInstance == null) {
            synchronized (NavigationStatusBridge.class) {
                if (sInstance == null) {
                    sInstance = new NavigationStatusBridge();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void onStartAmapNavi(boolean selected) {
        if (mImpl != null) {
            mImpl.onStartAmapNavi(selected);
        }
    }

    @Override
    public void onStopAmapNavi(boolean byVoice) {
        if (mImpl != null) {
            mImpl.onStopAmapNavi(byVoice);
        }
    }

    @Override
    public void onAmapNaviEnd() {
        if (mImpl != null) {
            mImpl.onAmapNaviEnd();
        }
    }
}
