package com.dalleto.superapp.commom.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.network.TestBackend;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.web.WebActivity;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.home.temp.TempActivity;
import com.dalleto.superapp.vehicle.photos.VehicleCarPhotosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Operation content (banners, feeds, pushes) opens by its redirect type: before consent it first
 * asks for it; a news item opens its H5 detail; a model's picture link opens the photo page of the
 * model its type code names.
 */
@RunWith(RobolectricTestRunner.class)
public class H5PathTest {

    @Test
    public void contentAsksForConsentFirstThenOpensItsPage() throws Exception {
        TestBackend.answerByPath();
        SPUtil.putNoClearBoolean("APP_PRIVACY_AGREED", false);
        Activity screen = Robolectric.buildActivity(TempActivity.class).setup().get();

        Util.goH5Path(0, "42", screen);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("opened before consent", shadowOf(screen).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("使用该功能您需要先同意协议", ((TextView) dialog.findViewById(R.id.title_tv)).getText().toString());
        dialog.findViewById(R.id.confirm_tv).performClick();

        assertTrue(Config.getPrivacyAgreed());
        Intent news = TestBackend.nextStarted();
        assertNotNull("agreeing opened nothing", news);
        assertEquals(WebActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(Config.getM116H5BaseUrl() + "/pages/information/detail?id=42", news.getStringExtra("WEB_URL"));

        Util.goH5Path(1, "IOS&&Android&&imageView?type=11&name=RF8", screen);
        Intent photos = TestBackend.nextStarted();
        assertNotNull(photos);
        assertEquals(VehicleCarPhotosActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals("RF8ZLB", photos.getStringExtra("VEHICLE_MODEL_CODE"));
        assertEquals("RF8", photos.getStringExtra("VEHICLE_MODEL_NAME"));
    }
}
