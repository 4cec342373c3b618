package com.tencent.cdp.data;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * The SDK's store, shared by all processes of the app: the events waiting for upload in the
 * SQLite table "events", and single values (session interval, auto-track mask, session state) in
 * preferences, one per URI path. Changing a value notifies its URI.
 */
public class CdpDataContentProvider extends ContentProvider {

    private SQLiteOpenHelper helper;
    private SharedPreferences values;

    @Override
    public boolean onCreate() {
        Context context = getContext();
        helper = new SQLiteOpenHelper(context, DbParams.DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + DbParams.TABLE_EVENTS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + DbParams.KEY_DATA + " TEXT NOT NULL, " + DbParams.KEY_CREATED_AT + " INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        values = context.getSharedPreferences("com.tencent.cdp.data", Context.MODE_PRIVATE);
        return true;
    }

    private static boolean isEvents(Uri uri) {
        return DbParams.TABLE_EVENTS.equals(uri.getLastPathSegment());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (isEvents(uri)) {
            return helper.getReadableDatabase().query(DbParams.TABLE_EVENTS, projection, selection, selectionArgs,
                    null, null, sortOrder, uri.getQueryParameter(DbParams.QUERY_LIMIT));
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{DbParams.KEY_VALUE});
        String value = values.getString(uri.getLastPathSegment(), null);
        if (value != null) {
            cursor.addRow(new Object[]{value});
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        if (isEvents(uri)) {
            long id = helper.getWritableDatabase().insert(DbParams.TABLE_EVENTS, null, contentValues);
            return id < 0 ? null : ContentUris.withAppendedId(uri, id);
        }
        values.edit().putString(uri.getLastPathSegment(), contentValues.getAsString(DbParams.KEY_VALUE)).commit();
        getContext().getContentResolver().notifyChange(uri, null);
        return uri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (isEvents(uri)) {
            return helper.getWritableDatabase().delete(DbParams.TABLE_EVENTS, selection, selectionArgs);
        }
        values.edit().remove(uri.getLastPathSegment()).commit();
        return 1;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
