package com.galtator.env;

import java.io.File;

/**
 * Paths of the kernel-assisted engine: the unpacked ROM package, the kernel and loader it brings,
 * and the link and cache directories inside the guest root.
 */
public final class EnvPaths {

    private EnvPaths() {
    }

    public static File getSocketDir(int vmId) {
        return VMOSEnvironment.getVmSocketDir(vmId);
    }

    public static File getRomDir(int vmId) {
        return new File(VMOSEnvironment.getDataDir(), "osimg/krn/" + VMOSEnvironment.formatOtId(vmId));
    }

    public static File getLinkDir(int vmId) {
        return new File(VMOSEnvironment.getVmRootDir(vmId), "link");
    }

    public static File getCacheDir(int vmId) {
        return new File(VMOSEnvironment.getVmRootDir(vmId), "cache/install");
    }

    public static File getKernelSource(int vmId) {
        return new File(getRomDir(vmId), "kernel");
    }

    public static File getKernelTarget(int vmId) {
        return new File(VMOSEnvironment.getVmRootDir(vmId), "kernel");
    }

    public static File getLoaderSource(int vmId) {
        return new File(getRomDir(vmId), "loader");
    }

    public static File getLoaderTarget(int vmId) {
        return new File(VMOSEnvironment.getVmRootDir(vmId), "loader");
    }

    public static File getConfigSource(int vmId) {
        return new File(getRomDir(vmId), "config.json");
    }

    public static File getConfigFile(int vmId) {
        return new File(VMOSEnvironment.getVmRootDir(vmId), "config.json");
    }

    public static File getGuestInfoSource(int vmId) {
        return new File(getRomDir(vmId), "guestOSInfo");
    }

    public static File getGuestOSInfoFile(int vmId) {
        return new File(VMOSEnvironment.getVmRootDir(vmId), "guestOSInfo");
    }
}
