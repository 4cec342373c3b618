package com.dalleto.superapp.commom.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Bitmaps to upload as Base64 text.
 */
public class PhotoBitmapUtils {

    private PhotoBitmapUtils() {
    }

    /** The bitmap as JPEG in Base64 (no line breaks), or "" for none. */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
