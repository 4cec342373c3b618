// Stand-in for HMS ScanKit: the camera preview that scans codes. There is no camera here: the view
// stays dark and codes reach the result callback only when fed through deliver() while the view is
// resumed and scanning.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {
    private final boolean continuouslyScan;
    private OnResultCallback callback;
    private boolean resumed;
    private boolean paused;

    private RemoteView(Builder builder) {
        super(builder.context);
        continuouslyScan = builder.continuouslyScan;
        setBackgroundColor(Color.BLACK);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    /** Hands the texts of codes read to the callback; false when the view is not scanning. */
    public boolean deliver(String... values) {
        if (!resumed || paused || callback == null) {
            return false;
        }
        HmsScan[] result = new HmsScan[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = new HmsScan(values[i]);
        }
        if (!continuouslyScan) {
            paused = true;
        }
        callback.onResult(result);
        return true;
    }

    public void pauseContinuouslyScan() { paused = true; }
    public void resumeContinuouslyScan() { paused = false; }

    public void onCreate(Bundle savedInstanceState) { }
    public void onStart() { }
    public void onResume() { resumed = true; }
    public void onPause() { resumed = false; }
    public void onStop() { }
    public void onDestroy() { callback = null; }

    public interface OnResultCallback {
        void onResult(HmsScan[] result);
    }

    public static class Builder {
        private Activity context;
        private boolean continuouslyScan = true;
        private Rect boundingBox;
        private int format;

        public Builder setContext(Activity context) { this.context = context; return this; }
        public Builder setBoundingBox(Rect box) { this.boundingBox = box; return this; }
        public Builder setContinuouslyScan(boolean continuously) { this.continuouslyScan = continuously; return this; }

        public Builder setFormat(int format, int... moreFormats) {
            this.format = format;
            for (int f : moreFormats) {
                this.format |= f;
            }
            return this;
        }

        public RemoteView build() {
            return new RemoteView(this);
        }
    }
}
