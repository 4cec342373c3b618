package net.fennora.sytaren.im.utils;

import android.content.Context;

import net.fennora.sytaren.common.base.ImDispatcher;

/**
 * The talkie's (IM's) common events of the user (friend requests, invitations, system notices):
 * it listens to the ImDispatcher from the main screen's start until it goes.
 */
public class CommonEventReceiver {
    private static final CommonEventReceiver INSTANCE = new CommonEventReceiver();
    private final ImDispatcher.ImCallback callback = new ImDispatcher.ImCallback() {
    };
    private Context context;

    public static CommonEventReceiver get() {
        return INSTANCE;
    }

    public synchronized void onInit(Context context) {
        this.context = context.getApplicationContext();
        ImDispatcher.get().registeImCallback(callback);
    }

    public synchronized void onDestroy() {
        ImDispatcher.get().unRegisteImCallback(callback);
        context = null;
    }
}
