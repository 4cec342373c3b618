package net.sytaren.baidumap.inter;

/**
 * State of the group voice room.
 */
public interface TrtcInfoCallback {
    void isEnterRoom(boolean entered);

    void isOpenMic(boolean open);

    void isMute(boolean mute);

    /** Microphone level, 0..100. */
    void setVolume(int volume);
}
