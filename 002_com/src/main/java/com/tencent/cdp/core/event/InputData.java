package com.tencent.cdp.core.event;

import com.tencent.cdp.EventType;

import org.json.JSONObject;

/**
 * An event as the app or the auto-tracking hands it in, before the SDK adds its own properties.
 * isCustomEvent and eventFlag are cleared by the auto-tracking callers.
 */
public class InputData {
    public String eventName;
    public EventType eventType;
    public JSONObject properties;
    public boolean isCustomEvent = true;
    public boolean eventFlag = true;
}
