/*
 * Shows the page named by the "url" extra in a WebView built in onCreate and placed in the fl_web
 * container, with a progress dialog that closes once the chrome client reports 100 percent. The
 * settings turn off caching and turn on zoom, DOM storage and mixed content. The plain
 * WebViewClient keeps links inside the view. loadJavaScript builds a call with escaped,
 * single-quoted string arguments in an Rx chain and runs it in the WebView. The file-chooser
 * callbacks are empty, and onDestroy removes and destroys the WebView.
 */
package com.quarero.newRetail.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.quarero.app.common.network.utils.TransformUtils;
import com.quarero.app.common.utils.webview.VideoImpl;
import com.quarero.newRetail.R;
import com.quarero.newRetail.view.MyWebChromeClient;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

public class WebViewActivity extends BaseActivity implements MyWebChromeClient.OpenFileChooserCallBack {

    private FrameLayout mFlWeb;
    private WebView mWebView;
    private String url;
    private MyWebChromeClient mChromeClient;

    @Override
    public int getLayout() {
        return R.layout.activity_login_third_party;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");
        // The WebView is configured by initWebView before it is added to the container and loaded.
        mWebView = new WebView(this);
        initView();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This static switch applies to every WebView in the app process, not only to this
            // one.
            WebView.setWebContentsDebuggingEnabled(false);
        }

        initWebView();

        mFlWeb.addView(mWebView);
        showProgressDialog();
        mWebView.loadUrl(url);
    }

    private void initView() {
        mFlWeb = (FrameLayout) findViewById(R.id.fl_web);


    }

    private void initWebView() {
        mWebView.setBackgroundColor(0);
        mWebView.requestFocus();
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(true);
        //不加载缓存内容
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setAllowFileAccess(false); //禁止访问文件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        } else {
            mWebSettings.setLoadsImagesAutomatically(false);
        }
        // Two calls share this line: pages may open windows without a user gesture, and images
        // load automatically, whatever the API check above chose.
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);       mWebSettings.setLoadsImagesAutomatically(true);
        //设置编码格式
        mWebSettings.setDefaultTextEncodingName("utf-8");


        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebSettings.setAllowContentAccess(true);
        mWebSettings.setDomStorageEnabled(true);
        // The app cache limit is 1024 * 1024 * 8 = 8,388,608 bytes, that is 8 MB.
        mWebSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = this.getApplicationContext().getCacheDir().getAbsolutePath();
        mWebSettings.setAppCachePath(appCachePath);
        // This later call sets the final value, so file access ends up enabled even though it was
        // set to false earlier.
        mWebSettings.setAllowFileAccess(true);            // 设置可以访问文件
        mWebSettings.setAppCacheEnabled(true);            // 应用可以有缓存
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);  // 设置缓存模式

        // 缩放操作
        mWebSettings.setBuiltInZoomControls(true); // 支持缩放
        // 单列布局
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        mChromeClient = new MyWebChromeClient(this, new VideoImpl(this, mWebView), this) {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress can report 100 more than once, for example on a redirect, so
                // dismissProgressDialog may be called repeatedly.
                if (newProgress >= 100) {
                    dismissProgressDialog();
                }
            }
        };

        mWebView.setWebChromeClient(mChromeClient);
        mWebView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void onBackPressed() {
        // Steps back through the WebView history first; when there is none, the default back
        // action finishes the activity.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Example: jsName "show" with arguments "a'b" and "c" runs show('a\'b','c'); with no arguments
     * it runs show(). A null argument becomes the text 'null' through String.valueOf.
     */
    public void loadJavaScript(final String jsName, final String... parameter) {
        final StringBuffer parameterBuffer = new StringBuffer();
        //拼接多个参数
        Observable.create(new ObservableOnSubscribe<StringBuffer>() {
            @Override
            public void subscribe(ObservableEmitter<StringBuffer> e) throws Exception {
                // Backslashes are escaped before quotes and line breaks, so the backslashes added
                // by the later replacements are not doubled.
                for (int i = 0; i < parameter.length; i++) {
                    //转义后作为JS字符串参数
                    String value = String.valueOf(parameter[i]).replace("\\", "\\\\").replace("'", "\\'")
                            .replace("\n", "\\n").replace("\r", "\\r")
                            .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
                    if (i == parameter.length - 1) {
                        parameterBuffer.append("'").append(value).append("'");
                    } else {
                        parameterBuffer.append("'").append(value).append("',");
                    }
                }
                e.onNext(parameterBuffer);
            }
        }).compose(TransformUtils.ioToMain()).subscribe(new Consumer<StringBuffer>() {
            // The WebView calls must run on the UI thread; the consumer reads the same buffer that
            // subscribe filled.
            @Override
            public void accept(StringBuffer stringBuffer) throws Exception {
                //注意调用的JS方法名要对应上
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    mWebView.loadUrl("javascript:" + jsName + "(" + parameterBuffer.toString() + ")");
                } else {
                    mWebView.evaluateJavascript("javascript:" + jsName + "(" + parameterBuffer.toString() + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            //此处为 js 返回的结果
                        }
                    });
                }
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        setResult(Activity.RESULT_OK);
        // The WebView is taken out of its container before destroy(), and it cannot be used after
        // destroy().
        mFlWeb.removeAllViews();
        mWebView.loadUrl(null);
        mWebView.destroy();
    }

    /**
     * Left empty, so a file input on the page opens no picker in this activity.
     */
    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {

    }

    @Override
    public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback) {

    }
}
