package com.galtator.exsocket.sample.rom;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.galtator.exsocket.rom.RomClient;

/**
 * ROM-side service of the sample: passes the clicks on the helper's launcher entries
 * (DelegateActivity) on to the engine.
 */
public class SampleRomService extends Service {
    public static final String ACTION_FILE_TRANS_CLICK = "com.galtator.exsocket.rom.FILE_TRANS_CLICK";
    public static final String ACTION_VMSETTING_CLICK = "com.galtator.exsocket.rom.VMSETTING_CLICK";

    @Override
    public void onCreate() {
        super.onCreate();
        RomClient.getInstance().init(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if (ACTION_FILE_TRANS_CLICK.equals(action)) {
            RomClient.getInstance().startTransfer();
        } else if (ACTION_VMSETTING_CLICK.equals(action)) {
            RomClient.getInstance().openSettings();
        } else if (action != null) {
            RomClient.getInstance().sendAction(action, intent.getStringExtra("class_name"));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
