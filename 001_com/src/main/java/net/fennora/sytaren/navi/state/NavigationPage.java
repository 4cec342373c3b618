package net.fennora.sytaren.navi.state;

/**
 * The page navigation was started or stopped from.
 */
public enum NavigationPage {
    HOME_WIDGET
}
