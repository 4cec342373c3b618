/*
 * Loads the URL from the APP_WEB_VIEW_LOAD_URL extra in a WebView built in code, with a progress
 * bar and a native title for two protocol URL forms. applyViewBinding creates and configures the
 * WebView, and requestInitialData then loads the page, so it relies on mWebView already existing.
 * Same-host web navigation stays inside the WebView; other hosts and non-web schemes go to the
 * system. Page script can call the shared FragAndroid2Js singleton.
 */
package com.dalleto.superapp.commom.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProvider;

import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.web.frag.FragAndroid2Js;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.common.databinding.CommonActivityWebStartBinding;

public class WebStartActivity extends BaseActivity<CommonActivityWebStartBinding, BaseViewModel> {

    private String webUrl;
    private WebView mWebView;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(BaseViewModel.class);
    }

    @Override
    protected void observeLiveData() {
    }

    @Override
    protected void applyViewBinding() {
        webUrl = getIntent().getStringExtra("APP_WEB_VIEW_LOAD_URL");

        // Only the type 3 and type 1 forms get a title; any other URL gets no initNativeTitleBar
        // call.
        if (webUrl.contains("hisprotocol?type=3")) {
            initNativeTitleBar(R.id.in_title_bar, "用户协议");
        } else if (webUrl.contains("hisprotocol?type=1")) {
            initNativeTitleBar(R.id.in_title_bar, "隐私协议");
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        // Created in code and added to flContainer, so onDestroy can detach and destroy it
        // explicitly.
        mWebView = new WebView(this);
        mWebView.setLayoutParams(params);
        mBinding.flContainer.addView(mWebView);
        mBinding.progressBar.setProgress(0);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mBinding.progressBar.setProgress(newProgress);
                // The bar is hidden once loading reports 100 and is not made visible again here.
                if (newProgress >= 100) {
                    mBinding.progressBar.setVisibility(View.INVISIBLE);
                }
            }
        });

        //add WebViewClient
        mWebView.setWebViewClient(new CustomWebViewClient());
        // Page script reaches the shared FragAndroid2Js instance under the name js2android;
        // JavaScript is enabled below so that script can run.
        mWebView.addJavascriptInterface(FragAndroid2Js.getInstance(), "js2android");
        WebSettings webSettings = mWebView.getSettings();
        // 设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        // 开启DOM存储
        webSettings.setDomStorageEnabled(true);

    }

    /**
     * Keeps only same-host http or https navigation inside the WebView. For example, with a page
     * on host a open, a link to host a loads here, while a link to host b or a tel: URI is sent
     * out as ACTION_VIEW.
     */
    protected static class CustomWebViewClient extends WebViewClient {
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String redirectUrl = request.getUrl().toString();
            if (TextUtils.isEmpty(redirectUrl)) {
                return false;
            }
            Uri target = request.getUrl();
            String currentUrl = view.getUrl();
            // With no current page there is no host to compare, so every target is sent outside.
            String currentHost = currentUrl == null ? null : Uri.parse(currentUrl).getHost();
            boolean isWeb = "http".equalsIgnoreCase(target.getScheme()) || "https".equalsIgnoreCase(target.getScheme());
            if (!isWeb || currentHost == null || !currentHost.equalsIgnoreCase(target.getHost())) {
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, target));
                } catch (ActivityNotFoundException ignored) {
                }
                // Returning true stops the WebView from loading the target itself; a missing
                // handler app is silently ignored.
                return true;
            }
            view.loadUrl(redirectUrl);
            return true;
        }
    }

    @Override
    protected void requestInitialData() {
        super.requestInitialData();
        // An empty or null URL only logs a warning and leaves the WebView blank.
        if (!TextUtils.isEmpty(webUrl)) {
            LogUtil.d(TAG, "Start loading web page >> " + webUrl);
            mWebView.loadUrl(webUrl);

        } else {
            LogUtil.w(TAG, "Web url is empty!");
        }
    }

    @Override
    public void onBackPressed() {
        // Walks back through the WebView history first and leaves the activity only when there is
        // nothing to go back to.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its container before destroy(), and the field is cleared
        // afterwards.
        mBinding.flContainer.removeAllViews();
        mWebView.destroy();
        mWebView = null;
        super.onDestroy();
    }
}
