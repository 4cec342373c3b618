package com.dalleto.superapp.commom.web.config;

import android.content.Context;

import java.io.File;

/**
 * Settings of the app's web pages: where their databases and location data are kept.
 */
public class AgentWebConfig {

    private static final String CACHE_DIR = "agentweb-cache";

    private AgentWebConfig() {
    }

    /** A folder in the app's cache, made when missing. */
    public static String getCachePath(Context context) {
        File dir = new File(context.getCacheDir(), CACHE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
