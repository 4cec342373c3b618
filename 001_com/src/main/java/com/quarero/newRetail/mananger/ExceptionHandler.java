package com.quarero.newRetail.mananger;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * A failed call as a message the user can read.
 */
public final class ExceptionHandler {

    private ExceptionHandler() {
    }

    public static String handleException(Exception e) {
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后再试！";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败，请检查网络！";
        }
        return "请求失败，请稍后再试！";
    }
}
