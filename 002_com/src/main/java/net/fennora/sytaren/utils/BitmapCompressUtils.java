package net.fennora.sytaren.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import net.fennora.sytaren.common.base.MainApplication;

/**
 * Smaller pictures for sending to the car.
 */
public class BitmapCompressUtils {

    private BitmapCompressUtils() {
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        if (bitmap == null) {
            return null;
        }
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** Writes bitmap as name.jpg in the cache; null when it fails. */
    public static File convertJpg(Bitmap bitmap, String name) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(MainApplication.getInstance().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
            return file;
        } catch (IOException e) {
            L.e("BitmapCompressUtils", e);
            return null;
        }
    }
}
