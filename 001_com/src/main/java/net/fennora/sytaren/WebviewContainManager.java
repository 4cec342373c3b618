package net.fennora.sytaren;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.mirror.DialogFactory;
import net.fennora.sytaren.common.base.mirror.MirrorStandardDialog;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.inter.OnCardClickListener;
import net.fennora.sytaren.inter.OnWebViewLifeCycleListener;

/**
 * The one web page of the car's browser, shared by the car page (BrowseLayer) and the phone's
 * browser screen, which takes it over while the user types on the phone.
 */
public class WebviewContainManager {
    public static final String HOME_URL = "https://m.baidu.com";
    private static final WebviewContainManager INSTANCE = new WebviewContainManager();

    private WebView webView;
    private OnWebViewLifeCycleListener lifeCycleListener;
    private OnCardClickListener cardClickListener;
    private MirrorStandardDialog dialog;

    public static WebviewContainManager getInstance() {
        return INSTANCE;
    }

    /**
     * The shared page, taken out of where it was shown.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public synchronized WebView takeWebView() {
        if (webView == null) {
            webView = new WebView(MainApplication.getInstance());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(HOME_URL);
        }
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        return webView;
    }

    public void setOnWebViewLifeCycleListener(OnWebViewLifeCycleListener listener) {
        lifeCycleListener = listener;
    }

    public void removeOnWebViewLifeCycleListener(OnWebViewLifeCycleListener listener) {
        if (lifeCycleListener == listener) {
            lifeCycleListener = null;
        }
    }

    public OnWebViewLifeCycleListener getOnWebViewLifeCycleListener() {
        return lifeCycleListener;
    }

    public void setOnCardClickListener(OnCardClickListener listener) {
        cardClickListener = listener;
    }

    public OnCardClickListener getOnCardClickListener() {
        return cardClickListener;
    }

    /**
     * Tells the car that the page goes on on the phone.
     */
    public void showDialog(Context context) {
        disMissDialog();
        dialog = DialogFactory.createCarDialog(context, MirrorStandardDialog.class);
        if (dialog != null) {
            dialog.setContent(context.getString(R.string.browse_on_phone));
            dialog.setCenterEnterText(R.string.i_know);
            dialog.show();
        }
    }

    public void disMissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
