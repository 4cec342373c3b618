package com.galtator.exsocket.rom;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the ROM end of the engine-to-ROM channel ("romex", RomClient), which the helper
 * app inside the guest uses to reach the engine host; that host is not part of this build, so
 * nothing is connected: messages are dropped and logged. It keeps its context and starts the ROM
 * service it is asked to start.
 */
public class RomClient {
    private static final String TAG = "RomClient";
    private static final RomClient INSTANCE = new RomClient();

    private Context context;

    public static RomClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void startRomService(Class<? extends Service> serviceClass) {
        context.startService(new Intent(context, serviceClass));
    }

    private void drop(String message) {
        Log.w(TAG, message + ": no engine host connected");
    }

    public void sendAck() {
        drop("sendAck");
    }

    public void sendInstallState(String state) {
        drop("sendInstallState " + state);
    }

    public void sendHeartbeat() {
        drop("sendHeartbeat");
    }

    public void startTransfer() {
        drop("startTransfer");
    }

    public void openSettings() {
        drop("openSettings");
    }

    /**
     * Tells the engine which launcher entry of the helper was clicked.
     */
    public void sendAction(String action, String className) {
        drop("sendAction " + action + " " + className);
    }
}
