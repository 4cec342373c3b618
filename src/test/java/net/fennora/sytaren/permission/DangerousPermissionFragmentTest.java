package net.fennora.sytaren.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import net.fennora.sytaren.PermissionRequestActivity;
import net.fennora.sytaren.bridge.ActivityBridge;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.im.fragment.DangerShadeActionCallback;
import net.fennora.sytaren.utils.DangerPermissionCheckHelper;
import net.fennora.sytaren.view.DangerousPermissionView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone page of the link's runtime permissions: a grant button per missing one asks for it;
 * once all are granted the car page that sent the driver hears it and the page closes.
 */
@RunWith(RobolectricTestRunner.class)
public class DangerousPermissionFragmentTest {

    @After
    public void tearDown() {
        ActivityBridge.getImpl().release();
    }

    private static int grantButtons(DangerousPermissionFragment fragment) {
        LinearLayout rows = (LinearLayout) ((DangerousPermissionView) fragment.getView()).getChildAt(0);
        return rows.getChildCount() - 1;
    }

    @Test
    public void grantingAllClosesThePageAndTellsTheCar() {
        Application app = MainApplication.getInstance();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        ActivityBridge.getImpl().setFragmentActivity(activity, android.R.id.content);
        List<Boolean> back = new ArrayList<>();
        DangerousPermissionFragment fragment = new DangerousPermissionFragment();
        fragment.setShadeAction(new DangerShadeActionCallback() {
            @Override
            public void onExecute(Bundle bundle) {
            }

            @Override
            public void onBack(boolean permissionSuccess) {
                back.add(permissionSuccess);
            }
        });
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, fragment.getSelfTag())
                .addToBackStack(fragment.getSelfTag()).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals(3, grantButtons(fragment));
        assertFalse(DangerPermissionCheckHelper.isFirstRequest());

        LinearLayout rows = (LinearLayout) ((DangerousPermissionView) fragment.getView()).getChildAt(0);
        ((Button) ((LinearLayout) rows.getChildAt(2)).getChildAt(1)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent ask = shadowOf(app).getNextStartedActivity();
        PermissionRequestActivity request = Robolectric.buildActivity(PermissionRequestActivity.class, ask).setup().get();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        request.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, grantButtons(fragment));
        assertTrue(back.isEmpty());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), back);
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(DangerPermissionCheckHelper.isAllPermissionSuccess());
    }
}
