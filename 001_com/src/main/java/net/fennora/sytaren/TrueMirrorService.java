package net.fennora.sytaren;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.IBinder;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import net.fennora.sytaren.common.base.MediaProjectService;
import net.fennora.sytaren.sdk_communication.PXCForCar;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.common.base.OnRequestMediaProjectionCallback;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.NotificationCreator;
import net.fennora.sytaren.utils.NotifyType;

/**
 * True mirroring: the phone's own screen is captured and shown on the car. Screen capture needs
 * the user's grant and, while it runs, this foreground service; the grant is handed to
 * MediaProjectService.
 */
public class TrueMirrorService extends Service {
    private static final String TAG = "TrueMirrorService";
    private static final String EXTRA_RESULT_CODE = "result_code";
    private static final String EXTRA_RESULT_DATA = "result_data";
    private static final int NOTIFICATION_ID = 556;
    private static OnRequestMediaProjectionCallback pendingCallback;

    /**
     * Asks the user on this screen for screen capture; the callback gets the projection, or null
     * when the user refused (or the screen cannot ask).
     */
    public static void requestMediaProjectionBySelf(Activity activity, OnRequestMediaProjectionCallback callback) {
        if (!(activity instanceof ComponentActivity)) {
            callback.onResult(null, Activity.RESULT_CANCELED);
            return;
        }
        MediaProjectionManager manager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (manager == null) {
            callback.onResult(null, Activity.RESULT_CANCELED);
            return;
        }
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("true_mirror_" + System.nanoTime(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                        L.d(TAG, "screen capture refused");
                        callback.onResult(null, result.getResultCode());
                        return;
                    }
                    synchronized (TrueMirrorService.class) {
                        pendingCallback = callback;
                    }
                    Intent service = new Intent(activity, TrueMirrorService.class)
                            .putExtra(EXTRA_RESULT_CODE, result.getResultCode())
                            .putExtra(EXTRA_RESULT_DATA, result.getData());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        activity.startForegroundService(service);
                    } else {
                        activity.startService(service);
                    }
                });
        launcher[0].launch(manager.createScreenCaptureIntent());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, NotificationCreator.createFennoraNotification(NotifyType.TRUE_MIRROR_SERVICE_RUNNING.name()).build(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(NOTIFICATION_ID, NotificationCreator.createFennoraNotification(NotifyType.TRUE_MIRROR_SERVICE_RUNNING.name()).build());
        }
        MediaProjection projection = null;
        int resultCode = intent == null ? Activity.RESULT_CANCELED : intent.getIntExtra(EXTRA_RESULT_CODE, Activity.RESULT_CANCELED);
        Intent data = intent == null ? null : intent.getParcelableExtra(EXTRA_RESULT_DATA);
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (manager != null && data != null) {
            projection = manager.getMediaProjection(resultCode, data);
        }
        MediaProjectService.getInstance().setMediaProjection(projection);
        if (projection != null && PXCService.getInstance(this).getPXCForCar().isConnecting()) {
            PXCForCar.dispatchProjectionStatus(true);
        }
        OnRequestMediaProjectionCallback callback;
        synchronized (TrueMirrorService.class) {
            callback = pendingCallback;
            pendingCallback = null;
        }
        if (callback != null) {
            callback.onResult(projection, resultCode);
        }
        if (projection == null) {
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        MediaProjectService.getInstance().stopAndCloseSocket();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
