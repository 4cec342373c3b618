package net.fennora.sytaren.hud.protocol.utils;

import java.security.GeneralSecurityException;

/**
 * RSA with the HUD licence server's key. That key belongs to the licence vendor and is not part of
 * this build, so nothing can be encrypted for the server (encrypt fails) and no licence can be
 * read (decrypt yields nothing): the licence check refuses every HUD.
 */
public final class RSAUtils {

    private RSAUtils() {
    }

    public static byte[] encrypt(byte[] data) throws GeneralSecurityException {
        throw new GeneralSecurityException("no licence server key");
    }

    public static byte[] decrypt(byte[] data) {
        return new byte[0];
    }
}
