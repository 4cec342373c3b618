/*
 * Proxy factory handed to the VM SDK for a VM id. It logs the creating process or thread, and each
 * getAudioStreamProxy call returns a new VmAudioStreamProxy, so proxies share only that class's
 * static mute flag.
 */
package net.fennora.sytaren.vm;

import android.util.Log;

import com.galtator.sdk.VMOSExternalContext;
import com.galtator.sdk.VMOSProxyFactory;
import com.galtator.sdk.interfaces.AudioStreamProxy;

import net.fennora.sytaren.util.AppInfoUtil2;

public class VmAudioProxyFactory extends VMOSProxyFactory {
    private static final String TAG = "VmAudioProxyFactory";

    public VmAudioProxyFactory(int vmId, VMOSExternalContext context) {
        super(vmId, context);
        Log.d(TAG, "VmAudioProxyFactory: " + vmId + " ,thread=" + AppInfoUtil2.getProcessInfo());
    }

    @Override
    public AudioStreamProxy getAudioStreamProxy() {
        Log.d(TAG, "getAudioStreamProxy: thread=" + AppInfoUtil2.getProcessInfo());
        return new VmAudioStreamProxy();
    }
}
