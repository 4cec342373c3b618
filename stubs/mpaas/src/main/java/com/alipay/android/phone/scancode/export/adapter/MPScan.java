// Stand-in for mPaaS scan: there is no camera here, so a started scan waits until a code's text is
// fed through deliver(); the callback then gets it as the real scan screen would hand it on.
package com.alipay.android.phone.scancode.export.adapter;

import android.app.Activity;
import android.content.Context;

import com.alipay.android.phone.scancode.export.ScanRequest;

public class MPScan {
    private static MPScanCallbackAdapter pending;

    public static synchronized void startMPaasScanFullScreenActivity(Activity activity, ScanRequest request, MPScanCallbackAdapter callback) {
        pending = callback;
    }

    /** Hands a read code (null: nothing recognised) to the scan waiting; false when none waits. */
    public static boolean deliver(Context scanScreen, String text) {
        MPScanCallbackAdapter callback;
        synchronized (MPScan.class) {
            callback = pending;
            pending = null;
        }
        if (callback == null) {
            return false;
        }
        return callback.onScanFinish(scanScreen, text == null ? null : new MPScanResult(text), new MPScanStarter() { });
    }
}
