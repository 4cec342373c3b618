package com.quarero.newRetail.sign;

import java.security.MessageDigest;

public class SuperMD5Util {

    public static String encoderByMd5(String str) {
        String newstr = null;
        StringBuffer buf = new StringBuffer();
        try {
            MessageDigest digest = MessageDigest.getInstance("md5");

            byte[] results = digest.digest(str.getBytes());

            for (byte result : results) {
                buf.append(String.format("%02x", result));
            }
            newstr = buf.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return newstr;
    }

}
