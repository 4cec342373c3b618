package com.galtator.exsocket.engine;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

/**
 * Stand-in for the engine-side service of the engine-to-ROM channel (ExEngineService), which
 * would listen for the guest ROM's helper. With no engine host there is no guest to listen for:
 * the service starts, logs and offers no binding.
 */
public class ExEngineService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("ExEngineService", "started: no guest ROM to listen for");
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
