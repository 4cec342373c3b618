package com.quarero.app.common.utils.webview;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Ends a web page with its screen: stops loading, detaches and destroys the WebView.
 */
public final class WebLifecycleUtils {

    private WebLifecycleUtils() {
    }

    public static void clearWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
    }
}
