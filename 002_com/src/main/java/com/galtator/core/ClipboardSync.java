/*
 * Pushes the host clipboard's text into one VM through the sample engine, once the user has turned
 * syncing on. setSyncEnabled stores the flag and forwards it to the VM as a property. syncToVm is
 * a no-op until that flag is true.
 */
package com.galtator.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.galtator.exsocket.sample.engine.SampleEngineController;
import com.galtator.logger.VMOSLogger;
import com.galtator.sdk.VMOSAppContext;

class ClipboardSync {
    /**
     * Clipboard reads are posted to the main looper, so syncToVm may be called from any thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final int vmId;
    private boolean syncEnabled;

    ClipboardSync(int vmId) {
        this.vmId = vmId;
    }


    /**
     * The VM property is set only when the engine is ready. Otherwise only the local flag changes
     * and the VM keeps its old setting.
     */
    public void setSyncEnabled(boolean enable) {
        this.syncEnabled = enable;
        if (SampleEngineController.getInstance().isReady()) {
            SampleEngineController.getInstance()
                    .setProperty(vmId, 1, "persist.clip.enable", enable ? 1 : 0);
        }
    }


    /**
     * Reads just the first clip item. Items that carry no text give null, so nothing is sent for
     * them.
     */
    private CharSequence readClipboardText(Context context) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager.hasPrimaryClip()) {
                ClipData clipData = clipboardManager.getPrimaryClip();
                // clipData may be null
                if (null != clipData && clipData.getItemCount() > 0) {
                    return clipData.getItemAt(0).getText();
                }
            }
        } catch (Exception e) {
            VMOSLogger.e(e);
        }
        return null;
    }

    /**
     * Readiness is checked again when the posted task runs, because the engine may stop between
     * posting and running.
     */
    public void syncToVm() {
        if (syncEnabled) {
            mainHandler.post(() -> {
                try {
                    CharSequence clipboardText = readClipboardText(VMOSAppContext.getContext());
                    if (clipboardText != null) {
                        if (SampleEngineController.getInstance().isReady()) {
                            VMOSLogger.d("sync to vm clipboard -> " + vmId);
                            SampleEngineController.getInstance().sendClipboardText(vmId, clipboardText.toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

}
