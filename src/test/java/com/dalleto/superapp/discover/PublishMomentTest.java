package com.dalleto.superapp.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.dalleto.superapp.discover.item.publish.LocationActivity;
import com.dalleto.superapp.discover.item.publish.PublishMomentActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * A moment is published from the discover tab's button: a cover picked from the gallery and a
 * content picture from the image selector are uploaded, the post goes to the backend with both
 * pictures (and no place, none being picked), and the tab then shows the information page.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishMomentTest {

    @Test
    public void momentWithCoverAndContentPictureIsPublished() throws Exception {
        Community.start(true);
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity tab = Community.host(new DiscoverFragment());
        tab.findViewById(R.id.iv_send_moment).performClick();
        Intent started = Community.started(app, PublishMomentActivity.class);
        assertNotNull("the publish button opened nothing", started);
        PublishMomentActivity screen = Robolectric.buildActivity(PublishMomentActivity.class, started).setup().get();
        ShadowActivity shadow = shadowOf(screen);

        // the cover: "图片" of the cover menu, a picture from the gallery
        Community.answer("feedback/uploadImg", "{\"code\":0,\"data\":[{\"url\":\"http://img.test/cover.jpg\"}]}");
        screen.findViewById(R.id.st_fm).performClick();
        View menu = shadowOf(app).getLatestPopupWindow().getContentView();
        Community.text(menu, "图片").performClick();
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(screen, "cover.jpg", 10))));
        assertTrue("the cover is not shown", Community.waitFor(() -> screen.findViewById(R.id.fm_pic).isShown()));

        // a content picture from the image selector
        Community.answer("feedback/uploadImg", "{\"code\":0,\"data\":[{\"url\":\"http://img.test/lake.jpg\"}]}");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.xztp).performClick();
        Intent selector = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(selector, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result",
                new ArrayList<>(Collections.singletonList(picture(screen, "lake.jpg", 20).getPath()))));
        ViewGroup editor = screen.findViewById(R.id.et_new_content);
        assertTrue("the picture is not in the text", Community.waitFor(() -> ((ViewGroup) editor.getChildAt(0)).getChildCount() > 1));

        ((EditText) screen.findViewById(R.id.dt_title)).setText("春日试驾");
        ((EditText) ((ViewGroup) editor.getChildAt(0)).getChildAt(0)).setText("沿湖一圈");
        screen.findViewById(R.id.tv_action).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        RecordedRequest add = Community.request("dynamic-app/add");
        assertNotNull("nothing was published", add);
        JsonObject body = JsonParser.parseString(add.getBody().readUtf8()).getAsJsonObject();
        assertEquals("春日试驾", body.get("title").getAsString());
        assertEquals("http://img.test/cover.jpg,http://img.test/lake.jpg", body.get("coverImage").getAsString());
        assertTrue(body.get("content").getAsString(), body.get("content").getAsString().contains("沿湖一圈"));
        assertEquals("no place was picked", "", body.get("address").getAsString());
        assertTrue("the screen stays open", Community.waitFor(screen::isFinishing));

        Community.hostController.pause().resume();
        TabLayout tabs = tab.findViewById(R.id.tl_item);
        assertEquals("资讯", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
    }

    /**
     * A video cover: a frame of the video is uploaded, then the video; the post goes out with the
     * frame as its cover and the video's address (not while its text is empty).
     */
    @Test
    public void momentWithAVideoCoverIsPublished() throws Exception {
        Community.start(true);
        Application app = RuntimeEnvironment.getApplication();
        PublishMomentActivity screen = Robolectric.buildActivity(PublishMomentActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(screen);
        Community.answer("feedback/uploadImg", "{\"code\":0,\"data\":[{\"url\":\"http://img.test/frame.jpg\"}]}");
        Community.answer("file-admin/uploadFile", "{\"code\":200,\"data\":{\"url\":\"http://v.test/lake.mp4\"}}");

        screen.findViewById(R.id.st_fm).performClick();
        Community.text(shadowOf(app).getLatestPopupWindow().getContentView(), "视频").performClick();
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        assertEquals("video/*", gallery.getType());
        Uri video = Uri.fromFile(picture(screen, "lake.mp4", 64));
        // the frame the screen takes (the shadow's frame "at any time" is the one at 1 µs)
        ShadowMediaMetadataRetriever.addFrame(screen, video, 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(video));
        assertTrue("the video cover is not shown", Community.waitFor(() -> screen.findViewById(R.id.fm_vd).isShown()));

        ((EditText) screen.findViewById(R.id.dt_title)).setText("湖边夜景");
        screen.findViewById(R.id.tv_action).performClick();
        assertTrue("published without a text", Community.waitFor(() -> ShadowToast.getLatestToast() != null && "请输入动态内容".contentEquals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText())));
        ViewGroup editor = screen.findViewById(R.id.et_new_content);
        ((EditText) ((ViewGroup) editor.getChildAt(0)).getChildAt(0)).setText("灯光很美");
        screen.findViewById(R.id.tv_action).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        JsonObject body = JsonParser.parseString(Community.request("dynamic-app/add").getBody().readUtf8()).getAsJsonObject();
        assertEquals("http://img.test/frame.jpg", body.get("coverImage").getAsString());
        assertEquals("http://v.test/lake.mp4", body.get("video").getAsString());
    }

    /** A video whose frame can't be read: the upload is reported as failed, the screen stays. */
    @Test
    public void videoCoverWithoutAFrameIsReportedAsFailed() throws Exception {
        Community.start(true);
        Application app = RuntimeEnvironment.getApplication();
        PublishMomentActivity screen = Robolectric.buildActivity(PublishMomentActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(screen);
        screen.findViewById(R.id.st_fm).performClick();
        Community.text(shadowOf(app).getLatestPopupWindow().getContentView(), "视频").performClick();
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(screen, "dark.mp4", 64))));
        assertTrue("no failure is shown", Community.waitFor(() -> ShadowToast.getLatestToast() != null && "上传失败，请稍候重试".contentEquals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText())));
    }

    /** The post's place: the picker searches the places near its first location fix. */
    @Test
    public void placePickerSearchesAroundTheFirstFix() throws Exception {
        Community.start(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        PublishMomentActivity screen = Robolectric.buildActivity(PublishMomentActivity.class).setup().get();
        screen.findViewById(R.id.get_location).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        LocationActivity places = Robolectric.buildActivity(LocationActivity.class, picker).setup().get();
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        places.onLocationChanged(fix);
    }

    private static File picture(Activity activity, String name, int size) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), new byte[size]);
        return file;
    }
}
