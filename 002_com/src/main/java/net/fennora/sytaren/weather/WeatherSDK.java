package net.fennora.sytaren.weather;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.weather.entity.WeatherInfo;

/**
 * The weather service: the live weather of a district (its adcode), asked from the weather server
 * (base URL: system property "weather.base.url") and kept per district, so it can also be read
 * without the network. Results come on the main thread.
 */
public final class WeatherSDK {
    public static final WeatherSDK INSTANCE = new WeatherSDK();
    private static final String TAG = "WeatherSDK";
    private static final String PREFS = "weather_sdk";
    private static final int TIMEOUT = 10000;

    private final Gson gson = new Gson();

    private WeatherSDK() {
    }

    private static String baseUrl() {
        return System.getProperty("weather.base.url", "https://weather.fennora.net");
    }

    private SharedPreferences prefs() {
        return MainApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * @param isNet true asks the server (falling back to the kept weather when that fails), false
     *              gives the kept weather only
     */
    public void getWeatherInfo(boolean isNet, String districtCode, OnWeatherResultListener listener) {
        if (!isNet) {
            WeatherInfo info = cached(districtCode);
            CBThreadPoolExecutor.runOnMainThread(() -> listener.onWeatherResult(info));
            return;
        }
        CBThreadPoolExecutor.runOnSubThread(() -> {
            WeatherInfo info = fetch(districtCode);
            if (info != null) {
                prefs().edit().putString(districtCode, gson.toJson(info)).apply();
            } else {
                info = cached(districtCode);
            }
            WeatherInfo result = info;
            CBThreadPoolExecutor.runOnMainThread(() -> listener.onWeatherResult(result));
        });
    }

    private WeatherInfo cached(String districtCode) {
        String json = prefs().getString(districtCode, null);
        return json == null ? null : gson.fromJson(json, WeatherInfo.class);
    }

    private WeatherInfo fetch(String districtCode) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(baseUrl() + "/v1/weather/live?district=" + URLEncoder.encode(districtCode, "UTF-8"));
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                L.w(TAG, "weather answer " + connection.getResponseCode());
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return gson.fromJson(out.toString("UTF-8"), WeatherInfo.class);
            }
        } catch (Exception e) {
            L.e(TAG, "weather request failed: " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
