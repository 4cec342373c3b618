package com.quarero.newRetail;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quarero.newRetail.blue.Api;
import com.quarero.newRetail.constant.ConstantHttp;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The second app's backend and digital-key service on this machine: answers by path suffix, keeps
 * what was asked, and is where ConstantHttp and Api point while a test runs.
 */
public final class Backend extends Dispatcher {

    public final MockWebServer server = new MockWebServer();
    public final List<RecordedRequest> requests = new ArrayList<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>();

    public Backend() throws IOException {
        server.setDispatcher(this);
        server.start();
        ConstantHttp.setHttpHostCurrentGlobal(server.url("").toString().replaceAll("/$", ""));
        Api.API_BLUE_HEAD_URL = server.url("/dk/").toString();
        // the router keeps the sandbox's first Application in statics: it is set up on this test's
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    /** Answers requests whose path (without query) ends with the suffix. */
    public Backend on(String pathSuffix, String json) {
        answers.put(pathSuffix, json);
        return this;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        synchronized (requests) {
            requests.add(request);
        }
        String path = request.getPath().split("\\?")[0];
        for (Map.Entry<String, String> answer : answers.entrySet()) {
            if (path.endsWith(answer.getKey())) {
                return new MockResponse().setBody(answer.getValue()).setHeader("Content-Type", "application/json");
            }
        }
        return new MockResponse().setResponseCode(404);
    }

    /** The first request to a path ending with the suffix, or null. */
    public RecordedRequest request(String pathSuffix) {
        synchronized (requests) {
            for (RecordedRequest r : requests) {
                if (r.getPath().split("\\?")[0].endsWith(pathSuffix)) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main thread finish (a tap guard re-arms there for the next test), then stops the server. */
    public void close() throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }
}
