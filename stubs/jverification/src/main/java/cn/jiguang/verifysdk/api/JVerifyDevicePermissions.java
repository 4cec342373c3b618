// Stand-in for JVerification (one-tap login): whether the SIM's ICCID may be read.
package cn.jiguang.verifysdk.api;

public class JVerifyDevicePermissions {
    private static volatile boolean iccidEnabled = true;

    public static void setIccidEnable(boolean enable) {
        iccidEnabled = enable;
    }

    public static boolean isIccidEnable() {
        return iccidEnabled;
    }
}
