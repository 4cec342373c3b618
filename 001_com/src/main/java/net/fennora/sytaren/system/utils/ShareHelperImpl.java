package net.fennora.sytaren.system.utils;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;

import net.fennora.sytaren.utils.L;

/**
 * Sharing a text from the car-link screens to another app of the phone (the system's share
 * sheet). The main screen drops what it shares when it goes (onDestroy).
 */
public class ShareHelperImpl {
    private static final ShareHelperImpl INSTANCE = new ShareHelperImpl();
    private WeakReference<Activity> sharing = new WeakReference<>(null);

    public static ShareHelperImpl getInstance() {
        return INSTANCE;
    }

    public synchronized void shareText(Activity activity, String title, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        try {
            activity.startActivity(Intent.createChooser(send, title));
            sharing = new WeakReference<>(activity);
        } catch (RuntimeException e) {
            L.e("ShareHelperImpl", "shareText: " + e);
        }
    }

    public synchronized void onDestroy() {
        sharing = new WeakReference<>(null);
    }
}
