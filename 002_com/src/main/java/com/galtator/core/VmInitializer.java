package com.galtator.core;

import android.content.Context;

import com.galtator.model.RomInfo;
import com.galtator.model.VMOSEnvInfo;
import com.galtator.model.VMOSPropertyInfo;
import com.galtator.model.VmConfig;

import java.io.IOException;

/**
 * Builds the engine a ROM asks for (kernel-assisted or user space) and prepares its guest disk.
 */
final class VmInitializer {
    private final BaseEngine engine;

    private VmInitializer(BaseEngine engine) {
        this.engine = engine;
    }

    /**
     * Missing environment or properties get the defaults.
     */
    static VmInitializer create(Context context, int vmId, RomInfo romInfo, VMOSEnvInfo envInfo,
                                VMOSPropertyInfo propInfo, boolean useAudio) {
        VMOSEnvInfo env = envInfo != null ? envInfo : VMOSEnvInfo.generateEnvInfoByDefault(romInfo.getAndroidVersion(), false);
        VMOSPropertyInfo prop = propInfo != null ? propInfo : new VmConfig.Builder().build().getPropertyInfo();
        BaseEngine engine = RomInfo.VMOSSolutionTag.KERNEL == romInfo.getVMOSSolutionTag()
                ? new KernelEnvEngine(context, vmId, romInfo, env, prop, useAudio)
                : new VmLauncher(context, vmId, romInfo, env, prop, useAudio);
        return new VmInitializer(engine);
    }

    BaseEngine getEngine() {
        return engine;
    }

    /**
     * Prepares the guest root and the linkers without starting the guest.
     */
    boolean initialize(int vmId) throws IOException {
        return engine.prepareVmRoot(vmId) && engine.copyLinkerAssets();
    }
}
