package com.quarero.newRetail.constant;

/**
 * The base URL of the second app's backend (every OkhttpMananger and Retrofit call is made on it).
 * It starts at the UAT host; the hidden switch on the login screen toggles between the test and
 * the UAT host, and tests point it at a server on this machine.
 */
public final class ConstantHttp {

    private static volatile String httpHostCurrentGlobal = "https://uat.app.example";

    private ConstantHttp() {
    }

    public static String getHttpHostCurrentGlobal() {
        return httpHostCurrentGlobal;
    }

    public static void setHttpHostCurrentGlobal(String host) {
        httpHostCurrentGlobal = host;
    }
}
