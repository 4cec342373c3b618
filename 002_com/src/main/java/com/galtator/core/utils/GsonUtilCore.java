package com.galtator.core.utils;

import com.galtator.utils.FileUtils;
import com.galtator.utils.GsonUtils;

import java.io.File;

/**
 * JSON files of the engine.
 */
public final class GsonUtilCore {

    private GsonUtilCore() {
    }

    /**
     * The file's JSON as an object, or null when it is missing or malformed.
     */
    public static <T> T fromJson(File file, Class<T> clazz) {
        return GsonUtils.toObject(FileUtils.readFileString(file), clazz);
    }
}
