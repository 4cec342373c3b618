package com.galtator.utils;

import android.database.Cursor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cursor rows as JSON.
 */
public final class CursorUtils {

    private CursorUtils() {
    }

    /**
     * The current row, each column under its name with its string value (null columns left out).
     */
    public static JSONObject toJSONObject(Cursor cursor) throws JSONException {
        JSONObject object = new JSONObject();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            object.putOpt(cursor.getColumnName(i), cursor.getString(i));
        }
        return object;
    }
}
