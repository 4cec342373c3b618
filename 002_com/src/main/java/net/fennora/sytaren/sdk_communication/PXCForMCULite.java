package net.fennora.sytaren.sdk_communication;

/**
 * The channel to a car's MCU-lite box, which links without a screen. Linked only while such a box
 * reports itself (a client info with the MCU-lite product type).
 */
public class PXCForMCULite extends PXCChannel {

    void onLinked(boolean linked) {
        setConnecting(linked);
    }
}
