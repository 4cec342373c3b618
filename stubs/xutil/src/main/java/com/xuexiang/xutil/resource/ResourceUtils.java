// Stand-in for XUtil: reads a text file from the application's assets, done by utilcode.
package com.xuexiang.xutil.resource;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static String readStringFromAssert(String fileName) {
        return com.blankj.utilcode.util.ResourceUtils.readAssets2String(fileName);
    }
}
