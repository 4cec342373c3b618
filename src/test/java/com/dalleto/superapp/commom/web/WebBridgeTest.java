package com.dalleto.superapp.commom.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.network.TestBackend;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.user.account.login.SmsLoginActivity;
import com.dalleto.superapp.user.setting.SettingActivity;
import com.dalleto.superapp.commom.web.frag.FragAndroid2Js;
import com.dalleto.superapp.common.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A web page opened through the route: the web screen loads the URL in its web fragment and hands
 * the page the JS bridge, which tells the page the logged-in user and carries out its commands.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    private static final String PAGE = "http://localhost/pages/my/sign/sign";

    @Test
    public void routedPageLoadsWithTheBridgeThatKnowsTheUser() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.consentGiven();
        Config.no = "NO-7";
        Config.token = "tok-7";
        Config.userName = "车主";

        RouteUtil.navigateWeb(PAGE);
        Intent started = null;
        long end = System.currentTimeMillis() + 10_000;
        while (started == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the route started nothing", started);
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());

        WebActivity screen = Robolectric.buildActivity(WebActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = (WebView) ((ViewGroup) screen.findViewById(R.id.fl_container)).getChildAt(0);
        assertEquals(PAGE, shadowOf(page).getLastLoadedUrl());

        FragAndroid2Js bridge = (FragAndroid2Js) shadowOf(page).getJavascriptInterface("js2android");
        assertNotNull("no JS bridge on the page", bridge);
        JsonObject user = JsonParser.parseString(bridge.getUserInfo()).getAsJsonObject();
        assertEquals("NO-7", user.get("no").getAsString());
        assertEquals("tok-7", user.get("token").getAsString());
        assertEquals("车主", user.get("userName").getAsString());
    }

    @Test
    public void pageCommandsReachTheApp() throws Exception {
        TestBackend.answerByPath();
        TestBackend.on("/userBaseInformation/userLoginOut", "{\"code\":0}");
        TestBackend.consentGiven();
        SPUtil.putBoolean("APP_LOGIN", true);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("WEB_URL", PAGE);
        WebActivity screen = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        WebView page = (WebView) ((ViewGroup) screen.findViewById(R.id.fl_container)).getChildAt(0);
        FragAndroid2Js bridge = (FragAndroid2Js) shadowOf(page).getJavascriptInterface("js2android");

        bridge.openNativePage("/user/SettingActivity");
        assertEquals(SettingActivity.class.getName(), TestBackend.nextStarted().getComponent().getClassName());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        bridge.call("4000000000");
        Intent dial = TestBackend.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        // the page finds the login expired: confirmed, the session ends and login starts again
        bridge.reLogin();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(SmsLoginActivity.class.getName(), TestBackend.nextStarted().getComponent().getClassName());
        TestBackend.waitFor(() -> !SPUtil.getBoolean("APP_LOGIN", true));
        assertFalse(SPUtil.getBoolean("APP_LOGIN", true));
    }

    @Test
    public void backBeforeAnyPageHasLoadedClosesTheScreen() {
        TestBackend.consentGiven();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("WEB_URL", "");
        WebActivity screen = Robolectric.buildActivity(WebActivity.class, open).setup().get();

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void turnedScreenShowsThePageOnce() {
        TestBackend.consentGiven();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("WEB_URL", PAGE);
        WebActivity screen = Robolectric.buildActivity(WebActivity.class, open).setup().recreate().get();

        assertEquals(1, screen.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void quickLoginPageCarriesTheAccountWhole() {
        TestBackend.consentGiven();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("WEB_URL", PAGE);
        WebActivity screen = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        WebView page = (WebView) ((ViewGroup) screen.findViewById(R.id.fl_container)).getChildAt(0);
        FragAndroid2Js bridge = (FragAndroid2Js) shadowOf(page).getJavascriptInterface("js2android");

        bridge.quickLoginPage("A-1", "li&lei");
        Uri url = Uri.parse(TestBackend.nextStarted().getStringExtra("url"));
        assertEquals("A-1", url.getQueryParameter("aaaId"));
        assertEquals("li&lei", url.getQueryParameter("account"));
    }
}
