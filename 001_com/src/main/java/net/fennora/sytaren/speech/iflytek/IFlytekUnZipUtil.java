package net.fennora.sytaren.speech.iflytek;

import java.io.File;

import net.fennora.sytaren.common.base.MainApplication;

/**
 * Where the iFlytek engine keeps its working files ("Active"): the wake-word thresholds the user
 * set, shared from the debug pages with the logs.
 */
public class IFlytekUnZipUtil {

    private IFlytekUnZipUtil() {
    }

    public static File getActiveDir() {
        File dir = new File(MainApplication.getInstance().getFilesDir(), "iflytek/Active");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IllegalStateException("can't create " + dir);
        }
        return dir;
    }
}
