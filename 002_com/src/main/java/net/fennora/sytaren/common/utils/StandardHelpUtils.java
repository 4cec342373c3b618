/*
 * Shows the Bluetooth auto-pairing helper dialog at most once per process. When the user chooses
 * to skip pairing, it asks for confirmation in a second dialog before opening the floating mirror.
 * The shared instance holds the pairing dialog and a flag for the skip dialog. The pairing dialog
 * reports back through one callback object, which clears the dialog reference on dismiss and
 * builds the confirmation on skip. Once the pairing dialog has been shown, later requests to show
 * it go straight to the floating mirror instead.
 */
package net.fennora.sytaren.common.utils;

import android.graphics.Point;

import net.fennora.sytaren.bridge.ActivityBridge;
import net.fennora.sytaren.bridge.OpenMirrorAppBridge;
import net.fennora.sytaren.common.R;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.mirror.DialogFactory;
import net.fennora.sytaren.common.base.mirror.MirrorFloatMirrorStandardDialog;
import net.fennora.sytaren.common.base.mirror.MirrorStandardDialog;
import net.fennora.sytaren.common.bluetoothpair.MirrorAutoPairDialog;
import net.fennora.sytaren.common.inter.StandardOnActionListener;
import net.fennora.sytaren.sdk_communication.PXCForCar;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.L;

@Deprecated
public class StandardHelpUtils {
    /**
     * Volatile so the unsynchronized first check in getInstance sees a fully constructed object.
     */
    private static volatile StandardHelpUtils instance = null;
    private Point point;
    /**
     * Private and static, and only cleared in this class after the pairing dialog is first shown;
     * nothing here sets it back to true.
     */
    private static boolean autoPairEnabled = true;

    /**
     * Keeps JumpOver from stacking a second skip-confirmation dialog. It is set after that dialog
     * shows and cleared on dismiss, cancel or confirm.
     */
    private boolean jumpDialogShowing = false;



    public static StandardHelpUtils getInstance(){
        if (instance == null){
            synchronized (StandardHelpUtils.class){
                if(instance == null){
                    instance = new StandardHelpUtils();
                }
            }
        }
        return instance;
    }

    private MirrorAutoPairDialog autoPairDialog;

    /**
     * 辅助配对弹窗
     */
    public synchronized void showMirrorAutoPairDialog() {
        if (autoPairEnabled) {
            // The dialog is reused while it exists and recreated once a dismiss has nulled the
            // reference.
            if (autoPairDialog == null) {
                autoPairDialog = DialogFactory.createDialog(MirrorAutoPairDialog.class);
            }
            L.d("StandardHelpUtils", "mAutoPairDialog  = " + autoPairDialog);
            if (autoPairDialog != null) {
                autoPairDialog.setDialogCallBack(dialogCallBack);
                if (autoPairDialog.isShowing()) {
                    L.d("StandardHelpUtils", "mAutoPairDialog isShowing");
                    return;
                } else {
                    autoPairDialog.show();
                    // The flag drops only after a successful show, so if the factory returned null
                    // the next call tries to create the dialog again.
                    autoPairEnabled = false;
                    autoPairDialog.setOnDismissListener(dialog -> autoPairDialog = null);
                }
            }
        } else {
            // With auto-pairing already used, the request goes straight to opening the floating
            // mirror.
            OpenMirrorAppBridge.getImpl().openFloatMirror(MainApplication.getInstance());
        }
    }

    public synchronized void dismissMirrorAutoPairDialog() {
        if (autoPairDialog != null) {
            autoPairDialog.dismiss();
        }
    }

    private final MirrorAutoPairDialog.IDialogCallBack dialogCallBack = new MirrorAutoPairDialog.IDialogCallBack() {
        @Override
        public void onDismiss() {
            autoPairDialog = null;
        }

        @Override
        public void JumpOver() {
            if (jumpDialogShowing) {
                L.d("StandardHelpUtils", "jump dialog is already show on mirror");
                return;
            }
            ActivityBridge.getImpl().showOwnActivityIfHidden();
            PXCForCar pxcForCar = PXCService.getInstance(MainApplication.getInstance()).getPXCForCar();
            Class<? extends MirrorStandardDialog> clazz = MirrorStandardDialog.class;
            //真悬浮配对
            if ((OpenMirrorAppBridge.getImpl().isFloatMirror() || pxcForCar.isEcTrueMirror()) && pxcForCar.supportFloatingMirror()) {
                clazz = MirrorFloatMirrorStandardDialog.class;
            }
            MirrorStandardDialog dialog = DialogFactory.createDialog(clazz);
            if (dialog != null) {
                dialog.setTitle(R.string.are_you_sure_skip_bluetooth_connect);
                int content = PXCService.getInstance(MainApplication.getInstance()).getPXCForCar().isEcTrueMirror() || OpenMirrorAppBridge.getImpl().isFloatMirror() ?
                        R.string.skip_bluetooth_connect_content_float
                        :
                        R.string.skip_bluetooth_connect_content;
                dialog.setContent(content);
                dialog.setEnterText(R.string.enter_skip);
                dialog.setCancelText(R.string.cancel_skip);
                dialog.onThemeChanged(ThemeManager.get().forceGetDarkTheme());
                // Every way out of the confirmation, including a plain dismiss, clears the flag so
                // a later skip can show it again; only confirm goes on to open the floating
                // mirror.
                dialog.setOnDismissListener(dialogInterface -> StandardHelpUtils.this.setShowJumpDialog(false));
                dialog.setActionListener(new StandardOnActionListener() {
                    @Override
                    public void onCancelClick() {
                        super.onCancelClick();
                        StandardHelpUtils.this.setShowJumpDialog(false);
                    }

                    @Override
                    public void onEnterClick() {
                        super.onEnterClick();
                        StandardHelpUtils.this.setShowJumpDialog(false);
                        OpenMirrorAppBridge.getImpl().openFloatMirror(MainApplication.getInstance());
                    }
                });
                dialog.show();
                // The flag is set after show, so a factory that returns null leaves it false.
                StandardHelpUtils.this.setShowJumpDialog(true);
            }
        }
    };

    public Point getPoint() {
        return point;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public void setShowJumpDialog(boolean flag) {
        jumpDialogShowing = flag;
        L.d("StandardHelpUtils", "setShowJumpDialog: "+flag);
    }


}
