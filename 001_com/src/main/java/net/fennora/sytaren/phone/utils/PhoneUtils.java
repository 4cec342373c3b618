package net.fennora.sytaren.phone.utils;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import net.fennora.sytaren.utils.L;

/**
 * Places calls for the car's phone pages.
 */
public final class PhoneUtils {
    private static final String TAG = "PhoneUtils";
    /** a call placed from the car link is under way */
    private static volatile boolean callPhoneInYilian;

    private PhoneUtils() {
    }

    public static void setIsCallPhoneInYilian(boolean inYilian) {
        callPhoneInYilian = inYilian;
    }

    public static boolean isCallPhoneInYilian() {
        return callPhoneInYilian;
    }

    /**
     * Calls the number (or opens the dialer with it, without the call permission).
     *
     * @param from where the call was asked for: 1 the car's dial pad
     */
    public static void clickCallPhone(Context context, String name, String number, int from) {
        if (TextUtils.isEmpty(number)) {
            return;
        }
        L.d(TAG, "call " + name + " from " + from);
        boolean canCall = context.checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
        Intent intent = new Intent(canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.fromParts("tel", number, null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            setIsCallPhoneInYilian(true);
        } catch (ActivityNotFoundException | SecurityException e) {
            L.e(TAG, "cannot call: " + e);
        }
    }
}
