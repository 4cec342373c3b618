/*
 * Hosts an in-app chat web page in a WebView that is created in code and added to a frame layout,
 * passing the stored mobile number and a JSON payload of saved user data in the URL. Settings are
 * fixed once at start, including a cache mode chosen from the current connectivity. When the page
 * asks for a file, the chrome client calls back into this activity, which stores the pending
 * callback, opens a single-image picker, and answers that callback in onActivityResult with a file
 * URI or null. The WebView client hides the progress dialog when a page finishes and tracks load
 * errors in a flag, and onDestroy tears the WebView down.
 */
package com.quarero.newRetail.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.base.BaseRxPresenter;
import com.quarero.app.common.utils.FileUtils;
import com.quarero.app.common.utils.NetworkUtils;
import com.quarero.app.common.utils.SoftHideKeyBoardUtil;
import com.quarero.app.common.utils.webview.VideoImpl;
import com.quarero.newRetail.R;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.model.KeFu;
import com.quarero.newRetail.utils.SPUtil;
import com.quarero.newRetail.view.MyWebChromeClient;

import java.io.File;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import timber.log.Timber;

public class OnlineWebActivity extends BaseRxActivity implements MyWebChromeClient.OpenFileChooserCallBack {

    @BindView(R.id.fl_browser)
    FrameLayout flBrowser;

    @BindView(R.id.rl_back)
    LinearLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tbar)
    View mView;

    /**
     * Built in onInit rather than bound from the layout, using the application context, and owned
     * by this activity until onDestroy destroys it.
     */
    WebView mWebView;

    /**
     * Set by the error callbacks and cleared each time a page finishes loading.
     */
    protected boolean isLoadError;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.tvbar)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_layout_web_online_view;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        //当键盘弹起时,使页面全部可见
        SoftHideKeyBoardUtil.assistActivity(this);

        tvTitle.setText("示例车企");
        // The WebView must exist before initWebView runs, because the chrome client created there
        // takes mWebView for its video handling.
        mWebView = new WebView(this.getApplicationContext());
        // Shown before the first load; onPageFinished dismisses it.
        showProgressDialog();
        initWebView(mWebView);
        flBrowser.addView(mWebView);

        // The mobile number and user name fall back to the Config defaults when nothing is saved;
        // the mobile number is used twice, as the account and as a field in the payload.
        KeFu keFu = new KeFu(SPUtil.getString("APP_MOBILE", Config.mobile),SPUtil.getString("APP_USER_NAME",Config.userName),"示例服务","APP",SPUtil.getString("APP_MOBILE", Config.mobile));
        // Both query values pass through Uri.encode, so the JSON's braces, quotes and commas reach
        // the page as percent escapes instead of breaking the fragment's parameters.
        mWebView.loadUrl("https://chat.carmaker.example/H5/#chat?skillGroupId=502&enterpriseId=255&account=" + Uri.encode(SPUtil.getString("APP_MOBILE", Config.mobile))+"&extraData="+Uri.encode(new Gson().toJson(keFu)));
    }


    @OnClick({R.id.rl_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    protected BaseRxPresenter bindPresenter() {
        return null;
    }

    @SuppressLint({"SetJavaScriptEnabled", "ObsoleteSdkInt"})
    private void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        // Connectivity is checked only here, once per screen: online uses normal cache-control
        // rules, and offline prefers any cached copy, even a stale one, before the network.
        if (NetworkUtils.isConnected(getApplicationContext())) {
            // 根据cache-control获取数据。
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            //没网，则从本地获取，即离线加载
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // File access and cross-origin access from file URLs are all off, so pages cannot read
        // local files; uploads go through the chooser callbacks instead.
        settings.setAllowFileAccess(false);
        settings.setSavePassword(false);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        //http和https混合模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a secure page load some insecure subresources, such as
            // images, that would otherwise be blocked by default on Lollipop and later.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDefaultFontSize(16);
        settings.setMinimumFontSize(12);
        settings.setGeolocationEnabled(true);

        mChromeClient = new MyWebChromeClient(this, new VideoImpl(this, mWebView), this);
        webView.setWebChromeClient(mChromeClient);
        webView.setWebViewClient(new CustomWebViewClient());
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /** 网页回调对象 */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * The Uri[] callback comes from showFileChooserCallBack and the single-Uri one from
     * openFileChooserCallBack; each is held only until uploadImage2WebView answers it.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Request code that ties the picker result back to onActivityResult; results with any other
     * code are ignored there.
     */
    private static final int REQ_FILE_PICKER = 19;
    private MyWebChromeClient mChromeClient;
    /**
     * 选择文件回调
     */
    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        mUploadMessage = uploadMsg;
        selectImg();
    }

    /**
     * 选择文件回调
     */
    @Override
    public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback) {
        mUploadCallbackAboveL = filePathCallback;
        selectImg();
    }

    /**
     * 展示选择文件的dialog
     */
    private void selectImg() {
        // Single mode with a camera option; the picker returns its choice as a string list under
        // the select_result extra read in onActivityResult.
        MultiImageSelector.create().showCamera(true)
                .single()
                .start(this, REQ_FILE_PICKER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_FILE_PICKER) {
            // Every result for the picker request, including a cancel with no data or an empty
            // list, ends in one call to uploadImage2WebView, so the page's pending callback is
            // answered, with null when nothing was picked.
            if (data != null) {

                List<String> paths = data.getStringArrayListExtra("select_result");
                String newPhoto = "";
                if (paths != null && paths.size() > 0) {
                    newPhoto = paths.get(0);
                }
                if (!TextUtils.isEmpty(newPhoto)) {
                    uploadImage2WebView(newPhoto);
                    return;
                }
            }
            uploadImage2WebView(null);
        }
    }

    /**
     * 通过路径上传图片到webView
     */
    private void uploadImage2WebView(String path) {
        // A null path or one that does not exist gives a null result. On Nougat and later a
        // content URI is built through the FileProvider registered at the package name plus
        // .fileprovider; older versions use a plain file URI. For example, an existing
        // /sdcard/a.jpg on API 24 becomes a content URI, wrapped in a one-element array for the
        // newer callback.
        Uri result = path != null && FileUtils.isFileExists(path) ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(this, getApplicationInfo().packageName + ".fileprovider", new File(path)) : Uri.fromFile(new File(path)) : null;
        // The array callback takes precedence; each callback is cleared after use so it is
        // answered at most once.
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(result == null ? null : new Uri[]{result});
            mUploadCallbackAboveL = null;
        } else if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
    }

    protected class CustomWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            //获取当前标题
            Timber.tag("WebView onPageStarted()").w(view.getTitle()+" "+ url);
            // The toolbar is revealed only when the URL equals one fixed address and the page
            // title equals one fixed string; it is not hidden again here.
            if ("http://wap.carmaker.example/".equals(url)) {
                if("示例车企官方网站".equals(view.getTitle())) {
                    if (mView.getVisibility() == View.GONE) {
                        mView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Timber.tag("WebView oPageFinished()").w(view.getTitle()+" "+ url);
            // The progress dialog shown in onInit is dismissed whenever a page finishes,
            // whatever its title.
            dismissProgressDialog();
            isLoadError = false;
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);

            // HTTP error responses for any resource, not only the main page, set the flag.
            if (view != null && !isLoadError) {
                isLoadError = true;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // On Marshmallow and later this deprecated overload returns at once, leaving errors to
            // the request-based overload below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            if (mWebView != null && view != null && view.getUrl() != null && "/CarH5".equals(view.getUrl())) {
                isLoadError = true;
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only main-frame failures count, and only when the WebView's current URL is exactly
            // the string shown; subresource errors are ignored.
            if (mWebView != null && view != null && view.getUrl() != null && request.isForMainFrame() && "/CarH5".equals(view.getUrl())) {
                isLoadError = true;
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Defers to the default WebViewClient handling, which cancels the load instead of
            // proceeding past the certificate error.
            super.onReceivedSslError(view, handler, error);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Teardown order matters: stop and blank the page, detach both clients so no callbacks
        // reach the finished activity, remove the WebView from its parent, and only then destroy
        // it, since a WebView should be out of the view hierarchy before destroy.
        if (mWebView != null) {
            mWebView.setVisibility(View.GONE);
            mWebView.stopLoading();
            mWebView.loadUrl("about:blank");
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.removeAllViews();
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
        }
    }
}
