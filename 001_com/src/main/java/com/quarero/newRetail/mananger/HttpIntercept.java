package com.quarero.newRetail.mananger;

import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

/**
 * Logs a finished call.
 */
public final class HttpIntercept {

    private HttpIntercept() {
    }

    public static void logHandle(Request request, Response response) {
        Timber.tag("http").d("%s %s -> %d", request.method(), request.url(), response.code());
    }
}
