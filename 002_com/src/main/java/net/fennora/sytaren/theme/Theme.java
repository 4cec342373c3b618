package net.fennora.sytaren.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import net.fennora.sytaren.common.base.MainApplication;

/**
 * A day or night look: resources are read with the matching night mode, so a resource defined
 * under values-night / drawable-night gives its night variant in the dark theme.
 */
public final class Theme {

    public static final Theme LIGHT = new Theme(false);
    public static final Theme DARK = new Theme(true);

    private final boolean dark;
    private Context themedApplication;

    private Theme(boolean dark) {
        this.dark = dark;
    }

    public boolean isDark() {
        return dark;
    }

    /**
     * True when the map shows its night style in this theme.
     */
    public boolean isMapNight() {
        return dark;
    }

    public int color(int colorRes) {
        return ContextCompat.getColor(application(), colorRes);
    }

    public ColorStateList colorStateList(int colorRes) {
        return ContextCompat.getColorStateList(application(), colorRes);
    }

    public Drawable drawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(themed(context), drawableRes);
    }

    private synchronized Context application() {
        if (themedApplication == null) {
            themedApplication = themed(MainApplication.getInstance());
        }
        return themedApplication;
    }

    private Context themed(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.uiMode = (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                | (dark ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
        return context.createConfigurationContext(configuration);
    }

    @Override
    public String toString() {
        return dark ? "Theme.DARK" : "Theme.LIGHT";
    }
}
