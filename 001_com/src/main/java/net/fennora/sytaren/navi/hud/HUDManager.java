package net.fennora.sytaren.navi.hud;

import net.fennora.sytaren.bridge.BleRespBridge;

/**
 * What goes to a HUD besides the navigation info: the turn icon in the codes the link takes, and
 * phone calls. maxNaviIcon is the highest icon code the linked BLE HUD shows, -1 with no HUD.
 */
public class HUDManager {
    public static int maxNaviIcon = -1;

    /** The car's PXC link takes every turn icon code; a negative code becomes 0 (none). */
    public static int convertPxcSendIcon(int icon) {
        return Math.max(icon, 0);
    }

    /** A code the BLE HUD can't show becomes 0 (none). */
    public static int convertBleSendIcon(int icon) {
        return icon > 0 && icon <= maxNaviIcon ? icon : 0;
    }

    public static void sendPhoneRing(String number) {
        sendCall(0, number);
    }

    public static void sendPhoneEnd() {
        sendCall(2, null);
    }

    private static void sendCall(int state, String number) {
        BleRespBridge.getImpl().sendCallInfo(state, number);
    }
}
