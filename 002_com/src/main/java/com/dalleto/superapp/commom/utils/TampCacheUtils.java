package com.dalleto.superapp.commom.utils;

import com.dalleto.superapp.commom.storage.SPUtil;

/**
 * The car location that a web page last asked for, kept under the page's request.
 */
public class TampCacheUtils {

    private static final String KEY_CAR_LOCATION = "TAMP_CAR_LOCATION_";

    private TampCacheUtils() {
    }

    /** The location kept for this request, or "" when none is. */
    public static String getCarLocation(String jsonParam) {
        return SPUtil.loadString(KEY_CAR_LOCATION + jsonParam, "");
    }
}
