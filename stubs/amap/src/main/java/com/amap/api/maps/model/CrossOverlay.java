// Stand-in for the AMap SDK: a junction picture over the map. The SDK renders junction models
// natively; here data that is an encoded image is decoded and handed to the listener as the
// generated picture (type 0), and other data produces no picture.
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

public final class CrossOverlay {
    private final OverlayHost host;
    private final CrossOverlayOptions options;
    private GenerateCrossImageListener listener;
    private boolean imageMode;
    private boolean removed;

    public CrossOverlay(CrossOverlayOptions options, OverlayHost host) {
        this.options = options;
        this.host = host;
    }

    public void setImageMode(boolean imageMode) {
        this.imageMode = imageMode;
    }

    public void setGenerateCrossImageListener(GenerateCrossImageListener listener) {
        this.listener = listener;
    }

    public void setData(byte[] data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (removed || !imageMode || listener == null || data == null) {
                return;
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap != null) {
                listener.onGenerateComplete(bitmap, 0);
            }
        });
    }


    public void remove() {
        removed = true;
        host.remove(this);
    }

    public interface GenerateCrossImageListener {
        void onGenerateComplete(Bitmap bitmap, int type);
    }
}
