/*
 * Builds one shared Retrofit ApiService on an OkHttp client with two interceptors, which run in
 * the order they are added. The first stamps common identity, signature and token headers on every
 * request. It then buffers and decodes the response body to detect authentication failure, which
 * triggers a toast and a local logout on the UI thread. The second logs traffic through
 * ResponseFilteredLogger with credential headers masked. Static helpers turn maps, objects and
 * files into JSON or multipart request bodies for ApiService calls.
 */
package com.dalleto.superapp.commom.network.retrofit;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.dalleto.superapp.commom.base.BaseApp;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.network.ApiService;
import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.AppUtils;
import com.dalleto.superapp.commom.utils.MD5Utils;
import com.dalleto.superapp.commom.utils.PhoneNumberEncryptor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 类描述：Retrofit+rxjava3网络请求基础步骤
 */
public final class RetrofitHelper {
    private static final String TAG = "RetrofitHelper";

    //超时时间
    private static final long DEFAULT_TIMEOUT = 15L;

    //ApiService
    private final ApiService mApiService;

    /**
     * volatile makes sure another thread in the double-checked lookup below sees a fully
     * constructed instance.
     */
    private static volatile RetrofitHelper INSTANCE;

    /**
     * 获取RetrofitHelper 单例对象
     */
    public static RetrofitHelper getInstance() {
        if (INSTANCE == null) {
            synchronized (RetrofitHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RetrofitHelper();
                }
            }
        }

        return INSTANCE;
    }

    public ApiService getApi() {
        return mApiService;
    }

    //构造方法私有
    private RetrofitHelper() {
        OkHttpClient client = createOkHttpClient();
        // Caps concurrent asynchronous calls to any one host at two; further calls wait in the
        // dispatcher queue.
        client.dispatcher().setMaxRequestsPerHost(2);
        // Lenient parsing accepts slightly malformed JSON replies, and serializeNulls writes null
        // fields as explicit JSON nulls rather than omitting them.
        Gson gson = new Gson().newBuilder().setLenient().serializeNulls().create();

        // 创建 Retrofit.Builder 对象
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(Config.getHttpBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(client);

        // 构建 Retrofit 对象并创建 ApiService 实例
        mApiService = retrofitBuilder.build().create(ApiService.class);

        LogUtil.d(TAG, "Retrofit init done");
    }

    /**
     * 创建OkHttpClient
     */
    private OkHttpClient createOkHttpClient() {
        // 修改OkHttp配置
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false);

        // 添加公共请求头，并检查响应是否认证失败
        Interceptor interceptor = chain -> {
            Request originalRequest = chain.request();
            Request.Builder builderRequest = originalRequest.newBuilder();
            // addHeader appends rather than replaces, so a header a caller already set is sent
            // twice.
            builderRequest.addHeader("channelID", "7");
            builderRequest.addHeader("channelName", "RFapp");

            String uidValue = Config.getUid3A();
            String timestamp = String.valueOf(System.currentTimeMillis());
            String tokenValue = uidValue;
            String secretKey = "YOUR_SIGN_SALT";
            builderRequest.addHeader("requestTimeStamp", timestamp);
            builderRequest.addHeader("uid", uidValue);
            builderRequest.addHeader("loginType", "1");
            builderRequest.addHeader("appVersion", AppUtils.getAppVersionName(BaseApp.getAppContext()));

            // 签名：MD5(uid + 时间戳 + 密钥)
            tokenValue += timestamp;
            // The signature input is uid, then timestamp, then salt concatenated; with uid "u1"
            // and timestamp "1700" the string starts "u11700". The server must reproduce the same
            // timestamp sent in requestTimeStamp.
            tokenValue += secretKey;

            // If MD5 is unavailable the exception is only logged, and the encryption header is
            // sent as an empty string.
            String md5Token = "";
            try {
                md5Token = MD5Utils.encrypt(tokenValue);
            } catch (NoSuchAlgorithmException e) {
                LogUtil.et(TAG, "encrypt md5word failed", e);
            }
            builderRequest.addHeader("encryption", md5Token);
            LogUtil.d(TAG, "encryption= " + md5Token);

            // A default bearer token is added only when the call did not supply its own
            // Authorization, so a per-call header wins.
            if (TextUtils.isEmpty(originalRequest.header("Authorization"))) {
                builderRequest.addHeader("Authorization", "Bearer " + Config.getA3RefreshToken());
            }
            // Bodies from createRequestBody carry no media type, so this default is what labels
            // them as JSON.
            if (TextUtils.isEmpty(originalRequest.header("Content-Type"))) {
                builderRequest.addHeader("Content-Type", "application/json; charset=utf-8");
            }
            builderRequest.addHeader("timaToken", Config.getToken()); // timaToken

            // 添加identityParam
            Map<String, Object> params = new HashMap<>();
            params.put("phone", "");
            params.put("encryptedPhone", PhoneNumberEncryptor.encrypt(Config.getMobile()));
            params.put("token", Config.getA3Token());
            params.put("userId", Config.getUid3A());
            // The map is sent as JSON text in a single header; phone is always empty and only the
            // encrypted form of the mobile number is included.
            builderRequest.addHeader("identityParam", new Gson().toJson(params));

            Request request = builderRequest.build();

            Response response = chain.proceed(request);

            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            // Pulls the whole body into memory, so very large downloads through this client are
            // held fully before being returned.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();

            // 解析response字符串，使用clone避免消耗原body的缓冲
            String rsp;
            String contentEncoding = response.headers().get("Content-Encoding");

            // Reading from a clone leaves the original buffer unconsumed, so Retrofit's converter
            // still receives the full body.
            Buffer clone = buffer.clone();

            if (contentEncoding != null && contentEncoding.equalsIgnoreCase("gzip")) {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                clone.writeTo(outputStream);
                rsp = ZipHelper.decompressForGzip(outputStream.toByteArray());
                outputStream.close();
            } else if (contentEncoding != null && contentEncoding.equalsIgnoreCase("zlib")) {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                clone.writeTo(outputStream);
                rsp = ZipHelper.decompressToStringForZlib(outputStream.toByteArray());
                outputStream.close();
            } else {
                // When the content type names no charset, charset(UTF8) falls back to UTF-8.
                Charset UTF8 = Charset.forName("UTF-8");
                Charset charset = UTF8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(UTF8);
                }
                rsp = clone.readString(charset);
            }

            // 只打印长度小于100的响应体
            if (rsp != null && rsp.length() < 100) {
                LogUtil.i(TAG, rsp); // 响应体 小数据
            }

            // 认证失败且本地仍有登录信息时，退出登录
            try {
                // Any parse failure, including a non-JSON body, is caught below and the response
                // is still returned unchanged.
                UserBaseResponse base = GsonUtils.fromJson(rsp, UserBaseResponse.class);
                if (base != null && base.isAuthenticationFailure()) {
                    String a3Token = Config.getA3Token();
                    // The logout runs only while a token is stored locally, so failures received
                    // with no stored token do not trigger another toast.
                    if (!TextUtils.isEmpty(a3Token)) {
                        LogUtil.d(TAG, "OkHttpInterceptor1#isAuthenticationFailure,navi loginPage now");
                        // 需要在UI线程执行
                        ThreadUtils.runOnUiThread(() -> {
                            ToastUtil.showLong("您的登录信息已过期！");
                            CommonUseCase.logoutLocal();
                        });
                    }
                }
            } catch (Exception e) {
                LogUtil.et(TAG, "OkHttpInterceptor1#Parse occur exception", e);
            }

            return response;
        };
        // Added before the logging interceptor, so the logged request already shows the headers
        // stamped above.
        builder.addInterceptor(interceptor);
        //log
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new ResponseFilteredLogger());
        // BODY level logs request and response lines, headers and bodies, and every line passes
        // through ResponseFilteredLogger.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // 日志中不打印凭证类请求头
        loggingInterceptor.redactHeader("Authorization");
        loggingInterceptor.redactHeader("timaToken");
        loggingInterceptor.redactHeader("identityParam");
        builder.addInterceptor(loggingInterceptor);

        return builder.build();
    }

    /**
     * 创建RequestBody
     *
     * @param params 参数
     * @return 转化好的请求体
     */
    public static RequestBody createRequestBody(Map<String, Object> params) {
        String json = GsonUtils.toJson(params);
        Log.d("参数是", "json ==" + json);
        // No media type is given; the Content-Type default in the interceptor supplies
        // application/json. getBytes uses the platform default charset, which is UTF-8 on Android.
        return RequestBody.create(json.getBytes());
    }

    /**
     * 创建RequestBody
     *
     * @param params 参数
     * @return 转化好的请求体
     */
    public static RequestBody createRequestBody(Object params) {
        // Accepts any object Gson can serialise, such as a data class, producing the same kind of
        // body as the map overload.
        String json = GsonUtils.toJson(params);
        Log.d("参数是", "json ==" + json);
        return RequestBody.create(json.getBytes());
    }

    /**
     * 上传multipart/form-data数据
     *
     * @param file 文件在手机中的路径
     * @return Retrofit可以接收的Body
     */
    public static MultipartBody createMultipartBody(File file) {
        // The part is sent under the form field name "file", with a file name made unique by
        // getNameAddTimeStamp.
        RequestBody requestBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        builder.addFormDataPart("file", getNameAddTimeStamp(file.getName()), requestBody);// 添加文件数据

        return builder.build();
    }

    /**
     * 上传multipart/form-data数据
     *
     * @param file 文件在手机中的路径
     * @return Retrofit可以接收的Body
     */
    public static MultipartBody createMultipartBodyVideo(File file) {
        RequestBody requestBody = RequestBody.create(file, MediaType.parse("video/mp4"));

        //创建MultipartBody.Part
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // Equivalent to addFormDataPart; the part's content type is video/mp4 instead of
        // multipart/form-data.
        builder.addPart(MultipartBody.Part.createFormData("file", getNameAddTimeStamp(file.getName()), requestBody));

        return builder.build();
    }

    /**
     * 上传图片
     */
    public static MultipartBody createMultipartBodyImage(List<File> imgFiles) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Every image is added under the same field name "files". An empty list makes build throw,
        // because OkHttp requires at least one part.
        for (File file : imgFiles) {
            RequestBody requestBody = RequestBody.create(file, MediaType.parse("image/*"));
            builder.addFormDataPart("files", getNameAddTimeStamp(file.getName()), requestBody);
        }
        return builder.build();
    }

    /**
     * Inserts the current millisecond time before the first dot, so "photo.jpg" becomes
     * "photo1700000000000.jpg" and "a.tar.gz" becomes "a" plus the time plus ".tar.gz". Names
     * without a dot are returned unchanged.
     */
    private static String getNameAddTimeStamp(String fileName) {
        if (fileName.contains(".")) {
            String[] split = fileName.split("\\.", 2);
            if (split.length > 1)
                return split[0] + System.currentTimeMillis() + "." + split[1];
            else
                return fileName;
        } else {
            return fileName;
        }
    }
}
