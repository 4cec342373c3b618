package com.dalleto.superapp.commom.base;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.quarero.newRetail.application.TimaApplication;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The one Application of the program (declared in the manifest). The other names join it by
 * inheritance: MainApplication, com.quarero.app.common.BaseApp and TimaApplication.
 */
public class BaseApp extends TimaApplication {

    private static BaseApp instance;

    /** The Application itself, set before any content provider or field initialiser runs. */
    public static Context getAppContext() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        // utilcode (LogUtil, ToastUtil, ...) is handed the Application by its provider on a phone;
        // it is set here as well, before the router's start-up threads log through it.
        Utils.init(this);
        // A refresh layout without a header never refreshes (autoRefresh falls back to rest): the
        // pull-to-refresh pages (discover feeds, service tab, ...) get the classic header.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        super.onCreate();
    }
}
