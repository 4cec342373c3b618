package com.dalleto.superapp.commom.network;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.utils.SdkInitializer;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The backend of the tests: one MockWebServer on this machine for all test classes, since
 * RetrofitHelper keeps the base URL it was first built with. Each test sets how it answers.
 */
public final class TestBackend {

    private static MockWebServer server;
    private static final Map<String, String> answers = new ConcurrentHashMap<>();
    private static final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    private TestBackend() {
    }

    /** Points the app's base-URL setting at the server and lets it answer with the dispatcher. */
    public static synchronized MockWebServer answerWith(Dispatcher dispatcher) throws IOException {
        if (server == null) {
            server = new MockWebServer();
            server.start();
        }
        server.setDispatcher(dispatcher);
        Config.setHttpBaseUrl(server.url("/").toString());
        return server;
    }

    /** Answers in the order the test enqueues its responses. */
    public static MockWebServer answerInOrder() throws IOException {
        return answerWith(new QueueDispatcher());
    }

    /** Answers by path suffix (see on), 404 for the rest, and keeps what was asked. */
    public static MockWebServer answerByPath() throws IOException {
        answers.clear();
        requests.clear();
        return answerWith(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String path = request.getPath().split("\\?")[0];
                for (Map.Entry<String, String> answer : answers.entrySet()) {
                    if (path.endsWith(answer.getKey())) {
                        return new MockResponse().setHeader("Content-Type", "application/json").setBody(answer.getValue());
                    }
                }
                return new MockResponse().setResponseCode(404);
            }
        });
    }

    /**
     * The app as after the user's consent: SDKs and router set up. The router keeps the
     * Application it first had, so it is set up again on this test's.
     */
    public static void consentGiven() {
        SPUtil.putNoClearBoolean("APP_PRIVACY_AGREED", true);
        SdkInitializer.initAllWithPrivacyCompliance(RuntimeEnvironment.getApplication());
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    /** The JSON the backend answers to a path ending with the suffix. */
    public static void on(String pathSuffix, String json) {
        answers.put(pathSuffix, json);
    }

    /** The requests to paths ending with the suffix so far, after waiting for the first. */
    public static List<RecordedRequest> requests(String pathSuffix) {
        List<RecordedRequest> found = new CopyOnWriteArrayList<>();
        waitFor(() -> {
            found.clear();
            for (RecordedRequest request : requests) {
                if (request.getPath().split("\\?")[0].endsWith(pathSuffix)) {
                    found.add(request);
                }
            }
            return !found.isEmpty();
        });
        return found;
    }

    /**
     * Runs the main looper, its clock going on (animations, delays), until the condition holds or
     * 10 seconds pass; tells whether it held.
     */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.yield();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** The next activity the app started, waiting for it while the main looper runs; null if none. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
