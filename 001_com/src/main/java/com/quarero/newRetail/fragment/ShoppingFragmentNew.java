/*
 * Hosts a mall web page in a WebView and signs the user in by building a login URL from the stored
 * user config each time the fragment becomes visible. Setup wires WebView settings, a custom
 * WebViewClient and a chrome client, and exposes a native bridge object to page scripts. The
 * client sends payment-app, package and other non-web links to outside activities, throttles rapid
 * repeats of one URL, and pushes user info into the page once an app URL has fully loaded.
 * File-input requests from the page are held as pending callbacks, offered as a gallery-or-camera
 * dialog, and answered with the picked Uri in onActivityResult, or with null on cancel or
 * permission refusal. An accelerometer listener is registered on resume and removed on pause so
 * videos can switch to fullscreen automatically.
 */
package com.quarero.newRetail.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.quarero.app.common.utils.EncodeUtils;
import com.quarero.app.common.utils.EncryptUtils;
import com.quarero.app.common.utils.LogUtils;
import com.quarero.app.common.utils.NetworkUtils;
import com.quarero.app.common.utils.webview.AgentWebConfig;
import com.quarero.app.common.utils.webview.AgentWebUtils;
import com.quarero.app.common.utils.webview.VideoImpl;
import com.quarero.newRetail.R;
import com.quarero.newRetail.activity.MainActivity;
import com.quarero.newRetail.blue.BlueControlHelpUtils;
import com.quarero.newRetail.blue.interfaces.BlueSdkListener;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.constant.H5Config;
import com.quarero.newRetail.jsinteraction.Android2Js;
import com.quarero.newRetail.mananger.YeaLinkManager;
import com.quarero.newRetail.utils.PhoneNumberEncryptor;
import com.quarero.newRetail.utils.RandomUtil;
import com.quarero.newRetail.utils.RegexUtil;
import com.quarero.newRetail.utils.SPUtil;
import com.quarero.newRetail.view.MyWebChromeClient;
import com.trustkernel.kppsdkv2.digitalkey.exception.KPPException;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

import timber.log.Timber;

/**
 * 商城页面
 */
public class ShoppingFragmentNew extends BaseFragment implements View.OnClickListener, MyWebChromeClient.OpenFileChooserCallBack {

    /**
     * Created in init and used by loadJavascript, goback and the chrome client, so those calls
     * need init to have run first.
     */
    private WebView mWebView;

    private AbsListView.OnScrollListener onScrollListener;

    private MyWebChromeClient mChromeClient;
    private SensorManager mSensorManager;
    private SensorEventListener mSensorEventListener;
    /**
     * Set true by the error callbacks of CustomWebViewClient and reset to false whenever a page
     * finishes at full progress.
     */
    protected boolean isLoadError;

    @Override
    protected int getLayout() {
        return R.layout.fragment_circle_new;
    }

    @Override
    protected void init() {
        mWebView = (WebView) mLayout.findViewById(R.id.webview);
        // A colour value of 0 is fully transparent ARGB, so the layout behind shows through until
        // the page paints.
        mWebView.setBackgroundColor(0); // 设置背景色
        initWebView(mWebView);

        // setUserVisibleHint can run before the view exists; it then sets istype but skips loading
        // because mWebView is null, so the first load happens here.
        if (istype) {
            mWebView.loadUrl(initMallHost());
        }

        //传感器（视频自动全屏）
        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        // Registered in onResume and unregistered in onPause, so it only receives sensor events
        // while the fragment is resumed.
        mSensorEventListener = new JCVideoPlayer.JCAutoFullscreenListener();

    }


    private boolean login;
    private int mPosttion = 0;
    private String mUid = "";


    private List<String> datas = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // The cached login flag and user number are re-read on every resume, so a login made
        // elsewhere shows up when returning here.
        login = (Boolean) SPUtil.getObject("APP_LOGIN", false);
        mUid = SPUtil.getString("APP_NO", "");

        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(mSensorEventListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);

        Log.e("BaseFragment", "onResume");
    }


    /**
     * When true and the finished page matches the car-choose URL, onPageFinished hides the page
     * header once and clears this flag.
     */
    private boolean isCarChoose = false;

    @Override
    public void onPause() {
        super.onPause();

        mSensorManager.unregisterListener(mSensorEventListener);
        // Stops any video still playing in the page when the fragment leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
        Log.e("BaseFragment", "onPause");
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void save(String quarterCode) {
    }

    private String mCurrentPhotoPath;
    /**
     * Pending callback for the single-Uri chooser path; mUploadCallbackAboveL is the Uri-array
     * path. Whichever is set must be answered and nulled, or the page's file input stops
     * responding to later taps.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private String mLastPhotoPath;
    /**
     * onActivityResult only handles REQUESTCODE_PICK and REQUEST_CODE_CAMERA; any other code
     * returns early there.
     */
    public static final int REQUESTCODE_PICK = 9001;// 相册选取
    private static final int REQUEST_CODE_CAMERA = 0x0002;
    private static final int REQ_FILE_PICKER = 0x13;

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        // Stored before the dialog opens, so the result or cancel handler can answer it later.
        mUploadMessage = uploadMsg;
        //打开图库
        selectImg(REQ_FILE_PICKER);
    }

    @Override
    public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback) {
        mUploadCallbackAboveL = filePathCallback;
        //打开图库
        if (H5Config.uploadImgNeedCut.equals("need")) {
            selectImg(REQ_FILE_PICKER);
        } else {
            selectImg(518);
        }
    }

    public void showBottomNavibar(boolean show) {
    }


    private void initWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        // Cache mode is fixed once at setup from connectivity at that moment; offline, cached
        // copies are used even when expired, and the network only when nothing is cached.
        if (NetworkUtils.isConnected(getActivity().getApplicationContext())) {
            //根据cache-control决定是否从网络上取数据。
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            //没网，则从本地获取，即离线加载
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }


        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false); // 禁用文件访问
        webSettings.setSavePassword(false); // 不保存密码
        webSettings.setSupportZoom(false); // 不支持缩放
        webSettings.setBuiltInZoomControls(false); // 不显示缩放按钮
        webSettings.setAllowFileAccessFromFileURLs(false); // 禁止file协议的页面访问其他文件
        webSettings.setAllowUniversalAccessFromFileURLs(false); // 禁用js跨域访问
        webSettings.setUseWideViewPort(true); // 支持viewport
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕大小
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http subresources such as images
            // rather than blocking all of them.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true); // 自动加载图片
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // html中的进行window.open
        webSettings.setDefaultTextEncodingName("utf-8"); // 设置编码
        webSettings.setDefaultFontSize(16);
        webSettings.setMinimumFontSize(12); // 设置 WebView 支持的最小字体大小，默认为 8
        webSettings.setGeolocationEnabled(true);

        webSettings.setDomStorageEnabled(true); // 启用或禁用 DOM 缓存
        webSettings.setDatabaseEnabled(true); // 启用或禁用数据库
        webSettings.setAppCacheEnabled(true); // 启用或禁用 H5 缓存
        // One directory is shared by the geolocation database, the web database and the app cache.
        String cacheDirPath = AgentWebConfig.getCachePath(webView.getContext());
        Timber.tag("BaseFragment").w("WebView appcache:%s", AgentWebConfig.getCachePath(webView.getContext()));
        webSettings.setGeolocationDatabasePath(cacheDirPath);
        webSettings.setDatabasePath(cacheDirPath);
        webSettings.setAppCachePath(cacheDirPath);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);

        // Passing this fragment as the chooser callback is what routes page file inputs to
        // openFileChooserCallBack and showFileChooserCallBack.
        mChromeClient = new MyWebChromeClient(getActivity(), new VideoImpl(getActivity(), mWebView), this);
        mWebView.setWebChromeClient(mChromeClient);
        mWebView.setWebViewClient(new CustomWebViewClient());
        //取消越界滚动效果
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The cast means this fragment must be hosted by MainActivity, otherwise a
        // ClassCastException is thrown during setup; the bridge is then visible to page scripts as
        // js2android.
        Android2Js.init((MainActivity) getActivity(), mWebView);
        webView.addJavascriptInterface(Android2Js.getInstance(), "js2android");
    }

    /**
     * Always shows the photo-source dialog; the actual request code is picked by the user's choice
     * inside initphoto.
     */
    private void selectImg(int reqCode) {
        initphoto();
    }


    /**
     * Routes URL loads, caching, load progress and error tracking for the mall WebView, writing
     * into the fragment's state flags.
     */
    protected class CustomWebViewClient extends WebViewClient {

        /**
         * 避免重定向的URL重复加载次数过大，导致死循环！
         */
        private String redirectLastUrl = null;
        /**
         * Time of the last repeat of redirectLastUrl that was allowed; it is not reset when a new
         * URL arrives, so it keeps the value from an earlier repeat, or 0.
         */
        private long redirectLastTime = 0;
        private final long REDIRECT_TIME = 50;

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Returning null from the interceptor lets the WebView fetch the resource itself, per
            // the WebViewClient contract.
            return WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
        }

        // 低版本兼容
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return WebViewCacheInterceptorInst.getInstance().interceptRequest(url);
        }

        /**
         * 重写shouldOverrideUrlLoading 方法，使点击链接后不使用其他的浏览器打开。
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            // 根据重复加载同一个重定向URL并设置相隔时间判断是否出现死循环
            if (TextUtils.equals(url, redirectLastUrl)) {
                // Example: last allowed repeat at 1000 ms, same URL again at 1020 ms, 50 > 20, so
                // it is blocked; at 1100 ms the gap is 100, so it passes and 1100 becomes the new
                // reference. A URL's first repeat compares against the older stored time, so it
                // usually passes.
                long current_time = System.currentTimeMillis();
                if (REDIRECT_TIME > (current_time - redirectLastTime)) {
                    LogUtils.e("interrupt redirect Url：" + url);
                    return true;
                } else
                    redirectLastTime = current_time;
                LogUtils.e("redirect Url：" + url);
            }
            redirectLastUrl = url;
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            // getScheme returns null for a URL with no scheme, so the null check keeps the
            // lower-casing from throwing.
            if (scheme != null) {
                scheme = scheme.toLowerCase();
            }
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                LogUtils.e("Web地址：" + url);
            }

            //支付宝   微信
            if (url.startsWith("alipays://platformapi/startApp?") || url.startsWith("weixin://wap/pay?")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    final Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "未安装支付应用", Toast.LENGTH_SHORT).show();
                }
            }
            //支付宝
            else if (url.contains("platformapi/startapp")) {
                try {
                    // Clearing component and selector and adding BROWSABLE means the parsed intent
                    // can only reach activities that accept browsable links, not an explicit
                    // component named in the URL.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    // 未安装对应应用时忽略
                }
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && url.contains("platformapi") && url.contains("startapp")) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    // 未安装对应应用时忽略
                }
            } else if (url.contains(".apk")) {
                try {
                    Uri uri1 = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri1);
                    startActivity(intent);
                } catch (Exception e) {
                    // 未安装对应应用时忽略
                }
            } else {
                // Web URLs are reloaded in this same WebView with an extra Referer header;
                // returning true tells the WebView the load was handled here.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", "https://mallgift.example");
                    view.loadUrl(url, extraHeaders);
                    return true;
                }

                // Links with this prefix open in an outside app and failures are ignored; every
                // other scheme is loaded in the WebView as is.
                if (url.startsWith("amazfit")) {
                    try {
                        Uri uri1 = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri1);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                } else {
                    view.loadUrl(url);
                }
            }
            // Every branch ends in true, so the WebView never runs its own default load for an
            // overridden URL.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Timber.tag("WebView onPageStarted()").w(view.getTitle() + " " + url);
            //设置是否显示底部Tab栏
            showBottomNavibar(RegexUtil.isHomeUrlnew(url));
            // Network images are held back during load and released in onPageFinished once
            // progress reaches 100.
            view.getSettings().setBlockNetworkImage(true);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // onPageFinished can fire before progress reaches 100, for example during redirects,
            // so the work below runs only for a complete load.
            if (view.getProgress() < 100) {
                return;
            }
            view.getSettings().setBlockNetworkImage(false);
            RegexUtil.getTabIndex(url);
            Timber.tag("WebView oPageFinished()").w(view.getTitle() + " " + url);
            LogUtils.e("成功加载的界面：" + view.getUrl());
            // User info is pushed only for URLs that match the app URL pattern.
            if (null != mWebView && RegexUtil.isAppUrl(url)) {
                sendH5UserInfo();
            }
            isLoadError = false;
            // Reaching the home page marks the first H5 load as done.
            if (RegexUtil.isHomeDismissLoading(url)) {
                isFirstLoadH5 = false;
                logLoadingState();
            }
            if (RegexUtil.isWitCarChoose(url) && isCarChoose) {
                loadJavascript("showHeader(false)");
                isCarChoose = false;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Timber.tag("Web onReceivedError()").w(view.getTitle() + " " + failingUrl);
            // API23之前判断失败的界面
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            } else {
                // The error flag is set only when the current URL is exactly "/JACH5".
                if ((null != mWebView && null != view.getUrl() && "/JACH5".equals(view.getUrl()))) {
                    isLoadError = true;
                }
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Timber.tag("Web onReceivedError()").w(view.getTitle() + " " + error.toString());
            // API23及以上判断失败的界面
            if ((null != mWebView && null != view.getUrl() && request.isForMainFrame() && "/JACH5".equals(view.getUrl()))) {
                isLoadError = true;
            }
        }


        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            Timber.tag("onReceivedHttpError()").w(view.getTitle() + " " + errorResponse.toString());
            // statusCode stays 0 unless read from the response; it is used only in the log line.
            int statusCode = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                statusCode = errorResponse.getStatusCode();
            }
            LogUtils.e("当前页面返回码:" + statusCode + "    访问地址：" + view.getUrl());
            LogUtils.e(view.getTitle() + " " + errorResponse.toString());
            // Any HTTP error, including one for a subresource, ends the first-load state and sets
            // the error flag.
            isFirstLoadH5 = false;
            logLoadingState();
            //标记加载出错
            if (!isLoadError) {
                isLoadError = true;
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Timber.tag("onReceivedSslError()").w(view.getTitle() + " " + error.toString());
            // Cancelling stops the load that hit the certificate error; it is never allowed to
            // proceed.
            handler.cancel();
        }
    }

    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest integer.
     */
    public class DensityUtil {
        /**
         * Example: density 2.75 and 10 dp give 27.5 + 0.5 = 28 px.
         */
        public int dip2px(Context context, float dpValue) {
            float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);

        }


        /**
         * Example: 28 px at density 2.75 gives 10.18 + 0.5, truncated to 10 dp.
         */
        public int px2dip(Context context, float pxValue) {
            float scale = context.getResources().getDisplayMetrics().density;
            return (int) (pxValue / scale + 0.5f);
        }
    }


    /**
     * Cleared by logout; sendH5Count counts each user info push to the page.
     */
    private boolean isBlueAuthSuccess = false;
    private boolean sendH5IsLogin = true;
    private int sendH5Count = 0;

    /**
     * send UserInfo
     * <p>
     * on H5  code:
     * <script>
     * function isLogin(user) {
     * }
     * </script>
     */
    private void sendH5UserInfo() {
        Log.d("BaseFragment", "sendH5UserInfo: " + sendH5IsLogin);
        // If the stored login flag says logged in but no user number is stored, native login is
        // started instead of pushing incomplete info.
        if (this.sendH5IsLogin) {
            String user00 = SPUtil.getString("APP_NO", "");
            boolean isLogin = (Boolean) SPUtil.getObject("APP_LOGIN", false);
            if (TextUtils.isEmpty(user00) && isLogin) { //用户没有 但是显示已经登录
                Android2Js.getInstance().login();
                return;
            }
            String user = Android2Js.getInstance().getUserInfo();
            Log.d("BaseFragment", "sendH5UserInfo user: " + user);
            // The user string is spliced into the script as is, so it has to be a valid JavaScript
            // expression such as an object literal or null.
            loadJavascript("isLogin(" + user + ")");
            sendH5Count++;
        }
    }

    /**
     * Disconnects the call manager, clears the key SDK's user data and logs it out asynchronously
     * with both results ignored, then clears Config and tells the page the user is gone.
     */
    public void logout() {
        YeaLinkManager.getInstance().disconnect();
        BlueControlHelpUtils.getInstance().cleanUserDataSdk();
        BlueControlHelpUtils.getInstance().logoutSdk(new BlueSdkListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(KPPException e) {

            }
        });
        Config.clear();
        isBlueAuthSuccess = false;
        loadJavascript("isLogin(null)");
    }

    /**
     * Below KitKat the script runs through a javascript: URL with no result; later versions use
     * evaluateJavascript and log the returned value.
     */
    public void loadJavascript(final String js) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            mWebView.loadUrl("javascript:" + js);
        } else {
            // Inside evaluated script the javascript: prefix is parsed as a statement label, so
            // the call that follows still runs.
            mWebView.evaluateJavascript("javascript:" + js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    Timber.tag("evaluateJavascript() ").w(js + " :" + value);
                }
            });
        }
    }

    /**
     * With a WebView the clear also covers that view's own caches; without one only the
     * context-level caches are cleared.
     */
    private void clearWebCache() {
        if (null != mWebView) {
            AgentWebUtils.clearWebViewAllCache(getActivity(), mWebView);
        } else {
            AgentWebUtils.clearWebViewAllCache(getActivity());
        }
    }

    public void logLoadingState() {
        Timber.tag("isDismissLoading").w("isUserLoad:" + isUserLoad + "   isFirstLoadH5:" + isFirstLoadH5);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v("fragmentzsj", "1");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.v("fragmentzsj", "2");
    }

    /**
     * Returns false when back was consumed inside the page history and true when there is none, so
     * the caller should handle back only on true.
     */
    public boolean goback() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return false;
        } else {
            return true;
        }

    }

    /**
     * Mirrors the user-visible hint; initMallHost returns an empty string while this is false.
     */
    private boolean istype = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every time the fragment becomes visible the mall URL is rebuilt, so each visit sends a
        // fresh nonce and token.
        if (getUserVisibleHint()) {
            istype = true;
            if (mWebView != null)
                mWebView.loadUrl(initMallHost());
            Log.v("zsjying", "显示");
        } else {
            istype = false;
            Log.v("zsjying", "隐藏");
        }
    }

    private String initMallHost() {
        if (istype) {
            String host;
            // Without a uid the URL carries the raw, unencoded values and an empty token; a null
            // uid becomes the text "null" through string concatenation.
            if (Config.getUid3A() == null || Config.getUid3A().equals("")) {
                host = "https://mallgift.example/app/authLogin" + "?uid=" + Config.getUid3A() + "&mobile=" + Config.getMobile() + "&userName=" + Config.getUserName()
                        + "&token=";
            } else {
                // An 8-character random nonce that goes into the digest and is also sent with the
                // token.
                String str = RandomUtil.generateRandomStringWithLength(8);

                // Every whitespace character is removed from the user name, e.g. "a b\tc" becomes
                // "abc"; the empty match of \s* replaces nothing.
                Pattern pattern = java.util.regex.Pattern.compile("\\s*|\t|\r|\n");
                String mobile = Config.getMobile();
                String username1 = pattern.matcher(Config.getUserName()).replaceAll("");
                // The digest input order is a fixed prefix, uid, cleaned user name, mobile, then
                // nonce; changing that order changes the token.
                String s = "SALT_PLACEHOLDER" + Config.getUid3A() + username1 +
                        mobile + str;
                String md5 = EncryptUtils.encryptMD5ToString(s).toLowerCase();
                // The lower-case MD5 hex is encrypted and ":" plus the plain nonce is appended,
                // and the mobile is encrypted separately before both are URL-encoded.
                String encrypt = PhoneNumberEncryptor.encrypt(md5) + ":" + str;
                String enphone = PhoneNumberEncryptor.encrypt(mobile);
                String enuname = EncodeUtils.urlEncode(username1);
                enphone = EncodeUtils.urlEncode(enphone);
                String etoken = EncodeUtils.urlEncode(encrypt);
                host = "https://mallgift.example/app/authLogin" + "?uid=" + Config.getUid3A() + "&mobile=" + enphone + "&userName=" + enuname
                        + "&token=" + etoken;
            }
            // 不记录携带用户信息和token的参数部分
            Log.d("传递给商城的url", host.split("\\?")[0]);
            return host;
        }
        Log.d("传递给商城的url", "隐藏");
        return "";
    }

    /**
     * isFirstLoadH5 and isUserLoad are only reported through logLoadingState.
     */
    private boolean isFirstLoadH5 = true;
    private boolean cameraAsked = false;

    /**
     * ===============================================图片上传=================================================================================
     */

    private boolean isUserLoad = true;

    public void initphoto() {
        // Item positions 0, 1 and 2 match the switch cases below.
        String[] items = new String[]{"从相册选择", "拍照", "取消"};
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("上传照片");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                switch (which) {
                    case 0://选择本地照片
                        Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
                        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(pickIntent, REQUESTCODE_PICK);
                        break;

                    case 1://拍照
                        // Without camera permission, the first attempt or a rationale case shows
                        // an explain-and-request dialog; after an earlier refusal with no
                        // rationale, a go-to-settings dialog is shown instead.
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            if (!cameraAsked || shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                                showNotMissDialogRed("权限申请",
                                        getString(R.string.photo1), "去授权", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Each button answers the pending callback with null
                                                // first, so after granting the permission the user
                                                // has to tap the upload control again.
                                                if (mUploadMessage != null) {
                                                    mUploadMessage.onReceiveValue(null);
                                                    mUploadMessage = null;
                                                }
                                                if (mUploadCallbackAboveL != null) {
                                                    mUploadCallbackAboveL.onReceiveValue(null);
                                                    mUploadCallbackAboveL = null;
                                                }
                                                cameraAsked = true;
                                                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 101);
                                            }
                                        }, "暂不授权", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (mUploadMessage != null) {
                                                    mUploadMessage.onReceiveValue(null);
                                                    mUploadMessage = null;
                                                }
                                                if (mUploadCallbackAboveL != null) {
                                                    mUploadCallbackAboveL.onReceiveValue(null);
                                                    mUploadCallbackAboveL = null;
                                                }
                                            }
                                        });
                            } else {
                                showNotMissDialogRed("权限申请", getString(R.string.photo),
                                        "去设置", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (mUploadMessage != null) {
                                                    mUploadMessage.onReceiveValue(null);
                                                    mUploadMessage = null;
                                                }
                                                if (mUploadCallbackAboveL != null) {
                                                    mUploadCallbackAboveL.onReceiveValue(null);
                                                    mUploadCallbackAboveL = null;
                                                }
                                                toSelfSetting(getActivity());
                                            }
                                        }, "取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (mUploadMessage != null) {
                                                    mUploadMessage.onReceiveValue(null);
                                                    mUploadMessage = null;
                                                }
                                                if (mUploadCallbackAboveL != null) {
                                                    mUploadCallbackAboveL.onReceiveValue(null);
                                                    mUploadCallbackAboveL = null;
                                                }
                                            }
                                        });
                            }
                        } else { // 有权限直接调用系统相机拍照
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            StringBuilder fileName = new StringBuilder();
                            // A random UUID file name keeps each capture from overwriting an
                            // earlier photo.
                            fileName.append(UUID.randomUUID()).append("_upload.png");
                            cameraType(intent, fileName);
                        }
                        break;
                    case 2:
                        if (mUploadMessage != null) {
                            mUploadMessage.onReceiveValue(null);
                            mUploadMessage = null;
                        }
                        if (mUploadCallbackAboveL != null) {
                            mUploadCallbackAboveL.onReceiveValue(null);
                            mUploadCallbackAboveL = null;
                        }
                        break;

                }
            }
        });
        builder.create().show();
    }

    private void cameraType(Intent intent, StringBuilder fileName) {
        // The file lives in the app's own external pictures directory.
        File photoFile = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName.toString());
        // From Android N a file Uri passed to another app throws, so a FileProvider content Uri is
        // used; the authority must match the provider declared for the package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 会返回一个content类型的Uri
            if (!photoFile.getParentFile().exists()) {
                photoFile.getParentFile().mkdirs();
            }
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(getActivity().getApplicationContext(), getActivity().getApplicationInfo().packageName + ".fileprovider", photoFile);
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        }

        // The path is kept so onActivityResult can build the result Uri and trigger the media
        // scan.
        mCurrentPhotoPath = photoFile.getAbsolutePath();
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUESTCODE_PICK != requestCode && REQUEST_CODE_CAMERA != requestCode) {
            return;
        }
        // With no pending callback there is nothing to answer, so the result is dropped.
        if (null == mUploadMessage && null == mUploadCallbackAboveL) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {//需要回调onReceiveValue方法防止下次无法响应js方法
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
        }
        if (resultCode == Activity.RESULT_OK) {
            Uri[] results = null;
            Uri result = null;
            switch (requestCode) {
                case REQUESTCODE_PICK:// 相册图片返回
                    // A gallery return without data leaves result null, which is passed on to the
                    // page.
                    if (null != data) {
                        result = data.getData();
                    }
                    break;
                case REQUEST_CODE_CAMERA:
                    if (!TextUtils.isEmpty(mCurrentPhotoPath)) {
                        // 通知媒体库扫描新拍摄的照片
                        File imageStorageDir = new File(mCurrentPhotoPath);
                        Uri contentUri = Uri.fromFile(imageStorageDir);

                        // The scan broadcast makes the new photo show up in the gallery; the page
                        // receives a file Uri for the same path.
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri);
                        getActivity().sendBroadcast(mediaScanIntent);
                        result = Uri.fromFile(new File(mCurrentPhotoPath));
                        mLastPhotoPath = mCurrentPhotoPath;
                    }
                    break;
                default:
                    break;
            }

            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
            if (mUploadCallbackAboveL != null) {
                // The array path wraps the single Uri; if it is null the array holds one null
                // element.
                results = new Uri[]{result};
                mUploadCallbackAboveL.onReceiveValue(results);
                mUploadCallbackAboveL = null;
            }
        }
    }

}
