package com.tencent.cdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.widget.Button;

import org.robolectric.RuntimeEnvironment;

import com.tencent.cdp.autotrack.AutoTrackEventType;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.tencent.cdp.core.ContextManager;
import com.tencent.cdp.encrypt.EncryptType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The analytics SDK as the app sets it up (CDPDottingUtil's options): events are stored, then
 * uploaded to the report URL as GZIP + AES + Base64 and deleted once the server took them.
 */
@RunWith(RobolectricTestRunner.class)
public class QDAnalyticsSDKTest {

    private static final String APP_KEY = "test-app-key";

    private final MockWebServer server = new MockWebServer();
    private QDAnalyticsSDK sdk;

    public static class PlainActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Button button = new Button(this);
            button.setText("Unlock");
            button.setOnClickListener(v -> CdpAutoTrackHelper.trackViewOnClick(v));
            setContentView(button);
        }
    }

    @Before
    public void setUp() throws Exception {
        server.start();
        CdpConfigOptions options = new CdpConfigOptions();
        options.setServerUrl(server.url("/events/api/trace").toString());
        options.setFlushInterval(60 * 1000);
        options.setFlushBulkSize(50);
        options.setSendBulkSize(50);
        options.enableAutoTrackEventType(AutoTrackEventType.APP_CLICK);
        options.enableAutoTrackEventType(AutoTrackEventType.APP_START);
        options.enableAutoTrackEventType(AutoTrackEventType.APP_PAGE_VIEW);
        options.enableAutoTrackEventType(AutoTrackEventType.APP_PAGE_CLOSE);
        options.setHttpEncryptType(EncryptType.TYPE_BASE64_AES);
        options.enableGZIP(true);
        sdk = QDAnalyticsSDK.getInstance();
        sdk.setDeviceId("device-1");
        sdk.setAccount(new JSONObject().put("rf_app_userid", "42"));
        sdk.init(RuntimeEnvironment.getApplication(), APP_KEY, options);
        sdk.registerCommonProperties(new JSONObject().put("tenant", "7"));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void trackedEventGoesToTheReportUrlAndIsDeletedOnceTaken() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(200));
        sdk.track("carcontrol_execute", new JSONObject().put("car_id", "VIN1"));
        sdk.flush();

        JSONArray events = upload(server.takeRequest(10, TimeUnit.SECONDS));
        JSONObject event = find(events, "carcontrol_execute");
        assertNotNull(events.toString(), event);
        assertEquals("track", event.getString("type"));
        assertEquals("device-1", event.getString("qid"));
        assertEquals("42", event.getJSONObject("account").getString("rf_app_userid"));
        JSONObject properties = event.getJSONObject("properties");
        assertEquals("VIN1", properties.getString("car_id"));
        assertEquals("7", properties.getString("tenant"));
        assertEquals("Android", properties.getString("os"));

        // taken by the server: nothing is left for the next flush
        sdk.flush();
        assertNull(server.takeRequest(2, TimeUnit.SECONDS));
    }

    @Test
    public void failedUploadKeepsTheEventsForTheNextFlush() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setResponseCode(200));
        sdk.track("login_pageview");
        sdk.flush();
        assertNotNull(find(upload(server.takeRequest(10, TimeUnit.SECONDS)), "login_pageview"));

        sdk.flush();
        assertNotNull(find(upload(server.takeRequest(10, TimeUnit.SECONDS)), "login_pageview"));
    }

    @Test
    public void startingClickingAndLeavingAScreenSendsAutoTrackedEventsUnlessTheScreenIsIgnored() throws Exception {
        for (int i = 0; i < 5; i++) {
            server.enqueue(new MockResponse().setResponseCode(200));
        }
        ActivityController<PlainActivity> controller = Robolectric.buildActivity(PlainActivity.class).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ((android.view.ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0).performClick();
        // the page's start is recorded 300 ms after it shows; it is left 2 s later
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        controller.pause();
        sdk.ignoreAutoTrackAppPageViewActivity(PlainActivity.class);
        Robolectric.buildActivity(PlainActivity.class).setup();
        Thread.sleep(1000);
        sdk.flush();

        List<String> names = new ArrayList<>();
        List<String> pageViewUrls = new ArrayList<>();
        JSONObject click = null;
        JSONObject close = null;
        RecordedRequest request;
        while ((request = server.takeRequest(3, TimeUnit.SECONDS)) != null) {
            JSONArray events = upload(request);
            for (int i = 0; i < events.length(); i++) {
                JSONObject event = events.getJSONObject(i);
                names.add(event.getString("event"));
                if ("$AppPageView".equals(event.getString("event"))) {
                    pageViewUrls.add(event.getJSONObject("properties").getString("url"));
                }
                if ("$AppClick".equals(event.getString("event"))) {
                    click = event.getJSONObject("properties");
                }
                if ("$AppPageClose".equals(event.getString("event"))) {
                    close = event.getJSONObject("properties");
                }
            }
        }
        assertTrue(names.toString(), names.contains("$AppStart"));
        assertEquals(Arrays.asList(PlainActivity.class.getCanonicalName()), pageViewUrls);
        assertNotNull(names.toString(), click);
        assertEquals("Unlock", click.getString("element_content"));
        assertEquals(PlainActivity.class.getCanonicalName(), click.getString("url"));
        assertNotNull(names.toString(), close);
        assertEquals(PlainActivity.class.getCanonicalName(), close.getString("url"));
        assertTrue(close.toString(), close.getLong("dr") >= 2000 && close.getLong("dr") < 4000);
    }

    @Test
    public void eventsOfTheCurrentDayCountAsTodayAfterMidnight() {
        ContextManager manager = sdk.contextManager;
        long now = System.currentTimeMillis();
        assertTrue(manager.isToday(now));
        // the first check was made yesterday
        manager.today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(now - TimeUnit.DAYS.toMillis(1));

        assertTrue(manager.isToday(now));
    }

    private static JSONObject find(JSONArray events, String name) throws Exception {
        for (int i = 0; i < events.length(); i++) {
            if (name.equals(events.getJSONObject(i).optString("event"))) {
                return events.getJSONObject(i);
            }
        }
        return null;
    }

    /** Reverses the upload encoding: Base64, AES (key MD5 of the app key, IV in front), GZIP. */
    private static JSONArray upload(RecordedRequest request) throws Exception {
        assertNotNull("no upload", request);
        assertEquals("/events/api/trace", request.getPath());
        byte[] data = Base64.decode(request.getBody().readUtf8(), Base64.NO_WRAP);
        byte[] key = MessageDigest.getInstance("MD5").digest(APP_KEY.getBytes("UTF-8"));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(data, 0, 16));
        byte[] zipped = cipher.doFinal(data, 16, data.length - 16);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(zipped))) {
            in.transferTo(out);
        }
        return new JSONArray(out.toString("UTF-8"));
    }
}
