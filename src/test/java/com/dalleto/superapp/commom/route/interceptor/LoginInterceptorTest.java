package com.dalleto.superapp.commom.route.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalleto.superapp.commom.route.RoutePath;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.utils.SdkInitializer;
import com.dalleto.superapp.home.temp.TempActivity;
import com.dalleto.superapp.user.account.login.SmsLoginActivity;
import com.dalleto.superapp.user.account.login.debug.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The login gate of the router: a route that needs login sends a signed-out user to the login
 * page and lets a signed-in one through; a route that asks for login by hint starts the one-tap
 * login, which without a carrier gateway hands on to the SMS login.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginInterceptorTest {

    private final List<Postcard> continued = new ArrayList<>();
    private final InterceptorCallback callback = new InterceptorCallback() {
        @Override
        public void onContinue(Postcard postcard) {
            continued.add(postcard);
        }

        @Override
        public void onInterrupt(Throwable exception) {
        }
    };
    private Application app;

    @Before
    public void routerUpAndSignedOut() {
        app = RuntimeEnvironment.getApplication();
        SPUtil.putNoClearBoolean("APP_PRIVACY_AGREED", true);
        SdkInitializer.initAllWithPrivacyCompliance(app);
        SPUtil.putBoolean("APP_LOGIN", false);
    }

    private Intent nextStarted() {
        long end = System.currentTimeMillis() + 10_000;
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        return next;
    }

    private static Postcard route(int extra) {
        Postcard postcard = ARouter.getInstance().build("/user/SettingActivity");
        postcard.setExtra(extra);
        return postcard;
    }

    /** One test: the router keeps the application it was first set up with, across tests. */
    @Test
    public void signedOutUserIsSentToLoginAndSignedInOnePasses() {
        Robolectric.buildActivity(TempActivity.class).setup();

        new LoginInterceptor().process(route(RoutePath.Extra.NEED_LOGIN_FIRST_REDIRECT), callback);
        Intent started = nextStarted();
        assertNotNull("the login page was not opened", started);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());

        new LoginInterceptor().process(route(RoutePath.Extra.NEED_LOGIN_FIRST_HINT), callback);
        started = nextStarted();
        assertNotNull("no login page was opened", started);
        assertEquals(SmsLoginActivity.class.getName(), started.getComponent().getClassName());
        assertTrue("a held route went on", continued.isEmpty());

        SPUtil.putBoolean("APP_LOGIN", true);
        Postcard settings = route(RoutePath.Extra.NEED_LOGIN_FIRST_REDIRECT | RoutePath.Extra.NEED_LOGIN_FIRST_HINT);
        new LoginInterceptor().process(settings, callback);
        assertEquals(1, continued.size());
        assertEquals(settings, continued.get(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
