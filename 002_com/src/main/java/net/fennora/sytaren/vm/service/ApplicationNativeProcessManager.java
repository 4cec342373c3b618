/*
 * Starts and watches native processes on request from a native layer, each hosted inside a
 * separate wrapper service. A background loop blocks on NativeUtil until a creation request
 * arrives, maps the request's executable path to a nested wrapper class name, binds that wrapper
 * and asks it over binder to start the process with the request's argv, environment, sockets,
 * descriptors and ids. Pids the wrappers return go into a shared set and are reported to a
 * registered callback, both when they are created and when their binding is lost outside shutdown.
 * The first onBind starts the loop. killAll, run from onUnbind or when the servicemanager or vold
 * wrapper disconnects, kills every tracked pid and then this process. Repeated surfaceflinger
 * deaths within a counting window send a broadcast.
 */
package net.fennora.sytaren.vm.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.galtator.core.utils.NativeUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.util.AppInfoUtil2;
import net.fennora.sytaren.util.VmThreadPoolManager;
import net.fennora.sytaren.utils.AppInfoUtil;

public class ApplicationNativeProcessManager extends Service {
    private static final String TAG = "AppNativeProcessManager";
    /**
     * Maps an executable path, as it appears in argv[0], to the simple name of a nested class of
     * ApplicationNativeProcess; handleProcessCreate joins that name to the outer class name with
     * "$" to load the wrapper service class.
     */
    private static final HashMap<String, String> SERVICE_TABLE;
    public static final String ACTION_VM_PROCESS_KILLED =
            "com.mideto.vm.process.killed.many.times";
    /**
     * onStartCommand loops with <=, so 17 wrappers are started, Wrapper00 through Wrapper10 in
     * hex.
     */
    public static final int PROCESS_NUM = 16;
    /**
     * Volatile because the process_manager thread reads it while binder and main-thread callbacks
     * set it; only killAll sets it, and nothing resets it.
     */
    volatile boolean mShuttingDown = false;
    /**
     * Pids returned by the wrappers' createProcessEx; every access synchronizes on the set itself,
     * because binder threads and connection callbacks touch it.
     */
    HashSet<Integer> m_pids = new HashSet<>();
    /**
     * Set by registerCallback and invoked from connection callbacks on creation and on unexpected
     * death.
     */
    INativeProcessCallback mCallback = null;

    /**
     * Returns null for a path that is not in SERVICE_TABLE; the caller treats null or empty as
     * fatal.
     */
    final String transNativeProcessNameToServiceName(String processName) {
        String serviceName = SERVICE_TABLE.get(processName);
        Log.d(TAG, "transNativeProcessNameToServiceID: " + processName + " " + serviceName);
        return serviceName;
    }

    /**
     * True only if the pid was still tracked, so the caller can tell a first death report from a
     * repeat or from a pid that killAll already cleared.
     */
    private boolean removeTrackedPid(int pid) {
        synchronized (m_pids) {
            return m_pids.remove(pid);
        }
    }

    static {
        // Runs when the class loads, so the native library is in place before any NativeUtil call
        // this class makes.
        System.loadLibrary("vmnative-lib");

        SERVICE_TABLE = new HashMap<>();
        SERVICE_TABLE.put("/sbin/ueventd", ApplicationNativeProcess.Wrapper00.class.getSimpleName());
        SERVICE_TABLE.put("/system/bin/vold", ApplicationNativeProcess.Wrapper01.class.getSimpleName());
        SERVICE_TABLE.put("/sbin/healthd", ApplicationNativeProcess.Wrapper02.class.getSimpleName());
        SERVICE_TABLE.put("/system/bin/lmkd", ApplicationNativeProcess.Wrapper03.class.getSimpleName());
        SERVICE_TABLE.put("/system/bin/servicemanager", ApplicationNativeProcess.Wrapper04.class.getSimpleName());
        SERVICE_TABLE.put("/system/bin/surfaceflinger", ApplicationNativeProcess.Wrapper05.class.getSimpleName());
        SERVICE_TABLE.put("/system/bin/audioserver", ApplicationNativeProcess.Wrapper06.class.getSimpleName());
        SERVICE_TABLE.put("/system/bin/cameraserver", ApplicationNativeProcess.Wrapper07.class.getSimpleName());
        SERVICE_TABLE.put("/system/bin/drmserver", ApplicationNativeProcess.Wrapper08.class.getSimpleName());
        SERVICE_TABLE.put("/system/bin/installd", ApplicationNativeProcess.Wrapper09.class.getSimpleName());
        SERVICE_TABLE.put("/system/bin/keystore", ApplicationNativeProcess.Wrapper0A.class.getSimpleName());
        SERVICE_TABLE.put("/system/bin/mediadrmserver", ApplicationNativeProcess.Wrapper0B.class.getSimpleName());
        SERVICE_TABLE.put("/system/bin/mediaextractor", ApplicationNativeProcess.Wrapper0C.class.getSimpleName());
        SERVICE_TABLE.put("/system/bin/mediaserver", ApplicationNativeProcess.Wrapper0D.class.getSimpleName());
        SERVICE_TABLE.put("/system/bin/netd", ApplicationNativeProcess.Wrapper0E.class.getSimpleName());
        SERVICE_TABLE.put("/system/bin/rild", ApplicationNativeProcess.Wrapper0F.class.getSimpleName());
        SERVICE_TABLE.put("/system/bin/gatekeeperd", ApplicationNativeProcess.Wrapper10.class.getSimpleName());
    }

    public ApplicationNativeProcessManager() {
        super();
    }

    private void vmProcessKilledManyTimes(String msg) {
        // elapsedRealtime counts milliseconds since boot, including deep sleep, so receivers can
        // compare it with their own elapsedRealtime.
        long sendTime = SystemClock.elapsedRealtime();
        Intent intent = new Intent(ACTION_VM_PROCESS_KILLED);
        intent.putExtra("sendTime", sendTime);
        intent.putExtra("msg", msg);
        MainApplication.getInstance().sendBroadcast(intent);
        Log.e(TAG, "sendBroadcast: " + ACTION_VM_PROCESS_KILLED + ", msg=" + msg + " ,sendTime="+ sendTime + " ,intent=" + intent);
    }

    /**
     * Runs a single thread that serves one creation request per loop pass; each request gets its
     * own bind and its own ServiceConnection, which remembers that request's pid.
     */
    public void handleProcessCreate(Context context, String dataDir, String vmosSystemDir) {
        new Thread("process_manager") {
            @Override
            public void run() {
                while (!mShuttingDown) {
                    Log.d(TAG, "handleProcessCreate: -------->>>");

                    // Blocks until the native layer asks for a process; the returned pointer is
                    // the handle for every later NativeUtil query about that request.
                    long nativePtr = NativeUtil.waitForCreateProcess();
                    Log.d(TAG, "handleProcessCreate: waitForCreateProcess() nativePtr:" + nativePtr);

                    // Checked again after the blocking wait, because killAll may have set the flag
                    // while this thread was blocked.
                    if (mShuttingDown) {
                        break;
                    }

                    String[] argvs = NativeUtil.nativeProcessGetArgv(nativePtr);
                    Log.d(TAG, "handleProcessCreate: nativeProcessGetArgv() argvs:" + Arrays.toString(argvs));

                    // argv[0] is the executable path, e.g. "/system/bin/surfaceflinger" resolves
                    // to the simple name of Wrapper05.
                    final String serviceName = transNativeProcessNameToServiceName(argvs[0]);
                    Log.d(TAG, "handleProcessCreate: waitForCreateProcess nativePtr="+nativePtr + " ,processName=" + argvs[0] + " ,serviceName=" + serviceName);
                    // An unmapped path throws out of run(), which ends the loop thread, so no
                    // later creation requests are served.
                    if (TextUtils.isEmpty(serviceName)){
                        Log.e(TAG, "handleProcessCreate: processName and serviceName not match!, stop self process!" + AppInfoUtil2.getProcessInfo());
                        throw new RuntimeException("processName and serviceName not match!");
                    }

                    Intent intent = null;
                    try {
                        // Builds the binary name of the nested class, e.g.
                        // "...ApplicationNativeProcess$Wrapper05".
                        intent = new Intent(context,
                                Class.forName(ApplicationNativeProcess.class.getName() + "$" + serviceName));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }

                    // BIND_AUTO_CREATE creates the wrapper service if it is not already running;
                    // the callbacks below arrive later on the main thread.
                    context.bindService(intent, new ServiceConnection() {
                        // Stays -1 until createProcessEx returns. If the remote call throws, it
                        // stays -1 and is neither tracked nor reported.
                        int m_pid = -1;

                        @Override
                        public void onServiceConnected(ComponentName name, IBinder service) {
                            Log.d(TAG, "handleProcessCreate: onServiceConnected: " + name);
                            INativeProcess nativeProcess = INativeProcess.Stub.asInterface(service);
                            try {
                                // The request's data is read from the native handle here, after
                                // the connection exists, so the handle must stay valid until this
                                // callback runs.
                                int[] nativePtrFds = NativeUtil.nativeProcessGetFd(nativePtr);
                                ParcelFileDescriptor[] parcelFileDescriptors = new ParcelFileDescriptor[nativePtrFds.length];
                                try {
                                    for (int i = 0; i < nativePtrFds.length; i++) {
                                        // fromFd duplicates the descriptor, so closing these
                                        // objects in the finally block leaves the native side's
                                        // descriptors open.
                                        parcelFileDescriptors[i] = ParcelFileDescriptor.fromFd(nativePtrFds[i]);
                                    }

                                    // The wrapper returns its own process id, which is the pid
                                    // that is tracked, reported and later killed.
                                    m_pid = nativeProcess.createProcessEx(
                                            dataDir,
                                            vmosSystemDir,
                                            NativeUtil.nativeProcessGetArgv(nativePtr),
                                            NativeUtil.nativeProcessGetEnv(nativePtr),
                                            NativeUtil.nativeProcessGetSocketName(nativePtr),
                                            NativeUtil.nativeProcessGetSocketType(nativePtr),
                                            parcelFileDescriptors,

                                            NativeUtil.nativeProcessGetUid(nativePtr),
                                            NativeUtil.nativeProcessGetGid(nativePtr),
                                            NativeUtil.nativeProcessGetGroups(nativePtr));
                                } finally {
                                    // Binder hands the wrapper its own descriptors, so these local
                                    // copies are closed once the call has returned or failed.
                                    for (ParcelFileDescriptor pfd : parcelFileDescriptors) {
                                        if (pfd != null) {
                                            pfd.close();
                                        }
                                    }
                                }

                            } catch (RemoteException | IOException e) {
                                e.printStackTrace();
                            }
                            // Only a real pid is tracked and reported to the callback.
                            if (m_pid != -1) {
                                synchronized (m_pids) {
                                    m_pids.add(m_pid);
                                }
                                try {
                                    mCallback.onProcessCreate(m_pid);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The native layer is told in every case, including -1 when the remote
                            // call failed.
                            NativeUtil.notifyProcessCreated(m_pid);
                        }

                        @Override
                        public void onServiceDisconnected(ComponentName name) {
                            Log.d(TAG, "onServiceDisconnected: " + name.getShortClassName());
                            // Once shutdown starts, killAll has already killed and cleared the
                            // tracked pids, so only unexpected deaths are reported and unbound.
                            // The removal check keeps the report to one even if this and
                            // onBindingDied both fire.
                            if (!mShuttingDown) {
                                if (removeTrackedPid(m_pid)) {
                                    try {
                                        mCallback.onProcessDestroyed(m_pid);
                                    } catch (RemoteException e) {
                                        e.printStackTrace();
                                    }
                                    context.unbindService(this);
                                }
                            }

                            // Losing the servicemanager or vold wrapper brings everything down,
                            // even during shutdown, because killAll also kills this process.
                            if (name.getShortClassName().contains(ApplicationNativeProcess.Wrapper04.class.getSimpleName()) || name.getShortClassName().contains(ApplicationNativeProcess.Wrapper01.class.getSimpleName())) {
                                Log.e(TAG, "onServiceDisconnected: " + name.getShortClassName() + " is died, shutdown!");
                                try {
                                    m_nativeProcessManager.killAll();
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            } else if (name.getShortClassName().contains(ApplicationNativeProcess.Wrapper05.class.getSimpleName())) {
                                String availRamStr = AppInfoUtil.getAvailRamStr(MainApplication.getInstance());
                                Log.e(TAG, "onServiceDisconnected: surfaceflinger is died, shutdown! mCount=" + mCount + " ,availRamStr=" + availRamStr);
                                // The first surfaceflinger death opens a window of
                                // COUNT_WINDOW_SECONDS, and later deaths only add to mCount. For example, deaths at 0 s and
                                // 30 s give mCount 2 when the window closes at 40 s, so the
                                // broadcast goes out. A single death resets the count silently.
                                if (!mIsCounting) {
                                    // Removing first keeps a single mKilledRun pending per window.
                                    mHandler.removeCallbacks(mKilledRun);
                                    mHandler.postDelayed(mKilledRun, COUNT_WINDOW_SECONDS * 1000);
                                }
                                mIsCounting = true;
                                mCount ++;
                            }
                        }

                        @Override
                        public void onBindingDied(ComponentName name) {
                            // Follows the same report-once and unbind steps as
                            // onServiceDisconnected, but does no shutdown or surfaceflinger
                            // counting.
                            Log.d(TAG, "handleProcessCreate: onBindingDied: " + name);
                            if (!mShuttingDown) {
                                if (removeTrackedPid(m_pid)) {
                                    try {
                                        mCallback.onProcessDestroyed(m_pid);
                                    } catch (RemoteException e) {
                                        e.printStackTrace();
                                    }
                                    context.unbindService(this);
                                }
                            }
                        }
                    }, BIND_AUTO_CREATE);
                }
            }
        }.start();
    }

    /**
     * Binder interface handed to the client in onBind; one instance serves every bind.
     */
    class NativeProcessManager extends INativeProcessManager.Stub {
        @Override
        public int notifyCreateAppProcess(boolean isZygote, int pid, int appPid, int[] fds, int bixbyPrivate,
                                          long appInstallApkBuffer, long appInstallApkSize,
                                          boolean copyApkToPrivateData, String pkgName, String dataDir,
                                          String[] getProvider) throws RemoteException {
            // Only logs and returns 0; no process is created here.
            Log.e(TAG, "notifyCreateAppProcess called");
            return 0;
        }

        @Override
        public void killAll() throws RemoteException {
            Log.d(TAG, "killAll");
            // Set before any kill so the disconnect callbacks the kills cause skip reporting and
            // unbinding.
            mShuttingDown = true;
            synchronized (m_pids) {
                for (int pid : m_pids) {
                    Log.d(TAG, "killAll: NativeUtil.killPid: " + pid);
                    NativeUtil.killPid(pid);
                }
                // Cleared under the same lock so a late death callback finds nothing to remove and
                // reports nothing.
                m_pids.clear();
            }
            Log.d(TAG, "killAll: NativeUtil.killMyPid: " + Process.myPid());
            // Kills this process last, so nothing after this line is expected to run.
            NativeUtil.killPid(Process.myPid());
        }

        @Override
        public void registerCallback(INativeProcessCallback callback) {
            // Holds one callback; a later registration replaces the earlier one.
            mCallback = callback;
        }

        @Override
        public int getpid() {
            return Process.myPid();
        }
    }

    NativeProcessManager m_nativeProcessManager = new NativeProcessManager();

    @Override
    public IBinder onBind(Intent intent) {
        Log.e(TAG, "onBind called");
        // Only the first bind starts the loop and reads dataDir and vmosSystemDir from its intent;
        // later binds get the same binder and their extras are ignored.
        if (once) {
            String dataDir = intent.getStringExtra("dataDir");
            String vmosSystemDir = intent.getStringExtra("vmosSystemDir");
            handleProcessCreate(getApplicationContext(), dataDir, vmosSystemDir);
            once = false;
        }
        return m_nativeProcessManager;
    }

    private boolean once = true;

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy called:");
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Called once no clients remain bound, so losing the last client kills every tracked
        // process and this one.
        Log.e(TAG, "onUnbind called: kill all process and self");
        try {
            m_nativeProcessManager.killAll();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return super.onUnbind(intent);
    }
    /**
     * Built on the thread that constructs the service, the main thread, so mKilledRun runs there,
     * the same thread as the connection callbacks that update mCount and mIsCounting.
     */
    Handler mHandler = new Handler();
    boolean mIsCounting = false;
    int mCount = 0;
    // Counting window for surfaceflinger deaths, in seconds
    private final long COUNT_WINDOW_SECONDS = 40;
    /**
     * Runs when a counting window closes: two or more deaths send the broadcast, then the counter
     * and flag reset so the next death opens a new window.
     */
    Runnable mKilledRun = new Runnable() {
        @Override
        public void run() {
            Log.e(TAG, "mKilledRun: surfaceflinger died count=" + mCount );
            if (mCount >= 2) {
                vmProcessKilledManyTimes("surfaceflinger was killed " + mCount  + " times");
            }
            mIsCounting = false;
            mCount = 0;
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId){
        String serviceName = getClass().getSimpleName();
        Log.d(TAG, "onStartCommand() startId=" + startId + " ,serviceName=" + serviceName );
        VmThreadPoolManager.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                Context context = getApplicationContext();
                for (int i = 0; i <= PROCESS_NUM; i++) {
                    try {
                        // Two uppercase hex digits give the nested class name, e.g. i = 10 gives
                        // Wrapper0A and i = 16 gives Wrapper10.
                        Class wrapperClass = Class.forName(net.fennora.sytaren.vm.service.ApplicationNativeProcess.class.getName() + "$Wrapper" + String.format("%02X", i));
                        context.startService(new Intent(context, wrapperClass));
                        Log.d(TAG, "onStartCommand: startService: " + i  + "  "  + wrapperClass);
                        // Spaces the starts 100 ms apart; the sleep sits inside the try, so an
                        // interrupt also ends the loop.
                        Thread.sleep(100);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Stops at the first failure, so wrappers after a missing class are not
                        // started.
                        break;
                    }
                }
            }
        });

        // START_NOT_STICKY: the system does not restart this service on its own after killing its
        // process.
        return START_NOT_STICKY;
    }
}
