/*
 * Encrypts and decrypts a phone number string with AES/CBC/PKCS5Padding, using a fixed key made
 * from the UTF-8 bytes of SECRET_KEY. encrypt draws a fresh random IV and returns Base64(IV) + ":"
 * + Base64(ciphertext), and decrypt splits that string on ":" and reverses the steps. Both methods
 * print any exception and return null instead of throwing.
 */
package com.quarero.newRetail.utils;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class PhoneNumberEncryptor {

    private static final String SECRET_KEY = "YOUR_16_BYTE_KEY"; // 16바이트(128비트) 키
    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * The AES block size in bytes; CBC needs an IV of exactly this length.
     */
    private static final int IV_SIZE = 16;

    public static String encrypt(String phoneNumber) {
        try {
            // AES accepts a key of only 16, 24 or 32 bytes, so any other UTF-8 length makes init
            // throw, and the method returns null.
            SecretKeySpec keySpec = new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), ALGORITHM);

            // Because the IV is new on each call, the same number gives different output each
            // time, so two encrypted values cannot be compared to test for the same number.
            byte[] iv = new byte[IV_SIZE];
            SecureRandom random = new SecureRandom();
            random.nextBytes(iv);
            IvParameterSpec ivSpec = new IvParameterSpec(iv);

            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);

            // For example, an 11-digit number is 11 bytes, which pads to one 16-byte block and
            // encodes to 24 Base64 characters, the same length as the encoded IV.
            byte[] encryptedBytes = cipher.doFinal(phoneNumber.getBytes(StandardCharsets.UTF_8));

            String ivString = null;
            String encryptedDataString = null;
            // java.util.Base64 exists only from API 26. Older devices use android.util.Base64 with
            // NO_WRAP so that no line breaks enter the output.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ivString = Base64.getEncoder().encodeToString(iv);
                encryptedDataString = Base64.getEncoder().encodeToString(encryptedBytes);
            } else {
                ivString = android.util.Base64.encodeToString(iv, android.util.Base64.NO_WRAP);
                encryptedDataString = android.util.Base64.encodeToString(encryptedBytes, android.util.Base64.NO_WRAP);
            }

            // ':' works as the delimiter because the standard Base64 alphabet never contains it.
            return ivString + ":" + encryptedDataString;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String decrypt(String encryptedPhoneNumber) {
        try {
            // If the input is null or has no ':', the exception is caught and the method returns
            // null.
            String[] parts = encryptedPhoneNumber.split(":");
            byte[] iv = new byte[0];
            byte[] encryptedBytes = new byte[0];
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                iv = Base64.getDecoder().decode(parts[0]);
                encryptedBytes = Base64.getDecoder().decode(parts[1]);
            }

            SecretKeySpec keySpec = new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), ALGORITHM);
            IvParameterSpec ivSpec = new IvParameterSpec(iv);

            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);

            // doFinal removes the PKCS5 padding. A padding mismatch throws BadPaddingException,
            // which is caught, so the method returns null.
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
