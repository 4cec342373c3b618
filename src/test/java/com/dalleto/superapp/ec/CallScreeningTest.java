package com.dalleto.superapp.ec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.net.Uri;
import android.telecom.Call;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import com.dalleto.superapp.ec.inner.MyCallScreeningService;

import net.fennora.sytaren.common.inter.IPhoneListener;
import net.fennora.sytaren.common.utils.PhoneListenerUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Android 12 and later hide the number of a ringing call from the phone-state listener; the
 * call-screening service hands it on, so the projection's phone page still learns who calls.
 */
@RunWith(RobolectricTestRunner.class)
public class CallScreeningTest {

    @Test
    public void screenedNumberReachesTheRingingListener() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        List<String> ringing = new ArrayList<>();
        PhoneListenerUtils phone = PhoneListenerUtils.getInstance(app);
        phone.addPhoneListener(new IPhoneListener() {
            @Override
            public void onPhoneRinging(String number) {
                ringing.add(number);
            }

            @Override
            public void onPhoneAnswer(String number) {
            }

            @Override
            public void onPhoneEnd() {
            }
        });
        phone.startListen();

        Call.Details call = new Call.Details(Call.STATE_RINGING, "1", Uri.parse("tel:0551123456"),
                TelecomManager.PRESENTATION_ALLOWED, null, 0, null, 0, 0, null, 0L, null, 0, null, null, null,
                0L, null, Call.Details.DIRECTION_INCOMING, 0, null);
        Robolectric.buildService(MyCallScreeningService.class).create().get().onScreenCall(call);
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING, "");

        assertEquals(List.of("0551123456"), ringing);
    }

    @Test
    public void withheldNumberIsScreenedWithoutCrash() {
        Call.Details call = new Call.Details(Call.STATE_RINGING, "2", null,
                TelecomManager.PRESENTATION_RESTRICTED, null, 0, null, 0, 0, null, 0L, null, 0, null, null, null,
                0L, null, Call.Details.DIRECTION_INCOMING, 0, null);
        Robolectric.buildService(MyCallScreeningService.class).create().get().onScreenCall(call);
    }
}
