/*
 * Wraps two preference stores behind static methods. The persistence store is reached through
 * putNoClearBoolean, getNoClearBoolean and the cacheX/loadX pairs; the SDK store sits behind the
 * plain getX and putX methods, remove, contains, getAll and clear. Each write commits right away,
 * and most return the commit result so callers can tell whether the value was saved.
 */
package com.dalleto.superapp.commom.storage;

import com.alipay.android.phone.mobilesdk.storage.sp.APSharedPreferences;
import com.alipay.android.phone.mobilesdk.storage.sp.SharedPreferencesManager;
import com.dalleto.superapp.commom.base.BaseApp;

import java.util.Map;
import java.util.Set;

public final class SPUtil {

    /**
     * Store named sp_persistence; clear() never touches it, so values kept here survive a clear of
     * the other store.
     */
    private static final APSharedPreferences mPPSharedPreferences;
    /**
     * Store named sp_refine; it is the target of every plain get/put method, remove, contains,
     * getAll and clear.
     */
    private static final APSharedPreferences mAPSharedPreferences;

    static {
        // Both stores open during class initialization using BaseApp.getAppContext(), so the first
        // use of any SPUtil method must come after the application context is available.
        mPPSharedPreferences = SharedPreferencesManager.getInstance(BaseApp.getAppContext(), "sp_persistence");
        mAPSharedPreferences = SharedPreferencesManager.getInstance(BaseApp.getAppContext(), "sp_refine");
    }

    // 自定义持久化SP文件(sp_persistence)
    public static void putNoClearBoolean(String key, boolean value) {
        mPPSharedPreferences.putBoolean(key, value);
        // The commit result is dropped, so a failed write of this flag goes unnoticed by the
        // caller.
        mPPSharedPreferences.commit();
    }

    public static boolean getNoClearBoolean(String key, boolean defValue) {
        return mPPSharedPreferences.getBoolean(key, defValue);
    }

    /**
     * Returns the commit result, which is false when the write did not reach storage; loadString
     * reads back from the same store.
     */
    public static boolean cacheString(String key, String value) {
        mPPSharedPreferences.putString(key, value);
        return mPPSharedPreferences.commit();
    }

    public static String loadString(String key, String defValue) {
        return mPPSharedPreferences.getString(key, defValue);
    }

    public static boolean cacheInt(String key, int value) {
        mPPSharedPreferences.putInt(key, value);
        return mPPSharedPreferences.commit();
    }

    public static int loadInt(String key, int defValue) {
        return mPPSharedPreferences.getInt(key, defValue);
    }

    // SDK SP文件，是蚂蚁SDK提供的SP文件
    public static int getInt(String key, int defValue) {
        return mAPSharedPreferences.getInt(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return mAPSharedPreferences.getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return mAPSharedPreferences.getBoolean(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return mAPSharedPreferences.getLong(key, defValue);
    }

    public static float getFloat(String key, float defValue) {
        return mAPSharedPreferences.getFloat(key, defValue);
    }

    public static Set<String> getStringSet(String key, Set<String> defValues) {
        return mAPSharedPreferences.getStringSet(key, defValues);
    }

    public static Map<String, ?> getAll() {
        return mAPSharedPreferences.getAll();
    }

    public static boolean contains(String key) {
        return mAPSharedPreferences.contains(key);
    }

    /**
     * Only the sp_refine store is cleared, and its result is returned without a separate commit
     * call, unlike the put methods.
     */
    public static boolean clear() {
        return mAPSharedPreferences.clear();
    }

    public static boolean putInt(String key, int values) {
        mAPSharedPreferences.putInt(key, values);
        return mAPSharedPreferences.commit();
    }

    public static boolean putFloat(String key, float values) {
        mAPSharedPreferences.putFloat(key, values);
        return mAPSharedPreferences.commit();
    }

    public static boolean putLong(String key, long values) {
        mAPSharedPreferences.putLong(key, values);
        return mAPSharedPreferences.commit();
    }

    public static boolean putBoolean(String key, boolean values) {
        mAPSharedPreferences.putBoolean(key, values);
        return mAPSharedPreferences.commit();
    }

    public static boolean putString(String key, String values) {
        mAPSharedPreferences.putString(key, values);
        return mAPSharedPreferences.commit();
    }

    public static boolean putStringSet(String key, Set<String> values) {
        mAPSharedPreferences.putStringSet(key, values);
        return mAPSharedPreferences.commit();
    }

    public static void remove(String key) {
        mAPSharedPreferences.remove(key);
        // As with putNoClearBoolean, the commit result is discarded, so callers cannot tell
        // whether the removal was saved.
        mAPSharedPreferences.commit();
    }
}
