package net.fennora.sytaren.group.intercom;

import net.fennora.sytaren.utils.L;

/**
 * The group's voice room: which room the user is in, under what name, and whether the own
 * microphone and the others' voices are muted.
 */
public class GenerateAudioManager {
    private static final String TAG = "GenerateAudioManager";
    private static final GenerateAudioManager INSTANCE = new GenerateAudioManager();

    private String roomId;
    private String nickName;
    private boolean micMuted;
    private boolean speakerMuted;

    public static GenerateAudioManager getInstance() {
        return INSTANCE;
    }

    public synchronized void enterRoom(String roomId, String nickName) {
        L.d(TAG, "enterRoom " + roomId);
        this.roomId = roomId;
        this.nickName = nickName;
    }

    public synchronized void exitRoom() {
        L.d(TAG, "exitRoom " + roomId);
        roomId = null;
    }

    public synchronized String getRoomId() {
        return roomId;
    }

    /**
     * Mutes or unmutes the own microphone.
     */
    public synchronized void muteAudio(boolean mute) {
        micMuted = mute;
    }

    /**
     * Mutes or unmutes the other members' voices.
     */
    public synchronized void closeMute(boolean mute) {
        speakerMuted = mute;
    }

    public synchronized boolean isMicMuted() {
        return micMuted;
    }

    public synchronized boolean isSpeakerMuted() {
        return speakerMuted;
    }
}
