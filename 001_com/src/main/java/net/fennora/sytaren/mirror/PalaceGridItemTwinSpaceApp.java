package net.fennora.sytaren.mirror;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import net.fennora.custom.home.palace_grid.PalaceGrid;
import net.fennora.custom.home.palace_grid.ProgressStatus;
import net.fennora.sytaren.bridge.VMBridge;
import net.fennora.sytaren.common.base.mirror.MToast;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.mirror.vm.VmFlowManager;
import net.fennora.sytaren.mirror.vm.VmMirrorAppHelper;

/**
 * An app of the twin space on the home grid (its InstallAppInfo is the tile's object). A tap opens
 * it, starting the twin space first when it is off; an app not installed yet is installed, and its
 * download shows on the tile (item messages: 2 progress in arg1, 3 paused, 4 network lost).
 */
public class PalaceGridItemTwinSpaceApp extends PalaceGridThemeItem {

    public PalaceGridItemTwinSpaceApp(Context context, PalaceGrid palaceGrid) {
        super(context, palaceGrid);
    }

    private VMBridge.InstallAppInfo app() {
        Object object = palaceGrid.getObject();
        return object instanceof VMBridge.InstallAppInfo ? (VMBridge.InstallAppInfo) object : null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        VMBridge.InstallAppInfo app = app();
        if (app != null && !TextUtils.isEmpty(app.iconPath)) {
            ImageView icon = findViewById(net.fennora.custom.home.R.id.iv_icon);
            icon.setImageBitmap(BitmapFactory.decodeFile(app.iconPath));
        }
        if (app != null && app.vmInstallState == VMBridge.InstallAppInfo.STATE_INSTALLING) {
            setProgress(app.progress);
        }
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 2:
                setProgress(message.arg1);
                break;
            case 3:
                setProgressStatus(ProgressStatus.PAUSE);
                break;
            case 4:
                setProgressStatus(ProgressStatus.PAUSE);
                MToast.show(R.string.down_load_net_exception);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean performClick() {
        VMBridge.InstallAppInfo app = app();
        if (app == null || !clickEnable()) {
            return true;
        }
        if (app.vmInstallState == VMBridge.InstallAppInfo.STATE_INSTALLED) {
            open(app.packageName);
        } else if (getProgressStatus() == ProgressStatus.PROGRESS) {
            VmMirrorAppHelper.getInstance().pauseDownloadVmApp(app);
            setProgressStatus(ProgressStatus.PAUSE);
        } else if (VmMirrorAppHelper.getInstance().isApkTypeLocalDownload(app)) {
            VmMirrorAppHelper.getInstance().installApk(app.packageName);
        } else {
            VmMirrorAppHelper.getInstance().installByDownloadUrl(app);
        }
        return true;
    }

    /** Opens the app in the twin space; a twin space that is off is started and opens it once up. */
    public static void open(String packageName) {
        if (VMBridge.getImpl().isRunning()) {
            VMBridge.getImpl().launchApp(packageName);
            return;
        }
        VmFlowManager.getInstance().addMessageCallback(new VMBridge.VmMessageCallback() {
            @Override
            public String TAG() {
                return "PalaceGridItemTwinSpaceApp";
            }

            @Override
            public void onBootCompleted() {
                VmFlowManager.getInstance().removeMessageCallback(this);
                VMBridge.getImpl().launchApp(packageName);
            }
        });
        VmFlowManager.getInstance().startVMWithLastSize();
    }
}
