/*
 * Thin static facade over SPUtils that always passes the application instance as context. Unless a
 * file name is given, it also passes the jac_info preference file. The typed reads cast the Object
 * that SPUtils returns, so a key must be read back as the type it was stored as, or the cast
 * throws ClassCastException.
 */
package com.quarero.newRetail.utils;

import com.quarero.app.common.utils.SPUtils;
import com.quarero.newRetail.application.TimaApplication;

import java.util.List;

/**
 * SharedPreferences配置类
 */
public class SPUtil {
    /**
     * Default preference file, used by every method except the remove and clear overloads that
     * take a file name.
     */
    private static final String APP_INFO = "jac_info";

    /**
     * putString
     * @param name
     * @param value
     */
    public static void putString(String name, String value) {
        // A null value is stored as the empty string, so a later getString returns "" rather than
        // its default.
        if (null == value) {
            value = "";
        }
        SPUtils.put(TimaApplication.getInstance(), APP_INFO, name, value);
    }

    /**
     * getString
     * @param key
     * @param defValue
     * @return
     */
    public static String getString(String key, String defValue) {
        return (String) SPUtils.get(TimaApplication.getInstance(), APP_INFO, key, defValue);
    }

    /**
     * getBoolean
     * @param key
     * @return
     */
    public static boolean getBoolean(String key) {
        // A key that is missing yields false.
        return (boolean) SPUtils.get(TimaApplication.getInstance(), APP_INFO, key, false);
    }


    /**
     * 保存对象
     *
     * @param name
     * @param value
     */
    public static void putObject(String name, Object value) {
        // A null value becomes "", which stores a String, so a later getObject returns "" instead
        // of defValue.
        if (null == value) {
            value = "";
        }
        SPUtils.put(TimaApplication.getInstance(), APP_INFO, name, value);
    }

    /**
     * 获取对象
     *
     * @param key
     * @param defValue
     * @return
     */
    public static Object getObject(String key, Object defValue) {
        return  SPUtils.get(TimaApplication.getInstance(), APP_INFO, key, defValue);
    }

    /**
     * 保存集合类
     *
     * @param name
     * @param pList
     */
    public static void putList(String name, final List pList) {
        SPUtils.putList(TimaApplication.getInstance(), APP_INFO, name, pList);
    }

    /**
     * 获取集合类
     *
     * @param key
     * @return
     */
    public static List getList(String key) {
        return SPUtils.getList(TimaApplication.getInstance(), APP_INFO, key);
    }

    /**
     * 移除某些数据
     *
     * @param tag
     */
    public static void remove(String tag) {
        SPUtils.remove(TimaApplication.getInstance(), APP_INFO, tag);
    }

    /**
     * 移除某个SP文件中的数据
     *
     * @param name
     * @param tag
     */
    public static void remove(String tag, String name) {
        // The first argument is the key and the second is the file name, the reverse of the order
        // in which SPUtils.remove receives them.
        SPUtils.remove(TimaApplication.getInstance(), name, tag);
    }

    /**
     * 清空所有数据
     */
    public static void clear() {
        SPUtils.clear(TimaApplication.getInstance(), APP_INFO);
    }

    /**
     * 清空某个SP文件中的数据
     *
     * @param name
     */
    public static void clear(String name) {
        // Clears every key in the named file; jac_info is touched only if that name is passed.
        SPUtils.clear(TimaApplication.getInstance(), name); 
    }
}
