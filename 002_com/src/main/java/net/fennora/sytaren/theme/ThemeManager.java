package net.fennora.sytaren.theme;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.view.Display;

import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fennora.sytaren.common.base.MainApplication;

/**
 * Which theme each screen uses: the phone follows the system's night mode, the car screen (any
 * display but the phone's) is dark, and the map follows the stored ThemeSetting, where AUTO is
 * night between sunset and sunrise at the last known position (6:00 to 18:00 is day until one is
 * known).
 */
public class ThemeManager {

    private static final ThemeManager INSTANCE = new ThemeManager();

    private final List<OnThemeChangedListener> themeListeners = new CopyOnWriteArrayList<>();
    private final Set<OnThemeChangedListener> carScreenListeners = ConcurrentHashMap.newKeySet();
    private Theme phoneTheme;
    private final List<OnThemeChangedListener> mapThemeListeners = new CopyOnWriteArrayList<>();
    private double latitude = Double.NaN;
    private double longitude = Double.NaN;
    private Theme mapTheme;

    private ThemeManager() {
    }

    public static ThemeManager get() {
        return INSTANCE;
    }

    /**
     * The theme of the screen that context draws on.
     */
    public Theme getTheme(Context context) {
        return isCarScreen(context) ? Theme.DARK : getPhoneTheme();
    }

    private static boolean isCarScreen(Context context) {
        if (context == null) {
            return false;
        }
        Display display = null;
        try {
            display = context.getDisplay();
        } catch (UnsupportedOperationException ignored) {
            // a context with no display: the phone
        }
        return display != null && display.getDisplayId() != Display.DEFAULT_DISPLAY;
    }

    /**
     * The phone's configuration changed (the application hands it on): when its night mode
     * changed, the listeners of phone screens get the new theme.
     */
    public void onPhoneConfigurationChanged() {
        Theme theme = getPhoneTheme();
        synchronized (this) {
            if (theme == phoneTheme) {
                return;
            }
            phoneTheme = theme;
        }
        for (OnThemeChangedListener listener : themeListeners) {
            if (!carScreenListeners.contains(listener)) {
                listener.onThemeChanged(theme);
            }
        }
    }

    public Theme getPhoneTheme() {
        Context app = MainApplication.getInstance();
        if (app == null) {
            return Theme.LIGHT;
        }
        int night = app.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        Theme theme = night == Configuration.UI_MODE_NIGHT_YES ? Theme.DARK : Theme.LIGHT;
        synchronized (this) {
            if (phoneTheme == null) {
                phoneTheme = theme;
            }
        }
        return theme;
    }

    public Theme forceGetDarkTheme() {
        return Theme.DARK;
    }

    public Theme forceGetLightTheme() {
        return Theme.LIGHT;
    }

    public synchronized Theme getMapTheme() {
        if (mapTheme == null) {
            mapTheme = computeMapTheme();
        }
        return mapTheme;
    }

    /**
     * listener follows the theme of the screen context draws on and gets it at once.
     */
    public void addThemeChangeListener(Context context, OnThemeChangedListener listener) {
        if (listener == null) {
            return;
        }
        if (!themeListeners.contains(listener)) {
            themeListeners.add(listener);
        }
        if (isCarScreen(context)) {
            carScreenListeners.add(listener);
        } else {
            carScreenListeners.remove(listener);
        }
        listener.onThemeChanged(getTheme(context));
    }

    public void addThemeChangeListener(OnThemeChangedListener listener, Context context) {
        addThemeChangeListener(context, listener);
    }

    public void removeThemeChangeListener(OnThemeChangedListener listener) {
        themeListeners.remove(listener);
        carScreenListeners.remove(listener);
    }

    /**
     * listener follows the map theme and gets it at once.
     */
    public void addMapThemeChangeListener(OnThemeChangedListener listener) {
        if (listener == null) {
            return;
        }
        if (!mapThemeListeners.contains(listener)) {
            mapThemeListeners.add(listener);
        }
        listener.onThemeChanged(getMapTheme());
    }

    public void removeMapThemeChangeListener(OnThemeChangedListener listener) {
        mapThemeListeners.remove(listener);
    }

    /**
     * The position the AUTO map theme takes sunrise and sunset from.
     */
    public void setThemeLocation(double latitude, double longitude) {
        synchronized (this) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
        refreshMapTheme();
    }

    /**
     * Works the map theme out again and tells the map listeners when it changed.
     */
    void refreshMapTheme() {
        Theme theme = computeMapTheme();
        boolean changed;
        synchronized (this) {
            changed = theme != mapTheme;
            mapTheme = theme;
        }
        if (changed) {
            for (OnThemeChangedListener listener : mapThemeListeners) {
                listener.onThemeChanged(theme);
            }
        }
    }

    private Theme computeMapTheme() {
        Context app = MainApplication.getInstance();
        ThemeMode mode = app == null ? ThemeMode.AUTO : ThemeSetting.getMapMode(app);
        switch (mode) {
            case DARK:
                return Theme.DARK;
            case LIGHT:
                return Theme.LIGHT;
            default:
                return isNight(Calendar.getInstance()) ? Theme.DARK : Theme.LIGHT;
        }
    }

    private synchronized boolean isNight(Calendar now) {
        double hour = now.get(Calendar.HOUR_OF_DAY) + now.get(Calendar.MINUTE) / 60.0;
        double sunrise = 6;
        double sunset = 18;
        if (!Double.isNaN(latitude) && !Double.isNaN(longitude)) {
            double offset = TimeZone.getDefault().getOffset(now.getTimeInMillis()) / 3600000.0;
            double[] sun = sunTimes(now.get(Calendar.DAY_OF_YEAR), latitude, longitude, offset);
            if (sun != null) {
                sunrise = sun[0];
                sunset = sun[1];
            }
        }
        return hour < sunrise || hour >= sunset;
    }

    /**
     * Local sunrise and sunset hours of a day of the year (a short solar-position formula), or
     * null during polar day or night.
     */
    private static double[] sunTimes(int dayOfYear, double latitude, double longitude, double utcOffset) {
        double gamma = 2 * Math.PI / 365 * (dayOfYear - 1);
        double eqTime = 229.18 * (0.000075 + 0.001868 * Math.cos(gamma) - 0.032077 * Math.sin(gamma)
                - 0.014615 * Math.cos(2 * gamma) - 0.040849 * Math.sin(2 * gamma));
        double decl = 0.006918 - 0.399912 * Math.cos(gamma) + 0.070257 * Math.sin(gamma)
                - 0.006758 * Math.cos(2 * gamma) + 0.000907 * Math.sin(2 * gamma);
        double lat = Math.toRadians(latitude);
        double cosHa = Math.cos(Math.toRadians(90.833)) / (Math.cos(lat) * Math.cos(decl)) - Math.tan(lat) * Math.tan(decl);
        if (cosHa < -1 || cosHa > 1) {
            return null;
        }
        double ha = Math.toDegrees(Math.acos(cosHa));
        double noon = 720 - 4 * longitude - eqTime;
        return new double[]{(noon - 4 * ha) / 60 + utcOffset, (noon + 4 * ha) / 60 + utcOffset};
    }
}
