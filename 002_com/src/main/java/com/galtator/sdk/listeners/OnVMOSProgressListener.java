package com.galtator.sdk.listeners;

/**
 * Progress (0..100) of a plugin install.
 */
public interface OnVMOSProgressListener {
    void onProgress(int progress);
}
