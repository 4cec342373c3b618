package com.galtator.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.decoder.support.DecodeState;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.RomInfo;
import com.galtator.model.VMOSStateInfo;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.utils.CursorUtils;
import com.galtator.utils.GsonUtils;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONObject;

public class VmosStateQuery {
    // Counters that pick between the alternate code paths below.
    private static int flowCounter;
    private static int flowToggle = 1;
    private static char[] encodedChars = {};

    private static Cursor queryRow(int vmId, String[] columns) {
        int i = flowCounter + 111;
        flowToggle = i % 128;
        Cursor cursor;
        if (i % 2 == 0) {
            Context context = VMOSAppContext.getContext();
            Uri uri = VMOSUriProvider.getUri(context,
                    decode(false, new int[]{}, "")
                    .intern());
            ContentResolver contentResolver = context.getContentResolver();
            String[] args = new String[1];
            args[0] = String.valueOf(vmId);
            cursor = contentResolver.query(uri, columns, "", args, null, null);
        } else {
            Context context = VMOSAppContext.getContext();
            Uri uri = VMOSUriProvider.getUri(context,
                    decode(true, new int[]{}, "")
                    .intern());
            cursor = context.getContentResolver()
                    .query(uri, columns, "", new String[]{String.valueOf(vmId)}, null, null);
        }
        int j = flowToggle + 51;
        flowCounter = j % 128;
        if (j % 2 != 0) {
            int trap = 58 / 0;
        }
        return cursor;
    }

    private static int mapStatusCode(int code) {
        if (5 == code) {
            int i = flowToggle + 43;
            flowCounter = i % 128;
            return i % 2 != 0 ? 81 : 8;
        }
        if (4 != code) {
            int base = flowCounter;
            int i = base + 25;
            flowToggle = i % 128;
            if (i % 2 == 0 ? 83 != code : 6 != code) {
                base += 61;
                int j = base % 128;
                flowToggle = j;
                if (3 != code) {
                    if (2 == code) {
                        j += 119;
                        flowCounter = j % 128;
                        return 1;
                    }
                    return code;
                }
            }
        }
        return 7;
    }

    public static int getStatus(int vmId) {
        int status = 0;
        Cursor cursor = null;
        try {
            cursor = queryRow(vmId, new String[]{"status"});
            if (cursor.moveToFirst()) {
                int i = flowToggle + 105;
                flowCounter = i % 128;
                if (i % 2 == 0) {
                    status = mapStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("status")));
                } else {
                    status = mapStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("status")));
                    int trap = 83 / 0;
                }
            }
        } catch (Exception e) {
            try {
                VMOSLogger.w(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return status;
        } catch (Throwable t) {
            if (cursor != null) {
                cursor.close();
            }
            throw t;
        }
        if (cursor != null) {
            int i = flowCounter + 51;
            flowToggle = i % 128;
            cursor.close();
            int j = flowCounter + 117;
            flowToggle = j % 128;
        }
        return status;
    }

    public static VMOSStateInfo getStateInfo(int vmId) {
        VMOSStateInfo stateInfo = null;
        Cursor cursor = null;
        try {
            cursor = queryRow(vmId, null);
            if (cursor.moveToFirst()) {
                int i = flowToggle + 123;
                flowCounter = i % 128;
                stateInfo = VMOSStateInfo.newInstance(cursor);
                int j = flowCounter + 123;
                flowToggle = j % 128;
            }
        } catch (Exception e) {
            try {
                VMOSLogger.w(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return stateInfo;
        } catch (Throwable t) {
            if (cursor != null) {
                cursor.close();
            }
            throw t;
        }
        if (cursor != null) {
            cursor.close();
            int i = flowToggle + 111;
            flowCounter = i % 128;
        }
        return stateInfo;
    }

    public static RomInfo getRomInfo(int vmId) {
        int i = flowCounter + 105;
        flowToggle = i % 128;
        RomInfo romInfo = queryObject(vmId, "", RomInfo.class);
        int j = flowCounter + 65;
        flowToggle = j % 128;
        if (j % 2 == 0) {
            int trap = 12 / 0;
        }
        return romInfo;
    }

    public static <T> T queryObject(int vmId, String column, Class<T> clazz) {
        int i = flowToggle + 37;
        flowCounter = i % 128;
        T result = null;
        Cursor cursor = null;
        try {
            Context context = VMOSAppContext.getContext();
            Uri uri = VMOSUriProvider.getUri(context, decode(false, new int[]{11, 2, 123, 0}, "\u0001\u0001").intern());
            cursor = context.getContentResolver()
                    .query(uri, new String[]{column}, "", new String[]{String.valueOf(vmId)}, null);
            if (cursor.moveToFirst()) {
                result = GsonUtils.toObject(cursor.getString(cursor.getColumnIndexOrThrow(column)), clazz);
            }
            if (cursor == null) {
                return result;
            }
        } catch (Exception e) {
            try {
                VMOSLogger.w(e);
            } catch (Throwable t) {
                if (cursor != null) {
                    cursor.close();
                    int j = flowCounter + 85;
                    flowToggle = j % 128;
                }
                throw t;
            }
            if (cursor != null) {
                cursor.close();
            }
            return result;
        } catch (Throwable t) {
            if (cursor != null) {
                cursor.close();
                int j = flowCounter + 85;
                flowToggle = j % 128;
            }
            throw t;
        }
        int j = flowToggle + 21;
        flowCounter = j % 128;
        if (j % 2 != 0) {
            cursor.close();
            int trap = 41 / 0;
            return result;
        }
        cursor.close();
        return result;
    }

    public static String getUuid(int vmId) {
        String uuid = null;
        Cursor cursor = null;
        try {
            Context context = VMOSAppContext.getContext();
            Uri uri = VMOSUriProvider.getUri(context, decode(false, new int[]{11, 2, 123, 0}, "\u0001\u0001").intern());
            cursor = context.getContentResolver()
                    .query(uri, new String[]{"uuid"}, "", new String[]{String.valueOf(vmId)},
                    null);
            if (cursor != null) {
                int i = flowCounter + 117;
                flowToggle = i % 128;
                if (i % 2 == 0) {
                    cursor.moveToFirst();
                    throw null;
                }
                if (cursor.moveToFirst()) {
                    uuid = cursor.getString(cursor.getColumnIndexOrThrow("uuid"));
                    int j = flowCounter + 35;
                    flowToggle = j % 128;
                }
            }
        } catch (Exception e) {
            try {
                VMOSLogger.w(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return uuid;
        } catch (Throwable t) {
            if (cursor != null) {
                cursor.close();
            }
            throw t;
        }
        if (cursor != null) {
            int i = flowToggle + 25;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                cursor.close();
                throw null;
            }
            cursor.close();
            int j = flowCounter + 43;
            flowToggle = j % 128;
        }
        return uuid;
    }

    public static JSONObject queryJson(String contentUri, String selection, String[] selectionArgs) {
        JSONObject jsonObject = null;
        Cursor cursor = null;
        try {
            Context context = VMOSAppContext.getContext();
            Uri uri = VMOSUriProvider.getUri(context, contentUri);
            cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int i = flowCounter + 27;
                flowToggle = i % 128;
                if (i % 2 != 0) {
                    jsonObject = CursorUtils.toJSONObject(cursor);
                } else {
                    jsonObject = CursorUtils.toJSONObject(cursor);
                    throw null;
                }
            }
        } catch (Exception e) {
            try {
                VMOSLogger.w(e);
            } catch (Throwable t) {
                if (cursor != null) {
                    cursor.close();
                }
                throw t;
            }
            if (cursor != null) {
                cursor.close();
                int i = flowToggle + 33;
                flowCounter = i % 128;
            }
            return jsonObject;
        } catch (Throwable t) {
            if (cursor != null) {
                cursor.close();
            }
            throw t;
        }
        if (cursor != null) {
            int i = flowCounter + 59;
            flowToggle = i % 128;
            cursor.close();
        }
        return jsonObject;
    }

    /**
     * Writes every key of the JSON object, except those listed in excludedKeys, as a string value.
     */
    public static boolean updateFromJson(JSONObject jsonObject, String contentUri, String selection, String[] selectionArgs, String[] excludedKeys) {
        boolean updated = false;
        try {
            Context context = VMOSAppContext.getContext();
            Uri uri = VMOSUriProvider.getUri(context, contentUri);
            ContentValues values = new ContentValues();
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                int i = flowCounter + 73;
                flowToggle = i % 128;
                String key = keys.next();
                boolean include = true;
                if (excludedKeys != null) {
                    int j = flowCounter + 21;
                    flowToggle = j % 128;
                    int length = excludedKeys.length;
                    int start = j % 2 == 0 ? 1 : 0;
                    for (int k = start; k < length; k++) {
                        if (key.equals(excludedKeys[k])) {
                            int m = flowCounter + 121;
                            flowToggle = m % 128;
                            include = false;
                            break;
                        }
                    }
                }
                if (include) {
                    values.put(key, jsonObject.optString(key));
                }
            }
            if (context.getContentResolver().update(uri, values, selection, selectionArgs) > 0) {
                updated = true;
            }
            return updated;
        } catch (Exception e) {
            VMOSLogger.w(e);
            return updated;
        }
    }

    public static int queryIntByUuid(String contentUri, String uuid) {
        int i = flowToggle + 81;
        flowCounter = i % 128;
        int value = -1;
        Cursor cursor = null;
        try {
            Context context = VMOSAppContext.getContext();
            Uri uri = VMOSUriProvider.getUri(context, contentUri);
            cursor = context.getContentResolver()
                    .query(uri, new String[]{""}, "uuid = ?", new String[]{uuid}, null);
            if (cursor != null) {
                int j = flowToggle + 95;
                flowCounter = j % 128;
                if (cursor.moveToFirst()) {
                    value = cursor.getInt(cursor.getColumnIndexOrThrow(""));
                }
            }
        } catch (Exception e) {
            try {
                VMOSLogger.w(e);
            } catch (Throwable t) {
                if (cursor != null) {
                    cursor.close();
                }
                throw t;
            }
            if (cursor != null) {
                cursor.close();
                int j = flowToggle + 89;
                flowCounter = j % 128;
            }
            return value;
        } catch (Throwable t) {
            if (cursor != null) {
                cursor.close();
            }
            throw t;
        }
        if (cursor == null) {
            return value;
        }
        cursor.close();
        return value;
    }

    /**
     * Decodes a string from the encoded character table: params holds offset, length,
     * shift and rotation; bits drives the per-character reconstruction.
     */
    private static String decode(boolean reverse, int[] params, String bits) {
        byte[] bitBytes = bits != null ? bits.getBytes(StandardCharsets.ISO_8859_1) : null;
        String result;
        synchronized (DecodeState.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (bitBytes != null) {
                char[] rebuilt = new char[length];
                DecodeState.position = 0;
                char previous = '\0';
                while (DecodeState.position < length) {
                    if (bitBytes[DecodeState.position] == 1) {
                        rebuilt[DecodeState.position] = (char) ((chars[DecodeState.position] << 1) + 1 - previous);
                    } else {
                        rebuilt[DecodeState.position] = (char) ((chars[DecodeState.position] << 1) - previous);
                    }
                    previous = rebuilt[DecodeState.position];
                    DecodeState.position++;
                }
                chars = rebuilt;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.position = 0;
                while (DecodeState.position < length) {
                    reversed[DecodeState.position] = chars[length - DecodeState.position - 1];
                    DecodeState.position++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                DecodeState.position = 0;
                while (DecodeState.position < length) {
                    chars[DecodeState.position] = (char) (chars[DecodeState.position] - params[2]);
                    DecodeState.position++;
                }
            }
            result = new String(chars);
        }
        return result;
    }
}
