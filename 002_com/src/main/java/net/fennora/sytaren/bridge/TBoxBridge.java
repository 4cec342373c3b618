package net.fennora.sytaren.bridge;

import net.fennora.sytaren.utils.L;

/**
 * Facade of the car's telematics box: loads TBoxBridgeImpl by reflection and hands every call to it; without it the
 * calls do nothing and answer false / null.
 */
public class TBoxBridge implements TBoxBridgeInterface {
    private static final String TAG = "TBoxBridge";
    private static volatile TBoxBridgeInterface sInstance;
    private TBoxBridgeInterface mImpl;

    private TBoxBridge() {
        String clazzName = String.format("%sImpl", getClass().getName());
        try {
            mImpl = (TBoxBridgeInterface) Class.forName(clazzName).newInstance();
        } catch (Exception e) {
            L.e(TAG, String.format("not support %s", clazzName));
        }
    }

    public static TBoxBridgeInterface getImpl() {
        if (sInstance == null) {
            synchronized (TBoxBridge.class) {
                if (sInstance == null) {
                    sInstance = new TBoxBridge();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void clear() {
        if (mImpl != null) {
            mImpl.clear();
        }
    }
}
