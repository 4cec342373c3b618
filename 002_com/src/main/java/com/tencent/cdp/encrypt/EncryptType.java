package com.tencent.cdp.encrypt;

/**
 * How the uploaded events are encoded: TYPE_BASE64_AES encrypts the body with AES (key from the
 * app key) and sends it Base64 encoded.
 */
public enum EncryptType {
    TYPE_BASE64_AES
}
