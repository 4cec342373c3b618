/*
 * Queued task that replaces the stored auto-track property object for one event type with an empty
 * JSONObject when it runs.
 */
package com.tencent.cdp;

import com.tencent.cdp.autotrack.AutoTrackEventType;
import com.tencent.cdp.data.persistent.PersistentLoader;

import org.json.JSONObject;

class ClearAutoTrackEventPropertiesTask implements Runnable {

    public final AutoTrackEventType type;

    public ClearAutoTrackEventPropertiesTask(AutoTrackEventType type) {
        this.type = type;
    }
    @Override
    public final void run()
    {
        // This needs PersistentLoader.instance to be set, which init does.
        PersistentLoader.instance.getAutoTrackEventProperties(this.type).commit(new JSONObject());
    }
}
