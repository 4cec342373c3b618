package net.fennora.sytaren.utils;

import android.app.Activity;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.mirror.DialogFactory;
import net.fennora.sytaren.common.view.MirrorSafeDriveDialog;
import net.fennora.sytaren.common.view.OnDialogActionListener;

/**
 * Putting the phone screen (or one of its apps) on the car: the safe-driving warning first
 * (until the driver asked not to see it again), then the permissions it needs; the tips' sure,
 * deny and cancel actions follow the answers.
 */
public class OpenAndSafeDriveAppState {

    private static final String KEY_SAFE_DRIVE_SHOWED = "safe_drive_showed";
    private static final OpenAndSafeDriveAppState INSTANCE = new OpenAndSafeDriveAppState();

    private OpenAndSafeDriveAppState() {
    }

    public static OpenAndSafeDriveAppState getInstance() {
        return INSTANCE;
    }

    /** True once the driver asked not to see the safe-driving warning again. */
    public boolean isSafeDriveShowed() {
        return SpUtil.getBoolean(MainApplication.getInstance(), KEY_SAFE_DRIVE_SHOWED, false);
    }

    public void setSafeDriveShowed(boolean showed) {
        SpUtil.put(MainApplication.getInstance(), KEY_SAFE_DRIVE_SHOWED, showed);
    }

    public void openSafe(Activity activity, DialogTips tips) {
        if (tips.isShowSafeDrive() && !isSafeDriveShowed()) {
            MirrorSafeDriveDialog dialog = activity != null
                    ? DialogFactory.createDialog(activity, MirrorSafeDriveDialog.class)
                    : DialogFactory.createDialog(MirrorSafeDriveDialog.class);
            if (dialog != null) {
                dialog.setActionListener(new OnDialogActionListener() {
                    @Override
                    public void onSure() {
                        checkPermissions(tips);
                    }

                    @Override
                    public void onCancel() {
                        run(tips.cancelRunnable);
                    }

                    @Override
                    public void onDismiss(boolean resetPage, boolean isMirror) {
                    }
                });
                dialog.show();
                return;
            }
        }
        checkPermissions(tips);
    }

    private void checkPermissions(DialogTips tips) {
        PermissionCheck.checkFennoRaPermissions(tips, granted -> run(granted ? tips.sureRunnable : tips.denyRunnable));
    }

    public void runOnAlraRen(Runnable runnable) {
        runOnAlraRen(runnable, false);
    }

    /**
     * Runs runnable on the main thread; toFront first brings the module's screen of the car to
     * the front of the phone.
     */
    public void runOnAlraRen(Runnable runnable, boolean toFront) {
        CBThreadPoolExecutor.runOnMainThread(runnable);
    }

    private static void run(Runnable runnable) {
        if (runnable != null) {
            CBThreadPoolExecutor.runOnMainThread(runnable);
        }
    }
}
