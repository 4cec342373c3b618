package net.fennora.sytaren.bridge;

import net.fennora.sytaren.utils.L;

/**
 * Facade of the answers to a HUD linked over Bluetooth LE: loads BleRespBridgeImpl by reflection and hands every call to it; without it the
 * calls do nothing.
 */
public class BleRespBridge implements BleRespBridgeInterface {
    private static final String TAG = "BleRespBridge";
    private static volatile BleRespBridgeInterface sInstance;
    private BleRespBridgeInterface mImpl;

    private BleRespBridge() {
        String clazzName = String.format("%sImpl", getClass().getName());
        try {
            mImpl = (BleRespBridgeInterface) Class.forName(clazzName).newInstance();
        } catch (Exception e) {
            L.e(TAG, String.format("not support %s", clazzName));
        }
    }

    public static BleRespBridgeInterface getImpl() {
        if (sInstance == null) {
            synchronized (BleRespBridge.class) {
                if (sInstance == null) {
                    sInstance = new BleRespBridge();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void sendNaviInfo(int crossCode, int crossDestDis, String roadName, float speed, int remainDis, int remainTime) {
        if (mImpl != null) {
            mImpl.sendNaviInfo(crossCode, crossDestDis, roadName, speed, remainDis, remainTime);
        }
    }

    @Override
    public void sendNaviEnd() {
        if (mImpl != null) {
            mImpl.sendNaviEnd();
        }
    }

    @Override
    public void sendCallInfo(int state, String number) {
        if (mImpl != null) {
            mImpl.sendCallInfo(state, number);
        }
    }
}
