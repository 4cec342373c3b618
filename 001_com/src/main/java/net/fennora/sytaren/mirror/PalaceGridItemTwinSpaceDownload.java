/*
 * A twin-space tile that walks the user through downloading, installing and opening the VM ROM.
 * setProgress posts to the main thread and turns the status byte into a title, progress or wait
 * state, and a finished download starts the VM install. The first click shows a notice dialog with
 * the ROM size; after it is confirmed, a stored flag sends later clicks straight to
 * openOrDownloadVm, which opens the guide layer when the VM runs or starts a download when no ROM
 * exists. The guide layer's callback removes this tile, stores a skip flag and, on entering
 * install, installs each chosen app.
 */
package net.fennora.sytaren.mirror;

import android.content.Context;
import android.view.View;

import java.util.List;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.bridge.VMBridge;
import net.fennora.sytaren.bridge.VMBridge.StartVmStep;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.mirror.DialogFactory;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.layer.VmGuideInstallLayer;
import net.fennora.sytaren.mirror.vm.VmFlowManager;
import net.fennora.sytaren.mirror.vm.VmMirrorAppHelper;
import net.fennora.sytaren.mirror.vm.VmNoticeDialog;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.SpUtil;
import net.fennora.custom.home.palace_grid.PalaceGrid;
import net.fennora.custom.home.palace_grid.ProgressStatus;

@Deprecated
public class PalaceGridItemTwinSpaceDownload extends PalaceGridItemTwinSpace {
    /**
     * Used by the guide-layer callback to remove this tile from its holder.
     */
    public static final String KEY_TWIN_SPACE = "twinSpace_download";

    public PalaceGridItemTwinSpaceDownload(Context context, PalaceGrid palaceGrid) {
        super(context, palaceGrid);
    }

    @Override
    public void setProgress(float progress, byte status) {
        // Posted to the main thread because the base class's download listener calls setProgress
        // from its own callback thread.
        CBThreadPoolExecutor.runOnMainThread(() -> updateDownloadProgress(progress, status));
    }

    private void updateDownloadProgress(float progress, byte status) {
        L.d("PalaceGridItemTwinSpaceDownload", "setProgress progress=" + progress + " status=" + status);
        if (status > 0) { //下载中
            setTitle("下载中...");
            // The int cast selects the base class's int overload of setProgress, not this float
            // override, so there is no recursion.
            setProgress((int) progress);
        } else if (status == -2 || status == -1) { //已暂停 //下载异常 , 显示暂停状态
            setTitle("已暂停");
            setProgressStatus(ProgressStatus.PAUSE);
        } else if (status == -3) { //下载完成
            // Completion only starts the VM install; the installing title appears later when
            // onStartVmProgress reports the Install step.
            VmFlowManager.getInstance().installVM();
        } else if (status == 0) { //未开始
            // Status 0 with the ROM already installed returns without changing the tile; only a
            // missing ROM sets the WAIT state.
            if (!VMBridge.getImpl().isRomNotInstalled()) {
                L.d("PalaceGridItemTwinSpaceDownload", "ROM installed");
                return;
            }
            L.d("PalaceGridItemTwinSpaceDownload", "ready download");
            setProgressStatus(ProgressStatus.WAIT);
        } else {
            // Reached only for negative statuses other than -1, -2 and -3, since every positive
            // value is handled as downloading.
            L.e("PalaceGridItemTwinSpaceDownload", "download error: " + status);
        }
    }

    @Override
    public boolean performClick() {
        // Defaults to true, and only onNoticeConfirmed clears it, so closing the dialog without OK
        // shows it again on the next click.
        if (SpUtil.getBoolean(getContext(), "IS_FIRST_START_VM", true)) {
            VmNoticeDialog dialog = DialogFactory.createDialog(VmNoticeDialog.class);
            int romSize = getRomSize();
            // A size of 0, meaning no ROM was downloading when onCreate ran, leaves the dialog's
            // own perform text in place.
            if (romSize != 0) {
                int perform = romSize;
                dialog.setPerformText(getContext().getString(R.string.vm_notice_perform, perform));
            }
            dialog.setOnOkClickListener(this::onNoticeConfirmed);
            dialog.show();
        } else {
            openOrDownloadVm();
        }
        return false;
    }

    private void onNoticeConfirmed(View view) {
        SpUtil.put(getContext(), "IS_FIRST_START_VM", false);
        openOrDownloadVm();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        StartVmStep step = null;
        // Install is checked before Running, so a VM reported as both installing and running shows
        // the install state.
        if (VMBridge.getImpl().isRomInstalling()) {
            step = StartVmStep.Install;

        } else if (VMBridge.getImpl().isRunning()) {
            step = StartVmStep.Running;
        }

        if (step != null) {
            updateVmInstallState(step);
        }
    }

    @Override
    public void onStartVmProgress(StartVmStep startVmStep, int progress) {
        super.onStartVmProgress(startVmStep, progress);
        updateVmInstallState(startVmStep);
    }

    @Override
    public void onBootCompleted() {
        // The base hook is empty, so skipping super loses nothing; boot completion is shown as the
        // Running state.
        updateVmInstallState(StartVmStep.Running);
    }

    private void updateVmInstallState(StartVmStep step) {
        L.d("PalaceGridItemTwinSpaceDownload", "setVmInstallState " + " step:" + step);
        if (StartVmStep.Install == step) { //安装中
            setTitle("安装中...");
            // A fixed 99 is shown while installing, because the install step reports no percentage
            // used here.
            setProgress(99);
        } else if (StartVmStep.Running == step) { //安装完成
            setProgressStatus(ProgressStatus.DEFAULT);
            setTitle(getResources().getString(R.string.vm_home));
        }
    }

    /**
     * 启动或下载安装包
     */
    private void openOrDownloadVm() {
        boolean running = VMBridge.getImpl().isRunning();
        boolean isRomExist = VmFlowManager.getInstance().isRomExist();
        boolean isRomInstalling = VMBridge.getImpl().isRomInstalling();
        L.d("PalaceGridItemTwinSpaceDownload", "open and Download"
                + " isRunning:" + running
                + " , isRomExist:" + isRomExist
                + " , isRomInstalling:" + isRomInstalling
        );
        // Installing only logs; a running VM replaces all layers with the guide layer; a stopped
        // VM with no ROM starts the download; a stopped VM whose ROM exists does nothing.
        if (!isRomInstalling) {
            if (running) {
                LayerManager.get().replaceAll(new VmGuideInstallLayer(firstInstallCallback));
            } else if (!isRomExist) {
                startRomDownload();
            }
        } else {
            L.d("PalaceGridItemTwinSpaceDownload", "ROM is installing");
        }
    }

    /**
     * Separate from the first-start flag and defaults to false until either guide-layer callback
     * sets it.
     */
    private static final String KEY_SKIP_INSTALL = "IS_FIRST_INSTALL_SKIP";

    public static boolean isFirstInstallSkip() {
        return SpUtil.getBoolean(MainApplication.getInstance(), KEY_SKIP_INSTALL, false);
    }

    public static void setSkipFirstInstall() {
        SpUtil.put(MainApplication.getInstance(), KEY_SKIP_INSTALL, true);
    }

    private final VmGuideInstallLayer.FirstInstallCallback firstInstallCallback = new VmGuideInstallLayer.FirstInstallCallback() {
        @Override
        public void onEnterInstall(List<VMBridge.InstallAppInfo> list) {
            // Both callbacks remove this tile and set the skip flag; only onEnterInstall then
            // installs each app in the list, in order.
            getHolder().removePalaceGrid(KEY_TWIN_SPACE);
            setSkipFirstInstall();

            for (VMBridge.InstallAppInfo app : list) {
                L.d("PalaceGridItemTwinSpaceDownload", "first install, import: " + app);
                installApkDownloadAndLocal(app);
            }
        }

        @Override
        public void onSkipInstall() {
            getHolder().removePalaceGrid(KEY_TWIN_SPACE);
            setSkipFirstInstall();
        }
    };

    public void installApkDownloadAndLocal(VMBridge.InstallAppInfo app) {
        // Apps of the local download type are installed only when vmInstallState is 0; apps
        // matching isApkType360Download are installed by URL whatever their state; any other type
        // is ignored.
        if (VmMirrorAppHelper.getInstance().isApkTypeLocalDownload(app)) {  //本地应用直接安装到虚拟进程
            if (app.vmInstallState == 0) { //如果未安装
                VmMirrorAppHelper.getInstance().installApk(app.packageName);
            }
        } else if (VmMirrorAppHelper.getInstance().isApkType360Download(app)) { //360应用市场下载安装
            VmMirrorAppHelper.getInstance().installByDownloadUrl(app);
        }
    }

}
