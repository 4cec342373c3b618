package com.galtator.core;

import com.galtator.env.VMOSEnvironment;
import com.galtator.exception.VMOSEngineException;
import com.galtator.model.RomInfo;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.utils.FileUtils;
import com.galtator.utils.GsonUtils;
import com.galtator.utils.SevenZUtils;

import java.io.File;

/**
 * Installs a ROM archive as a VM's guest root and applies upgrades to it.
 */
class RomInstaller {
    private final int vmId;

    RomInstaller(int vmId) {
        this.vmId = vmId;
    }

    /**
     * Replaces the guest root with the archive's content and reads the ROM's guestOSInfo; an
     * archive without a readable guestOSInfo fails with 10003.
     */
    RomInfo installRom(String romPath, SevenZUtils.OnSevenZProgressListener listener) throws Exception {
        File vmRoot = VMOSEnvironment.getVmRootDir(vmId);
        FileUtils.deleteQuietly(vmRoot);
        SevenZUtils.unzipArchiveWithProgressOrThrow(VMOSAppContext.getContext(), romPath, vmRoot.getAbsolutePath(), listener);
        RomInfo romInfo = GsonUtils.toObject(FileUtils.readFileString(new File(vmRoot, "guestOSInfo")), RomInfo.class);
        if (romInfo == null || romInfo.getAndroidVersion() == null) {
            throw new VMOSEngineException(10003, "ROM has no valid guestOSInfo");
        }
        VmConfigUpdater.updateRomInfo(vmId, romInfo);
        return romInfo;
    }

    /**
     * Unpacks an upgrade over the installed ROM with its engine: upgradeType 0 full, 1 partial.
     */
    void extract(String path, int upgradeType, boolean isOverwrite, SevenZUtils.OnSevenZProgressListener listener) throws Exception {
        RomInfo romInfo = VmConfigUpdater.loadRomInfo(vmId);
        if (romInfo == null) {
            throw new VMOSEngineException(10002, "no ROM installed");
        }
        BaseEngine engine = VmInitializer.create(VMOSAppContext.getContext(), vmId, romInfo, null, null, false).getEngine();
        if (!engine.unpackArchive(VMOSAppContext.getContext(), path, upgradeType, listener)) {
            throw new VMOSEngineException(10003, "ROM upgrade failed");
        }
    }
}
