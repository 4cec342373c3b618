/*
 * Installs and uninstalls Android packages, one task at a time, and reports each start and result
 * to a single InstallListener. init must run first: it builds the one-thread executor and stores
 * the Context and PackageManager that every other path uses. Queued installs are tracked in
 * runningTasks by APK path until their runner finishes, and that map feeds the JSON pending list.
 * Installs normally run /system/bin/pm as a child process and read its output under a 90-second
 * timer. Uninstalls go through PackageInstaller and block the worker on a broadcast receiver's
 * answer. Results use 1 for success and -1 for failure, though some paths pass raw platform codes
 * through.
 */
package com.galtator.exsocket.sample.rom;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDeleteObserver;
import android.content.pm.IPackageInstallObserver;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.util.ArrayMap;
import android.util.Log;

import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.utils.BlockingWaiter;
import com.galtator.exsocket.utils.DebugLog;
import com.galtator.exsocket.utils.MultiUserUtils;
import com.galtator.exsocket.utils.PackageInstallerUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * Shared singleton: the first getInstance call creates the instance and later calls return it, so
 * all callers share one queue, one listener and one pending map.
 */
public class AppInstaller {

    private Context context;
    private PackageManager packageManager;
    private PackageInstallHelper installHelper = new PackageInstallHelper();
    /**
     * Maps package name to APK path; reads and removals synchronize on the map itself, so
     * concurrent callbacks see a consistent entry.
     */
    private ArrayMap<String, String> pendingInstallMap = new ArrayMap<>();
    /**
     * Keyed by APK path: enqueueInstall adds on the caller's thread and InstallRunner removes on
     * the worker thread, hence the concurrent map. Enqueuing the same path twice replaces the
     * first runner in the map, so the path is listed once even though two runners are queued.
     */
    private ConcurrentHashMap<String, InstallRunner> runningTasks = new ConcurrentHashMap<>();
    private InstallListener listener;
    private DeleteObserver observer;
    /**
     * Found by reflection in init; it stays null if the lookup fails, and deletePackage then
     * throws NullPointerException.
     */
    private Method deleteMethod;
    /**
     * A single worker thread, so installs and uninstalls run strictly one after another in the
     * order they were enqueued.
     */
    private ThreadPoolExecutor executor;
    private static AppInstaller instance;

    public static AppInstaller getInstance() {
        if (instance == null) {
            instance = new AppInstaller();
        }
        return instance;
    }

    /**
     * Must be called before enqueueInstall, enqueueUninstall, deletePackage or
     * registerPackageReceiver, since executor, context and deleteMethod are only set here.
     */
    public void init(Context context) {
        Runtime.getRuntime().availableProcessors();
        // Core and maximum size are both 1, and the queue is unbounded, so no task is rejected and
        // extra tasks wait in FIFO order.
        executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
        this.context = context;
        this.packageManager = context.getPackageManager();
        observer = new DeleteObserver();
        // Integer.TYPE is the primitive int, so getMethod matches deletePackage(String,
        // IPackageDeleteObserver, int) and not an Integer overload.
        Class<?>[] parameterTypes = new Class[]{String.class, IPackageDeleteObserver.class, Integer.TYPE};
        try {
            deleteMethod = packageManager.getClass().getMethod("deletePackage", parameterTypes);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * The runner is registered before execute, so getPendingInstallList already shows the path
     * while it waits in the queue. After the executor has been shut down, the request is dropped
     * without any callback.
     */
    public void enqueueInstall(String apkPath) {
        if (!executor.isShutdown()) {
            InstallRunner installRunner = new AppInstaller.InstallRunner(apkPath);
            runningTasks.put(apkPath, installRunner);
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosR", " executeInstall put " + apkPath + " mRunningTask " + runningTasks);
            }
            executor.execute(installRunner);
        }
    }

    /**
     * Uninstall runners are not put in runningTasks, so they never appear in the pending list.
     */
    public void enqueueUninstall(String packageName, int userId) {
        if (!executor.isShutdown()) {
            executor.execute(new AppInstaller.UninstallRunner(packageName, userId));
        }
    }

    /**
     * Builds a JSON array string of the queued and running APK paths, for example
     * ["/sdcard/a.apk"]. An empty map gives "[]". The order follows the map's iteration, not the
     * enqueue order.
     */
    public String getPendingInstallList() {
        JSONArray pendingInstallList = new JSONArray();
        for (InstallRunner installRunner : runningTasks.values()) {
            pendingInstallList.put(installRunner.apkPath);
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosR", "pendingInstallList fileParcel " + installRunner.apkPath);
            }
        }
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", "pendingInstallList " + pendingInstallList.toString());
        }
        return pendingInstallList.toString();
    }

    /**
     * Calls the hidden deletePackage with flags 0. The result arrives at DeleteObserver, which
     * ignores it, so this method gives no outcome to the caller.
     */
    public void deletePackage(String packageName) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
        deleteMethod.invoke(packageManager, new Object[]{packageName, observer, 0});
    }

    private void installFile(String filePath) throws IllegalArgumentException, IOException {
        File file = new File(filePath);
        installFile(file);
    }

    /**
     * A missing file throws IllegalArgumentException before any install starts.
     */
    private void installFile(final File file) throws IllegalArgumentException, IOException {
        if (!file.exists()) {
            throw new IllegalArgumentException();
        }
        // SDK_INT above N_MR1 means API 26 and later, which use the stream path. Older releases
        // use the Uri and IPackageInstallObserver path.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            installHelper.installFromStream(context, new FileInputStream(file), new InstallCallback() {
                @Override
                public void onResult(Intent intent) {
                    try {
                        // A missing EXTRA_STATUS defaults to STATUS_FAILURE. STATUS_SUCCESS (0) is
                        // mapped to 1 and STATUS_FAILURE (1) to -1. Other codes are passed through
                        // unchanged, for example STATUS_FAILURE_ABORTED stays 3.
                        int result = intent.getIntExtra(
                                PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
                        if (listener != null) {
                            int resultFinal;
                            if (result == PackageInstaller.STATUS_SUCCESS) {
                                resultFinal = 1;
                            } else if (PackageInstaller.STATUS_FAILURE == result) {
                                resultFinal = -1;
                            } else {
                                resultFinal = result;
                            }
                            listener.onInstallResult(resultFinal, file.getAbsolutePath());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // On this path the result comes back through InstallObserver.packageInstalled, which
            // looks up the path in pendingInstallMap.
            Uri uri = Uri.fromFile(file);
            installHelper.installFromUri(context, uri, new InstallObserver());
        }
    }

    void registerPackageReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // The package broadcasts carry package: URIs, so without this data scheme the filter would
        // match none of them.
        intentFilter.addDataScheme("package");
        // The three-argument registerReceiver overload with flags is only used from API 26 on.
        // Each call registers a new receiver instance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.registerReceiver(new PackageEventReceiver(), intentFilter,
                    Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(new PackageEventReceiver(), intentFilter);
        }
    }

    public void setListener(InstallListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the path and removes it under one lock, so a second callback for the same package
     * gets null instead of the same path again.
     */
    private String removePendingInstall(String packageName) {
        String apkPath;
        synchronized (pendingInstallMap) {
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosR", "findAndRemoveIntallPkgFromList " + packageName + " in " + pendingInstallMap);
            }
            apkPath = pendingInstallMap.get(packageName);
            if (apkPath != null) {
                pendingInstallMap.remove(packageName);
            }
        }
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", " find " + packageName + " as  " + apkPath + ",remove from " + pendingInstallMap);
        }
        return apkPath;
    }

    private void installByPmCmd(String apkPath) {
        // -r replaces an existing install, -d allows a version downgrade, and --user 0 targets the
        // primary user. The APK path is appended unquoted.
        String exCmd = "pm install -r -d -i packageName --user 0 " + apkPath;
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", "installByPmCmd " + exCmd);
        }
        String[] pmCmd = {"/system/bin/sh", exCmd};
        List<String> list = null;
        try {
            // Integer.MAX_VALUE lets execCommand keep every output line. An IOException from a
            // non-zero exit or empty output is only printed here.
            list = execCommand(pmCmd, Integer.MAX_VALUE);
            for (String line : list) {
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosR", "installByPmCmd line " + line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads stdout lines, lowercased and trimmed, until EOF or until expectedNumLines are kept,
     * then waits for the process. The read happens before the size check, so once the cap is
     * reached one extra line is consumed and dropped. For example, with a cap of 2 and output
     * "A\nB\nC", the result is ["a","b"]. Stderr is never read.
     */
    List<String> execCommand(String[] cmd, int expectedNumLines)
            throws IOException {
        Process process = null;
        InputStream inputStream = null;
        OutputStream outputStream = null;
        InputStream errorStream = null;
        BufferedReader bufferedReader = null;
        List<String> returnValue = new ArrayList<String>(20);

        try {
            process = exec(cmd);
            inputStream = process.getInputStream();
            outputStream = process.getOutputStream();
            errorStream = process.getErrorStream();
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line = null;
            while ((line = bufferedReader.readLine()) != null
                    && returnValue.size() < expectedNumLines) {
                returnValue.add(line.toLowerCase().trim());
            }

            process.waitFor();
            // A non-zero exit code, an empty output or an interruption during waitFor each becomes
            // an IOException naming the command.
            if (process.exitValue() != 0) {
                throw new IOException("Command line returned OS error code '"
                        + process.exitValue() + "' for command "
                        + Arrays.asList(cmd));
            }

            // Even with exit code 0, a command that prints nothing is treated as a failure.
            if (returnValue.size() == 0) {
                throw new IOException(
                        "Command line did not return any info for command "
                                + Arrays.asList(cmd));
            }

        } catch (InterruptedException ex) {
            throw new IOException("Command line threw an InterruptedException '"
                    + ex.getMessage() + "' for command " + Arrays.asList(cmd));
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
                if (errorStream != null) {
                    errorStream.close();
                }
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {
                // don't care
            }
            // Destroyed in finally, so the child process is ended on the success path and on every
            // exception.
            if (process != null) {
                process.destroy();
            }
        }

        return returnValue;
    }

    Process exec(String[] cmd) throws IOException {
        return Runtime.getRuntime().exec(cmd);
    }


    /**
     * Runs the install inside a root shell started with su and feeds it commands on stdin. The
     * outcome is judged from stderr and only logged: result is never returned or passed to the
     * listener.
     */
    public void installByRootSu(String packagePath) {
        boolean result = false;
        Process process = null;
        DataOutputStream os = null;
        BufferedReader es = null;
        try {
            process = Runtime.getRuntime().exec("su");
            os = new DataOutputStream(
                    process.getOutputStream());
            // The path is single-quoted so the shell does not interpret it
            String command = "pm install -r '" + String.valueOf(packagePath).replace("'", "'\\''") + "'\n";
            // For example, the path a'b is sent as 'a'\''b', which closes the quote, adds an
            // escaped quote and reopens it.
            os.write(command.getBytes(Charset.forName("utf-8")));
            os.flush();
            // The exit line makes the su shell terminate, which lets waitFor return.
            os.writeBytes("exit\n");
            os.flush();
            process.waitFor();
            es = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            String line;
            String msg = "";
            while ((line = es.readLine()) != null) {
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosR", "line " + line);
                }
                msg += line;
            }
            // Any stderr text containing "Failure" marks the install as failed. Any exception
            // leaves result false.
            result = !msg.contains("Failure");
        } catch (Exception e) {
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosR", e.getMessage());
            }
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (es != null) {
                    es.close();
                }
            } catch (IOException e) {
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosR", e.getMessage());
                }
            }
        }
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", "result " + result);
        }
    }

    /**
     * Passes an argument array straight to pm, with no shell involved. String.valueOf turns null
     * into "null". A path starting with "-" is made absolute so pm does not read it as an option:
     * with working directory "/", "-x.apk" becomes "/-x.apk". Returns 1 or -1 from
     * execInstallCommand.
     */
    private int installByPmShell(String apkPath) {
        String path = String.valueOf(apkPath);
        if (path.startsWith("-")) {
            path = new File(path).getAbsolutePath();
        }
        String[] cmd = {"/system/bin/pm", "install", "-r", "-d", path};
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", "cmd------------- " + Arrays.asList(cmd));
        }
        return execInstallCommand(cmd);
    }

    /**
     * Registers the status receiver for the given user before calling uninstall, so the answer
     * cannot arrive before something is listening. It then blocks the worker thread on the waiter.
     * Every exit path unregisters the receiver.
     */
    private int uninstallAndWait(final String packageName, int userId) {
        BlockingWaiter.Waiter<Integer> waiter = new BlockingWaiter.Waiter<Integer>();
        final UninstallStatusReceiver receiver = new UninstallStatusReceiver(packageName);
        MultiUserUtils.registerReceiverAsUser(context, receiver, receiver.filter, userId, null);
        final PackageManager packageManager = context.getPackageManager();
        final PackageInstaller packageInstaller = PackageInstallerUtils.getPackageInstaller(packageManager, context,
                userId);
        // The receiver is unregistered before the early -1 return, so a failed installer lookup
        // does not leave it registered.
        if (packageInstaller == null) {
            Log.e("exvmosR", "PackageInstaller get fail");
            context.unregisterReceiver(receiver);
            return -1;
        }
        final ApplicationInfo applicationInfo =
                PackageInstallerUtils.getApplicationInfoAsUser(packageManager,
                        packageName,
                        PackageManager.GET_UNINSTALLED_PACKAGES,
                        userId);
        // When the ApplicationInfo was found and userId is -1, success means the app's
        // nativeLibraryDir no longer exists. Otherwise success means the broadcast's package
        // matches; for example, "package:com.x" becomes "com.x". An exception, such as a null data
        // string, leaves -1, and the waiter is still resumed.
        receiver.setListener((intent) -> {
            int resultInt = -1;
            try {
                if (applicationInfo != null && userId == -1) {
                    if (new File(applicationInfo.nativeLibraryDir).exists()) {
                        resultInt = -1;
                    } else {
                        resultInt = 1;
                    }
                } else if (packageName.equals(intent.getDataString().replace("package:", ""))) {
                    resultInt = 1;
                } else {
                    resultInt = -1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            waiter.resume(resultInt);
        });
        Intent intent = new Intent(context, receiver.getClass());
        // Request code 0 with FLAG_UPDATE_CURRENT means repeated uninstalls reuse the same
        // PendingIntent, with its extras updated.
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        packageInstaller.uninstall(packageName, sender.getIntentSender());
        // Called with a 25 * 1000 = 25 000 ms bound and -1, the failure value used elsewhere in
        // this method.
        int result = waiter.suspend(25 * 1000, -1);
        context.unregisterReceiver(receiver);
        return result;
    }

    private int uninstallPackage(String packageName, int userId) {
        return uninstallAndWait(packageName, userId);
    }


    /**
     * Filtered for both added and removed packages, but only an added package with a non-null data
     * URI and name is acted on, and only by logging its name.
     */
    class PackageEventReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            context.getPackageManager();
            if (action.equals(Intent.ACTION_PACKAGE_ADDED)) {
                final Uri data = intent.getData();
                if (data == null) {
                    return;
                }
                // For the URI package:com.x, the scheme-specific part is com.x.
                final String packageName = data.getSchemeSpecificPart();
                if (packageName == null) {
                    return;
                }
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosR", "InstallBroadcastReceiver packageName:" + packageName);
                }
            }
        }
    }

    /**
     * Reports start, then runs the blocking uninstall, then reports the result. Exceptions are
     * caught so the single worker thread survives and keeps running later tasks.
     */
    class UninstallRunner implements Runnable {
        private String packageName;
        private int userId;

        public UninstallRunner(String packageName, int userId) {
            this.packageName = packageName;
            this.userId = userId;
        }

        @Override
        public void run() {
            try {
                if (listener != null) {
                    listener.onUninstallStart(packageName);
                }
                int returnValue = uninstallPackage(packageName, userId);
                if (listener != null) {
                    listener.onUninstallResult(returnValue, packageName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The path stays in runningTasks until the result callback returns, so getPendingInstallList
     * includes the install that is currently running.
     */
    class InstallRunner implements Runnable {
        private String apkPath;

        public InstallRunner(String apkPath) {
            this.apkPath = apkPath;
        }

        @Override
        public void run() {
            try {
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosR", "InstallRunner " + apkPath);
                }
                if (listener != null) {
                    listener.onInstallStart(apkPath);
                }
                int returnValue = installByPmShell(apkPath);
                if (listener != null) {
                    listener.onInstallResult(returnValue, apkPath);
                }
                // Removes by path, so any runner queued under the same path is also dropped from
                // the map.
                runningTasks.remove(apkPath);
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosR", apkPath + " executeInstall remove " + runningTasks);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Receives the hidden deletePackage result and does nothing with it.
     */
    class DeleteObserver extends IPackageDeleteObserver.Stub {

        @Override
        public void packageDeleted(String packageName, int returnCode)
                throws RemoteException {

        }
    }

    /**
     * Legacy install callback: the package name is turned back into the APK path through
     * pendingInstallMap. The path may be null, and returnCode is passed on raw, without the 1/-1
     * mapping.
     */
    class InstallObserver extends IPackageInstallObserver.Stub {

        @Override
        public void packageInstalled(String packageName, int returnCode)
                throws RemoteException {
            String fileParcel = removePendingInstall(packageName);
            if (fileParcel == null) {
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosR", "may be lost by a mistake");
                }
            }
            if (listener != null) {
                listener.onInstallResult(returnCode, fileParcel);
            }
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosR", "packageInstalled " + fileParcel + " returnCode " + returnCode);
            }
        }
    }

    /**
     * The runner callbacks fire on the executor's worker thread, and the observer and stream
     * callbacks on whatever thread delivers them. The String argument carries an APK path for
     * install events and a package name for uninstall events.
     */
    public interface InstallListener {

        void onInstallStart(String fileParcel);

        void onUninstallStart(String fileParcel);

        void onInstallResult(int returnValue, String fileParcel);

        void onUninstallResult(int returnValue, String fileParcel);
    }

    /**
     * Splits on whitespace with no quoting, so "pm install -r a.apk" becomes four arguments, and a
     * path containing a space becomes two.
     */
    private int execInstallCommand(String installCommand) {
        StringTokenizer tokenizer = new StringTokenizer(installCommand);
        String[] cmdArray = new String[tokenizer.countTokens()];
        for (int i = 0; tokenizer.hasMoreTokens(); i++) {
            cmdArray[i] = tokenizer.nextToken();
        }
        return execInstallCommand(cmdArray);
    }

    /**
     * Runs the command directly and reads stdout to EOF, then stderr. Returns 1 only when the
     * stdout lines, joined with no separator, equal exactly "Success". Any other output, an exec
     * failure or a timeout returns -1.
     */
    private int execInstallCommand(String[] installCommand) {
        Process process = null;
        BufferedReader successResult = null;
        BufferedReader errorResult = null;
        StringBuilder successMsg = new StringBuilder();
        StringBuilder errorMsg = new StringBuilder();
        Runtime runtime = Runtime.getRuntime();
        final InputStream errorStream;
        final InputStream inputStream;
        Timer timer = null;
        try {
            process = runtime.exec(installCommand);
            errorStream = process.getErrorStream();
            inputStream = process.getInputStream();
            successResult = new BufferedReader(new InputStreamReader(inputStream));
            String line = "";
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosRexe", "read-------- ");
            }
            // Guards both reads with one 90 000 ms timer. Closing the streams makes a blocked
            // readLine throw an IOException, which the catch below turns into -1.
            timer = new Timer();
            // Closing the streams after the timeout unblocks the reads below
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (ExConstants.DEBUG_LOG) {
                        DebugLog.d("exvmosRexe", "timeout--------to close ");
                    }
                    try {
                        if (errorStream != null) {
                            errorStream.close();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 90 * 1000);
            while ((line = successResult.readLine()) != null) {
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosRexe", "nor-------- " + line);
                }
                successMsg.append(line);
            }
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosRexe", "result-------- " + successMsg);
            }
            errorResult = new BufferedReader(new InputStreamReader(errorStream));
            while ((line = errorResult.readLine()) != null) {
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosRexe", "err-------- " + line);
                }
                errorMsg.append(line);
            }
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosRexe", "error-------- " + errorMsg);
            }
            // Cancelled on the normal path and in the catch, so its thread does not keep a late
            // close pending.
            timer.cancel();
        } catch (IOException e) {
            e.printStackTrace();
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosRexe", "except--------wait too long time ");
            }
            if (timer != null) {
                timer.cancel();
            }
            return -1;
        } finally {
            try {
                if (successResult != null) {
                    successResult.close();
                }
                if (errorResult != null) {
                    errorResult.close();
                }
                // Closes all three process pipes and then destroys the process, so no child is
                // left running even when the readers were never created.
                if (process != null) {
                    process.getInputStream().close();
                    process.getErrorStream().close();
                    process.getOutputStream().close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (process != null) {
                process.destroy();
            }
        }
        int result = -1;
        // An exact, case-sensitive match: output such as "Failure [X]", or extra lines joined
        // before "Success", gives -1.
        if (successMsg.toString().equals("Success")) {
            result = 1;
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosRexe", "install: Success");
            }
        } else {
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosRexe", "install: error " + errorMsg.toString());
            }
        }
        return result;
    }
}
