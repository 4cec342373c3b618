package com.galtator.exsocket.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.UserHandle;

import java.lang.reflect.Method;

/**
 * Broadcast registration for another user of the ROM.
 */
public final class MultiUserUtils {

    private MultiUserUtils() {
    }

    /**
     * Registers for the given user (-1 for all users) through the hidden
     * Context.registerReceiverAsUser; where that is not available, for the calling user.
     */
    public static void registerReceiverAsUser(Context context, BroadcastReceiver receiver, IntentFilter filter,
                                              int userId, Handler scheduler) {
        try {
            Method of = UserHandle.class.getMethod("of", int.class);
            Object user = of.invoke(null, userId);
            Method register = Context.class.getMethod("registerReceiverAsUser", BroadcastReceiver.class,
                    UserHandle.class, IntentFilter.class, String.class, Handler.class);
            register.invoke(context, receiver, user, filter, null, scheduler);
        } catch (ReflectiveOperationException | RuntimeException e) {
            context.registerReceiver(receiver, filter, null, scheduler);
        }
    }
}
