package net.fennora.sytaren.common.ftp;

import android.content.Context;

import net.fennora.sytaren.common.R;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.mirror.DialogFactory;
import net.fennora.sytaren.common.base.mirror.MirrorStandardDialog;
import net.fennora.sytaren.utils.L;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * OTA files for the car: the car tells over the car link which update files it still needs from
 * the phone and which updates the server has for it; the phone then shows its dialogs and sends the
 * files. The car link itself runs on a stand-in in this build, so no file transfer is ever under
 * way here: the callbacks stay registered for the link, and every transfer counts as finished.
 */
public class OtaManager {
    private static final String TAG = "OtaManager";
    private static volatile OtaManager sInstance;

    /** The car's lists: files it needs from the phone, updates the server offers it. */
    public interface OtaUpdateCallback {
        void onOtaUpdate(List needTransferOtaFiles, List remoteUpdateList);
    }

    /** A transfer to the car finished; from names who reported it. */
    public interface OnTransferFinishCallback {
        void onTransferFinish(String from);
    }

    private final List<OtaUpdateCallback> updateCallbacks = new CopyOnWriteArrayList<>();
    private final List<Object> transferring = new CopyOnWriteArrayList<>();
    private OnTransferFinishCallback onTransferFinishCallback;

    public static OtaManager get() {
        if (sInstance == null) {
            synchronized (OtaManager.class) {
                if (sInstance == null) {
                    sInstance = new OtaManager();
                }
            }
        }
        return sInstance;
    }

    public void registerOtaUpdateCallback(OtaUpdateCallback callback) {
        if (callback != null && !updateCallbacks.contains(callback)) {
            updateCallbacks.add(callback);
        }
    }

    public void unRegisterOtaUpdateCallback(OtaUpdateCallback callback) {
        updateCallbacks.remove(callback);
    }

    public void setOnTransferFinishCallback(OnTransferFinishCallback callback) {
        onTransferFinishCallback = callback;
    }

    /** True when no file is on its way to the car. */
    public boolean isAllTransferFinish() {
        return transferring.isEmpty();
    }

    /** The car's OTA log goes up with the phone's logs; without a car link there is none. */
    public void uploadOtaLog() {
        L.d(TAG, "uploadOtaLog: no OTA log from the car");
    }

    public void showPhoneTransferDialog(Context context, List needTransferOtaFiles) {
        showPhoneDialog(context.getString(R.string.ota_transfer_content, needTransferOtaFiles.size()), null);
    }

    public void showPhoneHasRemoteUpdateDialog(Runnable onEnter) {
        showPhoneDialog(MainApplication.getInstance().getString(R.string.ota_remote_update_content), onEnter);
    }

    public void showPhoneOtaTransferFinishDialog(Runnable onEnter) {
        showPhoneDialog(MainApplication.getInstance().getString(R.string.ota_transfer_finish_content), onEnter);
    }

    private void showPhoneDialog(String content, Runnable onEnter) {
        MirrorStandardDialog dialog = DialogFactory.createPhoneDialog(MirrorStandardDialog.class);
        if (dialog == null) {
            return;
        }
        dialog.setTitle(R.string.ota_title);
        dialog.setContent(content);
        dialog.setCenterEnterText(R.string.ota_ok);
        dialog.setActionListener(new MirrorStandardDialog.OnActionListener() {
            @Override
            public void onCenterEnterClick() {
                if (onEnter != null) {
                    onEnter.run();
                }
            }
        });
        dialog.show();
    }

    public void destroy() {
        updateCallbacks.clear();
        transferring.clear();
        onTransferFinishCallback = null;
    }
}
