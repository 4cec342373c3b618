package com.quarero.app.common.utils.webview;

import android.content.Context;

import java.io.File;

/**
 * Where web pages keep their cache.
 */
public final class AgentWebConfig {

    private static final String CACHE_DIR = "agentweb-cache";

    private AgentWebConfig() {
    }

    public static String getCachePath(Context context) {
        File dir = new File(context.getCacheDir(), CACHE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
