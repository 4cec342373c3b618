/*
 * Queued task that removes a single key from the stored common properties by cloning the stored
 * object, deleting the key and committing the clone.
 */
package com.tencent.cdp;

import com.tencent.cdp.data.persistent.PersistentIdentity;
import com.tencent.cdp.data.persistent.PersistentLoader;
import com.tencent.cdp.util.JSONUtils;

import org.json.JSONObject;

class UnregisterCommonPropertyTask implements Runnable {
    public final String key;

    @Override
    public final void run() {
        try {
            PersistentIdentity persistentIdentity = PersistentLoader.instance.superProperties;
            JSONObject stored = persistentIdentity.get();
            JSONObject copy = JSONUtils.cloneJsonObject(stored);
            // Removal here is exact-case, unlike the case-insensitive replacement in
            // RegisterCommonPropertiesTask; any exception skips the commit.
            copy.remove(key);
            persistentIdentity.commit(copy);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    public UnregisterCommonPropertyTask(String key) {
        this.key = key;
    }
}
