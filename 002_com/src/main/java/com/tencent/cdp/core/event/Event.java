package com.tencent.cdp.core.event;

import org.json.JSONObject;

/**
 * What every stored event has: its id, time, type and properties.
 */
public abstract class Event {
    public long trackId;
    public long time;
    public String type;
    public JSONObject properties;
}
