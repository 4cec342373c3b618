package net.fennora.sytaren.common;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.httpapi.HttpApiBase;
import net.fennora.sytaren.common.httpapi.api.GetCustomMade;
import net.fennora.sytaren.common.httpapi.response.CustomMadeResponse;
import net.fennora.sytaren.utils.ChannelUtil;
import net.fennora.sytaren.utils.L;

/**
 * The customer-specific settings of the linked car's channel, fetched once from the backend and
 * kept; config() tells which features it offers (all of them until told otherwise).
 */
public class CustomMadeManager {

    private static final String TAG = "CustomMadeManager";
    private static final CustomMadeManager INSTANCE = new CustomMadeManager();

    private CustomMadeResponse response;
    private boolean loading;
    private final List<CustomMadeCallback> waiting = new ArrayList<>();
    private final Config config = new Config();

    public interface CustomMadeCallback {
        void onCustomMade(CustomMadeResponse response);
    }

    /** The features of the channel. */
    public class Config {
        public boolean supportNavi() {
            CustomMadeResponse r = current();
            return r == null || r.getSupport_navi() == null || r.getSupport_navi();
        }

        public boolean supportBaiduNavi() {
            CustomMadeResponse r = current();
            return r == null || r.getSupport_baidu_navi() == null || r.getSupport_baidu_navi();
        }

        public boolean supportBrowse() {
            CustomMadeResponse r = current();
            return r == null || r.getSupport_browse() == null || r.getSupport_browse();
        }

        /**
         * The grid in context is one page of a home with a page before it (the phone home's
         * first page), so its page dots count that page too.
         */
        public boolean isPolymerize2(Context context) {
            return context instanceof Activity;
        }

        public boolean supportWeather() {
            CustomMadeResponse r = current();
            return r == null || r.getSupport_weather() == null || r.getSupport_weather();
        }
    }

    private CustomMadeManager() {
    }

    public static CustomMadeManager get() {
        return INSTANCE;
    }

    public static Config config() {
        return INSTANCE.config;
    }

    private synchronized CustomMadeResponse current() {
        return response;
    }

    /**
     * Gives the settings to callback, at once when known, else after they are fetched (null when
     * the fetch fails).
     */
    public void getCustomMade(CustomMadeCallback callback) {
        CustomMadeResponse known;
        synchronized (this) {
            known = response;
            if (known == null) {
                waiting.add(callback);
                if (loading) {
                    return;
                }
                loading = true;
            }
        }
        if (known != null) {
            callback.onCustomMade(known);
            return;
        }
        GetCustomMade call = new GetCustomMade(ChannelUtil.getLinkChannel(MainApplication.getInstance()));
        call.setOnJsonHttpResponseListener(new HttpApiBase.JsonHttpResponseListener<CustomMadeResponse>() {
            @Override
            public void onSuccess(CustomMadeResponse results, String rawResponse) {
                finish(results);
            }

            @Override
            public void onFailure(Throwable throwable, String errorResponse) {
                L.w(TAG, "custom made failed: " + errorResponse);
                finish(null);
            }
        });
        call.post();
    }

    private void finish(CustomMadeResponse result) {
        List<CustomMadeCallback> callbacks;
        synchronized (this) {
            response = result;
            loading = false;
            callbacks = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (CustomMadeCallback callback : callbacks) {
            callback.onCustomMade(result);
        }
    }
}
