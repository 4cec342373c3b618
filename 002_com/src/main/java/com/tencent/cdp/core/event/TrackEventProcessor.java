/*
 * Turns tracking input into a stored event and then asks the message queue to flush. Under the
 * processor lock it clones the input properties, adds base fields, attaches the SDK account with
 * the device id, and adds extra fields. It then stores the event through storeEvent and decides
 * whether the flush should send now.
 */
package com.tencent.cdp.core.event;

import com.tencent.cdp.AnalyticsMessages;
import com.tencent.cdp.EventType;
import com.tencent.cdp.LogUtil;
import com.tencent.cdp.QDAnalyticsSDK;
import com.tencent.cdp.core.ContextManager;
import com.tencent.cdp.core.event.impl.SendDataImpl;
import com.tencent.cdp.core.event.impl.TrackEventAssemble;
import com.tencent.cdp.util.JSONUtils;

import org.json.JSONObject;

public class TrackEventProcessor extends EventProcessor {
  public TrackEventProcessor(ContextManager contextManager) {
    super(contextManager);
  }

  public final void trackEvent(InputData inputData) {
    synchronized (this) {//wait for last event processed.
      try {
        TrackEvent trackEvent = null;
        TrackEventAssemble trackEventAssemble = assembleData.trackEventAssemble;
        try {
          TrackEvent newEvent = new TrackEvent();
          //start to add properties key:value
          newEvent.properties = JSONUtils.cloneJsonObject(inputData.properties);
          //start to add common key:value
          trackEventAssemble.assembleBase(inputData, newEvent);

          try {
            JSONObject sdkAccount = null;
            // This is the SDK's own object, so putting android_id changes the shared account, and
            // every later event carries the same instance.
            sdkAccount = trackEventAssemble.contextManager.sdk.account;
            if (sdkAccount == null) {
              sdkAccount = null;
            }
            if (sdkAccount != null) {
              sdkAccount.put("android_id",
                  QDAnalyticsSDK.getInstance().getDeviceId());
              newEvent.account = sdkAccount;
            }
          } catch (Exception ex) {
            LogUtil.printStackTrace(ex);
          }

          //start to add extra key:value
          trackEventAssemble.assembleExtra(inputData, newEvent);
          // Set only after all assembly steps succeed; any failure leaves trackEvent null, for
          // which storeEvent stores nothing and returns 0.
          trackEvent = newEvent;
        } catch (Exception e) {
          LogUtil.printStackTrace(e);
        }

        int count = storeEvent(trackEvent);
        SendDataImpl sendData = this.sendData;

        try {
          boolean isSend = true;

          // Sending is deferred only when the count is between 0 and the flush bulk size and the
          // type, with null read as TRACK, is not TRACK_SIGNUP. With a bulk size of 100, 37 stored
          // TRACK events give flush(false), while 101 give flush(true), as does any negative
          // storage result.
          if (count >= 0 && count <= QDAnalyticsSDK.getInstance().getFlushBulkSize()) {
            EventType eventType = inputData.eventType;
            if ((eventType == null ? EventType.TRACK : eventType) != EventType.TRACK_SIGNUP) {
              isSend = false;
            }
          }

          // If no AnalyticsMessages is registered for this context, messages is null and the
          // resulting exception is logged.
          AnalyticsMessages messages = AnalyticsMessages.instances.get(sendData.context);
          messages.flush(isSend);
        } catch (Exception ex) {
          LogUtil.printStackTrace(ex);
        }
      } catch (Exception ex) {
        LogUtil.printStackTrace(ex);
      }
    }
  }
}
