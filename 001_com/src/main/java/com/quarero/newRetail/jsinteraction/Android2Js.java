package com.quarero.newRetail.jsinteraction;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.quarero.app.common.listener.ILoading;
import com.quarero.app.common.ui.dialog.ReLoginDialog;
import com.quarero.app.common.utils.BarUtils;
import com.quarero.app.common.utils.ClickUtils;
import com.quarero.newRetail.activity.LoginActivity;
import com.quarero.newRetail.activity.MainActivity;
import com.quarero.newRetail.activity.MapCarLocationActivity;
import com.quarero.newRetail.activity.MapCarTrackActivity;
import com.quarero.newRetail.activity.MapChargingActivity;
import com.quarero.newRetail.activity.MapElectronicFenceActivity;
import com.quarero.newRetail.activity.PreFaceIdActivity;
import com.quarero.newRetail.activity.WebActivity;
import com.quarero.newRetail.activity.WebBrowserActivity;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.event.CommonEvent;
import com.quarero.newRetail.icbcPay.MultiPayModeActivity;
import com.quarero.newRetail.model.JSUserInfo;
import com.quarero.newRetail.model.VehicleInfo;
import com.quarero.newRetail.utils.DeviceUtils;
import com.quarero.newRetail.utils.GsonUtil;
import com.quarero.newRetail.utils.SPUtil;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * The bridge the app's web pages call as "js2android": the signed-in user, sign-in, loading,
 * payment, the vehicle screens and the home screen's tab bar. The page that registered it last
 * (init for the home screen's tabs, initnew for a web screen) is the one it acts on.
 */
public class Android2Js {

    /** Request code of a screen a page opens and waits for. */
    public static final int WEBVIEW_CODE = 0x1001;

    private static Android2Js instance;

    private final Activity activity;
    private final MainActivity main;

    private Android2Js(Activity activity, MainActivity main, WebView webView) {
        this.activity = activity;
        this.main = main;
    }

    public static void init(MainActivity main, WebView webView) {
        instance = new Android2Js(main, main, webView);
    }

    public static void initnew(Activity activity, Activity main, WebView webView) {
        instance = new Android2Js(activity, (MainActivity) main, webView);
    }

    public static Android2Js getInstance() {
        return instance;
    }

    /** Closes the loading dialog a page left open. */
    public void hideDialog() {
        if (activity instanceof ILoading) {
            ((ILoading) activity).dismissProgressDialog();
        }
    }

    @JavascriptInterface
    public void showProgressDialog() {
        if (activity instanceof ILoading) {
            activity.runOnUiThread(() -> ((ILoading) activity).showProgressDialog());
        }
    }

    @JavascriptInterface
    public void dismissProgressDialog() {
        activity.runOnUiThread(this::hideDialog);
    }

    @JavascriptInterface
    public void login() {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @JavascriptInterface
    public void reLogin() {
        activity.runOnUiThread(() -> new ReLoginDialog(activity).show(this::login));
    }

    @JavascriptInterface
    public void exit() {
        if (activity != main) {
            activity.finish();
        }
    }

    @JavascriptInterface
    public int getStatusBarHeight() {
        return BarUtils.getStatusBarHeight(activity);
    }

    @JavascriptInterface
    public String getUserInfo() {
        JSUserInfo userInfo = new JSUserInfo();
        userInfo.setMobile(Config.getMobile());
        userInfo.setUserCode(Config.getUserCode());
        userInfo.setUserName(Config.getUserName());
        userInfo.setNo(Config.getNo());
        userInfo.setUserId(Config.getUserId());
        userInfo.setUserType(Config.getUserType());
        userInfo.setToken(Config.getToken());
        userInfo.setRefreshToken(Config.getRefreshToken());
        userInfo.setVin(Config.getVin());
        userInfo.setBrandId(Config.getBrandID());
        userInfo.setBrandName(Config.getBrandName());
        userInfo.setBrandNo(Config.getBrandNo());
        userInfo.setSeries_no(Config.getSeriesNo());
        Config.uuid = DeviceUtils.getIMEI(activity) + System.currentTimeMillis();
        userInfo.setSign(Config.uuid);
        VehicleInfo vehicle = new VehicleInfo();
        if (!TextUtils.isEmpty(Config.getDefaultVehicle())) {
            try {
                vehicle = GsonUtil.gsonToBean(Config.getDefaultVehicle(), VehicleInfo.class);
            } catch (JsonParseException e) {
                Timber.w("default vehicle: %s", e.toString());
            }
        }
        userInfo.setDefaultVehicle(vehicle);
        return new Gson().toJson(userInfo);
    }

    /** Opens a page in a web screen; the page is told when the user comes back (getParams). */
    @JavascriptInterface
    public void openWeb(String url) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", url);
        activity.startActivityForResult(intent, WEBVIEW_CODE);
    }

    @JavascriptInterface
    public void openBrowser(String url, String title) {
        WebBrowserActivity.actionStart(activity, url, title, true);
    }

    @JavascriptInterface
    public void startIcbcPay(String tranData, String merSignMsg, String merCert) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(activity, MultiPayModeActivity.class);
        intent.putExtra("tranData", tranData);
        intent.putExtra("merSignMsg", merSignMsg);
        intent.putExtra("merCert", merCert);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void syncVehicleList() {
        EventBus.getDefault().post(new CommonEvent(1000, true));
    }

    @JavascriptInterface
    public void setPush() {
        SharedPreferences sp = activity.getSharedPreferences("Mylabel", Activity.MODE_PRIVATE);
        sp.edit().putBoolean("init", !sp.getBoolean("init", true)).apply();
    }

    @JavascriptInterface
    public boolean getPush() {
        return activity.getSharedPreferences("Mylabel", Activity.MODE_PRIVATE).getBoolean("init", true);
    }

    // The vehicle screens; customerType picks the car, energy or truck services.

    @JavascriptInterface
    public void openCarLocation(String customerType) {
        activity.startActivity(new Intent(activity, MapCarLocationActivity.class).putExtra("customerType", customerType));
    }

    @JavascriptInterface
    public void openCharging(String customerType) {
        activity.startActivity(new Intent(activity, MapChargingActivity.class).putExtra("customerType", customerType));
    }

    @JavascriptInterface
    public void openCarTrack(String customerType) {
        MapCarTrackActivity.actionStart(activity, customerType);
    }

    @JavascriptInterface
    public void openEFence() {
        MapElectronicFenceActivity.actionStart(activity);
    }

    @JavascriptInterface
    public void openFaceId(String userId) {
        activity.startActivity(new Intent(activity, PreFaceIdActivity.class).putExtra("userId", userId));
    }

    @JavascriptInterface
    public void openDigitalKey() {
        ARouter.getInstance().build("/new_retail/BluetoothDigitalKeyActivity")
                .withString("vin", SPUtil.getString("CONTROL_APP_VIN", "")).navigation(activity);
    }

    // The home screen (its tab bar, dash cam, phone-to-car link, version check).

    @JavascriptInterface
    public void gotoMyIndex() {
        main.gotoMyIndex();
    }

    @JavascriptInterface
    public void missTabBar() {
        main.runOnUiThread(main::missTabBar);
    }

    @JavascriptInterface
    public void seeTagBar() {
        main.runOnUiThread(main::seeTagBar);
    }

    @JavascriptInterface
    public void changeTagBar(int type) {
        main.changeTagBar(type);
    }

    @JavascriptInterface
    public void reloadTab(int tag) {
        main.runOnUiThread(() -> main.reloadTab(tag));
    }

    @JavascriptInterface
    public void gotoDDP() {
        main.runOnUiThread(main::gotoDDP);
    }

    @JavascriptInterface
    public void syncMain() {
        main.runOnUiThread(main::syncMain);
    }

    @JavascriptInterface
    public void checkVersion() {
        main.runOnUiThread(main::checkVersion);
    }

    @JavascriptInterface
    public void tryGotoAlraRen() {
        main.runOnUiThread(main::tryGotoAlraRen);
    }
}
