package com.codec.strings;

/**
 * Stand-in for the string obfuscator's runtime state (com.codec.strings): only the shared fields
 * that the obfuscated code touches. It holds no cipher and decodes nothing.
 */
public final class StringCipherState {
    public static final Object lock = new Object();
    public static int key;
    public static int index;

    private StringCipherState() {
    }
}
