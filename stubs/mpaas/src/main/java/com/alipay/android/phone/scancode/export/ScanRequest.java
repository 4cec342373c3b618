// Stand-in for mPaaS scan: the options of one scan (the callers use the defaults).
package com.alipay.android.phone.scancode.export;

public class ScanRequest {
}
