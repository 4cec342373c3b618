/*
 * Starts the VM's shell process through bound services and tears the related processes down when a
 * watched binding is lost. startShProcForAndroidS binds three services: a native process manager
 * whose binder and pid it keeps, a wrapper asked to create the process running the command, and
 * VmMainProcessService, whose binding serves only as a liveness link. It then blocks until the
 * manager's pid arrives and returns it. Values reported through the callback are kept in mPids so
 * shutdown can kill them itself once the manager is gone, and shutdown ends by killing this
 * process.
 */
package net.fennora.sytaren.vm.service;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Process;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.galtator.core.utils.NativeUtil;
import com.galtator.env.VMOSEnvironment;
import com.galtator.sdk.interfaces.EngineStarterProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.debug.AppUtil;
import net.fennora.sytaren.util.AppInfoUtil2;

public class VmEngineStarterProxy implements EngineStarterProxy {

    public static final String TAG = "VmEngineStarterProxy";


    /**
     * Set when the manager service connects and nulled on its disconnect; shutdown chooses its
     * kill route by whether it is null.
     */
    INativeProcessManager mNativeProcessManager = null;
    /**
     * Saved by startShProcForAndroidS; killVmNativeProcess returns at once until it is set.
     */
    private Context mContext;
    /**
     * Written from binder callback threads and iterated in shutdown, hence the synchronized
     * wrapper.
     */
    Set<Integer> mPids = Collections.synchronizedSet(new HashSet<>());

    /**
     * Keeps mPids in step with the processes the manager reports as created or destroyed.
     */
    INativeProcessCallback mCallback = new INativeProcessCallback.Stub() {

        @Override
        public void onProcessCreate(int index) throws RemoteException {
            mPids.add(index);
            Log.d(TAG, "onProcessCreate: " + index);
        }

        @Override
        public void onProcessDestroyed(int index) throws RemoteException {
            // Set.remove takes an Object, so the int is boxed and that value is removed, not an
            // element at a position.
            mPids.remove(index);
            Log.d(TAG, "onProcessDestroyed: " + index);
        }
    };

    public void killVmNativeProcess() {
        Log.d(TAG, "killVmNativeProcess: mContext=" + mContext);
        if (mContext == null) {
            return;
        }
        String packageName = mContext.getPackageName();
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = null;
        if (activityManager != null) {
            // A null result is handled below the same way as an empty list.
            runningAppProcesses = activityManager.getRunningAppProcesses();
        }
        if (runningAppProcesses == null || runningAppProcesses.isEmpty()) {
            return;
        }
        for (ActivityManager.RunningAppProcessInfo runningAppProcess : runningAppProcesses) {
            String processName = runningAppProcess.processName;
            int pid = runningAppProcess.pid;
            Log.d(TAG, "killVmNativeProcess: pid=" + pid + " ,processName=" + processName);
            // A prefix match: for package p it kills p:native and any longer name such as
            // p:native2.
            if (!TextUtils.isEmpty(processName) && processName.startsWith(packageName + ":native")) {
                Log.e(TAG, "killVmNativeProcess: Process.killProcess: pid=" + pid + " ,processName=" + processName);
                Process.killProcess(pid);
            }
        }
    }

    @Override
    public void shutdown() {
        Log.d(TAG, "shutdown: " + AppInfoUtil2.getProcessInfo());
        // With the manager bound, it does the killing, and mPids is cleared only if that call
        // returns normally.
        if (mNativeProcessManager != null) {
            try {
                mNativeProcessManager.killAll();
                mPids.clear();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            try {
                // Iterating a synchronized set needs its lock held, or a callback could change it
                // mid-loop.
                synchronized (mPids) {
                    for (int pid : mPids) {
                        Log.d(TAG, "shutdown: NativeUtil.killPid1: " + pid);
                        NativeUtil.killPid(pid);
                    }
                    mPids.clear();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs after the pid kills as a sweep over this package's :native processes; failures are
        // only logged so the final step still runs.
        try {
            killVmNativeProcess();
        } catch (Exception e) {
            Log.e(TAG, "killVmProcess: ", e);
        }
        Log.d(TAG, "shutdown: NativeUtil.killPid2: " + Process.myPid());
        // Killing this process is the last step, so nothing placed after shutdown would run here.
        NativeUtil.killPid(Process.myPid());
    }

    @Override
    public int startShProcForAndroidS(Context context, String cmd, int vmId) {
        Log.d(TAG, "startShProcForAndroidS: " + cmd + " ,threadInfo=" + AppInfoUtil2.getProcessInfo());
        // Kept so a later shutdown can find this package's processes.
        mContext = context;
        // Filled in the manager's onServiceConnected and polled at the end of this method;
        // synchronized because the two run on different threads.
        List<Integer> managerPids = Collections.synchronizedList(new ArrayList<>());
        // A trailing slash is appended to both directories before they go out as extras and to
        // createProcess.
        String socketPath = VMOSEnvironment.getVmSocketDir(vmId).getAbsolutePath() + "/";
        String vmRootPath = VMOSEnvironment.getVmRootDir(vmId).getAbsolutePath() + "/";
        Intent intent = new Intent(context.getApplicationContext(), ApplicationNativeProcessManager.class);
        intent.putExtra("dataDir", socketPath);
        intent.putExtra("vmosSystemDir", vmRootPath);
        context.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                Log.d(TAG, "ApplicationNativeProcessManager onServiceConnected: " + name);
                // The callback is registered before the pid is added, so mPids is already tracking
                // when this method returns.
                mNativeProcessManager = INativeProcessManager.Stub.asInterface(service);
                try {
                    mNativeProcessManager.registerCallback(mCallback);
                    managerPids.add(mNativeProcessManager.getpid());
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                Log.d(TAG, "ApplicationNativeProcessManager onServiceDisconnected: " + name);
                // Losing the manager tears everything down; the field is nulled first so shutdown
                // kills the mPids entries itself.
                context.unbindService(this);
                mNativeProcessManager = null;
                shutdown();
            }
        }, Context.BIND_AUTO_CREATE);
        Intent wrapperIntent = new Intent(context.getApplicationContext(), ApplicationNativeProcessWrapper.class);
        wrapperIntent.putExtra("dataDir", socketPath);
        wrapperIntent.putExtra("vmosSystemDir", vmRootPath);
        context.bindService(wrapperIntent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                Log.d(TAG, "ApplicationNativeProcessWrapper onServiceConnected: " + name);
                INativeProcess nativeProcess = INativeProcess.Stub.asInterface(service);
                try {
                    nativeProcess.createProcess(socketPath, vmRootPath, cmd);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBindingDied(ComponentName name) {
                context.unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                Log.d(TAG, "ApplicationNativeProcessWrapper onServiceDisconnected: " + name);
                // Unlike the other two bindings, losing the wrapper only unbinds and never
                // triggers shutdown.
                context.unbindService(this);
            }
        }, Context.BIND_AUTO_CREATE);
        Intent vmIntent = new Intent(context.getApplicationContext(), VmMainProcessService.class);
        // Carries this process's name and pid, such as "name [1234] ", which the service only
        // logs.
        vmIntent.putExtra("bind_process_info", AppUtil.getCurrentProcessName(MainApplication.getInstance()) + " [" + Process.myPid() + "] ");
        context.bindService(vmIntent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                Log.d(TAG, "VmMainProcessService onServiceConnected: " + name + " ,service=" + service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                Log.d(TAG, "VmMainProcessService onServiceDisconnected: " + name);
                context.unbindService(this);
                // The binding carries no interface; its loss, by disconnect or binding death, is
                // what ties this process to the service's process.
                shutdown();
            }

            @Override
            public void onBindingDied(ComponentName name) {
                Log.d(TAG, "VmMainProcessService onBindingDied: " + name);
                context.unbindService(this);
                shutdown();
            }
        }, Context.BIND_AUTO_CREATE);
        // Wait until the native process manager reports its pid
        while (managerPids.isEmpty()) {
            // Ends only after onServiceConnected adds the pid; Android delivers that callback on
            // the main thread, so this method has to run on another thread. Polls every 10 ms.
            SystemClock.sleep(10);
        }
        // The value the manager's getpid returned.
        return managerPids.get(0);
    }
}
