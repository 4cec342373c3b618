package net.fennora.sytaren.hud.protocol.bean;

/**
 * The HUD's answer to a build-network request: status 0 built, -1 waiting for the user, -2
 * refused, 1 the phone must build, 2 the phone builds and joins (on phoneApFrequency, 0 if none).
 */
public class BuildNetStatusInfo {
    private int status;
    private int phoneApFrequency;

    public int getStatus() {
        return status;
    }

    public int getPhoneApFrequency() {
        return phoneApFrequency;
    }
}
