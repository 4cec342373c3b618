package com.quarero.newRetail.network;

import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.constant.ConstantHttp;
import com.quarero.newRetail.utils.SSLSocketClient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit services of the backend by base URL (JSON bodies, RxJava 2 answers). Every request
 * carries the channel and the login token like the app's other calls.
 */
public final class RestApi {

    private static final RestApi INSTANCE = new RestApi();
    private final OkHttpClient client;
    private final Map<String, Retrofit> retrofits = new HashMap<>();

    private RestApi() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder().header("channelID", "2");
                    String token = Config.getToken();
                    if (token != null) {
                        builder.header("timaToken", token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
    }

    public static RestApi getInstance() {
        return INSTANCE;
    }

    /** The service on the backend's base URL (ConstantHttp). */
    public <T> T create(Class<T> service) {
        return create(ConstantHttp.getHttpHostCurrentGlobal(), service);
    }

    public synchronized <T> T create(String baseUrl, Class<T> service) {
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit.create(service);
    }
}
