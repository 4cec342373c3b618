package com.decoder.support;

/**
 * Stand-in for the string obfuscator's runtime state (com.decoder.support): only the shared fields
 * that the obfuscated code touches. It decodes nothing.
 */
public final class DecodeState {
    public static final Object lock = new Object();
    public static int position;

    private DecodeState() {
    }
}
