/*
 * Base for home-grid tiles tied to a virtual-machine ROM download, leaving performClick and
 * setProgress to subclasses. onCreate reads the ROM currently being downloaded, stores its size in
 * megabytes, pushes its status and scaled progress to setProgress, then registers a download
 * listener and a VM message callback with VmFlowManager; onDestroy removes both. Download events
 * become a progress value plus a status byte for setProgress, while VM start, error, boot and
 * shutdown messages are reposted to the main thread and delivered to empty hooks that subclasses
 * override. startRomDownload acts as a toggle, pausing a running download or starting one after
 * network and storage checks.
 */
package net.fennora.sytaren.mirror;

import android.content.Context;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.bridge.VMBridge;
import net.fennora.sytaren.bridge.VMBridge.StartVmStep;
import net.fennora.sytaren.bridge.VMBridge.VmMessageCallback;
import net.fennora.sytaren.bridge.VMBridge.VmRomDownloadListener;
import net.fennora.sytaren.bridge.VMBridge.VmRomInfoBean;
import net.fennora.sytaren.common.base.mirror.MToast;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.mirror.vm.RomDownLoadManager;
import net.fennora.sytaren.mirror.vm.VmFlowManager;
import net.fennora.sytaren.mirror.vm.VmMirrorAppHelper;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.NetUtils;
import net.fennora.custom.home.palace_grid.PalaceGrid;

/**
 * The download listener calls setProgress on whatever thread reports the event, so a subclass must
 * do its own thread switching there, unlike the VM hooks which are already posted to the main
 * thread.
 */
public abstract class PalaceGridItemTwinSpace extends PalaceGridThemeItem {

    /**
     * 虚拟进程rom大小
     */
    private int romSize = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        setIconClickListener(this::onIconClick);

        VmRomInfoBean downloadingRomInfoBean = RomDownLoadManager.getInstance().getDownloadingRomInfoBean();
        if (downloadingRomInfoBean == null) {
            romSize = 0;
            L.e("PalaceGridItemTwinSpace","getToUpdateRomInfo romInfoBean is null");
        } else {
            romSize = downloadingRomInfoBean.totalBytes / 1024 / 1024;
        }
        // The bean may be null here and is passed unchanged to VmFlowManager for both status and
        // progress.
        int status = VmFlowManager.getInstance().getDownloadStatus(downloadingRomInfoBean);
        float progress = VmFlowManager.getInstance().getDownloadProgress(downloadingRomInfoBean);
        L.d("PalaceGridItemTwinSpace", "onCreate: status: " + status + ", progress: " + progress);
        // The manager's progress is multiplied by 100 before being passed on, the same scaling the
        // error callback and startRomDownload apply, while onProgress computes its own percentage.
        setProgress(progress * 100, (byte) status);
        // Registered after the initial state is pushed; onDestroy must remove both, since they
        // refer to this tile.
        VmFlowManager.getInstance().addRomDownloadListener(romDownloadListener);
        VmFlowManager.getInstance().addMessageCallback(messageCallback);
    }

    /**
     * Always returns true, so the click is consumed even when clickEnable() blocks it.
     */
    private boolean onIconClick() {
        if (!clickEnable()) {
            return true;
        }
        performClick();
        return true;
    }

    public PalaceGridItemTwinSpace(Context context, PalaceGrid palaceGrid) {
        super(context, palaceGrid);
    }

    @Override
    public abstract boolean performClick();

    public abstract void setProgress(float progress, byte status);

    public int getRomSize() {
        return romSize;
    }

    /**
     * Maps download events to status bytes: 3 while downloading, -2 paused, -1 error and -3
     * completed.
     */
    private final VmRomDownloadListener romDownloadListener = new VmRomDownloadListener() {

        @Override
        public void completed(VmRomInfoBean instance) {
            // Completion sends progress 0 with status -3; a subclass reacts to the status, not the
            // value.
            setProgress(0, (byte) -3);
        }

        @Override
        public void error(VmRomInfoBean instance, int error) {
            // An error keeps the last known progress on the tile; only the out-of-space code gets
            // the storage message, and every other code gets the network message.
            setProgress(VmFlowManager.getInstance().getDownloadProgress(instance) * 100, (byte) -1);
            if (VmRomDownloadListener.ERROR_DOWNLOAD_EXCEPTION_OUT_OF_SPACE == error) {
                // rom安装包大小超出本机可用空间
                MToast.show(R.string.download_vm_check_storage_tips);
            }else{
                MToast.show(R.string.down_load_net_exception);
            }
        }

        @Override
        public void onProgress(VmRomInfoBean instance, int downloadSize, int totalSize) {
            // Float division prevents integer truncation to 0, e.g. 512 of 2048 bytes gives 25 and
            // 1 of 3 gives 33 after the cast.
            int progress = (int) (((float) downloadSize / totalSize) * 100);
            setProgress(progress, (byte) 3);
        }

        @Override
        public void paused(VmRomInfoBean instance, int downloadSize, int totalSize) {
            int progress = (int) (((float) downloadSize / totalSize) * 100);
            setProgress(progress, (byte) -2);
        }
    };

    /**
     * Without a network it shows a toast and returns before asking for ROM info; the result
     * arrives later through the callback.
     */
    public void startRomDownload() {
        L.d("PalaceGridItemTwinSpace", "startRomDownload");
        if (!NetUtils.isOpenNetWork(getContext())) {
            MToast.show(R.string.stander_network_avoid);
            return;
        }
        VmFlowManager.getInstance().getToUpdateRomInfo(new VMBridge.UpdateRomCallback() {

            @Override
            public void toUpdateRomInfo(VmRomInfoBean romInfoBean) {
                if (romInfoBean != null) {   //获取rom信息成功
                    int status = VmFlowManager.getInstance().getDownloadStatus(romInfoBean);
                    float progress = VmFlowManager.getInstance().getDownloadProgress(romInfoBean);
                    // The tile shows the fetched state before the toggle; a status above 0 counts
                    // as downloading and is paused, any other status starts a download unless
                    // phone storage is short.
                    setProgress(progress * 100, (byte) status);
                    if (status > 0) { //正在下载，暂停
                        VmFlowManager.getInstance().pauseDownload();
                    } else { //未在下载，开始下载
                        if (VmMirrorAppHelper.getInstance().isPhoneStorageNotEnough()) { //存储不足
                            MToast.show(getContext(),R.string.download_vm_check_storage_tips, 3000);
                        } else {
                            VmFlowManager.getInstance().startDownload(romInfoBean);
                        }
                    }
                } else {
                    // A null result is only logged, leaving the tile unchanged.
                    L.w("PalaceGridItemTwinSpace", "get rom download url failed!!");
                }
            }
        });
    }

    /**
     * Each VM event calls super, logs with TAG(), then posts the outer tile's hook of the same
     * name to the main thread so overrides can touch views.
     */
    private final VmMessageCallback messageCallback = new VmMessageCallback() {
        @Override
        public String TAG() {
            return "PalaceGridItemTwinSpace";
        }

        @Override
        public void onStartVmProgress(StartVmStep startVmStep, int progress) {
            super.onStartVmProgress(startVmStep,progress);
            L.d(TAG(), "onStartVmProgress step:" + startVmStep + " , progress=" + progress);
            CBThreadPoolExecutor.runOnMainThread(() -> notifyVmProgress(startVmStep,progress));

        }

        @Override
        public void onStartVmError(StartVmStep startVmStep, int error, String errorInfo) {
            super.onStartVmError(startVmStep, error, errorInfo);
            L.d(TAG(), "onStartVmError step:" + startVmStep + " , error=" + error + " ,message=" + errorInfo);
            CBThreadPoolExecutor.runOnMainThread(() -> notifyVmError(startVmStep,error,errorInfo));
        }

        // These helpers exist because the anonymous class has methods of the same names; the
        // qualified this reaches the outer tile's hooks.
        private void notifyVmProgress(StartVmStep startVmStep, int progress) {
            PalaceGridItemTwinSpace.this.onStartVmProgress(startVmStep,progress);
        }

        private void notifyVmError(StartVmStep startVmStep, int error, String errorInfo) {
            PalaceGridItemTwinSpace.this.onStartVmError(startVmStep,error,errorInfo);
        }

        @Override
        public void onBootCompleted() {
            super.onBootCompleted();
            L.d(TAG(), "onBootCompleted");

            CBThreadPoolExecutor.runOnMainThread(PalaceGridItemTwinSpace.this::onBootCompleted);
        }

        @Override
        public void onVmShutDown() {
            super.onVmShutDown();
            L.d(TAG(), "onVmShutDown");
            CBThreadPoolExecutor.runOnMainThread(PalaceGridItemTwinSpace.this::onVmShutDown);
        }

    };

    /**
     * Empty by default; runs on the main thread after being posted by the message callback.
     */
    public void onStartVmProgress(StartVmStep startVmStep, int progress) {

    }

    public void onStartVmError(StartVmStep startVmStep, int error, String errorInfo) {

    }

    public void onBootCompleted() {

    }
    public void onVmShutDown(){

    }

    /**
     * Removes the same final instances added in onCreate, so registration and removal always refer
     * to the same objects.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        VmFlowManager.getInstance().removeMessageCallback(messageCallback);
        VmFlowManager.getInstance().removeRomDownloadListener(romDownloadListener);
    }

}
