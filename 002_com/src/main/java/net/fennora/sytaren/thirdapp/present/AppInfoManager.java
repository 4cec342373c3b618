package net.fennora.sytaren.thirdapp.present;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.thirdapp.entity.AppInfo;

/**
 * The phone apps the user put on the car's home grid, in their order, kept across runs.
 */
public class AppInfoManager {
    private static final String PREFS = "mirror_apps";
    private static final String KEY_APPS = "apps";
    public static final int MAX_COUNT = 12;
    private static final AppInfoManager INSTANCE = new AppInfoManager();

    private List<AppInfo> apps;
    private final List<OnAppInfoChangeListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Told when apps are added to or taken from the grid.
     */
    public interface OnAppInfoChangeListener {
        void onInsertAppInfo(List<AppInfo> list);

        void onDeleteAppInfo(List<AppInfo> list);
    }

    public static AppInfoManager getInstance() {
        return INSTANCE;
    }

    public void addListener(OnAppInfoChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(OnAppInfoChangeListener listener) {
        listeners.remove(listener);
    }

    private static SharedPreferences prefs() {
        return MainApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private synchronized List<AppInfo> apps() {
        if (apps == null) {
            String json = prefs().getString(KEY_APPS, null);
            List<AppInfo> list = json == null ? null : new Gson().fromJson(json, new TypeToken<List<AppInfo>>() {
            }.getType());
            apps = list == null ? new ArrayList<>() : list;
        }
        return apps;
    }

    private synchronized void save() {
        prefs().edit().putString(KEY_APPS, new Gson().toJson(apps())).apply();
    }

    public synchronized List<AppInfo> getAllAppInfos() {
        return new ArrayList<>(apps());
    }

    /**
     * The grid's app the car knows under this page, or null.
     */
    public synchronized AppInfo getAppInfoByEcpAppPage(int page) {
        for (AppInfo app : apps()) {
            if (app.getEcpAppPage() == page) {
                return app;
            }
        }
        return null;
    }

    public boolean isFull() {
        return getAllAppInfos().size() >= MAX_COUNT;
    }

    public void insertAppInfo(AppInfo app) {
        synchronized (this) {
            if (apps().contains(app) || apps().size() >= MAX_COUNT) {
                return;
            }
            apps().add(app);
            save();
        }
        for (OnAppInfoChangeListener l : listeners) {
            l.onInsertAppInfo(Collections.singletonList(app));
        }
    }

    public void deleteAppInfo(AppInfo app) {
        synchronized (this) {
            if (!apps().remove(app)) {
                return;
            }
            save();
        }
        for (OnAppInfoChangeListener l : listeners) {
            l.onDeleteAppInfo(Collections.singletonList(app));
        }
    }

    /**
     * Stores a changed app (its screen orientation).
     */
    public synchronized void update(AppInfo app) {
        int index = apps().indexOf(app);
        if (index >= 0) {
            apps().set(index, app);
            save();
        }
    }
}
