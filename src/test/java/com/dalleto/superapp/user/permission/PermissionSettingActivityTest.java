package com.dalleto.superapp.user.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.dalleto.superapp.user.Backend;
import com.dalleto.superapp.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The permission screen tells each group granted or not, and a row leads to the app's system
 * settings, where the user changes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dalleto.superapp.user.sandbox")
public class PermissionSettingActivityTest {

    private static String state(PermissionSettingActivity screen, int id) {
        return screen.<TextView>findViewById(id).getText().toString();
    }

    @Test
    public void statesAreShownAndARowLeadsToTheSystemSettings() throws Exception {
        Backend.start().signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionSettingActivity screen = Robolectric.buildActivity(PermissionSettingActivity.class).setup().get();

        assertEquals("已授权", state(screen, R.id.camera_permission_tv));
        assertEquals("未授权", state(screen, R.id.location_permission_tv));

        Backend.tap(screen.findViewById(R.id.location_permission_layout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("位置权限", ((TextView) dialog.findViewById(R.id.permission_title_tv)).getText().toString());
        Backend.tap(dialog.findViewById(R.id.set_or_save_tv));
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + screen.getPackageName(), settings.getDataString());
    }
}
