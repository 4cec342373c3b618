package com.galtator.sdk;

import com.galtator.sdk.interfaces.AudioStreamProxy;

/**
 * Base of the host's proxy factory, named to the engine in VMOSPropertyInfo.setVmosProxyFactory
 * and created by the engine with the VM id and its context. A factory that gives no audio proxy
 * leaves guest audio to the engine.
 */
public abstract class VMOSProxyFactory {
    protected final int vmId;
    protected final VMOSExternalContext externalContext;

    public VMOSProxyFactory(int vmId, VMOSExternalContext externalContext) {
        this.vmId = vmId;
        this.externalContext = externalContext;
    }

    public AudioStreamProxy getAudioStreamProxy() {
        return null;
    }
}
