package net.fennora.sytaren.ec;

/**
 * The car-link status for the host app, see the EcManager.STATUS_* values.
 */
public interface EcStatusCallback {
    void onStatusChanged(int status);
}
