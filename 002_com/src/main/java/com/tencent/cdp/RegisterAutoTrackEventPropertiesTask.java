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
            if (this.payload == null) {
                return;
            }

            // Each AutoTrackEventType has its own stored properties, and only this type's are read
            // and changed.
            PersistentIdentity persistentIdentity = PersistentLoader.instance.getAutoTrackEventProperties(type);
            JSONObject object2 = (JSONObject)persistentIdentity.get();
            JSONObject object1 = this.payload;

            object1 = (object1 == null) ? new JSONObject() : object1;
            if (object2 == null) {
                // With nothing stored for this type yet, the payload itself is committed.
                object2 = object1;
            }else {
                try {
                    Iterator<String>  key = object1.keys();
                    while (key.hasNext()) {
                        String next = key.next();

                        Iterator<String>  keys = object2.keys();
                        while (keys.hasNext()) {
                            String key2 = keys.next();

                            // Stored keys that match an incoming key ignoring case are removed
                            // first. So stored {"Age":1} plus incoming {"age":2} keeps only the
                            // incoming entry. An empty incoming key removes nothing.
                            if (!TextUtils.isEmpty(next) && next.equalsIgnoreCase(key2)) {
                                keys.remove();
                            }
                        }
                    }

                    JSONUtils.mergeJSONObject(object1, object2);
                } catch (Exception e) {
                    LogUtil.printStackTrace(e);
                }
            }

            // object2 is what gets committed, so the merge must leave its result in it. A failure
            // in the removal or the merge is logged and the commit still runs.
            persistentIdentity.commit(object2);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    public RegisterAutoTrackEventPropertiesTask(JSONObject payload, AutoTrackEventType type) {
        this.payload = payload;
        this.type = type;
    }
}
