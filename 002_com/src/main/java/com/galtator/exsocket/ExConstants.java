package com.galtator.exsocket;

/**
 * Switches of the engine-to-ROM channel.
 */
public final class ExConstants {
    /**
     * Whether the channel and the ROM-side installer log their steps.
     */
    public static final boolean DEBUG_LOG = false;

    private ExConstants() {
    }
}
