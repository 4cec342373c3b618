package net.fennora.sytaren.ec.twinspace;

/**
 * Download and install of the twin space's ROM, on the main thread.
 */
public interface TwinSpaceRomDownloadCallback {
    void onRomDownloadStart(int totalBytes);

    void onRomDownloadProgress(int currentBytes, int totalBytes);

    void onRomDownloadComplete();

    void onRomDownloadError(int errorCode);

    void onRomDownloadPause();

    void onRomInstallProgress(int progress);

    void onRomInstallComplete();

    void onRomInstallError(int errorCode, String msg);
}
