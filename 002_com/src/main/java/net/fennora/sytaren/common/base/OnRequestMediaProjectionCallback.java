package net.fennora.sytaren.common.base;

import android.media.projection.MediaProjection;

/**
 * The answer to a request for screen capture: the projection, or null when it was refused.
 */
public interface OnRequestMediaProjectionCallback {
    void onResult(MediaProjection mediaProjection, int resultCode);
}
