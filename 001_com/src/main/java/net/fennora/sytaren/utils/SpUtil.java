/*
 * Static helpers that keep app settings in Android SharedPreferences. Most values go to the
 * private "share_data" file through put and the typed getters; each fetches the file from the
 * given Context and falls back to a default or an empty string when the context is null. The
 * channel, the speech engine flag and the build flavor live in a second file named by CHANEL_FILE.
 * Larger values are turned into strings first: Java-serialized objects as uppercase hex, string
 * maps as JSON, and bitmaps as Base64 PNG. Writes to share_data use commit() and block until
 * stored, while the second file's setters use apply().
 */
package net.fennora.sytaren.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import net.fennora.sytaren.common.base.MainApplication;

public class SpUtil {
    public static final String TAG = "SpUtil";
    /**
     * Name of the main preferences file that both private accessors open; clear() empties only
     * this file.
     */
    private static final String FILE_NAME = "share_data";
    /**
     * Separate file holding the "chanel" key, the speech engine flag and BuildFlavor, so clear()
     * on share_data leaves them in place.
     */
    public static final String CHANEL_FILE = "net.fennora.sytaren.chanel";

    public static String CurrentApp;
    private static final String CARCONTROL_FILE = "carcontrol_file";
    private static final String SP_KEY_USER_ID = "user_id";
    private static final String SP_KEY_TOKEN = "token";
    public static final String IS_FORM_CARD = "IS_FORM_CARD";
    private static final String SPLITTER = "===";

    private static final String SP_PLAYING_ALBUM = "SP_PLAYING_ALBUM";
    private static final String KEY_RECORD_SUPPORT_CONNECT_FORD = "KEY_RECORD_SUPPORT_CONNECT_FORD";
    private static final String SP_SUPPORT_FUNCTION_FORD = "support_function_ford";
    private static final String SP_SUPPORT_FUNCTION = "support_function";
    private static final String KEY_RECORD_SUPPORT_CONNECT = "KEY_RECORD_SUPPORT_CONNECT";
    private static final String SP_SPEECH_ENGINE_HIGH_LEVEL = "speech_engine_high_level";
    private static final String KEY_BUILD_FLAVOR = "BuildFlavor";
    private static final Pattern key_pattern = Pattern.compile("\\d+-\\d+");
    /**
     * Used by put to reject keys made only of digits: "42" is refused, but "a42" and "4-2" pass,
     * because matches() needs the whole key to fit.
     */
    private static final Pattern playing_key_pattern = Pattern.compile("\\d+");
    private static final Pattern value_pattern = Pattern.compile("\\d+===\\d+===\\d+");

    /**
     * Returns null for a null context; each caller checks for null, so a missing context turns
     * reads into defaults and writes into no-ops.
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getSharedPreferencesEditor(Context context) {
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
    }

    /**
     * Writes a string without put's digit-only key check, so keys such as "123" can be stored
     * here; commits synchronously.
     */
    public static void putWithIntegerKey(Context context, String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
        if (null != editor) {
            editor.putString(key, value);
            editor.commit();
        }
    }

    /**
     * 存储
     */
    public static void put(Context context, String key, Object object) {
        if (playing_key_pattern.matcher(key).matches()) {
            throw new AssertionError("key must not integer value!");
        }
        SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
        if (null != editor) {
            // Dispatches on the runtime type to the matching typed setter, so later reads must use
            // the getter of the same type.
            if (object instanceof String) {
                editor.putString(key, (String) object);
            } else if (object instanceof Integer) {
                editor.putInt(key, (Integer) object);
            } else if (object instanceof Boolean) {
                editor.putBoolean(key, (Boolean) object);
            } else if (object instanceof Float) {
                editor.putFloat(key, (Float) object);
            } else if (object instanceof Long) {
                editor.putLong(key, (Long) object);
            } else {
                // Any other type is stored as its toString() text, e.g. a Double 1.5 becomes
                // "1.5", which getDouble parses back; null becomes "", so the key still exists.
                if (object == null) {
                    editor.putString(key, "");
                } else {
                    editor.putString(key, object.toString());
                }
            }

            // commit() writes to disk before returning, so a read right after sees the value even
            // across processes that reopen the file.
            editor.commit();
        }
    }

    public static String getChannel(Context context) {
        if (null != context) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(CHANEL_FILE, Context.MODE_PRIVATE);
            // Empty string when the key was never set or no context is given.
            return sharedPreferences.getString("chanel", "");
        } else {
            return "";
        }
    }

    public static void setChannel(Context context, String value) {
        if (null != context) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(CHANEL_FILE, Context.MODE_PRIVATE);
            SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
            sharedPreferencesEditor.putString("chanel", value);
            // apply() updates the in-memory copy at once and writes to disk in the background.
            sharedPreferencesEditor.apply();
        }
    }

    /**
     * 获取值
     */
    public static String getString(Context context, String key, String defaultObject) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);

        if (sharedPreferences != null) {
            String value = sharedPreferences.getString(key, defaultObject);
            // A stored or default null comes back as ""; with no context the result is also ""
            // rather than defaultObject.
            return value == null ? "" : value;
        }

        return "";
    }

    /**
     * 获取值
     */
    public static int getInt(Context context, String key, int defaultObject) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);

        if (sharedPreferences != null) {
            return sharedPreferences.getInt(key, defaultObject);
        }

        return defaultObject;
    }

    public static boolean getBoolean(Context context, String key, boolean defaultObject) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);

        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean(key, defaultObject);
        }

        return defaultObject;
    }

    public static float getFloat(Context context, String key, float defaultObject) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);

        if (sharedPreferences != null) {
            return sharedPreferences.getFloat(key, defaultObject);
        }

        return defaultObject;
    }

    public static double getDouble(Context context, String key, double defaultObject) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);

        if (sharedPreferences != null) {
            // Doubles are kept as strings, so the default goes through String.valueOf and back; a
            // stored text that is not a number makes parseDouble throw NumberFormatException to
            // the caller.
            return Double.parseDouble(sharedPreferences.getString(key, String.valueOf(defaultObject)));
        }

        return defaultObject;
    }

    public static long getLong(Context context, String key, long defaultObject) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);

        if (sharedPreferences != null) {
            return sharedPreferences.getLong(key, defaultObject);
        }

        return defaultObject;
    }

    /*判断是否登录了*/
    /**
     * The function bits the car last reported, or defaultFunction when none was stored.
     */
    public static int getSupportFunction(int defaultFunction) {
        // Reads through the application context, so no caller context is needed; the value is an
        // int under "support_function".
        return getInt(MainApplication.getInstance(), SP_SUPPORT_FUNCTION, defaultFunction);
    }

    /**
     * Stores the function bits of the car that linked.
     */
    public static void setSupportFunction(int function) {
        put(MainApplication.getInstance(), SP_SUPPORT_FUNCTION, function);
    }

    /**
     * The projection frame rate chosen in the debug settings; HIGH until one is chosen.
     */
    public static EcFps getEcFps() {
        String name = getString(MainApplication.getInstance(), "EC_FPS", EcFps.HIGH.name());
        try {
            // valueOf throws IllegalArgumentException for a stored name that matches no constant,
            // which falls back to HIGH.
            return EcFps.valueOf(name);
        } catch (IllegalArgumentException e) {
            return EcFps.HIGH;
        }
    }

    public static void setEcFps(EcFps fps) {
        put(MainApplication.getInstance(), "EC_FPS", fps.name());
    }

    public static boolean isOnLogin(Context context) {
        // Logged in means share_data holds a non-empty "X-TOKEN" string.
        return null != context && !TextUtils.isEmpty(getString(context, "X-TOKEN", ""));
    }

    /*城市code，默认010*/
    public static String getCityCode(Context context) {
        if (null != context) {
            // "010" is returned both when the key is missing and when there is no context.
            return getString(context, "cityCode", "010");
        } else {
            return "010";
        }
    }

    /**
     * 移除key
     */
    public static void remove(Context context, String key) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
        if (null != editor) {
            editor.remove(key).commit();
        }
    }

    /**
     * 清空所有数据
     */
    public static void clear(Context context) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
        if (null != editor) {
            // Only share_data is cleared; values in CHANEL_FILE survive.
            editor.clear().commit();
        }
    }

    /**
     * 查询key是否存在
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);

        if (sharedPreferences != null) {
            return sharedPreferences.contains(key);
        }

        return false;
    }

    /**
     * 获取语音引擎
     */
    public static boolean getSpeechEngineHighLevel(Context context) {
        // The context must not be null here, since it is used without a check.
        return context.getSharedPreferences(SpUtil.CHANEL_FILE, Context.MODE_PRIVATE)
                .getBoolean(SP_SPEECH_ENGINE_HIGH_LEVEL, false);
    }

    /**
     * 切换语音引擎
     */
    public static void setSpeechEngineHighLevel(Context context, boolean isHighLevel) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CHANEL_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
        sharedPreferencesEditor.putBoolean(SpUtil.SP_SPEECH_ENGINE_HIGH_LEVEL, isHighLevel);
        sharedPreferencesEditor.apply();
    }

    /**
     * 获取:构建版本
     */
    public static String getBuildFlavor(Context context) {
        String flavor = context.getSharedPreferences(CHANEL_FILE, Context.MODE_PRIVATE)
                .getString(SpUtil.KEY_BUILD_FLAVOR, "");
        // Guards against a null stored or default value, so callers always get a string.
        return null == flavor ? "" : flavor;
    }

    /**
     * 设置:构建版本
     */
    public static void setBuildFlavor(Context context, String buildFlavor) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CHANEL_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
        sharedPreferencesEditor.putString(SpUtil.KEY_BUILD_FLAVOR, buildFlavor);
        sharedPreferencesEditor.apply();
    }

    /**
     * 获取rsa 公钥
     */
    public static String getRSAPublicKey(Context context) {
        return getString(context, "KEY_RSA_PUBLIC_KEY", "");
    }

    /**
     * 获取rsa 私钥
     */
    public static String getRSAPrivateKey(Context context) {
        return getString(context, "KEY_RSA_PRIVATE_KEY", "");
    }

    /*存储RSA密钥对的值*/
    public static void putRSAPrivateKey(Context context, String privateKey) {
        // The key pair is kept as plain strings in share_data, so clear() and remove() also drop
        // it.
        put(context, "KEY_RSA_PRIVATE_KEY", privateKey);
    }

    public static void putRSAPublicKey(Context context, String publicKey) {
        put(context, "KEY_RSA_PUBLIC_KEY", publicKey);
    }

    /**
     * 保存对象
     */
    public static void saveObject(Context context, String key, Object object) {
        try {
            // The editor is used without a null check, so this needs a non-null context; only
            // IOException is caught below.
            SharedPreferences.Editor sharedPreferencesEditor = getSharedPreferencesEditor(context);
            // 建立内存字节流。
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // 建立对象的输出流。将内存字节数组组成对应的字节流，称为对象的序列化过程
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // 把obj写入到baos这个内存字节流中
            oos.writeObject(object);
            // 获取内存字节流中全部的字节数据，以16进制字符串保存
            sharedPreferencesEditor.putString(key, bytesToHexString(baos.toByteArray()));
            // An object that is not Serializable raises NotSerializableException, an IOException,
            // which is logged before anything is written.
            sharedPreferencesEditor.commit();

        } catch (IOException e) {
            L.e(TAG, e);
        }

    }

    /**
     * 保存map
     */
    public synchronized static void saveStringMap(Context context, String key, LinkedHashMap<String, String> map) {
        // Each entry becomes one JSON field; a JSONException is logged and only that entry is
        // skipped.
        JSONObject jsonObject = new JSONObject();
        if (null != map) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String entryKey = entry.getKey();
                String entryValue = entry.getValue();
                try {
                    jsonObject.put(entryKey, entryValue);
                } catch (JSONException e) {
                    L.e(TAG, e);
                }
            }
            // Stored through put, so the map key must not be all digits.
            put(context, key, jsonObject.toString());
        } else {
            // A null map is stored as "", which getStringMap then reads back as null.
            put(context, key, "");
        }
    }

    /**
     * 取map
     */
    public synchronized static LinkedHashMap<String, String> getStringMap(Context context, String key) {
        // Synchronized on the class together with saveStringMap, so a read does not run while a
        // map is being written.
        String savedJson = getString(context, key, "");
        if (TextUtils.isEmpty(savedJson)) {
            return null;
        }
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(savedJson);
            JSONArray jsonArray = jsonObject.names();
            for (int i = 0; i < jsonArray.length(); i++) {
                String entryKey = jsonArray.getString(i);
                // optString yields "" for a missing value instead of throwing.
                String item = jsonObject.optString(entryKey);
                result.put(entryKey, item);
            }
        } catch (Exception e) {
            L.e(TAG, e);
            return null;
        }
        return result;
    }

    /**
     * 读取对象
     */
    public static Object readObject(Context context, String key) {
        try {
            SharedPreferences sharedPreferences = getSharedPreferences(context);
            // A missing key returns null without trying to decode anything.
            if (sharedPreferences.contains(key)) {
                String hexString = sharedPreferences.getString(key, "");
                if (TextUtils.isEmpty(hexString)) {
                    return null;
                }

                // hexStringToBytes returns null for odd-length or non-hex text; the stream then fails
                // and the exception is caught below.
                byte[] data = hexStringToBytes(hexString);
                ByteArrayInputStream bais = new ByteArrayInputStream(data);
                // The constructor reads the serialization header, so text that is not serialized
                // data fails here with StreamCorruptedException.
                ObjectInputStream ois = new ObjectInputStream(bais);
                // 返回反序列化得到的对象
                return ois.readObject();
            }
        } catch (StreamCorruptedException e) {
            L.e(TAG, e);
        } catch (IOException e) {
            L.e(TAG, e);
        } catch (Exception ex) {
            L.e(TAG, ex);
        }
        // 所有异常返回null
        return null;
    }

    /**
     * 以Base64保存Bitmap
     */
    public static void saveBitmap(Context context, String key, Bitmap bitmap) {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value has no effect; a null bitmap throws inside the
            // try, and the failure is logged without storing anything.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
            byte[] bytes = output.toByteArray();
            // DEFAULT inserts line breaks, and getBitmap decodes with the same flag, which accepts
            // them.
            String encodedBitmap = Base64.encodeToString(bytes, Base64.DEFAULT);
            put(context, key, encodedBitmap);
        } catch (Exception e) {
            L.e(TAG, e);
        }
    }

    /**
     * 读取Base64保存的Bitmap
     */
    public static Bitmap getBitmap(Context context, String key) {
        String encodedBitmap = getString(context, key, "");
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(encodedBitmap)) {
            byte[] bytes = Base64.decode(encodedBitmap, Base64.DEFAULT);
            // decodeByteArray returns null when the bytes are not a decodable image.
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        return bitmap;
    }

    /**
     * 将16进制的String 转换为byte数组
     */
    private static byte[] hexStringToBytes(String hex) {

        byte[] bytes = null;

        // Upper-casing lets lower-case hex parse too, and trimming drops surrounding whitespace
        // before the length check.
        hex = hex.toUpperCase().trim();
        // Two characters make one byte, so odd-length text returns null.
        if ((hex.length() % 2) != 0) {
            return bytes;
        }

        bytes = new byte[hex.length() / 2];

        // The index advances twice per pass, by the ++i below and by the loop, so each pass reads
        // one character pair.
        for (int i = 0; i < hex.length(); i++) {
            int nibble, digit;
            byte value;
            digit = hex.charAt(i);
            if (digit >= '0' && digit <= '9') {
                nibble = digit - '0';
            } else if (digit >= 'A' && digit <= 'F') {
                nibble = digit - 'A' + 0x0A;
            } else {
                return null;
            }
            // Worked example "A7": 10*16 is 160, (byte)160 is -96, and adding 7 gives -89, which
            // is 0xA7 as a signed byte.
            nibble *= 16;
            value = (byte) nibble;
            digit = hex.charAt(++i);
            if (digit >= '0' && digit <= '9') {
                nibble = digit - '0';
            } else if (digit >= 'A' && digit <= 'F') {
                nibble = digit - 'A' + 0x0A;
            } else {
                return null;
            }
            value += (byte) nibble;
            // After ++i the index is odd, so i/2 is the pair's position, e.g. i = 3 writes
            // bytes[1].
            bytes[i / 2] = value;
        }
        return bytes;
    }

    /**
     * 将指定byte数组转换成16进制字符串
     */
    private static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        if (bytes.length == 0) {
            return "";
        }
        StringBuffer hexString = new StringBuffer(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xff turns a negative byte into 0..255, e.g. -89 becomes 167 and "a7";
            // values below 16 get a leading 0, so 5 gives "05".
            String byteHex = Integer.toHexString(0xff & bytes[i]);
            if (byteHex.length() < 2) {
                hexString.append(0);
            }
            hexString.append(byteHex.toUpperCase());
        }
        return hexString.toString();
    }

    /**
     * 通过反射调用apply()，找不到时使用commit()
     */
    private static class SharedPreferencesCompat {
        /**
         * apply()方法，找不到时为null
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * @return apply()方法，找不到时返回null
         */
        private static Method findApplyMethod() {
            try {
                Class<SharedPreferences.Editor> cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException unused) {
                // fall through
            }
            return null;
        }

        /**
         * 如果找到apply()方法则调用apply，否则调用commit
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    // Any reflection failure, including an exception thrown inside apply, falls
                    // through to commit(), so the edits are still written.
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException ignored) {

            } catch (IllegalAccessException ignored) {

            } catch (InvocationTargetException ignored) {

            }
            editor.commit();
        }
    }
}
