package com.dalleto.superapp.commom.web.config;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * The network state that web pages ask for.
 */
public class AgentWebUtils {

    private AgentWebUtils() {
    }

    public static boolean checkNetwork(Context context) {
        return NetworkUtils.isConnected();
    }

    /** 1 Wi-Fi; 2, 3, 4, 5 a mobile network of that generation; 0 none or unknown. */
    public static int checkNetworkType(Context context) {
        switch (NetworkUtils.getNetworkType()) {
            case NETWORK_WIFI:
            case NETWORK_ETHERNET:
                return 1;
            case NETWORK_2G:
                return 2;
            case NETWORK_3G:
                return 3;
            case NETWORK_4G:
                return 4;
            case NETWORK_5G:
                return 5;
            default:
                return 0;
        }
    }
}
