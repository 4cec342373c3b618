package net.fennora.sytaren.ec.music;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Music control of the car link: besides the phone's players it covers the players inside the
 * twin space, which go away with it.
 */
public class MusicControlManager implements IMusicControlManager {

    private final AtomicBoolean twinSpaceMusic = new AtomicBoolean(true);

    /**
     * The twin space was deleted: its players no longer exist.
     */
    public void onTwinSpaceDelete() {
        twinSpaceMusic.set(false);
    }

    public boolean hasTwinSpaceMusic() {
        return twinSpaceMusic.get();
    }
}
