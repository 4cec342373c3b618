package net.fennora.sytaren.bridge;

import android.location.Location;

/**
 * What the Navi bridge offers: the navigation engines: which are on, the position and starting a navigation.
 */
public interface NaviBridgeInterface {
    boolean enableNavi();

    boolean enableBaidu();

    boolean enableWeather();

    boolean isSupportBaidu();

    Location getCurrentLocation();

    void startNavi(Location start, Location end, String endName, String from);
}
