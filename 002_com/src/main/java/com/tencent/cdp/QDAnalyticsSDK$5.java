package com.tencent.cdp;

import com.tencent.cdp.data.persistent.PersistentIdentity;
import com.tencent.cdp.data.persistent.PersistentLoader;
import com.tencent.cdp.util.JSONUtils;

import org.json.JSONObject;

class QDAnalyticsSDK$5 implements Runnable {
    public final String key;

    @Override
    public final void run() {
        try {
            PersistentIdentity persistentIdentity = PersistentLoader.instance.superProperties;
            JSONObject object = (JSONObject)persistentIdentity.get();
            // The key is removed from a copy, and the copy is committed. The match is exact and
            // case-sensitive, unlike the case-insensitive replace done on register. A missing key
            // leaves the properties as they were.
            JSONObject object2 = JSONUtils.cloneJsonObject(object);
            object2.remove(key);
            persistentIdentity.commit(object2);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    public QDAnalyticsSDK$5(String key) {
        this.key = key;
    }
}
