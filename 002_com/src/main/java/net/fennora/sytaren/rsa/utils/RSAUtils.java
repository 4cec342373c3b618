package net.fennora.sytaren.rsa.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.SpUtil;

/**
 * RSA with the public key the backend handed to this app (kept by SpUtil). Without that key
 * nothing can be decrypted or encrypted and both answer null.
 */
public class RSAUtils {

    private static final String TAG = "RSAUtils";

    private RSAUtils() {
    }

    private static PublicKey publicKey() throws Exception {
        String base64Key = SpUtil.getRSAPublicKey(MainApplication.getInstance());
        if (base64Key == null || base64Key.isEmpty()) {
            return null;
        }
        byte[] encoded = Base64.decode(base64Key, Base64.NO_WRAP);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
    }

    /** data signed with the backend's private key, opened with the public key. */
    public static byte[] decrypt(byte[] data) {
        return run(Cipher.DECRYPT_MODE, data);
    }

    public static byte[] encrypt(byte[] data) {
        return run(Cipher.ENCRYPT_MODE, data);
    }

    private static byte[] run(int mode, byte[] data) {
        try {
            PublicKey key = publicKey();
            if (key == null || data == null) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(mode, key);
            return cipher.doFinal(data);
        } catch (Exception e) {
            L.w(TAG, "rsa failed: " + e);
            return null;
        }
    }
}
