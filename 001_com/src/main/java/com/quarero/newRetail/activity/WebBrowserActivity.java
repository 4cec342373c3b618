/*
 * Shows a web page in a WebView that is built in code, using the url, title and login flag that
 * actionStart puts in the Intent. initWebView sets up the WebView, a chrome client that hands
 * file-input callbacks back to this activity, a CustomWebViewClient, and an Android2Js object that
 * page scripts reach as js2android. Page events drive navigation: http(s) links that fail the
 * app-URL check open in the system browser, a page matching isMyIndex closes the activity, and app
 * pages that finish loading receive user info through loadJavascript. File inputs open
 * MultiImageSelector, and onActivityResult passes the chosen image to whichever upload callback is
 * pending.
 */
package com.quarero.newRetail.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.base.BaseRxPresenter;
import com.quarero.app.common.ui.dialog.ClickCallback;
import com.quarero.app.common.ui.dialog.ReLoginDialog;
import com.quarero.app.common.utils.BarUtils;
import com.quarero.app.common.utils.ClickUtils;
import com.quarero.app.common.utils.DeviceUtils;
import com.quarero.app.common.utils.FileUtils;
import com.quarero.app.common.utils.NetworkUtils;
import com.quarero.app.common.utils.SoftHideKeyBoardUtil;
import com.quarero.app.common.utils.webview.VideoImpl;
import com.quarero.newRetail.R;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.event.CommonEvent;
import com.quarero.newRetail.icbcPay.MultiPayModeActivity;
import com.quarero.newRetail.model.JSUserInfo;
import com.quarero.newRetail.model.VehicleInfo;
import com.quarero.newRetail.utils.GsonUtil;
import com.quarero.newRetail.utils.RegexUtil;
import com.quarero.newRetail.view.MyWebChromeClient;

import java.io.File;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Implements OpenFileChooserCallBack so the chrome client can hand a page's file-input callback to
 * this activity, which holds it until the image picker returns.
 */
public class WebBrowserActivity extends BaseRxActivity implements MyWebChromeClient.OpenFileChooserCallBack {

    @BindView(R.id.fl_browser)
    FrameLayout flBrowser;
    @BindView(R.id.top_view)
    View mView;
    /**
     * Not bound from the layout; it stays null until onInit creates it, so code that can run
     * before onInit must check for null.
     */
    WebView mWebView;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    protected String url = "";
    protected String titleContent = "";
    /**
     * Set to true on an HTTP error or on a matching main-frame load error, and cleared again in
     * each onPageFinished.
     */
    protected boolean isLoadError;

    private Android2Js mAndroid2Js;
    private MyWebChromeClient mChromeClient;

    /**
     * When true, every finished app page receives the user info through an isLogin(...) call.
     */
    private boolean sendH5IsLogin = false;


    /**
     * The extra keys must match the ones initData reads; a null or empty title hides the top bar.
     */
    public static void actionStart(Context context, String url, String title, boolean sendH5IsLogin) {
        Intent intent = new Intent(context, WebBrowserActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("sendH5IsLogin", sendH5IsLogin);
        context.startActivity(intent);
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .titleBar(R.id.top_view)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_layout_web_browser;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {

        SoftHideKeyBoardUtil.assistActivity(this);
        // Must run before the title check and loadUrl, because both read the fields it fills.
        initData();
        if (TextUtils.isEmpty(titleContent)) {
            mView.setVisibility(View.GONE);
        } else {
            tvTitle.setText(titleContent);
            mView.setVisibility(View.VISIBLE);
        }

        //WebView在代码中创建，而非在xml布局中声明
        mWebView = new WebView(getApplicationContext());

        // Shown before loading starts and dismissed in onPageFinished; the page can also show or
        // hide it through Android2Js.
        showProgressDialog();
        // The clients and the js2android interface must be attached before the first loadUrl, or
        // the first page would load without them.
        initWebView(mWebView);
        //设置webview
        flBrowser.addView(mWebView);
        //加载链接
        mWebView.loadUrl(url);
    }

    private void initData() {
        titleContent = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        sendH5IsLogin = getIntent().getBooleanExtra("sendH5IsLogin", false);

    }

    @OnClick({R.id.rl_back})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_back) {
            finish();
        }
    }

    //可以回退时，若当前url是货车H5页面则直接关闭，否则回退上一页
    @Override
    public void onBackPressed() {
        // With no back history the activity closes, the same as when the current page is the truck
        // page.
        if (mWebView.canGoBack()) {
            Timber.tag("WebView onBackPressed()").w(mWebView.getTitle() + " " + mWebView.getUrl());
            if (RegexUtil.isTruckH5(mWebView.getUrl())) {
                finish();
                return;
            }
            mWebView.goBack();
        } else {
            this.finish();
        }
    }

    private void initWebView(WebView mWebView) {
        //设置属性
        WebSettings mWebSettings = mWebView.getSettings();

        // The cache mode is chosen once, at setup, and is not changed if connectivity changes
        // later.
        if (NetworkUtils.isConnected(getApplicationContext())) {
            //根据cache-control决定是否从网络上取数据
            mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            //没网，则优先使用本地缓存
            mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }


        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true); //开启 DOM storage API 功能
        mWebSettings.setDatabaseEnabled(true);   //开启 database storage API 功能
        mWebSettings.setAllowFileAccess(false); //禁止访问文件
        mWebSettings.setSavePassword(false);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setAllowFileAccessFromFileURLs(false); //不允许JavaScript运行在file scheme URL中
        mWebSettings.setAllowUniversalAccessFromFileURLs(false); //不允许JavaScript运行在file scheme URL中，来访问任意来源的内容
        mWebSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        mWebSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http subresources, such as images,
            // instead of blocking all of them.
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        } else {
            mWebSettings.setLoadsImagesAutomatically(false);
        }

        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true); //JavaScript可以自动打开窗口
        mWebSettings.setDefaultTextEncodingName("utf-8"); //设置编码格式
        mWebSettings.setDefaultFontSize(16); //设置字体默认大小
        mWebSettings.setMinimumFontSize(12); //设置最小的字体大小

        mWebSettings.setGeolocationEnabled(true); //支持地理定位

        // The chrome client gets this activity as its file-chooser target and a VideoImpl bound to
        // this WebView.
        mChromeClient = new MyWebChromeClient(this, new VideoImpl(this, mWebView), this);
        mWebView.setWebChromeClient(mChromeClient);
        mWebView.setWebViewClient(new CustomWebViewClient());
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);  //禁用滑动到边缘时的回弹效果

        //注册供H5调用的接口对象
        mAndroid2Js = new Android2Js(this);
        // Page scripts call these methods as window.js2android.name(...); on API 17 and above only
        // methods marked @JavascriptInterface are exposed.
        mWebView.addJavascriptInterface(mAndroid2Js, "js2android");

    }

    /**
     * The string is run exactly as given after a "javascript:" prefix, so callers must pass a
     * complete expression. Below KitKat it runs through loadUrl and returns nothing; on newer
     * versions evaluateJavascript only logs the returned value.
     */
    public void loadJavascript(final String js) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            mWebView.loadUrl("javascript:" + js);
        } else {
            mWebView.evaluateJavascript("javascript:" + js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    Timber.tag("evaluateJavascript() ").w(js + " :" + value);
                }
            });

        }
    }

    /**
     * The JSON from getUserInfo is a valid JavaScript object literal, so the page receives a call
     * such as isLogin({"mobile":...}) with an object argument. Nothing is sent when the flag is
     * false.
     */
    private void sendH5UserInfo() {
        if (sendH5IsLogin) { //是否登录
            StringBuilder sb = new StringBuilder();
            sb.append("isLogin");
            sb.append("(");
            sb.append(mAndroid2Js.getUserInfo());
            sb.append(")");

            loadJavascript(sb.toString());
        }
    }


    /**
     * Set by the chooser callbacks below and cleared as soon as a result is delivered; the Uri[]
     * form comes from the newer chooser path and the single Uri form from the older one.
     */
    private ValueCallback<Uri> mUploadMessage;// 表单的数据信息
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        mUploadMessage = uploadMsg;
        selectImg();
    }

    @Override
    public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback) {
        mUploadCallbackAboveL = filePathCallback;
        selectImg();
    }

    //自定义参数，选择返回码
    private static final int REQ_FILE_PICKER = 19;

    /**
     * The picker allows one image and offers the camera; its result comes back in onActivityResult
     * under REQ_FILE_PICKER.
     */
    private void selectImg() {

        //使用MultiImageSelector选择照片，单选无裁剪模式
        MultiImageSelector.create()
                .showCamera(true) // show camera or not. true by default
                .single()// single mode
                .start(this, REQ_FILE_PICKER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_FILE_PICKER) {
            String picturePath = "";
            if (null != data) {

                // The picker returns paths under "select_result"; only the first path is used,
                // since it runs in single mode.
                List<String> resultList = data.getStringArrayListExtra("select_result");
                if (null != resultList && resultList.size() > 0) {
                    picturePath = resultList.get(0);
                }

                if (!TextUtils.isEmpty(picturePath)) {
                    uploadImage2WebView(picturePath);
                    return;
                }
            }

            // Reached on cancel, with no data or with an empty path, so the page's pending file
            // request is answered with no file instead of being left open.
            uploadImage2WebView(null);
        }
    }

    private void uploadImage2WebView(String picturePath) {

        Uri result = null;
        // A null path, or a path with no existing file, leaves result null.
        if (null != picturePath && FileUtils.isFileExists(picturePath)) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                //7.0内容提供者
                result = FileProvider.getUriForFile(this, this.getApplicationInfo().packageName + ".fileprovider", new File(picturePath));
            } else {
                result = Uri.fromFile(new File(picturePath));
            }
        }

        // The array callback takes priority, and the single-Uri callback is used only when no
        // array callback is pending. Each one is nulled after use so a later result cannot answer
        // it twice.
        if (null != mUploadCallbackAboveL) {
            mUploadCallbackAboveL.onReceiveValue(null == result ? null : new Uri[]{result});
            mUploadCallbackAboveL = null;
        } else {
            if (null != mUploadMessage) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Hiding the view, stopping the load, loading a blank page and detaching both clients keeps
     * page events from reaching the finished activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            mWebView.setVisibility(View.GONE);
            mWebView.stopLoading();
            mWebView.loadUrl("about:blank");
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.removeAllViews();
        }

    }

    @Override
    protected BaseRxPresenter bindPresenter() {
        return null;
    }

    /**
     * Inner class so its callbacks can use the activity's fields, finish() and the progress dialog
     * directly.
     */
    protected class CustomWebViewClient extends WebViewClient {

        //外部网站交给系统浏览器打开，不在带有js2android的页面内加载
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String scheme = Uri.parse(url).getScheme();
            if (("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) && !RegexUtil.isAppUrl(url)) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                }
                return true;
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Timber.tag("WebView onPageStarted()").w(view.getTitle() + " " + url);
            // Reaching the index page closes the activity as soon as loading starts, before the
            // page is shown.
            if (RegexUtil.isMyIndex(url)) {
                finish();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Timber.tag("WebView oPageFinished()").w(view.getTitle() + " " + url);

            // User info goes only to URLs that pass isAppUrl, and sendH5UserInfo also needs the
            // login flag.
            if (mWebView != null && RegexUtil.isAppUrl(url)) {
                sendH5UserInfo();
            }
            dismissProgressDialog();
            isLoadError = false;
            //是否是协议页面
            if (RegexUtil.isAgreement(url)) {
                // Agreement pages are told through isFromSource(true) that they were opened from
                // the app.
                loadJavascript("isFromSource(true)");
            }

        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            if (view != null && !isLoadError) {
                isLoadError = true;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // On API 23 and above the WebResourceRequest overload below handles errors, so this
            // older callback returns early.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            // The whole current URL is compared with the fixed path literal, so any URL with a
            // scheme or host does not match.
            if (mWebView != null && view != null && view.getUrl() != null && "/JACH5".equals(view.getUrl())) {
                isLoadError = true;
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only main-frame errors count; a failed image or script on the page does not set the
            // flag.
            if (mWebView != null && view != null && view.getUrl() != null && request.isForMainFrame() && "/JACH5".equals(view.getUrl())) {
                isLoadError = true;
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }
    }

    /**
     * Holds the activity it was created with. WebView calls these methods on its own background
     * thread, not on the UI thread.
     */
    public class Android2Js {
        private Activity mActivity;

        private Android2Js(Activity activity) {
            this.mActivity = activity;
        }

        @JavascriptInterface
        public void exit() {
            mActivity.finish();
        }


        @JavascriptInterface
        public int getStatusBarHeight() {
            return BarUtils.getStatusBarHeight(mActivity);
        }


        /**
         * 重登录
         */
        @JavascriptInterface
        public void reLogin() {
            // Only the positive button opens LoginActivity and closes this screen; otherwise the
            // page stays open.
            new ReLoginDialog(mActivity).show(new ClickCallback() {
                @Override
                public void clickPositiveBtn() {
                    mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                    mActivity.finish();
                }
            });

        }


        /**
         * 登录
         */
        @JavascriptInterface
        public void login() {
            // Opens the login screen and closes this activity, so returning from login does not
            // come back to this page.
            mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
            mActivity.finish();
        }


        @JavascriptInterface
        public String getUserInfo() {
            // Builds one JSON object from the values stored in Config; sendH5UserInfo also uses it
            // to build the isLogin call.
            JSUserInfo userInfo = new JSUserInfo();
            userInfo.setMobile(Config.getMobile());
            userInfo.setUserCode(Config.getUserCode());
            userInfo.setUserName(Config.getUserName());
            userInfo.setNo(Config.getNo());
            userInfo.setUserId(Config.getUserId());
            userInfo.setUserType(Config.getUserType());
            userInfo.setToken(Config.getToken());
            userInfo.setRefreshToken(Config.getRefreshToken());
            userInfo.setVin(Config.getVin());
            userInfo.setBrandId(Config.getBrandID());
            userInfo.setBrandName(Config.getBrandName());
            userInfo.setBrandNo(Config.getBrandNo());
            userInfo.setSeries_no(Config.getSeriesNo());
            // Each call overwrites the shared Config.uuid with the device id followed by the
            // current time in milliseconds, so the sign differs on every call.
            Config.uuid = DeviceUtils.getDeviceId(mActivity) + System.currentTimeMillis();  //imei + 当前时间
            userInfo.setSign(Config.uuid);

            //默认车辆信息
            String vehicle = Config.getDefaultVehicle();
            VehicleInfo mDefalutVehicleInfo = new VehicleInfo();
            // If no default vehicle is stored, or its JSON fails to parse, a new empty VehicleInfo
            // is sent instead.
            if (!TextUtils.isEmpty(vehicle)) {
                try {
                    mDefalutVehicleInfo = GsonUtil.gsonToBean(Config.getDefaultVehicle(), VehicleInfo.class);

                } catch (JsonParseException e) {
                    Timber.tag("get default vehicle ").w("default vehicle data json parse exception...%s", e.toString());
                }

            }
            userInfo.setDefaultVehicle(mDefalutVehicleInfo);


            return new Gson().toJson(userInfo);
        }

        /**
         * 唤起支付
         *
         * @param tranData
         * @param merSignMsg
         * @param merCert
         */
        @JavascriptInterface
        public void startIcbcPay(String tranData, String merSignMsg, String merCert) {
            // A tap that ClickUtils.isFastClick flags as too fast is ignored, so a quick double
            // call from the page does not open the payment screen twice.
            if (ClickUtils.isFastClick()) {
                return;
            }
            // The three strings from the page are passed unchanged as extras to the payment
            // screen.
            Intent intent = new Intent(mActivity, MultiPayModeActivity.class);

            intent.putExtra("tranData", tranData);
            intent.putExtra("merSignMsg", merSignMsg);
            intent.putExtra("merCert", merCert);
            mActivity.startActivity(intent);
        }


        /**
         * 同步车辆数据列表
         */
        @JavascriptInterface
        public void syncVehicleList() {
            // Posts CommonEvent(1000, true) on the default EventBus; whatever subscribes to that
            // event does the sync.
            EventBus.getDefault().post(new CommonEvent(1000, true));
        }

        /**
         * 显示加载提示
         */
        @JavascriptInterface
        public void showProgressDialog() {
            ((WebBrowserActivity) mActivity).showProgressDialog();
        }

        /**
         * dismiss加载提示
         */
        @JavascriptInterface
        public void dismissProgressDialog() {
            ((WebBrowserActivity) mActivity).dismissProgressDialog();
        }


        @JavascriptInterface
        public void setPush() {
            // Flips the stored "init" flag. Since the default is true, the first call stores
            // false; commit writes the change before returning.
            SharedPreferences sp = mActivity.getSharedPreferences("Mylabel", MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("init", !sp.getBoolean("init", true));
            editor.commit();
        }

        @JavascriptInterface
        public boolean getPush() {
            // Reads the same key and default as setPush, so it returns true until setPush has been
            // called an odd number of times.
            SharedPreferences sp = mActivity.getSharedPreferences("Mylabel", MODE_PRIVATE);
            return sp.getBoolean("init", true);
        }


    }

}
