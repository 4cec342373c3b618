package com.galtator.exsocket.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;

import java.lang.reflect.Method;

/**
 * Package installer access for a user of the ROM.
 */
public final class PackageInstallerUtils {

    private PackageInstallerUtils() {
    }

    /**
     * The installer of the package manager, or null when there is none.
     */
    public static PackageInstaller getPackageInstaller(PackageManager packageManager, Context context, int userId) {
        try {
            return packageManager.getPackageInstaller();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The package's info for the user through the hidden getApplicationInfoAsUser, else for the
     * calling user; null when the package is not installed.
     */
    public static ApplicationInfo getApplicationInfoAsUser(PackageManager packageManager, String packageName,
                                                           int flags, int userId) {
        try {
            Method method = PackageManager.class.getMethod("getApplicationInfoAsUser", String.class, int.class, int.class);
            return (ApplicationInfo) method.invoke(packageManager, packageName, flags, userId);
        } catch (ReflectiveOperationException | RuntimeException e) {
            try {
                return packageManager.getApplicationInfo(packageName, flags);
            } catch (PackageManager.NameNotFoundException notFound) {
                return null;
            }
        }
    }
}
