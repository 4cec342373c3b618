package com.galtator.exsocket.engine;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.SparseArray;

import com.galtator.exsocket.ResultParcel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the engine end of the engine-to-ROM channel ("romex", EngineClient): it talks to a
 * helper app inside the running guest ROM, which the engine host that is not part of this build
 * would boot. With no guest the channel never connects: isConnected and isReady stay false,
 * requests are dropped (logged) and queries give null, so callers take their "not connected"
 * paths. It keeps its context, its message listeners and starts the engine service it is asked
 * to start.
 */
public class EngineClient {
    private static final String TAG = "EngineClient";

    private Context context;
    private final SparseArray<List<OnEngineMessageListener>> listeners = new SparseArray<>();

    /**
     * Messages and results that the ROM side sends for a VM.
     */
    public interface OnEngineMessageListener {
        void onMessage(int operatePosition, int result, int size, List datas);

        void onResult(ResultParcel result);
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void startEngine(Class<? extends Service> serviceClass) {
        context.startService(new Intent(context, serviceClass));
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isReady() {
        return false;
    }

    public synchronized void registerListener(int vmId, OnEngineMessageListener listener) {
        List<OnEngineMessageListener> list = listeners.get(vmId);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(vmId, list);
        }
        list.add(listener);
    }

    public synchronized void unregisterListener(int vmId, OnEngineMessageListener listener) {
        List<OnEngineMessageListener> list = listeners.get(vmId);
        if (list != null) {
            list.remove(listener);
        }
    }

    private String drop(String request, int vmId) {
        Log.w(TAG, request + ": vm " + vmId + ", no guest ROM connected");
        return null;
    }

    public void sendUnsolicitedNone(int vmId) {
        drop("sendUnsolicitedNone", vmId);
    }

    public void sendUnsolicitedAck(int vmId) {
        drop("sendUnsolicitedAck", vmId);
    }

    public void readPackageList(int vmId, int type, int userId) {
        drop("readPackageList", vmId);
    }

    public void expandBar(int vmId) {
        drop("expandBar", vmId);
    }

    public void installApk(int vmId, String apkPath, String installer, int userId) {
        drop("installApk " + apkPath, vmId);
    }

    public void queryAppList(int vmId, int type) {
        drop("queryAppList", vmId);
    }

    public void queryLike(int vmId, String keyword) {
        drop("queryLike", vmId);
    }

    public void setProperty(int vmId, int type, String key, int value) {
        drop("setProperty " + key, vmId);
    }

    public void scanFile(int vmId, String path) {
        drop("scanFile", vmId);
    }

    public void uninstallApp(int vmId, String packageName, int userId) {
        drop("uninstallApp " + packageName, vmId);
    }

    public void setMode(int vmId, int mode) {
        drop("setMode", vmId);
    }

    public void setMode(int vmId, String path) {
        drop("setMode " + path, vmId);
    }

    public void sendClipboardText(int vmId, String text) {
        drop("sendClipboardText", vmId);
    }

    public void applyDisplay(int vmId, int displayMode) {
        drop("applyDisplay", vmId);
    }

    public void dispatchKey(int vmId, int action, int keyCode) {
        drop("dispatchKey", vmId);
    }

    public void uninstallPackage(int vmId, String packageName, int flags) {
        drop("uninstallPackage " + packageName, vmId);
    }

    public void stopPackage(int vmId, String params, int flags) {
        drop("stopPackage", vmId);
    }

    public void sendPayload(int vmId, int type, String payload) {
        drop("sendPayload " + type, vmId);
    }

    public void broadcast(int vmId, String intentJson, int flags) {
        drop("broadcast", vmId);
    }

    public void startIntentJson(int vmId, String intentJson) {
        drop("startIntentJson", vmId);
    }

    public void setComponentState(int vmId, String params) {
        drop("setComponentState", vmId);
    }

    public void sendCells(int vmId, String cellsJson) {
        drop("sendCells", vmId);
    }

    public void sendWifiResults(int vmId, String wifiJson) {
        drop("sendWifiResults", vmId);
    }

    public void sendLocationJson(int vmId, String locationJson) {
        drop("sendLocationJson", vmId);
    }

    public void sendGnssJson(int vmId, String gnssJson) {
        drop("sendGnssJson", vmId);
    }

    public void requestScreenshot(int vmId) {
        drop("requestScreenshot", vmId);
    }

    public void runCommand(int vmId, int type, String command, int flags) {
        drop("runCommand", vmId);
    }

    public void registerObserver(int vmId, String params) {
        drop("registerObserver", vmId);
    }

    public void unregisterObserver(int vmId, String key) {
        drop("unregisterObserver", vmId);
    }

    public void setProperties(int vmId, String properties) {
        drop("setProperties", vmId);
    }

    public void importWallpaper(int vmId, String path) {
        drop("importWallpaper", vmId);
    }

    public void linkApkToVm(int vmId, String apkPath, String targetPath, int userId) {
        drop("linkApkToVm " + apkPath, vmId);
    }

    public void registerFile(int vmId, String path, String name) {
        drop("registerFile " + path, vmId);
    }

    public void unregisterFile(int vmId, String name) {
        drop("unregisterFile " + name, vmId);
    }

    public boolean checkAlive(int vmId) {
        drop("checkAlive", vmId);
        return false;
    }

    /**
     * The queries below answer with the key under which the ROM's reply would arrive
     * (AppInstallGuard), or null when the request cannot be sent.
     */
    public String queryPss(int vmId, String pidsJson) {
        return drop("queryPss", vmId);
    }

    public String queryList(int vmId, int type, int flags) {
        return drop("queryList", vmId);
    }

    public String getSetting(int vmId, int settingType) {
        return drop("getSetting", vmId);
    }

    public String queryPackage(int vmId, String packageName, int flags) {
        return drop("queryPackage", vmId);
    }

    public String runShell(int vmId, String command) {
        return drop("runShell", vmId);
    }

    public String invokeService(int vmId, String params) {
        return drop("invokeService", vmId);
    }

    public String queryProvider(int vmId, String params) {
        return drop("queryProvider", vmId);
    }

    public String scanMedia(int vmId, String params) {
        return drop("scanMedia", vmId);
    }

    public String queryDisplayMetrics(int vmId) {
        return drop("queryDisplayMetrics", vmId);
    }

    public String getIntValue(int vmId) {
        return drop("getIntValue", vmId);
    }

    public String getIntArray(int vmId) {
        return drop("getIntArray", vmId);
    }
}
