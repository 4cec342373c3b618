/*
 * Shows a web mall page inside a WebView. On init it configures the view, builds a login URL from
 * the user's uid, mobile and user code plus an MD5 token over them, and loads it. A nested
 * WebViewClient shares two flags with the fragment: isFirstLoad stops a first page from being
 * revealed without network, and isLoadError records main-frame and HTTP errors until the next
 * finished page clears it. The chrome client passes file-chooser callbacks back through the
 * interface methods, which store them. onDestroy tears the WebView down before the base fragment's
 * own cleanup runs.
 */
package com.quarero.newRetail.fragment;

import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.quarero.app.common.base.BaseFragment;
import com.quarero.app.common.utils.EncryptUtils;
import com.quarero.app.common.utils.NetworkUtils;
import com.quarero.newRetail.R;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.utils.RegexUtil;
import com.quarero.newRetail.view.MyWebChromeClient;

import timber.log.Timber;

public class WebviewFragment extends BaseFragment implements MyWebChromeClient.OpenFileChooserCallBack {

    @BindView(R.id.web_view)
    WebView mWebView;

    /**
     * Set to true by the error callbacks of CustomWebViewClient and set back to false in
     * onPageFinished.
     */
    protected boolean isLoadError;
    /**
     * Stays true until a finished page is first made visible; while it is true, a page is revealed
     * only if the network is connected.
     */
    private boolean isFirstLoad = true;
    private MyWebChromeClient mChromeClient;
    /**
     * Both callbacks are handed over by MyWebChromeClient through the OpenFileChooserCallBack
     * methods at the end of this class.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_layout_web_view;
    }

    @Override
    protected void onInit(Bundle savedInstance) {
        View title = rootView.findViewById(R.id.tvbar);
        // Lets ImmersionBar fit the title bar view under the status bar.
        ImmersionBar.setTitleBar(getActivity(), title);
        // 初始化WebView
        initWebView(mWebView);

        // 加载远程网络地址
        String s = EncryptUtils.encryptMD5ToString("ACME"+ Config.getUid3A()+ Config.getMobile()+ Config.getUserCode() +"APP");
        // The token is the lowercase MD5 hex of a fixed prefix, uid, mobile, user code and a fixed
        // suffix, joined in that order; the three query values are URI-encoded, while the hex
        // token needs no escaping, and the '#/mall' fragment stays on the client and is not sent
        // in the HTTP request.
        String url = "https://gift.retail.example/authLogin" +
                "?uid=" + Uri.encode(Config.getUid3A()) +
                "&mobile=" + Uri.encode(Config.getMobile()) +
                "&userName=" + Uri.encode(Config.getUserCode()) +
                "&token=" + s.toLowerCase() +
                "#/mall";
        // initWebView has already run, so the cache mode, JavaScript setting and both clients
        // apply to this first request.
        mWebView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        // Hides and stops the view, turns JavaScript off and removes child views before destroy(),
        // because a destroyed WebView must not be used again; super.onDestroy runs last.
        if (mWebView != null) {
            mWebView.setVisibility(View.GONE);
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        super.onDestroy();
    }

    /**
     * 初始化WebView
     */
    private void initWebView(WebView webView) {
        // The cache mode is chosen once, at init: when connected, LOAD_DEFAULT; when offline,
        // cached copies are used even if expired, and the network only when nothing is cached.
        WebSettings webSettings = webView.getSettings();
        //有网络时按默认策略加载，否则优先使用缓存
        if (NetworkUtils.isConnected(getActivity().getApplicationContext())) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        //设置是否启用JavaScript，将它true设为启用。
        webSettings.setJavaScriptEnabled(true);
        //是否使用DOM存储API。false，默认。不使用。true，使用
        webSettings.setDomStorageEnabled(true);
        //设置是否启用数据库。false，默认。不启用数据库。true，启用数据库
        webSettings.setDatabaseEnabled(true);
        //禁止访问文件
        webSettings.setAllowFileAccess(false);
        //不保存密码
        webSettings.setSavePassword(false);
        //不可缩放
        webSettings.setSupportZoom(false);
        //不启用内置缩放控件
        webSettings.setBuiltInZoomControls(false);
        //禁止 file:// 页面访问其他文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        //禁止 file:// 页面访问任意来源
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Honors the page's viewport meta tag and zooms out so the page width fits the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Lets page script open windows without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //编码方式
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        // Passing this as the callback routes the file chooser callbacks into mUploadMessage and
        // mUploadCallbackAboveL.
        mChromeClient = new MyWebChromeClient(getActivity(), this);
        //打开文件选择
        mWebView.setWebChromeClient(mChromeClient);
        // 如果不设置WebViewClient，请求会跳转系统浏览器
        mWebView.setWebViewClient(new CustomWebViewClient());
        // 禁用越界滚动效果
        mWebView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
    }

    /**
     * Keeps navigation inside this WebView, shows the view once a page finishes, and keeps
     * isLoadError up to date.
     */
    protected class CustomWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Timber.tag("WebView oPageFinished()").w(view.getTitle() + " " + url);
            // The progress dialog is dismissed on every finished page, whether or not the view is
            // then shown.
            dismissProgressDialog();
            if (mWebView != null) {
                //网络可用才显示
                if (NetworkUtils.isConnected(mContext) || !isFirstLoad) {
                    RegexUtil.isHomeUrl(url);
                    mWebView.setVisibility(View.VISIBLE);
                    isFirstLoad = false;
                }
            }
            // Reset on each finished page, after any error callbacks for that load.
            isLoadError = false;
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                        WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            if (view != null) {
                // Any HTTP error status sets the flag, including errors on subresources, since
                // there is no main-frame check here.
                if (!isLoadError) {
                    isLoadError = true;
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // From API 23 on, the WebResourceRequest overload below receives these errors, so this
            // legacy overload returns early to avoid handling them twice.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            if (mWebView != null && view != null && view.getUrl() != null) {
                // Only errors raised while the current page's path is exactly "/ACMEH5" set the
                // flag.
                if ("/ACMEH5".equals(Uri.parse(view.getUrl()).getPath())) {
                    isLoadError = true;
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (mWebView != null && view != null && view.getUrl() != null) {
                // 只处理主框架请求
                if (request.isForMainFrame() && "/ACMEH5".equals(Uri.parse(view.getUrl()).getPath())) {
                    isLoadError = true;
                }
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The default WebViewClient handling cancels the load when SSL validation fails.
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        // Stores the callback from the older chooser path.
        mUploadMessage = uploadMsg;
    }

    @Override
    public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback) {
        // Stores the multi-file callback.
        mUploadCallbackAboveL = filePathCallback;
    }
}
