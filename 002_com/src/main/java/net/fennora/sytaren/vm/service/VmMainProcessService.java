/*
 * Bound service that hands out a bare Binder with no interface, so binding to it carries no calls;
 * the connection itself is what VmEngineStarterProxy watches, shutting down when it is lost. Each
 * lifecycle method only logs, including the caller's process info passed as the bind_process_info
 * extra.
 */
package net.fennora.sytaren.vm.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Process;

import net.fennora.sytaren.utils.L;

public class VmMainProcessService extends Service {

    private static final String TAG = "VmMainProcessService";
    public static final String EXTRA_BIND_PROCESS_INFO = "bind_process_info";

    @Override
    public IBinder onBind(Intent intent) {
        L.e(TAG, "onBind() intent:" + intent);
        String bindProcessInfo = intent.getStringExtra(EXTRA_BIND_PROCESS_INFO);
        // Plain Binder with no methods; clients can only watch its connection.
        Binder binder = new Binder();
        L.e(TAG, "onBind() bindProcessInfo:" + bindProcessInfo+ " myPid:"+ Process.myPid()+" ,binder="+binder);
        return binder;
    }

    @Override
    public void onCreate() {
        L.d(TAG, "onCreate");
        super.onCreate();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the service, so it is checked before the
        // extra is read.
        if (intent != null) {
            L.d(TAG, "onStartCommand() intent:" + intent + ", flags:" + flags + ", startId:" + startId);
            String bindProcessInfo = intent.getStringExtra(EXTRA_BIND_PROCESS_INFO);
            L.d(TAG, "onStartCommand() bindProcessInfo=" + bindProcessInfo);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        L.d(TAG, "onDestroy");
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        L.d(TAG, "onUnbind() intent:" + intent);
        return super.onUnbind(intent);
    }
}
