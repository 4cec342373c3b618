package com.dalleto.superapp.discover;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.utils.SdkInitializer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * The community backend of the discover tests: a MockWebServer that answers each path with the
 * body set for it (an empty success otherwise; for a list's later pages too, unless answered by
 * page number) and keeps the requests; and the screen helpers.
 */
final class Community {
    /** A page of one post by user N7, as the content service sends it. */
    static final String POST = "{\"code\":0,\"data\":[{\"id\":7,\"title\":\"春日试驾\",\"resume\":\"沿湖一圈\","
            + "\"category\":\"dynamic\",\"mediaType\":\"1\",\"coverImage\":\"\",\"createBy\":\"N7\","
            + "\"createTime\":\"2024-04-01 10:00:00\",\"userLikeNum\":3,\"userLikeStatus\":\"2\","
            + "\"userFocusStatus\":\"1\",\"userCommentNum\":2,"
            + "\"user\":{\"userNo\":\"N7\",\"nick_name\":\"车友\",\"headUrl\":\"\"}}]}";
    /** The answer of a path that the phone can't reach: the connection drops. */
    static final String NO_NETWORK = new String("no network");
    static final MockWebServer SERVER = new MockWebServer();
    private static boolean started;
    static final Map<String, String> ANSWERS = new HashMap<>();
    static final ConcurrentLinkedQueue<RecordedRequest> REQUESTS = new ConcurrentLinkedQueue<>();

    static {
        SERVER.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                REQUESTS.add(request);
                String path = request.getPath();
                // a list has one page, unless a page is answered by its number
                String page = request.getRequestUrl().queryParameter("pageNo");
                boolean later = page != null && !page.equals("1");
                synchronized (ANSWERS) {
                    for (Map.Entry<String, String> answer : ANSWERS.entrySet()) {
                        if (later && !answer.getKey().contains("pageNo=")) {
                            continue;
                        }
                        if (path.contains(answer.getKey()) && answer.getValue() == NO_NETWORK) {
                            return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
                        }
                        if (path.contains(answer.getKey())) {
                            return new MockResponse().setBody(answer.getValue());
                        }
                    }
                }
                return new MockResponse().setBody("{\"code\":0,\"success\":true,\"data\":[]}");
            }
        });
    }

    /** The app after consent (router set up), its base URL on the server, a logged-in user. */
    static void start(boolean login) throws Exception {
        if (!started) {
            SERVER.start();
            started = true;
        }
        synchronized (ANSWERS) {
            ANSWERS.clear();
        }
        REQUESTS.clear();
        // the phone is on Wi-Fi
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        Config.setHttpBaseUrl(SERVER.url("/").toString());
        SPUtil.putNoClearBoolean("APP_PRIVACY_AGREED", true);
        SdkInitializer.initAllWithPrivacyCompliance(RuntimeEnvironment.getApplication());
        // the router keeps the Application of its first set-up: it is set up again with this test's
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
        if (login) {
            SPUtil.putBoolean("APP_LOGIN", true);
            Config.no = "N100";
            Config.userId = "100";
        }
    }

    static void answer(String path, String body) {
        synchronized (ANSWERS) {
            ANSWERS.put(path, body);
        }
    }

    static RecordedRequest request(String path) {
        waitFor(() -> REQUESTS.stream().anyMatch(r -> r.getPath().contains(path)));
        return REQUESTS.stream().filter(r -> r.getPath().contains(path)).reduce((a, b) -> b).orElse(null);
    }

    /**
     * The next start of the given screen (the router starts it from its own threads); the starts
     * of other screens before it (permission requests, settings) are passed over.
     */
    static Intent started(Application app, Class<?> screen) {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                    next[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    /** The activity of the last {@link #host}: pause and resume it to take the page off screen and back. */
    static ActivityController<FragmentActivity> hostController;

    static FragmentActivity host(Fragment fragment) {
        hostController = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = hostController.get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return activity;
    }

    /** Runs the main looper, its clock going on, so that delayed work (animations) runs too. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.yield();
        }
        return condition.getAsBoolean();
    }

    static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())
                && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the list (its direct child) that shows the text. */
    static View row(ViewGroup list, String text) {
        waitFor(() -> text(list, text) != null);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The page that the web screen started next is opened on. */
    static String webPage(Application app) {
        Intent web = started(app, com.dalleto.superapp.commom.web.WebActivity.class);
        return web == null ? null : web.getStringExtra("WEB_URL");
    }

    static TextView shows(View root, String text) {
        waitFor(() -> text(root, text) != null);
        return text(root, text);
    }
}
