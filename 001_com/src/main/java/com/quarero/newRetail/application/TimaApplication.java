package com.quarero.newRetail.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.quarero.app.common.BaseApp;
import com.quarero.app.common.BuildConfig;

import cn.jpush.android.api.JPushInterface;
import timber.log.Timber;

import java.lang.ref.WeakReference;

/**
 * The second brand's view of the program's Application: the Context of its screens, the activity on
 * top (dialogs after a one-tap login are shown on it) and the layout of the floating button.
 */
public class TimaApplication extends BaseApp {

    private static TimaApplication instance;
    private static WeakReference<Activity> topActivity;
    private final WindowManager.LayoutParams mywmParams = new WindowManager.LayoutParams();
    private boolean sdkInitialized;

    public static TimaApplication getInstance() {
        return instance;
    }

    /** The activity last resumed, or null before any. */
    public static WeakReference<Activity> getTopActivity() {
        return topActivity;
    }

    public WindowManager.LayoutParams getMywmParams() {
        return mywmParams;
    }

    /**
     * What the second app's screens use and nothing else starts when the app is entered at its
     * own home screen: push (alias, badge) and the map SDK's privacy consent (the user agreed on
     * entering). Runs once.
     */
    public synchronized void initSDK() {
        if (sdkInitialized) {
            return;
        }
        sdkInitialized = true;
        if (BuildConfig.DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }
        JPushInterface.init(this);
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The second app's home screen injects its services through the router as it is created.
        ARouter.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (topActivity != null && topActivity.get() == activity) {
                    topActivity = null;
                }
            }
        });
    }
}
