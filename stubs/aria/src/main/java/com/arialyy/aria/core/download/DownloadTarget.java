/*
 * Stand-in for the Aria downloader (com.arialyy.aria, 3.x API): one URL to download into a file;
 * start() fetches it on a background thread and reports start, progress and the end to the
 * registered listener on the main thread.
 */
package com.arialyy.aria.core.download;

import android.os.Handler;
import android.os.Looper;

import com.arialyy.aria.core.scheduler.NormalTaskListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadTarget {

    public static final int STATE_OTHER = -1;
    public static final int STATE_FAIL = 0;
    public static final int STATE_COMPLETE = 1;
    public static final int STATE_RUNNING = 4;

    private static final Map<String, DownloadTask> TASKS = new HashMap<>();
    private static final Map<String, Integer> STATES = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final NormalTaskListener<DownloadTask> listener;
    private String filePath;

    DownloadTarget(String url, NormalTaskListener<DownloadTask> listener) {
        this.url = url;
        this.listener = listener;
    }

    public DownloadTarget setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public int getTaskState() {
        synchronized (TASKS) {
            Integer state = STATES.get(url);
            return state == null ? STATE_OTHER : state;
        }
    }

    public int getPercent() {
        synchronized (TASKS) {
            DownloadTask task = TASKS.get(url);
            return task == null ? 0 : task.getPercent();
        }
    }

    /** Forgets what is known of an earlier download of this URL. */
    public void removeRecord() {
        synchronized (TASKS) {
            TASKS.remove(url);
            STATES.remove(url);
        }
    }

    public void start() {
        final DownloadTask task = new DownloadTask(new DownloadEntity(url, filePath));
        synchronized (TASKS) {
            TASKS.put(url, task);
            STATES.put(url, STATE_RUNNING);
        }
        post(() -> listener.onTaskStart(task));
        new Thread(() -> {
            try {
                fetch(task);
                state(STATE_COMPLETE);
                post(() -> listener.onTaskComplete(task));
            } catch (final IOException e) {
                state(STATE_FAIL);
                post(() -> listener.onTaskFail(task, e));
            }
        }, "aria-download").start();
    }

    private void fetch(DownloadTask task) throws IOException {
        File file = new File(filePath);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            task.fileSize = response.body().contentLength();
            long lastReport = 0;
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    task.currentProgress += n;
                    long now = System.currentTimeMillis();
                    if (now - lastReport > 500) {
                        lastReport = now;
                        post(() -> listener.onTaskRunning(task));
                    }
                }
            }
        }
    }

    private void state(int state) {
        synchronized (TASKS) {
            STATES.put(url, state);
        }
    }

    private void post(Runnable runnable) {
        if (listener != null) {
            MAIN.post(runnable);
        }
    }
}
