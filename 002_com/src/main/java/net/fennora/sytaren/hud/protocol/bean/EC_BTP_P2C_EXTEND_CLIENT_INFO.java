package net.fennora.sytaren.hud.protocol.bean;

import java.util.List;

/**
 * The phone's name and network interfaces, sent when the HUD asks for them (wpn 1).
 */
public class EC_BTP_P2C_EXTEND_CLIENT_INFO {
    private String phoneName;
    private List<ClientNetInfo> clientNetInfos;

    public void setPhoneName(String phoneName) {
        this.phoneName = phoneName;
    }

    public void setClientNetInfos(List<ClientNetInfo> clientNetInfos) {
        this.clientNetInfos = clientNetInfos;
    }

    public static class ClientNetInfo {
        private final String name;
        private final String ip;

        public ClientNetInfo(String name, String ip) {
            this.name = name;
            this.ip = ip;
        }
    }
}
