package com.quarero.newRetail.view;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.quarero.app.common.utils.webview.VideoImpl;

/**
 * The chrome client of the app's web pages: a page's file chooser goes to the screen (which picks
 * the pictures and answers the callback), and a page's video goes full screen.
 */
public class MyWebChromeClient extends WebChromeClient {

    /** The screen that answers a page's file chooser. */
    public interface OpenFileChooserCallBack {
        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

        void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback);
    }

    private final VideoImpl video;
    private final OpenFileChooserCallBack callBack;

    public MyWebChromeClient(Activity activity, OpenFileChooserCallBack callBack) {
        this(activity, null, callBack);
    }

    public MyWebChromeClient(Activity activity, VideoImpl video, OpenFileChooserCallBack callBack) {
        this.video = video;
        this.callBack = callBack;
    }

    /** Called by pages of old WebViews (no override there). */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        if (callBack != null) {
            callBack.openFileChooserCallBack(uploadMsg, acceptType);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (callBack == null) {
            return false;
        }
        callBack.showFileChooserCallBack(filePathCallback);
        return true;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (video != null) {
            video.onShowCustomView(view, callback);
        } else {
            super.onShowCustomView(view, callback);
        }
    }

    @Override
    public void onHideCustomView() {
        if (video != null) {
            video.onHideCustomView();
        } else {
            super.onHideCustomView();
        }
    }
}
