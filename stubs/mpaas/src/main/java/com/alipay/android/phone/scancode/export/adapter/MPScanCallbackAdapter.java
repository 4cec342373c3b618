// Stand-in for mPaaS scan: receives the result of a scan; true means the result was consumed.
package com.alipay.android.phone.scancode.export.adapter;

import android.content.Context;

public abstract class MPScanCallbackAdapter {
    public abstract boolean onScanFinish(Context context, MPScanResult result, MPScanStarter starter);
}
