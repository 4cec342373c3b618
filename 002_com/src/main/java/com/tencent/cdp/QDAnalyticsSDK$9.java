package com.tencent.cdp;

import com.tencent.cdp.autotrack.AutoTrackEventType;
import com.tencent.cdp.data.persistent.PersistentLoader;

import org.json.JSONObject;

class QDAnalyticsSDK$9 implements Runnable {

    public final AutoTrackEventType type;

    public QDAnalyticsSDK$9(AutoTrackEventType type) {
        this.type = type;
    }
    @Override
    public final void run()
    {
        // Only this type's properties are cleared, by committing an empty object. Other types keep
        // theirs.
        PersistentLoader.instance.getAutoTrackEventProperties(this.type).commit(new JSONObject());
    }
}
