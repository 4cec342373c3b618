package com.quarero.newRetail.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import com.quarero.app.common.utils.FileUtils;
import com.quarero.app.common.utils.ImageUtils;

import java.io.File;
import java.io.IOException;

/**
 * Pictures taken sideways: their rotation as the camera recorded it, and an upright copy.
 */
public final class PhotoBitmapUtils {

    private PhotoBitmapUtils() {
    }

    /** The rotation in degrees (0, 90, 180, 270) stored in the picture's EXIF data. */
    public static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /** Writes an upright copy of the picture into the compress cache; its path (or the original's). */
    public static String amendRotatePhoto(String originpath, Context context) {
        int degree = readPictureDegree(originpath);
        Bitmap bitmap = BitmapFactory.decodeFile(originpath);
        if (bitmap == null || degree == 0) {
            return originpath;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        String path = new File(CacheUtils.getImageCompressCache(), "rotate_" + new File(originpath).getName()).getAbsolutePath();
        boolean saved = FileUtils.writeFileFromIS(path, ImageUtils.bitmap2InputStream(rotated, Bitmap.CompressFormat.JPEG), false);
        return saved ? path : originpath;
    }
}
