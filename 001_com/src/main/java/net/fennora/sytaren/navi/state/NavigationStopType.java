package net.fennora.sytaren.navi.state;

/**
 * Why navigation ended: arrival, a tap, the car link, a voice command, or the navigation protocol
 * refused. NaviDataManager.stopNavigation reads the position: 0 is the automatic stop, 1 and 3
 * (tap, voice) are the stops the user asked for.
 */
public enum NavigationStopType {
    AUTO,
    CLICK,
    PXC,
    ASR,
    REFUSE_NAVI_PROTOCOL
}
