package net.fennora.sytaren.system.pay.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import net.fennora.sytaren.common.base.BaseActivity;
import net.fennora.sytaren.common.view.BaseCoverLayout;
import net.fennora.sytaren.common.view.CoverStateView;
import net.fennora.sytaren.ec.R;

/**
 * A web page on the phone's cover (help, anti-disconnect...): data "url", "title", and
 * "isChangeTitle" (the title follows the page's own). Back goes back in the page first.
 */
public class H5PersonalNormalWebCover extends CoverStateView {
    private static final String TAG = "H5PersonalNormalWebCover";
    private final Bundle data;
    private WebView webView;

    public H5PersonalNormalWebCover(BaseActivity activity, Bundle data) {
        super(activity);
        this.data = data == null ? new Bundle() : data;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cover_h5_web;
    }

    @Override
    public BaseCoverLayout.CoverPageType getPage() {
        return BaseCoverLayout.CoverPageType.PAGE_WEB;
    }

    @Override
    public String tag() {
        return TAG;
    }

    @Override
    protected void onCreate() {
        TextView title = findViewById(R.id.tv_h5_title);
        title.setText(data.getString("title", ""));
        findViewById(R.id.iv_h5_back).setOnClickListener(v -> {
            BaseCoverLayout cover = mActivity.getCoverRoot();
            if (cover != null) {
                cover.onBackPressed();
            }
        });
        webView = findViewById(R.id.wv_h5);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        if (data.getBoolean("isChangeTitle")) {
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String pageTitle) {
                    if (!TextUtils.isEmpty(pageTitle)) {
                        title.setText(pageTitle);
                    }
                }
            });
        }
        String url = data.getString("url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onHide() {
        super.onHide();
        if (webView != null && !isShown()) {
            webView.onPause();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        if (webView != null) {
            webView.onResume();
        }
    }
}
