package net.fennora.sytaren.utils;

/**
 * The phone hotspot the car joined: its name and password while the link runs over it.
 */
public class WifiHotspotUtils {
    private static String apSsid;
    private static String apPassword;

    private WifiHotspotUtils() {
    }

    public static synchronized void clearApInfo() {
        apSsid = null;
        apPassword = null;
    }
}
