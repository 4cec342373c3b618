package com.dalleto.superapp.commom.network;

import com.dalleto.superapp.commom.constant.Config;

import java.io.IOException;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;

/**
 * The backend of the tests: one MockWebServer on this machine for all test classes, since
 * RetrofitHelper keeps the base URL it was first built with. Each test sets how it answers.
 */
public final class TestBackend {

    private static MockWebServer server;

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
}
