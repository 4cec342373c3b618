package net.fennora.sytaren.hud.protocol.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fennora.sytaren.hud.protocol.bean.EC_BTP_P2C_EXTEND_CLIENT_INFO;

/**
 * The phone's IPv4 interfaces, which the HUD may reach it on.
 */
public final class IpUtils {

    private IpUtils() {
    }

    public static List<EC_BTP_P2C_EXTEND_CLIENT_INFO.ClientNetInfo> getIfConfigs() {
        List<EC_BTP_P2C_EXTEND_CLIENT_INFO.ClientNetInfo> list = new ArrayList<>();
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        list.add(new EC_BTP_P2C_EXTEND_CLIENT_INFO.ClientNetInfo(nif.getName(), address.getHostAddress()));
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            HudProtocolLogger.e("getIfConfigs: " + e);
        }
        return list;
    }
}
