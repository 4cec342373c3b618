package net.fennora.sytaren.mirror.vm;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.bridge.VMBridge;
import net.fennora.sytaren.bridge.VMBridgeInterface;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.utils.L;

/**
 * Downloads the twin space's ROM. Which ROM to get comes from the host's callback (the host app
 * knows its ROM server); the file is fetched with resume support into the app's files, checked
 * against its MD5, and the listeners hear each step on the download thread.
 */
public class RomDownLoadManager {
    private static final String TAG = "RomDownLoadManager";
    private static final RomDownLoadManager INSTANCE = new RomDownLoadManager();

    /** status values, see VmFlowManager.getDownloadStatus */
    public static final int STATUS_NOT_STARTED = 0;
    public static final int STATUS_DOWNLOADING = 1;
    public static final int STATUS_ERROR = -1;
    public static final int STATUS_PAUSED = -2;
    public static final int STATUS_COMPLETED = -3;
    public static final int ERROR_NETWORK = 2;
    public static final int ERROR_CHECKSUM = 3;

    private final List<VMBridge.VmRomDownloadListener> listeners = new CopyOnWriteArrayList<>();
    private volatile RomDownLoadCallback romDownLoadCallback;
    private volatile VMBridge.VmRomInfoBean downloadingRomInfoBean;
    private volatile int status = STATUS_NOT_STARTED;
    private volatile boolean pauseRequested;

    /**
     * Asks the host which ROM fits the installed ROM and SDK versions.
     */
    public interface RomDownLoadCallback {
        void getRomInfo(float romVersionCode, float sdkVersionCode, RomInfoCallback callback);
    }

    public interface RomInfoCallback {
        void toVmRomInfo(VMBridge.VmRomInfoBean romInfoBean);
    }

    public static RomDownLoadManager getInstance() {
        return INSTANCE;
    }

    public void setRomDownLoadCallback(RomDownLoadCallback callback) {
        this.romDownLoadCallback = callback;
    }

    public VMBridge.VmRomInfoBean getDownloadingRomInfoBean() {
        return downloadingRomInfoBean;
    }

    void addListener(VMBridge.VmRomDownloadListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    void removeListener(VMBridge.VmRomDownloadListener listener) {
        listeners.remove(listener);
    }

    /**
     * The newest ROM the host offers, or null (none set, or it knows none).
     */
    void requestRomInfo(VMBridge.UpdateRomCallback callback) {
        RomDownLoadCallback host = romDownLoadCallback;
        if (host == null) {
            callback.toUpdateRomInfo(null);
            return;
        }
        VMBridgeInterface vm = VMBridge.getImpl();
        host.getRomInfo(vm.getInstalledRomVersionCode(), vm.getVmSdkVersionCode(), bean -> {
            if (bean != null) {
                if (bean != downloadingRomInfoBean && status != STATUS_DOWNLOADING) {
                    status = STATUS_NOT_STARTED;
                }
                downloadingRomInfoBean = bean;
            }
            callback.toUpdateRomInfo(bean);
        });
    }

    static File romFile(VMBridge.VmRomInfoBean bean) {
        Context context = MainApplication.getInstance();
        File dir = new File(context.getFilesDir(), "vm_rom");
        String name = bean.romName == null || bean.romName.isEmpty() ? "rom.7z" : new File(bean.romName).getName();
        return new File(dir, name);
    }

    int getStatus(VMBridge.VmRomInfoBean bean) {
        if (bean == null) {
            return STATUS_NOT_STARTED;
        }
        if (bean == downloadingRomInfoBean && status != STATUS_NOT_STARTED) {
            return status;
        }
        File file = romFile(bean);
        if (file.isFile() && bean.totalBytes > 0 && file.length() >= bean.totalBytes) {
            return STATUS_COMPLETED;
        }
        return file.isFile() ? STATUS_PAUSED : STATUS_NOT_STARTED;
    }

    /**
     * Downloaded share of the ROM, 0..1.
     */
    float getProgress(VMBridge.VmRomInfoBean bean) {
        if (bean == null || bean.totalBytes <= 0) {
            return 0F;
        }
        return Math.min(1F, romFile(bean).length() / (float) bean.totalBytes);
    }

    boolean isDownloading() {
        return status == STATUS_DOWNLOADING;
    }

    synchronized void start(VMBridge.VmRomInfoBean bean) {
        if (status == STATUS_DOWNLOADING || bean == null || bean.romPath == null) {
            return;
        }
        downloadingRomInfoBean = bean;
        status = STATUS_DOWNLOADING;
        pauseRequested = false;
        CBThreadPoolExecutor.runOnSubThread(() -> download(bean));
    }

    void pause() {
        pauseRequested = true;
    }

    private void download(VMBridge.VmRomInfoBean bean) {
        File file = romFile(bean);
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            fail(bean, ERROR_NETWORK);
            return;
        }
        long done = file.isFile() ? file.length() : 0L;
        if (bean.totalBytes > 0 && dir != null && dir.getUsableSpace() < bean.totalBytes - done) {
            fail(bean, VMBridge.VmRomDownloadListener.ERROR_DOWNLOAD_EXCEPTION_OUT_OF_SPACE);
            return;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(bean.romPath).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (done > 0) {
                connection.setRequestProperty("Range", "bytes=" + done + "-");
            }
            int code = connection.getResponseCode();
            boolean resumed = code == HttpURLConnection.HTTP_PARTIAL;
            if (code != HttpURLConnection.HTTP_OK && !resumed) {
                fail(bean, ERROR_NETWORK);
                return;
            }
            if (!resumed) {
                done = 0;
            }
            int total = bean.totalBytes > 0 ? bean.totalBytes : (int) (done + connection.getContentLength());
            for (VMBridge.VmRomDownloadListener l : listeners) {
                l.connected(bean, resumed, (int) done, total);
            }
            try (InputStream in = connection.getInputStream();
                 RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.setLength(done);
                out.seek(done);
                byte[] buffer = new byte[64 * 1024];
                int n;
                long lastReport = 0;
                while ((n = in.read(buffer)) != -1) {
                    if (pauseRequested) {
                        status = STATUS_PAUSED;
                        for (VMBridge.VmRomDownloadListener l : listeners) {
                            l.paused(bean, (int) done, total);
                        }
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    if (done - lastReport >= 256 * 1024 || done == total) {
                        lastReport = done;
                        for (VMBridge.VmRomDownloadListener l : listeners) {
                            l.onProgress(bean, (int) done, total);
                        }
                    }
                }
            }
            if (bean.md5Num != null && !bean.md5Num.isEmpty() && !bean.md5Num.equalsIgnoreCase(md5(file))) {
                L.e(TAG, "ROM checksum differs");
                if (!file.delete()) {
                    L.w(TAG, "cannot delete " + file);
                }
                fail(bean, ERROR_CHECKSUM);
                return;
            }
            status = STATUS_COMPLETED;
            for (VMBridge.VmRomDownloadListener l : listeners) {
                l.completed(bean);
            }
        } catch (IOException e) {
            L.e(TAG, "download: " + e);
            fail(bean, ERROR_NETWORK);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void fail(VMBridge.VmRomInfoBean bean, int error) {
        status = STATUS_ERROR;
        for (VMBridge.VmRomDownloadListener l : listeners) {
            l.error(bean, error);
        }
    }

    static String md5(File file) {
        try (InputStream in = new java.io.FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
