package net.fennora.sytaren.navi.presenter.inter.callback;

import net.fennora.sytaren.navi.presenter.NavigationInfo;

/**
 * The small navigation bar shown outside the navigation page.
 */
public interface INavigationBarCallback {
    void onNavigationStart();

    void onNavigationStop();

    void onNavigationInfoUpdate(NavigationInfo info);

    void onNavigationInfoHide();
}
