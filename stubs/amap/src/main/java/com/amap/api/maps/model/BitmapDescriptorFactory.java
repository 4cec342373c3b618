// Stand-in for the AMap SDK: marker images from resources, bitmaps or views.
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /** The drawable resource drawn into a bitmap; null when it can't be read. */
    public static BitmapDescriptor fromResource(int resId) {
        Drawable drawable;
        try {
            drawable = ContextCompat.getDrawable(Utils.getApp(), resId);
        } catch (RuntimeException e) {
            return null;
        }
        if (drawable == null) {
            return null;
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        return new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDescriptor(bitmap);
    }

}
