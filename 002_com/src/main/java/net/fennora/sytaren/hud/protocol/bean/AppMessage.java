package net.fennora.sytaren.hud.protocol.bean;

/**
 * A notification of a phone app, shown on the HUD.
 */
public class AppMessage {
    private String packageName;
    private String message;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "AppMessage{packageName='" + packageName + "', message='" + message + "'}";
    }
}
