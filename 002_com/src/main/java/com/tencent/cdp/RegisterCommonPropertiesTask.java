/*
 * Queued task that folds new common properties into the persisted ones. Each stored key that
 * matches an incoming key case-insensitively is removed first, so the new key and value take its
 * place. JSONUtils.mergeJSONObject then combines the objects and stored is committed. With no
 * stored object, the payload itself becomes the stored value.
 */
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
            // Nothing is committed for a null payload.
            if (this.payload == null) {
                return;
            }

            PersistentIdentity persistentIdentity = PersistentLoader.instance.superProperties;
            JSONObject stored = persistentIdentity.get();
            JSONObject incoming = this.payload;

            incoming = (incoming == null) ? new JSONObject() : incoming;
            if (stored == null) {
                stored = incoming;
            }else {
                try {
                    Iterator<String>  incomingKeys = incoming.keys();
                    // Every incoming key rescans all stored keys. For example, incoming {userType:
                    // b} against stored {USERTYPE: a, os: y} removes USERTYPE and keeps os.
                    while (incomingKeys.hasNext()) {
                        String incomingKey = incomingKeys.next();

                        Iterator<String>  storedKeys = stored.keys();
                        while (storedKeys.hasNext()) {
                            String storedKey = storedKeys.next();

                            // An empty incoming key never matches, so a stored empty key survives.
                            if (!TextUtils.isEmpty(incomingKey) && incomingKey.equalsIgnoreCase(storedKey)) {
                                storedKeys.remove();
                            }
                        }
                    }

                    JSONUtils.mergeJSONObject(incoming, stored);
                } catch (Exception e) {
                    LogUtil.printStackTrace(e);
                }
            }

            // stored is what gets committed, so the merge must leave its result there. If the
            // removal or the merge fails, the failure is logged and the commit still runs.
            persistentIdentity.commit(stored);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    public RegisterCommonPropertiesTask(JSONObject payload) {
        this.payload = payload;
    }
}
