package net.fennora.sytaren.sdk_communication;

/**
 * A connect or disconnect callback of a PXC channel. A runnable that answers true from
 * removeWhenExecute runs once and is then dropped; one that answers false stays registered.
 */
public abstract class RemoveableRunnable implements Runnable {

    public abstract boolean removeWhenExecute();
}
