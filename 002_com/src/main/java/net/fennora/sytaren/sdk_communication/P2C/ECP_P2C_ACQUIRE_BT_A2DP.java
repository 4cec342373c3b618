package net.fennora.sytaren.sdk_communication.P2C;

import android.content.Context;

import net.fennora.sytaren.sdk_communication.ECPCommand;

/**
 * Asks the car to take the phone's Bluetooth A2DP audio, saying whether the phone's own player is
 * playing.
 */
public class ECP_P2C_ACQUIRE_BT_A2DP extends ECPCommand {

    private final String reason;
    private final boolean musicPlaying;

    public ECP_P2C_ACQUIRE_BT_A2DP(Context context, String reason, boolean musicPlaying) {
        super(context);
        this.reason = reason;
        this.musicPlaying = musicPlaying;
    }
}
