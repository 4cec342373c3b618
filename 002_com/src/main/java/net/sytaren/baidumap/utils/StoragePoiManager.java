package net.sytaren.baidumap.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.sytaren.baidumap.model.StoragePoiInfo;

/**
 * The stored places of the map: home, company and the destination history (newest first), kept in
 * shared preferences.
 */
public class StoragePoiManager {
    private static final String SP_NAME = "bd_storage_poi";
    private static final String KEY_HOME = "home";
    private static final String KEY_COMPANY = "company";
    private static final String KEY_HISTORY = "history";
    private static final int MAX_HISTORY = 20;

    /**
     * Told when the stored places change.
     */
    public interface DisposeCallBack {
        void onHistoryListChange();

        void deleteHomeResult(boolean success);

        void deleteCompanyResult(boolean success);
    }

    private static final StoragePoiManager INSTANCE = new StoragePoiManager();
    private final Gson gson = new Gson();
    private final CopyOnWriteArrayList<DisposeCallBack> callBacks = new CopyOnWriteArrayList<>();

    public static StoragePoiManager get() {
        return INSTANCE;
    }

    private StoragePoiManager() {
    }

    public void registerCallBack(DisposeCallBack callBack) {
        if (callBack != null) {
            callBacks.addIfAbsent(callBack);
        }
    }

    public void unregisterCallBack(DisposeCallBack callBack) {
        callBacks.remove(callBack);
    }

    private SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private StoragePoiInfo read(Context context, String key) {
        String json = sp(context).getString(key, null);
        return json == null ? null : gson.fromJson(json, StoragePoiInfo.class);
    }

    public StoragePoiInfo getHomePoi(Context context) {
        return read(context, KEY_HOME);
    }

    public StoragePoiInfo getCompanyPoi(Context context) {
        return read(context, KEY_COMPANY);
    }

    public void setHomePoi(Context context, StoragePoiInfo info) {
        sp(context).edit().putString(KEY_HOME, gson.toJson(info)).apply();
    }

    public void setCompanyPoi(Context context, StoragePoiInfo info) {
        sp(context).edit().putString(KEY_COMPANY, gson.toJson(info)).apply();
    }

    public void deleteHomePoi(Context context) {
        boolean existed = getHomePoi(context) != null;
        sp(context).edit().remove(KEY_HOME).apply();
        for (DisposeCallBack callBack : callBacks) {
            callBack.deleteHomeResult(existed);
        }
    }

    public void deleteCompanyPoi(Context context) {
        boolean existed = getCompanyPoi(context) != null;
        sp(context).edit().remove(KEY_COMPANY).apply();
        for (DisposeCallBack callBack : callBacks) {
            callBack.deleteCompanyResult(existed);
        }
    }

    public List<StoragePoiInfo> getHistoryPois(Context context) {
        String json = sp(context).getString(KEY_HISTORY, null);
        if (json == null) {
            return new ArrayList<>();
        }
        List<StoragePoiInfo> list = gson.fromJson(json, new TypeToken<List<StoragePoiInfo>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Puts the place first in the history; an entry for the same point and name is moved, and only
     * the newest MAX_HISTORY are kept.
     */
    public void addHistoryPoi(Context context, StoragePoiInfo info) {
        if (info == null) {
            return;
        }
        List<StoragePoiInfo> list = getHistoryPois(context);
        for (int i = list.size() - 1; i >= 0; i--) {
            StoragePoiInfo old = list.get(i);
            if (old.getLatitude() == info.getLatitude() && old.getLongitude() == info.getLongitude()
                    && String.valueOf(old.getName()).equals(String.valueOf(info.getName()))) {
                list.remove(i);
            }
        }
        list.add(0, info);
        while (list.size() > MAX_HISTORY) {
            list.remove(list.size() - 1);
        }
        sp(context).edit().putString(KEY_HISTORY, gson.toJson(list)).apply();
        for (DisposeCallBack callBack : callBacks) {
            callBack.onHistoryListChange();
        }
    }
}
