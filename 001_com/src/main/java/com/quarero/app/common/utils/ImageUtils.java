package com.quarero.app.common.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Bitmaps as encoded streams.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** The bitmap encoded in the format at full quality, or null for no bitmap. */
    public static InputStream bitmap2InputStream(Bitmap bitmap, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, 100, out);
        return new ByteArrayInputStream(out.toByteArray());
    }
}
