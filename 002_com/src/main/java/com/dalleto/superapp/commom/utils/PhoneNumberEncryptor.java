/*
 * Encrypts and decrypts short strings such as phone numbers with AES in CBC mode and PKCS5
 * padding, using keys fixed in the class. encrypt draws a fresh random 16-byte IV on every call
 * and returns IV and ciphertext as Base64 with '+' and '/' swapped for '-' and '_' and padding
 * removed, joined by a colon; decrypt reverses exactly that format with the same key. encryptMall
 * uses a second key and plain padded Base64 in the same IV:ciphertext layout. Every method catches
 * all exceptions and then returns an empty string.
 */
package com.dalleto.superapp.commom.utils;

import android.os.Build;

import com.dalleto.superapp.commom.log.LogUtil;
import com.xuexiang.xutil.common.logger.Logger;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// 加密工具类
public class PhoneNumberEncryptor {


    private static final String ALGORITHM = "AES";

    private static final String SECRET_KEY = "YOUR_SECRET_KEY_";

    private static final String SECRET_MALL_KEY = "YOUR_MALL_KEY___";

    /**
     * Encrypt and decrypt must share this transformation; changing it makes strings produced
     * earlier unreadable.
     */
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String TAG = "PhoneNumberEncryptor";
    /**
     * AES works on 16-byte blocks, and CBC needs an IV of exactly one block.
     */
    private static final int IV_SIZE = 16;

    // 加密方法，返回包含IV和密文的组合字符串
    public static String encrypt(String phoneNumber) {

        String result = "";

        try {
            // 使用固定密钥（实际应用中需要安全存储和管理）
            SecretKeySpec secretKey = new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), ALGORITHM);

            // 生成随机IV（初始化向量）
            byte[] iv = new byte[IV_SIZE];
            SecureRandom random = new SecureRandom();
            // A new IV per call means the same number encrypts to a different string each time, so
            // outputs cannot be compared to find equal numbers; the IV travels with the ciphertext
            // for decrypt.
            random.nextBytes(iv);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);

            // 加密过程
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec);
            // PKCS5 padding rounds up to whole 16-byte blocks: an 11-byte number gives 16 bytes of
            // ciphertext, a 16-byte input gives 32.
            byte[] encrypted = cipher.doFinal(phoneNumber.getBytes(StandardCharsets.UTF_8));

            String ivString;
            String encryptedString;

                // Base64编码（需要Android API 26及以上）
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ivString = Base64.getEncoder().encodeToString(iv);
                } else {
                    ivString = android.util.Base64.encodeToString(iv, android.util.Base64.NO_WRAP);
                }

                // Base64编码（需要Android API 26及以上）
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    encryptedString = Base64.getEncoder().encodeToString(encrypted);
                } else {
                    encryptedString = android.util.Base64.encodeToString(encrypted, android.util.Base64.NO_WRAP);
                }

                // 替换URL安全字符（可选）

                ivString = ivString.replace("+", "-")
                        .replace("/", "_")
                // 移除填充符（可选）
                        .replace("=", "");

                // 替换URL安全字符（可选）
                encryptedString = encryptedString.replace("+", "-")
                        .replace("/", "_")
                        // 移除填充符（可选）
                        .replace("=", "");

            // The 16-byte IV encodes to 24 Base64 characters, 22 once the two '=' are dropped; an
            // 11-byte input's ciphertext also gives 22, so the result is 45 characters.
            result =  ivString + ":" + encryptedString;

        } catch (Exception e) {
            e.printStackTrace();
            Logger.d("加密失败");
        }

        // An empty result always means a step threw, since even an empty input yields one padded
        // block.
        return result;
    }

    // 解密方法
    public static String decrypt(String encryptedString) {

        String result = "";

        try {
            // 分割IV和密文
            String[] parts = encryptedString.split(":");
            // Input without a colon has no second part, so reading parts[1] throws and the method
            // returns an empty string.
            String ivBase64 = parts[0];
            String ciphertextBase64 = parts[1];

            // 替换为原始字符（+和/）
            ivBase64 = ivBase64.replace("-", "+").replace("_", "/");

            // 补齐等号填充
            int paddingNeeded = 4 - (ivBase64.length() % 4);
            // Restores the padding encrypt removed: a 22-character IV gives 4 - 2 = 2, so '==' is
            // added; a length already a multiple of 4 gives 4, and the modulo turns that into 0.
            paddingNeeded %= 4; // 处理长度已是4的倍数的情况
            ivBase64 += "====".substring(0, paddingNeeded);

            // 密文同样还原字符并补齐填充
            ciphertextBase64 = ciphertextBase64.replace("-", "+").replace("_", "/");
            int paddingNeededCiphertext = 4 - (ciphertextBase64.length() % 4);
            paddingNeededCiphertext %= 4;
            // Same restoration for the ciphertext, so its length is a multiple of 4 before
            // decoding.
            ciphertextBase64 += "====".substring(0, paddingNeededCiphertext);



            byte[] iv;
            byte[] encrypted;

                // Base64解码（需要Android API 26及以上）
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    iv = Base64.getDecoder().decode(ivBase64);
                } else {
                    iv = null;
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    encrypted = Base64.getDecoder().decode(ciphertextBase64);
                } else {
                    encrypted = null;
                }

            // 使用固定密钥（实际应用中需要安全存储和管理）
            SecretKeySpec secretKey = new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), ALGORITHM);
            // The IV must be the 16 bytes encrypt produced; any other length makes the init below
            // throw.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);

            // 解密过程
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);
            // A wrong key or altered ciphertext usually fails the padding check here and ends in
            // the catch.
            byte[] decrypted = cipher.doFinal(encrypted);
            result = new String(decrypted, StandardCharsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
            Logger.d("解密失败phoneNumber="+encryptedString);
        }

       return result;

    }


    // 加密方法，返回包含IV和密文的组合字符串
    public static String encryptMall(String phoneNumber) {

        String result = "";

        try {
            // 使用固定密钥（实际应用中需要安全存储和管理）
            SecretKeySpec secretKey = new SecretKeySpec(SECRET_MALL_KEY.getBytes(StandardCharsets.UTF_8), ALGORITHM);

            // 生成随机IV（初始化向量）
            byte[] iv = new byte[IV_SIZE];
            SecureRandom random = new SecureRandom();
            random.nextBytes(iv);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);

            // 加密过程
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec);
            byte[] encrypted = cipher.doFinal(phoneNumber.getBytes(StandardCharsets.UTF_8));


            // Base64编码（需要Android API 26及以上）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Unlike encrypt, this keeps standard Base64 with '+', '/' and '=' padding and
                // uses the other key, so decrypt here cannot read its output.
                result = Base64.getEncoder().encodeToString(iv) + ":" + Base64.getEncoder().encodeToString(encrypted);
            } else {
                result = android.util.Base64.encodeToString(iv, android.util.Base64.NO_WRAP) + ":" + android.util.Base64.encodeToString(encrypted, android.util.Base64.NO_WRAP);
            }

        } catch (Exception e) {
            LogUtil.e(TAG, e.getMessage());
        }

        return result;
    }
}
