package net.fennora.sytaren.common.inter;

import net.fennora.sytaren.bluetooth.bean.IDevice;

/**
 * Told when a HUD links or unlinks.
 */
public interface IHudStateChangedListener {
    void onHudStateChanged(IDevice device, boolean isConnected);
}
