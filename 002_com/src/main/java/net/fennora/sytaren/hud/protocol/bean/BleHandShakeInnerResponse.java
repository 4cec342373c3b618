package net.fennora.sytaren.hud.protocol.bean;

/**
 * Handshake reply of a built-in HUD (0x59): its channel, whether it runs the BLE SDK (blesdk 1,
 * then the licence is checked) and whether it wants the phone's network info (wpn 1).
 */
public class BleHandShakeInnerResponse extends BleHandShakeResponse {
    private int channel;
    private int blesdk;
    private int wpn;

    public int getChannel() {
        return channel;
    }

    public int getBlesdk() {
        return blesdk;
    }

    public int getWpn() {
        return wpn;
    }
}
