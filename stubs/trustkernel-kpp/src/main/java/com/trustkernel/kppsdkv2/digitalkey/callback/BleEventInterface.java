/*
 * Stand-in for the TrustKernel KPP digital-key SDK (com.trustkernel.kppsdkv2): a vendor SDK for a
 * device (the car's key module), not rebuilt.
 */
package com.trustkernel.kppsdkv2.digitalkey.callback;

import com.trustkernel.kppsdkv2.digitalkey.exception.KPPException;

public interface BleEventInterface {

    /** The states of the key's Bluetooth link to a car. */
    enum State {
        BLE_ON, BLE_NOT_OPEN, CONNECTING, CONNECTED, CONNECT_FAIL, NOT_FOUND, DISCONNECTED,
        TIMEOUT_DISCONNECT, BUILDING_SECURE_SESSION, BUILD_SECURE_SESSION_SUCCESS,
        BUILD_SECURE_SESSION_FAILURE, SECURE_SESSION_DISCONNECTED
    }

    void onBleEvent(String vin, State state, KPPException exception);
}
