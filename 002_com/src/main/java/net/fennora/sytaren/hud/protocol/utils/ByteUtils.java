package net.fennora.sytaren.hud.protocol.utils;

/**
 * Byte helpers of the HUD protocol.
 */
public final class ByteUtils {

    private ByteUtils() {
    }

    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
