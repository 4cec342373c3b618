package com.galtator.env;

import com.galtator.sdk.VMOSAppContext;

import java.io.File;
import java.util.Locale;

/**
 * Where the engine keeps its files: every virtual machine gets a root directory (the guest file
 * system) and a socket directory under the app's data directory.
 */
public final class VMOSEnvironment {

    private VMOSEnvironment() {
    }

    public static String getDataDir() {
        return VMOSAppContext.getContext().getApplicationInfo().dataDir;
    }

    public static File getFilesDir() {
        return VMOSAppContext.getContext().getFilesDir();
    }

    /**
     * Two digits, e.g. 1 gives "01".
     */
    public static String formatVmId(int vmId) {
        return String.format(Locale.US, "%02d", vmId);
    }

    public static String formatOtId(int vmId) {
        return "ot" + formatVmId(vmId);
    }

    public static File getVmbDir() {
        return new File(getDataDir(), "vmb");
    }

    public static File getSocketRootDir() {
        return new File(getDataDir(), "osimg/socket");
    }

    public static File getVmRootDir(int vmId) {
        return new File(getDataDir(), "osimg/r/" + formatOtId(vmId));
    }

    public static File getVmSocketDir(int vmId) {
        return new File(getSocketRootDir(), formatVmId(vmId));
    }

    public static File getFullUpdateGradeConfigFile(int vmId) {
        return new File(getVmRootDir(vmId), "full_update.json");
    }

    public static File getPartUpGradeVmRootDir(int vmId) {
        return new File(getDataDir(), "osimg/part_upgrade/" + formatOtId(vmId));
    }

    public static File getPartUpGradeConfigDir(int vmId) {
        return new File(getDataDir(), "osimg/part_upgrade/" + formatOtId(vmId) + ".json");
    }
}
