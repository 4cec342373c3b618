package net.fennora.sytaren.sdk_communication;

/**
 * The channel to a light head unit (LHU builds). Linked only while such a unit reports itself (a
 * client info with the LHU product type).
 */
public class PXCForLHU extends PXCChannel {

    void onLinked(boolean linked) {
        setConnecting(linked);
    }
}
