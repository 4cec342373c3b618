/*
 * Plugin for the UNDEFINED type that does nothing: install, both uninstall forms and the installed
 * check all return false, and its empty path list makes deleteFilesForVersion remove nothing.
 */
package com.galtator.sdk.gradleplugin;

import android.os.Handler;

import com.galtator.model.AndroidVersion;
import com.galtator.sdk.PluginType;
import com.galtator.sdk.listeners.OnVMOSProgressListener;

import java.io.File;

class NullPlugin extends AbstractPlugin {

    @Override
    PluginType getPluginType() {
        return PluginType.UNDEFINED;
    }

    @Override
    public boolean uninstall(int otId, AndroidVersion androidVersion, boolean enable7ZFix) {
        return false;
    }

    @Override
    public boolean uninstallFromFile(int otId, AndroidVersion androidVersion, boolean enable7ZFix, File file) {
        return false;
    }

    @Override
    boolean install(int otId, File zipFile, OnVMOSProgressListener onProgress, Handler handler) {
        return false;
    }

    @Override
    boolean isInstalled(int otId) {
        return false;
    }

    @Override
    String[] getPathsForVersion(AndroidVersion androidVersion, boolean enable7ZFix) {
        // Returns an empty array rather than null, so callers can loop over it without a check.
        return new String[0];
    }
}
