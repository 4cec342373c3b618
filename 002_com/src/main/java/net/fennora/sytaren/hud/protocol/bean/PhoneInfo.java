package net.fennora.sytaren.hud.protocol.bean;

/**
 * The phone's id, carried by the handshake.
 */
public class PhoneInfo {
    private String phoneID;

    public void setPhoneID(String phoneID) {
        this.phoneID = phoneID;
    }
}
