package com.galtator.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs files into a zip.
 */
public final class ZipUtils {

    private ZipUtils() {
    }

    /**
     * Zips the files, each under its path relative to baseDir. Returns false when it fails.
     */
    public static boolean toZip(File[] files, String baseDir, File zipFile) {
        String base = new File(baseDir).getAbsolutePath();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            byte[] buffer = new byte[64 * 1024];
            for (File file : files) {
                String name = file.getAbsolutePath();
                if (name.startsWith(base)) {
                    name = name.substring(base.length());
                }
                while (name.startsWith("/")) {
                    name = name.substring(1);
                }
                out.putNextEntry(new ZipEntry(name));
                try (InputStream in = new FileInputStream(file)) {
                    int len;
                    while ((len = in.read(buffer)) > 0) {
                        out.write(buffer, 0, len);
                    }
                }
                out.closeEntry();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
