package com.quarero.app.common.utils.webview;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.quarero.app.common.utils.FileUtils;

import java.io.File;

/**
 * Clears what web pages left behind: their cache folder, web storage and cookies, and the cache of
 * a page that is still open.
 */
public final class AgentWebUtils {

    private AgentWebUtils() {
    }

    public static void clearWebViewAllCache(Context context) {
        clearWebViewAllCache(context, null);
    }

    public static void clearWebViewAllCache(Context context, WebView webView) {
        if (webView != null) {
            webView.clearCache(true);
            webView.clearHistory();
        }
        WebStorage.getInstance().deleteAllData();
        CookieManager.getInstance().removeAllCookies(null);
        FileUtils.deleteDir(new File(AgentWebConfig.getCachePath(context)));
    }
}
