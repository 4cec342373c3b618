package com.galtator.sdk.listeners;

/**
 * Progress of a file copied into or out of the guest.
 */
public interface OnVMOSEngineFileTransferListener {
    void onFileTransferProgress(int progress, long transferred, long total);
}
