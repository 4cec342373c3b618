/*
 * Hosts a WebView inside a routable fragment, loads the injected webUrl and connects the page with
 * native code. applyViewBinding builds the WebView, and configWebViewSettings wires up a chrome
 * client, the inner CustomWebViewClient and the FragAndroid2Js bridge registered as "js2android".
 * CustomWebViewClient sends each navigation to another app, reloads it with a Referer header or
 * swallows it, and on finished pages it drives loading dismissal and pushes login info to the
 * page. Shared state (currentUrl, previousUrl, isLoadError, isFirstLoadH5) feeds the back handling
 * and the loading decisions, and image-picker results and live-data events reach the page through
 * loadJavascript.
 */
package com.dalleto.superapp.commom.web.frag;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.JsonObject;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.utils.ImageUtil;
import com.dalleto.superapp.commom.utils.PictureSelectorUtil;
import com.dalleto.superapp.commom.utils.RegexUtil;
import com.dalleto.superapp.commom.utils.Util;
import com.dalleto.superapp.commom.web.PDFWebViewActivity;
import com.dalleto.superapp.commom.web.config.AgentWebConfig;
import com.dalleto.superapp.commom.web.config.VideoImpl;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.common.databinding.CommonFragmentWebBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

/**
 * Implements Util.DialogCallBack so that the confirm dialog opened by onBackPressed reports back
 * through onAgree and onDisAgree.
 */
@Route(path = "/common/WebFragment")
public class WebFragment extends BaseFragment<CommonFragmentWebBinding, BaseViewModel> implements Util.DialogCallBack {
    /**
     * mSendH5IsLogin gates sendH5UserInfo; syncH5Info resets it together with the counter
     * mSendH5Count. mMallHost holds the auth-login address that initMallHost builds.
     */
    private boolean mSendH5IsLogin = true;
    private int mSendH5Count = 0;
    String mMallHost = "";

    /**
     * Supplied through setPopupWindow; onRequestPermissionsResult dismisses it if it is showing.
     */
    private PopupWindow popupWindow;
    /**
     * Handed to FragCustomWebChromeClient only when configWebViewSettings runs, so
     * setChooserCallBack must be called before applyViewBinding for the client to receive it.
     */
    private FragCustomWebChromeClient.OpenFileChooserCallBack chooserCallBack;

    public void setChooserCallBack(FragCustomWebChromeClient.OpenFileChooserCallBack chooserCallBack) {
        this.chooserCallBack = chooserCallBack;
    }

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(BaseViewModel.class);
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    /**
     * webUrl is filled from the "WEB_URL" argument by the generated injector; previousUrl and
     * currentUrl track navigation for onBackPressed.
     */
    String webUrl;
    String previousUrl;
    String currentUrl;
    private WebView mWebView;
    /**
     * Set by main-frame error callbacks and cleared when a page finishes at full progress.
     */
    protected boolean isLoadError;

    @Override
    protected void applyViewBinding() {
        RouteUtil.inject(this);
        // REDIRECT_TYPE comes from the hosting activity's intent and defaults to 0; only type 2
        // shows the built-in title bar, titled with WEB_TITLE.
        int type = requireActivity().getIntent().getIntExtra("REDIRECT_TYPE", 0);
        mBinding.progressBar.setProgress(0);
        if (type == 2) {
            mBinding.getRoot().findViewById(R.id.in_title_bar).setVisibility(View.VISIBLE);
            initTitleBar(R.id.in_title_bar, requireActivity().getIntent().getStringExtra("WEB_TITLE"));
        }
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The WebView is created in code with the activity context, added full-size to flContainer
        // and then configured; onDestroy removes it from that container again.
        mWebView = new WebView(requireActivity());
        mWebView.setLayoutParams(param);
        mBinding.flContainer.addView(mWebView);
        configWebViewSettings();
    }

    /**
     * Returns true when the back press is consumed here and false to let the caller handle it. The
     * checks run in order: a modal-content URL shows a confirm dialog, an order page reached from
     * the payment scheme closes the activity, the fixed shop root never goes back, and otherwise
     * WebView history is popped.
     */
    public boolean onBackPressed() {
        boolean isIntercept = false;
        if (currentUrl != null && currentUrl.contains("showModalContent")) {
            // The JSON is the URL-encoded text after the last '='. For example, a currentUrl
            // ending in showModalContent=%7B%22title%22%3A%22Hi%22%7D has a last piece that
            // decodes to {"title":"Hi"}; its title, content, sure and cancel fields fill the
            // dialog.
            String[] splitUrl = this.currentUrl.split("=");
            String json = Util.toURLDecoder(splitUrl[splitUrl.length - 1]);
            JSONObject jsonObject = JSONObject.parseObject(json);
            Util.getAlertDialog(
                    requireActivity(),
                    WebFragment.this,
                    jsonObject.getString("title"),
                    jsonObject.getString("content"),
                    jsonObject.getString("sure"),
                    jsonObject.getString("cancel")
            ).show();
            return true;
        } else if (!TextUtils.isEmpty(currentUrl) && (currentUrl.contains("/lovecar/configcarNew/myOrder/myOrder") || currentUrl.contains("/my/order/order") || currentUrl.contains("/myinfo/order/order"))) {
            if (!TextUtils.isEmpty(previousUrl) && previousUrl.contains("weixin://wap/pay?")) {
                requireActivity().finish();
            }
        }
        // On the fixed shop root address the press is not consumed, even when history exists.
        if (null != mWebView && "https://shop-c.example/xh5/".equals(mWebView.getUrl())) {
            return isIntercept;
        }
        if (null != mWebView && mWebView.canGoBack()) {
            mWebView.goBack();
            isIntercept = true;
        }
        return isIntercept;
    }

    private boolean isCarChoose = false;

    /**
     * Sets the bar to a progress value from 0 to 100 and hides it once the value reaches 100.
     */
    public void updateLoadProgress(int newProgress) {
        mBinding.progressBar.setProgress(newProgress);
        if (newProgress == 100) {
            mBinding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void observeLiveData() {
        // An observer object of its own for each page: a lambda that captures nothing is one shared
        // object, which LiveData refuses for a second page alive at the same time (the mall tab and
        // any H5 screen).
        LiveDataBus.aaaTokenUpdate.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isUpdate) {
                if (isUpdate) {
                    FragAndroid2Js.getInstance().isLogin();
                    // Resetting the value to false stops LiveData from handing true again to
                    // observers that start later, so isLogin runs once per token update.
                    LiveDataBus.aaaTokenUpdate.setValue(false);
                }
            }
        });
        // Removes the page's search_cache entry from localStorage, then resets the event to false
        // so that it acts once per request.
        LiveDataBus.refreshWebview.observe(this, isRefresh -> {
            if (isRefresh) {
                LogUtil.d(TAG, "go to clear cache ");
                if (mWebView != null) {
                    mWebView.evaluateJavascript("localStorage.removeItem('search_cache');", null);
                }
                LiveDataBus.refreshWebview.setValue(false);
            }
        });
    }

    @Override
    protected void requestInitialData() {
        super.requestInitialData();
        // When webUrl is null or empty, nothing is loaded and only a warning is logged.
        if (!TextUtils.isEmpty(webUrl)) {
            LogUtil.d(TAG, "Start loading web page >> " + webUrl);
            mWebView.loadUrl(webUrl);
        } else {
            LogUtil.w(TAG, "Web url is empty!");
        }
    }

    @Override
    public void onDestroy() {
        // Blanks the page and clears history, then detaches the WebView from its container before
        // destroy(), as WebView requires. The field is set to null so that later code that checks
        // mWebView skips it.
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        // Tells the shared bridge singleton that this fragment is gone, before the base class
        // tears down.
        FragAndroid2Js.getInstance().destroyWebFragment();
        super.onDestroy();
    }

    private void configWebViewSettings() {
        // Web页面设置
        WebSettings webSettings = mWebView.getSettings();
        // When offline, cached copies are used even if stale; when online, the normal cache rules
        // apply.
        webSettings.setCacheMode(Util.isNetworkConnected() ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setSavePassword(false);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Compatibility mode lets an https page load some http content, such as images.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDefaultFontSize(16);
        webSettings.setMinimumFontSize(12);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // Geolocation and database storage share the cache directory from AgentWebConfig.
        String cachePath = AgentWebConfig.getCachePath(mWebView.getContext());
        LogUtil.w(TAG, "WebView appcache:" + AgentWebConfig.getCachePath(mWebView.getContext()));
        webSettings.setGeolocationDatabasePath(cachePath);
        webSettings.setDatabasePath(cachePath);

        // The chrome client receives this fragment, a VideoImpl for this WebView and the chooser
        // callback as it is held at this moment.
        FragCustomWebChromeClient fragCustomWebChromeClient = new FragCustomWebChromeClient(this, new VideoImpl(requireActivity(), mWebView), chooserCallBack);
        mWebView.setWebChromeClient(fragCustomWebChromeClient);

        mWebView.setWebViewClient(new CustomWebViewClient());
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The bridge singleton is initialised with this fragment and WebView before it is
        // registered; pages reach it as window.js2android.
        FragAndroid2Js.getInstance().init(this, mWebView);
        mWebView.addJavascriptInterface(FragAndroid2Js.getInstance(), "js2android");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(TAG, "onActivityResult#requestCode=" + requestCode + ", resultCode=" + resultCode);
        // Cancelled or failed picks are ignored, and so are request codes other than the two
        // picker codes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case FragAndroid2Js.JS_FILE_PICKER:
            case FragAndroid2Js.JS_FILE_PICKER_BACK:
                // Only the first selected item is sent. The page receives
                // UploadNegative({"type":"0","img":"<base64>"}), with type "1" for
                // JS_FILE_PICKER_BACK.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && !selectList.isEmpty()) {
                    String imagePath = PictureSelectorUtil.extractPath(selectList.get(0));
                    if (!TextUtils.isEmpty(imagePath)) {
                        LogUtil.d(TAG, "获取图片成功,准备提交H5==》" + imagePath);
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("type", requestCode == FragAndroid2Js.JS_FILE_PICKER ? "0" : "1");
                        jsonObject.addProperty("img", ImageUtil.imageToBase64(imagePath));
                        loadJavascript("UploadNegative(" + jsonObject + ")");
                    }
                }
                break;
        }
    }

    /**
     * Prefixes the code with "javascript:" and runs it on the UI thread, as WebView calls require,
     * so it can be called from any thread; the result is only logged.
     */
    public void loadJavascript(String func) {
        ThreadUtils.runOnUiThread(() -> mWebView.evaluateJavascript("javascript:" + func, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                LogUtil.d(TAG, "evaluateJavascript#onReceiveValue=" + value);
            }
        }));
    }

    /**
     * 封装同步h5信息
     */
    public void syncH5Info() {
        // Re-enables sending login info to the page and restarts the count, then rebuilds the mall
        // address from the current user data.
        mSendH5IsLogin = true;
        mSendH5Count = 0;
        initMallHost();
    }

    private void initMallHost() {
        String uid = Config.getUid3A();
        String mobile = Config.getMobile();
        String userName = Config.getUserName();
        // The token is the lowercase MD5 hex of the fixed prefix, uid, mobile, userName and fixed
        // suffix joined without separators. The same three values go into the query, each escaped
        // with Uri.encode.
        String encode = "<SALT_PREFIX>" + uid + mobile + userName + "<SALT_SUFFIX>";
        String MD5Result = EncryptUtils.encryptMD5ToString(encode).toLowerCase();
        mMallHost = "http://shop-a.example/app/authLogin?uid=" + Uri.encode(uid) + "&mobile=" + Uri.encode(mobile) + "&userName=" + Uri.encode(userName) + "&token=" + MD5Result;

        // The token is replaced with *** before the address is logged.
        LogUtil.d("传递给商城的url", mMallHost.replace(MD5Result, "***"));
    }

    /**
     * dismissLoadingIfDone cancels loading only once both flags are false; isFirstLoadH5 clears
     * when the home page finishes or when the main frame gets an HTTP error.
     */
    private boolean isUserLoad = true;
    private boolean isFirstLoadH5 = true;

    public void dismissLoadingIfDone() {
        LogUtil.d(TAG, "isDismissLoading#isUserLoad:" + isUserLoad + "   isFirstLoadH5:" + isFirstLoadH5);
        if (!isUserLoad && !isFirstLoadH5) {
            cancelLoading();
        }
    }

    /**
     * 发送H5用户信息（未登录判断处理）
     */
    private void sendH5UserInfo() {
        if (mSendH5IsLogin) {
            String uno = SPUtil.getString("APP_NO", "");
            boolean isLogin = SPUtil.getBoolean("APP_LOGIN", false);
            // A stored login with no APP_NO yet asks the bridge to log in again instead of sending
            // info. Otherwise the page's isLogin is called with the bridge's user info, and the
            // send is counted.
            if (TextUtils.isEmpty(uno) && isLogin) {
                FragAndroid2Js.getInstance().login();
            } else {
                loadJavascript("isLogin(" + FragAndroid2Js.getInstance().getUserInfo() + ")");
                mSendH5Count++;
            }
        }
    }

    @Override
    public void onAgree() {
    }

    @Override
    public void onDisAgree() {
        // Cancelling the modal dialog goes back one page, or closes the activity when there is no
        // history.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any permission result closes a showing popup and drops the reference; a popup that is
        // not showing is kept.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        }
    }

    /**
     * Routes page navigations, serves requests through the cache interceptor and turns load events
     * into loading and error state on the fragment.
     */
    protected class CustomWebViewClient extends WebViewClient {
        private static final String TAG = "CustomWebViewClient";
        /**
         * The window, in milliseconds, within which a repeat of the same URL is blocked.
         */
        private static final long REDIRECT_TIME = 1000;
        private String redirectLastUrl = null;
        /**
         * Starts at 0 and is stamped only when a repeat passes the check, so the first repeat
         * passes. For example, A at t=100 passes, A again at 5000 passes and stamps 5000, and A at
         * 5500 is blocked because 1000 > 500.
         */
        private long redirectLastTime = 0L;

        @RequiresApi(21)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Both overloads ask the cache interceptor for a response; a null response lets the
            // WebView fetch normally.
            return WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return WebViewCacheInterceptorInst.getInstance().interceptRequest(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returns true for every URL, so the WebView never navigates on its own: pages are
            // loaded here through loadUrl or handed to other apps.
            String url = request.getUrl().toString();
            LogUtil.d(TAG, "shouldOverrideUrlLoading#url = " + url);
            // Order pages are not shown: a WX_PAY_OCCURRED broadcast is sent and the activity
            // closes.
            if (url.contains("/#/pages/my/order/order") || url.contains("/#/pages/myinfo/order/order")) {
                LogUtil.d(TAG, "Ignore MyOrderPage！");
                requireActivity().sendBroadcast(new Intent("WX_PAY_OCCURRED"));
                requireActivity().finish();
                return true;
            }
            // 同一地址在短时间内重复跳转时拦截，避免重定向死循环
            if (TextUtils.equals(url, redirectLastUrl)) {
                long redirectCurrentTime = System.currentTimeMillis();
                if (REDIRECT_TIME > redirectCurrentTime - redirectLastTime) {
                    LogUtil.d(TAG, "interrupt redirect Url：" + url);
                    return true;
                } else {
                    redirectLastTime = redirectCurrentTime;
                    LogUtil.d(TAG, "redirect Url：" + url);
                }
            }
            // A payment-scheme URL that comes right after an order page is swallowed before it can
            // update the tracked URLs.
            if (!TextUtils.isEmpty(redirectLastUrl) && (redirectLastUrl.contains("/lovecar/configcarNew/myOrder/myOrder") || redirectLastUrl.contains("my/order/order") || redirectLastUrl.contains("myinfo/order/order"))) {
                if (!TextUtils.isEmpty(url) && url.contains("weixin://wap/pay?")) {
                    return true;
                }
            }
            // Only navigations that pass the checks above update the previousUrl and currentUrl
            // that onBackPressed reads.
            previousUrl = redirectLastUrl;
            redirectLastUrl = url;
            currentUrl = url;

            // The lowercased scheme only decides whether the URL is logged.
            String scheme = Uri.parse(url).getScheme();
            if (scheme != null) {
                scheme = scheme.toLowerCase();
            }
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                LogUtil.d(TAG, "Web地址：" + url);
            }
            // Payment schemes open the matching app through ACTION_VIEW; if no app handles the
            // link, the exception is logged and the page stays.
            if (url.startsWith("alipays://platformapi/startApp?") || url.startsWith("weixin://wap/pay?")) {
                try {
                    // 如果本地没有支付宝程序,此行代码将抛出异常
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    view.getContext().startActivity(intent);
                } catch (Exception e) {
                    LogUtil.e(TAG, " 支付：支付错误，原因：" + e.getMessage());
                }
            } else if (url.startsWith("weixin://")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    requireActivity().startActivity(intent);
                    requireActivity().finish();
                } catch (Exception e) {
                    LogUtil.e(TAG, " 客服：客服拉起错误，原因：" + e.getMessage());
                }
            } else if (url.contains("platformapi/startapp")) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    view.getContext().startActivity(intent);
                } catch (Exception e) {
                    LogUtil.et(TAG, "Failed to parseUri", e);
                }
            } else if (url.contains("platformapi") && url.contains("startapp")) {
                Intent intent;
                try {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    view.getContext().startActivity(intent);
                } catch (Exception e) {
                    LogUtil.et(TAG, "Failed to parseUri", e);
                }
            } else if (url.contains(".apk")) {
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    view.getContext().startActivity(intent);
                } catch (Exception e) {
                    // 未安装对应应用时忽略
                }
            } else if (url.startsWith("http://") || url.startsWith("https://")) {
                Map<String, String> extraHeaders = new HashMap<>();
                String host = "https://app-main.example";
                if (webUrl.contains("shop-b")) {
                    host = "https://shop-b.example";
                }
                extraHeaders.put("Referer", host);
                view.loadUrl(url, extraHeaders);
                return true;
            } else if (url.startsWith("amazfit")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    view.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    LogUtil.et(TAG, "No app to handle url", e);
                }
            } else if (url.contains("https://shop-b.example")) {
                Map<String, String> extraHeaders = new HashMap<>();
                String host = "https://shop-b.example";
                extraHeaders.put("Referer", host);
                view.loadUrl(url, extraHeaders);
                return true;
            } else {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Network images are blocked from the start of each load and unblocked in
            // onPageFinished only at full progress, so text shows first.
            LogUtil.d(TAG, "onPageStarted()#title=" + view.getTitle() + ", url=" + url);
            // 开始加载
            view.getSettings().setBlockNetworkImage(true);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // A finished URL that carries &pdfUrl= is handed to PDFWebViewActivity with the
            // decoded file value, and the WebView steps back so history does not stay on it; none
            // of the steps below run.
            if (url.contains("&pdfUrl=")) {
                String fileName = extractPdfFileName(view.getUrl());
                Intent intent = new Intent(requireActivity(), PDFWebViewActivity.class);
                try {
                    intent.putExtra("url", URLDecoder.decode(fileName, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                intent.putExtra("title", "");
                startActivity(intent);
                view.goBack();
                return;
            }
            // currentUrl is updated even when the page has not fully loaded yet.
            currentUrl = url;
            LogUtil.d(TAG, "onPageFinished()#title=" + view.getTitle() + ", url=" + url);
            // 结束加载
            if (view.getProgress() < 100) {
                // Finish events below 100% progress stop here, so the steps below run only on a
                // full load.
                return;
            }
            view.getSettings().setBlockNetworkImage(false);
            RegexUtil.getTabIndex(url);
            LogUtil.d(CustomWebViewClient.TAG, "成功加载的界面：" + view.getUrl());
            // Login info is pushed to the page on every full load while mSendH5IsLogin is set.
            sendH5UserInfo();
            // On an offline first load the WebView is left as it is and loading is cancelled;
            // otherwise the WebView is made visible.
            if (Util.isNetworkConnected() || !isFirstLoadH5) {
                view.setVisibility(View.VISIBLE);
            } else {
                cancelLoading();
            }
            isLoadError = false;
            // Home, mall and my-page URLs each end the loading state; the home page goes through
            // dismissLoadingIfDone, so the user flag is also required there.
            if (RegexUtil.isHomeDismissLoading(url)) {
                isFirstLoadH5 = false;
                dismissLoadingIfDone();
            }
            if (RegexUtil.isMallDismissLoading(url)) {
                cancelLoading();
            }
            if (RegexUtil.isMyIndex(url)) {//我的页面
                cancelLoading();
            }
            // isCarChoose is cleared once the header has been hidden on the car-choose page.
            if (RegexUtil.isWitCarChoose(url) && isCarChoose) {
                loadJavascript("showHeader(false)");
                isCarChoose = false;
            }
        }

        /**
         * Returns the raw value of the pdfUrl parameter, or null for a null, empty or
         * parameter-less URL. For example, view?id=1&pdfUrl=files%2Fa.pdf&lang=en gives
         * files%2Fa.pdf; without a later '&', the value runs to the end.
         */
        private String extractPdfFileName(String url) {
            if (url == null || url.isEmpty()) {
                return null;
            }
            String searchString = "&pdfUrl=";
            int startIndex = url.indexOf(searchString);
            if (startIndex == -1) {
                return null; // 找不到指定字符串
            }
            startIndex += searchString.length();
            int endIndex = url.indexOf("&", startIndex);
            if (endIndex == -1) {
                endIndex = url.length(); // 如果没有后续参数，则到字符串末尾
            }
            return url.substring(startIndex, endIndex);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            LogUtil.e(TAG, "onReceivedError()#title=" + view.getTitle() + ", failingUrl=" + failingUrl);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            LogUtil.e(TAG, "onReceivedError()#title=" + view.getTitle() + ", error=" + error);
            // Only a main-frame error while the WebView's URL is exactly "/JACH5" marks the load
            // as failed.
            if (view.getUrl() != null && request.isForMainFrame() && "/JACH5".equals(view.getUrl())) {
                isLoadError = true;
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            LogUtil.e(TAG, "onReceivedHttpError()#title=" + view.getTitle() + ", errorResponse=" + errorResponse.getStatusCode());
            LogUtil.d(TAG, "当前页面返回码:" + errorResponse.getStatusCode() + " 访问地址：" + view.getUrl());
            LogUtil.d(TAG, view.getTitle() + " " + errorResponse.toString());
            // Subresource HTTP errors are only logged; a main-frame error ends the first-load
            // state and marks the load as failed.
            if (!request.isForMainFrame()) {
                return;
            }
            isFirstLoadH5 = false;
            dismissLoadingIfDone();
            if (!isLoadError) {
                isLoadError = true;
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            LogUtil.e(TAG, "onReceivedSslError()#title=" + view.getTitle() + ", error=" + error);
            // Every certificate error cancels the load, so pages with invalid certificates are not
            // shown.
            handler.cancel();
        }
    }
}
