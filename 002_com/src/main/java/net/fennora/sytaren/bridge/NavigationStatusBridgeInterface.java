package net.fennora.sytaren.bridge;

/**
 * What the NavigationStatus bridge offers: the state of the first map engine's navigation.
 */
public interface NavigationStatusBridgeInterface {
    void onStartAmapNavi();

    void onStopAmapNavi();

    void onAmapNaviEnd();
}
