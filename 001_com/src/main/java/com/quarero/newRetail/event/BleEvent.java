package com.quarero.newRetail.event;

import com.trustkernel.kppsdkv2.digitalkey.callback.BleEventInterface;

/**
 * The state of the key's Bluetooth connection to the car, posted on each change.
 */
public class BleEvent {

    private final BleEventInterface.State state;

    private BleEvent(BleEventInterface.State state) {
        this.state = state;
    }

    public static BleEvent newEvent(BleEventInterface.State state) {
        return new BleEvent(state);
    }

    public BleEventInterface.State getState() {
        return state;
    }

    @Override
    public String toString() {
        return "BleEvent{state=" + state + "}";
    }
}
