package com.galtator.utils;

import android.content.Context;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Unpacks the engine's archives: 7z (ROMs, plugins) and zip (APKs), told apart by their signature.
 * Entries that would land outside the target directory are refused.
 */
public final class SevenZUtils {
    private static final byte[] SEVEN_Z_SIGNATURE = {'7', 'z', (byte) 0xBC, (byte) 0xAF, 0x27, 0x1C};

    public interface OnSevenZProgressListener {
        /**
         * @param progress 0..1 of the archive's unpacked bytes
         */
        void onProgress(String fileName, float progress);
    }

    private SevenZUtils() {
    }

    private static boolean isSevenZ(File file) throws IOException {
        byte[] head = new byte[SEVEN_Z_SIGNATURE.length];
        try (InputStream in = new FileInputStream(file)) {
            if (in.read(head) != head.length) {
                return false;
            }
        }
        for (int i = 0; i < head.length; i++) {
            if (head[i] != SEVEN_Z_SIGNATURE[i]) {
                return false;
            }
        }
        return true;
    }

    private static File target(File outDir, String name) throws IOException {
        File file = new File(outDir, name);
        String base = outDir.getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(base)) {
            throw new IOException("Entry outside of the target directory: " + name);
        }
        return file;
    }

    private static long copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        long total = 0;
        int len;
        while ((len = in.read(buffer)) > 0) {
            out.write(buffer, 0, len);
            total += len;
        }
        return total;
    }

    public static void unzipArchiveWithProgressOrThrow(Context context, String archivePath, String outDir,
                                                       OnSevenZProgressListener listener) throws IOException {
        File archive = new File(archivePath);
        File out = new File(outDir);
        FileUtils.forceMkdir(out);
        byte[] buffer = new byte[64 * 1024];
        if (isSevenZ(archive)) {
            long total = 0;
            try (SevenZFile sevenZFile = new SevenZFile(archive)) {
                for (SevenZArchiveEntry entry : sevenZFile.getEntries()) {
                    if (!entry.isDirectory()) {
                        total += entry.getSize();
                    }
                }
            }
            long done = 0;
            try (SevenZFile sevenZFile = new SevenZFile(archive)) {
                SevenZArchiveEntry entry;
                while ((entry = sevenZFile.getNextEntry()) != null) {
                    File file = target(out, entry.getName());
                    if (entry.isDirectory()) {
                        FileUtils.forceMkdir(file);
                        continue;
                    }
                    FileUtils.forceMkdir(file.getParentFile());
                    try (InputStream in = sevenZFile.getInputStream(entry); OutputStream os = new FileOutputStream(file)) {
                        done += copy(in, os, buffer);
                    }
                    if (listener != null) {
                        listener.onProgress(entry.getName(), total > 0 ? (float) done / total : 1f);
                    }
                }
            }
        } else {
            try (ZipFile zipFile = new ZipFile(archive)) {
                long total = 0;
                for (Enumeration<? extends ZipEntry> e = zipFile.entries(); e.hasMoreElements(); ) {
                    total += Math.max(0, e.nextElement().getSize());
                }
                long done = 0;
                for (Enumeration<? extends ZipEntry> e = zipFile.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = e.nextElement();
                    File file = target(out, entry.getName());
                    if (entry.isDirectory()) {
                        FileUtils.forceMkdir(file);
                        continue;
                    }
                    FileUtils.forceMkdir(file.getParentFile());
                    try (InputStream in = zipFile.getInputStream(entry); OutputStream os = new FileOutputStream(file)) {
                        done += copy(in, os, buffer);
                    }
                    if (listener != null) {
                        listener.onProgress(entry.getName(), total > 0 ? (float) done / total : 1f);
                    }
                }
            }
        }
    }

    /**
     * As unzipArchiveWithProgressOrThrow, but reports failure as false.
     */
    public static boolean unzipArchiveWithProgress(Context context, String archivePath, String outDir,
                                                   OnSevenZProgressListener listener) {
        try {
            unzipArchiveWithProgressOrThrow(context, archivePath, outDir, listener);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean unzipArchive(Context context, String archivePath, String outDir) {
        return unzipArchiveWithProgress(context, archivePath, outDir, null);
    }

    /**
     * Names of the archive's files (not directories); empty when it cannot be read.
     */
    public static List<String> getArchiveFiles(Context context, String archivePath) {
        List<String> names = new ArrayList<>();
        try {
            File archive = new File(archivePath);
            if (isSevenZ(archive)) {
                try (SevenZFile sevenZFile = new SevenZFile(archive)) {
                    for (SevenZArchiveEntry entry : sevenZFile.getEntries()) {
                        if (!entry.isDirectory()) {
                            names.add(entry.getName());
                        }
                    }
                }
            } else {
                try (ZipFile zipFile = new ZipFile(archive)) {
                    for (Enumeration<? extends ZipEntry> e = zipFile.entries(); e.hasMoreElements(); ) {
                        ZipEntry entry = e.nextElement();
                        if (!entry.isDirectory()) {
                            names.add(entry.getName());
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return names;
    }

    /**
     * {unpacked bytes, packed bytes} of the archive, or null when it cannot be read.
     */
    public static Long[] getArchiveLengthInfo(Context context, String archivePath) {
        long unpacked = 0;
        File archive = new File(archivePath);
        try {
            if (isSevenZ(archive)) {
                try (SevenZFile sevenZFile = new SevenZFile(archive)) {
                    for (SevenZArchiveEntry entry : sevenZFile.getEntries()) {
                        unpacked += entry.isDirectory() ? 0 : entry.getSize();
                    }
                }
            } else {
                try (ZipFile zipFile = new ZipFile(archive)) {
                    for (Enumeration<? extends ZipEntry> e = zipFile.entries(); e.hasMoreElements(); ) {
                        unpacked += Math.max(0, e.nextElement().getSize());
                    }
                }
            }
        } catch (IOException e) {
            return null;
        }
        return new Long[]{unpacked, archive.length()};
    }
}
