package com.quarero.newRetail.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Base64;

import com.quarero.app.common.utils.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Saves a picture of a web page (an http(s) address or a data: URL) into the pictures folder, on a
 * background thread; the listener gets 0 when it is saved, 1 when not.
 */
public final class DownWebviewPicUtil {

    public interface DownFinishListener {
        void onFinish(int code);
    }

    private DownWebviewPicUtil() {
    }

    public static void downPic(final Context context, final String url, final DownFinishListener listener) {
        ThreadUtil.runOnSubThread(() -> {
            boolean saved = false;
            try {
                File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (dir == null) {
                    dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
                }
                String path = new File(dir, "web_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
                if (url != null && url.startsWith("data:")) {
                    byte[] bytes = Base64.decode(url.substring(url.indexOf(',') + 1), Base64.DEFAULT);
                    saved = FileUtils.writeFileFromIS(path, new ByteArrayInputStream(bytes), false);
                } else if (url != null) {
                    try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                        saved = response.isSuccessful() && response.body() != null
                                && FileUtils.writeFileFromIS(path, response.body().byteStream(), false);
                    }
                }
            } catch (Exception e) {
                saved = false;
            }
            if (listener != null) {
                listener.onFinish(saved ? 0 : 1);
            }
        });
    }
}
