package net.fennora.sytaren.sdk_communication;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * State and callbacks shared by the PXC channels: a channel is connecting (that is, linked) or
 * not, and tells its connect and disconnect callbacks on the main thread when that changes.
 */
public abstract class PXCChannel {

    private final List<RemoveableRunnable> connectCallBacks = new CopyOnWriteArrayList<>();
    private final List<RemoveableRunnable> disconnectCallBacks = new CopyOnWriteArrayList<>();
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean connecting;

    public boolean isConnecting() {
        return connecting;
    }

    public void addConnectCallBack(RemoveableRunnable runnable) {
        if (runnable != null && !connectCallBacks.contains(runnable)) {
            connectCallBacks.add(runnable);
        }
    }

    public void removeConnectCallBack(RemoveableRunnable runnable) {
        connectCallBacks.remove(runnable);
    }

    public void addDisconnectCallBack(RemoveableRunnable runnable) {
        if (runnable != null && !disconnectCallBacks.contains(runnable)) {
            disconnectCallBacks.add(runnable);
        }
    }

    public void removeDisconnectCallBack(RemoveableRunnable runnable) {
        disconnectCallBacks.remove(runnable);
    }

    /**
     * Sets the link state; a change runs the matching callbacks on the main thread.
     */
    protected void setConnecting(boolean connecting) {
        if (this.connecting == connecting) {
            return;
        }
        this.connecting = connecting;
        List<RemoveableRunnable> callbacks = connecting ? connectCallBacks : disconnectCallBacks;
        mainHandler.post(() -> {
            for (RemoveableRunnable runnable : callbacks) {
                if (runnable.removeWhenExecute()) {
                    callbacks.remove(runnable);
                }
                runnable.run();
            }
        });
    }
}
