package com.quarero.newRetail.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.quarero.app.common.BaseApp;

import java.lang.ref.WeakReference;

/**
 * The second brand's view of the program's Application: the Context of its screens, the activity on
 * top (dialogs after a one-tap login are shown on it) and the layout of the floating button.
 */
public class TimaApplication extends BaseApp {

    private static TimaApplication instance;
    private static WeakReference<Activity> topActivity;
    private final WindowManager.LayoutParams mywmParams = new WindowManager.LayoutParams();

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

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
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
