package net.fennora.sytaren.bridge;

import net.fennora.sytaren.utils.L;

/**
 * Facade of the motorbike product's customer settings: loads MotoCustomMadeBridgeImpl by reflection and hands every call to it; without it the
 * calls do nothing and answer false / null.
 */
public class MotoCustomMadeBridge implements MotoCustomMadeBridgeInterface {
    private static final String TAG = "MotoCustomMadeBridge";
    private static volatile MotoCustomMadeBridgeInterface sInstance;
    private MotoCustomMadeBridgeInterface mImpl;

    private MotoCustomMadeBridge() {
        String clazzName = String.format("%sImpl", getClass().getName());
        try {
            mImpl = (MotoCustomMadeBridgeInterface) Class.forName(clazzName).newInstance();
        } catch (Exception e) {
            L.e(TAG, String.format("not support %s", clazzName));
        }
    }

    public static MotoCustomMadeBridgeInterface getImpl() {
        if (sInstance == null) {
            synchronized (MotoCustomMadeBridge.class) {
                if (sInstance == null) {
                    sInstance = new MotoCustomMadeBridge();
                }
            }
        }
        return sInstance;
    }

    @Override
    public boolean isSupportBaiduCar() {
        if (mImpl != null) {
            return mImpl.isSupportBaiduCar();
        }
        return false;
    }

    @Override
    public boolean isSupportBaiduMoto() {
        if (mImpl != null) {
            return mImpl.isSupportBaiduMoto();
        }
        return false;
    }
}
