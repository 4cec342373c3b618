package net.fennora.sytaren.theme;

/**
 * Told when the theme it follows changes.
 */
public interface OnThemeChangedListener {
    void onThemeChanged(Theme theme);
}
