package net.fennora.sytaren.bridge;

import net.fennora.sytaren.utils.L;

/**
 * Facade of the settings synchronised with the account on the backend: loads HttpSyncBridgeImpl by reflection and hands every call to it; without it the
 * calls do nothing and answer false / null.
 */
public class HttpSyncBridge implements HttpSyncBridgeInterface {
    private static final String TAG = "HttpSyncBridge";
    private static volatile HttpSyncBridgeInterface sInstance;
    private HttpSyncBridgeInterface mImpl;

    private HttpSyncBridge() {
        String clazzName = String.format("%sImpl", getClass().getName());
        try {
            mImpl = (HttpSyncBridgeInterface) Class.forName(clazzName).newInstance();
        } catch (Exception e) {
            L.e(TAG, String.format("not support %s", clazzName));
        }
    }

    public static HttpSyncBridgeInterface getImpl() {
        if (sInstance == null) {
            synchronized (HttpSyncBridge.class) {
                if (sInstance == null) {
                    sInstance = new HttpSyncBridge();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void clearPreAddAppsConfig() {
        if (mImpl != null) {
            mImpl.clearPreAddAppsConfig();
        }
    }

    @Override
    public void loginOut() {
        if (mImpl != null) {
            mImpl.loginOut();
        }
    }
}
