package com.dalleto.superapp.ec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.dalleto.superapp.easy_connect.R;
import com.dalleto.superapp.ec.inner.AlraRenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/**
 * The phone-to-car entry: on the first visit it explains the permissions, and its start button
 * begins the permission requests (location first) and is remembered.
 */
@RunWith(RobolectricTestRunner.class)
public class AlraRenActivityTest {

    @Test
    public void guideStartBeginsWithTheLocationPermission() {
        AlraRenActivity entry = Robolectric.buildActivity(AlraRenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View start = entry.findViewById(R.id.bt_start);
        assertNotNull("no permission guide", start);

        start.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.PermissionsRequest request = shadowOf(entry).getLastRequestedPermission();
        assertNotNull("no permission asked", request);
        assertTrue(Arrays.toString(request.requestedPermissions),
                Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        assertEquals(true, entry.getSharedPreferences("preferences", Context.MODE_PRIVATE).getBoolean("GUIDE_SHOWED", false));
    }
}
