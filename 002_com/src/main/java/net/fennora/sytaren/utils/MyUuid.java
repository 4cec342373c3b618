package net.fennora.sytaren.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

/**
 * An id of this installation: made once and kept in the preferences.
 */
public class MyUuid {
    private static final String KEY_UUID = "KEY_MY_UUID";

    private MyUuid() {
    }

    public static synchronized String getUuid(Context context) {
        String uuid = SpUtil.getString(context, KEY_UUID, "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SpUtil.put(context, KEY_UUID, uuid);
        }
        return uuid;
    }
}
