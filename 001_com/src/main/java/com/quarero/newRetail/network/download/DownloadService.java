/*
 * Runs an Android started service that downloads the app's update APK from one fixed URL through
 * the Aria library, shows progress through DownloadNotification and launches installation when the
 * file is complete. onCreate registers the service for Aria events, which reach the onTask*
 * methods through the listener proxy, and onDestroy unregisters it. onStartCommand either installs
 * an APK already downloaded for the target version or starts a download into the download cache.
 */
package com.quarero.newRetail.network.download;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTarget;
import com.arialyy.aria.core.download.DownloadTask;
import com.quarero.app.common.utils.AppUtils;
import com.quarero.app.common.utils.FileUtils;
import com.quarero.newRetail.utils.CacheUtils;
import com.quarero.newRetail.utils.SPVersion;

import java.io.File;

import timber.log.Timber;

public class DownloadService extends Service {
    private static final String TAG = DownloadService.class.getSimpleName();
    private DownloadNotification mNotify;
    /**
     * Aria tracks tasks by this URL, so the record removal in onCreate, the state check and the
     * download start all refer to the same task.
     */
    private static final String DOWNLOAD_URL = "https://app-store.example/appstore/app_pk.apk";
    private String apkName;

    public static void startDownload(Context context) {
        Intent intent = new Intent(context, DownloadService.class);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mNotify = new DownloadNotification(getApplicationContext());
        Aria.download(this).register();
        Aria.download(this).load(DOWNLOAD_URL).removeRecord();
        // Built once per service instance from the target version, e.g. version name 3.2.0 gives
        // jacSuper_v3.2.0.apk. The existence check and the save path both use it, so they always
        // agree.
        apkName = "jacSuper_v" + SPVersion.getTargetVersionName() + ".apk";
        Log.v("dl_debug", apkName);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DownloadTarget task = Aria.download(this)
                .load(DOWNLOAD_URL);
        Timber.tag("版本更新 onStartCommand").w("任务状态：%s; 任务进度：%s", task.getTaskState(), task.getPercent());
        Log.v("dl_debug", task.getTaskState() + "---" + task.getPercent());
        // The download is skipped only when this flag is set and the file is still on disk. If the
        // cached file has been deleted, control falls through and downloads it again.
        boolean downFlag = SPVersion.getDownApkFlag();
        if (downFlag) {
            String path = CacheUtils.getDownloadCache() + (File.separator) + apkName;
            if (FileUtils.isFileExists(path)) {
                AppUtils.installApp(path, getApplicationInfo().packageName + ".fileprovider");
                return super.onStartCommand(intent, flags, startId);
            }
        }
        Aria.download(this)
                .load(DOWNLOAD_URL)     //读取下载地址
                .setFilePath(CacheUtils.getDownloadCache() + (File.separator) + apkName) //设置文件保存的完整路径
                .start();   //启动下载
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Aria.download(this).unRegister();
    }

    public void onNoSupportBreakPoint(DownloadTask task) {
        Timber.tag(TAG).w("该下载链接不支持断点");
        Log.v("dl_debug", "该下载链接不支持断点" + task.getDownloadEntity().getFileName());
    }

    public void onTaskStart(DownloadTask task) {
        Timber.tag(TAG).w("%s，开始下载", task.getDownloadEntity().getFileName());
        Log.v("dl_debug", "%s，开始下载" + task.getDownloadEntity().getFileName());
    }


    /**
     * Stop, cancel and failure all remove the notification; only completion leaves it visible,
     * marked finished.
     */
    public void onTaskStop(DownloadTask task) {
        Timber.tag(TAG).w("%s，停止下载", task.getDownloadEntity().getFileName());
        Log.v("dl_debug", "%s，停止下载" + task.getDownloadEntity().getFileName());
        mNotify.cancel();
    }

    public void onTaskCancel(DownloadTask task) {
        Timber.tag(TAG).w("%s，取消下载", task.getDownloadEntity().getFileName());
        Log.v("dl_debug", "%s，取消下载" + task.getDownloadEntity().getFileName());
        mNotify.cancel();
    }


    public void onTaskFail(DownloadTask task) {
        Timber.tag(TAG).w("%s，下载失败", task.getDownloadEntity().getFileName());
        Log.v("dl_debug", "%s，下载失败" + task.getDownloadEntity().getFileName());
        mNotify.cancel();
    }

    public void onTaskComplete(DownloadTask task) {
        Timber.tag(TAG).w("%s，下载完成，开始安装", task.getDownloadEntity().getFileName());
        mNotify.update(100);
        Log.v("dl_debug", "%s，下载完成，开始安装" + task.getDownloadEntity().getFileName());
        // Saved before installing, so a later start finds the file and installs it without
        // downloading again.
        SPVersion.saveDownApkFlag(true);
        AppUtils.installApp(task.getDownloadPath(), getApplicationInfo().packageName + ".fileprovider");
    }

    public void onTaskRunning(DownloadTask task) {
        // Computed in long arithmetic, e.g. 5,000,000 of 20,000,000 bytes gives 500,000,000 /
        // 20,000,000 = 25. A value of 100 makes the notification show its finished text.
        long len = task.getFileSize();   //文件总大小
        long current = task.getCurrentProgress();
        // 文件大小未知时进度按0处理
        int progress = len > 0 ? (int) (current * 100 / len) : 0;
        Timber.tag(TAG).w("%s，下载进度：getPercent：%s -- Progress：%s", task.getDownloadEntity().getFileName(), task.getPercent(), progress);
        mNotify.update(progress);
        Log.v("dl_debug", "%s，下载进度：getPercent：%s -- Progress：%s" + task.getDownloadEntity().getFileName() + "-" + task.getPercent() + "-" + progress);
    }


}
