/*
 * Keeps one shared OkHttp client and sends asynchronous GET and POST requests through it. The
 * client has 10-second timeouts, a header interceptor and the platform's default trust store. Each
 * call is pushed onto a stack kept per caller-supplied tag, so closeHttp can cancel one tag's
 * calls and closeAllHttp can cancel them all. A 2xx body is parsed as a BaseResponse, and only a
 * status equal to SUCCEED (in any case) passes the raw body to onSuccess. Other statuses, parse
 * errors, network errors and non-2xx codes go to onFailure, except 403, which opens a re-login
 * dialog instead.
 */
package com.quarero.newRetail.blue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quarero.app.common.event.LoginEvent;
import com.quarero.app.common.ui.dialog.ClickCallback;
import com.quarero.app.common.ui.dialog.ReLoginDialog;
import com.quarero.app.common.utils.AppManager;
import com.quarero.app.common.utils.NetworkUtils;
import com.quarero.newRetail.activity.LoginActivity;
import com.quarero.newRetail.application.TimaApplication;
import com.quarero.newRetail.blue.bean.BaseResponse;
import com.quarero.newRetail.blue.interfaces.BlueCallBackListener;
import com.quarero.newRetail.mananger.HttpIntercept;
import com.quarero.newRetail.utils.GsonUtil;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class BlueToothOkHttpUtils {
    /**
     * Volatile so the double-checked lazy initialisation in getOkHttpClient never hands out a
     * partly built client.
     */
    private static volatile OkHttpClient okHttpClient;
    /**
     * Maps each tag to every call started under it. The volatile covers only the reference, and
     * entries are read and written without a lock.
     */
    private static volatile Map<String, Stack<Call>> okHttpMap = new HashMap<>();

    /**
     * 得到OkHttp客户端
     */
    public static OkHttpClient getOkHttpClient() {
        // The outer check skips the lock once the client exists. The inner check stops a second
        // thread that waited on the lock from building another client.
        if (okHttpClient == null) {
            synchronized (BlueToothOkHttpUtils.class) {
                if (okHttpClient == null) {
                    OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder()
                            .readTimeout(10, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .addInterceptor(new HeadInterceptor());
                    // Must run before build(), because the builder copies its socket factory when
                    // the client is built.
                    httpsSetNoSign(okhttpBuilder);
                    okHttpClient = okhttpBuilder.build();
                }
            }
        }
        return okHttpClient;
    }



    /**
     * 设置HTTPS 使用系统默认证书验证
     *
     * @param okhttpBuilder
     */
    public static void httpsSetNoSign(OkHttpClient.Builder okhttpBuilder) {

        SSLContext sc = null;
        try {

            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default CA certificates.
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager defaultTrustManager = null;
            // Takes the first X509TrustManager, which OkHttp's sslSocketFactory overload needs
            // next to the factory.
            for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    defaultTrustManager = (X509TrustManager) trustManager;
                    break;
                }
            }
            // With no X509 manager the builder is left untouched, and OkHttp uses its own default
            // TLS setup.
            if (defaultTrustManager == null) {
                return;
            }

            sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{defaultTrustManager}, new SecureRandom());

            okhttpBuilder.sslSocketFactory(sc.getSocketFactory(), defaultTrustManager);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e1) {
            e1.printStackTrace();
        } catch (KeyStoreException e2) {
            e2.printStackTrace();
        }

    }

    /**
     * 设置HTPPS证书验证
     *
     * @param okhttpBuilder
     */
    public static void httpsSet(OkHttpClient.Builder okhttpBuilder, Context context) {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            InputStream inputStream = context.getAssets().open("audi.crt");
            Certificate certificate = certificateFactory.generateCertificate(inputStream);

            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) creates an empty in-memory store, so the asset certificate, stored under
            // alias "0", is its only entry.
            keyStore.load(null);
            keyStore.setCertificateEntry(Integer.toString(0), certificate);

            SSLContext sslContext = SSLContext.getInstance("SSL");
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            // The cast assumes the first manager from a store-based factory is an
            // X509TrustManager.
            okhttpBuilder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagerFactory.getTrustManagers()[0]);

            okhttpBuilder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession sslSession) {
                    Timber.i("hostName=" + hostname);
                    // Starts empty, so if the peer is unverified the logging loop runs zero times
                    // and verification goes on to the checks below.
                    Certificate[] certificates = {};
                    try {
                        certificates = sslSession.getPeerCertificates();
                    } catch (SSLPeerUnverifiedException e) {
                        e.printStackTrace();
                    }
                    for (Certificate certificate : certificates ) {
                        Timber.i("verify: " + certificate.toString());
                    }
                    // A host is accepted only if its name is this domain or one of its subdomains,
                    // and the platform verifier finds that name in the peer certificate.
                    return !TextUtils.isEmpty(hostname) && (hostname.equals("vendor.example") || hostname.endsWith(".vendor.example"))
                            && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
                }
            });
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e1) {
            e1.printStackTrace();
        } catch (CertificateException e2) {
            e2.printStackTrace();
        } catch (KeyStoreException e3) {
            e3.printStackTrace();
        } catch (IOException e4) {
            e4.printStackTrace();
        }
    }

    /**
     * 异步基于get的请求(不带参数)
     *
     * @param url
     * @param callBack
     * @param tag
     */
    public static void getRequest(String url, final BlueCallBackListener callBack, String tag) {
        Request request = new Request.Builder().url(url).get().build();
        useRequest(request, callBack, tag);
    }

    /**
     * 异步基于get的请求(带参数,kv格式)
     *
     * @param url
     * @param maps
     * @param callBack
     * @param tag
     */
    public static void getRequest(String url, final Map<String, Object> maps, final BlueCallBackListener callBack, String tag) {
        // Keys and values are joined without URL encoding. For example, {a=1, b=2} turns "u" into
        // "u?a=1&b=2", in the map's iteration order. An empty map leaves the URL unchanged, and a
        // null map throws.
        if (!maps.isEmpty()) {
            url = url + "?";
            Iterator<Map.Entry<String, Object>> iterator = maps.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = iterator.next();
                url = url + entry.getKey() + "=" + entry.getValue();
                if (iterator.hasNext()) {
                    url = url + "&";
                }
            }
        }
        Request request = new Request.Builder().url(url).get().build();
        useRequest(request, callBack, tag);
    }

    /**
     * 异步基于post的请求(body属性传Map,json格式)
     *
     * @param url
     * @param bodyMaps
     * @param callBack
     * @param tag
     */
    public static void postRequest(final String url, final Map<String, Object> bodyMaps, final BlueCallBackListener callBack, String tag) {
        // The map is serialised to JSON with GsonUtil and sent as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJson(bodyMaps));
        Request request = new Request.Builder().url(url).post(body).build();
        useRequest(request, callBack, tag);
    }

    /**
     * 异步基于post的请求(body属性传json)
     *
     * @param url
     * @param bodyJson
     * @param callBack
     * @param tag
     */
    public static void postRequest(final String url, final String bodyJson, final BlueCallBackListener callBack, String tag) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyJson);
        Request request = new Request.Builder().url(url).post(body).build();
        useRequest(request, callBack, tag);
    }

    /**
     * @param request
     * @param callBack
     * @param tag
     */
    private static void useRequest(final Request request, final BlueCallBackListener callBack, String tag) {
        Timber.i(request.url() + "开始请求" + tag);
        // When offline, the listener's onFailure runs at once on the caller's thread, and no call
        // is created or tracked.
        if (!NetworkUtils.isConnected(TimaApplication.getInstance())) {
            callBack.onFailure("网络连接失败，请稍候再试");
            return;
        }

        Call call = getOkHttpClient().newCall(request);
        // The stack is created on first use of a tag. Calls stay in it after they finish until
        // closeHttp or closeAllHttp removes the tag.
        Stack<Call> callStack = okHttpMap.get(tag);
        if (callStack == null) {
            callStack = new Stack<>();
        }
        callStack.push(call);
        okHttpMap.put(tag, callStack);
        // enqueue runs the callbacks below on OkHttp's worker threads, so the listener is not
        // called on the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                callBack.onFailure(e.getMessage());
                if (!TextUtils.isEmpty(e.getMessage())) {
                    Timber.tag("onFailure()").w(e.getMessage());
                }
                // The call is cancelled after a failure unless it is already cancelled.
                if (!call.isCanceled()) {
                    call.cancel();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                HttpIntercept.logHandle(request, response);
                // string() reads and closes the body, and it can be read only once, so the text is
                // captured before any branch uses it.
                String body = response.body().string();
                Timber.tag("onResponse()").w(body);
                if (response.isSuccessful()) {
                    try {
                        BaseResponse baseResponse = GsonUtil.gsonToBean(body, BaseResponse.class);
                        // Putting the literal first makes a null status compare false, so that
                        // case goes to onFailure instead of throwing.
                        if ("SUCCEED".equalsIgnoreCase(baseResponse.getStatus())) {
                            callBack.onSuccess(body);
                        } else {
                            callBack.onFailure(baseResponse.getErrorMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        callBack.onFailure(e.getMessage());
                    }

                } else {
                    // The 403 path returns without calling the listener, so callers get neither
                    // onSuccess nor onFailure for it.
                    if (response.code() == 403) {
                        final WeakReference<Activity> weakReference = new WeakReference<Activity>(AppManager.getInstance().currentActivity());
                        // Held for the dialog's button, which is tapped after the reference below is cleared.
                        final Activity activity = weakReference.get();

                        ReLoginDialog reLoginDialog = null;
                        try {
                            reLoginDialog = new ReLoginDialog(activity);
                            reLoginDialog.show(new ClickCallback() {
                                @Override
                                public void clickPositiveBtn() {
                                    // Posted as sticky, so a subscriber that registers after this
                                    // post still gets the logged-out event.
                                    EventBus.getDefault().postSticky(new LoginEvent(false));
                                    activity.startActivity(new Intent(activity, LoginActivity.class));
                                    activity.finish();
                                }
                            });
                        }finally {
                            // finally clears the weak reference even when building or showing the
                            // dialog throws.
                            weakReference.clear();
                        }
                        return;
                    }
                    // Any other non-2xx code is passed as its number in text, for example "500".
                    callBack.onFailure(response.code() + "");
                }
            }
        });
    }

    /**
     * 取消指定tag下的所有请求
     *
     * @param tag
     */
    public static void closeHttp(String tag) {
        // An unknown tag finds no stack and just falls through to the remove call.
        Stack<Call> callStack = okHttpMap.get(tag);
        if (callStack != null) {
            Iterator<Call> iterator = callStack.iterator();
            while (iterator.hasNext()) {
                Call next = iterator.next();
                // Calls that are already cancelled are skipped. Finished calls can still be
                // cancelled here, because finished calls stay in the stack.
                if (!next.isCanceled()) {
                    next.cancel();
                }
            }
        }
        // The tag is dropped after cancelling, so a later request under the same tag starts a new
        // stack.
        okHttpMap.remove(tag);
    }

    public static void closeAllHttp() {
        // Clearing the map drops every tag's stack, and cancelAll then cancels every queued and
        // running call on the shared client, whatever its tag.
        okHttpMap.clear();
        getOkHttpClient().dispatcher().cancelAll();
    }

}
