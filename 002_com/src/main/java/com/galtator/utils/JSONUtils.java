package com.galtator.utils;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON forms of arrays and intents, as the guest helper reads them.
 */
public final class JSONUtils {

    private JSONUtils() {
    }

    public static JSONArray toJSONArray(String[] values) {
        JSONArray array = new JSONArray();
        if (values != null) {
            for (String value : values) {
                array.put(value);
            }
        }
        return array;
    }

    /**
     * Action, data, type, flags, package, component, categories and extras (as strings); null for
     * no intent or when it cannot be written.
     */
    public static JSONObject toJSONObject(Intent intent) {
        if (intent == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject();
            object.putOpt("action", intent.getAction());
            object.putOpt("data", intent.getDataString());
            object.putOpt("type", intent.getType());
            object.put("flags", intent.getFlags());
            object.putOpt("package", intent.getPackage());
            ComponentName component = intent.getComponent();
            if (component != null) {
                object.put("packageName", component.getPackageName());
                object.put("className", component.getClassName());
            }
            if (intent.getCategories() != null) {
                object.put("categories", new JSONArray(intent.getCategories()));
            }
            Bundle extras = intent.getExtras();
            if (extras != null) {
                JSONObject extraObject = new JSONObject();
                for (String key : extras.keySet()) {
                    extraObject.put(key, String.valueOf(extras.get(key)));
                }
                object.put("extras", extraObject);
            }
            return object;
        } catch (JSONException e) {
            return null;
        }
    }
}
