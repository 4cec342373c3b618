package net.sytaren.baidumap.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.fennora.sytaren.utils.L;

/**
 * Map resources that the map engine reads from files.
 */
public class MapResourceUtils {
    private static final String TAG = "MapResourceUtils";

    /**
     * Copies assets/customConfig/name into the app's files folder and returns its path; null when
     * the asset cannot be copied.
     */
    public static String getCustomStyleFilePath(Context context, String customStyleFileName) {
        File file = new File(context.getFilesDir(), customStyleFileName);
        try (InputStream in = context.getAssets().open("customConfig/" + customStyleFileName);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            L.e(TAG, "Copy custom style file failed " + e);
            return null;
        }
        return file.getAbsolutePath();
    }
}
