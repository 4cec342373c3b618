package net.fennora.sytaren.navi.presenter.inter.callback;

import net.fennora.sytaren.navi.utils.NaviRingPlayUtil;

/**
 * Speaks what the navigation SDK would say: guidance text, rings, and the end of speech when
 * navigation stops or is muted.
 */
public interface NavigationTtsCallback {
    void onPlayTts(int type, String text);

    void onPlayRing(NaviRingPlayUtil.RingData ringData);

    void onNavigationStop();

    void onBroadcastMute();
}
