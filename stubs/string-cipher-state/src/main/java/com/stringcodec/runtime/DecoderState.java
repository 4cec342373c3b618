package com.stringcodec.runtime;

/**
 * Stand-in for the string obfuscator's runtime state (com.stringcodec.runtime): only the shared
 * fields that the obfuscated code touches. It decodes nothing.
 */
public final class DecoderState {
    public static final Object lock = new Object();
    public static final Object LOCK = lock;
    public static int position;
    public static int index;
    public static int rotation;
    public static char currentChar;

    private DecoderState() {
    }
}
