/*
 * Hashes a string with MD5 and returns the digest as 32 lowercase hex characters, two per byte
 * through "%02x", which also covers negative bytes. The string's bytes use the default charset,
 * and null is returned if hashing fails.
 */
package com.quarero.newRetail.sign;

import java.security.MessageDigest;

public class SuperMD5Util {

    public static String encoderByMd5(String str) {
        String md5Hex = null;
        StringBuffer buf = new StringBuffer();
        try {
            MessageDigest digest = MessageDigest.getInstance("md5");

            byte[] results = digest.digest(str.getBytes());

            for (byte result : results) {
                buf.append(String.format("%02x", result));
            }
            md5Hex = buf.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return md5Hex;
    }

}
