package com.galtator.sdk;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import com.galtator.env.VMOSEnvironment;
import com.galtator.model.VMOSInfo;
import com.galtator.model.VMOSStateInfo;
import com.galtator.sdk.listeners.OnVMOSEventCallback;
import com.galtator.sdk.listeners.OnVMOSProgressListener;
import com.galtator.utils.FileUtils;
import com.galtator.utils.UUIDUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the VM engine host's SDK entry (VMOS): the native engine that boots a guest Android
 * is not part of this build. It keeps the virtual machine records of this process and their root
 * directories under VMOSEnvironment, hands out one engine client per VM, and refuses all work that
 * needs the engine (see VMOSEngineClient). No engine events are ever sent.
 */
public class VMOS {
    private static final String TAG = "VMOS";
    private static final VMOS INSTANCE = new VMOS();

    private final SparseArray<VMOSInfo> vms = new SparseArray<>();
    private final SparseArray<VMOSEngineClient> clients = new SparseArray<>();
    private final List<OnVMOSEventCallback> eventCallbacks = new CopyOnWriteArrayList<>();

    public static VMOS get() {
        return INSTANCE;
    }

    public static void initialize(Context context, boolean debug) {
        VMOSAppContext.init(context);
        Log.d(TAG, "initialize: debug=" + debug + " (engine host stand-in)");
    }

    public void registerEventCallback(OnVMOSEventCallback callback) {
        if (callback != null && !eventCallbacks.contains(callback)) {
            eventCallbacks.add(callback);
        }
    }

    public void unregisterEventCallback(OnVMOSEventCallback callback) {
        eventCallbacks.remove(callback);
    }

    public void clearEventCallback() {
        eventCallbacks.clear();
    }

    public synchronized VMOSInfo findVMOS(int vmId) {
        return vms.get(vmId);
    }

    public synchronized VMOSInfo findOrCreateVMOS(int vmId) {
        VMOSInfo info = vms.get(vmId);
        if (info == null) {
            info = new VMOSInfo(vmId, UUIDUtils.randomShortMD5UUID());
            vms.put(vmId, info);
        }
        return info;
    }

    /**
     * Drops the record and its client and deletes the VM's root directory.
     */
    public synchronized boolean deleteVMOS(int vmId) {
        vms.remove(vmId);
        clients.remove(vmId);
        return FileUtils.deleteQuietly(VMOSEnvironment.getVmRootDir(vmId));
    }

    /**
     * 0 for no such VM; otherwise NOT_INSTALLED, or SHUTDOWN when its root holds an unpacked ROM
     * (a guestOSInfo file). The stand-in never reaches STARTING or RUNNING.
     */
    public synchronized int getVmStatus(int vmId) {
        if (vms.get(vmId) == null) {
            return 0;
        }
        File guestOSInfo = new File(VMOSEnvironment.getVmRootDir(vmId), "guestOSInfo");
        return guestOSInfo.exists() ? VMOSStateInfo.STATUS_SHUTDOWN : VMOSStateInfo.STATUS_NOT_INSTALLED;
    }

    public synchronized VMOSEngineClient findEngineClient(int vmId) {
        return clients.get(vmId);
    }

    /**
     * The VM's client, connected on first use; null when there is no such VM.
     */
    public synchronized VMOSEngineClient findOrConnectEngineClientOnCheck(int vmId) {
        if (vms.get(vmId) == null) {
            return null;
        }
        VMOSEngineClient client = clients.get(vmId);
        if (client == null) {
            client = new VMOSEngineClient(vmId);
            clients.put(vmId, client);
        }
        return client;
    }

    /**
     * Plugins are installed by the engine: refused.
     */
    public boolean installPlugin(int vmId, PluginType pluginType, File pluginFile, OnVMOSProgressListener listener) {
        Log.w(TAG, "installPlugin: no engine host, " + pluginType + " not installed");
        return false;
    }

    /**
     * Needs a running guest: refused.
     */
    public boolean deletePackageInVm(int vmId, String packageName) {
        Log.w(TAG, "deletePackageInVm: no engine host, " + packageName + " not deleted");
        return false;
    }
}
