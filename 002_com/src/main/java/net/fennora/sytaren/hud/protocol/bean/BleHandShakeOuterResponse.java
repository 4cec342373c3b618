package net.fennora.sytaren.hud.protocol.bean;

/**
 * Handshake reply of a licensed aftermarket HUD (0x58): its licence key, whose prefix names the
 * channel.
 */
public class BleHandShakeOuterResponse extends BleHandShakeResponse {
    private String key;
    private String channel;

    public String getKey() {
        return key;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
