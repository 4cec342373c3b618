package com.galtator.exsocket.utils;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes without throwing.
 */
public final class CloseUtils {

    private CloseUtils() {
    }

    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
