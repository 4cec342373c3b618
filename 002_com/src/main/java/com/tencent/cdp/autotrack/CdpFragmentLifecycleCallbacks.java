package com.tencent.cdp.autotrack;

/**
 * Fragment lifecycle as FragmentTrackHelper reports it. The fragment is passed as Object.
 */
public interface CdpFragmentLifecycleCallbacks {

    default void onFragmentCreated() {
    }

    void onFragmentResumed(Object fragment);

    void onFragmentPaused(Object fragment);

    void onFragmentHiddenChanged(Object fragment, boolean hidden);

    void onFragmentVisibleChanged(Object fragment, boolean visible);

    default void onFragmentDetached() {
    }
}
