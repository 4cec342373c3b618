package net.fennora.sytaren.ec.twinspace;

import java.util.List;

/**
 * The twin-space apps with their stored data, and the end of a clean-up.
 */
public interface TwinSpaceCacheCallback {
    void onTwinSpaceCacheInfo(List<TwinSpaceApp> apps);

    void onTwinSpaceCacheClear();
}
