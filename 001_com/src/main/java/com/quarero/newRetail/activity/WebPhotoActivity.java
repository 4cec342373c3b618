/*
 * Hosts a web page in a WebView built in code and connects it to native features: image and video
 * capture or picking for the page's file inputs, JavaScript calls back into the page, scan,
 * payment and login results, and hand-off of special URL schemes to other apps. A file request
 * from the page arrives through openFileChooserCallBack or showFileChooserCallBack, which store
 * one pending ValueCallback. A dialog then starts a picker, camera or crop activity, and
 * onActivityResult answers that callback with a Uri, an array of Uris or null, then clears it.
 * CustomWebViewClient decides which navigations stay in the WebView and which start other
 * activities, and sets the isWeiXin flag that onResume acts on. Sticky EventBus payment and login
 * events are handled once and then removed.
 */
package com.quarero.newRetail.activity;

import android.Manifest;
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
import android.provider.Settings;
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
import com.quarero.newRetail.constant.H5Config;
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
import com.quarero.newRetail.view.MyWebChromeClient;
import com.trustkernel.kppsdkv2.digitalkey.exception.KPPException;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

import timber.log.Timber;

/**
 * Acts as the file-chooser callback for MyWebChromeClient, so page file inputs end up in
 * openFileChooserCallBack or showFileChooserCallBack here and are answered later from
 * onActivityResult.
 */
public class WebPhotoActivity extends BaseActivity implements MyWebChromeClient.OpenFileChooserCallBack {
    /**
     * Request code for the call-screening role request in checkRequestRole; whatever the result,
     * onActivityResult continues with the battery-optimization check.
     */
    private static final int REQUEST_ROLE = 12001;
    /**
     * Request code of the crop activity started by clipImage; its result goes to
     * uploadImage2WebView even when the crop was cancelled.
     */
    private static final int REQ_CLIP_IMAGE = 18;
    /**
     * Request code expected to return a "select_result" path list; onActivityResult compresses the
     * first path and then crops it.
     */
    private static final int REQ_FILE_PICKER = 19;
    private static long backClickTime;
    private WebView mWebView;
    private String url;
    private MyWebChromeClient mChromeClient;
    /**
     * Background thread that deletes the previous camera file before uploadPicture shows the
     * capture dialog through mHandler.
     */
    private Thread mThread;
    /**
     * Crop output file name made by clipImage; uploadImage2WebView reads it to find the cropped
     * file, so it must be set before a REQ_CLIP_IMAGE result arrives.
     */
    private String clipImageName;
    private boolean isCarChoose = false;
    /**
     * Starts true and is cleared when a home page finishes loading or any HTTP error is reported;
     * only logLoadingState reads it.
     */
    private boolean isFirstLoadH5 = true;
    /**
     * Set after the camera permission has been requested once from initphoto; it separates "never
     * asked" from "denied permanently", since shouldShowRequestPermissionRationale is false in
     * both cases.
     */
    private boolean cameraAsked = false;
    private boolean isUserLoad = true;
    /**
     * Counts how many times user info has been pushed into the page by sendH5UserInfo.
     */
    private int sendH5Count = 0;
    private boolean isBlueAuthSuccess = false;
    /**
     * Gates sendH5UserInfo; while false, finished app pages get no login info.
     */
    private boolean sendH5IsLogin = true;
    private FrameLayout mFlWeb;
    private ImageView iv_sos;


    @Override
    public int getLayout() {
        return R.layout.activity_login_third_party;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The url extra is read before loading; with no "url" extra, loadUrl receives null at the
        // end of this method.
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");
        // The WebView is created in code, not inflated, so it is added to the fl_web container by
        // hand and removed again in onDestroy.
        mWebView = new WebView(this);
        initView();
        // Turns off remote debugging of WebView contents for the whole process, on API 19+ where
        // the call exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(false);
        }
        // Settings, clients and the JavaScript bridge are installed before loadUrl, so the first
        // request already goes through CustomWebViewClient and the page can reach js2android.
        initWebView();
        mFlWeb.addView(mWebView);
        initWebViewListener();
        mWebView.loadUrl(url);
    }

    private void initView() {
        // Both views come from the layout returned by getLayout; fl_web holds the WebView and
        // iv_sos is the emergency button.
        mFlWeb = (FrameLayout) findViewById(R.id.fl_web);
        iv_sos = findViewById(R.id.iv_sos);

        // Tapping iv_sos calls gettel with this activity as context.
        iv_sos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gettel(WebPhotoActivity.this);
            }
        });

    }

    /**
     * Several settings are set twice; the later call wins, so the final state is no HTTP cache, no
     * file access, and images loaded automatically on every API level.
     */
    private void initWebView() {
        mWebView.setBackgroundColor(0);
        mWebView.requestFocus();
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        WebSettings websetting = mWebView.getSettings();
        websetting.setJavaScriptEnabled(true);
        websetting.setUseWideViewPort(true);
        websetting.setLoadWithOverviewMode(true);
        websetting.setSupportZoom(true);
        // LOAD_NO_CACHE makes the WebView skip its own HTTP cache; requests still pass through
        // shouldInterceptRequest, where the cache interceptor may answer them.
        websetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        websetting.setAllowFileAccess(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images,
            // instead of blocking all of them.
            websetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            websetting.setLoadsImagesAutomatically(true);
        } else {
            websetting.setLoadsImagesAutomatically(false);
        }

        // 支持通过JS打开新窗口
        websetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持自动加载图片
        websetting.setLoadsImagesAutomatically(true);
        // 设置编码格式
        websetting.setDefaultTextEncodingName("utf-8");
        // 提高渲染的优先级
        websetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 允许访问内容
        websetting.setAllowContentAccess(true);
        // DOM storage gives the page localStorage and sessionStorage, which are kept apart from
        // the disabled HTTP cache.
        websetting.setDomStorageEnabled(true);
        // 8 * 1024 * 1024 = 8,388,608 bytes as the upper limit of the application cache, which
        // lives in the app's cache directory set just below.
        websetting.setAppCacheMaxSize(8 * 1024 * 1024);
        String appCache = getApplicationContext().getCacheDir().getAbsolutePath();
        // 设置应用缓存路径
        websetting.setAppCachePath(appCache);

        websetting.setAllowFileAccess(false);

        websetting.setAppCacheEnabled(true);
        websetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        websetting.setBuiltInZoomControls(true); // 设置显示缩放按钮，支持缩放
        //屏幕自适应网页,如果没有这个方法，网页不能正常显示
        websetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);


        // The chrome client gets this activity as its file-chooser callback and a VideoImpl tied
        // to this WebView, which it uses for full-screen video.
        mChromeClient = new MyWebChromeClient(this, new VideoImpl(this, mWebView), this);
        // The WebViewClient set next is the one that filters navigations; the chrome client
        // handles file choosers and video only.
        mWebView.setWebChromeClient(mChromeClient);
        mWebView.setWebViewClient(new CustomWebViewClient());
        // The bridge singleton is initialized with this activity, MainActivity.myactivity and the
        // WebView before getInstance is called, so the object registered below is the one just set
        // up.
        Android2Js.initnew(this, MainActivity.myactivity,mWebView);
        //添加js交互接口类，并起别名 js2android
        mWebView.addJavascriptInterface(Android2Js.getInstance(), "js2android");
    }

    /**
     * Sticky delivery means a payment or login event posted before this subscriber is registered
     * still reaches it on registration, on the main thread.
     */
    @Subscribe(priority = 0, sticky = true, threadMode = ThreadMode.MAIN)
    public void onResultEvent(Object event) {
        // Any event type may arrive because the parameter is Object; only OrderPayEvent and
        // LoginEvent lead to action, yet every event is removed at the end.
        if (event instanceof OrderPayEvent) {
            if (((OrderPayEvent) event).isSuccess()) {
                // On successful payment the pay-mode screen is closed and the order list opened; a
                // failed payment does nothing here.
                AppManager.getInstance().finishActivity(MultiPayModeActivity.class);
                startActivity(new Intent(this, CarOrderActivity.class));
            }
        }  else if (event instanceof LoginEvent) {
            // A failed LoginEvent means the session expired or the account was signed in
            // elsewhere, so local login state is cleared and the page told.
            if (!((LoginEvent) event).isSuccess()) {
                Timber.tag("onResultEvent()").w("您的登录信息已过期或账号在其他手机上被登录");
                logout();
            }
        }
        // Removing the sticky event stops it from being delivered again when this or another
        // subscriber registers later.
        EventBus.getDefault().removeStickyEvent(event);
    }


    @Override
    public void onBackPressed() {
        // Back first walks the WebView history; only with no page to go back to does the activity
        // itself handle back.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Calls a page function with string arguments: each argument is JSON-encoded and they are
     * joined with commas. Example: methodName "show" with "a" and "b\"c" runs show("a","b\"c");
     * with no arguments it runs show().
     */
    public void loadJavaScript(String methodName, String... parameter) {
        StringBuffer buffer = new StringBuffer();

        // The argument string is built inside an Observable and passed through
        // TransformUtils.ioToMain() before the subscriber touches mWebView.
        Observable.create((ObservableOnSubscribe<StringBuffer>) emitter -> {
            for (int i = 0; i < parameter.length; i++) {
                if (i == parameter.length - 1) {
                    buffer.append(JSON.toJSONString(parameter[i]));
                } else {
                    buffer.append(JSON.toJSONString(parameter[i])).append(",");
                }
            }
            emitter.onNext(buffer);
        }).compose(TransformUtils.ioToMain())
                .subscribe(joined -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // Before the API 19 evaluateJavascript existed, the same script runs
                        // through loadUrl with the javascript: scheme; the returned value is
                        // dropped here.
                        mWebView.evaluateJavascript("javascript:" + methodName + "(" + joined.toString() + ")", value -> {
                        });
                    } else {
                        mWebView.loadUrl("javascript:" + methodName + "(" + joined.toString() + ")");
                    }
                });
    }


    @Override
    protected void onDestroy() {
        // RESULT_OK is set as the activity is being destroyed, so the caller gets OK however the
        // page was left.
        super.onDestroy();
        setResult(RESULT_OK);
        // The WebView is detached from its container and given a null URL before destroy, in that
        // order, so it is no longer part of the view tree when destroyed.
        mFlWeb.removeAllViews();
        mWebView.loadUrl(null);
        mWebView.destroy();
    }

    /**
     * Request code for the gallery pick started from initphoto; its Uri comes back in
     * data.getData().
     */
    public static final int REQUESTCODE_PICK = 9001;

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        // Only one legacy callback is kept; a later request replaces the stored reference before
        // the earlier one is answered.
        mUploadMessage = uploadMsg;
        selectImg(REQ_FILE_PICKER);
    }

    @Override
    public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback) {
        mUploadCallbackAboveL = filePathCallback;
        // "need" routes to REQ_FILE_PICKER and anything else to 518; selectImg shows the initphoto
        // dialog in both cases.
        if (H5Config.uploadImgNeedCut.equals("need")) {
            selectImg(REQ_FILE_PICKER);
        } else {
            selectImg(518);
        }
    }

    private void selectImg(int reqCode) {
        // The dialog starts pick or camera activities, whose results are handled under
        // REQUESTCODE_PICK and REQUEST_CODE_CAMERA.
        initphoto();

    }

    // 5.0+
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    // 5.0-
    private ValueCallback<Uri> mUploadMessage;

    /**
     * 打开相机
     */
    private static final int REQUEST_CODE_CAMERA = 2;
    /**
     * 打开相册
     */
    private static final int REQUEST_CODE_ALBUM = 1;
    /**
     * 相机权限
     */
    private static final int REQUEST_CODE_PERMISSION_CAMERA = 3;


    /**
     * mCurrentPhotoPath is set in cameraType before the camera starts so onActivityResult can find
     * the file; mLastPhotoPath keeps the last photo that was delivered, and uploadPicture deletes
     * it before the next capture.
     */
    private String mCurrentPhotoPath, mLastPhotoPath;

    @Override
    protected void onResume() {
        super.onResume();
        // Any progress dialog left by the bridge is hidden whenever the activity returns to the
        // front.
        if (Android2Js.getInstance() != null) {
            Android2Js.getInstance().hideDialog();
        }
        // isWeiXin is set when the page navigates to the payment order address; on the next resume
        // the order list is opened and this screen closed. The flag is cleared first so this
        // happens once.
        if (isWeiXin) {
            isWeiXin = false;
            //跳转到用户的支付订单中
            startActivity(new Intent(this, CarOrderActivity.class));
            finish();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is logged; the branches below go by request code, and most of them ignore
        // resultCode.
        Log.d("BaseActivity", "onActivityResult requestCode: " + requestCode + ", resultCode: " + resultCode);
        // The three pick and camera codes share one path that answers the pending chooser
        // callback.
        if (requestCode == REQUESTCODE_PICK || requestCode == REQUEST_CODE_ALBUM || requestCode == REQUEST_CODE_CAMERA) {
            // With no pending callback there is nothing to answer, and the early return also skips
            // every later branch, including the UMShareAPI forwarding.
            if (mUploadMessage == null && mUploadCallbackAboveL == null) {
                return;
            }
            // Cancel or failure answers both callbacks with null, so the page learns nothing was
            // chosen and can open the chooser again.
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
                Uri result = null;
                switch (requestCode) {
                    // The camera returns no data; the file written to mCurrentPhotoPath is the
                    // result, and a media-scanner broadcast makes it visible in the gallery.
                    case REQUEST_CODE_CAMERA: {
                        if (!TextUtils.isEmpty(mCurrentPhotoPath)) {
                            File file = new File(mCurrentPhotoPath);
                            Uri uri = Uri.fromFile(file);
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                            result = Uri.fromFile(file);
                            // The delivered photo becomes the last photo, which uploadPicture
                            // deletes before taking the next one.
                            mLastPhotoPath = mCurrentPhotoPath;
                        }
                        break;
                    }
                    case REQUESTCODE_PICK: {
                        if (data != null) {
                            result = data.getData();
                        }
                        break;
                    }
                    case REQUEST_CODE_ALBUM: {
                        if (data != null) {
                            result = data.getData();
                        }
                        break;
                    }
                }
                // The legacy callback gets a single Uri, possibly null; each callback is cleared
                // once answered so it never receives two values.
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
                if (mUploadCallbackAboveL != null) {
                    // The newer callback expects an array: a Uri becomes a one-element array and
                    // null stays null rather than an empty array.
                    mUploadCallbackAboveL.onReceiveValue(result == null ? null : new Uri[]{result});
                    mUploadCallbackAboveL = null;
                }
            }
        }
        // After the role request, whether granted or not, the battery-optimization check runs; it
        // ends in YeaLinkManager once that check is settled.
        if (requestCode == REQUEST_ROLE) {
            checkRequestIgnoreBatteryOptimization();
        } else if (requestCode == REQUEST_IGNORE_BATTERY) {
            // A refused exemption shows a warning, but YeaLinkManager is still started.
            if (resultCode != Activity.RESULT_OK) {
                Toast.makeText(this, R.string.refuse_battery_ignore_warn, Toast.LENGTH_SHORT).show();
            }
            YeaLinkManager.getInstance().toSdkActivityNeedCheckSdk(this);
        }
        // Every result that got this far is passed to UMShareAPI, which ignores codes it did not
        // start.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        Log.d("选图", JSON.toJSONString(data));
        Log.d("requestCode", "" + requestCode);
        // Codes 514 and 515 just ask the page to refresh, through toNow() or getPictureList(),
        // when the activity returned data.
        if (data != null && requestCode == 514) {
            Log.d("requestCode", "1看进入那个");
            loadJavascript("toNow()");
        } else if (data != null && requestCode == 515) {
            Log.d("requestCode", "2看进入那个");
            loadJavascript("getPictureList()");
        } else if (requestCode == REQ_FILE_PICKER) {
            Log.d("requestCode", "3看进入那个");
            String path = "";
            if (data != null) {
                ArrayList<String> imagePaths = data.getStringArrayListExtra("select_result");
                if (imagePaths != null && imagePaths.size() > 0) {
                    path = imagePaths.get(0);
                }
                if (!TextUtils.isEmpty(path)) {
                    showProgressDialog();
                    // The compressed copy is named by the current time in milliseconds, such as
                    // <external storage>/<millis>.jpg, so each run writes a new file.
                    final String savePath = Environment.getExternalStorageDirectory() + "/" + System.currentTimeMillis() + ".jpg";
                    final String finalPath = path;
                    // BitmapFactory.decodeFile returns null when the path cannot be decoded; the
                    // bitmap is decoded at full size here.
                    BitmapCompressUtil.compressBmpToFile(BitmapFactory.decodeFile(path), new File(savePath), new BitmapCompressUtil.CallBack() {
                        @Override
                        public void success(String compresPath) {
                            dismissProgressDialog();
                            LogUtil.e("compress", "" + new File(finalPath).length());//原始大小
                            LogUtil.e("compress", "" + new File(compresPath).length());//压缩后的大小
                            // Only the path-carrying success goes on to cropping; the crop result
                            // then comes back under REQ_CLIP_IMAGE.
                            clipImage(compresPath);
                        }

                        @Override
                        public void success() {
                            dismissProgressDialog();
                        }

                        @Override
                        public void fail(String failReason) {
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
        } else if (requestCode == IntentIntegrator.REQUEST_CODE) {//扫码结果
            Log.d("requestCode", "5看进入那个");
            // parseActivityResult gives null for codes that are not its own; null contents means
            // the scan was cancelled or failed.
            IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (null != scanResult) {
                if (scanResult.getContents() == null) {
                    ToastUtils.showShort("扫描失败");
                } else {
                    String result = scanResult.getContents();
                    // The scanned text is JSON-quoted before insertion, so a value like ab"c
                    // becomes getStatus("ab\"c") and cannot break the script.
                    loadJavascript("getStatus(" + JSON.toJSONString(result) + ")");
                }
                return;
            }

        } else if (requestCode == Android2Js.WEBVIEW_CODE) {
            Log.d("requestCode", "6看进入那个");
            // The value from Config.getUid3A() is inserted as-is, not quoted, so it must already
            // be a valid JavaScript expression.
            loadJavascript("getParams(" + Config.getUid3A() + ")");
        } else if (requestCode == 516 || requestCode == 517) {
            Log.d("requestCode", "7看进入那个");
            String path = "";
            if (data != null) {
                ArrayList<String> imagePaths = data.getStringArrayListExtra("select_result");
                if (imagePaths != null && imagePaths.size() > 0) {
                    path = imagePaths.get(0);
                }
                if (!TextUtils.isEmpty(path)) {
                    LogUtil.v("BaseActivity", "获取图片成功,准备提交H5==》" + path);
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("type", requestCode == 516 ? "0" : "1");//1反面  0正面
                    jsonObject.addProperty("img", imageToBase64(path));

                    // JsonObject's string form is JSON text, so the call reads
                    // UploadNegative({"type":"0","img":"..."}).
                    loadJavascript("UploadNegative(" + jsonObject + ")");
                }
            }
        } else if (requestCode == 518) {
            Log.d("requestCode", "8看进入那个");
            showProgressDialog();
            if (data != null) {
                final List<String> paths = data.getStringArrayListExtra("select_result");
                for (int i = 0; i < paths.size(); i++) {
                    LogUtil.e("compressMulti", "" + new File(paths.get(i)).length());
                }
                final List<String> compressPaths = new ArrayList<>();
                // The result array is sized by the number of selected paths, and slot i is filled
                // from compressPaths at index i.
                final Uri[] finalResults = new Uri[paths.size()];
                BitmapCompressUtil.compressMultiBmpToFile(paths, compressPaths, new BitmapCompressUtil.CallBack() {
                    @Override
                    public void success(String compresPath) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void success() {
                        // Runs after compressMultiBmpToFile has filled compressPaths; each
                        // compressed file first becomes a file Uri.
                        for (int i = 0; i < compressPaths.size(); i++) {
                            LogUtil.e("compressMulti", "" + new File(compressPaths.get(i)).length());
                        }
                        //compressPaths是压缩后的所有图片的路径
                        for (int i = 0; i < compressPaths.size(); i++) {
                            //路径转Uri
                            finalResults[i] = Uri.fromFile(new File(compressPaths.get(i)));
                            LogUtil.e("BaseActivity", "paths " + i + " " + finalResults[i]);
                        }
                        for (int i = 0; i < compressPaths.size(); i++) {
                            LogUtil.e("图片旋转角度", "" + PhotoBitmapUtils.readPictureDegree(compressPaths.get(i)));
                            // Files whose EXIF rotation is not 0 are replaced by a rotated copy
                            // from amendRotatePhoto, so the page gets upright images.
                            if (PhotoBitmapUtils.readPictureDegree(compressPaths.get(i)) != 0) {
                                finalResults[i] = Uri.fromFile(new File(PhotoBitmapUtils.amendRotatePhoto(compressPaths.get(i), WebPhotoActivity.this)));
                                LogUtil.e("BaseActivity", "paths2 " + i + " " + finalResults[i]);
                            }
                        }
                        // The newer callback receives the whole array and the legacy one only the
                        // first image; both are cleared after use.
                        if (mUploadCallbackAboveL != null) {
                            mUploadCallbackAboveL.onReceiveValue(finalResults);
                            mUploadCallbackAboveL = null;
                        }
                        if (mUploadMessage != null) {
                            mUploadMessage.onReceiveValue(finalResults[0]);
                            mUploadMessage = null;
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void fail(String failReason) {
                        dismissProgressDialog();
                    }
                });

            } else {
                // No data means nothing was selected, so both callbacks get null and the progress
                // dialog shown above is closed.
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
     * 对于SDK23以上，需要在此方法中检测应用后台运行权限，如果没有忽略电池优化的权限会导致无法正常使用。
     * 检测是否已经获得，没有获得则跳转系统弹窗申请
     */
    private void checkRequestIgnoreBatteryOptimization() {
        // Three outcomes: already exempt continues to YeaLinkManager; a launched request returns
        // and continues in onActivityResult under REQUEST_IGNORE_BATTERY; a request that cannot be
        // launched continues at once.
        if (hasIgnoreBatteryOptimization(this)) {
            YeaLinkManager.getInstance().toSdkActivityNeedCheckSdk(this);
            return;
        } else if (requestIgnoreBatteryOptimization(this)) {
            return;
        }
        YeaLinkManager.getInstance().toSdkActivityNeedCheckSdk(this);
    }

    /**
     * 检查被电话拦截权限。如果不是该权限，则跳转系统弹窗进行申请
     */
    private void checkRequestRole() {
        // The role is requested only when the device and the app's target SDK are both API 31 or
        // higher; otherwise the flow goes straight to the battery check.
        if (getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.S && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android12 以上，在 targetSdkVersion>=Build.VERSION_CODES.S 时，需要获取被电话拦截权限。
            RoleManager roleManager = (RoleManager) getSystemService(ROLE_SERVICE);
            // createRequestRoleIntent opens the system prompt for the call-screening role, and the
            // answer comes back under REQUEST_ROLE.
            Intent intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING);
            startActivityForResult(intent, REQUEST_ROLE);
        } else {
            checkRequestIgnoreBatteryOptimization();
        }
    }


    /**
     * Request code of the system exemption screen opened by requestIgnoreBatteryOptimization.
     */
    private static final int REQUEST_IGNORE_BATTERY = 10013;

    /**
     * 当前app是否忽略电池优化
     *
     * @param context 上下文
     */
    public static boolean hasIgnoreBatteryOptimization(Context context) {
        // Starts as true, so devices below API 23 and a missing PowerManager count as exempt.
        boolean hasIgnore = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String packageName = context.getPackageName();
            PowerManager pm = (PowerManager) context.getSystemService(POWER_SERVICE);
            if (pm != null) {
                hasIgnore = pm.isIgnoringBatteryOptimizations(packageName);
                // When not exempt but no activity can handle the exemption request, true is
                // returned anyway, because there is no screen to ask with; false therefore means
                // the request screen exists.
                if (!hasIgnore) {
                    Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + packageName));
                    if (intent.resolveActivity(context.getPackageManager()) == null) {
                        hasIgnore = true;
                    }
                }
            }
        }
        return hasIgnore;
    }

    /**
     * 请求忽略电池优化
     *
     * @param activity 启动请求的activity
     */
    public static boolean requestIgnoreBatteryOptimization(Activity activity) {
        // Returns true only when the exemption screen was started; callers then wait for its
        // result instead of going on.
        Intent intent = new Intent();
        String pkgName = activity.getPackageName();
        intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + pkgName));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, REQUEST_IGNORE_BATTERY);
            return true;
        }
        return false;

    }


    /**
     * The script is inserted unescaped, so callers must pass valid JavaScript; the leading
     * javascript: parses as a statement label in evaluateJavascript, so the call still runs.
     */
    public void loadJavascript(final String js) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            mWebView.loadUrl("javascript:" + js);
        } else {
            mWebView.evaluateJavascript("javascript:" + js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    //此处为 js 返回的结果
                    Timber.tag("evaluateJavascript() ").w(js + " :" + value);
                }
            });
        }
    }

    /**
     * 在 shouldOverrideUrlLoading 中判断是不是支付页面地址
     * 如果地址含有pages/myinfo/order/list/carOrder/carOrder?type=pay 则标记为支付页面
     * 然后在回到APP的时候 跳转到 查看订单的页面
     */
    private boolean isWeiXin = false;
    /**
     * Built without an explicit Looper, so it is bound to the thread creating the activity;
     * messages from the delete thread show the capture dialog on that thread, whatever the
     * message.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            takePhoto();
        }
    };

    /*
     * 裁剪照片
     */
    private void clipImage(String path) {
        // The file Uri is used only below API 24; on API 24+ a FileProvider content Uri with read
        // permission is handed to the crop activity.
        Uri imageUri = Uri.fromFile(new File(path));
        //清空剪切之前的显示的图片
        FileUtils.deleteDir(CacheUtils.getImageCompressCache());
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, getApplicationInfo().packageName + ".fileprovider", new File(path));
            intent.setDataAndType(uri, "image/*");
        } else {
            intent.setDataAndType(imageUri, "image/*");
        }
        intent.putExtra("crop", "true");
        // A 1:1 crop scaled to 320 × 320 pixels; with return-data the bitmap also comes back in
        // the "data" extra.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 320);
        intent.putExtra("outputY", 320);
        intent.putExtra("return-data", true);
        //裁剪后保存到文件中
        clipImageName = String.format(Locale.getDefault(), "avatar_%d.jpg", TimeUtils.getNowTimeMills());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(CacheUtils.getImageCompressCache(), clipImageName)));
        // 切割照片以圆形显示
        intent.putExtra("circleCrop", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, REQ_CLIP_IMAGE);
    }

    /*
     * 裁剪相片后使用
     */
    private void uploadImage2WebView(Intent data) {
        // Null data sends null to the chooser; otherwise the crop file path is used, and if extras
        // exist the "data" bitmap is written over that file as JPEG.
        String imagePath = "";
        if (data != null) {
            Bundle bundle = data.getExtras();
            File clipFile = new File(CacheUtils.getImageCompressCache(), clipImageName);
            imagePath = clipFile.getAbsolutePath();
            if (bundle != null) {
                InputStream is = ImageUtils.bitmap2InputStream((Bitmap) bundle.getParcelable("data"), Bitmap.CompressFormat.JPEG);
                FileUtils.writeFileFromIS(imagePath, is, false);
            }
        }
        // An empty path becomes a null Uri, which the page reads as "nothing chosen".
        Uri filePath = TextUtils.isEmpty(imagePath) ? null : Uri.fromFile(new File(imagePath));
        //Android 5.0+ 版本
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(filePath == null ? null : new Uri[]{filePath});
            mUploadCallbackAboveL = null;
        } else if (mUploadMessage != null) { //Android 5.0 以下
            mUploadMessage.onReceiveValue(filePath);
            mUploadMessage = null;
        }
    }

    //File转换成base64
    public static String imageToBase64(String path) {
        // Null or empty input gives null, and so does any read failure, since the exception is
        // caught and result stays null.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        // The whole file is read into a buffer sized by available(); NO_WRAP keeps the Base64 on
        // one line, so 3 input bytes give exactly 4 characters.
        try {
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //读入数组
            is.read(data);
            result = Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Runs after an app page finishes loading; a set login flag with an empty stored app number
     * asks the bridge to log in instead of sending user info.
     */
    private void sendH5UserInfo() {
        Log.d("BaseActivity", "sendH5UserInfo: " + sendH5IsLogin);
        if (sendH5IsLogin) {
            final String app_no = SPUtil.getString("APP_NO", "");
            final boolean loginState = (Boolean) SPUtil.getObject("APP_LOGIN", false);
            if (TextUtils.isEmpty(app_no) && loginState) {
                Android2Js.getInstance().login();
            } else {
                // The user info string from the bridge is inserted unquoted as the isLogin
                // argument, so it must already be a JavaScript value such as a JSON object.
                String user = Android2Js.getInstance().getUserInfo();
                Log.d("BaseActivity", "sendH5UserInfo user: " + user);
                loadJavascript("isLogin(" + user + ")");
                sendH5Count++;
            }
        }
    }

    /**
     * Tears down login state in order: the YeaLinkManager connection, SDK user data, SDK logout,
     * then Config, and finally tells the page isLogin(null).
     */
    public void logout() {
        YeaLinkManager.getInstance().disconnect();
        //清除sdk用户数据
        BlueControlHelpUtils.getInstance().cleanUserDataSdk();
        // 退出登录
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

    private void initWebViewListener() {
        // A long press on an image or linked image offers to save it and consumes the event; other
        // long presses return false so the WebView handles them.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = mWebView.getHitTestResult();
                int type = result.getType();
                if (type == WebView.HitTestResult.IMAGE_TYPE  ||   // 点击图片时，获取图片的URL
                        type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {   // 点击含有超链接的图片时
                    AlertDialog.Builder builder = new AlertDialog.Builder(WebPhotoActivity.this);
                    builder.setTitle("提示");
                    builder.setMessage("保存图片到本地");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            // 自定义下载图片的方法
                            String picPath = result.getExtra();  // 获取图片的路径
                            DownWebviewPicUtil.downPic(WebPhotoActivity.this, picPath, new DownWebviewPicUtil.DownFinishListener() {
                                @Override
                                public void onFinish(final int answer) {
                                    // The toast is posted to the UI thread whatever thread
                                    // onFinish is called on; answer 0 means success and any other
                                    // value failure.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (answer == 0) {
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
                        public void onClick(DialogInterface arg0, int arg1) {
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Set on a main-frame error while the view's URL equals "/WebH5", and on any HTTP error;
     * cleared when a page finishes loading.
     */
    protected boolean isLoadError;

    /**
     * Handles every navigation itself: shouldOverrideUrlLoading always returns true, so the
     * WebView never follows a link on its own.
     */
    protected class CustomWebViewClient extends WebViewClient {

        @TargetApi(21)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Requests go to the cache interceptor; a null response lets the WebView load from the
            // network as usual. API 21+ uses this overload and older versions the one below.
            WebResourceResponse response = WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
            return response;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            WebResourceResponse response = WebViewCacheInterceptorInst.getInstance().interceptRequest(url);
            return response;
        }

        //过滤重复操作 设定小于 50ms的跳转间隔为重复操作，进行拦截
        private String redirectLastUrl = null;
        private long redirectLastTime = 0;
        private static final long REDIRECT_TIME = 50;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {

            //过滤重复操作
            if (TextUtils.equals(url, redirectLastUrl)) {
                long nowTime = System.currentTimeMillis();
                if (REDIRECT_TIME > nowTime - redirectLastTime) {
                    LogUtils.e("interrupt redirect Url：" + url);
                    return true;
                } else {
                    redirectLastTime = nowTime;
                    LogUtils.e("redirect Url：" + url);
                }
            }
            // The last URL is stored even for URLs that will be handed to other apps below.
            redirectLastUrl = url;

            String scheme = Uri.parse(url).getScheme();
            if (scheme != null) {
                scheme = scheme.toLowerCase();
            }
            // A payment order address sets isWeiXin, so onResume opens the order list once the
            // user comes back from paying.
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                if (url.indexOf("pages/myinfo/order/list/carOrder/carOrder?type=pay") != -1) {
                    isWeiXin = true;
                } else {
                    LogUtils.e("Web地址：" + url);
                }
            }

            /*
             * 支付游览器打开支付宝微信
             * **/
            if(url.startsWith("alipays://platformapi/startApp?")||url.startsWith("weixin://wap/pay?")){
                try{
                    Intent intent  = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }catch(Exception e){

                }

                return  true;
            }else if (url.contains("platformapi/startapp")) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);

                } catch (Exception e) {
                }
                return true;
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && url.contains("platformapi") && url.contains("startapp")) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e1) {
                }
            } else if (url.contains(".apk")) {
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    // 未安装对应应用时忽略
                }
            } else if (url.startsWith("http://") || url.startsWith("https://")) {
                if (url.indexOf("pages/myinfo/order/list/carOrder/carOrder?type=pay") != -1) {
                    isWeiXin = true;
                } else {
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Referer", "https://webapp.example");
                    view.loadUrl(url, extraHeaders);
                    return true;

                }
            } else if (url.startsWith("amazfit")) {//华米登陆打开方式
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                }
            } else {
                // Any other scheme is loaded in the WebView directly.
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Timber.tag("WebView onPageStarted()").w(view.getTitle() + " " + url);
            // showBottomNavibar gets whether the address is the home page.
            showBottomNavibar(RegexUtil.isHomeUrlnew(url));
            // Network images stay blocked until onPageFinished reports full progress, so text
            // renders first.
            view.getSettings().setBlockNetworkImage(true);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // onPageFinished can fire before loading ends; below 100% progress nothing happens,
            // and images stay blocked.
            if (view.getProgress() < 100) {
                return;
            }
            view.getSettings().setBlockNetworkImage(false);
            Timber.tag("WebView oPageFinished()").w(view.getTitle() + " " + url);
            LogUtils.e("成功加载的界面：" + view.getUrl());
            if (null != mWebView && RegexUtil.isAppUrl(url)) {
                // Login info is sent only for app pages and again on every such page load.
                sendH5UserInfo();
            }
            isLoadError = false;
            if (RegexUtil.isHomeDismissLoading(url)) {
                isFirstLoadH5 = false;
                logLoadingState();
            }
            // The header hide for the car-choice page runs once: isCarChoose is cleared right
            // after it.
            if (RegexUtil.isWitCarChoose(url) && isCarChoose) {
                loadJavascript("showHeader(false)");
                isCarChoose = false;
            }

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Timber.tag("Web onReceivedError()").w(view.getTitle() + " " + failingUrl);
            // On API 23+ the newer overload below handles errors, and its super call reaches this
            // method for main-frame requests, so returning avoids handling them twice.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            if (null == mWebView) {
                return;
            }
            if (view.getUrl() != null && "/WebH5".equals(view.getUrl())) {
                isLoadError = true;
            }
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

            Timber.tag("Web onReceivedError()").w(view.getTitle() + " " + error.toString());

            if (null == mWebView) {
                return;
            }
            // Only a main-frame failure while the view's URL equals "/WebH5" marks a load error.
            if (view.getUrl() != null && request.isForMainFrame() && "/WebH5".equals(view.getUrl())) {
                isLoadError = true;
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            int statusCode = 0;
            // statusCode stays 0 only where getStatusCode is unavailable; the method itself is
            // called on API 21+.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                statusCode = errorResponse.getStatusCode();
            }
            Timber.tag("onReceivedHttpError()").w(view.getTitle() + " " + errorResponse.toString());
            LogUtils.e("当前页面返回码:" + statusCode + "    访问地址：" + view.getUrl());
            LogUtils.e(view.getTitle() + " " + errorResponse.toString());
            // Any HTTP error, including one for a subresource, also ends the first-load state and
            // marks a load error.
            isFirstLoadH5 = false;
            logLoadingState();
            if (isLoadError == false) {
                isLoadError = true;
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Timber.tag("onReceivedSslError()").w(view.getTitle() + " " + error.toString());
            // 证书校验失败时终止加载
            handler.cancel();
        }
    }

    public void logLoadingState() {
        // Logs both loading flags; the isUserLoad branch does nothing more.
        Timber.tag("isDismissLoading").w("isUserLoad:" + isUserLoad + "   isFirstLoadH5:" + isFirstLoadH5);
        if (isUserLoad) {

        }
    }

    public void showBottomNavibar(boolean isShow) {

    }

    public void uploadPicture() {

        // Two-way upload dialog: camera or album. Dismissing it answers both pending callbacks
        // with null.
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle("请选择上传方式");
        alertBuilder.setOnCancelListener(dialog -> {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }

            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
        });
        alertBuilder.setPositiveButton("相机", (dialog, which) -> {
            // With an earlier photo on disk, it is deleted on a background thread and mHandler
            // then shows the capture dialog; the permission check below is skipped in this path.
            if (!TextUtils.isEmpty(mLastPhotoPath)) {
                mThread = new Thread(() -> {
                    new File(mLastPhotoPath).delete();
                    mHandler.sendEmptyMessage(1);
                });
                mThread.start();
            } else {
                // Both CAMERA and RECORD_AUDIO are needed because the next dialog can record
                // video.
                if (ActivityCompat.checkSelfPermission(WebPhotoActivity.this, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(WebPhotoActivity.this, Manifest.permission.RECORD_AUDIO)
                                == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                } else {
                    // The pending callbacks are answered with null before the permission prompt,
                    // so the page is not left waiting while the user decides.
                    clearUploadCallbacks();
                    ActivityCompat.requestPermissions(WebPhotoActivity.this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, REQUEST_CODE_PERMISSION_CAMERA);
                }
            }
        });
        alertBuilder.setNegativeButton("相册", (dialog, which) -> chooseAlbumPic());
        alertBuilder.create().show();
    }

    /**
     * Photo or video: both write to a new UUID-named file and return under REQUEST_CODE_CAMERA, so
     * onActivityResult treats them the same.
     */
    private void takePhoto() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle("请选择拍照或录像");
        alertBuilder.setOnCancelListener(dialog -> {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }

            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
        });
        alertBuilder.setNegativeButton("拍照", (dialog, which) -> {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            StringBuilder fileName = new StringBuilder();
            fileName.append(UUID.randomUUID()).append("_upload.png");
            cameraType(takePictureIntent, fileName);
        });
        alertBuilder.setPositiveButton("录像", (dialog, which) -> {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            StringBuilder fileName = new StringBuilder();
            // EXTRA_VIDEO_QUALITY 1 asks the camera app for high-quality video; 0 would be low.
            takePictureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            fileName.append(UUID.randomUUID()).append("_video.mp4");
            cameraType(takePictureIntent, fileName);
        });
        alertBuilder.create().show();
    }

    private void cameraType(Intent takePictureIntent, StringBuilder fileName) {
        Uri uri = null;
        // Files go in the app's external Pictures directory, with the parent created on API 24+
        // before a FileProvider Uri is made for it.
        File mediaFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName.toString());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //大于7.0使用此方法
            if (!mediaFile.getParentFile().exists())
                mediaFile.getParentFile().mkdirs();
            takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority is the package name plus ".fileprovider" and must match the provider
            // the app declares; the same form is used in clipImage.
            uri = FileProvider.getUriForFile(getApplicationContext(), getApplicationInfo().packageName + ".fileprovider", mediaFile);

            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            //小于7.0使用此方法
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mediaFile));
        }
        // The absolute path is saved before launch, because the camera returns no data and
        // onActivityResult reads the file from this path.
        mCurrentPhotoPath = mediaFile.getAbsolutePath();
        startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
    }

    /**
     * 选择相册
     */
    private void chooseAlbumPic() {
        // Any MIME type is allowed, limited to openable content, through a system chooser; the
        // selection comes back as data.getData() under REQUEST_CODE_ALBUM.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent = Intent.createChooser(intent, "File Chooser");
        startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }

    public void initphoto() {
        // Item indexes: 0 picks from the gallery, 1 takes a photo, 2 cancels. Dismissing the
        // dialog answers the callbacks with null like cancel.
        String[] arrayCheckPhoto = new String[]{"从相册选择", "拍照", "取消"};
        AlertDialog.Builder dialogCheckPhone = new AlertDialog.Builder(this);
        dialogCheckPhone.setTitle("上传照片");
        dialogCheckPhone.setOnCancelListener(dialog -> clearUploadCallbacks());
        dialogCheckPhone.setItems(arrayCheckPhoto, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                switch (i) {
                    case 0:
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        // ACTION_PICK on external images returns the chosen image Uri under
                        // REQUESTCODE_PICK.
                        startActivityForResult(intent, REQUESTCODE_PICK);


                        break;
                    case 1:

                        // With camera permission granted the camera starts at once; otherwise one
                        // of two explanation dialogs is shown.
                        if (ActivityCompat.checkSelfPermission(WebPhotoActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                            // Never asked, or a rationale is due: the dialog offers a new request
                            // (code 101). Asked before with no rationale means a permanent denial,
                            // so the dialog below points to app settings.
                            if (!cameraAsked || shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                                String rationale = "权限申请";
                                String photo = getString(R.string.photo1);
                                // Every button answers the pending callbacks with null first; the
                                // photo is not taken in this flow even if permission is granted.
                                showNotMissDialogRed(rationale, photo, "去授权", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (mUploadMessage != null) {
                                                    mUploadMessage.onReceiveValue(null);
                                                    mUploadMessage = null;
                                                }

                                                if (mUploadCallbackAboveL != null) {
                                                    mUploadCallbackAboveL.onReceiveValue(null);
                                                    mUploadCallbackAboveL = null;
                                                }
                                                cameraAsked = true;
                                                ActivityCompat.requestPermissions(WebPhotoActivity.this,
                                                        new String[]{Manifest.permission.CAMERA}, 101);

                                            }
                                        }, "暂不授权"
                                        , new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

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
                            } else {
                                String rationale = "权限申请";
                                String photo = getString(R.string.photo);
                                showNotMissDialogRed(rationale, photo, "去设置", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                if (mUploadMessage != null) {
                                                    mUploadMessage.onReceiveValue(null);
                                                    mUploadMessage = null;
                                                }

                                                if (mUploadCallbackAboveL != null) {
                                                    mUploadCallbackAboveL.onReceiveValue(null);
                                                    mUploadCallbackAboveL = null;
                                                }

                                                toSelfSetting(WebPhotoActivity.this);

                                            }
                                        }, "取消"
                                        , new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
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
                            }
                        } else {
                            // Same capture as the photo option in takePhoto, with a UUID-named PNG
                            // file.
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            StringBuilder fileName = new StringBuilder();
                            fileName.append(UUID.randomUUID()).append("_upload.png");
                            cameraType(takePictureIntent, fileName);
                        }
                        break;
                    case 2:
                        clearUploadCallbacks();
                        break;
                }
            }
        });
        dialogCheckPhone.create().show();
    }

    /**
     * Each pending chooser callback gets exactly one value; null tells the page nothing was
     * chosen, and clearing the fields stops a second answer.
     */
    private void clearUploadCallbacks() {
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
