package com.strings.cipher;

/**
 * Stand-in for the string obfuscator's runtime state (com.strings.cipher): the shared fields and
 * the two hooks that the obfuscated code touches. It holds no cipher: permuteKey leaves the key as
 * it is and roundFunction gives 0, so nothing is decoded.
 */
public final class CipherState {
    public static final Object LOCK = new Object();
    public static int index;
    public static int left;
    public static int right;

    private CipherState() {
    }

    public static void permuteKey(int[] key) {
    }

    public static int roundFunction(int half) {
        return 0;
    }
}
