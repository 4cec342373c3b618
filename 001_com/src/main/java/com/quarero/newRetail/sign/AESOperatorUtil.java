/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using a fixed key and IV
 * held as fields and Base64 for the cipher text. Both methods build a new Cipher on each call, so
 * the one shared instance carries no cipher state between calls.
 */
package com.quarero.newRetail.sign;

import Decoder.BASE64Decoder;
import Decoder.BASE64Encoder;

import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESOperatorUtil {

  private final String sKey = "YOUR_AES_KEY_16B";
  private final String ivParameter = "YOUR_AES_IV_16B_";

  private static AESOperatorUtil instance;

  private AESOperatorUtil() {

  }

  /**
   * Returns one shared instance, created on the first call.
   */
  public static AESOperatorUtil getInstance() {

    if (instance == null) {
      instance = new AESOperatorUtil();
    }

    return instance;
  }

  // 加密
  public String encrypt(String sSrc) {

    // Stays empty if any step throws, so encrypt returns "" on failure where decrypt returns null.
    String encodedString = "";

    Cipher cipher = null;
    try {
      cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      // The key and IV strings become bytes in the platform default charset. AES needs a key of
      // 16, 24 or 32 bytes and an IV of 16 bytes, or init throws and the method returns the empty
      // string.
      byte[] raw = sKey.getBytes();
      SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
      IvParameterSpec iv = new IvParameterSpec(ivParameter.getBytes());

      cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);

      byte[] encrypted = cipher.doFinal(sSrc.getBytes("utf-8"));
      encodedString = new BASE64Encoder().encode(encrypted);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return encodedString;
  }

  // 解密
  public String decrypt(String sSrc) {

    try {
      byte[] raw = sKey.getBytes("ASCII");
      SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
      // "算法/模式/补码方式"
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      IvParameterSpec iv = new IvParameterSpec(ivParameter.getBytes());
      cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

      // The Base64 text is decoded before doFinal. Bad padding or a mismatched key makes doFinal
      // throw, and the method then returns null.
      byte[] decoded = new BASE64Decoder().decodeBuffer(sSrc);

      byte[] original = cipher.doFinal(decoded);
      return new String(original, "utf-8");
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }

  }

  /**
   * Runs one encryption and one decryption and prints both results to the console.
   */
  public static void main(String[] args) {
    AESOperatorUtil aesOperator = new AESOperatorUtil();
    String encodeString = aesOperator.encrypt("123456789");
    String decodeString = aesOperator.decrypt("Vw0DzI2wC7t/w9pZlny4Pw==");

    System.out.println("***加密：" + encodeString + "***");
    System.out.println("***解密：" + decodeString + "***");
  }

}
