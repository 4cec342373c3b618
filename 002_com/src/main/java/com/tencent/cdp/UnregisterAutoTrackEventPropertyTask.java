/*
 * Queued task that drops one key from the stored auto-track properties of a given event type. It
 * reads the store, removes the key from the cloned object and commits that object back.
 */
package com.tencent.cdp;

import com.tencent.cdp.autotrack.AutoTrackEventType;
import com.tencent.cdp.data.persistent.PersistentIdentity;
import com.tencent.cdp.data.persistent.PersistentLoader;
import com.tencent.cdp.util.JSONUtils;

import org.json.JSONObject;

class UnregisterAutoTrackEventPropertyTask implements Runnable {
    public final AutoTrackEventType type;
    public final String key;

    public UnregisterAutoTrackEventPropertyTask(AutoTrackEventType type, String key) {
        this.type = type;
        this.key = key;
    }

    @Override
    public final void run() {
        try {
            PersistentIdentity persistentIdentity = PersistentLoader.instance.getAutoTrackEventProperties(this.type);
            JSONObject stored = persistentIdentity.get();
            JSONObject copy = JSONUtils.cloneJsonObject(stored);
            // Matching is exact and case-sensitive; an absent key leaves the object unchanged, but
            // it is still committed.
            copy.remove(this.key);
            persistentIdentity.commit(copy);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }
}
