package net.fennora.sytaren.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import net.fennora.sytaren.bridge.NaviBridge;
import net.fennora.sytaren.common.httpapi.HttpConstants;
import net.fennora.sytaren.common.httpapi.response.CustomMadeResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The channel's customer settings come from the backend once and then decide the features (the
 * navigation facade asks them); a failed fetch keeps every feature on and is asked again later.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomMadeManagerTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        HttpConstants.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        HttpConstants.setBaseUrl(null);
        server.shutdown();
    }

    private List<CustomMadeResponse> fetch() throws InterruptedException {
        List<CustomMadeResponse> answers = new ArrayList<>();
        CustomMadeManager.get().getCustomMade(answers::add);
        for (int i = 0; i < 250 && answers.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answers;
    }

    @Test
    public void settingsOfTheBackendDecideTheFeatures() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("down"));
        List<CustomMadeResponse> failed = fetch();
        assertEquals(1, failed.size());
        assertEquals(null, failed.get(0));
        assertTrue(NaviBridge.getImpl().enableNavi());

        server.enqueue(new MockResponse().setBody("{\"support_navi\":false,\"support_weather\":true}"));
        assertNotNull(fetch().get(0));
        assertEquals("/custom_made", server.takeRequest().getPath());
        assertTrue(server.takeRequest().getBody().readUtf8().contains("\"channel\""));
        assertFalse(NaviBridge.getImpl().enableNavi());
        assertTrue(NaviBridge.getImpl().enableWeather());

        assertNotNull(fetch().get(0));
        assertEquals(2, server.getRequestCount());
    }
}
