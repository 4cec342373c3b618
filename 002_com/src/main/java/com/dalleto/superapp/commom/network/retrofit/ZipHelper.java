package com.dalleto.superapp.commom.network.retrofit;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

/**
 * Unpacks a gzip or zlib compressed response body to text (UTF-8).
 */
public class ZipHelper {

    private ZipHelper() {
    }

    public static String decompressForGzip(byte[] compressed) throws IOException {
        return read(new GZIPInputStream(new ByteArrayInputStream(compressed)));
    }

    public static String decompressToStringForZlib(byte[] compressed) throws IOException {
        return read(new InflaterInputStream(new ByteArrayInputStream(compressed)));
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
