package net.fennora.sytaren.common.base.mirror;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web page on the car screen: shows the "url" argument; back goes back in the page's history
 * first.
 */
public class NormalWebviewLayer extends BaseLayer {

    public static final String KEY_URL = "url";

    private WebView webView;

    @Override
    public String TAG() {
        return "NormalWebviewLayer";
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        webView = new WebView(inflater.getContext());
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        return webView;
    }

    @Override
    public void onCreate(View root) {
        super.onCreate(root);
        Bundle arguments = getArguments();
        String url = arguments == null ? null : arguments.getString(KEY_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean goneTop() {
        return true;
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
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
    }
}
