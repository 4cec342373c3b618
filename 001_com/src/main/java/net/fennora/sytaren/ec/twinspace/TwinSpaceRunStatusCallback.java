package net.fennora.sytaren.ec.twinspace;

import java.util.List;

/**
 * The twin space starting and stopping, on the main thread.
 */
public interface TwinSpaceRunStatusCallback {
    void onPowerOnStart();

    void onPowerOnComplete(List<TwinSpaceApp> apps);

    void onPowerOnError();

    void onPowerOff();
}
