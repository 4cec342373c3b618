/*
 * Hosts native processes inside an Android service: its binder stub receives a request from the
 * manager, converts the passed descriptors to raw ints and hands everything to NativeUtil, then
 * returns this service's own process id. Unbinding stops the service, and destroying it leaves the
 * foreground state.
 */
package net.fennora.sytaren.vm.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.galtator.core.utils.NativeUtil;

public class ApplicationNativeProcessWrapper extends Service {

    private static final String TAG = "AppNativeProcessWrapper";

    /**
     * One stub per service instance; onBind returns the same object to every client.
     */
    NativeProcess mNativeProcess = new NativeProcess();
    /**
     * Empty until createProcessEx sets it from argv[0]; used only in the onDestroy log.
     */
    private String mProcessName = "";
    static {
        System.loadLibrary("vmnative-lib");
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.e(TAG, "onBind called: " + intent);
        return mNativeProcess;
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy called " + mProcessName);
        super.onDestroy();
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String serviceName = getClass().getSimpleName();
        Log.d(TAG, "onStartCommand: " + startId + " ,serviceName=" + serviceName + " ,isParent="
                + TextUtils.equals(serviceName, "ApplicationNativeProcessWrapper"));
        return START_NOT_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.e(TAG, "onUnbind called: " + intent);
        // Stops the service when its client unbinds, so each wrapper lives only as long as the
        // manager's binding.
        stopSelf();
        return super.onUnbind(intent);
    }

    class NativeProcess extends INativeProcess.Stub {
        private boolean isZygote = true;
        @Override
        public void createProcess(String dataDir, String vmosSystemDir ,String processName) throws RemoteException {
            Log.d(TAG, "nativeProcess createProcess(" + processName + ") called");
            NativeUtil.startNativeProcess(dataDir, vmosSystemDir, processName);
        }

        @Override
        public int createProcessEx(String dataDir, String vmosSystemDir, String[] argv, String[] env, String[]
                socketName, int[] socketType, ParcelFileDescriptor[]
                fds , int uid, int gid, int[] groups) throws RemoteException {
            mProcessName = argv[0];
            Log.d(TAG, "nativeProcess createProcessEx(" + mProcessName + ") called");
            // Raw ints stay valid only while the ParcelFileDescriptor objects in fds remain open.
            int fds_fd[] = new int[fds.length];
            for (int i = 0; i < fds.length; i ++){
                fds_fd[i] = fds[i].getFd();
            }

            NativeUtil.startNativeProcess(dataDir, vmosSystemDir,
                    argv,
                    env,
                    socketName,
                    socketType,
                    fds_fd,
                    uid, gid, groups);
            // The result is this service's own pid, not one from startNativeProcess; the manager
            // tracks and kills this pid.
            return Process.myPid();
        }

        @Override
        public int getpid() throws RemoteException {
            return Process.myPid();
        }

        @Override
        public void setAppParameters(boolean debuggable, int uid, int gid, int[] groups, int mountExternal, long permittedCapabilities, long effectiveCapabilities, boolean isTopApp, String appDataDir, String seInfo, String[] fdsToIgnore) throws RemoteException {
            // Only this method writes the flag, and the shown code never reads it.
            isZygote = false;
            NativeUtil.setAppParameters(debuggable, uid, gid, groups, mountExternal, permittedCapabilities, effectiveCapabilities, isTopApp, appDataDir, seInfo, fdsToIgnore);
        }
    }
}
