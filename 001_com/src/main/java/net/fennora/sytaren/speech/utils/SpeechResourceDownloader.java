package net.fennora.sytaren.speech.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.speech.inter.ResourceDownLoadListener;
import net.fennora.sytaren.speech.model.VoiceResourceEntity;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.SpUtil;

/**
 * Downloads voice packages one at a time (the others wait in line) into the app's files, telling
 * the listeners how each goes, and keeps which package is in use.
 */
public class SpeechResourceDownloader {
    private static final String TAG = "SpeechResourceDownloader";
    private static final String KEY_USED_RESOURCE = "speech_resource_used";
    private static final SpeechResourceDownloader instance = new SpeechResourceDownloader();

    private final List<ResourceDownLoadListener> listeners = new CopyOnWriteArrayList<>();
    private final Queue<VoiceResourceEntity> waiting = new ArrayDeque<>();
    private VoiceResourceEntity downloading;

    private SpeechResourceDownloader() {
    }

    public static SpeechResourceDownloader getInstance() {
        return instance;
    }

    public void registerDownLoadListener(ResourceDownLoadListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void printNow() {
        L.d(TAG, "downloading = " + (downloading == null ? null : downloading.getName()) + ", waiting = " + waiting.size());
    }

    private File getFile(VoiceResourceEntity entity) {
        return new File(MainApplication.getInstance().getFilesDir(), "speech_resource/" + entity.getId());
    }

    public synchronized void downloadFile(VoiceResourceEntity entity) {
        if (entity.equals(downloading) || waiting.contains(entity)) {
            return;
        }
        if (downloading != null) {
            waiting.add(entity);
            for (ResourceDownLoadListener listener : listeners) {
                listener.onWait(entity);
            }
            return;
        }
        downloading = entity;
        CBThreadPoolExecutor.getThreadPoolExecutor().execute(() -> download(entity));
    }

    private void download(VoiceResourceEntity entity) {
        for (ResourceDownLoadListener listener : listeners) {
            listener.onStart(entity);
        }
        File file = getFile(entity);
        HttpURLConnection connection = null;
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new IOException("can't create " + dir);
            }
            connection = (HttpURLConnection) new URL(entity.getUrl()).openConnection();
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                fail(entity, code, "HTTP " + code);
                return;
            }
            long total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long read = 0;
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    read += n;
                    if (total > 0) {
                        int percent = (int) (read * 100 / total);
                        for (ResourceDownLoadListener listener : listeners) {
                            listener.onProcess(entity, percent);
                        }
                    }
                }
            }
            entity.updateStateAndProgress(2, 100);
            for (ResourceDownLoadListener listener : listeners) {
                listener.onComplete(entity);
            }
            next();
        } catch (IOException e) {
            L.e(TAG, e);
            fail(entity, -1, String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void fail(VoiceResourceEntity entity, int code, String message) {
        if (!getFile(entity).delete()) {
            L.d(TAG, "nothing to delete for " + entity.getName());
        }
        for (ResourceDownLoadListener listener : listeners) {
            listener.onFail(entity, code, message);
        }
        next();
    }

    private synchronized void next() {
        downloading = null;
        VoiceResourceEntity entity = waiting.poll();
        if (entity != null) {
            downloadFile(entity);
        }
    }

    /** Uses the downloaded package entity from now on. */
    public void processUseButtonOnclick(List<VoiceResourceEntity> entities, VoiceResourceEntity entity) {
        if (entity.getState() == 2 && entities.contains(entity)) {
            SpUtil.put(MainApplication.getInstance(), KEY_USED_RESOURCE, entity.getId());
        }
    }
}
