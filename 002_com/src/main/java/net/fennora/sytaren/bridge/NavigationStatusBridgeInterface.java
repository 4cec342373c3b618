package net.fennora.sytaren.bridge;

/**
 * What the NavigationStatus bridge offers: the state of the first map engine's navigation.
 */
public interface NavigationStatusBridgeInterface {
    /** @param selected the route was picked by the user */
    void onStartAmapNavi(boolean selected);

    /** @param byVoice the navigation was stopped by voice */
    void onStopAmapNavi(boolean byVoice);

    void onAmapNaviEnd();
}
