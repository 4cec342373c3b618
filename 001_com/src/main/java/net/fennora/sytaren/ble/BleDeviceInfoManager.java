package net.fennora.sytaren.ble;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.fennora.sytaren.hud.protocol.bean.AppMessageConfig;

/**
 * What the linked BLE device (HUD) told of itself: its handshake and protocol, whether it shows
 * navigation, and which app messages and calls it wants. Forgotten when it goes.
 */
public class BleDeviceInfoManager {
    private static final BleDeviceInfoManager INSTANCE = new BleDeviceInfoManager();

    private String handShake;
    private boolean newProtocol;
    private boolean naviHudOpened;
    private AppMessageConfig appMessageConfig;
    private Map<String, Integer> callConfig = Collections.emptyMap();

    public static BleDeviceInfoManager get() {
        return INSTANCE;
    }

    synchronized void onHandShake(String responseJson, boolean isNewProtocol) {
        handShake = responseJson;
        newProtocol = isNewProtocol;
    }

    synchronized void onNaviHud(boolean opened) {
        naviHudOpened = opened;
    }

    synchronized void onAppMessageConfig(AppMessageConfig config) {
        appMessageConfig = config;
    }

    synchronized void onCallConfig(Map<String, Integer> config) {
        callConfig = config == null ? Collections.emptyMap() : new HashMap<>(config);
    }

    synchronized void onDisconnected() {
        handShake = null;
        newProtocol = false;
        naviHudOpened = false;
        appMessageConfig = null;
        callConfig = Collections.emptyMap();
    }

    /** The linked device answered the handshake in the new protocol. */
    public synchronized boolean needNewProtocol() {
        return handShake != null && newProtocol;
    }

    public synchronized boolean isNaviHudOpened() {
        return naviHudOpened;
    }

    public synchronized AppMessageConfig getAppMessageConfig() {
        return appMessageConfig;
    }

    public synchronized Map<String, Integer> getCallConfig() {
        return callConfig;
    }
}
