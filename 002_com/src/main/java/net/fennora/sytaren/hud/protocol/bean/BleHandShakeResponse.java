package net.fennora.sytaren.hud.protocol.bean;

/**
 * The HUD's reply to the phone's handshake. The response head tells the kind: 48 (0x30) old,
 * 88 (0x58) outer, 89 (0x59) inner.
 */
public class BleHandShakeResponse {
    private int responseHead;
    private String uuid;
    private String pwd;

    public int getResponseHead() {
        return responseHead;
    }

    public void setResponseHead(int responseHead) {
        this.responseHead = responseHead;
    }

    public String getUuid() {
        return uuid;
    }

    public String getPwd() {
        return pwd;
    }
}
