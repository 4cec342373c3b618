package net.fennora.sytaren.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import net.fennora.sytaren.PermissionRequestActivity;
import net.fennora.sytaren.common.base.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Permissions are asked for one request at a time on PermissionRequestActivity; each listener
 * hears whether its permissions were granted, and a granted one answers without asking.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionCheckTest {

    @Test
    public void requestsAreAskedOneAfterTheOther() {
        Application app = MainApplication.getInstance();
        List<String> answers = new ArrayList<>();
        PermissionCheck.startCheckPermission(PermissionCheck.TYPE_CAMERA, ok -> answers.add("camera " + ok));
        PermissionCheck.startCheckPermission(PermissionCheck.TYPE_RECORD_AUDIO, ok -> answers.add("mic " + ok));
        shadowOf(Looper.getMainLooper()).idle();

        Intent first = shadowOf(app).getNextStartedActivity();
        assertNotNull(first);
        assertNull(shadowOf(app).getNextStartedActivity());
        PermissionRequestActivity activity = Robolectric.buildActivity(PermissionRequestActivity.class, first).setup().get();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("camera true"), answers);
        assertTrue(activity.isFinishing());

        Intent second = shadowOf(app).getNextStartedActivity();
        assertNotNull(second);
        PermissionRequestActivity next = Robolectric.buildActivity(PermissionRequestActivity.class, second).setup().get();
        next.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("camera true", "mic false"), answers);

        PermissionCheck.startCheckPermission(PermissionCheck.TYPE_CAMERA, ok -> answers.add("again " + ok));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("again true", answers.get(2));
        Intent started;
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            assertNotEquals(PermissionRequestActivity.class.getName(), started.getComponent() == null ? null
                    : started.getComponent().getClassName());
        }
    }
}
