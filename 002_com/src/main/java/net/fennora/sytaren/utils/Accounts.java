package net.fennora.sytaren.utils;

import android.content.Context;

/**
 * The logged-in user of the car-link module: its id and token, kept by SpUtil.
 */
public class Accounts {

    static final String KEY_TOKEN = "X-TOKEN";
    static final String KEY_USER_ID = "user_id";

    private Accounts() {
    }

    public static String getToken(Context context) {
        return SpUtil.getString(context, KEY_TOKEN, "");
    }

    public static String getUserId(Context context) {
        return SpUtil.getString(context, KEY_USER_ID, "");
    }

    public static void clear(Context context) {
        SpUtil.remove(context, KEY_TOKEN);
        SpUtil.remove(context, KEY_USER_ID);
    }
}
