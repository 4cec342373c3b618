package com.galtator.core.utils;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.Surface;

/**
 * Stand-in for the user-space VM engine's native display and input tools (VMTools, JNI): without
 * the native engine there is no guest framebuffer, so nothing is shown, input is refused (-1),
 * sizes and counters are 0 and no screenshot is taken.
 */
public final class VMTools {

    private VMTools() {
    }

    public static int vmtools_init(int width, int height, int port, int version) {
        return -1;
    }

    public static int vmtools_resetup_window(Surface surface, int left, int top, int width, int height, int dpi) {
        return -1;
    }

    public static int vmtools_input_event(int action, int pointerCount, MotionEvent event, float scale) {
        return -1;
    }

    public static int vmtools_input_event64(int action, int pointerCount, MotionEvent event, float scale) {
        return -1;
    }

    public static int vmtools_input_keyevent(int keyCode) {
        return -1;
    }

    public static int vmtools_input_keyevent64(int keyCode) {
        return -1;
    }

    /**
     * {width, height, format, stride, density}
     */
    public static int[] vmtools_getSize() {
        return new int[5];
    }

    public static Bitmap vmtools_getScreenShotBitmap() {
        return null;
    }

    public static void vmtools_reflushFramebuffer() {
    }

    public static int vmtools_getFps() {
        return 0;
    }

    public static void vmtools_enableFpsStats(boolean enable) {
    }

    public static long vmtools_getLastPostedBufferTime() {
        return 0;
    }
}
