/*
 * Stand-in for the Baidu map SDK: process-wide set-up. It keeps the privacy consent, the coordinate
 * type and the foreground state; initialisation refuses to run without the privacy consent, as the
 * SDK does.
 */
package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.common.BaiduMapSDKException;

public class SDKInitializer {
    private static boolean agreePrivacy;
    private static boolean initialized;
    private static boolean foreground;
    private static CoordType coordType = CoordType.BD09LL;
    private static CommonInfo commonInfo;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context context) throws BaiduMapSDKException {
        if (!agreePrivacy) {
            throw new BaiduMapSDKException("privacy agreement not accepted");
        }
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    public static CoordType getCoordType() {
        return coordType;
    }

    public static void setCommonInfo(CommonInfo info) {
        commonInfo = info;
    }

    public static CommonInfo getCommonInfo() {
        return commonInfo;
    }

    public static void onForeground() {
        foreground = true;
    }

    public static void onBackground() {
        foreground = false;
    }

    public static boolean isForeground() {
        return foreground;
    }
}
