// Stand-in for mPaaS framework: there are no mPaaS services to start; init() reports the start done.
package com.alipay.mobile.framework.quinoxless;

import android.app.Application;

public class QuinoxlessFramework {
    private static IInitCallback callback;

    public static void setup(Application application, IInitCallback initCallback) {
        callback = initCallback;
    }

    public static void init() {
        if (callback != null) {
            callback.onPostInit();
        }
    }
}
