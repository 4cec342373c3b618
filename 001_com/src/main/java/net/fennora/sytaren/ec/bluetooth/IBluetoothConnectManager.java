package net.fennora.sytaren.ec.bluetooth;

/**
 * The Bluetooth side of the car link as the host app sees it
 * (EcManager.getBluetoothConnectManager()).
 */
public interface IBluetoothConnectManager {
}
