package com.quarero.newRetail.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarero.newRetail.Backend;
import com.quarero.newRetail.R;
import com.quarero.newRetail.blue.digital_key.BluetoothDigitalKeyActivity;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.icbcPay.MultiPayModeActivity;
import com.quarero.newRetail.jsinteraction.Android2Js;
import com.quarero.newRetail.utils.RegexUtil;
import com.quarero.newRetail.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A web screen with the js2android bridge, and the bank pay-method picker the bridge opens. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    private static final String PAGE = "https://h5.example/H5-PK/#/pages/order/pay";

    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aWebPageGetsTheSignedInUserThroughTheBridge() {
        Config.token = "tok-7";
        Config.no = "U7";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", PAGE);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        ShadowWebView web = shadowOf(findWebView(activity.getWindow().getDecorView()));
        assertEquals(PAGE, web.getLastLoadedUrl());
        Android2Js bridge = (Android2Js) web.getJavascriptInterface("js2android");
        JsonObject user = JsonParser.parseString(bridge.getUserInfo()).getAsJsonObject();
        assertEquals("tok-7", user.get("token").getAsString());
        assertEquals("U7", user.get("no").getAsString());
    }

    @Test
    public void aScannedTextCodeReachesThePageAsAString() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", PAGE);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf(findWebView(activity.getWindow().getDecorView()));
        Intent scan = new Intent().putExtra("SCAN_RESULT", "CAR-0042").putExtra("SCAN_RESULT_FORMAT", "QR_CODE");
        activity.onActivityResult(com.google.zxing.integration.android.IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, scan);
        assertEquals("javascript:getStatus(\"CAR-0042\")", web.getLastEvaluatedJavascript());
    }

    @Test
    public void theBridgeOpensTheBankPayPickerWhichNeedsAMethod() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", PAGE);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        Thread.sleep(600); // the bridge drops calls within half a second of the last tap (another test's)
        Android2Js.getInstance().startIcbcPay("tran", "sign", "cert");
        Intent pay = shadowOf(web).getNextStartedActivity();
        assertEquals(MultiPayModeActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("tran", pay.getStringExtra("tranData"));

        MultiPayModeActivity picker = Robolectric.buildActivity(MultiPayModeActivity.class, pay).setup().get();
        Thread.sleep(1100); // the confirm button drops taps within a second of the last
        picker.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择支付方式！", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());

        CheckBox alipay = picker.findViewById(R.id.cb_alipay);
        CheckBox epay = picker.findViewById(R.id.cb_epay);
        alipay.setPressed(true);
        alipay.performClick();
        epay.setPressed(true);
        epay.performClick();
        assertTrue(epay.isChecked());
        assertFalse(alipay.isChecked());

        Thread.sleep(1100);
        picker.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.isFinishing());
    }

    @Test
    public void theBridgeOpensTheKeyOfTheCurrentCar() throws Exception {
        Backend backend = new Backend(); // the router on this test's Application
        SPUtil.putString("CONTROL_APP_VIN", "VIN0005");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", PAGE);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        Android2Js.getInstance().openDigitalKey();
        Backend.await(() -> shadowOf(web).peekNextStartedActivity() != null); // after the router's interceptors
        backend.close();
        Intent key = shadowOf(web).getNextStartedActivity();
        assertEquals(BluetoothDigitalKeyActivity.class.getName(), key.getComponent().getClassName());
        assertEquals("VIN0005", key.getStringExtra("vin"));
    }

    @Test
    public void aWebPageIgnoresAnAppLinkNoAppCanOpen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", PAGE);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView view = findWebView(activity.getWindow().getDecorView());
        shadowOf(activity.getApplication()).checkActivities(true); // no app on the device opens the link
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://h5.example/app.apk"));
    }

    @Test
    public void aWebPagesFirstPhotoAsksForTheCamera() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", PAGE);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView view = findWebView(activity.getWindow().getDecorView());
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, uris -> { }, null); // the page's file input
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // "相机"
        shadowOf(Looper.getMainLooper()).idle();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void aTitledWebPageIgnoresAnAppLinkNoAppCanOpen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebTitleActivity.class).putExtra("url", PAGE);
        WebTitleActivity activity = Robolectric.buildActivity(WebTitleActivity.class, intent).setup().get();
        WebView view = findWebView(activity.getWindow().getDecorView());
        shadowOf(activity.getApplication()).checkActivities(true); // no app on the device opens the link
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://h5.example/app.apk"));
    }

    @Test
    public void thePayPickerRefusesAnOrderWithoutItsSignature() {
        Intent pay = new Intent(RuntimeEnvironment.getApplication(), MultiPayModeActivity.class)
                .putExtra("tranData", "tran").putExtra("merCert", "cert");
        MultiPayModeActivity picker = Robolectric.buildActivity(MultiPayModeActivity.class, pay).setup().get();
        assertEquals("订单数据异常", ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void theTruckBrowsersBridgeGivesTheUserPaysAndTogglesPush() {
        Config.token = "tok-7";
        Config.vin = "VIN0003";
        String truckPage = "https://h5.example/H5/#/light/main/?vin=VIN0003";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebBrowserActivity.class)
                .putExtra("url", truckPage).putExtra("title", "车辆诊断");
        WebBrowserActivity activity = Robolectric.buildActivity(WebBrowserActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf(findWebView(activity.getWindow().getDecorView()));
        assertEquals(truckPage, web.getLastLoadedUrl());

        WebBrowserActivity.Android2Js bridge = (WebBrowserActivity.Android2Js) web.getJavascriptInterface("js2android");
        JsonObject user = JsonParser.parseString(bridge.getUserInfo()).getAsJsonObject();
        assertEquals("tok-7", user.get("token").getAsString());
        assertEquals("VIN0003", user.get("vin").getAsString());
        boolean push = bridge.getPush();
        bridge.setPush();
        assertEquals(!push, bridge.getPush());

        bridge.startIcbcPay("tran", "sign", "cert");
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiPayModeActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("cert", pay.getStringExtra("merCert"));
        bridge.exit();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theTruckBrowserOpensOutsideLinksInTheSystemBrowserAndTellsOnlyAppPagesTheUser() {
        Config.token = "tok-7";
        String truckPage = "https://h5.example/H5/#/light/main/?vin=VIN0003";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebBrowserActivity.class)
                .putExtra("url", truckPage).putExtra("sendH5IsLogin", true);
        WebBrowserActivity activity = Robolectric.buildActivity(WebBrowserActivity.class, intent).setup().get();
        WebView view = findWebView(activity.getWindow().getDecorView());
        ShadowWebView web = shadowOf(view);
        WebViewClient client = web.getWebViewClient();

        String outside = "https://evil-example.com/news";
        assertTrue(client.shouldOverrideUrlLoading(view, outside));
        assertEquals(outside, shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(truckPage, web.getLastLoadedUrl());
        assertFalse(client.shouldOverrideUrlLoading(view, "https://superapp.example/H5-PK/#/pages/hero/index/index"));

        client.onPageFinished(view, outside);
        assertNull(web.getLastEvaluatedJavascript());
        client.onPageFinished(view, truckPage);
        assertTrue(web.getLastEvaluatedJavascript().contains("tok-7"));

        assertFalse(RegexUtil.isAppUrl("https://h5.example.evil.com/"));
    }

    @Test
    public void theChatPageNamesTheUserAndGetsAPickedPicture() throws Exception {
        SPUtil.putString("APP_MOBILE", "13812345678");
        OnlineWebActivity activity = Robolectric.buildActivity(OnlineWebActivity.class).setup().get();
        WebView view = findWebView(activity.getWindow().getDecorView());
        ShadowWebView web = shadowOf(view);
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().contains("account=13812345678&extraData="));

        Uri[][] picked = new Uri[1][];
        assertTrue(web.getWebChromeClient().onShowFileChooser(view, uris -> picked[0] = uris, null)); // the page's file input
        Intent selector = shadowOf(activity).getNextStartedActivityForResult().intent;
        File picture = new File(activity.getCacheDir(), "chat.png");
        assertTrue(picture.createNewFile());
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getPath());
        shadowOf(activity).receiveResult(selector, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        assertEquals(1, picked[0].length);
        assertEquals("content", picked[0][0].getScheme());
        assertTrue(picked[0][0].toString(), picked[0][0].toString().endsWith("chat.png"));
    }

    @Test
    public void thePayPickerTakesItsWaitAwayWhenNoMethodIsPicked() throws Exception {
        Intent pay = new Intent(RuntimeEnvironment.getApplication(), MultiPayModeActivity.class)
                .putExtra("tranData", "tran").putExtra("merSignMsg", "sign").putExtra("merCert", "cert");
        MultiPayModeActivity picker = Robolectric.buildActivity(MultiPayModeActivity.class, pay).setup().get();
        Thread.sleep(1100); // the confirm button drops taps within a second of the last
        picker.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择支付方式！", ShadowToast.getTextOfLatestToast());
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait != null && !wait.isShowing()); // shown by the tap, then taken away
    }
}
