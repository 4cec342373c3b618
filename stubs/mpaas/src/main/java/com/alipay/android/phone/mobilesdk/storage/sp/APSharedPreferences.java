// Stand-in for mPaaS storage: a preference file whose puts collect in one editor until commit().
package com.alipay.android.phone.mobilesdk.storage.sp;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public class APSharedPreferences {
    private final SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    APSharedPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private synchronized SharedPreferences.Editor edit() {
        if (editor == null) {
            editor = prefs.edit();
        }
        return editor;
    }

    public int getInt(String key, int defValue) { return prefs.getInt(key, defValue); }
    public String getString(String key, String defValue) { return prefs.getString(key, defValue); }
    public boolean getBoolean(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }
    public long getLong(String key, long defValue) { return prefs.getLong(key, defValue); }
    public float getFloat(String key, float defValue) { return prefs.getFloat(key, defValue); }
    public Set<String> getStringSet(String key, Set<String> defValues) { return prefs.getStringSet(key, defValues); }
    public Map<String, ?> getAll() { return prefs.getAll(); }
    public boolean contains(String key) { return prefs.contains(key); }

    public APSharedPreferences putInt(String key, int value) { edit().putInt(key, value); return this; }
    public APSharedPreferences putString(String key, String value) { edit().putString(key, value); return this; }
    public APSharedPreferences putBoolean(String key, boolean value) { edit().putBoolean(key, value); return this; }
    public APSharedPreferences putLong(String key, long value) { edit().putLong(key, value); return this; }
    public APSharedPreferences putFloat(String key, float value) { edit().putFloat(key, value); return this; }
    public APSharedPreferences putStringSet(String key, Set<String> values) { edit().putStringSet(key, values); return this; }
    public APSharedPreferences remove(String key) { edit().remove(key); return this; }

    public synchronized boolean commit() {
        if (editor == null) {
            return true;
        }
        boolean ok = editor.commit();
        editor = null;
        return ok;
    }

    public synchronized boolean clear() {
        editor = null;
        return prefs.edit().clear().commit();
    }
}
