package net.fennora.sytaren.hud.protocol.b2p;

/**
 * The function bits a HUD reports with its navigation settings (command 20).
 */
public final class EC_BTP_P2C_HUD {

    /** the HUD shows the destination with the guidance */
    public static final int FUNCTION_NAVI_DESTINATION = 0x01;

    private EC_BTP_P2C_HUD() {
    }

    public static boolean isSupportNaviDestination(int function) {
        return (function & FUNCTION_NAVI_DESTINATION) != 0;
    }
}
