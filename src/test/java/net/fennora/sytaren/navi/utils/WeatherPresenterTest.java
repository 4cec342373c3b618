package net.fennora.sytaren.navi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import net.fennora.sytaren.weather.entity.WeatherInfo;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The local weather: asked from the weather service for the district, handed to the caller and
 * to the registered screens, and kept, so a failed request still gives the last weather.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherPresenterTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        String url = server.url("/").toString();
        System.setProperty("weather.base.url", url.substring(0, url.length() - 1));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("weather.base.url");
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void localWeatherIsFetchedSharedAndKept() throws Exception {
        WeatherPresenter presenter = WeatherPresenter.getPresenter();
        List<WeatherInfo> shown = new ArrayList<>();
        presenter.registerLiveWeatherLooper(shown::add);

        server.enqueue(new MockResponse().setBody(
                "{\"city\":\"朝阳区\",\"districtCode\":\"110105\",\"weather\":\"晴\",\"temperature\":\"21\"}"));
        List<WeatherInfo> answers = new ArrayList<>();
        presenter.getWeatherInfo(true, "110105", answers::add);
        waitFor(() -> shown.size() == 1);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/v1/weather/live?district=110105", request.getPath());
        assertEquals(1, answers.size());
        assertEquals("晴", answers.get(0).getWeather());
        assertEquals("21", shown.get(0).getTemperature());

        // a screen registering later gets the last weather at once
        List<WeatherInfo> late = new ArrayList<>();
        presenter.registerLiveWeatherLooper(late::add);
        assertEquals("晴", late.get(0).getWeather());

        // the service fails: the kept weather of the district is given
        server.enqueue(new MockResponse().setResponseCode(500));
        presenter.getWeatherInfo(true, "110105", answers::add);
        waitFor(() -> answers.size() == 2);
        assertEquals("晴", answers.get(1).getWeather());

        // nothing kept for another district: no weather
        server.enqueue(new MockResponse().setResponseCode(500));
        presenter.getWeatherInfo(true, "310101", answers::add);
        waitFor(() -> answers.size() == 3);
        assertNull(answers.get(2));
    }
}
