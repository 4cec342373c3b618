package net.fennora.sytaren.navi.presenter.bean;

/**
 * What a stopped navigation hands on to the pages so they can start the next one; it travels
 * from stopNavigation() to NavigationDataCallback.onNavigationFinish().
 */
public class AgainNavigationData {
}
