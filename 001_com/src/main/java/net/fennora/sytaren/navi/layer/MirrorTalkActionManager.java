package net.fennora.sytaren.navi.layer;

import net.fennora.sytaren.common.base.ImDispatcher;

/**
 * The talkie as the car's keys drive it: a talk started with the car's key (ImDispatcher.reqSpeak)
 * ends when the car link goes.
 */
public class MirrorTalkActionManager {
    /** reqSpeak: 1 starts talking (the car's talk key), 0 stops. */
    private static final int SPEAK_STOP = 0;
    private static final MirrorTalkActionManager INSTANCE = new MirrorTalkActionManager();

    public static MirrorTalkActionManager getInstance() {
        return INSTANCE;
    }

    private MirrorTalkActionManager() {
    }

    public void clearMirrorTalkieAction() {
        ImDispatcher.get().reqSpeak(SPEAK_STOP);
    }
}
