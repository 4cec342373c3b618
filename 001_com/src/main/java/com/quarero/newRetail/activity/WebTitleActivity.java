/*
 * Hosts one web page in a WebView, loaded from the "url" intent extra, and connects that page to
 * native features. Page JavaScript calls in through the Android2Js object registered as
 * "js2android", and the activity calls back out through loadJavascript or loadJavaScript. File
 * inputs on the page reach openFileChooserCallBack or showFileChooserCallBack. Those methods store
 * a pending ValueCallback, run the camera, album, crop or compress flows, and answer the callback
 * from onActivityResult. CustomWebViewClient routes navigation, sending payment, app and APK links
 * to other apps and loading the rest in the WebView.
 */
package com.quarero.newRetail.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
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
import android.widget.RelativeLayout;
import android.widget.Toast;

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
import com.quarero.newRetail.utils.PermissionsUtils;
import com.quarero.newRetail.utils.PhotoBitmapUtils;
import com.quarero.newRetail.utils.RegexUtil;
import com.quarero.newRetail.utils.SPUtil;
import com.quarero.newRetail.view.MyWebChromeClient;
import com.trustkernel.kppsdkv2.digitalkey.exception.KPPException;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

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

/**
 * 第三方登录网页
 */

public class WebTitleActivity extends BaseActivity implements MyWebChromeClient.OpenFileChooserCallBack {

    private FrameLayout mFlWeb;
    private String url;
    private ImageView iv_sos;
    private RelativeLayout rl_break;
    /**
     * Set by the error callbacks in CustomWebViewClient and reset to false when a page finishes
     * loading.
     */
    protected boolean isLoadError;
    private boolean isCarChoose = false;
    /**
     * Cleared when a home page that dismisses loading finishes, or on any HTTP error;
     * logLoadingState only logs it.
     */
    private boolean isFirstLoadH5 = true;   //是否是第一次加载H5
    private WebView mWebView;
    private MyWebChromeClient mChromeClient;
    private boolean isUserLoad = true;
    /**
     * Only incremented, once each time sendH5UserInfo sends user data to the page.
     */
    private int sendH5Count = 0; //H5界面获取用户信息次数
    private boolean isBlueAuthSuccess = false;
    /**
     * Gates sendH5UserInfo; nothing in this class assigns it after initialisation.
     */
    private boolean sendH5IsLogin = true;
    /**
     * Set when navigation reaches the car-order pay page; onResume consumes it to open
     * CarOrderActivity and close this screen.
     */
    private boolean isWeiXin = false;//判断是否从微信页面返回

    /**
     * Request codes 1 and 2 are answered in the first block of onActivityResult. Code 3 is used
     * only to request camera and audio permission.
     */
    private static final int REQUEST_CODE_ALBUM = 1;
    private static final int REQUEST_CODE_CAMERA = 2;
    private static final int REQUEST_CODE_PERMISSION_CAMERA = 3;
    /**
     * Pending chooser callbacks: the single-Uri form and the Uri-array form. Each is answered
     * once, with null on cancel or denial, and then set to null so a stale callback is never
     * reused.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Recorded in cameraType before the capture starts, because the camera writes to this file and
     * the result handler reads it back from here.
     */
    private String mCurrentPhotoPath; //拍照保存图片地址
    /**
     * Set after a successful capture; the next camera choice in uploadPicture deletes this file
     * before shooting again.
     */
    private String mLastPhotoPath; // 最后一次拍照，如果用户没有选择就清除

    /**
     * REQ_FILE_PICKER results go through compression and then cropping, and the crop comes back as
     * REQ_CLIP_IMAGE.
     */
    private final static int REQ_CLIP_IMAGE = 18;
    private final static int REQ_FILE_PICKER = 19;
    /**
     * Generated in clipImage and read again in uploadImage2WebView to find the crop output, so a
     * crop must be started before its result is handled.
     */
    private String clipImageName;
    private Thread mThread;
    private static final int REQUEST_ROLE = 12001;

    @Override
    public int getLayout() {
        return R.layout.activity_login_third_party_title;
    }

    /**
     * Order matters: initView must find mFlWeb before the WebView is added, and the settings,
     * clients and JS bridge are installed before loadUrl so the first load already goes through
     * CustomWebViewClient.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");
        mWebView = new WebView(this);
        initView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // A static, process-wide switch that turns off remote debugging of WebView contents.
            WebView.setWebContentsDebuggingEnabled(false);
        }
        initWebView();
        mFlWeb.addView(mWebView);
        initWebViewListener();
        mWebView.loadUrl(url);
    }
    /**
     * Binds the two views: clicking iv_sos passes this activity to gettel, and clicking rl_break
     * closes the screen.
     */
    private void initView() {
        mFlWeb = findViewById(R.id.fl_web);
        iv_sos = findViewById(R.id.iv_sos);
        rl_break = findViewById(R.id.rl_break);
        iv_sos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gettel(WebTitleActivity.this);
            }
        });
        rl_break.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Configures the WebView. Some settings are applied twice, and the later call decides the
     * value, so images load automatically on every API level.
     */
    private void initWebView() {
        mWebView.setBackgroundColor(0);
        mWebView.requestFocus();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        // The HTTP cache is bypassed, but requests still pass through WebViewCacheInterceptorInst
        // in CustomWebViewClient, which can serve responses itself.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some insecure subresources, such as
            // images, that the strict mode would block.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");// 设置编码格式
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setAllowContentAccess(true);
        settings.setDomStorageEnabled(true);
        //开启 Application Caches 功能
        settings.setAppCacheMaxSize(8 * 1024 * 1024);  // 缓存文件最大值为8M
        settings.setAppCachePath(this.getApplicationContext().     // 设置缓存路径
                getCacheDir().getAbsolutePath());
        settings.setAllowFileAccess(false);
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 显示内置缩放控件
        settings.setBuiltInZoomControls(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Passing this activity as the callback routes page file-input requests to
        // openFileChooserCallBack and showFileChooserCallBack.
        mChromeClient = new MyWebChromeClient(this, new VideoImpl(this, mWebView), this);
        mWebView.setWebChromeClient(mChromeClient);
        mWebView.setWebViewClient(new CustomWebViewClient());
        // The bridge singleton is initialised with this activity, MainActivity.myactivity and the
        // WebView. It is then exposed to page script as window.js2android until onDestroy removes
        // it.
        Android2Js.initnew(this, MainActivity.myactivity, mWebView);
        mWebView.addJavascriptInterface(Android2Js.getInstance(), "js2android");
    }
    /**
     * Because delivery is sticky, an event posted before this subscriber existed is still
     * delivered. Removing it at the end stops it from being delivered again. A successful
     * OrderPayEvent closes MultiPayModeActivity and opens CarOrderActivity. A failed LoginEvent
     * logs the user out. Any other event is only removed.
     */
    @Subscribe(priority = 0, sticky = true, threadMode = ThreadMode.MAIN)
    public void onResultEvent(java.lang.Object event) {
        if (event instanceof OrderPayEvent) {
            if (((OrderPayEvent) event).isSuccess()) {
                AppManager.getInstance().finishActivity(MultiPayModeActivity.class);
                startActivity(new Intent(this, CarOrderActivity.class));
            }
        }else if(event instanceof LoginEvent){
            LoginEvent actionEvent = (LoginEvent) event;
            if (!actionEvent.isSuccess()) {
                Timber.tag("onResultEvent()").w("您的登录信息已过期或账号在其他手机上被登录");
                logout();
            }
        }
        EventBus.getDefault().removeStickyEvent(event);
    }
 @Override
    public void onBackPressed() {
        // Back walks the page history first and leaves the activity only when there is no page to
        // go back to.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
    /**
     * Builds a call with each argument JSON-encoded as a string literal and joined by commas. The
     * call is built on an IO thread and evaluated on the main thread. For example, "f" with "a"
     * and "b\"c" gives javascript:f("a","b\"c"). With no arguments it gives f().
     */
    public void loadJavaScript(String methodName, String... parameter) {
       Observable<StringBuffer> observable = Observable.create(new ObservableOnSubscribe<StringBuffer>() {
            @Override
            public void subscribe(ObservableEmitter<StringBuffer> emitter) throws Exception {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < parameter.length; i++) {
                    if (i == parameter.length - 1) {
                        stringBuffer.append(JSON.toJSONString(parameter[i]));
                    } else {
                        stringBuffer.append(JSON.toJSONString(parameter[i])).append(",");
                    }
                }
                emitter.onNext(stringBuffer);
            }
        });

        observable.compose(TransformUtils.ioToMain()).subscribe(new Consumer<StringBuffer>() {
            @Override
            public void accept(StringBuffer stringBuffer) throws Exception {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // The value the script returns is ignored here; loadJavascript logs it
                    // instead.
                    mWebView.evaluateJavascript("javascript:" + methodName + "(" + stringBuffer.toString() + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {

                        }
                    });
                } else {
                    mWebView.loadUrl("javascript:" + methodName + "(" + stringBuffer.toString() + ")");
                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        setResult(RESULT_OK);
        // The WebView is taken out of the layout and its JS interface is removed before destroy().
        mFlWeb.removeAllViews();
        mWebView.loadUrl(null);
        mWebView.removeJavascriptInterface("js2android");
        mWebView.destroy();
    }
    /**
     * Stores the single-Uri callback. acceptType is not used, and the same picker dialog is
     * offered whatever type the page asks for. If storage and camera permission are missing, both
     * pending callbacks are answered with null, including the one just stored, and permission is
     * requested with code 101.
     */
    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {

        mUploadMessage = uploadMsg;
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        if (PermissionsUtils.getInstance().chekPermissions2(this, permissions)) {
            uploadPicture();
        } else {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }

            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }

            ActivityCompat.requestPermissions(this, permissions, 101);
        }
    }
    /**
     * Stores the Uri-array callback and then follows the same path as openFileChooserCallBack:
     * show the picker dialog when permitted, otherwise answer null and request permission with
     * code 101.
     */
    @Override
    public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback) {
        mUploadCallbackAboveL = filePathCallback;
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        if (PermissionsUtils.getInstance().chekPermissions2(this, permissions)) {
            uploadPicture();
        } else {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }

            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
            ActivityCompat.requestPermissions(this, permissions, 101);
        }
    }
    /**
     * 进入相册或者相机拍照
     */
    private void selectImg(int screenType) {
        Log.d("selectImg", screenType +"看进入那个");
        MultiImageSelector.create()
                .showCamera(true) // show camera or not. true by default
                .multi() // multi mode, default mode;
                .start(this, screenType);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides any dialog the bridge left open while another screen was in front.
        if (Android2Js.getInstance() != null) {
            Android2Js.getInstance().hideDialog();
        }
        // The flag is cleared first so the redirect to CarOrderActivity happens only once per
        // visit to the pay page.
        if (isWeiXin) {
            isWeiXin = false;
            startActivity(new Intent(this, CarOrderActivity.class));
            finish();
        }
    }
    /**
     * Handles results in stages. The album and camera chooser answers come first. Then come the
     * role and battery-optimisation chain and the share SDK, and finally an if/else chain on
     * request codes that reports back to the page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("BaseActivity", "onActivityResult requestCode: " + requestCode + ", resultCode: " + resultCode);
        if (requestCode == REQUEST_CODE_ALBUM || requestCode == REQUEST_CODE_CAMERA) {
            // With no chooser waiting, this return also skips the battery, share-SDK and
            // page-callback handling below for these two codes.
            if (mUploadMessage == null && mUploadCallbackAboveL == null) return;
            if (resultCode != Activity.RESULT_OK) {
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(null);
                    mUploadCallbackAboveL = null;
                }
            }
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = null;
                switch (requestCode) {
                    case REQUEST_CODE_ALBUM:
                        if (data != null) {
                            uri = data.getData();
                        }
                        break;
                    case REQUEST_CODE_CAMERA:
                        // A capture started with EXTRA_OUTPUT writes to the given file, so the
                        // result is read from mCurrentPhotoPath rather than from data. The
                        // media-scan broadcast adds the file to the gallery.
                        if (!TextUtils.isEmpty(mCurrentPhotoPath)) {
                            File file = new File(mCurrentPhotoPath);
                            Uri localUri = Uri.fromFile(file);
                            Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
                            sendBroadcast(localIntent);
                            uri = Uri.fromFile(file);
                            mLastPhotoPath = mCurrentPhotoPath;
                        }
                        break;
                }
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(uri);
                    mUploadMessage = null;
                }
                if (mUploadCallbackAboveL != null) {
                    // When the album returned no data, uri is null and the array callback receives
                    // a one-element array holding null.
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{uri});
                    mUploadCallbackAboveL = null;
                }
            }
        }

         // Whatever the role request's outcome, the chain continues to the battery check. After
         // the battery request, a refusal only shows a warning, and the SDK activity is opened
         // either way.
         if(requestCode == REQUEST_ROLE){
            checkRequestIgnoreBatteryOptimization();
        }else if(requestCode == REQUEST_IGNORE_BATTERY_OPTIMIZATIONS){
            if(resultCode != Activity.RESULT_OK){
                Toast.makeText(this,R.string.refuse_battery_ignore_warn,Toast.LENGTH_SHORT).show();
            }
            YeaLinkManager.getInstance().toSdkActivityNeedCheckSdk(this);
        }

        // Every result that reaches this point is also passed to the share SDK.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        Log.d("选图", JSON.toJSONString(data));
        String mPath = "";
        Log.d("requestCode", requestCode + "");
        // Codes 514 and 515 only need a result intent to be present; each then calls a fixed page
        // function.
        if (data != null && requestCode == 514) {
            Log.d("requestCode", "1看进入那个");
            loadJavascript("toNow()");
        } else if (data != null && requestCode == 515) {
            Log.d("requestCode", "2看进入那个");
            loadJavascript("getPictureList()");
        } else if (requestCode == REQ_FILE_PICKER) {
            Log.d("requestCode", "3看进入那个");
            if (data != null) {
                List<String> resultList = data.getStringArrayListExtra("select_result"); // 获取返回值
                if (resultList != null && resultList.size() > 0) {
                    mPath = resultList.get(0);
                }
                if (!TextUtils.isEmpty(mPath)) {
                    showProgressDialog();
                    final String compressImagePath = Environment.getExternalStorageDirectory() + "/" + System.currentTimeMillis() + ".jpg";
                    final String originalPath = mPath;
                    Bitmap compressBitmap = BitmapFactory.decodeFile(mPath);
                    // Only success(String) moves on to cropping. success() and fail() only close
                    // the progress dialog.
                    BitmapCompressUtil.compressBmpToFile(compressBitmap, new File(compressImagePath), new BitmapCompressUtil.CallBack() {
                        @Override
                        public void success(String path) {
                            dismissProgressDialog();

                            LogUtil.e("compress", (new File(originalPath).length()) + "");
                            LogUtil.e("compress", (new File(path).length()) + "");

                            clipImage(path);
                        }

                        @Override
                        public void success() {
                            dismissProgressDialog();
                        }

                        @Override
                        public void fail(String errorInfo) {
                            dismissProgressDialog();
                        }
                    });
                } else {
                    uploadImage2WebView(null);
                }
            } else {
                uploadImage2WebView(null);
            }
        } else if (requestCode == REQ_CLIP_IMAGE) {
            Log.d("requestCode", "4看进入那个");
            uploadImage2WebView(data);
        } else if (requestCode == IntentIntegrator.REQUEST_CODE) {
            Log.d("requestCode", "5看进入那个");
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                if (result.getContents() == null) {
                    ToastUtils.showShort("扫描失败");
                } else {
                    loadJavascript("getStatus(" + MainActivity.toJsArgument(result.getContents()) + ")");
                }
            }
        } else if (requestCode == Android2Js.WEBVIEW_CODE) {
            Log.d("requestCode", "6看进入那个");
            // The uid from Config is concatenated into the call as-is, without quoting.
            loadJavascript("getParams(" + Config.getUid3A() + ")");
        } else if (requestCode == 516 || requestCode == 517) {
            Log.d("requestCode", "7看进入那个");
            if (data != null) {
                List<String> resultList = data.getStringArrayListExtra("select_result"); // 获取返回值
                if (resultList != null && resultList.size() > 0) {
                    mPath = resultList.get(0);
                }
                if (!TextUtils.isEmpty(mPath)) {
                    LogUtil.v("BaseActivity", "获取图片成功,准备提交H5==》" + mPath);
                    JsonObject params = new JsonObject();
                    params.addProperty("type", requestCode == 516 ? "0" : "1");
                    params.addProperty("img", imageToBase64(mPath));
                    loadJavascript("UploadNegative(" + params + ")");
                }
            }
        } else if (requestCode == 518) {
            Log.d("requestCode", "8看进入那个");
            showProgressDialog();
            if (data != null) {

                List<String> resultList = data.getStringArrayListExtra("select_result"); // 获取返回值
                for (int i = 0; i < resultList.size(); i++) {
                    LogUtil.e("compressMulti", (new File(resultList.get(i)).length()) + "");
                }
                final List<String> paths = new ArrayList<>();
                final Uri[] uris = new Uri[resultList.size()];
                BitmapCompressUtil.compressMultiBmpToFile(resultList, paths, new BitmapCompressUtil.CallBack() {
                    @Override
                    public void success(String path) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void success() {
                        for (int i = 0; i < paths.size(); i++) {
                            LogUtil.e("compressMulti", (new File(paths.get(i)).length()) + "");
                        }
                        for (int i = 0; i < paths.size(); i++) {
                            uris[i] = Uri.fromFile(new File(paths.get(i)));
                            LogUtil.e("BaseActivity", "paths " + i + " " + uris[i]);
                        }
                        // Any photo whose stored rotation is not 0 degrees is replaced by the
                        // corrected copy that amendRotatePhoto returns.
                        for (int i = 0; i < paths.size(); i++) {
                            LogUtil.e("图片旋转角度", PhotoBitmapUtils.readPictureDegree(paths.get(i)) + "");
                            if (PhotoBitmapUtils.readPictureDegree(paths.get(i)) != 0) {
                                uris[i] = Uri.fromFile(new File(PhotoBitmapUtils.amendRotatePhoto(paths.get(i), WebTitleActivity.this)));
                                LogUtil.e("BaseActivity", "paths2 " + i + " " + uris[i]);
                            }
                        }
                        if (mUploadCallbackAboveL != null) {
                            mUploadCallbackAboveL.onReceiveValue(uris);
                            mUploadCallbackAboveL = null;
                        }
                        if (mUploadMessage != null) {
                            mUploadMessage.onReceiveValue(uris[0]);
                            mUploadMessage = null;
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void fail(String errorInfo) {
                        dismissProgressDialog();
                    }
                });
            } else {
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(null);
                    mUploadCallbackAboveL = null;
                }
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                Log.d("requestCode", "9看进入那个");
                dismissProgressDialog();
            }
        }
    }

    /**
     * Opens the SDK activity right away, unless a battery-optimisation request could be launched.
     * In that case it waits for the 10013 result, which then opens it, so each pass reaches
     * toSdkActivityNeedCheckSdk once.
     */
    private void checkRequestIgnoreBatteryOptimization(){
        if(hasIgnoreBatteryOptimization(this)){
            YeaLinkManager.getInstance().toSdkActivityNeedCheckSdk(this);
            return;
        }else if(requestIgnoreBatteryOptimization(this)){
            return;
        }
        YeaLinkManager.getInstance().toSdkActivityNeedCheckSdk(this);
    }
    /**
     * Requests the call-screening role only when both the target SDK and the device are at S or
     * later. Its 12001 result continues to the battery check; otherwise the check runs directly.
     */
    private void checkRequestRole(){
        if(getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.S && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RoleManager roleManager = (RoleManager) getSystemService(ROLE_SERVICE);
            Intent intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING);
            startActivityForResult(intent, REQUEST_ROLE);
        }else{
            checkRequestIgnoreBatteryOptimization();
        }
    }
    private static final int REQUEST_IGNORE_BATTERY_OPTIMIZATIONS = 10013;
    /**
     * Returns false only when the app is not exempt and the system request screen can be resolved.
     * It returns true below M, when the app is exempt, when the PowerManager is null, or when no
     * screen resolves. So a false answer always means a request can be shown.
     */
    public static boolean hasIgnoreBatteryOptimization(Context context) {
        if (Build.VERSION.SDK_INT  < Build.VERSION_CODES.M) {
            return true;
        }
        String packageName = context.getPackageName();
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            if (powerManager.isIgnoringBatteryOptimizations(packageName)) {
                return true;
            } else {
                Intent intent = new Intent(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    return false;
                }
            }
        }
        return true;
    }
    @SuppressLint("BatteryLife")
    public static boolean requestIgnoreBatteryOptimization(Activity activity) {
        Intent intent = new Intent(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent,REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            return true;
        }
        return false;
    }
    /**
     * Runs a raw script string, so callers must quote any arguments themselves, unlike
     * loadJavaScript, which encodes them. On KitKat and later the script's return value is logged.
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


    private void clipImage(String path) {
        Uri imageUri = Uri.fromFile(new File(path));
        FileUtils.deleteDir(CacheUtils.getImageCompressCache());
        Intent clipIntent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            clipIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, getApplicationInfo().packageName + ".fileprovider", new File(path));
            clipIntent.setDataAndType(contentUri, "image/*");
        } else {
            clipIntent.setDataAndType(imageUri, "image/*");
        }

        //可裁剪
        clipIntent.putExtra("crop", "true");
        //X方向上的比例
        clipIntent.putExtra("aspectX", 1);
        clipIntent.putExtra("aspectY", 1);
        //裁剪区的宽高
        clipIntent.putExtra("outputX", 320);
        clipIntent.putExtra("outputY", 320);
        clipIntent.putExtra("return-data", true);
        clipImageName = String.format(Locale.getDefault(), "avatar_%d.jpg", TimeUtils.getNowTimeMills());
        clipIntent.putExtra("output", Uri.fromFile(new File(CacheUtils.getImageCompressCache(), clipImageName)));
        clipIntent.putExtra("circleCrop", true);
        clipIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(clipIntent, REQ_CLIP_IMAGE);
    }

    /**
     * With data, the path always points at the crop output file, and an inline "data" bitmap, when
     * present, overwrites it as JPEG. Only one callback is answered, the array form taking
     * priority. A null intent answers with null.
     */
    private void uploadImage2WebView(Intent data) {
        String resultPath = "";
        if (data != null) {
            Bundle bundle = data.getExtras();
            resultPath = new File(CacheUtils.getImageCompressCache(), clipImageName).getAbsolutePath();
            if (bundle != null) {
                Bitmap bp = bundle.getParcelable("data");
                FileUtils.writeFileFromIS(resultPath, ImageUtils.bitmap2InputStream(bp, Bitmap.CompressFormat.JPEG), false);
            }
        }

        Uri resultUri = null;
        if (!TextUtils.isEmpty(resultPath)) {
            File file = new File(resultPath);
            resultUri = Uri.fromFile(file);
        }

        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(resultUri == null ? null : new Uri[]{resultUri});
            mUploadCallbackAboveL = null;
        } else if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(resultUri);
            mUploadMessage = null;
        }
    }

    /**
     * Reads the whole file into a buffer sized by available() and encodes it without line breaks.
     * Base64 turns each 3 bytes into 4 characters, so 300,000 bytes become 400,000 characters. An
     * empty path gives null, and any exception also leaves the result null.
     */
    public static String imageToBase64(String imgPath) {
        if (TextUtils.isEmpty(imgPath)) {
            return null;
        }
        String result = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(imgPath);
            byte[] data = new byte[fis.available()];
            fis.read(data);
            result = Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 给H5界面发送用户信息
     */

    private void sendH5UserInfo() {
        Log.d("BaseActivity", "sendH5UserInfo: "+sendH5IsLogin);
        if (sendH5IsLogin) {
            String appNo = SPUtil.getString("APP_NO", "");
            boolean login = (boolean) SPUtil.getObject("APP_LOGIN", false);
            if (!TextUtils.isEmpty(appNo) || !login) {
                String user = Android2Js.getInstance().getUserInfo();
                Log.d("BaseActivity", "sendH5UserInfo user: "+user);
                loadJavascript("isLogin(" + user + ")");
                sendH5Count++;
            } else {
                Android2Js.getInstance().login();
            }
        }
    }



    /**
     * Disconnects the YeaLink manager, clears and logs out the blue-control SDK while ignoring the
     * outcome, and clears Config. It then tells the page there is no user by calling
     * isLogin(null).
     */
    public void logout() {
        YeaLinkManager.getInstance().disconnect();
        BlueControlHelpUtils.getInstance().cleanUserDataSdk();
        BlueControlHelpUtils.getInstance().logoutSdk(new BlueSdkListener() {
            @Override
            public void onSuccess() {
            }
            @Override
            public void onFailure(KPPException exception) {
            }
        });
        Config.clear();
        isBlueAuthSuccess = false;
        loadJavascript("isLogin(null)");
    }

    /**
     * 监听界面属性
     */
    private void initWebViewListener() {
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                final WebView.HitTestResult hitTestResult = mWebView.getHitTestResult();
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(WebTitleActivity.this);
                    builder.setTitle("提示");
                    builder.setMessage("保存图片到本地");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            String download = hitTestResult.getExtra();
                            DownWebviewPicUtil.downPic(WebTitleActivity.this, download, new DownWebviewPicUtil.DownFinishListener() {
                                @Override
                                public void onFinish(final int type) {
                                    // The download listener may run off the main thread, so the
                                    // toast is posted to the UI thread. A type of 0 means success.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (type == 0) {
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
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
                    builder.create().show();
                    return true;
                }
                return false;
            }
        });
    }

    public void logLoadingState() {
        Timber.tag("isDismissLoading").w("isUserLoad:" + isUserLoad + "   isFirstLoadH5:" + isFirstLoadH5);
        if (!isUserLoad && !isFirstLoadH5) {
        }
    }

    public void showBottomNavibar(boolean isHome) {
    }

    /**
     * Routes navigation, serves cached responses and tracks load errors for this screen.
     */
    protected class CustomWebViewClient extends WebViewClient {

        /**
         * These fields drop a repeat of the same URL within 50 ms. redirectLastTime changes only
         * when a repeat is allowed. Starting from 0, URL A at t=1000 passes because it is new. A
         * at 1010 passes since 1010 - 0 is at least 50, and sets the time to 1010. A at 1030 is
         * dropped because 1030 - 1010 = 20 < 50.
         */
        private String redirectLastUrl = null;
        private long redirectLastTime = 0;
        private final static long REDIRECT_TIME = 50;

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // The interceptor returns a cached response, or null so the WebView fetches the
            // resource itself.
            return WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return WebViewCacheInterceptorInst.getInstance().interceptRequest(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            // 同一地址短时间内重复重定向时中断，避免多次回调
            if (TextUtils.equals(url, redirectLastUrl)) {
                long time = System.currentTimeMillis();
                if (REDIRECT_TIME > time - redirectLastTime) {
                    LogUtils.e("interrupt redirect Url：" + url);
                    return true;
                } else {
                    redirectLastTime = time;
                    LogUtils.e("redirect Url：" + url);
                }
            }
            redirectLastUrl = url;

            Uri uri = Uri.parse(url);
            String schema = uri.getScheme();
            if (schema != null) {
                schema = schema.toLowerCase();
            }
            // Reaching the car-order pay page over http or https sets the flag that onResume acts
            // on.
            if ("http".equalsIgnoreCase(schema)
                    || "https".equalsIgnoreCase(schema)) {
                if (url.indexOf("pages/myinfo/order/list/carOrder/carOrder?type=pay") != -1) {
                    isWeiXin = true;
                } else{
                    LogUtils.e("Web地址：" + url);
                }
            }
            // Payment-app links are opened with ACTION_VIEW. The exception is swallowed, so a link
            // with no handling app does nothing.
            if (url.startsWith("alipays://platformapi/startApp?") || url.startsWith("weixin://wap/pay?")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                }
            } else if (url.contains("platformapi/startapp")) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                }
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && url.contains("platformapi") && url.contains("startapp")) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                }
            } else if (url.contains(".apk")) {
                try {
                    Uri uri1 = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri1);
                    startActivity(intent);
                } catch (Exception e) {
                    // 未安装对应应用时忽略
                }
            } else if (url.startsWith("http://") || url.startsWith("https://")) {
                // http和https协议开头的执行正常的流程
                if (url.indexOf("pages/myinfo/order/list/carOrder/carOrder?type=pay") != -1) {
                    isWeiXin = true;
                } else{
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", "https://h5.example");
                    view.loadUrl(url,extraHeaders);
                }
            return true;
            } else if(url.startsWith("amazfit")){
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                }
            } else {
                // Any other scheme is loaded in the WebView without extra headers.
                view.loadUrl(url);
            }
            return true;
        }


        /**
         * Network images are blocked while the page starts so its text renders first;
         * onPageFinished unblocks them.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Timber.tag("WebView onPageStarted()").w(view.getTitle() + " " + url);
            showBottomNavibar(RegexUtil.isHomeUrlnew(url));
            view.getSettings().setBlockNetworkImage(true);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // This callback can fire before loading is complete. Returning early keeps images
            // blocked and skips the user-info push until progress reaches 100.
            if (view.getProgress() < 100) {
                return;
            }
            view.getSettings().setBlockNetworkImage(false);

            Timber.tag("WebView oPageFinished()").w(view.getTitle() + " " + url);
            LogUtils.e("成功加载的界面：" + view.getUrl());
            // User info is pushed only to URLs that RegexUtil recognises as app pages, and again
            // on each such page that finishes loading.
            if (mWebView != null && RegexUtil.isAppUrl(url)) {
                sendH5UserInfo();
            }
            isLoadError = false;
            if (RegexUtil.isHomeDismissLoading(url)) {
                isFirstLoadH5 = false;
                logLoadingState();
            }
            if (RegexUtil.isWitCarChoose(url) && isCarChoose) {
                loadJavascript("showHeader(false)");
                isCarChoose = false;

            }
        }

        /**
         * This is the pre-M error callback. On M and later it returns at once, and the
         * request-based overload handles errors instead.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            Timber.tag("Web onReceivedError()").w(view.getTitle() + " " + failingUrl);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            if (mWebView == null || view.getUrl() == null) {
                return;
            }
            // An error is recorded only when the current URL is exactly "/JACH5".
            if ("/JACH5".equals(view.getUrl())) {
                isLoadError = true;
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Timber.tag("Web onReceivedError()").w(view.getTitle() + " " + error.toString());
            // Errors from subresources such as images or scripts are ignored; only main-frame
            // failures count.
            if (mWebView == null || view.getUrl() == null || !request.isForMainFrame()) {
                return;
            }
            if ("/JACH5".equals(view.getUrl())) {
                isLoadError = true;
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            int statusCode = 0;
            // The status code is read only from Lollipop on; on older levels it is logged as 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                statusCode = errorResponse.getStatusCode();
            }
            Timber.tag("onReceivedHttpError()").w(view.getTitle() + " " + errorResponse.toString());
            LogUtils.e("当前页面返回码:" + statusCode + "    访问地址：" + view.getUrl());
            LogUtils.e(view.getTitle() + " " + errorResponse.toString());
            isFirstLoadH5 = false;
            logLoadingState();
            // Both branches leave isLoadError true; the check only avoids assigning it twice.
            if (isLoadError) {
                return;
            } else {
                isLoadError = true;
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Timber.tag("onReceivedSslError()").w(view.getTitle() + " " + error.toString());
            // Any certificate error cancels the load; the page is never shown over an invalid
            // certificate.
            handler.cancel();
        }

    }

    /**
     * Offers the camera or the album. Cancelling the dialog answers both pending callbacks with
     * null so the page's file input is released.
     */
    public void uploadPicture() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择上传方式");
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(null);
                    mUploadCallbackAboveL = null;
                }
            }
        });
        builder.setPositiveButton("相机", (dialog, which) -> {
            // When an earlier photo exists, it is deleted on a background thread, and mHandler
            // then opens the photo or video dialog on the main thread.
            if (!TextUtils.isEmpty(mLastPhotoPath)) {
                mThread = new Thread(() -> {
                    File lastPhotoFile = new File(mLastPhotoPath);
                    lastPhotoFile.delete();
                    mHandler.sendEmptyMessage(1);
                });
                mThread.start();
            } else {
                // Both camera and audio permission are required because takePhoto also offers
                // video. Without them, the callbacks are answered with null and both permissions
                // are requested with code 3.
                if (ActivityCompat.checkSelfPermission(WebTitleActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(WebTitleActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                } else {
                    if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(null);
                        mUploadMessage = null;
                    }
                    if (mUploadCallbackAboveL != null) {
                        mUploadCallbackAboveL.onReceiveValue(null);
                        mUploadCallbackAboveL = null;
                    }
                    ActivityCompat.requestPermissions(
                            WebTitleActivity.this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                            REQUEST_CODE_PERMISSION_CAMERA
                    );
                }
            }
        });
        builder.setNegativeButton("相册", (dialog, which) -> {
             chooseAlbumPic();
        });
        builder.create().show();
    }

    /**
     * Created during activity construction on the main thread, so handleMessage runs there. Any
     * message, whatever its what value, opens takePhoto.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            takePhoto();
        }
    };

    /**
     * 拍照或者录像
     */
    private void takePhoto() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择拍照或录像");
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(null);
                    mUploadCallbackAboveL = null;
                }
            }
        });
        builder.setNegativeButton("拍照", (dialog, which) -> {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            StringBuilder sbPath = new StringBuilder();
            // The file name is a random UUID followed by "_upload.png", for example
            // <uuid>_upload.png, so captures never overwrite each other.
            sbPath.append(UUID.randomUUID()).append("_upload.png");
            cameraType(intent, sbPath);
        });
        builder.setPositiveButton("录像", (dialog, which) -> {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            StringBuilder sbPath = new StringBuilder();
            // Sets the capture intent's MediaStore video-quality extra to 1.
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            sbPath.append(UUID.randomUUID()).append("_video.mp4");
            cameraType(intent, sbPath);
        });
        builder.create().show();
    }

    /**
     * Places the file in the app-specific external Pictures directory. From N on, it creates that
     * directory if needed and passes a FileProvider URI under the packageName + ".fileprovider"
     * authority. The path is recorded before launch because onActivityResult reads it back.
     */
    private void cameraType(Intent intent, StringBuilder sbPath) {
        File cameraFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), sbPath.toString());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!cameraFile.getParentFile().exists()) {
                cameraFile.getParentFile().mkdirs();
            }
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(
                    getApplicationContext(),
                    getApplicationInfo().packageName + ".fileprovider",
                    cameraFile
            );
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        }
        mCurrentPhotoPath = cameraFile.getAbsolutePath();
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * 选择相册照片
     */
    private void chooseAlbumPic() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_CODE_ALBUM);
    }

}
