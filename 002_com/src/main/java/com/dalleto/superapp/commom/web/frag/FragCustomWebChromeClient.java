package com.dalleto.superapp.commom.web.frag;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.utils.PictureSelectorUtil;
import com.dalleto.superapp.commom.web.config.VideoImpl;
import com.luck.picture.lib.config.PictureConfig;

/**
 * The chrome of the app's web pages: loading progress, full-screen video and the file chooser of
 * an upload field (a picture from the gallery; the result comes back to the host screen).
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

    public FragCustomWebChromeClient(WebFragment fragment, VideoImpl video, OpenFileChooserCallBack chooserCallBack) {
        this.fragment = fragment;
        this.video = video;
        this.chooserCallBack = chooserCallBack;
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
            // A host without a callback (the mall tab): MainActivity answers request code 188
            // through Config.uriValueCallback with the system picker's result.
            Config.uriValueCallback = filePathCallback;
            fragment.getActivity().startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 188);
            return true;
        }
        chooserCallBack.showFileChooserCallBack(filePathCallback);
        PictureSelectorUtil.create(fragment.getActivity(), PictureConfig.CHOOSE_REQUEST, 1);
        return true;
    }
}
