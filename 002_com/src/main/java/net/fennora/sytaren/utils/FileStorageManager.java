package net.fennora.sytaren.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.common.base.MainApplication;

/**
 * The module's folders in the app's external files (logs, downloads) and zipping a folder to
 * share it.
 */
public class FileStorageManager {

    private FileStorageManager() {
    }

    /** Gets the result of an asynchronous file job. */
    public interface ZipRunnable<T> {
        void run(T obj);
    }

    public static File getLogDir() {
        return dir("log");
    }

    public static File getDownloadDir() {
        return dir("download");
    }

    private static File dir(String name) {
        MainApplication app = MainApplication.getInstance();
        File root = app.getExternalFilesDir(null);
        File dir = new File(root != null ? root : app.getFilesDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Zips dir into a file named zipName in the cache on a pool thread; result gets the zip, or
     * null when it failed.
     */
    public static void zipDir(File dir, String zipName, ZipRunnable<File> result) {
        CBThreadPoolExecutor.getThreadPoolExecutor().execute(() -> {
            File zip = new File(MainApplication.getInstance().getCacheDir(), zipName);
            try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
                add(out, dir, dir.getName());
            } catch (IOException e) {
                L.e("FileStorageManager", e);
                zip = null;
            }
            result.run(zip);
        });
    }

    private static void add(ZipOutputStream out, File file, String path) throws IOException {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    add(out, child, path + "/" + child.getName());
                }
            }
            return;
        }
        out.putNextEntry(new ZipEntry(path));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        out.closeEntry();
    }
}
