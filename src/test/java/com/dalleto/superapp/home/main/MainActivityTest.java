package com.dalleto.superapp.home.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dalleto.superapp.commom.network.TestBackend;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.discover.DiscoverFragment;
import com.dalleto.superapp.home.R;
import com.dalleto.superapp.mall.MallFragment;
import com.dalleto.superapp.user.index.UserMineFragment;
import com.dalleto.superapp.vehicle.VehicleFragment;
import com.example.server.ServerFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/**
 * The main screen: five tabs, each showing its page; before consent only the discover page, the
 * other tabs asking for consent; a projection request (MAIN_TAB_TYPE 4) goes through the checks
 * to the car-link screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void backendAndAFreshInstall() throws Exception {
        TestBackend.answerByPath();
        // the app keeps its stores in statics, across the tests of this class
        SPUtil.putNoClearBoolean("APP_PRIVACY_AGREED", false);
        SPUtil.putBoolean("APP_LOGIN", false);
    }

    /** The page the pager shows now. */
    private static Fragment page(MainActivity main) {
        ViewPager2 pager = main.findViewById(R.id.vp_navi);
        Fragment[] shown = new Fragment[1];
        TestBackend.waitFor(() -> (shown[0] = main.getSupportFragmentManager()
                .findFragmentByTag("f" + pager.getCurrentItem())) != null && shown[0].getView() != null);
        return shown[0];
    }

    @Test
    public void eachTabShowsItsPage() {
        TestBackend.consentGiven();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tl_navi);
        assertEquals(5, tabs.getTabCount());
        assertEquals("agreed users start on the car tab", 2, tabs.getSelectedTabPosition());
        assertTrue(page(main) instanceof VehicleFragment);

        Class<?>[] pages = {DiscoverFragment.class, ServerFragment.class, VehicleFragment.class,
                MallFragment.class, UserMineFragment.class};
        String[] names = {"发现", "服务", "爱车", "商城", "我的"};
        for (int i = 0; i < pages.length; i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            assertEquals(names[i], ((TextView) tab.getCustomView().findViewById(R.id.tv_tab)).getText().toString());
            tab.select();
            assertEquals(pages[i], page(main).getClass());
        }
    }

    @Test
    public void withoutConsentTheOtherTabsAskForItAndAgreeingOpensTheCarTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tl_navi);
        assertTrue(page(main) instanceof DiscoverFragment);

        tabs.getTabAt(3).select();
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull("no consent dialog", ask);
        assertTrue(ask.isShowing());
        assertEquals(0, tabs.getSelectedTabPosition());
        assertTrue(page(main) instanceof DiscoverFragment);

        ask.findViewById(com.dalleto.superapp.common.R.id.confirm_tv).performClick();
        assertTrue(TestBackend.waitFor(() -> tabs.getSelectedTabPosition() == 2));
        assertTrue(page(main) instanceof VehicleFragment);
    }

    @Test
    public void projectionRequestOpensMineAndHandsOnToTheCarScreen() {
        TestBackend.consentGiven();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putBoolean("GUIDE_SHOWED", true).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("MAIN_TAB_TYPE", 4)).setup().get();
        assertEquals(4, ((TabLayout) main.findViewById(R.id.tl_navi)).getSelectedTabPosition());

        // the call-screening role is asked for first
        Intent role = TestBackend.nextStarted();
        assertNotNull("the projection checks asked nothing", role);
        assertEquals("android.app.role.action.REQUEST_ROLE", role.getAction());
        shadowOf(main).receiveResult(role, Activity.RESULT_OK, null);

        // then the consent to read the app list, once
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("温馨提示", ((TextView) ask.findViewById(com.dalleto.superapp.common.R.id.tv_title)).getText().toString());
        ask.findViewById(com.dalleto.superapp.common.R.id.btn_confirm).performClick();

        Intent car = TestBackend.nextStarted();
        assertNotNull("the car-link screen did not open", car);
        assertEquals("net.fennora.sytaren.EcActivity", car.getComponent().getClassName());
        assertTrue(SPUtil.getBoolean("EASYSDK_INIT", false));
    }

    private static Dialog shownDialog() {
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void newVersionIsOfferedUntilTheUserIgnoresIt() {
        TestBackend.on("/appVersion/getLatestVersion", "{\"code\":0,\"data\":{\"version\":\"99.0.0\",\"content\":\"修复\","
                + "\"downUrl\":\"http://localhost/app.apk\",\"isUpgrade\":0,\"isRemind\":0}}");
        TestBackend.consentGiven();
        Robolectric.buildActivity(MainActivity.class).setup();

        Dialog update = shownDialog();
        assertNotNull("no update offered", update);
        assertEquals("新版本：99.0.0\n更新内容：修复", ((TextView) update.findViewById(com.dalleto.superapp.common.R.id.update_hint_tv)).getText().toString());
        assertEquals(View.VISIBLE, update.findViewById(com.dalleto.superapp.common.R.id.remind_update_layout).getVisibility());
        update.findViewById(com.dalleto.superapp.common.R.id.cancel_tv).performClick();
        assertEquals("99.0.0", SPUtil.loadString("APP_UPGRADE_IGNORED_VERSION", ""));

        Robolectric.buildActivity(MainActivity.class).setup();
        TestBackend.waitFor(() -> TestBackend.requests("/appVersion/getLatestVersion").size() == 2);
        long answered = System.currentTimeMillis() + 1000;
        TestBackend.waitFor(() -> System.currentTimeMillis() > answered);
        assertEquals("offered again", update, ShadowDialog.getLatestDialog());
        assertFalse(update.isShowing());
    }

    @Test
    public void signedInUserIsToldOfThePendingCancellationAndCanOpenIt() {
        TestBackend.on("/userApplyLogOutV2/queryUserLogOutByUserId", "{\"code\":0,\"dataList\":[{\"id\":1,\"logOutStatus\":1,"
                + "\"createTime\":\"" + LocalDate.now().minusDays(3) + " 10:00:00\"}]}");
        TestBackend.consentGiven();
        SPUtil.putBoolean("APP_LOGIN", true);
        Robolectric.buildActivity(MainActivity.class).setup();

        Dialog notice = shownDialog();
        assertNotNull("no notice", notice);
        assertEquals("重要提示", ((TextView) notice.findViewById(com.dalleto.superapp.common.R.id.tv_title)).getText().toString());
        String hint = ((TextView) notice.findViewById(com.dalleto.superapp.common.R.id.tv_hint)).getText().toString();
        assertTrue(hint, hint.contains("撤销当前申请，4天后账号自动注销"));
        assertEquals(1, TestBackend.requests("/v2/refreshUserToken").size());

        notice.findViewById(com.dalleto.superapp.common.R.id.btn_confirm).performClick();
        Intent details = TestBackend.nextStarted();
        assertNotNull(details);
        assertEquals("com.dalleto.superapp.user.cancel.CancelAccountActivity", details.getComponent().getClassName());
    }

    @Test
    public void startPopupOpensItsPageAndComesOncePerItsDays() {
        TestBackend.on("/opertaion/v1/plan/prefix", "{\"success\":true,\"data\":[{\"elementFlag\":\"mp_home_ad_start\",\"plans\":"
                + "[{\"elementPic\":\"http://localhost/pop.png\",\"redirectType\":2,\"redirectTarget\":\"http://localhost/promo\","
                + "\"rateLimitInDay\":1}]}]}");
        TestBackend.consentGiven();
        Robolectric.buildActivity(MainActivity.class).setup();

        Dialog popup = shownDialog();
        assertNotNull("no start popup", popup);
        popup.findViewById(com.dalleto.superapp.common.R.id.iv_operation_img).performClick();
        Intent page = TestBackend.nextStarted();
        assertNotNull(page);
        assertEquals("http://localhost/promo", page.getStringExtra("WEB_URL"));

        Robolectric.buildActivity(MainActivity.class).setup();
        TestBackend.waitFor(() -> TestBackend.requests("/appVersion/getLatestVersion").size() == 2);
        long asked = TestBackend.requests("/opertaion/v1/plan/prefix").stream()
                .filter(request -> request.getBody().clone().readUtf8().contains("mp_home_ad_start")).count();
        assertEquals("asked again within its day", 1, asked);
    }
}
