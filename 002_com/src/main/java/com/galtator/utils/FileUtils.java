package com.galtator.utils;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * File helpers of the VM engine: copying, deleting and reading whole files.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Creates the directory with its parents; fails when a file stands in the way.
     */
    public static void forceMkdir(File dir) throws IOException {
        if (dir.exists()) {
            if (!dir.isDirectory()) {
                throw new IOException("File exists and is not a directory: " + dir);
            }
        } else if (!dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("Unable to create directory " + dir);
        }
    }

    /**
     * Deletes a file or a whole directory tree; never throws. Returns whether it is gone.
     */
    public static boolean deleteQuietly(File file) {
        if (file == null) {
            return false;
        }
        try {
            if (file.isDirectory() && !Files.isSymbolicLink(file.toPath())) {
                cleanDirectory(file, null);
            }
        } catch (Exception ignored) {
        }
        return file.delete() || !file.exists();
    }

    public static void deleteDirectory(File dir) throws IOException {
        if (!dir.exists()) {
            return;
        }
        cleanDirectory(dir, null);
        if (!dir.delete()) {
            throw new IOException("Unable to delete directory " + dir);
        }
    }

    public static void cleanDirectory(File dir) throws IOException {
        cleanDirectory(dir, null);
    }

    /**
     * Deletes the directory's entries that the filter accepts (all when the filter is null).
     */
    public static void cleanDirectory(File dir, FileFilter filter) throws IOException {
        File[] files = dir.listFiles(filter);
        if (files == null) {
            throw new IOException("Not a directory: " + dir);
        }
        IOException failure = null;
        for (File file : files) {
            if (file.isDirectory() && !Files.isSymbolicLink(file.toPath())) {
                try {
                    cleanDirectory(file, null);
                } catch (IOException e) {
                    failure = e;
                }
            }
            if (!file.delete() && file.exists()) {
                failure = new IOException("Unable to delete " + file);
            }
        }
        if (failure != null) {
            throw failure;
        }
    }

    public static void copyFile(File src, File dest) throws IOException {
        if (!src.isFile()) {
            throw new IOException("Source is not a file: " + src);
        }
        copyInputStreamToFile(new FileInputStream(src), dest);
    }

    /**
     * Copies when the source exists; failures are only printed. Returns whether it copied.
     */
    public static boolean copyFileNotThrow(File src, File dest) {
        try {
            if (src.exists()) {
                copyFile(src, dest);
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean copyFileWithFileChannel(File src, File dest) {
        try {
            File parent = dest.getParentFile();
            if (parent != null) {
                forceMkdir(parent);
            }
            try (FileChannel in = new FileInputStream(src).getChannel();
                 FileChannel out = new FileOutputStream(dest).getChannel()) {
                long size = in.size();
                long position = 0;
                while (position < size) {
                    position += in.transferTo(position, size - position, out);
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes the stream to the file, creating parent directories, and closes the stream.
     */
    public static void copyInputStreamToFile(InputStream in, File dest) throws IOException {
        try (InputStream input = in) {
            File parent = dest.getParentFile();
            if (parent != null) {
                forceMkdir(parent);
            }
            try (OutputStream out = new FileOutputStream(dest)) {
                byte[] buffer = new byte[64 * 1024];
                int len;
                while ((len = input.read(buffer)) > 0) {
                    out.write(buffer, 0, len);
                }
            }
        }
    }

    public static void moveFile(File src, File dest) throws IOException {
        if (dest.exists()) {
            throw new IOException("Destination exists: " + dest);
        }
        if (!src.renameTo(dest)) {
            copyFile(src, dest);
            if (!src.delete()) {
                throw new IOException("Unable to delete " + src + " after copying it");
            }
        }
    }

    public static String readFileToString(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * The file's text, or null when it cannot be read.
     */
    public static String readFileString(File file) {
        try {
            return readFileToString(file);
        } catch (IOException e) {
            return null;
        }
    }

    public static void writeStringToFile(File file, String data) throws IOException {
        writeStringToFile(file, data, StandardCharsets.UTF_8.name());
    }

    public static void writeStringToFile(File file, String data, String charset) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            forceMkdir(parent);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data.getBytes(Charset.forName(charset)));
        }
    }

    /**
     * Writes the text; returns false instead of throwing.
     */
    public static boolean write(File file, String data) {
        try {
            writeStringToFile(file, data);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Replaces every occurrence of target in the file's text.
     */
    public static void replaceFileContent(File file, String target, String replacement) throws IOException {
        writeStringToFile(file, readFileToString(file).replace(target, replacement));
    }
}
