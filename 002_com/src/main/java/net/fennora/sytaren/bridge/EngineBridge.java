package net.fennora.sytaren.bridge;

import net.fennora.sytaren.utils.L;

/**
 * Facade of the speech engine of the car screens: loads EngineBridgeImpl by reflection and hands every call to it; without it the
 * calls do nothing and answer false / null.
 */
public class EngineBridge implements EngineBridgeInterface {
    private static final String TAG = "EngineBridge";
    private static volatile EngineBridgeInterface sInstance;
    private EngineBridgeInterface mImpl;

    private EngineBridge() {
        String clazzName = String.format("%sImpl", getClass().getName());
        try {
            mImpl = (EngineBridgeInterface) Class.forName(clazzName).newInstance();
        } catch (Exception e) {
            L.e(TAG, String.format("not support %s", clazzName));
        }
    }

    public static EngineBridgeInterface getImpl() {
        if (sInstance == null) {
            synchronized (EngineBridge.class) {
                if (sInstance == null) {
                    sInstance = new EngineBridge();
                }
            }
        }
        return sInstance;
    }

    @Override
    public boolean supportSpeechWakeup() {
        if (mImpl != null) {
            return mImpl.supportSpeechWakeup();
        }
        return false;
    }
}
