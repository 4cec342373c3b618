package com.tencent.cdp;

import android.text.TextUtils;

import com.tencent.cdp.data.persistent.PersistentIdentity;
import com.tencent.cdp.data.persistent.PersistentLoader;
import com.tencent.cdp.util.JSONUtils;

import java.util.Iterator;

import org.json.JSONObject;

class RegisterCommonPropertiesTask implements Runnable {
    public final JSONObject payload;

    @Override
    public final void run() {
        try {
            if (this.payload == null) {
                return;
            }

            PersistentIdentity persistentIdentity = PersistentLoader.instance.superProperties;
            JSONObject object2 = (JSONObject)persistentIdentity.get();
            JSONObject object1 = this.payload;

            object1 = (object1 == null) ? new JSONObject() : object1;
            if (object2 == null) {
                // When nothing is stored yet, the payload itself is committed.
                object2 = object1;
            }else {
                try {
                    Iterator<String>  key = object1.keys();
                    while (key.hasNext()) {
                        String next = key.next();

                        Iterator<String>  keys = object2.keys();
                        while (keys.hasNext()) {
                            String key2 = keys.next();

                            // For each incoming key, stored keys that match it ignoring case are
                            // removed first. So stored {"Age":1} plus incoming {"age":2} ends with
                            // one entry, not both spellings. An empty incoming key removes
                            // nothing.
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

            // object2 is what gets committed, so the merge must leave its result there. If the
            // removal or the merge fails, the failure is logged and the commit still runs.
            persistentIdentity.commit(object2);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    public RegisterCommonPropertiesTask(JSONObject payload) {
        this.payload = payload;
    }
}
