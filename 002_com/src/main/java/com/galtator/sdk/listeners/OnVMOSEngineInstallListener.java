package com.galtator.sdk.listeners;

/**
 * Progress (0..100) of a ROM install or upgrade, with the file being unpacked.
 */
public interface OnVMOSEngineInstallListener {
    void onVmInstallProgress(int progress, String name);
}
