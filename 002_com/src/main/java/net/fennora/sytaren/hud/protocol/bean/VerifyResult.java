package net.fennora.sytaren.hud.protocol.bean;

/**
 * The licence verdict sent to the HUD: license 0 licensed, 1 not, with the reason.
 */
public class VerifyResult {
    private byte license;
    private String msg;

    public void setLicense(byte license) {
        this.license = license;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
