package com.tencent.cdp;

import com.tencent.cdp.autotrack.AutoTrackEventType;
import com.tencent.cdp.data.persistent.PersistentIdentity;
import com.tencent.cdp.data.persistent.PersistentLoader;
import com.tencent.cdp.util.JSONUtils;

import org.json.JSONObject;

class UnregisterAutoTrackEventPropertyTask implements Runnable {
    public final AutoTrackEventType type;
    public final String key;

    public UnregisterAutoTrackEventPropertyTask(AutoTrackEventType autoTrackEventType, String str) {
        this.type = autoTrackEventType;
        this.key = str;
    }

    @Override
    public final void run() {
        try {
            PersistentIdentity persistentIdentity = PersistentLoader.instance.getAutoTrackEventProperties(this.type);
            JSONObject object = (JSONObject)persistentIdentity.get();
            // The key is removed from a copy of this type's properties, and the copy is committed.
            // The match is exact and case-sensitive, so "Age" does not remove "age".
            JSONObject object2 = JSONUtils.cloneJsonObject(object);
            object2.remove(this.key);
            persistentIdentity.commit(object2);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }
}
