package net.fennora.sytaren.theme;

/**
 * Day/night choice of the map: by the time of day, or always dark or light.
 */
public enum ThemeMode {
    AUTO,
    DARK,
    LIGHT
}
