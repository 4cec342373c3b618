/*
 * Wraps one shared OkHttpClient and offers asynchronous form POST, JSON POST, GET and multipart
 * image upload calls. The client has 15-second timeouts, a URL-decoding interceptor and the TLS
 * settings from SSLSocketClient. Each method builds a Request and enqueues it. On OkHttp's
 * callback thread it logs through HttpIntercept.logHandle, reads the body once as a string and
 * routes the result to the caller's callback. The JSON POSTs that take MyCallBack first check the
 * body's code and send 403 to onFailure403. The BaseResponseCallback variant instead parses the
 * body into the callback's declared type and checks its status.
 */
package com.quarero.newRetail.mananger;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.model.BaseResponse;
import com.quarero.newRetail.model.CodeMode;
import com.quarero.newRetail.utils.GsonUtil;
import com.quarero.newRetail.utils.SSLSocketClient;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import timber.log.Timber;

public class OkhttpMananger {

    private static final String TAG = "OkhttpMananger";
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares one client, its connection pool and its interceptor.
     */
    private static final OkhttpMananger ourInstance = new OkhttpMananger();

    public static OkhttpMananger getInstance() {
        return ourInstance;
    }

    private OkHttpClient mClient;

    /**
     * Applied separately to connect, read and write, so one call can take longer than 15 seconds
     * in total.
     */
    private final int mTimeOut = 15;


    private OkhttpMananger() {

        mClient = new OkHttpClient();
        OkHttpClient.Builder newBuilder = mClient.newBuilder();


        newBuilder.connectTimeout(mTimeOut, TimeUnit.SECONDS);
        newBuilder.readTimeout(mTimeOut, TimeUnit.SECONDS);
        newBuilder.writeTimeout(mTimeOut, TimeUnit.SECONDS);
        // Runs on every request this client makes, before it goes out, and again on its response.
        newBuilder.addInterceptor(new RequestIntercept(new GlobeHttpHandler() {
            @Override
            public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
                try {
                    // Percent-escapes in the whole URL are decoded, for example %2F becomes / and
                    // + becomes a space.
                    String decode = URLDecoder.decode(request.url().toString(), "UTF-8");
                    return chain.request().newBuilder().url(decode).build();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return request;
            }

            @Override
            public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
                // Responses pass through untouched, so each caller's callback sees the raw result.
                return response;
            }
        }));

        // Hostname checks and the socket factory both come from SSLSocketClient, so any change to
        // TLS handling belongs there and not here.
        newBuilder.hostnameVerifier(SSLSocketClient.getHostnameVerifier());
        newBuilder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(),
                SSLSocketClient.getTrustManager());
        mClient = newBuilder.build();

    }

    /**
     * Post 普通
     *
     * @param url
     * @param mapParam
     * @param myCallBack
     */
    public void postData(String url, Map<String, String> mapParam, final MyCallBack myCallBack) {
        //添加参数
        FormBody.Builder builder = new FormBody.Builder();
        // A null map sends an empty form body rather than failing.
        if (mapParam != null) {
            Set<Map.Entry<String, String>> entries = mapParam.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }


        final Request request = new Request.Builder()
                .url(url)
                .post(builder.build()).build();
        // enqueue returns at once. Both callbacks run on an OkHttp worker thread, so a caller must
        // switch to the main thread before touching views.
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // Covers connection errors, timeouts and cancellation. The caller gets
                // ExceptionHandler's message, not the exception itself.
                myCallBack.onFailure(ExceptionHandler.handleException(e));
                if (!TextUtils.isEmpty(e.getMessage())) {
                    Timber.tag("onFailure()").w(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                HttpIntercept.logHandle(request, response);
                // A response body can be read only once. It is read before the status branch, so
                // it is consumed even for error codes.
                String json = response.body().string();
                if (response.isSuccessful()) {
                    myCallBack.onSuccess(json);
                } else {
                    // The HTTP status goes in as text, for example 404 becomes "404", and the
                    // converted message goes to onFailure.
                    String convert = HttpExceptionConvertor.convert("" + response.code());
                    myCallBack.onFailure(convert);
                }
            }
        });

    }

    /**
     * json-> Post
     *
     * @param url
     * @param jsonParam
     * @param myCallBack
     */
    public void postJson(String url, String jsonParam, final MyCallBack myCallBack) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParam);

        // This overload adds only the channelID header, with value "2".
        final Request request = new Request.Builder().url(url).header("channelID", "2").post(requestBody).build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {

                myCallBack.onFailure(ExceptionHandler.handleException(e));
                if (!TextUtils.isEmpty(e.getMessage())) {
                    Timber.tag("onFailure()").w(e.getMessage());
                }

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                HttpIntercept.logHandle(request, response);
                String json = response.body().string();

                CodeMode codeMode = null;
                // A body that is not valid JSON leaves codeMode null, and flow falls through to
                // the plain HTTP status check.
                try {
                    codeMode = new Gson().fromJson(json, CodeMode.class);
                } catch (JsonParseException ignored) {
                }
                // A body code of 403 wins over the HTTP status. Even with HTTP 200 it goes to
                // onFailure403 and onSuccess is never called.
                if (codeMode != null && codeMode.getCode() == 403) {
                    myCallBack.onFailure403("" + codeMode.getCode());
                    return;
                }

                if (response.isSuccessful()) {
                    myCallBack.onSuccess(json);
                } else {
                    String convert = HttpExceptionConvertor.convert("" + response.code());
                    myCallBack.onFailure(convert);
                }


            }
        });
    }


    /**
     * json-> Post
     *
     * @param url
     * @param jsonParam
     * @param myCallBack
     */
    public void postJson(String url, String jsonParam, boolean head, final MyCallBack myCallBack) {
        // With head false this stays empty, so an identityParam header is still sent but with no
        // value.
        String header = "";
        if (head) {
            Log.v("jsonzsjtoken", "" + Config.getA3Token());
            // The map holds the four identity values that are serialized into one header.
            HashMap<String, String> mapParam = new HashMap<>(5);
            mapParam.put("token", Config.getA3Token());
            mapParam.put("channelID", "2");
            mapParam.put("phone", Config.getMobile());
            mapParam.put("userId", Config.getUid3A());
            // The map becomes one JSON object string, such as {"token":…,"channelID":"2",…}. A
            // HashMap does not fix the key order.
            header = new Gson().toJson(mapParam);
        }
        Log.v("jsonzsjtoken", "" + Config.getToken());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParam);

        // header() replaces any earlier value of the same name. This request carries
        // identityParam, timaToken and channelID.
        final Request request = new Request.Builder().url(url).post(requestBody).header("identityParam", header).header("timaToken", Config.getToken()).header("channelID", "2").build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {

                myCallBack.onFailure(ExceptionHandler.handleException(e));
                if (!TextUtils.isEmpty(e.getMessage())) {
                    Timber.tag("onFailure()").w(e.getMessage());
                }

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                HttpIntercept.logHandle(request, response);
                String json = response.body().string();

                CodeMode codeMode = null;
                try {
                    codeMode = new Gson().fromJson(json, CodeMode.class);
                } catch (JsonParseException ignored) {
                }
                if (codeMode != null && codeMode.getCode() == 403) {
                    myCallBack.onFailure403("" + codeMode.getCode());
                    return;
                }

                if (response.isSuccessful()) {
                    myCallBack.onSuccess(json);
                } else {
                    String convert = HttpExceptionConvertor.convert("" + response.code());
                    myCallBack.onFailure(convert);
                }


            }
        });
    }


    /**
     * json-> Post
     *
     * @param url
     * @param jsonParam
     * @param mCallback
     */
    public void postJson(String url, String jsonParam, Map<String, String> headMap, final BaseResponseCallback mCallback) {
        Request.Builder requestBuild = new Request.Builder();

        if (headMap != null) {
            Set<Map.Entry<String, String>> entries = headMap.entrySet();
            for (Map.Entry<String, String> next : entries) {
                requestBuild.header(next.getKey(), next.getValue());
            }
        }


        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParam);


        final Request request = requestBuild.url(url).header("channelID", "2").post(requestBody).build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {

                // This callback receives the IOException itself, not a converted message.
                mCallback.onFailure(e);
                if (!TextUtils.isEmpty(e.getMessage())) {
                    Timber.tag("onFailure()").w(e.getMessage());
                }

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {

                HttpIntercept.logHandle(request, response);

                String json = response.body().string();


                try {
                    // 取回调接口声明的泛型类型作为解析目标
                    Type superclass = mCallback.getClass().getGenericInterfaces()[0];
                    Type actualTypeArguments = ((ParameterizedType) superclass).getActualTypeArguments()[0];

                    Class<?> responseClass = (Class<?>) actualTypeArguments;

                    // The empty-body check comes after type resolution, so a broken callback type
                    // fails even on empty responses.
                    if (TextUtils.isEmpty(json)) {
                        HttpException httpException = new HttpException("NO_DATA", "");
                        mCallback.onFailure(httpException);
                        return;
                    }

                    Object responseBean = GsonUtil.gsonToBean(json, responseClass);

                    if (responseBean != null) {

                        if (responseBean instanceof BaseResponse) {

                            BaseResponse bean = (BaseResponse) responseBean;

                            // The status is compared without regard to case. A null status throws,
                            // and the catch below reports it through onFailure.
                            if (bean.getStatus().equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {

                                mCallback.onSuccess(responseBean);
                                return;
                            }

                        }


                    }
                    // Every other outcome ends here with the HTTP code. For example, HTTP 200 with
                    // a failing status becomes HttpException("200", "").
                    mCallback.onFailure(new HttpException("" + response.code(), ""));
                } catch (Exception e) {
                    // Exceptions from reflection, parsing or the status check go to the callback
                    // as the exception itself.
                    if (mCallback != null) {
                        mCallback.onFailure(e);
                    }

                }

            }
        });
    }

    /**
     * json-> Post
     *
     * @param url
     * @param jsonParam
     * @param myCallBack
     */
    public void postJson(String url, String jsonParam, Map<String, String> headMap, final MyCallBack myCallBack) {
        Request.Builder requestBuild = new Request.Builder();

        if (headMap != null) {
            Set<Map.Entry<String, String>> entries = headMap.entrySet();
            for (Map.Entry<String, String> next : entries) {
                requestBuild.header(next.getKey(), next.getValue());
            }
        }


        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParam);


        final Request request = requestBuild.url(url).header("channelID", "2").post(requestBody).build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {

                myCallBack.onFailure(ExceptionHandler.handleException(e));
                if (!TextUtils.isEmpty(e.getMessage())) {
                    Timber.tag("onFailure()").w(e.getMessage());
                }

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                HttpIntercept.logHandle(request, response);

                String json = response.body().string();

                CodeMode codeMode = null;
                try {
                    codeMode = new Gson().fromJson(json, CodeMode.class);
                } catch (JsonParseException ignored) {
                }
                // As in the other MyCallBack JSON posts, a body code of 403 goes to onFailure403
                // before the HTTP status is checked.
                if (codeMode != null && codeMode.getCode() == 403) {
                    myCallBack.onFailure403("" + codeMode.getCode());
                    return;
                }

                if (response.isSuccessful()) {
                    myCallBack.onSuccess(json);
                } else {
                    String convert = HttpExceptionConvertor.convert("" + response.code());
                    myCallBack.onFailure(convert);
                }


            }
        });
    }

    /**
     * 发送Get
     *
     * @param url
     * @param headMap
     * @param myCallBack
     */
    public void get(String url, Map<String, String> headMap, final MyCallBack myCallBack) {
        Request.Builder requestBuild = new Request.Builder();

        // Only the given headers are sent. This GET adds no channelID and does not check the body
        // for 403.
        if (headMap != null) {
            Set<Map.Entry<String, String>> entries = headMap.entrySet();
            for (Map.Entry<String, String> next : entries) {
                requestBuild.header(next.getKey(), next.getValue());
            }
        }

        final Request request = requestBuild.url(url).get().build();

        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                myCallBack.onFailure(ExceptionHandler.handleException(e));
                if (!TextUtils.isEmpty(e.getMessage())) {
                    Timber.tag("onFailure()").w(e.getMessage());
                }

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                HttpIntercept.logHandle(request, response);

                String json = response.body().string();
                if (response.isSuccessful()) {
                    myCallBack.onSuccess(json);
                } else {
                    String convert = HttpExceptionConvertor.convert("" + response.code());
                    myCallBack.onFailure(convert);
                }
            }
        });
    }

    /**
     * 发送get
     *
     * @param url
     * @param myCallBack
     */
    public void get(String url, final MyCallBack myCallBack) {
        Request.Builder requestBuild = new Request.Builder();
        // Sends only the channelID header. The response is judged by HTTP status alone.
        final Request request = requestBuild.url(url).header("channelID", "2").get().build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                myCallBack.onFailure(ExceptionHandler.handleException(e));
                if (!TextUtils.isEmpty(e.getMessage())) {
                    Timber.tag("onFailure()").w(e.getMessage());
                }

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                HttpIntercept.logHandle(request, response);
                String json = response.body().string();
                if (response.isSuccessful()) {
                    myCallBack.onSuccess(json);
                } else {
                    String convert = HttpExceptionConvertor.convert("" + response.code());
                    myCallBack.onFailure(convert);
                }
            }
        });
    }


    /**
     * 上传多张图片
     *
     * @param url
     * @param filePaths
     * @param mapParam
     * @param callBack
     */
    public void upImage(String url, List<String> filePaths, Map<String, String> mapParam, final MyCallBack callBack) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // A null or empty list uploads only the text fields.
        if (filePaths != null && filePaths.size() > 0) {
            for (String filePath : filePaths) {
                File file = new File(filePath);
                // Each file becomes its own part under the same field name "img", named after the
                // file and always typed image/png. A missing file fails when the body is written,
                // which arrives as onFailure.
                builder.addFormDataPart("img", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
            }
        }

        if (mapParam != null) {
            Set<Map.Entry<String, String>> entries = mapParam.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                // Text fields are added after all the image parts.
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        MultipartBody requestBody = builder.build();
        final Request request = new Request.Builder().url(url).post(requestBody).build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The raw exception message goes out as is, so it can be null, unlike the other
                // methods, which use ExceptionHandler.
                callBack.onFailure(e.getMessage());
                if (!TextUtils.isEmpty(e.getMessage())) {
                    Timber.tag("onFailure()").w(e.getMessage());
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                HttpIntercept.logHandle(request, response);

                String json = response.body().string();
                if (response.isSuccessful()) {
                    callBack.onSuccess(json);
                } else {

                    // Only the bare status code is passed, such as "500", without
                    // HttpExceptionConvertor.
                    callBack.onFailure("" + response.code());
                }
            }
        });


    }

    /**
     * Callers get the raw body text on success and a message string on failure. onFailure403 is
     * called only by the JSON POST overloads that take this interface.
     */
    public interface MyCallBack {

        void onFailure(String error);

        void onSuccess(String json);

        void onFailure403(String msg);

    }

}
