package net.fennora.sytaren.common.base.mirror;

import android.content.Context;
import android.widget.Toast;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.common.base.MainApplication;

/**
 * A toast for the driver: on the car screen while it is up, else on the phone.
 */
public class MToast {

    private static final int SHORT = 2000;

    private MToast() {
    }

    public static void show(int resId) {
        show(MainApplication.getInstance().getString(resId));
    }

    public static void show(CharSequence text) {
        show(MainApplication.getInstance(), text, SHORT);
    }

    public static void show(Context context, int resId) {
        show(context, context.getString(resId), SHORT);
    }

    public static void show(Context context, CharSequence text) {
        show(context, text, SHORT);
    }

    public static void show(Context context, int resId, int duration) {
        show(context, context.getString(resId), duration);
    }

    public static void show(Context context, CharSequence text, int duration) {
        CBThreadPoolExecutor.runOnMainThread(() -> {
            ToastContainer car = DialogFactory.getCarToastContainer();
            if (car != null) {
                car.show(text, duration);
            } else {
                Toast.makeText(MainApplication.getInstance(), text,
                        duration > SHORT ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** On the virtual map's screen when it shows, else as show. */
    public static void showOnVirtualMap(int resId) {
        showOnVirtualMap(MainApplication.getInstance().getString(resId));
    }

    public static void showOnVirtualMap(CharSequence text) {
        CBThreadPoolExecutor.runOnMainThread(() -> {
            ToastContainer map = DialogFactory.getMapToastContainer();
            if (map != null) {
                map.show(text, SHORT);
            } else {
                show(text);
            }
        });
    }
}
