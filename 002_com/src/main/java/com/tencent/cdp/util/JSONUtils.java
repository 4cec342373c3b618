package com.tencent.cdp.util;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtils {

    /**
     * A deep copy, or null for null.
     */
    public static JSONObject cloneJsonObject(JSONObject source) throws JSONException {
        return source == null ? null : new JSONObject(source.toString());
    }

    /**
     * Puts every entry of source into dest, replacing dest's value under the same key. A null
     * source leaves dest as it is.
     */
    public static void mergeJSONObject(JSONObject source, JSONObject dest) throws JSONException {
        if (source == null || dest == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            dest.put(key, source.get(key));
        }
    }
}
