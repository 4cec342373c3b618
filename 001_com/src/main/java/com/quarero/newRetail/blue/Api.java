package com.quarero.newRetail.blue;

/**
 * The base URL of the digital-key service (every BlueToothOkHttpUtils path is appended to it, so
 * it ends with a slash). Tests point it at a server on this machine.
 */
public final class Api {

    public static String API_BLUE_HEAD_URL = "https://dk.app.example/";

    private Api() {
    }
}
