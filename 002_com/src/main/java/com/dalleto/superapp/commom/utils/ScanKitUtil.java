/*
 * Opens the ScanUtil scanning screen from an activity using the scan-type mask 8191 and the fixed
 * request code REQUEST_CODE_SCAN_DEFAULT_MODE, which the caller uses to match the returned result.
 */
package com.dalleto.superapp.commom.utils;

import android.app.Activity;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanKitUtil {

    public static final int REQUEST_CODE_SCAN_DEFAULT_MODE = 2577;

    public static void scanCode(Activity activity){
        // 8191：扫码类型位掩码
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(8191).create();
        ScanUtil.startScan(activity, REQUEST_CODE_SCAN_DEFAULT_MODE, options);
    }
}
