/*
 * Hosts one WebView that loads the URL from the intent's "url" extra, exposes Android2Js to the
 * page as "js2android", and reports results from native screens back to the page by calling named
 * JavaScript functions. When the page asks for a file, MyWebChromeClient stores its callback in
 * mUploadMessage or mUploadCallbackAboveL. A chooser dialog then leads to camera capture or a
 * Matisse album picker, and onActivityResult delivers the picked URIs (or null) to the stored
 * callback and clears it. CustomWebViewClient filters navigation, sends payment and app-launch
 * URLs to other apps, and sets isWeiXin and istype; onResume and the OrderPayEvent handler read
 * these flags to open an order screen. A global layout listener measures the soft-keyboard height,
 * which the keyboard listener passes to the page.
 */
package com.quarero.newRetail.activity;

import android.Manifest;
import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.quarero.app.common.event.LoginEvent;
import com.quarero.app.common.event.OrderPayEvent;
import com.quarero.app.common.network.utils.TransformUtils;
import com.quarero.app.common.utils.AppManager;
import com.quarero.app.common.utils.FileUtils;
import com.quarero.app.common.utils.ImageUtils;
import com.quarero.app.common.utils.LogUtils;
import com.quarero.app.common.utils.TimeUtils;
import com.quarero.app.common.utils.ToastUtils;
import com.quarero.app.common.utils.webview.VideoImpl;
import com.quarero.newRetail.R;
import com.quarero.newRetail.blue.BlueControlHelpUtils;
import com.quarero.newRetail.blue.interfaces.BlueSdkListener;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.icbcPay.MultiPayModeActivity;
import com.quarero.newRetail.jsinteraction.Android2Js;
import com.quarero.newRetail.mananger.YeaLinkManager;
import com.quarero.newRetail.utils.BitmapCompressUtil;
import com.quarero.newRetail.utils.CacheUtils;
import com.quarero.newRetail.utils.DownWebviewPicUtil;
import com.quarero.newRetail.utils.LogUtil;
import com.quarero.newRetail.utils.PhotoBitmapUtils;
import com.quarero.newRetail.utils.RegexUtil;
import com.quarero.newRetail.utils.SPUtil;
import com.quarero.newRetail.utils.SoftKeyBoardListener;
import com.quarero.newRetail.view.MyWebChromeClient;
import com.trustkernel.kppsdkv2.digitalkey.exception.KPPException;
import com.umeng.socialize.UMShareAPI;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

import timber.log.Timber;

public class WebActivity extends BaseActivity implements MyWebChromeClient.OpenFileChooserCallBack{
    /**
     * Set by openFileChooserCallBack and resolved with a single URI or null; each branch that
     * answers it sets it back to null, so a later result cannot call it twice.
     */
    private ValueCallback<Uri> mUploadMessage;//5.0以前
    /**
     * Set by showFileChooserCallBack and resolved with a URI array or null; it is cleared after
     * each answer, like mUploadMessage.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;//5.0以后
    /**
     * Request code used by cameraType for both photo and video capture; onActivityResult handles
     * it in the same block as REQUEST_CODE_ALBUM.
     */
    private static final int REQUEST_CODE_CAMERA = 0x02;

    /**
     * Absolute path of the file the camera app is told to write. It is set before the capture
     * starts so onActivityResult can build the result URI from it.
     */
    private String mCurrentPhotoPath;

    private MyWebChromeClient mChromeClient;

    /**
     * Path of the last capture handed to the page. While it is non-empty, each later camera choice
     * first deletes that file on a worker thread and then continues through mHandler.
     */
    private String mLastPhotoPath;

    /**
     * Worker thread that deletes the previous capture file before the camera flow continues.
     */
    private Thread mThread;

    /**
     * onActivityResult reads this request code's result as a single URI from data.getData().
     */
    private static final int REQUEST_CODE_ALBUM = 1;  //相册选图标记
    /**
     * Request code for the Matisse picker started by newphoto; its result may hold several URIs.
     */
    private static final int REQUEST_CODE_ALBUM_new = 0x06;  //相册选图标记新的
    private static final int REQUEST_CODE_PERMISSION_CAMERA = 0x03; //选择权限
    /**
     * Result of the call-screening role request in checkRequestRole; onActivityResult moves on to
     * the battery-optimization check.
     */
    private static final int REQUEST_ROLE = 12001;
    /**
     * clip
     */
    private static final int REQ_CLIP_IMAGE = 18;
    /**
     * Result of a picker that returns paths in the "select_result" extra; the first path is
     * compressed and then sent to the crop screen.
     */
    private static final int REQ_FILE_PICKER = 19;
    /**
     * clip-name
     */
    private String clipImageName;

    private WebView mWebView;
    private FrameLayout mFlWeb;
    /**
     * When true and the finished page matches RegexUtil.isWitCarChoose, onPageFinished hides the
     * page header once and clears this flag.
     */
    private boolean isCarChoose = false;
    /**
     * Set by main-frame load errors (the legacy overload only below Android 6.0) and by any HTTP
     * error; each page finish that reaches 100% progress resets it to false.
     */
    protected boolean isLoadError;//页面加载失败
    /**
     * Cleared when a home page finishes or an HTTP error arrives; in this class it is only read by
     * logLoadingState.
     */
    private boolean isFirstLoadH5 = true;//首次加载H5，默认true
    /**
     * Set when the user taps "去授权" in the first camera dialog. After that, if the system gives no
     * rationale, the settings dialog is shown instead of asking again.
     */
    private boolean cameraAsked = false;
    /**
     * Only read by logLoadingState in this class.
     */
    private boolean isUserLoad = true;//网络加载情况  true:未加载完  false:加载完
    /**
     * Counts the times sendH5UserInfo has pushed user data to the page.
     */
    private int sendH5Count = 0;//发送H5用户数据次数
    /**
     * Reset to false by logout.
     */
    private boolean isBlueAuthSuccess = false;//判断蓝牙是否认证成功
    /**
     * Gate checked by sendH5UserInfo; user data is sent only while this is true.
     */
    private boolean sendH5IsLogin = true;//是否发送用户数据给H5
    /**
     * Set when a navigated URL contains the car-order path with "type=pay" but not "type=payF".
     * onResume or a successful OrderPayEvent then opens CarOrderActivity and clears the flag.
     */
    private boolean isWeiXin=false;
    /**
     * Set for the car-order path with "type=payF". It is checked before "type=pay" because
     * "type=payF" also contains "type=pay". onResume or a successful OrderPayEvent then opens
     * MyServiceOrderActivity.
     */
    private boolean istype=false;

    /**
     * Layout for this screen; it must contain fl_web and iv_sos, which initView looks up.
     */
    @Override
    public int getLayout() {
        return R.layout.activity_login_third_party;
    }

    /**
     * Start URL from the intent. onBackPressed compares it with webUrl to decide whether to close
     * the screen.
     */
    private String url;
    private static long backClickTime = 0;
    /**
     * URL of the most recent onPageFinished call; it is recorded even when that call returns early
     * because progress is below 100.
     */
    private String webUrl;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.url = this.getIntent().getStringExtra("url");
        this.mWebView = new WebView(this);
        // The same listener instance is removed in onDestroy; passing a different instance there
        // would leave this one registered on the decor view.
        this.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this.mGlobalLayoutListener);
        this.initView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Turns off remote debugging of web contents for every WebView in the process, not
            // only this one.
            WebView.setWebContentsDebuggingEnabled(false);
        }

        this.initWebView();
        this.mFlWeb.addView(this.mWebView);
        this.initWebViewListener();
        setSoftKeyBoardListener();
        this.mWebView.loadUrl(url);
    }

    /**
     * Binds the WebView container and the iv_sos button; tapping the button calls gettel with this
     * activity.
     */
    private void initView() {
        this.mFlWeb = this.findViewById(R.id.fl_web);
        this.iv_sos = this.findViewById(R.id.iv_sos);
        this.iv_sos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gettel(WebActivity.this);
            }
        });
    }

    /**
     * Configures settings, clients and the JS bridge; onCreate must call it before loadUrl.
     */
    private void initWebView() {
        // A zero colour is fully transparent, so the layout behind shows until the page paints.
        this.mWebView.setBackgroundColor(0);
        this.mWebView.requestFocus();
        this.mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        WebSettings settings = this.mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);//支持缩放功能
        // Each load fetches from the network instead of the HTTP cache; the same mode is set again
        // further down.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存策略
        settings.setAllowFileAccess(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Android 5.0, an HTTPS page may still load some HTTP subresources such as images
            // instead of having all of them blocked.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 放在加载URL前
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The unconditional setLoadsImagesAutomatically(true) a few lines below overrides
            // either branch, so on every version images load automatically.
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");// 设置编码格式
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setAllowContentAccess(true);
        settings.setDomStorageEnabled(true);
        //降低appcache大小
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        // Stores the application cache in the app's internal cache directory.
        settings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        // 开启app缓存
        settings.setAllowFileAccess(false);
        settings.setAppCacheEnabled(true);

        // 设置 Cache 模式
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持缩放(适配到当前屏幕)
        // 设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setBuiltInZoomControls(true);
        // SINGLE_COLUMN lays text out again so it fits the screen width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 支持内容重新布局

        // Passing this activity as the third argument lets page file inputs reach
        // openFileChooserCallBack or showFileChooserCallBack.
        mChromeClient = new MyWebChromeClient(this, new VideoImpl(this,mWebView),WebActivity.this);
        mWebView.setWebChromeClient(mChromeClient);
        //启用缓存
        mWebView.setWebViewClient(new CustomWebViewClient());
        // initnew must run before getInstance on the next line, because the object registered as
        // "js2android" is that shared instance.
        Android2Js.initnew(this, MainActivity.myactivity, mWebView);
        //将JavaScriptObject类得对象，objec名称为"js2android"添加到js里面=》这样html调用的时候直接掉objec名称里面的方法
        mWebView.addJavascriptInterface(Android2Js.getInstance(), "js2android");
    }


    /**
     * Sticky main-thread subscriber that accepts any event type but acts only on OrderPayEvent and
     * LoginEvent. Every event it receives is removed from the sticky store at the end, so it is
     * not delivered again to later subscribers.
     */
    @Subscribe(priority = 0,sticky = true,threadMode = ThreadMode.MAIN)
    public void onResultEvent(Object event){
        if(event instanceof OrderPayEvent){
            if(((OrderPayEvent) event).isSuccess()){
                // On a successful payment, the payment-mode screen is closed, and whichever order
                // screen the last navigation flagged is opened.
                AppManager.getInstance().finishActivity(MultiPayModeActivity.class);
                if (isWeiXin){
                    isWeiXin=false;
                    startActivity(new Intent(this, CarOrderActivity.class));
                }
                if (istype){
                    istype=false;
                    startActivity(new Intent(this, MyServiceOrderActivity.class));
                }
            }
        }else if(event instanceof LoginEvent){
            if(!((LoginEvent)event).isSuccess()){
                Timber.tag("onResultEvent()").w("您的登录信息已过期或账号在其他手机上被登录");
                // A failed LoginEvent means the session is no longer valid; logout clears SDK and
                // config state and tells the page the user is logged out.
                logout();
            }
        }
        EventBus.getDefault().removeStickyEvent(event);
    }


    /**
     * If the last finished page is the start URL, the screen closes even if history exists;
     * otherwise the WebView goes back and finishes only when there is no history. Example: start
     * at A and open B; the first back returns to A, and once A finishes loading webUrl equals url,
     * so the next back closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (mWebView!=null&&url.equals(webUrl)){
            finish();
        }else{
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
            }else{
                finish();
            }
        }
    }
    /**
     * Encodes each argument with JSON.toJSONString as a quoted, escaped string literal, joins them
     * with commas, and calls methodName with them. Example: ("f", "a", "b\"c") gives
     * f("a","b\"c"), and no arguments gives f(). The joining runs on the io scheduler and the call
     * runs on the main thread.
     */
    public void loadJavaScript(String methodName,String... parameter){
        StringBuffer buffer=new StringBuffer();
        Observable.create((ObservableEmitter<StringBuffer> emitter) -> {
            for (int i=0;i<parameter.length;i++) {
                if (i==parameter.length-1) {
                    buffer.append(JSON.toJSONString(parameter[i]));
                } else {
                    buffer.append(JSON.toJSONString(parameter[i])).append(",");
                }
            }
            emitter.onNext(buffer);
        }).compose(TransformUtils.ioToMain())
                .subscribe(joined -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // The return value from the page is ignored; the "javascript:" prefix is
                        // kept in the evaluated text.
                        mWebView.evaluateJavascript("javascript:" + methodName + "(" + joined.toString() + ")", value -> {
                        });
                    } else {
                        mWebView.loadUrl("javascript:" + methodName + "(" + joined.toString() + ")");
                    }
                });
    }

    /**
     * Returns RESULT_OK to the caller, detaches the WebView from its container before destroying
     * it, and unregisters the JS bridge and the layout listener added in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        setResult(Activity.RESULT_OK);
        this.mFlWeb.removeAllViews();
        this.mWebView.loadUrl(null);
        this.mWebView.removeJavascriptInterface("js2android");
        this.mWebView.destroy();
        this.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this.mGlobalLayoutListener);
    }

    /**
     * acceptType is ignored; every request opens the same upload-method dialog.
     */
    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        this.mUploadMessage = uploadMsg;
        this.uploadPicture();
    }

    /**
     * Stores the array callback and opens the same dialog as the older entry point.
     */
    @Override
    public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback) {
        this.mUploadCallbackAboveL = filePathCallback;
        this.uploadPicture();
    }
    /**
     * Opens MultiImageSelector with a camera tile and multi-select; the result comes back under
     * the given request code, and the branches for such codes read paths from the "select_result"
     * extra.
     */
    private void selectImg(int type) {
        Log.d("selectImg", type+"看进入那个");
        MultiImageSelector.create()
                .showCamera(true) // 是否显示拍摄图片
                .multi() // 多选
                .start(this, type);

    }

    /**
     * Hides the bridge's dialog each time the screen returns. If a payment-page flag was set by
     * navigation, it opens the matching order screen and closes this one. Both flags are checked,
     * so if both are set, both screens start.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (Android2Js.getInstance()!=null) {
            Android2Js.getInstance().hideDialog();
        }
        if(isWeiXin){
            isWeiXin=false;
            startActivity(new Intent(this, CarOrderActivity.class));
            finish();
        }
        if(istype){
            istype=false;
            startActivity(new Intent(this, MyServiceOrderActivity.class));
            finish();
        }
    }

    /**
     * The two chooser blocks at the top are separate ifs, and the rest is one if/else chain.
     * Either chooser block returns early when no file callback is pending, and then none of the
     * later handling, including UMShareAPI, runs for that result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("BaseActivity", "onActivityResult requestCode: " + requestCode + ", resultCode: " + resultCode);
        // Handles single-URI results. Album results use data.getData(), and camera results use the
        // file written at mCurrentPhotoPath.
        if (requestCode == REQUEST_CODE_ALBUM || requestCode == REQUEST_CODE_CAMERA) {
            if (mUploadMessage == null && mUploadCallbackAboveL == null) {
                return;
            }
            // A cancelled or failed result gives null and clears both callbacks, so the OK branch
            // below finds nothing to answer.
            if (resultCode != RESULT_OK) {
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }

                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(null);
                    mUploadCallbackAboveL = null;
                }
            }


            if (resultCode == RESULT_OK) {
                Uri results = null;
                if (requestCode == REQUEST_CODE_ALBUM) {
                    if (data != null) {
                        results = data.getData();
                    }
                } else if (requestCode == REQUEST_CODE_CAMERA) {
                    // The media-scan broadcast makes the new file visible to gallery apps. The
                    // path is kept in mLastPhotoPath so the next camera choice deletes it; if the
                    // path is empty, results stays null.
                    if (!TextUtils.isEmpty(mCurrentPhotoPath)) {
                        File file = new File(mCurrentPhotoPath);
                        Uri contentUri = Uri.fromFile(file);
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri);
                        sendBroadcast(mediaScanIntent);
                         results = Uri.fromFile(file);
                        mLastPhotoPath = mCurrentPhotoPath;
                    }
                }
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(results);
                    mUploadMessage = null;
                }

                if (mUploadCallbackAboveL != null) {
                    // If results is null (no album data or no photo path), the array callback
                    // receives a one-element array holding null.
                    mUploadCallbackAboveL.onReceiveValue(new Uri[] { results });
                    mUploadCallbackAboveL = null;
                }
            }
        }
        // Matisse result: the selected URIs are copied into an array. The single-URI callback gets
        // the first one, and the array callback gets all of them. When data is null, both get
        // null.
        if (requestCode == REQUEST_CODE_ALBUM_new || requestCode == REQUEST_CODE_ALBUM_new) {
            if (mUploadMessage == null && mUploadCallbackAboveL == null) {
                return;
            }
            if (data != null) {
                // The path list this returns is not used; only the URI list below is passed on.
                Matisse.obtainPathResult(data);
                List<Uri> mSelected = Matisse.obtainResult(data);
                final Uri[] results = new Uri[mSelected.size()];
                for (int i = 0; i < mSelected.size(); i++) {
                    results[i] = mSelected.get(i);
                }
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(results[0]);
                    mUploadMessage = null;
                }

                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(results);
                    mUploadCallbackAboveL = null;
                }
            }else{
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }

                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(null);
                    mUploadCallbackAboveL = null;
                }
            }
        }



        // Completes the call-screening role request, then goes on to the battery-optimization
        // step.
        if (requestCode == REQUEST_ROLE) {
            checkRequestIgnoreBatteryOptimization();
        } else if (requestCode == 10013) {
            if (resultCode != Activity.RESULT_OK) {
                // 用户拒绝
                Toast.makeText(this, R.string.refuse_battery_ignore_warn, Toast.LENGTH_SHORT).show();
            }
            YeaLinkManager.getInstance().toSdkActivityNeedCheckSdk(this);
        }

        // Passes every result that reaches this point to the share SDK so its login and share
        // callbacks can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data); //授权回调
        Log.d("选图", JSON.toJSONString(data));
        Log.d("requestCode",requestCode+"");
        // Request codes 514 and 515 call a page function only when data is non-null; a null result
        // is ignored.
        if (data != null && requestCode == 514 ) {
            Log.d("requestCode","1看进入那个");
            loadJavascript("toNow()");
        }else if (data != null && requestCode ==515 ) {
            Log.d("requestCode","2看进入那个");
            loadJavascript("getPictureList()");
        }else if (requestCode==REQ_FILE_PICKER){
            Log.d("requestCode","3看进入那个");
            String path;
            List<String> pathList;
            if (data != null) {  //判断是否选择了图片
                pathList = data.getStringArrayListExtra("select_result");
                if (pathList != null && pathList.size() > 0) {
                    path = pathList.get(0);
                } else {
                    path = "";
                }
            }else {
                path = "";
            }

            if (!TextUtils.isEmpty(path)) {
                showProgressDialog();
                String picturePath = Environment.getExternalStorageDirectory() + "/" + System.currentTimeMillis() + ".jpg";
                String finalPath = path;
                // success(String) gives the compressed file and opens the crop screen; success()
                // and fail only dismiss the progress dialog and leave the callback pending.
                BitmapCompressUtil.compressBmpToFile(BitmapFactory.decodeFile(path), new File(picturePath), new BitmapCompressUtil.CallBack() {
                    @Override
                    public void success(String filePath) {
                        dismissProgressDialog();
                        LogUtil.e("compress", new File(finalPath).length() + "");
                        LogUtil.e("compress", new File(filePath).length() + "");
                        //图像裁剪
                        clipImage(filePath);
                    }

                    @Override
                    public void success() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void fail(String msg) {
                        dismissProgressDialog();
                    }
                });
            } else {
                uploadImage2WebView(null);
            }
        } else if (requestCode == REQ_CLIP_IMAGE) {
            Log.d("requestCode","4看进入那个");
            uploadImage2WebView(data);
        } else if (requestCode == IntentIntegrator.REQUEST_CODE) {
            Log.d("requestCode","5看进入那个");
            IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (intentResult != null){
                if (intentResult.getContents() == null) {
                    ToastUtils.showShort("扫描失败");
                } else {
                    loadJavascript("getStatus("+MainActivity.toJsArgument(intentResult.getContents())+ ")");
                }
                Log.d("requestCode","=="+intentResult.getContents());
                return;
            }

        }else if (requestCode== Android2Js.WEBVIEW_CODE){
            Log.d("requestCode","6看进入那个");
            // The uid is placed into the call text as is, with no quoting, so it must already be a
            // valid JavaScript expression.
            loadJavascript("getParams(" + Config.getUid3A() + ")");
        }else if (requestCode == 516 || requestCode== 517) {
            Log.d("requestCode","7看进入那个");
            if (data != null) {
                List<String> temList = data.getStringArrayListExtra("select_result");
                String paths = "";
                if (temList != null && temList.size() > 0) {
                    paths = temList.get(0);
                }
                if (!TextUtils.isEmpty(paths)) {
                    LogUtil.v("BaseActivity", "获取图片成功,准备提交H5==》" + paths);
                    JsonObject params = new JsonObject();
                    if (requestCode == 516){
                        //开取正面图片
                        params.addProperty("type", "0");
                    }else{
                        //开取反面图片
                        params.addProperty("type", "1");
                    }
                    params.addProperty("img",imageToBase64(paths));
                    loadJavascript("UploadNegative("+params+")");
                }
            }
        }else if (requestCode == 518) {
            Log.d("requestCode","8看进入那个");
            //图片选择回调
            showProgressDialog();
            if (data != null) {  //判断是否选择了图片
                List<String> temList = data.getStringArrayListExtra("select_result");
                for (int i=0;i<temList.size();i++){
                    LogUtil.e("compressMulti", new File(temList.get(i)).length() + "");
                }
                List<String> compressResult =new ArrayList<>();
                // Sized from the picked list, not from the compressed list, so a picked image with
                // no compressed entry leaves a null slot in this array.
                Uri[] paths = new Uri[temList.size()];
                BitmapCompressUtil.compressMultiBmpToFile(temList, compressResult, new BitmapCompressUtil.CallBack() {
                    @Override
                    public void success(String filePath) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void success() {
                        // After all images are compressed, each one becomes a file URI. Any file
                        // whose EXIF rotation is not 0 is replaced by the corrected copy from
                        // amendRotatePhoto. The array callback gets the full array and the
                        // single-URI callback gets the first entry.
                        for (int i = 0; i < compressResult.size(); i++) {
                            LogUtil.e("compressMulti", new File(compressResult.get(i)).length() + "");
                        }
                        for (int i = 0; i < compressResult.size(); i++) {
                            paths[i] = Uri.fromFile(new File(compressResult.get(i)));
                            LogUtil.e("BaseActivity", "paths " + i + " " + String.valueOf(paths[i]));
                        }
                        for (int i = 0; i < compressResult.size(); i++) {
                            LogUtil.e("图片旋转角度",PhotoBitmapUtils.readPictureDegree(compressResult.get(i))+"");
                            if (PhotoBitmapUtils.readPictureDegree(compressResult.get(i)) != 0) {
                                paths[i] = Uri.fromFile(new File(PhotoBitmapUtils.amendRotatePhoto(compressResult.get(i), WebActivity.this)));
                                LogUtil.e("BaseActivity", "paths2 " + i + " " + String.valueOf(paths[i]));
                            }
                        }
                        if (mUploadCallbackAboveL != null) {
                            //5.0以后
                            mUploadCallbackAboveL.onReceiveValue(paths);
                            mUploadCallbackAboveL = null;
                        }
                        if (mUploadMessage != null) {
                            //5.0以后如果mUploadMessage存在的话将mUploadMessage也置空
                            mUploadMessage.onReceiveValue(paths[0]);
                            mUploadMessage = null;
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void fail(String msg) {
                        dismissProgressDialog();
                    }
                });
            } else {
                if (mUploadCallbackAboveL != null) {
                    //5.0以后
                    mUploadCallbackAboveL.onReceiveValue(null);
                    mUploadCallbackAboveL = null;
                }
                if (mUploadMessage != null) {
                    //5.0以后如果mUploadMessage存在的话将mUploadMessage也置空
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                Log.d("requestCode","9看进入那个");
                dismissProgressDialog();
            }
        }
    }

    /**
     * Moves YeaLinkManager on to its SDK screen right away if battery optimization is already
     * ignored or cannot be requested. If the settings screen does open, the move waits for request
     * code 10013 in onActivityResult.
     */
    private void checkRequestIgnoreBatteryOptimization() {
        if (hasIgnoreBatteryOptimization(this)) {
            YeaLinkManager.getInstance().toSdkActivityNeedCheckSdk(this);
            return;
        } else {
            // 请求用户忽略电池优化
            if (requestIgnoreBatteryOptimization(this)) {
                return;
            }
        }
        YeaLinkManager.getInstance().toSdkActivityNeedCheckSdk(this);
    }

    /**
     * Asks for the call-screening role only when both the app's target SDK and the device are at
     * API 31 or higher; REQUEST_ROLE then continues with the battery check. Otherwise it goes
     * straight to the battery check.
     */
    private void checkRequestRole() {
        if (getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.S && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RoleManager roleManager = (RoleManager) getSystemService(Context.ROLE_SERVICE);
            Intent intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING);
            startActivityForResult(intent, REQUEST_ROLE);
        } else {
            checkRequestIgnoreBatteryOptimization();
        }
    }

    /***
     * 判断是否已忽略电池优化
     */
    public static boolean hasIgnoreBatteryOptimization(Context context) {
        boolean hasIgnore = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String packageName = context.getPackageName();
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (powerManager != null && !powerManager.isIgnoringBatteryOptimizations(packageName)) {
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    hasIgnore = false;
                }
            }
        }

        return hasIgnore;
    }

    /**
     * 请求忽略电池优化，能打开系统设置页时返回true
     */
    public static boolean requestIgnoreBatteryOptimization(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, 10013);
            return true;
        }
        return false;
    }


    /**
     * Runs the given text without escaping, so callers must build valid JavaScript themselves. On
     * Android 4.4 and later the result is logged through Timber.
     */
    public void loadJavascript(final String js) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            mWebView.loadUrl("javascript:" + js);
        } else {
            mWebView.evaluateJavascript("javascript:" + js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    Timber.tag("evaluateJavascript() ").w(js + " :" + value);
                }
            });
        }
    }

    /**
     * 开始clip
     * 准备工作: aspect, output( circleCrop, return-data),FileProvider
     */
    private void clipImage(String clipPath) {
        Uri pictureUri = Uri.fromFile(new File(clipPath));
        FileUtils.deleteDir(CacheUtils.getImageCompressCache());
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            pictureUri = FileProvider.getUriForFile(this, getApplicationInfo().packageName + ".fileprovider", new File(clipPath));
            intent.setDataAndType(pictureUri, "image/*");
        } else {
            intent.setDataAndType(pictureUri, "image/*");
        }
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 320);
        intent.putExtra("outputY", 320);
        intent.putExtra("return-data", true);
        // The name, such as "avatar_<millis>.jpg", is kept so uploadImage2WebView can rebuild the
        // same path under the compress cache.
        clipImageName = String.format(Locale.getDefault(), "avatar_%d.jpg", TimeUtils.getNowTimeMills());
        Uri clipUri = Uri.fromFile(new File(CacheUtils.getImageCompressCache(), clipImageName));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, clipUri);
        intent.putExtra("circleCrop", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, REQ_CLIP_IMAGE);
    }

    /**
     * 剪切完成后，返回到WebView
     */
    private void uploadImage2WebView(Intent intent) {
        String imageWritePath = "";
        if (intent != null) {
            Bundle extras = intent.getExtras();
            String path = new File(CacheUtils.getImageCompressCache(), clipImageName).getAbsolutePath();
            if (extras != null) {
                Object outputObject = extras.getParcelable("data");
                FileUtils.writeFileFromIS(path, ImageUtils.bitmap2InputStream((Bitmap) outputObject, Bitmap.CompressFormat.JPEG), false);
            }
            imageWritePath = path;
        }
        //WebView端上传图片
        Uri updateUri = null;
        if (!TextUtils.isEmpty(imageWritePath)) {
            updateUri = Uri.fromFile(new File(imageWritePath));
        }
        if (mUploadCallbackAboveL != null) {
            //5.0以后
            mUploadCallbackAboveL.onReceiveValue(updateUri == null ? null : new Uri[]{updateUri});
            mUploadCallbackAboveL = null;
        } else {
            if (mUploadMessage != null) {
                //5.0以后如果mUploadMessage存在的话将mUploadMessage也置空
                mUploadMessage.onReceiveValue(updateUri);
                mUploadMessage = null;
            }
        }
    }
    /**
     * Reads the whole file into memory and returns it as single-line Base64 (NO_WRAP, no line
     * breaks). Output length is 4 × ceil(n / 3); for example, a 300,000-byte file gives 400,000
     * characters. Returns null for an empty path or on any exception.
     */
    public static String imageToBase64(String path){
        if(TextUtils.isEmpty(path)){
            return null;
        }
        FileInputStream is = null;
        byte[] data = null;
        String result = null;
        try{
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //写入数组
            is.read(data);
            result = Base64.encodeToString(data, Base64.NO_WRAP);
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if(null !=is){
                try{
                    is.close();
                }catch (IOException e){
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
    /**
     * 发送用户数据给H5
     */
    private void sendH5UserInfo() {
        Log.d("BaseActivity", "sendH5UserInfo: " + sendH5IsLogin);
        if (sendH5IsLogin) {
            String appNo = SPUtil.getString("APP_NO", "");
            boolean isLogin = (Boolean) SPUtil.getObject("APP_LOGIN", false);
            if (TextUtils.isEmpty(appNo) && isLogin) {
                Android2Js.getInstance().login();
            } else {
                String user = Android2Js.getInstance().getUserInfo();
                Log.d("BaseActivity", "sendH5UserInfo user: " + user);
                loadJavascript("isLogin("+user+ ")");
                this.sendH5Count++;
            }
        }
    }
    /**
     * 退出登录 清除数据
     */
    public void logout() {
        YeaLinkManager.getInstance().disconnect();
        BlueControlHelpUtils.getInstance().cleanUserDataSdk();
        BlueControlHelpUtils.getInstance().logoutSdk(new BlueSdkListener() {
            @Override
            public void onFailure(KPPException exception) {

            }

            @Override
            public void onSuccess() {

            }
        });
        // 在 Config 类中清除一些配置数据
        Config.clear();
        // 认证成功标识
        isBlueAuthSuccess = false;
        // 给 H5 发送空的用户数据
        loadJavascript("isLogin(null)");
    }
    /**
     * H5长按保存图片
     */
    private void initWebViewListener() {
        //设置Webview的长按监听
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                final WebView.HitTestResult hitTestResult = mWebView.getHitTestResult();
                //如果是图片类型或者是带有图片链接的类型
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    //弹出保存图片的对话框
                    AlertDialog.Builder builder = new AlertDialog.Builder(WebActivity.this);
                    builder.setTitle("提示");
                    builder.setMessage("保存图片到本地");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            //获取图片的路径
                            String saveImgUrl = hitTestResult.getExtra();
                            DownWebviewPicUtil.downPic(WebActivity.this, saveImgUrl, new DownWebviewPicUtil.DownFinishListener() {
                                @Override
                                public void onFinish(final int code) {
                                    // The download listener may be called on another thread, so
                                    // the toast is posted to the UI thread; code 0 means success.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (code == 0) {
                                                ToastUtils.showShort("图片保存成功");
                                            } else {
                                                ToastUtils.showShort("图片保存失败");
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

                    AlertDialog dialog = builder.create();
                    dialog.show();

                    // Returning true uses up the long press on images; any other hit type returns
                    // false and keeps the default behaviour.
                    return true;
                }
                return false;
            }
        });
    }
    /**
     * Handles resource interception, navigation, page-load state and error handling for the
     * WebView.
     */
    protected class CustomWebViewClient extends WebViewClient {
        /**
         * Drops a repeated URL when it arrives within REDIRECT_TIME of the last allowed repeat.
         * The time is stored only on a repeat. Example: X at t=1000 passes; X at 1030 passes
         * because the stored time is still 0, and 1030 is stored; X at 1060 is blocked because
         * 1060 − 1030 = 30 < 50.
         */
        private String redirectLastUrl = null;
        private long redirectLastTime = 0;
        private static final long REDIRECT_TIME = 50;

        /**
         * Each request goes to the cache interceptor; a null return lets the WebView load the
         * resource itself.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
        }

        /**
         * Older string-based overload, sent to the same interceptor.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return WebViewCacheInterceptorInst.getInstance().interceptRequest(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            Log.v("devweburl","Web地址："+url);
            if (TextUtils.equals(url, redirectLastUrl)) {
                long currentTimeMillis = System.currentTimeMillis();
                if (REDIRECT_TIME > currentTimeMillis - redirectLastTime) {
                    LogUtils.e("interrupt redirect Url：" + url);
                    return true;
                } else {
                    redirectLastTime = currentTimeMillis;
                    LogUtils.e("redirect Url：" + url);
                }
            }
            redirectLastUrl = url;
            // Lowercased only when present; a URL without a scheme gives null and fails both http
            // checks.
            String scheme = Uri.parse(url).getScheme();
            if (scheme != null) {
                scheme = scheme.toLowerCase();
            }
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                if (url.indexOf("pages/myinfo/order/list/carOrder/carOrder?type=payF")!=-1){
                    istype=true;
                }else {
                    if (url.indexOf("pages/myinfo/order/list/carOrder/carOrder?type=pay")!=-1){
                        isWeiXin=true;
                    }else{
                       LogUtils.e("Web地址："+url);
                    }
                }
            }
            // Payment-app schemes are opened with ACTION_VIEW. If no app can handle them, the
            // exception is ignored and true still stops the WebView from loading the URL.
            if (url.startsWith("alipays://platformapi/startApp?") || url.startsWith("weixin://wap/pay?")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    // 无法打开支付应用时忽略
                    return true;
                }
            }else if (url.contains("platformapi/startapp")) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    // 无法解析或打开时忽略
                }
                return true;
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M &&
                    url.contains("platformapi") && url.contains("startapp")) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    // 无法解析或打开时忽略
                }
                return true;
            }else if (url.contains(".apk")){
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    // 未安装对应应用时忽略
                }

            }else{
                // For http(s) URLs: the car-order payment URLs only set a flag and are not loaded.
                // Any other page is loaded again with a fixed Referer header added.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                   if (url.indexOf("pages/myinfo/order/list/carOrder/carOrder?type=payF")!=-1){
                        istype=true;
                    }else {
                        if (url.indexOf("pages/myinfo/order/list/carOrder/carOrder?type=pay")!=-1){
                            isWeiXin=true;
                        }else{
                            Map<String, String> extraHeaders = new HashMap<>();
                            // 添加验证信息
                            extraHeaders.put("Referer", "https://app-uat.example" );
                            view.loadUrl(url,extraHeaders);
                        }
                    }
                    return true;
                }
                else if (url.startsWith("amazfit")) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                } else {
                    view.loadUrl(url);
                }
            }

            return true;
        }

        /**
         * Network images are blocked while a page loads and unblocked in onPageFinished once
         * progress reaches 100, so text is laid out first.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Timber.tag("WebView onPageStarted()").w(view.getTitle() + " " + url);
            showBottomNavibar(RegexUtil.isHomeUrlnew(url));
            view.getSettings().setBlockNetworkImage(true);
        }





        /**
         * webUrl is recorded before the progress check. Partial finishes return early with images
         * still blocked, and the rest runs only on the call that reports 100% progress.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            webUrl=url;
            if (view.getProgress() < 100) return;
            view.getSettings().setBlockNetworkImage(false);
            Timber.tag("WebView oPageFinished()").w(view.getTitle() + " " + url);
            LogUtils.e("成功加载的界面：" + view.getUrl());
            // User data is pushed only to pages that RegexUtil.isAppUrl accepts.
            if (mWebView != null && RegexUtil.isAppUrl(url)) {
                sendH5UserInfo();
            }
            isLoadError = false;
            if (RegexUtil.isHomeDismissLoading(url)) {
                isFirstLoadH5 = false;
                logLoadingState();
            }
            //判断是否为车型选择页面
            if (RegexUtil.isWitCarChoose(url) && isCarChoose) {
                loadJavascript("showHeader(false)");
                isCarChoose = false;
            }
        }

        /**
         * Legacy error callback. It returns at once on Android 6.0 and later, where the overload
         * below handles errors. Otherwise it marks an error only when the current URL is exactly
         * "/JACH5".
         */
        @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Timber.tag("Web onReceivedError()").w(view.getTitle() + " " + failingUrl);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            if (mWebView != null && view.getUrl() != null && "/JACH5".equals(view
                    .getUrl())) {
                isLoadError = true;
            }
        }



        /**
         * Counts only main-frame failures, and only when the current URL is exactly "/JACH5".
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Timber.tag("Web onReceivedError()").w(view.getTitle() + " " + error.toString());
            if (mWebView != null && view.getUrl() != null && request.isForMainFrame() && "/JACH5".equals(view.getUrl())) {
                isLoadError = true;
            }
        }

        /**
         * Any HTTP error status, including one for a subresource, marks the load as failed and
         * clears isFirstLoadH5.
         */
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            Timber.tag("onReceivedHttpError()").w(view.getTitle() + " " + errorResponse.toString());
            LogUtils.e("当前页面返回码:" + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? errorResponse.getStatusCode() : 0) +
                    "    访问地址：" + view.getUrl());
            LogUtils.e(view.getTitle() + " " + errorResponse.toString());
            isFirstLoadH5 = false;
            logLoadingState();
            if (!isLoadError) {
                isLoadError = true;
            }
        }

        /**
         * Cancelling aborts the load on any certificate error; the code never calls proceed.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Timber.tag("onReceivedSslError()").w(view.getTitle() + " " + error.toString());
            // 证书校验失败时不继续加载
            handler.cancel();
        }

    }

    public void logLoadingState() {
        Timber.tag("isDismissLoading").w("isUserLoad:" + isUserLoad + "   isFirstLoadH5:" + isFirstLoadH5);
    }

    /**
     * 弹出选择框
     */
    public void uploadPicture() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择上传方式");
        builder.setOnCancelListener(dialog -> {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }

            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
        });
        builder.setPositiveButton("相机", (dialog, which) -> {
            if (!TextUtils.isEmpty(mLastPhotoPath)) {
                mThread = new Thread(() -> {
                    new File(mLastPhotoPath).delete();
                    mHandler.sendEmptyMessage(1);
                });
                mThread.start();
            } else {
                if (ActivityCompat.checkSelfPermission(WebActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // Example: on the first camera choice cameraAsked is false, so the request
                    // dialog appears. If the user later blocks the permission, there is no
                    // rationale and cameraAsked is true, so the settings dialog appears instead.
                    if (!cameraAsked || shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        // Both buttons answer the current file request with null first. After
                        // granting, the user must start the upload again.
                        showNotMissDialogRed("权限申请", getString(R.string.photo1), "去授权", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //无法用相机上传图片的解决方案
                                        if (WebActivity.this.mUploadMessage != null) {
                                            WebActivity.this.mUploadMessage.onReceiveValue(null);
                                            WebActivity.this.mUploadMessage = null;
                                        }

                                        if (WebActivity.this.mUploadCallbackAboveL != null) {
                                            WebActivity.this.mUploadCallbackAboveL.onReceiveValue(null);
                                            WebActivity.this.mUploadCallbackAboveL = null;
                                        }
                                        cameraAsked = true;
                                        ActivityCompat.requestPermissions(WebActivity.this, new String[]{"android.permission.CAMERA"}, 101);
                                    }
                                }, "暂不授权",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //无法用相机上传图片的解决方案
                                        if (WebActivity.this.mUploadMessage != null) {
                                            WebActivity.this.mUploadMessage.onReceiveValue(null);
                                            WebActivity.this.mUploadMessage = null;
                                        }

                                        if (WebActivity.this.mUploadCallbackAboveL != null) {
                                            WebActivity.this.mUploadCallbackAboveL.onReceiveValue(null);
                                            WebActivity.this.mUploadCallbackAboveL = null;
                                        }
                                    }
                                });
                    } else {
                        showNotMissDialogRed("权限申请", getString(R.string.photo), "去设置", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //无法用相机上传图片的解决方案
                                        if (WebActivity.this.mUploadMessage != null) {
                                            WebActivity.this.mUploadMessage.onReceiveValue(null);
                                            WebActivity.this.mUploadMessage = null;
                                        }

                                        if (WebActivity.this.mUploadCallbackAboveL != null) {
                                            WebActivity.this.mUploadCallbackAboveL.onReceiveValue(null);
                                            WebActivity.this.mUploadCallbackAboveL = null;
                                        }
                                        toSelfSetting(WebActivity.this);
                                    }
                                }, "取消",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //无法用相机上传图片的解决方案
                                        if (WebActivity.this.mUploadMessage != null) {
                                            WebActivity.this.mUploadMessage.onReceiveValue(null);
                                            WebActivity.this.mUploadMessage = null;
                                        }

                                        if (WebActivity.this.mUploadCallbackAboveL != null) {
                                            WebActivity.this.mUploadCallbackAboveL.onReceiveValue(null);
                                            WebActivity.this.mUploadCallbackAboveL = null;
                                        }
                                    }
                                });
                    }
                } else {
                    takePhoto();
                }


            }
        });
        builder.setNegativeButton("相册", (dialog, which) -> {
            chooseAlbumPic();
        });
        builder.create().show();
    }

    /**
     * Second dialog choosing photo or video; cancelling answers the page with null. Both choices
     * use REQUEST_CODE_CAMERA, so a video also comes back as a file URI built from
     * mCurrentPhotoPath.
     */
    private void takePhoto() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择拍照或录像");
        builder.setOnCancelListener(dialog -> {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }

            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
        });
        builder.setNegativeButton("拍照", (dialog, which) -> {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            StringBuilder fileName = new StringBuilder();
            // A random UUID gives each capture a unique file name, "<uuid>_upload.png" here and
            // "<uuid>_video.mp4" for video.
            fileName.append(UUID.randomUUID()).append("_upload.png");
            cameraType(intent, fileName);
        });
        builder.setPositiveButton("录像", (dialog, which) -> {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            StringBuilder fileName = new StringBuilder();
            // A value of 1 asks the camera app for high-quality video.
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            fileName.append(UUID.randomUUID()).append("_video.mp4");
            cameraType(intent, fileName);
        });
        builder.create().show();
    }

    /**
     * The output file goes in the app's external Pictures directory. From Android 7.0 it is shared
     * as a FileProvider content URI, and the parent directory is created only on that branch. The
     * path is stored before launch so the result handler can find the file.
     */
    private void cameraType(Intent intent, StringBuilder fileName) {
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName.toString());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过FileProvider创建一个content类型的Uri
            if (!file.getParentFile().exists())
                file.getParentFile().mkdirs();
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(getApplicationContext(), getApplicationInfo().packageName + ".fileprovider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            Uri uri = Uri.fromFile(file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        mCurrentPhotoPath = file.getAbsolutePath();
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * Checks the storage permission before opening the album. With a rationale the app asks again;
     * with none (including before any request) it points the user to settings. Both dialogs answer
     * the current file request with null first.
     */
    private void chooseAlbumPic() {
        if (ActivityCompat.checkSelfPermission(WebActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showNotMissDialogRed("权限申请", getString(R.string.cunchu1), "去授权", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //无法用相机上传图片的解决方案
                                if (WebActivity.this.mUploadMessage != null) {
                                    WebActivity.this.mUploadMessage.onReceiveValue(null);
                                    WebActivity.this.mUploadMessage = null;
                                }

                                if (WebActivity.this.mUploadCallbackAboveL != null) {
                                    WebActivity.this.mUploadCallbackAboveL.onReceiveValue(null);
                                    WebActivity.this.mUploadCallbackAboveL = null;
                                }
                                requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 101);
                            }
                        }, "暂不授权",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //无法用相机上传图片的解决方案
                                if (WebActivity.this.mUploadMessage != null) {
                                    WebActivity.this.mUploadMessage.onReceiveValue(null);
                                    WebActivity.this.mUploadMessage = null;
                                }

                                if (WebActivity.this.mUploadCallbackAboveL != null) {
                                    WebActivity.this.mUploadCallbackAboveL.onReceiveValue(null);
                                    WebActivity.this.mUploadCallbackAboveL = null;
                                }
                            }
                        });
            } else {
                showNotMissDialogRed("权限申请", getString(R.string.cunchu), "去设置", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //无法用相机上传图片的解决方案
                                if (WebActivity.this.mUploadMessage != null) {
                                    WebActivity.this.mUploadMessage.onReceiveValue(null);
                                    WebActivity.this.mUploadMessage = null;
                                }

                                if (WebActivity.this.mUploadCallbackAboveL != null) {
                                    WebActivity.this.mUploadCallbackAboveL.onReceiveValue(null);
                                    WebActivity.this.mUploadCallbackAboveL = null;
                                }
                                toSelfSetting(WebActivity.this);
                            }
                        }, "取消",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //无法用相机上传图片的解决方案
                                if (WebActivity.this.mUploadMessage != null) {
                                    WebActivity.this.mUploadMessage.onReceiveValue(null);
                                    WebActivity.this.mUploadMessage = null;
                                }

                                if (WebActivity.this.mUploadCallbackAboveL != null) {
                                    WebActivity.this.mUploadCallbackAboveL.onReceiveValue(null);
                                    WebActivity.this.mUploadCallbackAboveL = null;
                                }
                            }
                        });
            }
        } else {
            newphoto();
        }
    }


    /**
     * Opens Matisse for any media type, with up to 9 numbered selections and GifSizeFilter set to
     * 320, 320 and 5 * 1024 * 1024 = 5,242,880. In-picker capture and preview are off, and the
     * result arrives under REQUEST_CODE_ALBUM_new.
     */
    public void newphoto() {
        Matisse.from(this)
                .choose(MimeType.ofAll())
                .countable(true)
                .maxSelectable(9)
                .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .showPreview(false)
                .capture(false)
                .captureStrategy(
                        new CaptureStrategy(true, "com.dalleto.superapp.jhpk.fileprovider", "test"))
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new GlideEngine())
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_new);
    }


    /**
     * Created without a Looper, so it runs on the activity's construction (main) thread. This lets
     * the worker thread that deletes the old capture come back here to show dialogs. The message's
     * what value is ignored. Unlike the path in uploadPicture, this one does not check
     * cameraAsked.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (ActivityCompat.checkSelfPermission(WebActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    showNotMissDialogRed("权限申请", getString(R.string.photo1), "去授权", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //无法用相机上传图片的解决方案
                                    if (WebActivity.this.mUploadMessage != null) {
                                        WebActivity.this.mUploadMessage.onReceiveValue(null);
                                        WebActivity.this.mUploadMessage = null;
                                    }

                                    if (WebActivity.this.mUploadCallbackAboveL != null) {
                                        WebActivity.this.mUploadCallbackAboveL.onReceiveValue(null);
                                        WebActivity.this.mUploadCallbackAboveL = null;
                                    }
                                    ActivityCompat.requestPermissions(WebActivity.this, new String[]{"android.permission.CAMERA"}, 101);
                                }
                            }, "暂不授权",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //无法用相机上传图片的解决方案
                                    if (WebActivity.this.mUploadMessage != null) {
                                        WebActivity.this.mUploadMessage.onReceiveValue(null);
                                        WebActivity.this.mUploadMessage = null;
                                    }

                                    if (WebActivity.this.mUploadCallbackAboveL != null) {
                                        WebActivity.this.mUploadCallbackAboveL.onReceiveValue(null);
                                        WebActivity.this.mUploadCallbackAboveL = null;
                                    }
                                }
                            });
                } else {
                    showNotMissDialogRed("权限申请", getString(R.string.photo), "去设置", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //无法用相机上传图片的解决方案
                                    if (WebActivity.this.mUploadMessage != null) {
                                        WebActivity.this.mUploadMessage.onReceiveValue(null);
                                        WebActivity.this.mUploadMessage = null;
                                    }

                                    if (WebActivity.this.mUploadCallbackAboveL != null) {
                                        WebActivity.this.mUploadCallbackAboveL.onReceiveValue(null);
                                        WebActivity.this.mUploadCallbackAboveL = null;
                                    }
                                    toSelfSetting(WebActivity.this);
                                }
                            }, "取消",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //无法用相机上传图片的解决方案
                                    if (WebActivity.this.mUploadMessage != null) {
                                        WebActivity.this.mUploadMessage.onReceiveValue(null);
                                        WebActivity.this.mUploadMessage = null;
                                    }

                                    if (WebActivity.this.mUploadCallbackAboveL != null) {
                                        WebActivity.this.mUploadCallbackAboveL.onReceiveValue(null);
                                        WebActivity.this.mUploadCallbackAboveL = null;
                                    }
                                }
                            });
                }
            } else {
                takePhoto();
            }
        }
    };

    /**
     * Empty in this class; onPageStarted calls it with whether the starting URL is a home URL.
     */
    public void showBottomNavibar(boolean visible) {
    }


    private SoftKeyBoardListener softKeyBoardListener;
    private ImageView iv_sos;
    /**
     * 监听软键盘显示与隐藏，并把键盘高度通知H5
     */
    private void setSoftKeyBoardListener() {
        softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                Log.v("devgaodu", "显示");
                mWebView.loadUrl("javascript:initializeData(" + softKeyboardHeight + ")");
            }

            @Override
            public void keyBoardHide(int height) {
                Log.v("devgaodu", "隐藏");
                mWebView.loadUrl("javascript:initializeData(0)");
            }
        });
    }


    /**
     * The first visible height measured is kept as the baseline with the keyboard closed.
     */
    private int mWindowHeight = 0;
    /**
     * Last measured keyboard height, also saved under "APP_Height".
     */
    public int softKeyboardHeight = 0;
    /**
     * Keyboard height is the baseline minus the current visible height. Example: baseline 2200 and
     * visible 1400 give 800, which is saved as the string "800". When the keyboard closes, visible
     * equals the baseline again, so the last non-zero height is kept.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect localRect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(localRect);
            int visibleHeight = localRect.height();

            // 软键盘弹出状态
            if (mWindowHeight == 0) {
                mWindowHeight = visibleHeight;
            } else {
                if (mWindowHeight != visibleHeight) {
                    softKeyboardHeight = mWindowHeight - visibleHeight;
                    SPUtil.putString("APP_Height",""+softKeyboardHeight);
                    System.out.println("SoftKeyboard height = " + softKeyboardHeight);
                    Log.v("devgaodu", "高度="+softKeyboardHeight);
                }
            }
        }
    };

}
