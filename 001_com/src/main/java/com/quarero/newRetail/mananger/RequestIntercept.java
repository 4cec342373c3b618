package com.quarero.newRetail.mananger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Hands each request and its answer (with the answer's text) to a GlobeHttpHandler.
 */
public class RequestIntercept implements Interceptor {

    private final GlobeHttpHandler handler;

    public RequestIntercept(GlobeHttpHandler handler) {
        this.handler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (handler != null) {
            request = handler.onHttpRequestBefore(chain, request);
        }
        Response response = chain.proceed(request);
        if (handler == null || response.body() == null) {
            return response;
        }
        MediaType type = response.body().contentType();
        String text = response.body().string();
        Response copy = response.newBuilder().body(ResponseBody.create(text, type)).build();
        return handler.onHttpResultResponse(text, chain, copy);
    }
}
