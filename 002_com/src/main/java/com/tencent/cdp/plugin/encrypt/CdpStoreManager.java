package com.tencent.cdp.plugin.encrypt;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences file that holds the SDK's persistent properties.
 */
public class CdpStoreManager {

    private static volatile CdpStoreManager instance;

    private SharedPreferences preferences;

    public static CdpStoreManager getInstance() {
        if (instance == null) {
            synchronized (CdpStoreManager.class) {
                if (instance == null) {
                    instance = new CdpStoreManager();
                }
            }
        }
        return instance;
    }

    public synchronized void init(Context context) {
        if (preferences == null) {
            preferences = context.getApplicationContext().getSharedPreferences("com.tencent.cdp.CdpAPI", Context.MODE_PRIVATE);
        }
    }

    public String getString(String key) {
        return preferences == null ? null : preferences.getString(key, null);
    }

    public void setString(String key, String value) {
        if (preferences != null) {
            preferences.edit().putString(key, value).apply();
        }
    }
}
