package com.quarero.app.common.utils.webview;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Full-screen video of a web page: the player's view covers the activity (landscape, no status
 * bar) while the page is hidden, and everything goes back when the video leaves full screen.
 */
public class VideoImpl {

    private final Activity activity;
    private final WebView webView;
    private View customView;
    private FrameLayout container;
    private WebChromeClient.CustomViewCallback callback;
    private int orientation;

    public VideoImpl(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (customView != null) {
            customViewCallback.onCustomViewHidden();
            return;
        }
        orientation = activity.getRequestedOrientation();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        container = new FrameLayout(activity);
        container.setBackgroundColor(0xff000000);
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        decor.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        customView = view;
        callback = customViewCallback;
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }
    }

    public void onHideCustomView() {
        if (customView == null) {
            return;
        }
        activity.setRequestedOrientation(orientation);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((FrameLayout) activity.getWindow().getDecorView()).removeView(container);
        container = null;
        customView = null;
        if (callback != null) {
            callback.onCustomViewHidden();
            callback = null;
        }
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
    }

    /** True while a video is in full screen. */
    public boolean isVideoState() {
        return customView != null;
    }

    /** Leaves full screen; true when there was one to leave (the back key is used up). */
    public boolean event() {
        if (isVideoState()) {
            onHideCustomView();
            return true;
        }
        return false;
    }
}
