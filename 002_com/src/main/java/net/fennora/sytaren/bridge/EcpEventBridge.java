package net.fennora.sytaren.bridge;

import net.fennora.sytaren.common.base.EcpEventListener;
import net.fennora.sytaren.utils.L;

/**
 * Facade of the car-link events: getImpl() is the loaded EcpEventBridgeImpl itself, or a listener
 * that does nothing.
 */
public class EcpEventBridge {
    private static final String TAG = "EcpEventBridge";
    private static volatile EcpEventListener sInstance;

    private EcpEventBridge() {
    }

    public static EcpEventListener getImpl() {
        if (sInstance == null) {
            synchronized (EcpEventBridge.class) {
                if (sInstance == null) {
                    String clazzName = EcpEventBridge.class.getName() + "Impl";
                    try {
                        sInstance = (EcpEventListener) Class.forName(clazzName).newInstance();
                    } catch (Exception e) {
                        L.e(TAG, String.format("not support %s", clazzName));
                        sInstance = type -> {
                        };
                    }
                }
            }
        }
        return sInstance;
    }
}
