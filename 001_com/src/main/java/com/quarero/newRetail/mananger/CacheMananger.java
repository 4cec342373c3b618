package com.quarero.newRetail.mananger;

import com.quarero.newRetail.application.TimaApplication;
import com.quarero.newRetail.utils.GsonUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Keeps an object as JSON in a file of the app's files folder, and reads the text back.
 */
public final class CacheMananger {

    private CacheMananger() {
    }

    private static File file(String name) {
        return new File(TimaApplication.getInstance().getFilesDir(), name);
    }

    public static void saveData(Object data, String name) {
        try (FileOutputStream out = new FileOutputStream(file(name))) {
            out.write(GsonUtil.toJson(data).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The stored text, or "" when there is none. */
    public static String getData(String name) {
        File file = file(name);
        if (!file.isFile()) {
            return "";
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
