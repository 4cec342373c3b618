package com.galtator.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Ids for virtual machines.
 */
public final class UUIDUtils {

    private UUIDUtils() {
    }

    /**
     * The middle 16 hex digits of the MD5 of a random UUID.
     */
    public static String randomShortMD5UUID() {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.substring(8, 24);
        } catch (NoSuchAlgorithmException e) {
            return UUID.randomUUID().toString().replace("-", "").substring(8, 24);
        }
    }
}
