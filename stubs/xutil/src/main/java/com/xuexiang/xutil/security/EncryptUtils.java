// Stand-in for XUtil: MD5 and 3DES, done by utilcode's EncryptUtils.
package com.xuexiang.xutil.security;

public final class EncryptUtils {
    private EncryptUtils() {
    }

    /** Upper-case hex MD5 of the string's bytes. */
    public static String encryptMD5ToString(String data) {
        return com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(data);
    }

    public static byte[] encrypt3DES2Base64(byte[] data, byte[] key, String transformation, byte[] iv) {
        return com.blankj.utilcode.util.EncryptUtils.encrypt3DES2Base64(data, key, transformation, iv);
    }

    /** Null when the data can't be decrypted. */
    public static byte[] decryptBase64_3DES(byte[] data, byte[] key, String transformation, byte[] iv) {
        return com.blankj.utilcode.util.EncryptUtils.decryptBase64_3DES(data, key, transformation, iv);
    }
}
