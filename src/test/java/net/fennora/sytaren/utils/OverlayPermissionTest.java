package net.fennora.sytaren.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import net.fennora.sytaren.PermissionRequestActivity;
import net.fennora.sytaren.common.base.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Putting the phone screen on the car needs drawing over other apps: the driver is sent to its
 * system page and the request is answered by what was granted there when the driver comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class OverlayPermissionTest {

    @Test
    public void theOverlayIsAskedOnItsSettingsPage() {
        Application app = MainApplication.getInstance();
        Intent settings = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + app.getPackageName()));
        ResolveInfo page = new ResolveInfo();
        page.activityInfo = new ActivityInfo();
        page.activityInfo.packageName = "com.android.settings";
        page.activityInfo.name = "OverlaySettings";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(settings, page);
        ShadowSettings.setCanDrawOverlays(false);

        List<Boolean> answers = new ArrayList<>();
        DialogTips tips = new DialogTips();
        tips.setShowPostNotificationBar(false);
        PermissionCheck.checkFennoRaPermissions(tips, answers::add);
        shadowOf(Looper.getMainLooper()).idle();
        PermissionRequestActivity request = Robolectric.buildActivity(PermissionRequestActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        Intent opened = shadowOf(request).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, opened.getAction());

        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(request).receiveResult(opened, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), answers);
    }
}
