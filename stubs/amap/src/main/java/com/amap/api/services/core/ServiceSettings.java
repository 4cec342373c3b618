// Stand-in for the AMap SDK: settings of the search services (language, timeouts, privacy terms).
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {
    private static final ServiceSettings INSTANCE = new ServiceSettings();
    private int connectionTimeOut = 20000;
    private int soTimeOut = 20000;

    public static ServiceSettings getInstance() {
        return INSTANCE;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setConnectionTimeOut(int millis) { connectionTimeOut = millis; }
    public void setSoTimeOut(int millis) { soTimeOut = millis; }
}
