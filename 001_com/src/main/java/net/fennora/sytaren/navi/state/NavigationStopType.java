package net.fennora.sytaren.navi.state;

/**
 * Why navigation ended: a tap, a voice command, arrival, the car link, or the navigation protocol
 * refused.
 */
public enum NavigationStopType {
    CLICK,
    ASR,
    AUTO,
    PXC,
    REFUSE_NAVI_PROTOCOL
}
