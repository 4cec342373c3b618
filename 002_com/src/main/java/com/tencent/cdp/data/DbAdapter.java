package com.tencent.cdp.data;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.tencent.cdp.LogUtil;
import com.tencent.cdp.core.ContextManager;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Access to the SDK's store through CdpDataContentProvider: the queued events and the single
 * values (dataOperation).
 */
public class DbAdapter {

    private static volatile DbAdapter instance;

    public final DbParams params;
    public final ContentResolver contentResolver;
    public final File databaseFile;
    public final DataOperation dataOperation;

    private DbAdapter(Context context) {
        params = DbParams.getInstance(context.getPackageName());
        contentResolver = context.getContentResolver();
        databaseFile = context.getDatabasePath(DbParams.DATABASE_NAME);
        dataOperation = new DataOperation();
    }

    public static void init(ContextManager contextManager) {
        if (instance == null) {
            synchronized (DbAdapter.class) {
                if (instance == null) {
                    instance = new DbAdapter(contextManager.context);
                }
            }
        }
    }

    /**
     * Null until the SDK's init has run.
     */
    public static DbAdapter getInstance() {
        return instance;
    }

    /**
     * The oldest events, at most limit of them: [id of the last one, JSON array of the events].
     * Rows whose checksum does not match their data are left out. Null when there is none.
     */
    public String[] getOldEvents(int limit) {
        Uri uri = params.eventsUri.buildUpon().appendQueryParameter(DbParams.QUERY_LIMIT, String.valueOf(limit)).build();
        String lastId = null;
        JSONArray events = new JSONArray();
        try (Cursor cursor = contentResolver.query(uri, null, null, null, "_id ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                lastId = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                String row = cursor.getString(cursor.getColumnIndexOrThrow(DbParams.KEY_DATA));
                int tab = row.lastIndexOf('\t');
                if (tab < 0) {
                    continue;
                }
                String data = row.substring(0, tab);
                if (String.valueOf(data.hashCode()).equals(row.substring(tab + 1))) {
                    events.put(new JSONObject(data));
                }
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            return null;
        }
        return lastId == null ? null : new String[]{lastId, events.toString()};
    }

    /**
     * Deletes the events up to and including lastId; returns how many are left, -1 on failure.
     */
    public int cleanupEvents(String lastId) {
        try {
            contentResolver.delete(params.eventsUri, "_id <= ?", new String[]{lastId});
            try (Cursor cursor = contentResolver.query(params.eventsUri, null, null, null, null)) {
                return cursor == null ? -1 : cursor.getCount();
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            return -1;
        }
    }

    public void deleteAllEvents() {
        try {
            contentResolver.delete(params.eventsUri, null, null);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * Reads and writes the single values; each is stored as the text of {"value": ...}.
     */
    public class DataOperation {

        public void insertData(Uri uri, JSONObject data) {
            try {
                ContentValues values = new ContentValues();
                values.put(DbParams.KEY_VALUE, String.valueOf(data.get(DbParams.KEY_VALUE)));
                contentResolver.insert(uri, values);
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
            }
        }

        /**
         * The stored value as text in a one-element array, or null when none is stored.
         */
        public String[] queryData(Uri uri) {
            try (Cursor cursor = contentResolver.query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return new String[]{cursor.getString(0)};
                }
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
            }
            return null;
        }
    }
}
