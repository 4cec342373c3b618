package com.quarero.newRetail.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTask;
import com.quarero.newRetail.Backend;
import com.quarero.newRetail.R;
import com.quarero.newRetail.dialog.UpgradeDialog;
import com.quarero.newRetail.network.download.DownloadService;
import com.quarero.newRetail.utils.CacheUtils;
import com.quarero.newRetail.utils.SPVersion;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The second app's self-upgrade: the offer on the home screen, and the clean-up after installing. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    @Test
    public void anOfferedUpgradeIsDownloadedWhenTheUserAgrees() {
        backend.on("/deviceVersionRecord/searchDeviceVersionRecordOne",
                "{\"code\":0,\"data\":{\"orUpdate\":\"1\",\"versionNumber\":\"1.1\",\"description\":\"新版本\"}}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.tv_ok).performClick();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        assertEquals("1.1", SPVersion.getTargetVersionName());
        assertTrue(SPVersion.getHasUpgradle());
    }

    @Test
    public void anOfferOpenWhenTheScreenTurnsClosesInsteadOfCrashing() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        new UpgradeDialog.Builder(host.get()).setMessage("新版本").show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void aDownloadThatFailsPartwayTakesItsProgressNotificationAway() throws Exception {
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        Constructor<DownloadEntity> entity = DownloadEntity.class.getDeclaredConstructor(String.class, String.class);
        Constructor<DownloadTask> task = DownloadTask.class.getDeclaredConstructor(DownloadEntity.class);
        entity.setAccessible(true);
        task.setAccessible(true);
        DownloadTask download = task.newInstance(entity.newInstance("https://app-store.example/appstore/app_pk.apk", "app_pk.apk"));
        service.onTaskRunning(download);
        service.onTaskFail(download);
        NotificationManager notifications = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void afterInstallingTheTargetVersionTheResultIsReportedAndTheDownloadDeleted() throws Exception {
        backend.on("/deviceVersionRecord/updateDeviceVersionRecord", "{\"code\":0}");
        SPVersion.putHasUpgradle(true);
        SPVersion.saveDownApkFlag(true);
        SPVersion.saveTargetVersionName("1.0"); // the version this build declares
        File apk = new File(CacheUtils.getDownloadCache(), "jacSuper_v1.0.apk");
        assertTrue(apk.getParentFile().isDirectory() || apk.getParentFile().mkdirs());
        assertTrue(apk.createNewFile());

        Robolectric.buildActivity(MainActivity.class).setup();
        Backend.await(() -> backend.request("/deviceVersionRecord/updateDeviceVersionRecord") != null);
        assertTrue(backend.request("/updateDeviceVersionRecord").getBody().readUtf8().contains("\"versionNumber\":\"1.0\""));
        assertFalse(apk.exists());
        assertFalse(SPVersion.getHasUpgradle());
    }

    @Test
    public void aPostponedUpgradeIsFollowedByTheLiveEventPopup() throws Exception {
        backend.on("/deviceVersionRecord/searchDeviceVersionRecordOne",
                        "{\"code\":0,\"data\":{\"orUpdate\":\"1\",\"versionNumber\":\"1.1\",\"description\":\"新版本\"}}")
                .on("/activity/activityShow", "{\"status\":1,\"data\":[{\"activityId\":7,\"imgUrl\":\"" + backend.server.url("/live.png") + "\"}]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.tv_cancel).performClick();
        assertEquals("1.1", SPVersion.getIgnoreVersion());

        Backend.await(() -> backend.request("/activity/activityShow") != null);
        Backend.await(() -> ShadowDialog.getLatestDialog() != offer && ShadowDialog.getLatestDialog().isShowing()); // 2.5 s later
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_icon).performClick();
        Field web = MainActivity.class.getDeclaredField("mWebView");
        web.setAccessible(true);
        assertEquals("javascript:goActivityDetail(7)", shadowOf((WebView) web.get(activity)).getLastEvaluatedJavascript());
    }

    @Test
    public void anIgnoredUpgradeIsFollowedByTheLiveEventAtStart() {
        SPVersion.putIgnoreVersion("1.1");
        backend.on("/deviceVersionRecord/searchDeviceVersionRecordOne",
                        "{\"code\":0,\"data\":{\"orUpdate\":\"1\",\"versionNumber\":\"1.1\",\"description\":\"新版本\"}}")
                .on("/activity/activityShow", "{\"status\":1,\"data\":[]}");
        Robolectric.buildActivity(MainActivity.class).setup();
        Backend.await(() -> backend.request("/activity/activityShow") != null);
    }
}
