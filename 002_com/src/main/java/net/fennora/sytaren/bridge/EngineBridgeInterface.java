package net.fennora.sytaren.bridge;

/**
 * What the Engine bridge offers: the speech engine of the car screens.
 */
public interface EngineBridgeInterface {
    boolean supportSpeechWakeup();
}
