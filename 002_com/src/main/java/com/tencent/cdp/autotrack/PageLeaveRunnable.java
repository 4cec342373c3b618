/*
 * Runs on the Dispatcher handler about 300 ms after a resume. It stores the page's properties,
 * with the current referrer and an elapsedRealtime start time, in the callbacks' pageProperties
 * map under the activity's hash code. A later pause turns that entry into $AppPageClose.
 */
package com.tencent.cdp.autotrack;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.cdp.LogUtil;
import com.tencent.cdp.core.bussiness.PageTools;
import com.tencent.cdp.util.JSONUtils;

import org.json.JSONObject;

class PageLeaveRunnable implements Runnable {
    private final Activity activity;
    private final JSONObject properties;
    private final ActivityPageLeaveCallbacks leaveCallbacks;
    @Override
    public void run() {
        try {
            // The referrer is read when this runs, not at resume, and is also written into the
            // properties object the callbacks built; an empty referrer leaves the key absent.
            String referrer = PageTools.referrerUrl;
            if (!TextUtils.isEmpty(referrer)) {
                properties.put("referrer", referrer);
            }
            try {
                // 复制页面属性并记录页面开始时间
                JSONObject pageProperties = new JSONObject();
                JSONUtils.mergeJSONObject(properties, pageProperties);
                // start_time goes only into the new copy, which is what gets stored and later read
                // on pause.
                pageProperties.put("start_time", SystemClock.elapsedRealtime());
                leaveCallbacks.pageProperties.put(activity.hashCode(), pageProperties);
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    PageLeaveRunnable(Activity activity, ActivityPageLeaveCallbacks leaveCallbacks, JSONObject properties) {
        this.leaveCallbacks = leaveCallbacks;
        this.properties = properties;
        this.activity = activity;
    }
}
