package com.tencent.cdp.data.persistent;

import com.tencent.cdp.LogUtil;
import com.tencent.cdp.plugin.encrypt.CdpStoreManager;

import org.json.JSONObject;

/**
 * A JSON object kept under one key of the SDK's store; read once, written on every commit.
 */
public class PersistentIdentity {

    private final String key;
    private JSONObject value;

    PersistentIdentity(String key) {
        this.key = key;
    }

    /**
     * The stored object, an empty one when nothing is stored.
     */
    public synchronized JSONObject get() {
        if (value == null) {
            String stored = CdpStoreManager.getInstance().getString(key);
            try {
                value = stored == null ? new JSONObject() : new JSONObject(stored);
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
                value = new JSONObject();
            }
        }
        return value;
    }

    public synchronized void commit(JSONObject newValue) {
        value = newValue == null ? new JSONObject() : newValue;
        CdpStoreManager.getInstance().setString(key, value.toString());
    }
}
