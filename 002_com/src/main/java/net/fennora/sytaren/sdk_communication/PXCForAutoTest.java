package net.fennora.sytaren.sdk_communication;

/**
 * The channel of an automatic test rig. Linked only while a peer reports the auto-test product
 * type.
 */
public class PXCForAutoTest extends PXCChannel {

    void onLinked(boolean linked) {
        setConnecting(linked);
    }
}
