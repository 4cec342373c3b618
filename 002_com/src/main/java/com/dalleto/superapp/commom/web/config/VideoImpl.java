package com.dalleto.superapp.commom.web.config;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Full-screen video of a web page: the page's video view is laid over the screen in landscape and
 * taken off again when the page or the user leaves full screen.
 */
public class VideoImpl {

    private final Activity activity;
    private final WebView webView;
    private View customView;
    private FrameLayout fullScreenLayer;
    private WebChromeClient.CustomViewCallback callback;
    private int originalOrientation;

    public VideoImpl(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        if (customView != null) {
            customViewCallback.onCustomViewHidden();
            return;
        }
        originalOrientation = activity.getRequestedOrientation();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        fullScreenLayer = new FrameLayout(activity);
        fullScreenLayer.setBackgroundColor(0xff000000);
        fullScreenLayer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewGroup) activity.getWindow().getDecorView()).addView(fullScreenLayer);
        customView = view;
        callback = customViewCallback;
        webView.setVisibility(View.GONE);
    }

    public void onHideCustomView() {
        if (customView == null) {
            return;
        }
        ((ViewGroup) activity.getWindow().getDecorView()).removeView(fullScreenLayer);
        fullScreenLayer = null;
        customView = null;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(originalOrientation);
        webView.setVisibility(View.VISIBLE);
        if (callback != null) {
            callback.onCustomViewHidden();
            callback = null;
        }
    }

    /** True while a video is shown full screen (back then leaves full screen first). */
    public boolean isVideoState() {
        return customView != null;
    }
}
