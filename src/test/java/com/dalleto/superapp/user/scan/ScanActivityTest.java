package com.dalleto.superapp.user.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.android.phone.scancode.export.adapter.MPScan;
import com.dalleto.superapp.user.Backend;
import com.dalleto.superapp.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Scanning the car screen's code starts the scanner, and the code it reads is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dalleto.superapp.user.sandbox")
public class ScanActivityTest {

    /** The text a toast shows in its own view. */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = text(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    @Test
    public void readCodeIsShown() throws Exception {
        Backend.start().signIn();
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        Backend.tap(scan.findViewById(R.id.btn_scan));

        Activity scanner = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue("no scan was started", MPScan.deliver(scanner, "car-login:8842"));
        assertTrue(Backend.waitFor(() -> ShadowToast.getLatestToast() != null));
        assertEquals("car-login:8842", text(ShadowToast.getLatestToast().getView()));
        assertTrue(scanner.isFinishing());
    }
}
