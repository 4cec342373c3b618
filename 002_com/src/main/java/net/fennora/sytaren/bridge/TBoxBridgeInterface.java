package net.fennora.sytaren.bridge;

/**
 * What the TBox bridge offers: the car's telematics box.
 */
public interface TBoxBridgeInterface {
    void clear();
}
