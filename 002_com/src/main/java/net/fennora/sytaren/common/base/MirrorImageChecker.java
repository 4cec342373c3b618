package net.fennora.sytaren.common.base;

import android.media.projection.MediaProjection;

/**
 * Follows whether what the screen capture records is visible (the system tells a projection
 * when the captured app is covered or hidden).
 */
public class MirrorImageChecker extends MediaProjection.Callback {
    private static final MirrorImageChecker sChecker = new MirrorImageChecker();

    private volatile boolean capturedContentVisible = true;

    public static MirrorImageChecker getChecker() {
        return sChecker;
    }

    public boolean isCapturedContentVisible() {
        return capturedContentVisible;
    }

    @Override
    public void onCapturedContentVisibilityChanged(boolean isVisible) {
        capturedContentVisible = isVisible;
    }

    @Override
    public void onStop() {
        capturedContentVisible = true;
    }
}
