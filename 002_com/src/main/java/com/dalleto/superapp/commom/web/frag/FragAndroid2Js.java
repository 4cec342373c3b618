/*
 * Bridges an H5 page in a WebView to native Android code. Page script calls the public
 * @JavascriptInterface methods, which read app state from Config and SPUtil, start activities
 * through the hosting WebFragment, check or request permissions, and send results back into the
 * page through loadJavascript. getInstance hands out one shared object, and init must give it the
 * fragment and WebView before any bridge call that uses mHost or mWebView; destroyWebFragment
 * clears both. Bridge calls arrive on the WebView's own bridge thread, so view and script work is
 * posted to the UI thread. The time of the last location prompt is kept in memory and in SPUtil so
 * that denial toasts stay throttled across launches.
 */
package com.dalleto.superapp.commom.web.frag;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSON;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dalleto.superapp.commom.base.BaseApp;
import com.dalleto.superapp.commom.callback.ResultCallback;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.dialog.DialogUtil;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.network.model.VehicleInfo;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.AMapManager;
import com.dalleto.superapp.commom.utils.BitmapUtil;
import com.dalleto.superapp.commom.utils.ClickUtils;
import com.dalleto.superapp.commom.utils.FileUtil;
import com.dalleto.superapp.commom.utils.LoginUtil;
import com.dalleto.superapp.commom.utils.PackageUtil;
import com.dalleto.superapp.commom.utils.PermissionsUtils;
import com.dalleto.superapp.commom.utils.PhoneNumberEncryptor;
import com.dalleto.superapp.commom.utils.PictureSelectorUtil;
import com.dalleto.superapp.commom.utils.SPVersion;
import com.dalleto.superapp.commom.utils.TampCacheUtils;
import com.dalleto.superapp.commom.web.H5Config;
import com.dalleto.superapp.commom.web.WebActivity;
import com.dalleto.superapp.commom.web.config.AgentWebUtils;
import com.dalleto.superapp.commom.web.config.JSUserInfo;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.jhrf.wxapi.WXManager;
import com.xuexiang.xutil.XUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * 与H5交互使用
 */
public class FragAndroid2Js implements PoiSearch.OnPoiSearchListener {

    /**
     * Request codes passed to startActivityForResult and PictureSelectorUtil.create. Results that
     * come back can be told apart only while these values stay distinct from each other and from
     * WEBVIEW_CODE.
     */
    public static final int JS2IMAGE = 512;
    public static final int JS2NOW = 514;
    public static final int JS2SHOW = 515;
    public static final int JS_FILE_PICKER = 516;
    public static final int JS_FILE_PICKER_BACK = 517;
    public static final int JS_IMG_PICKER = 518;
    public static final String SHARE_SCORE_0 = "0";
    /**
     * Request code for the login pages started by openKJPage and quickLoginPage; being static and
     * non-final, any code can reassign it.
     */
    public static int WEBVIEW_CODE = 769;

    private static final String TAG = "Android2Js";

    public static final int LOCATION_PERMISSION_CODE = 1281;
    private String mScore;
    private Dialog mProgressDialog = null;
    /**
     * Shared object returned by getInstance; init and destroyWebFragment write mWebView and mHost
     * on this object, whichever receiver they are called on.
     */
    private static FragAndroid2Js instance = null;
    /**
     * Target of loadJavascript and anchor for permission tip popups; null before init and after
     * destroyWebFragment.
     */
    private WebView mWebView;
    /**
     * Fragment that starts activities and provides the Activity. Most bridge methods use it
     * without a null check, so they need init to have run and destroyWebFragment not yet.
     */
    private WebFragment mHost;
    /**
     * Set only through setWebActivity. checkPer uses it to decide which component requests the
     * storage permission and shows the tip.
     */
    private WebActivity mWebActivity;
    /**
     * Wall-clock milliseconds of the last location permission request or denial toast. init loads
     * it from "weizhiTimeStamp", and it defaults to 0, so the first denial always passes the
     * 48-hour check in checkPer.
     */
    private long mTimeStamp;
    /**
     * 权限请求requestCode
     */
    private final int mRequestCode = 101;

    public FragAndroid2Js() {
    }

    /**
     * Writes mWebView and mHost to the static instance but mTimeStamp to the receiver, so the
     * three stay together only when called as getInstance().init(...).
     */
    public void init(WebFragment host, WebView webView) {
        this.instance.mWebView = webView;
        this.instance.mHost = host;
        this.initDialog();
        // Restores the persisted prompt time. Without it, the 48-hour throttle in checkPer would
        // restart on every launch.
        mTimeStamp = SPUtil.getLong("weizhiTimeStamp", 0);
    }

    /**
     * Drops the fragment and view so they are not kept alive by the shared bridge. After this,
     * loadJavascript and loadJavascriptNoReturn only log, and methods that use mHost must not be
     * called.
     */
    public void destroyWebFragment() {
        this.instance.mWebView = null;
        this.instance.mHost = null;
    }


    /**
     * Creates the object on the first call and returns that same object on every later call.
     */
    public static FragAndroid2Js getInstance() {
        if (instance == null) {
            instance = new FragAndroid2Js();
        }
        return instance;
    }

    public void setWebActivity(WebActivity webActivity) {
        this.mWebActivity = webActivity;
    }

    @JavascriptInterface
    public void logout() {
        appLogout();
    }

    /**
     * Shared by the logout bridge call and the reLogin confirmation, so both clear login state the
     * same way through CommonUseCase.
     */
    public void appLogout() {
        CommonUseCase.logout();
    }

    /**
     * Shows a blocking notice that the login has expired or is in use on another phone; nothing
     * changes until the dialog reports success.
     */
    @JavascriptInterface
    public void reLogin() {
        DialogUtil.show(mHost.requireActivity(), "您的登录信息已过期\n" + "或账号在其他手机上被登录，请重新登录！", new ResultCallback() {
            @Override
            public void onSuccess() {
                // Order matters here: login data is cleared first, syncH5Info then pushes the
                // logged-out state to the page, and only then does the login flow start, so the
                // page never sees stale user data beside the new login screen.
                FragAndroid2Js.this.appLogout();//清除用户登录信息
                FragAndroid2Js.this.mHost.syncH5Info();
                FragAndroid2Js.this.login();//重新登录
            }
        });
    }

    @JavascriptInterface
    public void gotoMyIndex() {
    }

    @JavascriptInterface
    public void login() {
        // Uses the WebView's context, so it needs init to have supplied mWebView. Posting true on
        // mallLiveData notifies any observers that login has been triggered.
        LoginUtil.jLoginEv(mWebView.getContext());
        LiveDataBus.mallLiveData.postValue(true);
    }

    /**
     * Bridge methods run off the UI thread, so the toast is posted to the host activity's UI
     * thread.
     */
    private void showToast(String content) {
        mHost.requireActivity().runOnUiThread(() -> ToastUtil.showShort(content));
    }

    /**
     * ACTION_DIAL only fills the dialer with the number, for example "tel:123"; the user still
     * places the call. Taps that ClickUtils judges too fast are dropped.
     */
    @JavascriptInterface
    public void call(String tel) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        // NEW_TASK lets the dialer open as a task of its own instead of on top of this one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mHost.startActivity(intent);
    }

    @JavascriptInterface
    public void changeHead() {
        // Asks the system for any content of image type; the chosen image comes back to the
        // fragment with request code JS2IMAGE.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("image/*");
        mHost.startActivityForResult(i, JS2IMAGE);
    }

    @JavascriptInterface
    public void send() {
        Intent i = new Intent();
        mHost.startActivityForResult(i, JS2NOW);
    }

    @JavascriptInterface
    public void getMsgState() {
        // Replies at once with every counter at zero; the page must define a global setMsgState
        // function to receive it.
        loadJavascript("setMsgState({inform:0,comment:0,activity:0,logistics:0})");
    }

    /**
     * The three strings are forwarded as extras. The type picks the request code: "晒图" gets
     * JS2SHOW and any other value, null included, gets JS2NOW.
     */
    @JavascriptInterface
    public void send(String type, String uuid, String lid) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        Intent i = new Intent();
        i.putExtra("type", type);
        i.putExtra("uuid", uuid);
        i.putExtra("lid", lid);
        int requestCode = JS2NOW;
        if ("晒图".equals(type)) {
            requestCode = JS2SHOW;
        }
        mHost.startActivityForResult(i, requestCode);
    }

    @JavascriptInterface
    public void sendShareContent(String type, String json) {
    }

    /**
     * The vehicle id is passed under the key "VIN", and FROM_WHERE is fixed to "JS" so the
     * receiving screen can tell the call came from the page.
     */
    @JavascriptInterface
    public void carteamHistory(String MyVehicleId, String customerType, String TruckTypeId) {
        Intent intent = new Intent();
        intent.putExtra("customerType", customerType);
        intent.putExtra("truckTypeId", TruckTypeId);
        intent.putExtra("VIN", MyVehicleId);
        intent.putExtra("FROM_WHERE", "JS");
        mHost.startActivity(intent);
    }

    /**
     * The second argument goes into the extra named truckTypeId, not into a vehicle key.
     */
    @JavascriptInterface
    public void trackHistory(String customerType, String MyVehicleId) {
        Intent intent = new Intent();
        intent.putExtra("customerType", customerType);
        intent.putExtra("truckTypeId", MyVehicleId);
        mHost.startActivity(intent);
    }

    @JavascriptInterface
    public void myCarteam(String TeamId, String customerType, String truckTypeId) {
        Intent intent = new Intent();
        intent.putExtra("customerType", customerType);
        intent.putExtra("truckTypeId", truckTypeId);
        intent.putExtra("TeamId", TeamId);
        mHost.startActivity(intent);
    }

    @JavascriptInterface
    public void showPKView(String customerType) {
    }

    @JavascriptInterface
    public void gotoOnlineWeb() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent();
        mHost.startActivity(intent);
    }

    @JavascriptInterface
    public void setTagBar(Boolean isShow, int position) {
    }

    /**
     * Null or empty routes are ignored; any other string goes to RouteUtil.navigate unchanged.
     */
    @JavascriptInterface
    public void openNativePage(String where) {
        if (TextUtils.isEmpty(where)) {
            return;
        }
        RouteUtil.navigate(where);
    }


    @JavascriptInterface
    public void startPush() {
        Intent intent = new Intent();
        mHost.startActivity(intent);
    }

    @JavascriptInterface
    public void goEfence() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent();
        mHost.startActivity(intent);
    }

    @JavascriptInterface
    public void realTimeMonitoring() {
    }

    @JavascriptInterface
    public void goCarLocation() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Opens the car location screen with customerType fixed to "1", ignoring any type the page
        // knows.
        Intent intent = new Intent();
        intent.putExtra("customerType", "1");
        mHost.startActivity(intent);
    }

    @JavascriptInterface
    public void goDDPai() {
        if (ClickUtils.isFastClick()) {
            return;
        }
    }


    /**
     * Builds a snapshot of the current user for the page as JSON. Mobile and user code pass
     * through PhoneNumberEncryptor, and the other fields are copied from Config and SPUtil as
     * stored. Each call also makes a new sign and writes it to Config.uuid, so calling this
     * changes shared state.
     */
    @JavascriptInterface
    public String getUserInfo() {
        JSUserInfo userInfo = new JSUserInfo();
        userInfo.setMobile(PhoneNumberEncryptor.encrypt(Config.getMobile()));
        userInfo.setUserCode(PhoneNumberEncryptor.encrypt(Config.getUserCode()));
        userInfo.setUserName(Config.getUserName());
        userInfo.setNo(Config.getNo());
        userInfo.setUserId(Config.getUserId());
        userInfo.setUserType(Config.getUserType());
        userInfo.setToken(Config.getToken());
        userInfo.setAaaToken(Config.getA3Token());
        userInfo.setAaaid(Config.getUid3A());
        userInfo.setUserLogo(SPUtil.getString("APP_USER_LOGO", ""));
        userInfo.setRefreshToken(Config.getRefreshToken());
        userInfo.setVin(Config.getVin());
        userInfo.setBrandId(Config.getBrandID());
        userInfo.setBrandName(Config.getBrandName());
        userInfo.setBrandNo(Config.getBrandNo());
        userInfo.setSeries_no(Config.getSeriesNo());
        userInfo.setAttribute4(Config.getAttribute4());
        userInfo.setTotalDistance(Config.getTotalDistance());

        // Joins fixed Build fields, so the same device always gives the same string and therefore
        // the same hashCode.
        String sign = "LT" +
                android.os.Build.BOARD +
                android.os.Build.BRAND +
                android.os.Build.DEVICE +
                android.os.Build.MANUFACTURER +
                android.os.Build.PRODUCT;
        // The device hash fills the high 64 bits and a fixed value the low 64 bits, so the UUID
        // part is stable per device.
        UUID uuid = new UUID(sign.hashCode(), -905839116);
        // Appending the current milliseconds makes every sign unique per call. The value is also
        // kept in Config.uuid for later native use.
        Config.uuid = uuid.toString() + System.currentTimeMillis();
        userInfo.setSign(Config.uuid);
        String vehicle = Config.getDefaultVehicle();
        VehicleInfo defaultVehicle = new VehicleInfo();
        // An empty stored vehicle skips parsing. A JsonParseException is logged and the blank
        // VehicleInfo is kept, so the page still gets a defaultVehicle object and seriesName is
        // read from that blank object.
        if (!TextUtils.isEmpty(vehicle)) {
            try {
                defaultVehicle = GsonUtils.fromJson(Config.getDefaultVehicle(), VehicleInfo.class);
            } catch (JsonParseException e) {
                LogUtil.et("get default vehicle ", "default vehicle data json parse exception:" + e.getMessage(), e);
            }
        }
        userInfo.setSeriesName(defaultVehicle.getSeriesName());
        userInfo.setDefaultVehicle(defaultVehicle);
        return GsonUtils.toJson(userInfo);
    }

    @JavascriptInterface
    public String getConnect() {
        String net = "unknown";
        if (!AgentWebUtils.checkNetwork(BaseApp.getAppContext())) {
            net = "notReachable";
        } else {
            switch (AgentWebUtils.checkNetworkType(BaseApp.getAppContext())) {
                case 1:
                    net = "WiFi";
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                    net = "WWAN";
                    break;

                case 0:
                default:
                    net = "unknown";
                    break;
            }
        }
        return net;
    }

    /**
     * The user JSON is built on the bridge thread. It is then spliced in as an object literal,
     * e.g. isLogin({...}), and run on the UI thread, where evaluateJavascript must be called.
     */
    @JavascriptInterface
    public void isLogin() {
        String userInfo = getUserInfo();
        ThreadUtils.runOnUiThread(() -> loadJavascript("isLogin(" + userInfo + ")"));
    }

    /**
     * Navigation starts only when both coordinates are non-empty and fully numeric. For example,
     * "31.2" passes, while "31.2N" fails and shows the location error toast. The coordinates are
     * placed into the route URI as given, and dname is URI-encoded so spaces or ampersands cannot
     * break the query.
     */
    @JavascriptInterface
    public void sendLocation2Map(String dlat, String dlon, String address, String dname) {
        if (!dlat.isEmpty() && !dlon.isEmpty() && isNumeric(dlat) && isNumeric(dlon)) {
            // If the navigation package is not installed, a toast is shown instead of starting an
            // intent that no app could handle.
            if (checkMapAppsIsExist(mHost.getActivity(), "com.autonavi.minimap")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setPackage("com.autonavi.minimap");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("androidamap://route?sourceApplication=DemoApp&sname=我的位置&dlat="
                        + dlat + "&dlon=" + dlon + "&dname=" + Uri.encode(dname) + "&dev=0&m=0&t=1"));
                mHost.getActivity().startActivity(intent);
            } else {
                ToastUtils.showShort("高德地图未安装");
            }
            return;
        }
        ToastUtils.showShort("获取定位错误，无法为您导航");
    }

    /**
     * getPackageInfo throws when the package is unknown. The catch turns that into a null, so the
     * method answers false instead of throwing.
     */
    public boolean checkMapAppsIsExist(Context context, String packageName) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo != null;
    }

    @JavascriptInterface
    public int getStatusBarHeight() {
        // Lets the page pad its layout below the system status bar, using the height BarUtils
        // reports.
        return BarUtils.getStatusBarHeight();
    }

    /**
     * Passes the three payment strings through unchanged as extras; repeated fast taps are
     * ignored.
     */
    @JavascriptInterface
    public void startIcbcPay(String tranData, String merSignMsg, String merCert) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("tranData", tranData);
        intent.putExtra("merSignMsg", merSignMsg);
        intent.putExtra("merCert", merCert);
        mHost.startActivity(intent);
    }

    @JavascriptInterface
    public void startPay(String payInfo, String payType) {
        // 未接入任何支付方式
        payType.hashCode();
    }

    /**
     * Six-argument form: imageurl comes second here, and BitmapUtil.returnBitmap turns it into a
     * bitmap before WXManager shares the page. The extra argument is not used.
     */
    @JavascriptInterface
    public void share(String url, String imageurl, String title, String description, String shareWhere, String extra) {
        //分享到微信朋友、朋友圈统一分享接口
        WXManager.getInstance().shareWeb(url, title, description, BitmapUtil.returnBitmap(imageurl), shareWhere);
    }

    @JavascriptInterface
    public void share(String url, String title, String description, String imageurl, String shareWhere) {
    }

    @JavascriptInterface
    public void skipDigitalKey(String vin) {
        // Only logs the vin, on the UI thread.
        mHost.requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.i(TAG, "BluetoothDigitalKey vin:" + vin);
            }
        });
    }

    @JavascriptInterface
    public void weixinShareSuccess() {
        // Calls the page function of the same name on the UI thread, so the page must define
        // weixinShareSuccess.
        ThreadUtils.runOnUiThread(() -> loadJavascript("weixinShareSuccess()"));
    }

    @JavascriptInterface
    public void scan() {
        if (ClickUtils.isFastClick()) {
            return;
        }
    }

    @JavascriptInterface
    public void changeImage(String APP_IMAGE_URL) {
        // Saves the URL under the preference key "IMAGE", replacing any earlier value.
        SPUtil.putString("IMAGE", APP_IMAGE_URL);
    }

    /**
     * Acts only when location permission is already granted and never requests it. The H5 flag
     * tells AMapManager that this location request came from the page. Nothing is returned to the
     * page either way.
     */
    @JavascriptInterface
    public void getLocationInfo() {
        if (PermissionsUtils.getInstance().chekPermissions2(mHost.requireActivity(), PermissionsUtils.LOCATION_PERMISSION_STR)) {
            AMapManager.getInstance().setH5GetLocation(true);
            AMapManager.getInstance().needLocation(mHost);
        }
    }

    /**
     * Prefixes "javascript:" and runs the script in the page. The result value is only logged. A
     * null WebView, before init or after destroyWebFragment, is logged and skipped.
     */
    public void loadJavascript(final String js) {
        if (mWebView == null) {
            LogUtil.d(TAG, "evaluateJavascript()#WebView is null");
            return;
        }
        mWebView.evaluateJavascript("javascript:" + js, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // 脚本内容可能带有用户令牌，不写入日志
                LogUtil.d(TAG, "evaluateJavascript()#result:" + value);
            }
        });
    }

    /**
     * Same as loadJavascript but without a result callback, for scripts whose return value is not
     * needed.
     */
    public void loadJavascriptNoReturn(String js) {
        if (mWebView == null) {
            LogUtil.d(TAG, "evaluateJavascript()#WebView is null : " + js);
            return;
        }
        mWebView.evaluateJavascript("javascript:" + js, null);
    }


    /**
     * versionName is always "vnull". flag is "1" when SPVersion reports an upgrade and "0"
     * otherwise, so the page receives a two-key JSON object such as versionName=vnull with flag=1.
     */
    @JavascriptInterface
    public String getVersionInfo() {
        String version = "vnull";
        boolean flag = SPVersion.getHasUpgradle();
        String flagValue = "0";
        if (flag) {
            flagValue = "1";
        }
        Map<String, String> map = new HashMap<>(2);
        map.put("versionName", version);
        map.put("flag", flagValue);
        Gson gson = new Gson();
        String mapJson = gson.toJson(map);
        Log.d("版本", mapJson);
        return mapJson;
    }

    @JavascriptInterface
    public void checkVersion() {
    }


    @JavascriptInterface
    public void gotoMallOrderWeb(final String jsonParam) {
        if (ClickUtils.isFastClick()) {
            return;
        }
    }

    @JavascriptInterface
    public void getHtmlContent(String content) {
        LogUtil.d(TAG, "WebView Html()");
    }

    /**
     * Hands any URL to whichever app handles ACTION_VIEW. If none can, startActivity throws
     * ActivityNotFoundException, which is not caught here.
     */
    @JavascriptInterface
    public void openUrl(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        mHost.startActivity(intent);
    }

    /**
     * style picks the target. The two named styles each check a package and build a profile link
     * from platFormNo, while "anyApp" treats platFormNo as a complete URI. The checks are separate
     * ifs, but the values differ, so at most one branch runs; an unknown style does nothing.
     */
    @JavascriptInterface
    public void goApp(String platFormNo, String style) {
        Log.d("跳转", platFormNo + style);
        if (style.equals("douyin")) {
            if (checkApp("com.ss.android.ugc.aweme")) {
                // The profile link is the fixed scheme prefix with platFormNo appended as given,
                // e.g. id 42 becomes ".../user/profile/42".
                String url = "snssdk1128://user/profile/" + platFormNo;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                mHost.startActivity(intent);
            } else {
                showToast("此功能需要您先安装抖音APP哦！");
            }
        }
        if (style.equals("kuaishou")) {
            if (checkApp("com.smile.gifmaker")) {
                String url = "kwai://profile/" + platFormNo;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                mHost.startActivity(intent);
            } else {
                showToast("此功能需要您先安装快手APP哦！");
            }
        }
        if (style.equals("anyApp")) {
            // A URI that no installed app can open makes startActivity throw; the catch turns that
            // into an install hint toast.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(platFormNo));
                mHost.startActivity(intent);
            } catch (Exception e) {
                showToast("请先安装app！");
            }

        }
    }

    /**
     * Side effect: a missing package also opens its store detail page, so goApp shows both that
     * page and its toast.
     */
    public Boolean checkApp(String packageName) {
        boolean installed = PackageUtil.isInstallApk(mHost.requireActivity(), packageName);
        if (!installed) {
            PackageUtil.launchAppDetail(mHost.requireActivity(), packageName, "");
        }
        return installed;
    }

    @JavascriptInterface
    public void backToNative() {
        // Leaves the web page by routing to the native main screen at "/home/MainActivity".
        RouteUtil.navigate("/home/MainActivity");
    }

    /**
     * Builds the login URL from the stored 3A user id, encoded with Uri.encode, and passes it as
     * the "url" extra. The result comes back with WEBVIEW_CODE.
     */
    @JavascriptInterface
    public void openKJPage() {
        String aaaId = Config.getUid3A();
        String url = "http://service.example/kh2/login?aaaId=" + Uri.encode(aaaId);
        Intent intent = new Intent();
        intent.putExtra("url", url);
        mHost.startActivityForResult(intent, WEBVIEW_CODE);

    }

    @JavascriptInterface
    public void quickLoginPage(String aaaId, String account) {
        // Both values are encoded so that reserved characters cannot split the query. For example,
        // account "a&b" is sent as "a%26b".
        String url = "http://service.example/kh2/login/sso2?aaaId=" + Uri.encode(aaaId) + "&account=" + Uri.encode(account);
        Intent intent = new Intent();
        intent.putExtra("url", url);
        mHost.startActivityForResult(intent, WEBVIEW_CODE);
    }

    /**
     * Null or empty index is ignored. "0" selects JS_FILE_PICKER and any other value selects
     * JS_FILE_PICKER_BACK; for example, "1" returns the picked picture with JS_FILE_PICKER_BACK.
     */
    @JavascriptInterface
    public void uploadPictures(final String index) {
        if (null != index && !index.equals("")) {
            int requestCode = JS_FILE_PICKER;
            if (index.equals("0")) {
                requestCode = JS_FILE_PICKER;
            } else {
                requestCode = JS_FILE_PICKER_BACK;
            }
            PictureSelectorUtil.create(mHost.requireActivity(), requestCode, 1);
        }


    }

    /**
     * Unlike the other vehicle actions, this one forwards the whole vins array in a Bundle. When
     * vins is null, no "vins" extra is set at all.
     */
    @JavascriptInterface
    public void realtimeControlAction(String[] vins, String customerType, String truckTypeId) {
        LogUtil.v("H5==>", customerType + "<customerType=====truckTypeId>" + truckTypeId);
        Intent intent = new Intent();
        intent.putExtra("truckTypeId", truckTypeId);
        intent.putExtra("customerType", customerType);
        if (vins != null) {
            Bundle bundle = new Bundle();
            bundle.putStringArray("vins", vins);
            intent.putExtras(bundle);
        }
        mHost.startActivity(intent);
    }

    /**
     * Only the first vin is passed, under the lowercase key "vin", so a non-null array must hold
     * at least one element.
     */
    @JavascriptInterface
    public void historyTraceAction(String[] vins, String customerType, String truckTypeId) {
        Intent intent = new Intent();
        intent.putExtra("customerType", customerType);
        intent.putExtra("truckTypeId", truckTypeId);
        if (vins != null) {
            intent.putExtra("vin", vins[0]);
        }
        mHost.startActivity(intent);
    }

    /**
     * Forwards the first vin under the uppercase key "VIN", unlike historyTraceAction and
     * goFenceAction, which use "vin"; an empty non-null array would throw.
     */
    @JavascriptInterface
    public void localCarAction(String[] vins, String customerType, String truckTypeId) {
        Intent intent = new Intent();
        intent.putExtra("customerType", customerType);
        intent.putExtra("truckTypeId", truckTypeId);
        if (vins != null) {
            intent.putExtra("VIN", vins[0]);
        }
        mHost.startActivity(intent);
    }

    /**
     * Same extras as localCarAction: customerType, truckTypeId and the first vin under "VIN".
     */
    @JavascriptInterface
    public void Ic5localCarAction(String[] vins, String customerType, String truckTypeId) {

        Intent intent = new Intent();
        intent.putExtra("customerType", customerType);
        intent.putExtra("truckTypeId", truckTypeId);
        if (vins != null) {
            intent.putExtra("VIN", vins[0]);
        }
        mHost.startActivity(intent);
    }

    /**
     * Fast repeated taps are dropped. truckTypeId is accepted but not forwarded, and only the
     * first vin is passed as "vin".
     */
    @JavascriptInterface
    public void goFenceAction(String[] vins, String customerType, String truckTypeId) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("customerType", customerType);
        if (vins != null) {
            intent.putExtra("vin", vins[0]);
        }
        mHost.startActivity(intent);
    }

    /**
     * An empty or null parameter returns "" without a lookup. Otherwise the value cached by
     * TampCacheUtils for that parameter is returned, and that value may itself be empty.
     */
    @JavascriptInterface
    public String getCarLocation(final String jsonParam) {
        if (TextUtils.isEmpty(jsonParam)) {
            return "";
        }
        String carLocation = TampCacheUtils.getCarLocation(jsonParam);
        if (TextUtils.isEmpty(carLocation)) {
            WeakReference<Activity> finalActivityWR = new WeakReference<>(mHost.requireActivity());
        }
        return carLocation;
    }

    /**
     * FileUtil decodes the base64 content into a file whose path depends on timestamp. The name
     * after the last "/" becomes the gallery title, so "/a/b/123.jpg" gives "123.jpg". Any
     * exception during decoding or insertion shows the failure toast instead.
     */
    @JavascriptInterface
    public void downPic(String content, int timestamp) {
        try {

            String filePath = FileUtil.decoderBase64File(content, "", timestamp);
            String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
            MediaStore.Images.Media.insertImage(XUtil.getContentResolver(), filePath, fileName, null);
            ToastUtil.showShort("下载成功");
        } catch (Exception e) {
            ToastUtil.showShort("下载失败");
        }
    }

    @JavascriptInterface
    public void share2(final String content, String appname) {
        LogUtil.d(TAG, "收到base数据:" + content + "," + appname);
        // Decodes the base64 image to a bitmap, and appname tells WXManager where to share it.
        WXManager.getInstance().wxSharePicture(BitmapUtil.base642Bitmap(content), appname);
    }

    @JavascriptInterface
    public void onShareUMMin(String webpageUrl, String title, String description, String imageUrl,
                             String userName, String path, String miniProgramType) {
        // The arguments are reordered for shareMiniProgram: imageUrl moves to second place, and
        // path comes before userName.
        WXManager.getInstance().shareMiniProgram(webpageUrl, imageUrl, title, description, path, userName, miniProgramType);
    }

    private void onShare2(File file, String appname) {
    }

    @JavascriptInterface
    public void goFaceId(final String json) {
    }

    @JavascriptInterface
    public void Bluethooth_Authorization(String json) {
    }

    @JavascriptInterface
    public void loadTab(int index) {
    }

    @JavascriptInterface
    public void startConversation(String id, String name) {
    }

    @JavascriptInterface
    public void syncVehicleList() {
    }

    private void initDialog() {
    }

    /**
     * 展示 加载对话框
     */
    @JavascriptInterface
    public void showProgressDialog() {
    }

    @JavascriptInterface
    public void showProgressDialogNoCharacter(){

    }

    /**
     * 关闭加载对话框
     */
    @JavascriptInterface
    public void dismissProgressDialog() {
    }

    public void hideDialog() {
    }


    private void showDialog() {
    }

    /**
     * getPoi reads its results from the synchronous searchPOI return value, not from this callback
     * or onPoiItemSearched.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @JavascriptInterface
    public String isInstallHuaMi() {
        // Returns the installed state as the string "true" or "false", because the bridge hands
        // strings to the page.
        return String.valueOf(PackageUtil.isInstallApk(mHost.requireActivity(), "com.huami.watch.hmwatchmanager"));
    }

    @JavascriptInterface
    public void downHuaMi() {
        //华米
        PackageUtil.launchAppDetail(mHost.requireActivity(), "com.huami.watch.hmwatchmanager", "");
    }

    /**
     * Returns the MD5 hex digest of time followed by a fixed suffix. For example, "123" hashes
     * "123" plus the suffix into 32 hex characters; the same input always gives the same digest.
     */
    @JavascriptInterface
    public String secret(String time) {
        String sign = time + "YOUR_SIGN_SALT";
        return EncryptUtils.encryptMD5ToString(sign);
    }

    @JavascriptInterface
    public void setWebPageLoadStatus(String status) {
        LogUtil.d(TAG, "webPageLoadStatus:" + status);
        // Stored in static H5Config, so the last page to call this sets the value for all readers.
        H5Config.webPageLoadStatus = status;
    }

    @JavascriptInterface
    public void setUploadImgNeedCut(String status) {
        // Also static in H5Config and overwritten by each call.
        H5Config.uploadImgNeedCut = status;
    }

    //给H5权限
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        // Called by PermissionsUtils when checkPer's location check passes. It starts location,
        // and an exception from needLocation is caught and printed so it does not reach the
        // permission callback.
        @Override
        public void passPermissons() {
            Log.d("权限", "通过");

            if (!TextUtils.isEmpty("APP_CURRENT_LOCATION")) {
                try {
                    AMapManager.getInstance().needLocation(mHost);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Denial is only logged here; checkPer handles the toast and re-request itself.
        @Override
        public void forbitPermissons() {
            Log.d("权限", "不通过");
        }
    };

    /**
     * Answers the page with "true" or "false". For "weizhi" (location) and "file" (storage), it
     * requests the permission when needed and shows a tip popup over the WebView. Because
     * requesting is asynchronous, every path that requests returns "false" at once, and the page
     * must ask again later. Any other type returns "false".
     */
    @JavascriptInterface
    public String checkPer(String type) {
        Log.d("前端权限", type);
        String[] perArr = null;
        String webViewPer = "true";
        if (type.equals("weizhi")) {

            perArr = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
            Log.d("前端权限", "定位");
            // chekPermissions3 also receives permissionsResult, which starts location when the
            // check passes.
            if (PermissionsUtils.getInstance().chekPermissions3(mHost.requireActivity(), perArr, permissionsResult)) {

                Log.d("前端权限", "chekPermissions3 true");
                return webViewPer;
            } else {
                // The rationale flag is true after an earlier denial, so the system would show no
                // prompt worth repeating; only a throttled toast is shown.
                if (mHost.requireActivity().shouldShowRequestPermissionRationale(perArr[0])) {
                    Log.d("前端权限", "shouldShowRequestPermissionRationale");
                    // 48*60*60*1000 is 172,800,000 ms, which fits in int before widening for the
                    // comparison. If the last toast or request was 24 hours ago, the elapsed
                    // 86,400,000 ms is below the limit and no toast appears.
                    if ((System.currentTimeMillis() - mTimeStamp) > 48 * 60 * 60 * 1000) {
                        showToast("您已拒绝定位权限，获取经销商需要先获取您的位置，请打开定位权限");
                        mTimeStamp = System.currentTimeMillis();
                        SPUtil.putLong("weizhiTimeStamp", mTimeStamp);
                    }
                    return "false";
                } else {
                    // The timestamp is also stored when requesting. A denial right after this
                    // request therefore gets no toast until 48 hours later; for example, a call
                    // one hour after denying stays silent.
                    mTimeStamp = System.currentTimeMillis();
                    SPUtil.putLong("weizhiTimeStamp", mTimeStamp);
                    Log.d("前端权限", "requestPermissions");
                    // This result goes to the Activity's permission callback, not to
                    // permissionsResult.
                    ActivityCompat.requestPermissions(mHost.requireActivity(), perArr, mRequestCode);
                    if (mWebActivity != null) {
                        // The tip popup is shown on the UI thread because the bridge thread cannot
                        // touch views. It is anchored at the top of the WebView, handed to the
                        // activity through setPopupWindow, and the window is dimmed to 0.3 alpha.
                        mWebActivity.runOnUiThread(() -> {
                            PopupWindow requestPermissionTip = PermissionsUtils.getInstance().getRequestPermissionTip(mWebActivity, mWebActivity.getString(R.string.float_location_permission_tip));
                            requestPermissionTip.showAtLocation(mWebView,
                                    Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                            mWebActivity.setPopupWindow(requestPermissionTip);
                            PermissionsUtils.getInstance().setAlpha(mWebActivity, 0.3F);
                        });
                    }

                    return "false";
                }
            }
        } else if (type.equals("file")) {
            // Elements 0 and 1 are read below, so PHOTO_PERMISSION_STR must hold at least two
            // entries.
            perArr = PermissionsUtils.PHOTO_PERMISSION_STR;

            Log.d("前端权限", "存储");
            if (PermissionsUtils.getInstance().chekPermissions2(mHost.requireActivity(), perArr)) {

                return webViewPer;
            } else {
                // The toast appears only when both of the first two permissions were denied
                // before. Otherwise a request is made.
                if (mHost.requireActivity().shouldShowRequestPermissionRationale(perArr[0])
                        && mHost.requireActivity().shouldShowRequestPermissionRationale(perArr[1])) {
                    showToast("您已拒绝文件访问权限，文件处理需要您授予文件访问权限");
                    return "false";
                } else {
                    // With a WebActivity set, the request and popup go through it. Otherwise the
                    // fragment requests, so the result reaches the fragment's own permission
                    // callback and the tip uses a string resource.
                    if (mWebActivity != null) {
                        ActivityCompat.requestPermissions(mHost.requireActivity(), perArr, mRequestCode);
                        mWebActivity.runOnUiThread(() -> {
                            PopupWindow requestPermissionTip = PermissionsUtils.getInstance().getRequestPermissionTip(mWebActivity, "亲爱的客户，我们需要您授予存储权限，便于上传订单票据等照片。");
                            requestPermissionTip.showAtLocation(mWebView,
                                    Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                            mWebActivity.setPopupWindow(requestPermissionTip);
                            PermissionsUtils.getInstance().setAlpha(mWebActivity, 0.3F);
                        });

                    } else {
                        if (mHost != null) {
                            mHost.requestPermissions(perArr, mRequestCode);
                            mHost.requireActivity().runOnUiThread(() -> {
                                PopupWindow requestPermissionTip = PermissionsUtils.getInstance().getRequestPermissionTip(mHost.requireActivity(), mHost.getString(R.string.float_read_permission_tip));
                                requestPermissionTip.showAtLocation(mWebView,
                                        Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                                mHost.setPopupWindow(requestPermissionTip);
                                PermissionsUtils.getInstance().setAlpha(mHost.requireActivity(), 0.3F);
                            });
                        }
                    }
                    return "false";
                }
            }
        }
        return "false";
    }

    /**
     * Only reports the current state and never requests. For "file" it checks
     * WRITE_EXTERNAL_STORAGE alone, not the PHOTO_PERMISSION_STR set that checkPer uses, so the
     * two methods can answer differently.
     */
    @JavascriptInterface
    public String getPer(String type) {
        String webViewPer = "true";
        if (type.equals("weizhi")) {

            String[] perArr = new String[]{"android.permission.ACCESS_FINE_LOCATION"};

            if (PermissionsUtils.getInstance().chekPermissions2(mHost.requireActivity(), perArr)) {
                return webViewPer;
            } else {
                return "false";
            }
        } else if (type.equals("file")) {
            String[] perArr = {"android.permission.WRITE_EXTERNAL_STORAGE"};

            if (PermissionsUtils.getInstance().chekPermissions2(mHost.requireActivity(), perArr)) {
                return webViewPer;
            } else {
                return "false";
            }
        }
        return "false";
    }

    /**
     * "true" means only that needLocation returned without throwing, not that a position has been
     * obtained.
     */
    @JavascriptInterface
    public String initLocation() {
        try {
            AMapManager.getInstance().needLocation(mHost);
            return "true";
        } catch (Exception e) {
            return "false";
        }
    }

    /**
     * Searches at most 10 POIs within 1000 m of the given point, with empty keyword, type and
     * city, and returns them as a fastjson array. Non-numeric coordinates make parseDouble throw a
     * NumberFormatException that is not caught. An AMapException while building or running the
     * search returns null.
     */
    @JavascriptInterface
    public String getPoi(String Latitude, String Longitude) {
        Log.d("前端经纬度", Latitude + "*****" + Longitude);
        // keyWord表示搜索字符串，第二个参数表示POI搜索类型，
        // cityCode表示POI搜索区域，空字符串代表在全国范围内进行搜索
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        // 设置每页最多返回多少条poiitem
        query.setPageSize(10);
        PoiSearch poiSearch = null;
        try {
            poiSearch = new PoiSearch(mHost.requireActivity(), query);
        } catch (AMapException e) {
            LogUtil.et("AMapException", e.getErrorMessage(), e);
            return null;
        }
        poiSearch.setOnPoiSearchListener(this);
        // 设置搜索区域为以该点为圆心，其周围1000米范围
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(Double.parseDouble(Latitude), Double.parseDouble(Longitude)), 1000));
        try {
            // searchPOI blocks until the server answers. It runs on the bridge thread, so the UI
            // stays responsive while the page waits for the return value.
            ArrayList<PoiItem> pois = poiSearch.searchPOI().getPois();
            Log.d("周边信息", pois.toString());

            return JSON.toJSONString(pois);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses from index 0 with the US number format, and the string counts as numeric only when
     * the parse consumed every character. "116.39" stops at 6, equal to its length, so it is true;
     * "116.39a" stops at 6 of 7 and is false; "abc" stays at 0 and is false. Grouping is accepted,
     * so "1,234" is true. "" gives 0 == 0 and is true, which is why callers check for empty first.
     */
    public boolean isNumeric(String str) {
        if (str == null) {
            return false;
        }
        NumberFormat formatter = NumberFormat.getInstance(Locale.US);
        ParsePosition pos = new ParsePosition(0);
        formatter.parse(str, pos);
        // 整串都能被解析成数字时才算数字
        return str.length() == pos.getIndex();
    }
}
