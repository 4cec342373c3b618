package com.galtator.core;

import com.galtator.model.RomInfo;
import com.galtator.model.VmConfig;
import com.galtator.sdk.VMOSAppContext;

/**
 * The running engine of one VM, created at boot for the ROM's engine type.
 */
class VmEngine {

    interface EngineListener {
        void onStarted();

        void onPidReady(int pid);
    }

    private final int vmId;
    private BaseEngine engine;

    VmEngine(int vmId) {
        this.vmId = vmId;
    }

    void bootEngine(RomInfo romInfo, VmConfig config, EngineListener listener, EngineCallback callback) throws Exception {
        engine = VmInitializer.create(VMOSAppContext.getContext(), vmId, romInfo, config.getEnvInfo(),
                config.getPropertyInfo(), true).getEngine();
        int pid = engine.boot(callback);
        listener.onPidReady(pid);
        listener.onStarted();
    }

    void shutdown() {
        if (engine != null) {
            engine.shutdown();
        }
    }

    int getPid() {
        return engine == null ? -1 : engine.getPid();
    }

    /**
     * The engine while the guest runs, else null.
     */
    DisplayController getDisplayController() {
        return engine != null && engine.getState() == DisplayController.VmState.ON ? engine : null;
    }
}
