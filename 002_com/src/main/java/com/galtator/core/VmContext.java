package com.galtator.core;

/**
 * The VM that this engine process serves, set when the engine service is bound.
 */
public final class VmContext {
    private static volatile int vmId = -1;

    private VmContext() {
    }

    public static void init(int id) {
        vmId = id;
    }

    public static int currentVmId() {
        return vmId;
    }

    /**
     * Whether this process serves a VM, i.e. runs as the engine.
     */
    public static boolean isEnabled() {
        return vmId > 0;
    }
}
