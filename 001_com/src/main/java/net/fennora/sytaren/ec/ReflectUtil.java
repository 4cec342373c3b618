package net.fennora.sytaren.ec;

import net.fennora.sytaren.utils.L;

/**
 * Tells the host app of car-link events that start on the EC screens.
 */
public final class ReflectUtil {
    private static final String TAG = "ReflectUtil";

    private ReflectUtil() {
    }

    /**
     * The user ended the car link on the phone: the host hears it at once, before the link is
     * actually closed.
     */
    public static void onEcDisconnect() {
        L.d(TAG, "onEcDisconnect");
        EcManager.getManager().dispatchStatus(EcManager.STATUS_EC_DISCONNECTED);
    }
}
