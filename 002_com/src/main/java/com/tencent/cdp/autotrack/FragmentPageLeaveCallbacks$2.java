package com.tencent.cdp.autotrack;

import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.cdp.LogUtil;
import com.tencent.cdp.autotrack.utils.AutoTrackUtils;
import com.tencent.cdp.core.bussiness.PageTools;
import com.tencent.cdp.util.PageInfoUtils;

import org.json.JSONObject;

/**
 * Delayed task that records a fragment's page start in the owner's pending map.
 */
class FragmentPageLeaveCallbacks$2 implements Runnable {
    public final FragmentPageLeaveCallbacks owner;
    public final Object fragment;

    @Override
    public final void run() {
        try {
            JSONObject pageInfo = PageInfoUtils.getPageInfo(fragment);
            // Uses elapsedRealtime, the same clock recordPageClose subtracts from.
            pageInfo.put("start_time", SystemClock.elapsedRealtime());
            // When AppPageView tracking is off, this task keeps the current and referrer URLs up
            // to date itself.
            if (!AutoTrackUtils.autoTrackEventTypeEnable(AutoTrackEventType.APP_PAGE_VIEW)) {
                if (pageInfo.has("url")) {
                    String url = pageInfo.optString("url");
                    // The referrer moves to the previous URL only if 400 ms have passed since its
                    // last move. With switches at 1000 and 1200 ms, the second changes only
                    // currentUrl.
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

            // Replaces any earlier record for the same hashCode, so a repeated run resets
            // start_time.
            owner.pendingPageInfos.put(fragment.hashCode(), pageInfo);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    public FragmentPageLeaveCallbacks$2(FragmentPageLeaveCallbacks owner, Object fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }
}
