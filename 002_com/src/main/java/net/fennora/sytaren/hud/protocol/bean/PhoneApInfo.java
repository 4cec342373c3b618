package net.fennora.sytaren.hud.protocol.bean;

/**
 * The phone's hotspot, for a HUD that joins it.
 */
public class PhoneApInfo {
    private final String phoneApSSID;
    private final String phoneApWiFiIP;
    private final String phoneApWiFiMac;
    private final String phoneApWiFiMsg;
    private final String phoneServerPort;

    public PhoneApInfo(String phoneApSSID, String phoneApWiFiIP, String phoneApWiFiMac, String phoneServerPort) {
        this(phoneApSSID, phoneApWiFiIP, phoneApWiFiMac, null, phoneServerPort);
    }

    public PhoneApInfo(String phoneApSSID, String phoneApWiFiIP, String phoneApWiFiMac, String phoneApWiFiMsg, String phoneServerPort) {
        this.phoneApSSID = phoneApSSID;
        this.phoneApWiFiIP = phoneApWiFiIP;
        this.phoneApWiFiMac = phoneApWiFiMac;
        this.phoneApWiFiMsg = phoneApWiFiMsg;
        this.phoneServerPort = phoneServerPort;
    }
}
