package net.fennora.sytaren.navi.state;

/**
 * Where a settings change came from.
 */
public enum ActionFrom {
    CLICK,
    SPEECH
}
