/*
 * Hosts an H5 page in a WebView and bridges it to native features in both directions. The page
 * reaches native code through the Android2Js object registered as "js2android", and native code
 * answers by calling page functions through loadJavascript. File-chooser requests arrive from
 * MyWebChromeClient and start an image picker. onActivityResult then compresses, crops or rotates
 * the images and answers whichever stored ValueCallback is pending, nulling it afterwards.
 * CustomWebViewClient decides where each navigation goes, sends login data to the page when an app
 * page finishes, and tracks load errors in shared flags. Other result codes continue the
 * call-screening and battery-exemption flow, return QR scans, and upload ID images.
 */
package com.quarero.newRetail.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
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
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.quarero.app.common.utils.FileUtils;
import com.quarero.app.common.utils.ImageUtils;
import com.quarero.app.common.utils.LogUtils;
import com.quarero.app.common.utils.NetworkUtils;
import com.quarero.app.common.utils.TimeUtils;
import com.quarero.app.common.utils.ToastUtils;
import com.quarero.app.common.utils.webview.AgentWebConfig;
import com.quarero.app.common.utils.webview.AgentWebUtils;
import com.quarero.app.common.utils.webview.VideoImpl;
import com.quarero.newRetail.R;
import com.quarero.newRetail.activity.MainActivity;
import com.quarero.newRetail.blue.BlueControlHelpUtils;
import com.quarero.newRetail.blue.interfaces.BlueSdkListener;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.constant.H5Config;
import com.quarero.newRetail.dialog.AdvertisingDialog;
import com.quarero.newRetail.jsinteraction.Android2Js;
import com.quarero.newRetail.mananger.YeaLinkManager;
import com.quarero.newRetail.model.JsLocation;
import com.quarero.newRetail.utils.BitmapCompressUtil;
import com.quarero.newRetail.utils.CacheUtils;
import com.quarero.newRetail.utils.LogUtil;
import com.quarero.newRetail.utils.PhotoBitmapUtils;
import com.quarero.newRetail.utils.RegexUtil;
import com.quarero.newRetail.utils.SPUtil;
import com.quarero.newRetail.view.MyWebChromeClient;
import com.trustkernel.kppsdkv2.digitalkey.exception.KPPException;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelector;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

import timber.log.Timber;

/**
 * Implements OpenFileChooserCallBack because initWebView passes this fragment to
 * MyWebChromeClient, which routes the page's file inputs to openFileChooserCallBack or
 * showFileChooserCallBack.
 */
public class CircleFragmentNew extends BaseFragment implements View.OnClickListener, MyWebChromeClient.OpenFileChooserCallBack {
    WebView mWebView;
    private MyWebChromeClient mChromeClient;
    /**
     * Set by the error callbacks when a load fails, and cleared in onPageFinished once a page
     * reaches full progress.
     */
    protected boolean isLoadError;
    /**
     * Read only in onPageFinished: when true and the finished URL passes RegexUtil.isWitCarChoose,
     * the page header is hidden once and the flag drops back to false.
     */
    private boolean isCarChoose = false;
    /**
     * Lets onResume reload the home page on the first resume only.
     */
    private boolean isFirstLoad = true;
    /**
     * Cleared when the home page finishes, or on the first HTTP error; logLoadingState logs it.
     */
    private boolean isFirstLoadH5 = true;
    private boolean isUserLoad = true;
    /**
     * Single-Uri callback of the older chooser path. It is held until a picker, crop or cancel
     * result answers it, then set to null so it is never answered twice.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Result code for the call-screening role request; its result goes on to the
     * battery-optimization check.
     */
    private static final int REQUEST_ROLE = 12001;
    private static final int REQ_CLIP_IMAGE = 18;
    private static final int REQ_FILE_PICKER = 19;
    private static long backClickTime;
    /**
     * Set by clipImage before the crop activity starts. uploadImage2WebView relies on it to find
     * the crop output inside the compress cache.
     */
    private String clipImageName;
    private boolean isBlueAuthSuccess = false;
    /**
     * Gate for sendH5UserInfo; while it is true, every finished app page gets the login data
     * pushed again.
     */
    private boolean sendH5IsLogin = true;
    /**
     * Counts how many times isLogin(...) was sent to the page.
     */
    private int sendH5Count = 0;
    private int currentTabIndex;
    private AMapLocationClient mLocationClient = null;


    private MainActivity mainActivity;

    /**
     * On a successful fix it saves the city and coordinates to Config and SPUtil, and stores a
     * JSON JsLocation under APP_CURRENT_LOCATION. A non-zero error code is only logged, so
     * location keeps running until a fix succeeds. mLocationClient must be set before this
     * callback fires, or the stop call throws.
     */
    private AMapLocationListener mLocationListener = (AMapLocation location) -> {
        if (location != null) {
            if (location.getErrorCode() == 0) {
                Timber.w("phone latitude:" + location.getLatitude() + " longtitude:" + location.getLongitude());
                Config.currentCity = location.getCity();
                SPUtil.putString("APP_CURRENT_CITY", location.getCity());
                SPUtil.putString("MAP_ADDRESS_LATITUDE", "" + location.getLatitude());
                SPUtil.putString("MAP_ADDRESS_LONGITUDE", "" + location.getLongitude());
                JsLocation jsLocation = new JsLocation();
                jsLocation.setCity(location.getCity());
                jsLocation.setProvince(location.getProvince());
                jsLocation.setCityCode(location.getCityCode());
                jsLocation.setAdCode(location.getAdCode());
                jsLocation.setLatitude("" + location.getLatitude());
                jsLocation.setLongitude("" + location.getLongitude());
                jsLocation.setAddress(location.getAddress());
                String locationJson = new Gson().toJson(jsLocation);
                SPUtil.putString("APP_CURRENT_LOCATION", locationJson);
                Log.d("首页定位", locationJson);
                Log.v("zsjdinwgei", locationJson);
                // 定位成功一次后停止定位
                mLocationClient.stopLocation();
                // onDestroy releases the client, so taking another fix needs a new
                // AMapLocationClient.
                mLocationClient.onDestroy();
            } else {
                Timber.tag("onLocationChanged()")
                        .w("location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
            }
        }
    };

    // 0: 初始化蓝牙控车SDK，1: 登录SDK
    private Handler blueHandler = new Handler(new Handler.Callback() {
        // The steps are chained. When initSdk succeeds it posts 1, and when loginSdk succeeds it
        // posts 2, which matches neither branch and ends the chain. Failures are only logged and
        // stop the chain. Returning true marks every message as handled.
        @Override
        public boolean handleMessage(Message msg) {
            int what = msg.what;
            if (what == 0) {
                Timber.i("blueHandler 进来了");
                // The enroll implementation is set under the same "BaseFragment" tag before
                // initSdk runs with that tag.
                BlueControlHelpUtils.getInstance().setDKDEnrollImplSdk("BaseFragment", getActivity());
                BlueControlHelpUtils.getInstance().initSdk(new BlueSdkListener() {
                    @Override
                    public void onSuccess() {
                        blueHandler.sendEmptyMessage(1);
                    }

                    @Override
                    public void onFailure(KPPException error) {
                        Timber.i("initSdk 控车初始化失败" + error.getMessage());
                    }
                }, "BaseFragment");
            } else if (what == 1) {
                BlueControlHelpUtils.getInstance().loginSdk(new BlueSdkListener() {
                    @Override
                    public void onSuccess() {
                        Timber.i("loginSdk Success");
                        blueHandler.sendEmptyMessage(2);
                    }

                    @Override
                    public void onFailure(KPPException error) {
                        Timber.i("loginSdk 控车初始化失败" + error.getMessage());
                    }
                });
            }
            return true;
        }
    });

    /**
     * Starts MainActivity, not this fragment. A non-Activity context has no task to launch into,
     * so FLAG_ACTIVITY_NEW_TASK is added, which the platform requires in that case.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {

        return R.layout.fragment_circle_new;
    }


    /**
     * Runs setup before the first loadUrl so the clients and the js2android interface are in place
     * before the page runs. The advertising dialog is created only once.
     */
    @Override
    protected void init() {
        mWebView = mLayout.findViewById(R.id.webview);

        // 0 is fully transparent, so the layout behind shows through until the page paints.
        mWebView.setBackgroundColor(0); // 设置背景色
        initWebView(mWebView);
        mWebView.loadUrl("https://superapp.example/H5-PK/#/pages/hero/index/index");
        if (adDialog == null)
            adDialog = new AdvertisingDialog(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mWebView!=null && isFirstLoad){
            isFirstLoad = false;
            mWebView.loadUrl("https://superapp.example/H5-PK/#/pages/hero/index/index");

        }

    }

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        mUploadMessage = uploadMsg;
        selectImg(REQ_FILE_PICKER);
    }

    private ValueCallback<Uri[]> mUploadCallbackAboveL;


    @Override
    public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback) {
        mUploadCallbackAboveL = filePathCallback;
        if (H5Config.uploadImgNeedCut.equals("need")) {
            selectImg(REQ_FILE_PICKER);
        } else {
            selectImg(518);

        }

    }

    /**
     * Opens the multi-image picker with a camera entry. The chosen paths come back in
     * onActivityResult under chooseTypeReq as the "select_result" string list.
     */
    private void selectImg(int chooseTypeReq) {
        Log.d("selectImg", chooseTypeReq + "看进入那个");
        MultiImageSelector.create()
                .showCamera(true)
                .multi()
                .start(this, chooseTypeReq);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The call-screening role result is not checked; the battery-exemption step follows
        // whether or not the role was granted.
        if (requestCode == REQUEST_ROLE) {
            checkRequestIgnoreBatteryOptimization();
        } else if (requestCode == 10013) {
            // Refusing the exemption only shows a warning; the YeaLink SDK screen still opens.
            if (resultCode != Activity.RESULT_OK) {
                Toast.makeText(getActivity(), R.string.refuse_battery_ignore_warn, Toast.LENGTH_SHORT).show();
            }
            YeaLinkManager.getInstance().toSdkActivityNeedCheckSdk(getActivity());
        }
        // Every result is also forwarded to UMShareAPI so its share and login flows can finish.
        // This runs before the branches, some of which return early.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
        Log.d("选图", JSON.toJSONString(data));
        Log.d("requestCode", requestCode + "");
        // 514 and 515 only notify the page through toNow() or getPictureList(), and only when data
        // is non-null.
        if (data != null && requestCode == 514) {
            Log.d("requestCode", "1看进入那个");

            loadJavascript("toNow()");
        } else if (data != null && requestCode == 515) {
            Log.d("requestCode", "2看进入那个");

            loadJavascript("getPictureList()");
        } else if (requestCode == REQ_FILE_PICKER) {
            Log.d("requestCode", "3看进入那个");

            // A null Intent means the picker was cancelled. Answering with null tells the WebView
            // no file was chosen.
            if (data == null) {
                uploadImage2WebView(null);
                return;
            }
            List<String> paths = data.getStringArrayListExtra("select_result");
            String path = null;
            // Only the first selected path is used on this path.
            if (null != paths && paths.size() > 0) {
                path = paths.get(0);
            }

            if (TextUtils.isEmpty(path)) {
                uploadImage2WebView(null);
                return;
            }
            final String finalPath = path;
            // Decodes the whole image and compresses it to a JPEG named by
            // System.currentTimeMillis() in external storage, then crops the compressed copy. Only
            // success(String) and fail are wired here; a failure answers the pending callback with
            // null.
            BitmapCompressUtil.compressBmpToFile(BitmapFactory.decodeFile(path), new File(Environment.getExternalStorageDirectory() + "/" + System.currentTimeMillis() + ".jpg"), new BitmapCompressUtil.CallBack() {
                @Override
                public void success() {

                }

                @Override
                public void success(String path) {
                    LogUtil.e("compress", new File(finalPath).length() + "");
                    // Logs the byte sizes before and after compression for comparison.
                    LogUtil.e("compress", new File(path).length() + "");
                    clipImage(path);
                }

                @Override
                public void fail(String reason) {
                    uploadImage2WebView(null);
                }
            });
        } else if (requestCode == REQ_CLIP_IMAGE) {
            Log.d("requestCode", "4看进入那个");

            // A null data here (crop cancelled) reaches uploadImage2WebView as null and answers
            // the callback with null.
            uploadImage2WebView(data);
        } else if (requestCode == IntentIntegrator.REQUEST_CODE) {
            Log.d("requestCode", "5看进入那个");

            // getContents() is null when the scan was cancelled or read nothing. Otherwise the
            // text is passed through toJsArgument so getStatus receives a valid JS literal.
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                if (result.getContents() == null) {
                    // 扫描失败
                    ToastUtils.showShort("扫描失败");
                } else {
                    // 扫描成功
                    loadJavascript("getStatus(" + toJsArgument(result.getContents()) + ")");
                }
            }
        } else if (requestCode == Android2Js.WEBVIEW_CODE) {
            Log.d("requestCode", "6看进入那个");

            // Config.getUid3A() is placed into the call text unquoted, so its string form must
            // already be a valid JS expression.
            loadJavascript("getParams(" + Config.getUid3A() + ")");
        } else if (requestCode == 516 || requestCode == 517) {
            Log.d("requestCode", "7看进入那个");

            if (data != null) {
                // Code 516 sends type "0" and 517 sends "1". The first image is Base64-encoded
                // into a JSON object, for example {"type":"0","img":"..."}, and its toString()
                // text becomes the argument to UploadNegative.
                List<String> paths = data.getStringArrayListExtra("select_result");
                String path = null;
                if (null != paths && paths.size() > 0) {
                    path = paths.get(0);
                }

                if (!TextUtils.isEmpty(path)) {

                    JsonObject id_card_base64 = new JsonObject();
                    id_card_base64.addProperty("type", requestCode == 516 ? "0" : "1");//除了类型0 外均为1
                    id_card_base64.addProperty("img", imageToBase64(path));
                    loadJavascript("UploadNegative(" + id_card_base64 + ")");
                }
            }
        } else if (
                requestCode == 518) {
            Log.d("requestCode", "8看进入那个");

            if (data != null) {
                // Compresses all chosen paths into compressResult. finalResults is sized by the
                // number of picked paths and filled by index from the compressed files.
                List<String> paths = data.getStringArrayListExtra("select_result");
                for (int i = 0; i < paths.size(); i++) {
                    LogUtil.e("compressMulti", new File(paths.get(i)).length() + "");
                }
                List<String> compressResult = new ArrayList<>();

                final Uri[] finalResults = new Uri[paths.size()];
                BitmapCompressUtil.compressMultiBmpToFile(paths, compressResult, new BitmapCompressUtil.CallBack() {
                    @Override
                    public void success() {
                        for (int i = 0; i < compressResult.size(); i++) {

                            LogUtil.e("compressMulti", new File(compressResult.get(i)).length() + "");

                        }
                        for (int i = 0; i < compressResult.size(); i++) {
                            finalResults[i] = Uri.fromFile(new File(compressResult.get(i)));

                        }
                        // Any image whose EXIF rotation is not 0 is replaced by the rotated copy
                        // from amendRotatePhoto, so the page receives upright images.
                        for (int i = 0; i < compressResult.size(); i++) {
                            LogUtil.e("图片旋转角度", PhotoBitmapUtils.readPictureDegree(compressResult.get(i)) + "");
                            if (PhotoBitmapUtils.readPictureDegree(compressResult.get(i)) != 0) {
                                finalResults[i] = Uri.fromFile(new File(PhotoBitmapUtils.amendRotatePhoto(compressResult.get(i), getActivity())));
                            }

                        }

                        // The array callback gets every image, while the single-Uri callback gets
                        // only the first. Both are nulled after use.
                        if (mUploadCallbackAboveL != null) {
                            mUploadCallbackAboveL.onReceiveValue(finalResults);
                            mUploadCallbackAboveL = null;
                        }
                        if (mUploadMessage != null) {
                            mUploadMessage.onReceiveValue(finalResults[0]);
                            mUploadMessage = null;
                        }

                    }

                    @Override
                    public void success(String path) {

                    }

                    @Override
                    public void fail(String reason) {
                        uploadImage2WebView(null);
                    }
                });


            } else {
                // Cancel on the multi path answers both pending callbacks with null.
                if (null != mUploadCallbackAboveL) {
                    mUploadCallbackAboveL.onReceiveValue(null);
                    mUploadCallbackAboveL = null;
                }
                if (null != mUploadMessage) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                Log.d("requestCode", "9看进入那个");


            }
        }
    }


    /**
     * Returns value unchanged in form when it parses as JSON, so "42" stays 42 and {"id":1} stays
     * an object. When parsing throws, for example on a lone "{", Gson quotes it into the string
     * literal "\"{\"". The result can be placed directly inside a JS call.
     */
    private static String toJsArgument(String value) {
        try {
            return new JsonParser().parse(value).toString();
        } catch (RuntimeException e) {
            return new Gson().toJson(value);
        }
    }

    /**
     * Below KitKat the script runs as a javascript: URL with no result. From KitKat on,
     * evaluateJavascript returns the result, which is only logged. mWebView must already exist,
     * and WebView calls belong on the UI thread.
     */
    public void loadJavascript(String js) {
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
     * Returns early only when the system exemption screen was started; its result comes back as
     * 10013, and onActivityResult opens the SDK screen from there. In every other case the SDK
     * screen opens from here.
     */
    private void checkRequestIgnoreBatteryOptimization() {
        if (hasIgnoreBatteryOptimization(getActivity())) {
            YeaLinkManager.getInstance().toSdkActivityNeedCheckSdk(getActivity());
        } else if (requestIgnoreBatteryOptimization(getActivity())) {
            return;
        }

        YeaLinkManager.getInstance().toSdkActivityNeedCheckSdk(getActivity());
    }

    /**
     * Starts the request through the Activity, not the fragment. It returns false, and starts
     * nothing, when no settings screen can handle the intent.
     */
    public static boolean requestIgnoreBatteryOptimization(Activity activity) {
        Intent intent = new Intent(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, 10013);
            return true;
        }

        return false;
    }

    /**
     * The call-screening role is only requested when both the app's target SDK and the device are
     * at least Android S; otherwise it goes straight to the battery check.
     */
    private void checkRequestRole() {
        if (getActivity().getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.S ||
                Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            checkRequestIgnoreBatteryOptimization();
            return;
        }

        RoleManager roleManager = (RoleManager) getActivity().getSystemService(Context.ROLE_SERVICE);
        Intent intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING);
        startActivityForResult(intent, REQUEST_ROLE);
    }

    /**
     * Returns true below Android M, when PowerManager is missing, when the app is already exempt,
     * or when no settings screen can show the request. It is false only when a request could
     * actually be shown.
     */
    public static boolean hasIgnoreBatteryOptimization(Context context) {
        boolean hasIgnore = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String packageName = context.getPackageName();
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

            if (pm != null && !pm.isIgnoringBatteryOptimizations(packageName)) {
                // check if battery optimization is supported on system
                Intent intent = new Intent(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    hasIgnore = false;
                }
            }
        }

        return hasIgnore;
    }

    /**
     * Empties the compress cache first, then writes the crop output there under a fresh
     * clipImageName. The input file lives outside that cache, so it survives the delete.
     */
    private void clipImage(String path) {
        Uri uri = Uri.fromFile(new File(path));
        FileUtils.deleteDir(CacheUtils.getImageCompressCache());
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String packageName = getActivity().getApplicationInfo().packageName;
            String authority = packageName + ".fileprovider";
            Uri photoUri = FileProvider.getUriForFile(getActivity(), authority, new File(path));
            intent.setDataAndType(photoUri, "image/*");
        } else {
            intent.setDataAndType(uri, "image/*");
        }
        intent.putExtra("crop", "true");
        // Asks for a square 1:1 crop scaled to 320 by 320. return-data also puts the bitmap itself
        // in the result extras.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 320);
        intent.putExtra("outputY", 320);
        intent.putExtra("return-data", true);

        // Produces a name such as avatar_<current millis>.jpg; uploadImage2WebView rebuilds the
        // same path from it.
        clipImageName = String.format(Locale.getDefault(), "avatar_%d.jpg", TimeUtils.getNowTimeMills());
        Uri imageZipUri = Uri.fromFile(new File(CacheUtils.getImageCompressCache(), clipImageName));

        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageZipUri);
        intent.putExtra("circleCrop", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

        startActivityForResult(intent, REQ_CLIP_IMAGE);
    }

    /**
     * With data, the file path comes from clipImageName. If the extras carry a "data" bitmap, that
     * bitmap is written over the file as JPEG. If not, the path is still used and depends on the
     * crop app having written EXTRA_OUTPUT. The array callback takes priority; only one pending
     * callback is answered.
     */
    private void uploadImage2WebView(Intent data) {
        String localPath = "";
        if (data != null) {
            Bundle bundle = data.getExtras();
            localPath = new File(CacheUtils.getImageCompressCache(), clipImageName).getAbsolutePath();
            if (bundle != null) {
                Bitmap bitmap = bundle.getParcelable("data");
                FileUtils.writeFileFromIS(localPath, ImageUtils.bitmap2InputStream(bitmap, Bitmap.CompressFormat.JPEG), false);
            }
        }

        // An empty localPath (data was null) becomes a null Uri, which the WebView treats as a
        // cancelled choice.
        Uri myUri = TextUtils.isEmpty(localPath) ? null : Uri.fromFile(new File(localPath));
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(
                    myUri == null ? null : new Uri[]{myUri});
            mUploadCallbackAboveL = null;
        } else if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(myUri);
            mUploadMessage = null;
        }
    }

    /**
     * Returns null for an empty path or on any read error. NO_WRAP keeps the Base64 on one line so
     * it can be embedded in a JSON or JS string.
     */
    public static String imageToBase64(String imgFile) {
        if (TextUtils.isEmpty(imgFile)) {
            return null;
        }
        FileInputStream fis = null;
        String encodedImg = null;
        try {
            fis = new FileInputStream(imgFile);
            byte[] bytes = new byte[fis.available()];
            fis.read(bytes);
            encodedImg = Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null)
                    fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return encodedImg;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(WebView mWebView) {
        WebSettings settings = mWebView.getSettings();
        boolean isConnected = NetworkUtils.isConnected(getActivity().getApplicationContext());
        if (isConnected) {
            //有网络连接
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            //webview从本地缓存中加载页面
        }

        //设置是否可以与Javascript交互
        settings.setJavaScriptEnabled(true);
        //设置是否允许从file文件访问, 默认是ture
        settings.setAllowFileAccess(false);
        //设置WebView保存密码信息, 默认是ture
        settings.setSavePassword(false);
        // 不支持缩放
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        //如果仅仅是需要加载本地的H5页面，可以设置此方法禁用权限，增强安全性。
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setUseWideViewPort(true);//一定设。否则H5页面显示不全面
        settings.setLoadWithOverviewMode(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP content without all of it being
            // blocked.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }


        // 是否自动打开窗口, 简单来说如果加载的html中存在javascript, 是否允许脚本自动打开新的窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置编码格式
        settings.setDefaultTextEncodingName("utf-8");
        //设置默认的字体大小
        settings.setDefaultFontSize(16);
        //可以设置一些适合手机的最小字体, 默认为8, 网页上12号字是一个WebView的基准(即:网页上设置6号字, 在WebView上仍然是12号字)
        settings.setMinimumFontSize(12);
        //设置地理信息可用
        settings.setGeolocationEnabled(true);
        //设置DOM存储API是开启的
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);

        String appCacheDir = AgentWebConfig.getCachePath(mWebView.getContext());
        Timber.tag("BaseFragment").w("WebView appcache:%s", AgentWebConfig.getCachePath(mWebView.getContext()));

        // Geolocation data, databases and app cache all share the directory from AgentWebConfig.
        settings.setGeolocationDatabasePath(appCacheDir);
        settings.setDatabasePath(appCacheDir);
        settings.setAppCachePath(appCacheDir);
        // Long.MAX_VALUE places no limit on the app cache size.
        settings.setAppCacheMaxSize(Long.MAX_VALUE);

        mChromeClient = new MyWebChromeClient(getActivity(), new VideoImpl(getActivity(), mWebView), this);
        mWebView.setWebChromeClient(mChromeClient);
        mWebView.setWebViewClient(new CustomWebViewClient());
        //无滚动条
        mWebView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // The host Activity is cast to MainActivity, so this fragment only works inside
        // MainActivity. The bridge object must be initialized before it is exposed to the page as
        // js2android.
        Android2Js.init((MainActivity) getActivity(), mWebView);
        mWebView.addJavascriptInterface(Android2Js.getInstance(), "js2android");
    }

    /**
     * Tears down native sessions before telling the page. The YeaLink connection drops and the
     * car-control SDK data is cleared; its logout callbacks do nothing. Config is cleared, and
     * isLogin(null) tells the page the user is logged out.
     */
    public void logout() {
        YeaLinkManager.getInstance().disconnect();
        BlueControlHelpUtils.getInstance().cleanUserDataSdk();
        BlueControlHelpUtils.getInstance().logoutSdk(new BlueSdkListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(KPPException error) {

            }
        });
        Config.clear();
        isBlueAuthSuccess = false;
        loadJavascript("isLogin(null)");
    }

    @Override
    public void onClick(View v) {


    }

    /**
     * Routes each navigation to an external app, a reload with headers, or a plain load. It also
     * caches resources through WebViewCacheInterceptorInst and updates the load-error flags.
     */
    protected class CustomWebViewClient extends WebViewClient {

        /**
         * Together with redirectLastTime, this drops a repeat of the same URL arriving within
         * REDIRECT_TIME milliseconds.
         */
        private String redirectLastUrl = null;
        private long redirectLastTime = 0;

        private static final long REDIRECT_TIME = 50;

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // The interceptor returns a cached response or null; null lets the WebView fetch from
            // the network.
            return WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
        }

        /**
         * 兼容API 21之前版本
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return WebViewCacheInterceptorInst.getInstance().interceptRequest(url);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            //处理快速点击，导致webView重定向
            if (TextUtils.equals(url, redirectLastUrl)) {
                long now = System.currentTimeMillis();
                long tInterval = now - redirectLastTime;
                if ((REDIRECT_TIME > tInterval)) {
                    LogUtils.e("interrupt redirect Url：" + url);
                    return true;
                }
                redirectLastTime = now;
                LogUtils.e("redirect Url：" + url);
            }
            redirectLastUrl = url;

            // The scheme is only used for logging; routing below works on the raw URL string.
            String scheme = Uri.parse(url).getScheme();
            if (scheme != null) scheme = scheme.toLowerCase();
            if (("http".equalsIgnoreCase(scheme)) || ("https".equalsIgnoreCase(scheme))) {
                LogUtils.e("Web地址：" + url);
            }
            // Payment app links are opened with ACTION_VIEW. If no app can handle them,
            // startActivity throws and the toast says no payment app is installed.
            if (url.startsWith("alipays://platformapi/startApp?") || url.startsWith("weixin://wap/pay?")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "未安装支付应用", Toast.LENGTH_SHORT).show();
                }
            } else if (url.contains("platformapi/startapp")) {
                try {
                    // Parses intent:-style URIs, adds BROWSABLE, and clears the component and
                    // selector. Only activities that accept browsable links can then receive it,
                    // not a component named inside the URL.
                    Intent intent = Intent.parseUri(url,
                            Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                }
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && url.contains("platformapi") && url.contains("startapp")) {
                try {
                    Intent intent = Intent.parseUri(url,
                            Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                }
            } else if (url.contains(".apk")) {
                // 判断拦截url链接是否是指向apk的文件，如果是，就调用系统浏览器下载
                // 指定调用浏览器的Action
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    // 未安装对应应用时忽略
                }
            } else if (url.startsWith("http://") || url.startsWith("https://")) {
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Referer", "https://superapp-uat.example");
                view.loadUrl(url, extraHeaders);
                return true;
            } else if (url.startsWith("amazfit")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                }
            } else {
                // Any other scheme is loaded in the WebView itself.
                view.loadUrl(url);
            }
            // Returning true means the WebView never navigates on its own; each branch has already
            // handled or dropped the URL.
            return true;
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Timber.tag("WebView onPageStarted()").w(view.getTitle() + " " + url);
            showBottomNavibar(RegexUtil.isHomeUrlnew(url));
            //解决webview加载的时候页面闪烁的问题
            view.getSettings().setBlockNetworkImage(true);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (view.getProgress() < 100) {
                return;
            }
            //解决webview加载的时候页面闪烁的问题
            view.getSettings().setBlockNetworkImage(false);
            Timber.tag("WebView oPageFinished()").w(view.getTitle() + " " + url);


            //webView加载成功
            LogUtils.e("成功加载的界面：" + view.getUrl());
            if (mWebView != null && RegexUtil.isAppUrl(url)) {
                //发送一些 APP信息给H5
                sendH5UserInfo();
            }
            if (isLoadError) {
                isLoadError = false;
            }
            if (RegexUtil.isHomeDismissLoading(url)) {
                isFirstLoadH5 = false;
                logLoadingState();
            }


            if (RegexUtil.isWitCarChoose(url) && isCarChoose) {

                loadJavascript("showHeader(false)");
                isCarChoose = false;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Timber.tag("Web onReceivedError()").w(view.getTitle() + " " + failingUrl);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            if (mWebView != null && view.getUrl() != null && "/H5".equals(view.getUrl())) {
                isLoadError = true;
            }
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Timber.tag("Web onReceivedError()").w(view.getTitle() + " " + error.toString());
            if (mWebView != null && view.getUrl() != null && request.isForMainFrame()) {
                if ("/H5".equals(view.getUrl()))
                    isLoadError = true;
            }
        }

        /**
         * 处理http错误
         */
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            Timber.tag("onReceivedHttpError()").w(view.getTitle() + " " + errorResponse.toString());
            // getStatusCode needs Lollipop; earlier versions log 0.
            LogUtils.e("当前页面返回码:" + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? errorResponse.getStatusCode() : 0) + "    访问地址：" + view.getUrl());
            LogUtils.e(view.getTitle() + " " + errorResponse.toString());
            //webView加载失败
            if (isFirstLoadH5) {
                isFirstLoadH5 = false;
            }
            logLoadingState();
            if (!isLoadError) {
                isLoadError = true;
            }
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Timber.tag("onReceivedSslError()").w(view.getTitle() + " " + error.toString());
            // 证书校验失败时取消加载
            handler.cancel();
        }

    }

    /**
     * Reads the saved login state. If the app is marked logged in but has no APP_NO yet,
     * Android2Js.login() runs instead of the push. Otherwise getUserInfo's text is sent unquoted
     * to isLogin(...), so it must already be valid JSON or a JS literal.
     */
    private void sendH5UserInfo() {
        Log.d("BaseFragment", "sendH5UserInfo: " + sendH5IsLogin);
        if (sendH5IsLogin) {
            String appNo = SPUtil.getString("APP_NO", "");
            boolean appLogin = (boolean) SPUtil.getObject("APP_LOGIN", false);

            if (TextUtils.isEmpty(appNo) && appLogin) {
                Android2Js.getInstance().login();
            } else {
                String user = Android2Js.getInstance().getUserInfo();
                Log.d("BaseFragment", "sendH5UserInfo user: " + user);
                loadJavascript("isLogin(" + user + ")");
                sendH5Count++;
            }
        }
    }

    /**
     * Clears WebView caches with the view when one exists, and with only the Activity when it does
     * not.
     */
    private void clearWebCache() {

        if (mWebView != null) {
            AgentWebUtils.clearWebViewAllCache(getActivity(), mWebView);
        } else {
            AgentWebUtils.clearWebViewAllCache(getActivity());
        }

    }


    /**
     * Only logs isUserLoad and isFirstLoadH5; the isUserLoad branch has no body.
     */
    public void logLoadingState() {
        Timber.tag("isDismissLoading").w("isUserLoad:" + isUserLoad + "   isFirstLoadH5:" + isFirstLoadH5);
        if (isUserLoad) {
        }
    }

    @Override
    public void save(String content) {

    }

    /**
     * 是否显示bottombar
     *
     * @param isShow
     */
    public void showBottomNavibar(boolean isShow) {

    }

    /**
     * The return value is the opposite of "handled". It is false when the WebView consumed back by
     * stepping back in its history, and true when there is no history and the caller should handle
     * back itself.
     */
    public boolean goback() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return false;
        } else {
           return true;
        }
    }

    /**
     * Created once in init; it is not recreated while the fragment keeps it.
     */
    private AdvertisingDialog adDialog;
    private Dialog dialognew;


}
