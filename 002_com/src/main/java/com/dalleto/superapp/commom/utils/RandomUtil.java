/*
 * Builds random strings of letters and digits using SecureRandom.
 */
package com.dalleto.superapp.commom.utils;

import java.security.SecureRandom;

public class RandomUtil {
    public static String generateRandomStringWithLength(int length) {
        // A length of zero or less gives an empty string.
        if (length < 1) {
            return "";
        }
        SecureRandom secureRandom = new SecureRandom();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is taken uniformly from the 62 characters in chars.
            sb.append(chars.charAt(secureRandom.nextInt(chars.length())));
        }
        return sb.toString();
    }
    private static final String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
}
