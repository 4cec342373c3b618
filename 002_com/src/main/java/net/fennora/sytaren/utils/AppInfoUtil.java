package net.fennora.sytaren.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import net.fennora.sytaren.util.AppInfoUtil2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Facts about this app and the phone: the app's name, the phone model and its memory.
 */
public class AppInfoUtil {

    private AppInfoUtil() {
    }

    public static String getSelfAppName(Context context) {
        return AppInfoUtil2.getAppName(context);
    }

    public static JSONObject getPhoneInfo() {
        JSONObject info = new JSONObject();
        try {
            info.put("brand", Build.BRAND);
            info.put("model", Build.MODEL);
            info.put("sdk", Build.VERSION.SDK_INT);
            info.put("release", Build.VERSION.RELEASE);
        } catch (JSONException ignored) {
            // only plain values are put
        }
        return info;
    }

    /**
     * The phone's total memory in kilobytes (MemTotal of /proc/meminfo), or 0 when unknown.
     */
    public static long getTotalRam() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    return Long.parseLong(line.replaceAll("\\D+", ""));
                }
            }
        } catch (IOException | NumberFormatException e) {
            L.w("AppInfoUtil", "getTotalRam: " + e);
        }
        return 0;
    }

    public static String getAvailRamStr(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        if (am != null) {
            am.getMemoryInfo(memoryInfo);
        }
        return Formatter.formatFileSize(context, memoryInfo.availMem);
    }
}
