/*
 * Serializes an event into a JSONObject, adding optional keys only when they hold values and using
 * the current clock when time is unset.
 */
package com.tencent.cdp.core.event;

import android.text.TextUtils;

import com.tencent.cdp.LogUtil;

import org.json.JSONObject;

public class TrackEvent extends Event {
  public JSONObject account;
  public String eventName;
  public String qid;

  public TrackEvent() {
  }

  public final JSONObject toJson() {
    try {
      JSONObject result = new JSONObject();
      if (trackId != 0) {
        result.put("_track_id", trackId);
      }
      // A time of 0 means unset, so the moment of serialization is used instead.
      result.put("time", time == 0 ? System.currentTimeMillis() : time);
      result.put("time_free", true);
      result.put("type", type);
      result.put("qid", qid);
      if (!TextUtils.isEmpty(eventName)) {
        result.put("event", eventName);
      }
      if (account != null) {
        result.put("account", account);
      }
      result.put("properties", properties);
      return result;
    } catch (Exception e) {
      LogUtil.printStackTrace(e);
    }
    // Any JSON error yields null, which storeEvent turns into a -1 result.
    return null;
  }
}
