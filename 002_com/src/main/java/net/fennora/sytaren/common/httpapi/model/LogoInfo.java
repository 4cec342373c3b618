package net.fennora.sytaren.common.httpapi.model;

/**
 * The customer's logos: the icon of the car's desktop tile.
 */
public class LogoInfo {
    private String desktop_icon;

    public String getDesktop_icon() {
        return desktop_icon;
    }
}
