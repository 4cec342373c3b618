package net.fennora.sytaren.bridge;

/**
 * What the BMapEngine bridge offers: the second map engine's view on the car screen.
 */
public interface BMapEngineBridgeInterface {
    void setLockView(boolean lock);

    void showGoneBaiduMapView();
}
