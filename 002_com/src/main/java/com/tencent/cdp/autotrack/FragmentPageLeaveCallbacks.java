/*
 * Measures how long each visible fragment stays on screen and reports it as an $AppPageClose
 * event, with the duration under dr. Resume, hidden-changed and visible-changed callbacks on a
 * trackable fragment post a start-record task to the Dispatcher handler, set to run 300 ms later.
 * That task stores the fragment's page info and start time in pendingPageInfos. A pause, or a
 * hidden or visible change that leaves the fragment untrackable, runs recordPageClose. That method
 * cancels any still-pending task, takes the stored info and queues the close event on
 * TrackTaskManager. Both maps are keyed by the fragment's hashCode.
 */
package com.tencent.cdp.autotrack;

import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.cdp.EventType;
import com.tencent.cdp.LogUtil;
import com.tencent.cdp.QDAnalyticsSDK;
import com.tencent.cdp.TrackTaskManager;
import com.tencent.cdp.autotrack.utils.AutoTrackUtils;
import com.tencent.cdp.core.ContextManager;
import com.tencent.cdp.core.CoreHelper;
import com.tencent.cdp.core.bussiness.PageTools;
import com.tencent.cdp.core.event.InputData;
import com.tencent.cdp.util.Dispatcher;
import com.tencent.cdp.util.FragmentUtils;
import com.tencent.cdp.util.PageInfoUtils;
import com.tencent.cdp.util.TimeUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class FragmentPageLeaveCallbacks implements CdpFragmentLifecycleCallbacks {

    /**
     * Keyed by the boxed fragment hashCode. Each value is page info holding a start_time, present
     * from the moment the delayed record task runs until recordPageClose consumes it.
     */
    public final HashMap pendingPageInfos = new HashMap<>();

    /**
     * Keyed by the fragment's boxed hashCode. Each value is the start record task last posted for it.
     */
    private final HashMap<Integer, Runnable> pendingRecordTasks = new HashMap<>();

    @Override
    public final void onFragmentResumed(Object fragment) {
        if (isFragmentTrackable(fragment)) {
            Dispatcher dispatcher = Dispatcher.getInstance();
            PageStartRecordTask recordTask = new PageStartRecordTask(this, fragment);
            // Cancelling first leaves at most one pending task per fragment, so repeated callbacks
            // within 300 ms restart the wait rather than stacking records.
            cancelRecordTask(fragment);
            // Example: a fragment resumed and then paused 200 ms later has its task cancelled
            // before it runs, so no info is stored and no close event is sent.
            dispatcher.handler.postDelayed(recordTask, 300L);
            pendingRecordTasks.put(fragment.hashCode(), recordTask);
        }
    }

    @Override
    public final void onFragmentHiddenChanged(Object fragment, boolean hidden) {
        if (isFragmentTrackable(fragment)) {
            Dispatcher dispatcher = Dispatcher.getInstance();
            PageStartRecordTask recordTask = new PageStartRecordTask(this, fragment);
            cancelRecordTask(fragment);
            dispatcher.handler.postDelayed(recordTask, 300L);
            pendingRecordTasks.put(fragment.hashCode(), recordTask);
        } else {
            recordPageClose(fragment);
        }
    }

    public final void recordPageClose(Object fragment) {
        try {
            int hashCode = fragment.hashCode();
            cancelRecordTask(fragment);
            // No stored info means the start was never recorded, for instance because the pending
            // task was just cancelled, so there is nothing to close.
            if (!this.pendingPageInfos.containsKey(hashCode)) {
                return;
            }

            JSONObject pageInfo = (JSONObject) this.pendingPageInfos.get(hashCode);
            // The entry is removed before the ignore check, so an ignored fragment's record is
            // still discarded.
            this.pendingPageInfos.remove(Integer.valueOf(hashCode));
            if (QDAnalyticsSDK.getInstance().isFragmentAutoTrackAppPageCloseIgnored(fragment.getClass())) {
                LogUtil.i("Cdp.FragmentPageLeave", "fragment AppPageClose ignored, return");
                return;
            }

            try {
                long startTime = pageInfo.optLong("start_time");
                // start_time is used only for timing and is removed so it is not sent among the
                // event properties.
                pageInfo.remove("start_time");
                long duration = TimeUtils.duration(startTime, SystemClock.elapsedRealtime());
                // Visits shorter than 50 ms are dropped without an event.
                if (duration < 50L) {
                    return;
                }

                pageInfo.put("dr", duration);
                // Lazily creates the shared CoreHelper with double-checked locking before the
                // close task is queued.
                if (CoreHelper.instance == null) {
                    synchronized (CoreHelper.class) {
                        if (CoreHelper.instance == null) {
                            CoreHelper.instance = new CoreHelper();
                        }
                    }
                }
                // The event is queued on TrackTaskManager rather than tracked inline in this
                // callback.
                PageCloseTask closeTask = new PageCloseTask(pageInfo);
                TrackTaskManager.getInstance().enqueue(closeTask);
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    @Override
    public final void onFragmentVisibleChanged(Object fragment, boolean isVisibleToUser) {
        if (isFragmentTrackable(fragment)) {
            Dispatcher dispatcher = Dispatcher.getInstance();
            PageStartRecordTask recordTask = new PageStartRecordTask(this, fragment);
            cancelRecordTask(fragment);
            dispatcher.handler.postDelayed(recordTask, 300L);
            pendingRecordTasks.put(fragment.hashCode(), recordTask);
        } else {
            recordPageClose(fragment);
        }
    }

    @Override
    public final void onFragmentPaused(Object fragment) {
        try {
            int hashCode = fragment.hashCode();
            // Pause does not consult isFragmentTrackable; it closes whenever a start was recorded.
            cancelRecordTask(fragment);
            if (pendingPageInfos.containsKey(hashCode)) {
                recordPageClose(fragment);
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    @Override
    public final void onFragmentDetached() {
    }

    /**
     * Removes the fragment's pending start task from the map and from the handler queue; nothing
     * happens when none is stored.
     */
    private void cancelRecordTask(Object fragment) {
        Runnable task = pendingRecordTasks.remove(fragment.hashCode());
        if (task != null) {
            Dispatcher.getInstance().handler.removeCallbacks(task);
        }
    }

    /**
     * A fragment is trackable only when it is non-null, both $AppPageClose and fragment
     * auto-tracking are enabled, and FragmentUtils reports it visible. Each false case logs its
     * own reason.
     */
    public final boolean isFragmentTrackable(Object fragment) {
        String message;
        if (fragment == null) {
            message = "fragment is null, return";
        } else if (!AutoTrackUtils.autoTrackEventTypeEnable(AutoTrackEventType.APP_PAGE_CLOSE)) {
            message = "AppPageClose Event disable, return";
        } else if (!QDAnalyticsSDK.getInstance().isFragmentAutoTrackEnable()) {
            message = "fragment auto track event disable, return";
        } else if (FragmentUtils.isFragmentVisible(fragment)) {
            return true;
        } else {
            message = "fragment is not visible, return";
        }

        LogUtil.i("Cdp.FragmentPageLeave", message);
        return false;
    }

    private static class PageCloseTask implements Runnable {
        public final JSONObject pageInfo;

        @Override
        public final void run() {
            ContextManager contextManager = QDAnalyticsSDK.getInstance().contextManager;
            InputData inputData = new InputData();
            inputData.eventName = "$AppPageClose";
            inputData.eventType = EventType.TRACK;
            inputData.eventFlag = false;
            inputData.properties = pageInfo;
            try {
                contextManager.eventProcessor.trackEvent(inputData);
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
            }
        }

        public PageCloseTask(JSONObject pageInfo) {
            this.pageInfo = pageInfo;
        }
    }

    private static class PageStartRecordTask implements Runnable {
        public final FragmentPageLeaveCallbacks owner;
        public final Object fragment;

        @Override
        public final void run() {
            try {
                JSONObject pageInfo = PageInfoUtils.getPageInfo(fragment);
                // elapsedRealtime is monotonic, so the measured duration is not affected by
                // wall-clock changes.
                pageInfo.put("start_time", SystemClock.elapsedRealtime());
                // Only when $AppPageView auto-tracking is off does this task update the current
                // and referrer URLs in PageTools from the fragment's url.
                if (!AutoTrackUtils.autoTrackEventTypeEnable(AutoTrackEventType.APP_PAGE_VIEW)) {
                    if (pageInfo.has("url")) {
                        String url = pageInfo.optString("url");
                        // The referrer shifts to the previous current URL at most once per 400 ms.
                        // Example: a fragment that becomes visible 100 ms after the last shift
                        // only replaces currentUrl, and the referrer stays unchanged.
                        if (System.currentTimeMillis() - PageTools.referrerUpdateTime >= 400L) {
                            PageTools.referrerUrl = PageTools.currentUrl;
                            PageTools.referrerUpdateTime = System.currentTimeMillis();
                        }

                        PageTools.currentUrl = url;
                    }
                }

                String referrer = PageTools.referrerUrl;
                if (!TextUtils.isEmpty(referrer)) {
                    pageInfo.put("referrer", referrer);
                }

                // recordPageClose can only find this info once this put has run, 300 ms after the
                // triggering callback.
                owner.pendingPageInfos.put(fragment.hashCode(), pageInfo);
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
            }
        }

        public PageStartRecordTask(FragmentPageLeaveCallbacks owner, Object fragment) {
            this.owner = owner;
            this.fragment = fragment;
        }
    }
}
