package net.fennora.sytaren.hud.protocol.bean;

/**
 * Handshake reply of an old HUD (0x30): the functions it supports as bits.
 */
public class BleHandShakeOldResponse extends BleHandShakeResponse {
    /** bit of supportFunction: the HUD can build a network with the phone */
    public static final int FUNCTION_BUILD_NET = 0x01;

    private int supportFunction;

    public int getSupportFunction() {
        return supportFunction;
    }

    public boolean supportBuildNet() {
        return (supportFunction & FUNCTION_BUILD_NET) != 0;
    }
}
