package com.dalleto.superapp.commom.web.frag;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.utils.PictureSelectorUtil;
import com.dalleto.superapp.commom.web.config.VideoImpl;
import com.luck.picture.lib.config.PictureConfig;

/**
 * The chrome of the app's web pages: loading progress, full-screen video and the file chooser of
 * an upload field (a picture from the gallery; the result comes back to the page in any host).
 */
public class FragCustomWebChromeClient extends WebChromeClient {

    /** The screen that hosts the page and receives the chosen files in its onActivityResult. */
    public interface OpenFileChooserCallBack {
        void openFileChooserCallBack(ValueCallback<Uri> uploadFile, String acceptType);

        void showFileChooserCallBack(ValueCallback<Uri[]> uploadCallback);
    }

    private final WebFragment fragment;
    private final VideoImpl video;
    private final OpenFileChooserCallBack chooserCallBack;
    private final ActivityResultLauncher<String> picker;

    public FragCustomWebChromeClient(WebFragment fragment, VideoImpl video, OpenFileChooserCallBack chooserCallBack) {
        this.fragment = fragment;
        this.video = video;
        this.chooserCallBack = chooserCallBack;
        // Made while the fragment builds its view: the picked picture (null when cancelled) comes
        // back through the fragment, so the mall tab and the points page's mall both get it.
        this.picker = fragment.registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (Config.uriValueCallback != null) {
                Config.uriValueCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
            }
            Config.uriValueCallback = null;
        });
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        fragment.updateLoadProgress(newProgress);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        video.onShowCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        video.onHideCustomView();
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        if (fragment.getActivity() == null) {
            return false;
        }
        if (chooserCallBack == null) {
            // A host without a callback (the mall tab, the points page's mall): the system picker's
            // result comes back to picker, which answers Config.uriValueCallback.
            Config.uriValueCallback = filePathCallback;
            picker.launch("image/*");
            return true;
        }
        chooserCallBack.showFileChooserCallBack(filePathCallback);
        PictureSelectorUtil.create(fragment.getActivity(), PictureConfig.CHOOSE_REQUEST, 1);
        return true;
    }
}
