/*
 * Queued task that merges new properties into the stored auto-track properties of one event type.
 * A stored key is first deleted when it equals an incoming key ignoring case, so the incoming
 * spelling replaces it. JSONUtils.mergeJSONObject then combines the two objects and stored is
 * committed. When nothing is stored yet, the incoming object is committed as it is.
 */
package com.tencent.cdp;

import android.text.TextUtils;

import com.tencent.cdp.autotrack.AutoTrackEventType;
import com.tencent.cdp.data.persistent.PersistentIdentity;
import com.tencent.cdp.data.persistent.PersistentLoader;
import com.tencent.cdp.util.JSONUtils;

import java.util.Iterator;

import org.json.JSONObject;

class RegisterAutoTrackEventPropertiesTask implements Runnable {
    public final JSONObject payload;
    public final AutoTrackEventType type;


    @Override
    public final void run() {
        try {
            // A null payload commits nothing, leaving the stored properties untouched.
            if (this.payload == null) {
                return;
            }

            PersistentIdentity persistentIdentity = PersistentLoader.instance.getAutoTrackEventProperties(type);
            JSONObject stored = persistentIdentity.get();
            JSONObject incoming = this.payload;

            incoming = (incoming == null) ? new JSONObject() : incoming;
            if (stored == null) {
                stored = incoming;
            }else {
                try {
                    Iterator<String>  incomingKeys = incoming.keys();
                    while (incomingKeys.hasNext()) {
                        String incomingKey = incomingKeys.next();

                        // For example, stored {Level: 1, city: x} with incoming {level: 2} removes
                        // Level here, leaving {city: x} for the merge; an empty incoming key
                        // removes nothing.
                        Iterator<String>  storedKeys = stored.keys();
                        while (storedKeys.hasNext()) {
                            String storedKey = storedKeys.next();

                            if (!TextUtils.isEmpty(incomingKey) && incomingKey.equalsIgnoreCase(storedKey)) {
                                // Removal goes through the key iterator, so the inner loop can
                                // drop entries while it walks stored.
                                storedKeys.remove();
                            }
                        }
                    }

                    JSONUtils.mergeJSONObject(incoming, stored);
                } catch (Exception e) {
                    LogUtil.printStackTrace(e);
                }
            }

            // stored is what gets committed, so the merge must leave its result in it. A failure
            // in the removal or the merge is logged and the commit still runs.
            persistentIdentity.commit(stored);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    public RegisterAutoTrackEventPropertiesTask(JSONObject payload, AutoTrackEventType type) {
        this.payload = payload;
        this.type = type;
    }
}
