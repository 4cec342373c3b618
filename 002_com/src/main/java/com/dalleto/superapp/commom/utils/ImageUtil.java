package com.dalleto.superapp.commom.utils;

import android.util.Base64;

import com.blankj.utilcode.util.FileIOUtils;

/**
 * Picture files handed to web pages as Base64.
 */
public class ImageUtil {

    private ImageUtil() {
    }

    /** The file's bytes in Base64 (no line breaks), or "" when it cannot be read. */
    public static String imageToBase64(String path) {
        byte[] bytes = FileIOUtils.readFile2BytesByStream(path);
        return bytes == null ? "" : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
