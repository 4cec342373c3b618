package net.fennora.sytaren.theme;

import android.content.Context;

import net.fennora.sytaren.utils.SpUtil;

/**
 * The stored day/night choice of the map.
 */
public class ThemeSetting {

    private static final String KEY_MAP_MODE = "theme_map_mode";

    private ThemeSetting() {
    }

    public static ThemeMode getMapMode(Context context) {
        String name = SpUtil.getString(context, KEY_MAP_MODE, ThemeMode.AUTO.name());
        try {
            return ThemeMode.valueOf(name);
        } catch (IllegalArgumentException e) {
            return ThemeMode.AUTO;
        }
    }

    /**
     * Stores the choice and applies it to the map theme at once.
     */
    public static void setMapMode(Context context, ThemeMode mode) {
        SpUtil.put(context, KEY_MAP_MODE, mode.name());
        ThemeManager.get().refreshMapTheme();
    }
}
