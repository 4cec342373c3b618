package com.dalleto.superapp.user.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.home.main.MainActivity;
import com.dalleto.superapp.user.Backend;
import com.dalleto.superapp.user.R;
import com.dalleto.superapp.user.account.login.SmsLoginActivity;
import com.dalleto.superapp.user.credits.MyCreditsActivity;
import com.dalleto.superapp.user.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home screen's "mine" tab: a signed-out header with a login button and entries that ask for login first,
 * or, once signed in, the user's header with counts and sign-in, the points entry and the
 * entries' own screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dalleto.superapp.user.sandbox")
public class UserMineFragmentTest {

    /** The home screen, on its "mine" tab. */
    private static UserMineFragment showTab() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = home.findViewById(com.dalleto.superapp.home.R.id.tl_navi);
        tabs.getTabAt(4).select();
        UserMineFragment[] tab = new UserMineFragment[1];
        assertTrue("the mine tab did not show", Backend.waitFor(() -> {
            for (Fragment page : home.getSupportFragmentManager().getFragments()) {
                if (page instanceof UserMineFragment && page.getView() != null) {
                    tab[0] = (UserMineFragment) page;
                }
            }
            return tab[0] != null;
        }));
        return tab[0];
    }

    private static Fragment header(UserMineFragment tab) {
        return tab.getChildFragmentManager().findFragmentById(R.id.login_content_fl);
    }

    private static void assertStarted(Class<?> screen) {
        Intent next = Backend.nextStarted();
        assertNotNull("nothing was started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signedOutTabAsksForLogin() throws Exception {
        Backend.start();
        UserMineFragment tab = showTab();

        assertTrue(Backend.waitFor(() -> header(tab) instanceof UserMineUnLoginFragment));
        assertEquals(View.GONE, tab.requireView().findViewById(R.id.tv_my_credits).getVisibility());
        Backend.tap(tab.requireView().findViewById(R.id.tv_my_vehicle));
        assertStarted(SmsLoginActivity.class);
        Backend.tap(header(tab).requireView().findViewById(R.id.login_tv));
        assertStarted(SmsLoginActivity.class);
    }

    @Test
    public void pointsAnswerAfterLogoutKeepsTheSignedOutHeader() throws Exception {
        Backend backend = Backend.start()
                .on("/api/v1/integralShow", "{\"code\":0,\"msg\":\"ok\",\"data\":\"1\"}");
        UserMineFragment tab = showTab();
        assertTrue(Backend.waitFor(() -> header(tab) instanceof UserMineUnLoginFragment));

        // signed in, and out again before the points answer comes
        LiveDataBus.loginState.setValue(true);
        CommonUseCase.logoutLocal();
        assertNotNull(backend.request("/api/v1/integralShow"));
        View creditsEntry = tab.requireView().findViewById(R.id.tv_my_credits);
        Backend.waitFor(() -> creditsEntry.getVisibility() == View.VISIBLE);
        assertTrue(header(tab) instanceof UserMineUnLoginFragment);
    }

    @Test
    public void signedInTabShowsTheUserAndOpensTheEntries() throws Exception {
        Backend backend = Backend.start().signIn()
                .on("/personInfo/personCount", "{\"code\":0,\"msg\":\"ok\",\"data\":"
                        + "{\"focusCount\":3,\"fansCount\":14,\"createdCount\":5,\"collectionCount\":9}}")
                .on("/api/v1/integralShow", "{\"code\":0,\"msg\":\"ok\",\"data\":\"1\"}")
                .on("/api/v1/queryTaskStatus", "{\"code\":0,\"msg\":\"ok\",\"data\":true}");
        UserMineFragment tab = showTab();

        assertTrue(Backend.waitFor(() -> header(tab) instanceof UserMineLoginFragment));
        View head = header(tab).requireView();
        assertTrue(Backend.waitFor(() -> "14".contentEquals(head.<TextView>findViewById(R.id.fans_num_tv).getText())));
        assertEquals("Wu", head.<TextView>findViewById(R.id.account_name_tv).getText().toString());
        assertEquals("9", head.<TextView>findViewById(R.id.collector_num_tv).getText().toString());
        // points are offered: the entry shows, and so does the header's sign-in
        assertNotNull(backend.request("/api/v1/integralShow"));
        View creditsEntry = tab.requireView().findViewById(R.id.tv_my_credits);
        assertTrue(Backend.waitFor(() -> creditsEntry.getVisibility() == View.VISIBLE));
        assertTrue(Backend.waitFor(() -> head.findViewById(R.id.sign_in_status_tv).getVisibility() == View.VISIBLE));

        Backend.tap(tab.requireView().findViewById(R.id.tv_my_ticket));
        Intent orders = Backend.nextStarted();
        assertNotNull(orders);
        assertEquals(com.dalleto.superapp.commom.web.WebActivity.class.getName(), orders.getComponent().getClassName());
        Robolectric.buildActivity(com.dalleto.superapp.commom.web.WebActivity.class, orders).setup();
        Backend.tap(creditsEntry);
        assertStarted(MyCreditsActivity.class);
        Backend.tap(tab.requireView().findViewById(R.id.setting_iv));
        assertStarted(SettingActivity.class);
    }
}
