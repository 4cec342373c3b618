package com.dalleto.superapp.ec.inner;

import android.net.Uri;
import android.os.Build;
import android.telecom.Call;
import android.telecom.CallScreeningService;

import net.fennora.sytaren.common.utils.PhoneListenerUtils;
import net.fennora.sytaren.utils.L;

/**
 * 通过来电筛选服务获取通话号码
 */
public class MyCallScreeningService extends CallScreeningService {
    private static final String TAG = "MyCallScreeningService";
    @Override
    public void onScreenCall(Call.Details callDetails) {
        L.d(TAG, "onScreenCall() callDetails:" + callDetails);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Runs only on Android 12 or later, and only for new or ringing calls. The number is
            // the scheme-specific part of the handle, so tel:12345 gives 12345.
            if (callDetails.getState() == Call.STATE_RINGING || callDetails.getState() == Call.STATE_NEW) {
                Uri uri = callDetails.getHandle();
                if (uri != null) {
                    String phone = uri.getSchemeSpecificPart();
                    PhoneListenerUtils.getInstance(getApplicationContext()).setPhoneNumber(phone);
                }
            }
        }
    }
}
