package net.fennora.sytaren;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the application's activities through their lifecycle: the stack of live activities
 * (the last resumed on top), whether the app is in the foreground, and listeners for pause and
 * resume. Registered once, when the application starts.
 */
public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {

    /** No page of a mirrored app is open. */
    public static final int NO_PAGE = -1;

    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    private final List<WeakReference<Activity>> stack = new ArrayList<>();
    private final List<OnActivityLifeListener> listeners = new CopyOnWriteArrayList<>();
    private int startedCount;
    private boolean hadActivity;

    public interface OnActivityLifeListener {
        void onActivityPause(Activity activity);

        void onActivityResume(Activity activity);
    }

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public void addActivityLifeListener(OnActivityLifeListener listener) {
        listeners.add(listener);
    }

    /**
     * The activity on top: the last one resumed (or created) that is not destroyed.
     */
    public synchronized Activity getTopActivity() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity != null) {
                return activity;
            }
        }
        return null;
    }

    /**
     * The top-most activity that is still alive and not finishing.
     */
    public synchronized Activity getLastRemainActivity() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * True while one of the app's activities is started (the app is in the foreground).
     */
    public synchronized boolean isAppStarted() {
        return startedCount > 0;
    }

    /**
     * The mirrored-app page opened through the activity stack; activities open none.
     */
    public int getOpenedPage() {
        return NO_PAGE;
    }

    synchronized boolean isApplicationExit() {
        return hadActivity && getTopActivity() == null;
    }

    private synchronized void remove(Activity activity) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity stacked = stack.get(i).get();
            if (stacked == null || stacked == activity) {
                stack.remove(i);
            }
        }
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        hadActivity = true;
        remove(activity);
        stack.add(new WeakReference<>(activity));
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        synchronized (this) {
            remove(activity);
            stack.add(new WeakReference<>(activity));
        }
        for (OnActivityLifeListener listener : listeners) {
            listener.onActivityResume(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (OnActivityLifeListener listener : listeners) {
            listener.onActivityPause(activity);
        }
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        if (startedCount > 0) {
            startedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        remove(activity);
    }
}
