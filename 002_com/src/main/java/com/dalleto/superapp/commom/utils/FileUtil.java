package com.dalleto.superapp.commom.utils;

import android.util.Base64;

import com.dalleto.superapp.commom.base.BaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Pictures that web pages hand over as Base64.
 */
public class FileUtil {

    private FileUtil() {
    }

    /**
     * Writes the Base64 picture (a "data:...;base64," prefix is dropped) to dir, or to the app's
     * picture folder when dir is empty, as &lt;timestamp&gt;.jpg; returns the file's path.
     */
    public static String decoderBase64File(String base64, String dir, int timestamp) throws IOException {
        String data = base64.contains(",") ? base64.substring(base64.indexOf(',') + 1) : base64;
        File folder = dir == null || dir.isEmpty()
                ? BaseApp.getAppContext().getExternalFilesDir("Pictures") : new File(dir);
        if (folder != null && !folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        File file = new File(folder, timestamp + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(data, Base64.DEFAULT));
        }
        return file.getAbsolutePath();
    }
}
