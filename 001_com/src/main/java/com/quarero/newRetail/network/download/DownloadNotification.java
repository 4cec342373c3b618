/*
 * Shows one progress notification for an app download. The constructor posts it at 0%, update()
 * re-posts it with new progress, and cancel() removes it. All three use the same builder and
 * notification ID, so each update replaces the earlier notification instead of adding another. On
 * Android 8.0 and later a channel is created first, because notifications posted there without a
 * channel are not shown.
 */
package com.quarero.newRetail.network.download;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.quarero.newRetail.R;

import java.util.UUID;

/**
 * 描述： 下载  通知栏图标
 */
public class DownloadNotification {

    private static final String CHANNEL_ID = "JAC_DOWNLOAD_ID";
    private static final String CHANNEL_NAME = "JAC_DOWNLOAD_NAME";
    /**
     * Picked once per process from a random UUID's hash. Every instance in the process shares it,
     * but it changes after a restart, so cancel() cannot remove a notification left by an earlier
     * process.
     */
    private static final int NOTIFICATION_ID = UUID.randomUUID().hashCode(); //唯一ID

    private NotificationManager mManager;
    private Context mContext;
    private NotificationCompat.Builder mBuilder; //兼容低版本


    public DownloadNotification(Context context) {
        this.mContext = context;
        init();
    }

    private void init() {
        mManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(mManager);
            mBuilder = new NotificationCompat.Builder(mContext, CHANNEL_ID);
        } else {
            mBuilder = new NotificationCompat.Builder(mContext);
        }
        // DEFAULT_ALL asks for sound, vibration and lights. setOnlyAlertOnce limits these to the
        // first post, so later progress updates replace the notification silently.
        mBuilder.setContentTitle(mContext.getString(R.string.app_name))
                .setContentText("下载进度：" + 0 + "%")
                .setTicker(mContext.getString(R.string.app_name) + ":" + "下载进度：" + 0 + "%")
                .setWhen(System.currentTimeMillis())
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setOnlyAlertOnce(true)
                .setProgress(100, 0, false)
                .setSmallIcon(R.mipmap.ic_launcher);
        mManager.notify(NOTIFICATION_ID, mBuilder.build());
    }


    /**
     * Takes a percentage on the same 0-100 scale as setProgress. 100 switches to the finished text
     * and lets the notification be dismissed; any other value, e.g. 42, shows 下载进度：42% and keeps
     * it ongoing.
     */
    public void update(int progress) {
        if (mBuilder != null) {
            if (progress == 100) {
                mBuilder.setContentText("下载完成，开始安装");
                mBuilder.setOngoing(false);
                mBuilder.setAutoCancel(true);
            } else {
                mBuilder.setContentText("下载进度：" + progress + "%");
                mBuilder.setOngoing(true);
                mBuilder.setAutoCancel(false);
            }
            mBuilder.setProgress(100, progress, false);
            mManager.notify(NOTIFICATION_ID, mBuilder.build());
        }
    }

    public void cancel() {
        mManager.cancel(NOTIFICATION_ID);
    }

    /**
     * 安卓8.0适配 创建Notification.Channel
     */
    public void createNotificationChannel(NotificationManager manager) {
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        manager.createNotificationChannel(channel);
    }


}
