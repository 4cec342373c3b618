package com.galtator.sdk.listeners;

import android.os.Bundle;

/**
 * Events of a virtual machine (types and states of com.galtator.event.VMOSEvent).
 */
public interface OnVMOSEventCallback {
    void onReceivedEvent(int vmId, int eventType, int eventState, Bundle extras);
}
