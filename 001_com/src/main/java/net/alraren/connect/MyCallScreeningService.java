/*
 * Screens calls to record the caller's number. On Android S (API 31) and later, for calls in the
 * ringing or new state that carry a handle, it stores the handle URI's scheme-specific part in the
 * shared PhoneListenerUtils instance.
 */
package net.alraren.connect;

import android.os.Build;
import android.telecom.Call;
import android.telecom.CallScreeningService;

import net.fennora.sytaren.common.utils.PhoneListenerUtils;
import net.fennora.sytaren.utils.L;

public class MyCallScreeningService extends CallScreeningService {

    private static final String TAG = "MyCallScreeningService";

    @Override
    public void onScreenCall(Call.Details callDetails) {
        L.d(TAG, "onScreenCall() callDetails:" + callDetails);
        // On lower versions, in other states, or when there is no handle, the stored number is
        // left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (callDetails.getState() == Call.STATE_RINGING || callDetails.getState() == Call.STATE_NEW) {
                if (callDetails.getHandle() != null) {
                    String phoneNumber = callDetails.getHandle().getSchemeSpecificPart();
                    PhoneListenerUtils.getInstance(getApplicationContext()).setPhoneNumber(phoneNumber);
                }
            }
        }
    }

}
