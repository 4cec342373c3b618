package net.fennora.sytaren.hud.protocol;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers which HUDs (by Bluetooth address) answered with a new-protocol handshake, so the
 * connected one can be told apart before it answers.
 */
class ProtocolCompatibleHelper {
    private final SharedPreferences preferences;
    private String connectedAddress;

    ProtocolCompatibleHelper(Context context) {
        preferences = context.getSharedPreferences("hud_protocol_devices", Context.MODE_PRIVATE);
    }

    void onConnected(String address) {
        connectedAddress = address;
    }

    void cacheNewProtocolDevice(String address) {
        preferences.edit().putBoolean(address, true).apply();
    }

    boolean isNewProtocol() {
        return connectedAddress != null && preferences.getBoolean(connectedAddress, false);
    }
}
