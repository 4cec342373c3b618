/*
 * Holds twelve distinct int codes for scan and connect failures, numbered consecutively from
 * 100001 to 100012. Callers compare against them by value.
 */
package net.alraren.connect;

public class FennoRaErrorCode {

    /**
     * Values are unique, so each code identifies exactly one case when compared with ==.
     */
    public static final int SCAN_ERROR_HINT_IOS = 100001;
    public static final int SCAN_ERROR_WRONG_QR = 100002;
    public static final int SCAN_ERROR_HINT_5G = 100003;
    public static final int SCAN_ERROR_HINT_AP = 100004;
    public static final int SCAN_ERROR_LOCATION = 100005;
    public static final int SCAN_ERROR_GPS = 100006;
    public static final int SCAN_ERROR_RESTART = 100007;
    public static final int SCAN_ERROR_QR_RESULT_CONNECTED = 100008;
    public static final int QR_CONNECT_FAIL = 100009;
    public static final int CONNECT_ERROR_OTHER = 100010;
    public static final int CONNECT_ERROR_CONNECTING = 100011;
    public static final int SCAN_ERROR_WLAN_CLOSED = 100012;

}
