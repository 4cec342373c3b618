package com.galtator.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Told when the VM provider (re)starts, so the engine can hand it its binder again.
 */
class VMOSProviderCreatedReceiver extends BroadcastReceiver {

    interface Listener {
        void onProviderCreated(Context context, Intent intent);
    }

    private final Listener listener;

    private VMOSProviderCreatedReceiver(Listener listener) {
        this.listener = listener;
    }

    static String action(Context context) {
        return context.getPackageName() + ".vmos.PROVIDER_CREATED";
    }

    static VMOSProviderCreatedReceiver register(Context context, Listener listener) {
        VMOSProviderCreatedReceiver receiver = new VMOSProviderCreatedReceiver(listener);
        IntentFilter filter = new IntentFilter(action(context));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        return receiver;
    }

    static void unregister(Context context, VMOSProviderCreatedReceiver receiver) {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.onProviderCreated(context, intent);
    }
}
