package net.fennora.sytaren.mirror.vm;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.bridge.VMBridge;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.utils.L;

/**
 * The life of the twin space: get its ROM (RomDownLoadManager), install it, start and stop it, and
 * remove it. VMBridge takes one message callback; the screens that follow the twin space register
 * theirs here and all of them hear each event.
 */
public class VmFlowManager {
    private static final String TAG = "VmFlowManager";
    private static final VmFlowManager INSTANCE = new VmFlowManager();

    private final List<VMBridge.VmMessageCallback> messageCallbacks = new CopyOnWriteArrayList<>();
    private boolean messageHooked;
    private Size lastSize;

    private final VMBridge.VmMessageCallback dispatcher = new VMBridge.VmMessageCallback() {
        @Override
        public String TAG() {
            return TAG;
        }

        @Override
        public void onStartVmProgress(VMBridge.StartVmStep step, int progress) {
            for (VMBridge.VmMessageCallback c : messageCallbacks) {
                c.onStartVmProgress(step, progress);
            }
        }

        @Override
        public void onStartVmError(VMBridge.StartVmStep step, int errorCode, String msg) {
            for (VMBridge.VmMessageCallback c : messageCallbacks) {
                c.onStartVmError(step, errorCode, msg);
            }
        }

        @Override
        public void onBootCompleted() {
            for (VMBridge.VmMessageCallback c : messageCallbacks) {
                c.onBootCompleted();
            }
        }

        @Override
        public void onAppResume(String packageName) {
            for (VMBridge.VmMessageCallback c : messageCallbacks) {
                c.onAppResume(packageName);
            }
        }

        @Override
        public void onVmShutDown() {
            for (VMBridge.VmMessageCallback c : messageCallbacks) {
                c.onVmShutDown();
            }
        }

        @Override
        public void onToStartApp(VMBridge.VmToStartActivityInfo info) {
            for (VMBridge.VmMessageCallback c : messageCallbacks) {
                c.onToStartApp(info);
            }
        }
    };

    public static VmFlowManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addMessageCallback(VMBridge.VmMessageCallback callback) {
        if (!messageHooked) {
            messageHooked = true;
            VMBridge.getImpl().setMessageCallback(dispatcher);
        }
        if (callback != null && !messageCallbacks.contains(callback)) {
            messageCallbacks.add(callback);
        }
    }

    public void removeMessageCallback(VMBridge.VmMessageCallback callback) {
        messageCallbacks.remove(callback);
    }

    public void addRomDownloadListener(VMBridge.VmRomDownloadListener listener) {
        RomDownLoadManager.getInstance().addListener(listener);
    }

    public void removeRomDownloadListener(VMBridge.VmRomDownloadListener listener) {
        RomDownLoadManager.getInstance().removeListener(listener);
    }

    public void getToUpdateRomInfo(VMBridge.UpdateRomCallback callback) {
        RomDownLoadManager.getInstance().requestRomInfo(callback);
    }

    public void startDownload(VMBridge.VmRomInfoBean bean) {
        RomDownLoadManager.getInstance().start(bean);
    }

    public void pauseDownload() {
        RomDownLoadManager.getInstance().pause();
    }

    /**
     * 1 downloading, 0 not started, -1 failed, -2 paused, -3 downloaded.
     */
    public int getDownloadStatus(VMBridge.VmRomInfoBean bean) {
        return RomDownLoadManager.getInstance().getStatus(bean);
    }

    /**
     * The downloaded share, 0..1.
     */
    public float getDownloadProgress(VMBridge.VmRomInfoBean bean) {
        return RomDownLoadManager.getInstance().getProgress(bean);
    }

    public boolean isRomDownloading() {
        return RomDownLoadManager.getInstance().isDownloading();
    }

    /**
     * Whether the ROM being offered is downloaded completely.
     */
    public boolean isRomExist() {
        VMBridge.VmRomInfoBean bean = RomDownLoadManager.getInstance().getDownloadingRomInfoBean();
        return bean != null && getDownloadStatus(bean) == RomDownLoadManager.STATUS_COMPLETED;
    }

    public long getRomPackageSize() {
        VMBridge.VmRomInfoBean bean = RomDownLoadManager.getInstance().getDownloadingRomInfoBean();
        return bean == null ? 0L : bean.totalBytes;
    }

    public boolean isRomInstalled() {
        return !VMBridge.getImpl().isRomNotInstalled();
    }

    public float getLastVmVersion() {
        return VMBridge.getImpl().getInstalledRomVersionCode();
    }

    /**
     * Installs the downloaded ROM into the twin space; progress and errors come as VM messages
     * (StartVmStep.Install).
     */
    public void installVM() {
        VMBridge.VmRomInfoBean bean = RomDownLoadManager.getInstance().getDownloadingRomInfoBean();
        if (bean == null || !isRomExist()) {
            L.w(TAG, "installVM: no downloaded ROM");
            return;
        }
        File rom = RomDownLoadManager.romFile(bean);
        CBThreadPoolExecutor.runOnSubThread(() -> L.d(TAG, "installVM: " + VMBridge.getImpl().installVMInner(rom)));
    }

    /**
     * Starts the twin space with a screen of this size; a downloaded but not yet installed ROM is
     * installed first.
     */
    public void startVM(Size size, int dpi, boolean fromCar) {
        L.d(TAG, "startVM " + size + " dpi " + dpi + " fromCar " + fromCar);
        lastSize = size;
        CBThreadPoolExecutor.runOnSubThread(() -> {
            if (!isRomInstalled() && isRomExist()) {
                VMBridge.VmRomInfoBean bean = RomDownLoadManager.getInstance().getDownloadingRomInfoBean();
                if (!VMBridge.getImpl().installVMInner(RomDownLoadManager.romFile(bean))) {
                    return;
                }
            }
            VMBridge.getImpl().startVMInner(size, dpi, 0);
        });
    }

    public void startVMWithLastSize() {
        startVM(currentSize(), 0, false);
    }

    public void prepareVMSurfaceView() {
        VMBridge.getImpl().prepareVMSurfaceView(currentSize());
    }

    private Size currentSize() {
        if (lastSize != null) {
            return lastSize;
        }
        VMBridge.VMSizeBean last = VMBridge.getImpl().getLastSize();
        if (last != null) {
            return new Size(last.width, last.height);
        }
        Context context = MainApplication.getInstance();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }

    public void shutdown(String from) {
        L.d(TAG, "shutdown from " + from);
        VMBridge.getImpl().shutdown();
    }

    /**
     * Removes the twin space and its downloaded ROM.
     */
    public void deleteVMOS(VMBridge.VmDeleteStatusCallback callback) {
        CBThreadPoolExecutor.runOnSubThread(() -> {
            callback.onDeleteStart();
            VMBridge.getImpl().deleteVMOSInner();
            VMBridge.VmRomInfoBean bean = RomDownLoadManager.getInstance().getDownloadingRomInfoBean();
            if (bean != null && RomDownLoadManager.romFile(bean).delete()) {
                L.d(TAG, "ROM file deleted");
            }
            callback.onDeleteComplete();
        });
    }
}
