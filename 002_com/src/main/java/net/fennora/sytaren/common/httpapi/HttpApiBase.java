package net.fennora.sytaren.common.httpapi;

import android.os.Build;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.debug.AppUtil;
import net.fennora.sytaren.common.utils.PersonalInfoChangeManager;
import net.fennora.sytaren.utils.Accounts;
import net.fennora.sytaren.utils.L;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One call of the backend API: the body is posted as JSON to HttpConstants' base URL plus
 * getApiName(), with the client, device and token headers; the answer is parsed into the type the
 * listener asks for and handed over on the main thread.
 *
 * @param <B> the request body
 */
public abstract class HttpApiBase<B> {

    private static final String TAG = "HttpApiBase";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();
    private static final int CODE_LOGIN_EXPIRED = 1015;
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    private B body;
    private JsonHttpResponseListener<?> listener;

    /**
     * Hears the answer of a call; T is the type the answer is parsed into.
     */
    public abstract static class JsonHttpResponseListener<T> {
        public abstract void onSuccess(T results, String rawResponse);

        public abstract void onFailure(Throwable throwable, String errorResponse);

        Type resultType() {
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
            return Object.class;
        }
    }

    /** The path of the call under the base URL. */
    public abstract String getApiName();

    public void setBody(B body) {
        this.body = body;
    }

    public void setOnJsonHttpResponseListener(JsonHttpResponseListener<?> listener) {
        this.listener = listener;
    }

    /** The client header: this app and its version, Base64 of a JSON object. */
    public static String getEncodeXClientStr() {
        JSONObject json = new JSONObject();
        try {
            MainApplication app = MainApplication.getInstance();
            json.put("package", app.getPackageName());
            json.put("version", app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);
        } catch (Exception ignored) {
            // the package info of the app itself is always there
        }
        return encode(json);
    }

    /** The device header: its id, model and system, Base64 of a JSON object. */
    public static String getEncodeXDeviceStr() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", AppUtil.getImei(MainApplication.getInstance()));
            json.put("model", Build.MODEL);
            json.put("os", "android " + Build.VERSION.RELEASE);
        } catch (JSONException ignored) {
            // only strings are put
        }
        return encode(json);
    }

    private static String encode(JSONObject json) {
        return Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public void post() {
        final JsonHttpResponseListener<?> responseListener = listener;
        String url = HttpConstants.getBaseUrl() + getApiName();
        String json = body == null ? "{}" : GSON.toJson(body);
        Request request = new Request.Builder()
                .url(url)
                .header("X-CLIENT", getEncodeXClientStr())
                .header("X-DEVICE", getEncodeXDeviceStr())
                .header("X-TOKEN", Accounts.getToken(MainApplication.getInstance()))
                .post(RequestBody.create(json, JSON))
                .build();
        L.d(TAG, "post " + url + " " + json);
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (responseListener != null) {
                    CBThreadPoolExecutor.runOnMainThread(() -> responseListener.onFailure(e, e.getMessage()));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String raw = response.body() == null ? "" : response.body().string();
                if (responseListener == null) {
                    return;
                }
                if (!response.isSuccessful()) {
                    CBThreadPoolExecutor.runOnMainThread(() -> responseListener.onFailure(
                            new IOException("HTTP " + response.code()), raw));
                    return;
                }
                deliver(responseListener, raw);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(JsonHttpResponseListener<T> responseListener, String raw) {
        if (isLoginExpired(raw)) {
            PersonalInfoChangeManager.get().refresh(PersonalInfoChangeManager.STATE_LOGIN_EXPIRED);
        }
        final T result;
        try {
            result = (T) GSON.fromJson(raw, responseListener.resultType());
        } catch (RuntimeException e) {
            CBThreadPoolExecutor.runOnMainThread(() -> responseListener.onFailure(e, raw));
            return;
        }
        CBThreadPoolExecutor.runOnMainThread(() -> responseListener.onSuccess(result, raw));
    }

    /** The backend answers code 1015 when the token is no longer valid. */
    private static boolean isLoginExpired(String raw) {
        try {
            JsonElement json = JsonParser.parseString(raw);
            return json.isJsonObject() && json.getAsJsonObject().has("code")
                    && json.getAsJsonObject().get("code").getAsInt() == CODE_LOGIN_EXPIRED;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
