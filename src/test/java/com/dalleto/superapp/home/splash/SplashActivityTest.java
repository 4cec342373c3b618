package com.dalleto.superapp.home.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalleto.superapp.Start;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.network.TestBackend;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.home.R;
import com.dalleto.superapp.home.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The start: the manifest's launcher opens the splash, which asks the backend for the agreement
 * version and shows its first state: the privacy page on a first start (or a new agreement), the ad
 * countdown that leads to the main screen once the user has agreed to the current agreement.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** The agreement version the backend answers; the app has stored "1.0.0" until told otherwise. */
    private static volatile String agreementVersion;

    @Before
    public void answerAgreementAndAd() throws Exception {
        TestBackend.answerWith(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.endsWith("/agreement/getNewAgreement")) {
                    // answered after the ad plan: the splash reads the ad once, when the version is known
                    return new MockResponse().setBodyDelay(300, TimeUnit.MILLISECONDS)
                            .setBody("{\"code\":0,\"data\":{\"version\":\"" + agreementVersion + "\"}}");
                }
                if (path.endsWith("/opertaion/v1/plan/prefix")) {
                    return new MockResponse().setBody("{\"success\":true,\"data\":[{\"elementFlag\":\"mp_home_ad\","
                            + "\"plans\":[{\"elementPic\":\"http://localhost/ad.png\",\"elementTitle\":\"新车上市\","
                            + "\"redirectType\":1,\"redirectTarget\":\"http://localhost/ad\"}]}]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
    }

    private static Activity startLauncher() throws Exception {
        Class<? extends Activity> launcher = Class.forName(Start.launcher()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    /** Runs the main looper until the screen starts another one (requests run on io threads). */
    private static Intent nextStarted(Duration step, int steps) {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < steps; i++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            shadowOf(Looper.getMainLooper()).idleFor(step);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsThePrivacyPage() throws Exception {
        agreementVersion = "2.0";
        Activity splash = startLauncher();
        assertEquals(SplashActivity.class, splash.getClass());

        Intent next = nextStarted(Duration.ofMillis(50), 200);
        assertNotNull("the splash opened nothing", next);
        assertEquals(PrivacyProtocolActivity.class.getName(), next.getComponent().getClassName());

        Activity privacy = Robolectric.buildActivity(PrivacyProtocolActivity.class, next).setup().get();
        TextView content = privacy.findViewById(R.id.tv_content);
        assertTrue(content.getText().toString(), content.getText().toString().contains("用户协议"));
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.agree_button).getVisibility());
    }

    @Test
    public void agreedUserSeesTheAdCountdownThenTheMainScreen() throws Exception {
        SPUtil.putNoClearBoolean("APP_PRIVACY_AGREED", true);
        agreementVersion = Config.getAgreementVersion();
        Activity splash = startLauncher();

        long end = System.currentTimeMillis() + 10_000;
        while (splash.findViewById(R.id.ad_frame).getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ad_frame).getVisibility());
        assertEquals("3", ((TextView) splash.findViewById(R.id.ad_text)).getText().toString());

        Intent next = nextStarted(Duration.ofMillis(500), 40);
        assertNotNull("the countdown led nowhere", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
