package com.tencent.cdp.util;

public class TimeUtils {

    /**
     * Milliseconds from start to end on the same clock; 0 when either is unknown (0 or less) or
     * end lies before start.
     */
    public static long duration(long startTime, long endTime) {
        if (startTime <= 0 || endTime <= 0 || endTime < startTime) {
            return 0;
        }
        return endTime - startTime;
    }
}
