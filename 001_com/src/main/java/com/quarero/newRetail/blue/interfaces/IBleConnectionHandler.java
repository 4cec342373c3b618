package com.quarero.newRetail.blue.interfaces;

/**
 * The screen that holds the key's Bluetooth connection.
 */
public interface IBleConnectionHandler {

    /** True when the car is connected; otherwise a connection is started and false returned. */
    boolean checkBleConnectionStateAndTryConnect();

    /** True when the car is connected with a secure session. */
    boolean checkBleConnectionState();

    /** Starts the connection steps (Bluetooth, permissions, location, the link). */
    void tryBleConnectionProcess();
}
