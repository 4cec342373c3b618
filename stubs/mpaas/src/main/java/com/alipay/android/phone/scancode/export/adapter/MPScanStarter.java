// Stand-in for mPaaS scan: handle of the scan screen that delivered a result.
package com.alipay.android.phone.scancode.export.adapter;

public interface MPScanStarter {
}
