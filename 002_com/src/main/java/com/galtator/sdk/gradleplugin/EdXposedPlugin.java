/*
 * EdXposed variant of the Xposed plugin. It keeps the inherited backup-and-extract install and the
 * recovery-zip restore, detects installation by the /system/app/EdXposed path and deletes one
 * fixed path list whatever the Android version or fix flag.
 */
package com.galtator.sdk.gradleplugin;

import com.galtator.env.VMOSEnvironment;
import com.galtator.model.AndroidVersion;
import com.galtator.sdk.PluginType;

import java.io.File;

class EdXposedPlugin extends XposedPlugin {
    private final String[] edXposedPaths = new String[]{
            "/data/data/org.meowcat.edxposed.manager",
            "/data/misc/riru",
            "/system/app/EdXposed",
            "/system/framework/edconfig.jar",
            "/system/framework/eddalvikdx.jar",
            "/system/framework/eddexmaker.jar",
            "/system/framework/edxp.jar",
            "/system/lib/libriru_edxp.so",
            "/system/lib/libwhale.edxp.so",
            "/system/lib64/libriru_edxp.so",
            "/system/lib64/libwhale.edxp.so"
    };

    @Override
    PluginType getPluginType() {
        return PluginType.ED_XPOSED;
    }

    @Override
    boolean isInstalled(int otId) {
        return new File(VMOSEnvironment.getVmRootDir(otId), "/system/app/EdXposed").exists();
    }

    @Override
    public boolean uninstall(int otId, AndroidVersion androidVersion, boolean enable7ZFix) {
        // Goes straight to the recovery zip, named ed_xposed.zip after this type, and never looks
        // at the parent's stored-record route. The zip is deleted only after a successful restore,
        // so a failed one can be retried.
        File recoveryFile = getRecoveryFile(VMOSEnvironment.getVmRootDir(otId).getAbsolutePath());
        boolean res = uninstallFromFile(otId, androidVersion, enable7ZFix, recoveryFile);
        if (res && recoveryFile.exists()) {
            recoveryFile.delete();
        }
        return res;
    }

    @Override
    String[] getPathsForVersion(AndroidVersion androidVersion, boolean enable7ZFix) {
        return edXposedPaths;
    }
}
