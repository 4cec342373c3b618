package com.quarero.newRetail.blue;

import com.quarero.newRetail.constant.Config;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The headers of every digital-key call: JSON, the channel and the signed-in user's token.
 */
public class HeadInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder()
                .header("Content-Type", "application/json;charset=UTF-8")
                .header("channelID", "2");
        String token = Config.getToken();
        if (token != null) {
            builder.header("timaToken", token);
        }
        return chain.proceed(builder.build());
    }
}
