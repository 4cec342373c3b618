package com.galtator.core;

import android.content.Context;

import com.galtator.env.VMOSEnvironment;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.AndroidVersion;
import com.galtator.utils.FileUtils;

import java.io.IOException;

/**
 * Creates the engine's shared directories before a boot: the linker directory and the socket
 * directories.
 */
final class RomBootstrap {

    private RomBootstrap() {
    }

    static void prepare(Context context, int vmId, AndroidVersion version, boolean support64bit, boolean support32bit) throws IOException {
        FileUtils.forceMkdir(VMOSEnvironment.getVmbDir());
        FileUtils.forceMkdir(VMOSEnvironment.getSocketRootDir());
        FileUtils.forceMkdir(VMOSEnvironment.getVmSocketDir(vmId));
        VMOSLogger.d("bootstrap vm %d: android %s, 64bit %b, 32bit %b", vmId, version, support64bit, support32bit);
    }
}
