package net.fennora.sytaren.bridge;

import net.fennora.sytaren.utils.L;

/**
 * Facade of the second map engine's view on the car screen: loads BMapEngineBridgeImpl by reflection and hands every call to it; without it the
 * calls do nothing and answer false / null.
 */
public class BMapEngineBridge implements BMapEngineBridgeInterface {
    private static final String TAG = "BMapEngineBridge";
    private static volatile BMapEngineBridgeInterface sInstance;
    private BMapEngineBridgeInterface mImpl;

    private BMapEngineBridge() {
        String clazzName = String.format("%sImpl", getClass().getName());
        try {
            mImpl = (BMapEngineBridgeInterface) Class.forName(clazzName).newInstance();
        } catch (Exception e) {
            L.e(TAG, String.format("not support %s", clazzName));
        }
    }

    public static BMapEngineBridgeInterface getImpl() {
        if (sInstance == null) {
            synchronized (BMapEngineBridge.class) {
                if (sInstance == null) {
                    sInstance = new BMapEngineBridge();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void setLockView(boolean lock) {
        if (mImpl != null) {
            mImpl.setLockView(lock);
        }
    }

    @Override
    public void showGoneBaiduMapView() {
        if (mImpl != null) {
            mImpl.showGoneBaiduMapView();
        }
    }
}
