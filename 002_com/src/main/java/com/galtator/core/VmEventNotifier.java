package com.galtator.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.galtator.logger.VMOSLogger;
import com.galtator.sdk.VMOSAppContext;

/**
 * Sends the engine's events (types and states of com.galtator.event.VMOSEvent) to the host's
 * engine callback, which the VM provider hands out: one one-way transaction with the VM id, type,
 * state and extras. Failures carry "code" and "message" in the extras.
 */
final class VmEventNotifier {
    private static final int STATE_START = 2000;
    private static final int STATE_SUCCEED = 2002;
    private static final int STATE_FAILURE = 2003;

    private VmEventNotifier() {
    }

    static void notifyStart(int type, Bundle extras) {
        send(type, STATE_START, extras);
    }

    static void notifyEvent(int type, Bundle extras) {
        send(type, STATE_SUCCEED, extras);
    }

    static void notifyEvent(int type, int code, String message) {
        Bundle extras = new Bundle();
        extras.putInt("code", code);
        extras.putString("message", message);
        send(type, STATE_FAILURE, extras);
    }

    static void notifyProgress(int type, int state, Bundle extras) {
        send(type, state, extras);
    }

    private static void send(int type, int state, Bundle extras) {
        int vmId = VmContext.currentVmId();
        Parcel data = Parcel.obtain();
        try {
            IBinder callback = VmConfigUpdater.getEngineBinder(VMOSAppContext.getContext(), vmId);
            data.writeInt(vmId);
            data.writeInt(type);
            data.writeInt(state);
            data.writeBundle(extras);
            callback.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } catch (Exception e) {
            VMOSLogger.w("event %d/%d of vm %d not delivered: %s", type, state, vmId, e);
        } finally {
            data.recycle();
        }
    }
}
