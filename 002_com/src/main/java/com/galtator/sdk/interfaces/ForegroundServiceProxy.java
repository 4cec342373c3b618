package com.galtator.sdk.interfaces;

import android.app.Service;
import android.content.Intent;

/**
 * Lets the host follow the engine service's life cycle, e.g. to keep it in the foreground.
 */
public interface ForegroundServiceProxy {

    void onBind(Service service, Intent intent);

    void onUnbind(Service service, Intent intent);

    void onRebind(Service service, Intent intent);

    void onStartCommand(Service service, Intent intent, int flags, int startId);

    void onDestroy(Service service);
}
