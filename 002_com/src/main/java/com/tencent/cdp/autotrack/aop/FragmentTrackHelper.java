package com.tencent.cdp.autotrack.aop;

import android.os.Bundle;
import android.view.View;

import com.tencent.cdp.LogUtil;
import com.tencent.cdp.autotrack.CdpFragmentLifecycleCallbacks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Called from the app's fragments at each lifecycle step; hands the step to the registered
 * fragment callbacks (page view and page close tracking).
 */
public class FragmentTrackHelper {

    private static final List<CdpFragmentLifecycleCallbacks> FRAGMENT_CALLBACKS = new CopyOnWriteArrayList<>();

    public static void addFragmentCallbacks(CdpFragmentLifecycleCallbacks callbacks) {
        if (callbacks != null && !FRAGMENT_CALLBACKS.contains(callbacks)) {
            FRAGMENT_CALLBACKS.add(callbacks);
        }
    }

    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle savedInstanceState) {
        for (CdpFragmentLifecycleCallbacks callbacks : FRAGMENT_CALLBACKS) {
            try {
                callbacks.onFragmentCreated();
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
            }
        }
    }

    public static void trackFragmentResume(Object fragment) {
        for (CdpFragmentLifecycleCallbacks callbacks : FRAGMENT_CALLBACKS) {
            try {
                callbacks.onFragmentResumed(fragment);
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
            }
        }
    }

    public static void trackFragmentPause(Object fragment) {
        for (CdpFragmentLifecycleCallbacks callbacks : FRAGMENT_CALLBACKS) {
            try {
                callbacks.onFragmentPaused(fragment);
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
            }
        }
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        for (CdpFragmentLifecycleCallbacks callbacks : FRAGMENT_CALLBACKS) {
            try {
                callbacks.onFragmentHiddenChanged(fragment, hidden);
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
            }
        }
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        for (CdpFragmentLifecycleCallbacks callbacks : FRAGMENT_CALLBACKS) {
            try {
                callbacks.onFragmentVisibleChanged(fragment, isVisibleToUser);
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
            }
        }
    }
}
