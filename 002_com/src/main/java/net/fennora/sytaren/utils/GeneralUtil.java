package net.fennora.sytaren.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.EditText;

import com.bumptech.glide.Glide;

import java.lang.reflect.Method;

import net.fennora.sytaren.common.R;
import net.fennora.sytaren.common.utils.CToast;

/**
 * Small helpers: system properties, coordinates, the network check with its toast, Glide memory
 * and the cursor of an EditText.
 */
public class GeneralUtil {

    private GeneralUtil() {
    }

    /**
     * The value of a system property, or def when it is not set or cannot be read.
     */
    public static String getSystemProperty(String key, String def) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method get = cls.getMethod("get", String.class, String.class);
            Object value = get.invoke(null, key, def);
            return value == null ? def : value.toString();
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * True for a real position: within range and not 0,0.
     */
    public static boolean isCoordinateValid(double latitude, double longitude) {
        return latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180
                && !(latitude == 0 && longitude == 0);
    }

    /**
     * True when online; else tells the user so and returns false.
     */
    public static boolean isNetworkConnectToast(Context context) {
        if (NetUtils.isOpenNetWork(context)) {
            return true;
        }
        CToast.show(R.string.network_not_available);
        return false;
    }

    public static void onClearGlideMemory(Context context) {
        if (context != null) {
            Glide.get(context).clearMemory();
        }
    }

    public static void setEditTextCursorDrawable(EditText editText, Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && drawable != null) {
            editText.setTextCursorDrawable(drawable);
        }
    }
}
