package com.tencent.cdp.autotrack;

import com.tencent.cdp.EventType;
import com.tencent.cdp.LogUtil;
import com.tencent.cdp.QDAnalyticsSDK;
import com.tencent.cdp.core.ContextManager;
import com.tencent.cdp.core.event.InputData;

import org.json.JSONObject;

/**
 * Queued by recordPageClose and sends one $AppPageClose event with the stored page info and its
 * "dr" duration. Failures in the event processor are only logged.
 */
class FragmentPageLeaveCallbacks$1 implements Runnable {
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

    public FragmentPageLeaveCallbacks$1(JSONObject pageInfo) {
        this.pageInfo = pageInfo;
    }
}
