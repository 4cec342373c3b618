package com.galtator.core.utils;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.Surface;

/**
 * Stand-in for the kernel-assisted VM engine's native display and input tools (VMKrnTools, JNI): without
 * the native engine there is no guest framebuffer, so nothing is shown, input is refused (-1),
 * sizes and counters are 0 and no screenshot is taken.
 */
public final class VMKrnTools {

    private VMKrnTools() {
    }

    public static void initKrnSysDir(String socketDir, String rootDir) {
    }

    public static int vmkrntools_init(int width, int height, int port, int version) {
        return -1;
    }

    public static int vmkrntools_resetup_window(Surface surface, int left, int top, int width, int height, int dpi) {
        return -1;
    }

    public static int vmkrntools_input_event(int action, int pointerCount, MotionEvent event, float scale) {
        return -1;
    }

    public static int vmkrntools_input_event64(int action, int pointerCount, MotionEvent event, float scale) {
        return -1;
    }

    public static int vmkrntools_input_keyevent(int keyCode) {
        return -1;
    }

    public static int vmkrntools_input_keyevent64(int keyCode) {
        return -1;
    }

    /**
     * {width, height, format, stride, density}
     */
    public static int[] vmkrntools_getSize() {
        return new int[5];
    }

    public static Bitmap vmkrntools_getScreenShotBitmap() {
        return null;
    }

    public static void vmkrntools_reflushFramebuffer() {
    }

    public static int vmkrntools_getFps() {
        return 0;
    }

    public static void vmkrntools_enableFpsStats(boolean enable) {
    }

    public static long vmkrntools_getLastPostedBufferTime() {
        return 0;
    }
}
