/*
 * Tracks $AppPageView and $AppPageClose for activities. On resume it builds title and url
 * properties, reports a page view through ModuleManager and, with page-close tracking on, posts a
 * PageLeaveRunnable to the Dispatcher handler 300 ms later. That runnable stores a copy of the
 * properties with a start time in pageProperties. On pause the pending runnable is cancelled; if a
 * stored entry exists, $AppPageClose is sent with the time spent on the page as "dr". Both maps
 * are keyed by activity hash code, so a page paused within 300 ms of resuming has no entry and
 * sends no close event.
 */
package com.tencent.cdp.autotrack;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.cdp.LogUtil;
import com.tencent.cdp.QDAnalyticsSDK;
import com.tencent.cdp.autotrack.utils.AutoTrackUtils;
import com.tencent.cdp.core.bussiness.PageTools;
import com.tencent.cdp.core.mediator.ModuleManager;
import com.tencent.cdp.util.AopUtil;
import com.tencent.cdp.util.Dispatcher;
import com.tencent.cdp.util.TimeUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class ActivityPageLeaveCallbacks implements CdpActivityLifecycleCallbacks.QDActivityLifecycleCallbacks {

    /**
     * 存储Activity属性
     */
    public final HashMap<Integer, JSONObject> pageProperties;

    /**
     * Activity hashCode to the PageLeaveRunnable posted for it and not yet cancelled
     */
    private final HashMap<Integer, Runnable> pendingLeaveRunnables = new HashMap<>();

    public ActivityPageLeaveCallbacks() {
        pageProperties = new HashMap<>();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {

    }

    @Override
    public final void onActivityResumed(Activity activity) {
        try {
            //AutoTrackUtils.autoTrackEventTypeEnable(AutoTrackEventType.APP_PAGE_VIEW)为用户定义的事件采集类型
            if (!AutoTrackUtils.autoTrackEventTypeEnable(AutoTrackEventType.APP_PAGE_VIEW) &&
                    !AutoTrackUtils.autoTrackEventTypeEnable(AutoTrackEventType.APP_PAGE_CLOSE)) {
                return;
            }
            JSONObject properties = new JSONObject();

            String activityTitle = AopUtil.getActivityTitle(activity);
            if (!TextUtils.isEmpty(activityTitle)) {
                properties.put("title", activityTitle);
            }
            // The canonical class name serves as the page url; an anonymous or local class has a
            // null canonical name and so gets no url.
            String screenUrl = null;
            if (activity != null) {
                try {
                    screenUrl = activity.getClass().getCanonicalName();
                } catch (Exception e) {
                    LogUtil.printStackTrace(e);
                }
            }
            if (!TextUtils.isEmpty(screenUrl)) {
                properties.put("url", screenUrl);
            }

            if (AutoTrackUtils.autoTrackEventTypeEnable(AutoTrackEventType.APP_PAGE_VIEW)) {
                if (QDAnalyticsSDK.getInstance().isActivityAutoTrackAppPageViewIgnored(activity.getClass())) {
                    LogUtil.i("ActivityPageLeaveCallbacks", "ignore auto track AppPageView, activity is " + activity.getClass().getCanonicalName());
                } else {
                    // The page view goes out through a named ModuleManager call, with the class
                    // name as the page name.
                    ModuleManager.getInstance().invoke("trackAppPageView", activity.getClass().getCanonicalName(), properties);

                }
            }
            if (AutoTrackUtils.autoTrackEventTypeEnable(AutoTrackEventType.APP_PAGE_CLOSE)) {
                // Only with page views off does this callback keep the shared page trail itself. A
                // resume less than 400 ms after the last referrer update keeps the old referrer: A
                // then B 200 ms later leaves the referrer at the page before A.
                if (!AutoTrackUtils.autoTrackEventTypeEnable(AutoTrackEventType.APP_PAGE_VIEW) && properties.has("url")) {
                    String url = properties.optString("url");
                    if (System.currentTimeMillis() - PageTools.referrerUpdateTime >= 400) {
                        PageTools.referrerUrl = PageTools.currentUrl;
                        PageTools.referrerUpdateTime = System.currentTimeMillis();
                    }
                    PageTools.currentUrl = url;
                }
                Dispatcher dispatcher = Dispatcher.getInstance();
                Runnable r = new PageLeaveRunnable(activity, this, properties);
                // Putting the new runnable replaces, and so cancels, any earlier one for the same
                // activity still waiting; a repeated resume therefore stores one entry, not two.
                Runnable pending = pendingLeaveRunnables.put(activity.hashCode(), r);
                if (pending != null) {
                    dispatcher.handler.removeCallbacks(pending);
                }
                // The 300 ms delay means the properties are stored, and start_time stamped, only
                // once the page has stayed resumed that long.
                dispatcher.handler.postDelayed(r, 300);
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        try {
            // Cancelling comes first and runs even with page-close tracking off, so a pause within
            // 300 ms of resume leaves no stored entry.
            Runnable pending = pendingLeaveRunnables.remove(activity.hashCode());
            if (pending != null) {
                Dispatcher.getInstance().handler.removeCallbacks(pending);
            }
            //不采集 AppPageClose 事件
            //AutoTrackUtils.autoTrackEventTypeEnable(AutoTrackEventType.APP_PAGE_CLOSE)为用户定义的事件采集类型
            if (!AutoTrackUtils.autoTrackEventTypeEnable(AutoTrackEventType.APP_PAGE_CLOSE)) {
                return;
            }
            final int hashCode = activity.hashCode();
            if (pageProperties.containsKey(hashCode)) {
                JSONObject properties;
                properties = pageProperties.get(hashCode);
                // A key mapped to null is dropped without an event.
                if (properties == null) {
                    pageProperties.remove(hashCode);
                    LogUtil.i("ActivityPageLeaveCallbacks", "onActivityPaused, cannot find properties, activity is " + (activity == null ? null : activity.getClass().getCanonicalName()));
                    return;
                }
                String referrer = properties.optString("referrer");
                String activityUrl = properties.optString("url");

                // "referrer" is always present in the close event, as an empty string when
                // PageLeaveRunnable found none.
                if (TextUtils.isEmpty(referrer)) {
                    properties.put("referrer", "");
                }
                if (TextUtils.isEmpty(activityUrl)) {
                    properties.put("url", activity == null ? null : activity.getClass().getCanonicalName());
                }
                if (QDAnalyticsSDK.getInstance().isActivityAutoTrackAppPageCloseIgnored(activity.getClass())) {
                    LogUtil.i("ActivityPageLeaveCallbacks", "trackAppPageStart, ignore auto track AppPageClose, activity is " + (activity == null ? null : activity.getClass().getCanonicalName()));
                } else {
                    try {
                        // start_time is the elapsedRealtime stamped by PageLeaveRunnable and is
                        // removed so it is not sent; a duration below 50 drops the event and its
                        // entry.
                        long time = properties.optLong("start_time");
                        properties.remove("start_time");
                        long duration = TimeUtils.duration(time, SystemClock.elapsedRealtime());
                        if (duration < 50) {
                            pageProperties.remove(hashCode);
                            return;
                        }
                        properties.put("dr", duration);
                        QDAnalyticsSDK.getInstance().autotrack("$AppPageClose", properties);
                    } catch (Exception e) {
                        LogUtil.printStackTrace(e);
                    }
                }
                // The entry is removed after sending or when the activity is ignored, so each
                // stored page yields at most one close event.
                pageProperties.remove(hashCode);
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }
}
