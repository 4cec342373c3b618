/*
 * Records an app page-view event for a fragment when it becomes visible, driven by lifecycle
 * callbacks for resume, pause, hidden changes and visibility changes. Each show path asks
 * isPageViewTrackable, then calls trackAppPageView and adds the fragment to visibleFragments, and
 * each hide path removes it. That shared set means only the first of several show signals in one
 * visible period produces an event. For example, a resume followed by a visible-hint change fires
 * once.
 */
package com.tencent.cdp.autotrack;

import com.tencent.cdp.LogUtil;
import com.tencent.cdp.QDAnalyticsSDK;
import com.tencent.cdp.autotrack.utils.AutoTrackUtils;
import com.tencent.cdp.core.mediator.ModuleManager;
import com.tencent.cdp.util.FragmentUtils;
import com.tencent.cdp.util.PageInfoUtils;
import com.tencent.cdp.util.WeakSet;

import org.json.JSONObject;

public class FragmentViewScreenCallbacks implements CdpFragmentLifecycleCallbacks {
    // Fragments whose page view has already been tracked while visible
    public final WeakSet visibleFragments = new WeakSet();

    /**
     * Checks the fragment's class against the SDK ignore list, builds page properties from the
     * fragment, and passes the canonical class name and properties to the module manager under
     * "trackAppPageView". Any exception is logged and swallowed, so callers still mark the
     * fragment as visible even when no event was sent.
     */
    public static void trackAppPageView(Object fragment) {
        try {
            if (QDAnalyticsSDK.getInstance().isFragmentAutoTrackAppPageViewIgnored(fragment.getClass())) {
                LogUtil.i("Cdp.FragmentViewScreenCallbacks", "fragment AppPageView ignored, return");
                return;
            }
            JSONObject properties = PageInfoUtils.getFragmentPageInfo(fragment);
            ModuleManager.getInstance().invoke("trackAppPageView", fragment.getClass().getCanonicalName(), properties);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    @Override
    public final void onFragmentCreated() {
    }

    @Override
    public final void onFragmentResumed(Object fragment) {
        try {
            if (isPageViewTrackable(fragment)) {
                trackAppPageView(fragment);
                // The fragment is added after tracking even if its class was ignored inside
                // trackAppPageView. An ignored fragment is therefore still skipped by later show
                // signals until it is paused or hidden.
                this.visibleFragments.add(fragment);
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    @Override
    public final void onFragmentHiddenChanged(Object fragment, boolean hidden) {
        try {
            if (fragment == null) {
                LogUtil.i("Cdp.FragmentViewScreenCallbacks", "fragment is null, return");
            } else if (hidden) {
                // Hiding ends the visible period, so the fragment is removed and a later unhide
                // can track it again.
                this.visibleFragments.remove(fragment);
                LogUtil.i("Cdp.FragmentViewScreenCallbacks", "fragment hidden is true, return");
            } else if (isPageViewTrackable(fragment)) {
                trackAppPageView(fragment);
                this.visibleFragments.add(fragment);
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    @Override
    public final void onFragmentPaused(Object fragment) {
        if (fragment != null) {
            // Removing the fragment on pause lets the next resume track a fresh page view.
            this.visibleFragments.remove(fragment);
        }
    }

    @Override
    public final void onFragmentVisibleChanged(Object fragment, boolean visible) {
        try {
            if (fragment == null) {
                // A null fragment is only logged and execution continues; on the visible branch
                // isPageViewTrackable then returns false for it.
                LogUtil.i("Cdp.FragmentViewScreenCallbacks", "setUserVisibleHint, object is null");
            }
            if (visible) {
                if (isPageViewTrackable(fragment)) {
                    trackAppPageView(fragment);
                    this.visibleFragments.add(fragment);
                }
                return;
            }
            this.visibleFragments.remove(fragment);
            LogUtil.i("Cdp.FragmentViewScreenCallbacks", "fragment isVisibleToUser is false, return");
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * Runs its checks in order, and the first one that fails logs its reason and returns false.
     * The checks are a null fragment, the page-view event type being disabled, fragment
     * auto-tracking being disabled, the fragment already being in visibleFragments, and
     * FragmentUtils visibility. Only a fragment that passes all five gets true.
     */
    public final boolean isPageViewTrackable(Object fragment) {
        String message = "fragment is null, return";
        if (fragment == null) {
            LogUtil.i("Cdp.FragmentViewScreenCallbacks", message);
            return false;
        } else if (!AutoTrackUtils.autoTrackEventTypeEnable(AutoTrackEventType.APP_PAGE_VIEW)) {
            LogUtil.i("Cdp.FragmentViewScreenCallbacks", "AppPageView Event disable, return");
            return false;
        } else if (!QDAnalyticsSDK.getInstance().isFragmentAutoTrackEnable()) {
            message = "fragment auto track event disable, return";
            LogUtil.i("Cdp.FragmentViewScreenCallbacks", message);
            return false;
        } else if (this.visibleFragments.contains(fragment)) {
            message = "PageFragments contains, return";
            LogUtil.i("Cdp.FragmentViewScreenCallbacks", message);
            return false;
        } else if (FragmentUtils.isFragmentVisible(fragment)) {
            return true;
        } else {
            message = "fragment is not visible, return";
            LogUtil.i("Cdp.FragmentViewScreenCallbacks", message);
            return false;
        }
    }
}
