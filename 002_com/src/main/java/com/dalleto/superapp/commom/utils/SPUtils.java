/*
 * Persists values in named SharedPreferences files, storing every entry under the MD5 hex string
 * of its plain key. put and get pick a typed setter or getter from the runtime type of the value
 * or default, and encrypt non-empty strings with 3DES-CBC plus Base64. putObject/getObject and
 * putList/getList store Java-serialized objects as unencrypted Base64 text. Writes go through
 * SharedPreferencesCompat.apply. Readers must pass the same file name and plain key as the writer,
 * because only the hashed key is stored. getAll therefore returns hashed keys and the stored,
 * possibly encrypted, values.
 */
package com.dalleto.superapp.commom.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.blankj.utilcode.util.CloseUtils;
import com.dalleto.superapp.commom.log.LogUtil;
import com.xuexiang.xutil.security.EncryptUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * SharedPreferences 存储工具，key 经 MD5 处理，字符串值经 3DES 加密
 */
public class SPUtils {

    private static final String TAG = "SPUtils";

    /**
     * Throws so the class can only be used through its static methods.
     */
    private SPUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * A null object returns before any edit, so it cannot clear an existing entry; use remove for
     * that.
     */
    public static void put(Context context, String spName, String key, Object object) {

        if (object == null) {
            return;
        }

        // The same MD5 hashing is used by get, remove, contains and the object/list helpers, so
        // one plain key always maps to one stored name.
        String encryptKey = EncryptUtils.encryptMD5ToString(key);
        SharedPreferences sp = context.getSharedPreferences(spName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if (object instanceof Set) {
            // Unchecked cast: the set is assumed to hold Strings.
            editor.putStringSet(encryptKey, (Set<String>) object);
        } else if (object instanceof String) {

            String txtPlain = (String) object;
            // An empty string is written as an empty value without encryption; get then finds
            // nothing to decrypt and returns the caller's default instead of "".
            if (TextUtils.isEmpty(txtPlain)) {
                editor.putString(encryptKey, "");
            } else {
                // Android's default charset for getBytes() is UTF-8, which matches the UTF-8
                // decode in get; get must use this same key, transformation and IV to read the
                // text back.
                String txtEncrypt = new String(
                        EncryptUtils.encrypt3DES2Base64(
                                txtPlain.getBytes(),
                                "REPLACE-WITH-3DES-KEY-24".getBytes(),
                                "DESede/CBC/PKCS5Padding",
                                "cbc!#@IV".getBytes()),
                        Charset.forName("UTF-8"));
                editor.putString(encryptKey, txtEncrypt);
            }
        } else if (object instanceof Integer) {
            editor.putInt(encryptKey, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(encryptKey, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(encryptKey, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(encryptKey, (Long) object);
        } else {
            // Any other type is stored as its toString() text, unencrypted.
            editor.putString(encryptKey, object.toString());
        }

        SPUtils.SharedPreferencesCompat.apply(editor);
    }

    /**
     * The default's runtime type chooses the getter: get(ctx, "f", "k", 0) reads with getInt and
     * returns 0 when absent. A null default, or one of an unsupported type, returns null. If the
     * stored entry has a different type from the default, the SharedPreferences getter throws
     * ClassCastException.
     */
    public static Object get(Context context, String spName, String key, Object defaultObject) {

        String encryptKey = EncryptUtils.encryptMD5ToString(key);
        SharedPreferences sp = context.getSharedPreferences(spName,
                Context.MODE_PRIVATE);

        if (defaultObject instanceof Set) {
            return sp.getStringSet(encryptKey, (Set<String>) defaultObject);
        } else if (defaultObject instanceof String) {

            // A missing key reads as "", which decrypts to nothing, so the default is returned.
            String txtEncrypt = sp.getString(encryptKey, "");
            byte[] txtBytes = EncryptUtils.decryptBase64_3DES(
                    txtEncrypt.getBytes(),
                    "REPLACE-WITH-3DES-KEY-24".getBytes(),
                    "DESede/CBC/PKCS5Padding",
                    "cbc!#@IV".getBytes());

            // An empty decryption result is treated as absent, so an empty stored string is
            // indistinguishable from a missing one.
            if (txtBytes == null || txtBytes.length == 0) {
                return defaultObject;
            } else {
                return new String(txtBytes, Charset.forName("UTF-8"));
            }

        } else if (defaultObject instanceof Integer) {
            return sp.getInt(encryptKey, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(encryptKey, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(encryptKey, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(encryptKey, (Long) defaultObject);
        }

        return null;
    }

    /**
     * 存储对象
     */
    public static void putObject(Context context, String spName, String key,
                                 Object object) {

        // Serializes the object with ObjectOutputStream, so the object and everything it
        // references must be Serializable. Otherwise an IOException is logged and no value is put.
        // The stored text is Base64 and is not encrypted.
        String encryptKey = EncryptUtils.encryptMD5ToString(key);
        SharedPreferences sp = context.getSharedPreferences(spName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        //将对象序列化为string存储
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;

        try {
            oos = new ObjectOutputStream(bos);
            //将obj对象转换为byte数组
            oos.writeObject(object);
            // Base64.DEFAULT adds line breaks; getObject decodes with the same flag, so both sides
            // must keep it.
            String objStr = new String(Base64.encode(bos.toByteArray(), Base64.DEFAULT));
            editor.putString(encryptKey, objStr);
            SPUtils.SharedPreferencesCompat.apply(editor);

        } catch (IOException e) {
            LogUtil.et(TAG, e);
        } finally {
            CloseUtils.closeIOQuietly(bos);
        }

        // Runs on both paths; after an IOException the editor holds no change.
        SPUtils.SharedPreferencesCompat.apply(editor);
    }

    /**
     * 获取对象
     */
    public static <T> T getObject(Context context, String spName, String key, Class<T> clazz) {

        // Returns null when the key is absent or deserialization fails. The cast to T is
        // unchecked, so a type mismatch surfaces only where the caller uses the result.
        String encryptKey = EncryptUtils.encryptMD5ToString(key);
        SharedPreferences sp = context.getSharedPreferences(spName,
                Context.MODE_PRIVATE);

        if (sp.contains(encryptKey)) {
            //存入时编码为string，取出时解码
            String objStr = sp.getString(encryptKey, null);
            byte[] base64Bytes = Base64.decode(objStr, Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
            ObjectInputStream ois = null;
            try {
                ois = new ObjectInputStream(bais);
                Object object = ois.readObject();
                return (T) object;
            } catch (IOException | ClassNotFoundException e) {
                LogUtil.et(TAG, e);
            } finally {
                CloseUtils.closeIOQuietly(bais, ois);
            }
            return null;
        }

        return null;
    }

    /**
     * 存储list集合
     */
    public static void putList(Context context, String spName, String key,
                               List list) {

        // Same Base64 serialization as putObject; every element of the list must be Serializable
        // for the write to happen.
        String encryptKey = EncryptUtils.encryptMD5ToString(key);
        SharedPreferences sp = context.getSharedPreferences(spName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        //将对象序列化为string存储
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;

        try {
            oos = new ObjectOutputStream(bos);
            // 将Object对象转为byte数组，并存入
            oos.writeObject(list);
            String objStr = new String(Base64.encode(bos.toByteArray(), Base64.DEFAULT));
            editor.putString(encryptKey, objStr);
        } catch (IOException e) {
            LogUtil.et(TAG, e);
        } finally {
            CloseUtils.closeIOQuietly(oos);
        }

        SPUtils.SharedPreferencesCompat.apply(editor);
    }

    /**
     * 获取list集合
     */
    public static List getList(Context context, String spName, String key) {
        // A missing key reads as "", which decodes to zero bytes; the ObjectInputStream
        // constructor then throws EOFException, and the method returns a new empty ArrayList
        // instead of null.
        String encryptKey = EncryptUtils.encryptMD5ToString(key);
        SharedPreferences sp = context.getSharedPreferences(spName,
                Context.MODE_PRIVATE);
        String objStr = sp.getString(encryptKey, "");
        byte[] base64Bytes = Base64.decode(objStr.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(bais);
            Object object = ois.readObject();
            List list = (List) object;
            return list;
        } catch (IOException | ClassNotFoundException e) {
            LogUtil.et(TAG, e);
        } finally {
            CloseUtils.closeIOQuietly(ois);
        }
        return new ArrayList();
    }

    /**
     * 移除key值
     */
    public static void remove(Context context, String spName, String key) {

        // Hashes the key the same way the writers did, so the plain key must be passed.
        String encryptKey = EncryptUtils.encryptMD5ToString(key);

        SharedPreferences sp = context.getSharedPreferences(spName,
                Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.remove(encryptKey);

        SPUtils.SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清空所有数据
     */
    public static void clear(Context context, String spName) {

        // Removes every entry in the named file, including entries written without these helpers.
        SharedPreferences sp = context.getSharedPreferences(spName,
                Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.clear();

        SPUtils.SharedPreferencesCompat.apply(editor);
    }

    /**
     * 查询某个key是否已经存在
     */
    public static boolean contains(Context context, String spName, String key) {

        String encryptKey = EncryptUtils.encryptMD5ToString(key);
        SharedPreferences sp = context.getSharedPreferences(spName,
                Context.MODE_PRIVATE);

        return sp.contains(encryptKey);
    }

    /**
     * 返回所有的键值对
     */
    public static Map<String, ?> getAll(Context context, String spName) {

        // Keys come back as MD5 hex strings, and strings written by put come back in their
        // encrypted Base64 form.
        SharedPreferences sp = context.getSharedPreferences(spName,
                Context.MODE_PRIVATE);

        return sp.getAll();
    }

    /**
     * SharedPreferences的通用兼容类
     * <p>
     * 如果找到有支持的apply()的类，则使用它。
     */
    private static class SharedPreferencesCompat {
        /**
         * Resolved once when the nested class is first loaded; it stays null if Editor exposes no
         * apply method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            // Looks up the public no-argument apply method; on failure it logs and returns null so
            // that callers fall back to commit.
            try {
                Class cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException e) {
                LogUtil.et(TAG, e);
            }

            return null;
        }

        /**
         * 如果找到就使用apply() 否则使用commit()
         */
        public static void apply(SharedPreferences.Editor editor) {

            // apply queues the disk write asynchronously. If the method is missing or reflection
            // fails, commit writes synchronously instead.
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException
                    | IllegalAccessException
                    | InvocationTargetException e) {
                LogUtil.et(TAG, e);
            }

            editor.commit();
        }
    }

    /**
     * Creates an instance of type to choose the getter. It reads the key exactly as given, without
     * MD5 hashing, using fixed 0/""/false defaults. On reflection failure it logs and returns
     * null.
     */
    private <T> T getValue(String key, Class<T> type, SharedPreferences sp) {
        try {
            T defaultValue = type.newInstance();
            if (defaultValue instanceof Integer) {
                return (T) Integer.valueOf(sp.getInt(key, 0));
            } else if (defaultValue instanceof String) {
                return (T) sp.getString(key, "");
            } else if (defaultValue instanceof Boolean) {
                return (T) Boolean.valueOf(sp.getBoolean(key, false));
            } else if (defaultValue instanceof Long) {
                return (T) Long.valueOf(sp.getLong(key, 0L));
            } else if (defaultValue instanceof Float) {
                return (T) Float.valueOf(sp.getFloat(key, 0.0F));
            }

        } catch (InstantiationException | IllegalAccessException e) {
            LogUtil.et(TAG, e);
            LogUtil.e("system", "类型输入错误或者复杂类型无法解析[" + e.getMessage() + "]");
        }

        Log.e("system", "无法找到" + key + "对应的值");
        return null;
    }
}
