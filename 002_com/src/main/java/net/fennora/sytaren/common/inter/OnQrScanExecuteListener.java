package net.fennora.sytaren.common.inter;

/**
 * Gets the text of a scanned QR code.
 */
public interface OnQrScanExecuteListener {
    void onScanCallBack(String result);
}
