package net.fennora.sytaren.home;

import android.content.Context;

import net.fennora.sytaren.common.base.ImDispatcher;

/**
 * The home screen's listener of the talkie (IM): the main screen registers it with the
 * ImDispatcher while it lives.
 */
public class HomeImManager {
    private static volatile HomeImManager instance;
    private final Context context;
    private final ImDispatcher.ImCallback mImCallback = new ImDispatcher.ImCallback() {
    };

    private HomeImManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HomeImManager getInstance(Context context) {
        if (instance == null) {
            synchronized (HomeImManager.class) {
                if (instance == null) {
                    instance = new HomeImManager(context);
                }
            }
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public ImDispatcher.ImCallback getImCallback() {
        return mImCallback;
    }
}
