package net.fennora.sytaren.common.database.dao;

import android.content.Context;

import net.fennora.sytaren.utils.SpUtil;

/**
 * The voice settings kept on the phone: the wake-up keywords.
 */
public class SettingsDao {

    private static final String KEY_MVW_KEYWORDS = "mvw_keywords";
    private static volatile SettingsDao instance;
    private final Context context;

    private SettingsDao(Context context) {
        this.context = context.getApplicationContext();
    }

    public static SettingsDao getInstance(Context context) {
        if (instance == null) {
            synchronized (SettingsDao.class) {
                if (instance == null) {
                    instance = new SettingsDao(context);
                }
            }
        }
        return instance;
    }

    /** The wake-up keywords, separated by commas; "" when none were set. */
    public String getMvwKeywords() {
        return SpUtil.getString(context, KEY_MVW_KEYWORDS, "");
    }

    public void setMvwKeywords(String keywords) {
        SpUtil.put(context, KEY_MVW_KEYWORDS, keywords);
    }
}
