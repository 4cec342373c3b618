package com.dalleto.superapp.ec.inner;

/**
 * Codes run consecutively from 100001 to 100012. A new code needs a value not already used here.
 */
public class FennoRaErrorCode {
    // 手机品牌兼容问题
    public static final int SCAN_ERROR_HINT_IOS = 100001;
    // 二维码兼容问题
    public static final int SCAN_ERROR_WRONG_QR = 100002;
    // 5G 热点兼容问题
    public static final int SCAN_ERROR_HINT_5G = 100003;
    // 热点兼容问题
    public static final int SCAN_ERROR_HINT_AP = 100004;
    // 定位权限
    public static final int SCAN_ERROR_LOCATION = 100005;
    // GPS兼容问题
    public static final int SCAN_ERROR_GPS = 100006;
    // 请重启手机或应用程序再使用
    public static final int SCAN_ERROR_RESTART = 100007;
    // 二维码连接问题，已经结果了
    public static final int SCAN_ERROR_QR_RESULT_CONNECTED = 100008;
    // 扫码连接失败
    public static final int QR_CONNECT_FAIL = 100009;
    // 连接失败
    public static final int CONNECT_ERROR_OTHER = 100010;
    // 连接中，请稍后
    public static final int CONNECT_ERROR_CONNECTING = 100011;
    // WLAN已关闭
    public static final int SCAN_ERROR_WLAN_CLOSED = 100012;
}
