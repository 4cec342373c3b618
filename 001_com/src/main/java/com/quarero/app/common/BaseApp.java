package com.quarero.app.common;

import android.content.Context;

import net.fennora.sytaren.common.base.MainApplication;

/**
 * The common library's view of the program's Application: the Context its network and storage
 * helpers use.
 */
public class BaseApp extends MainApplication {

    private static BaseApp instance;

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }
}
