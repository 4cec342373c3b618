package com.dalleto.superapp.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalleto.superapp.commom.route.RoutePath;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.discover.item.publish.PublishQuestionActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * A question is published from its screen (reached by its route): the backend gets its text, the
 * screen closes, and the discover tab then shows the question page. A photo or a video picked
 * from the gallery is uploaded and its address sent with the question.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishQuestionTest {

    @Test
    public void publishedQuestionReachesTheBackendAndTheQuestionPageIsShown() throws Exception {
        Community.start(true);
        Application app = RuntimeEnvironment.getApplication();
        RouteUtil.navigate(RoutePath.DISCOVER_PUBLISH_QUESTION_ACTIVITY);
        Intent started = Community.started(app, PublishQuestionActivity.class);
        assertNotNull("the route started nothing", started);
        PublishQuestionActivity screen = Robolectric.buildActivity(PublishQuestionActivity.class, started).setup().get();

        ((EditText) screen.findViewById(R.id.et_content)).setText("冬天续航怎么样？");
        screen.findViewById(R.id.tv_action).performClick();

        RecordedRequest request = Community.request("interlocution-app/add");
        assertNotNull("no question was sent", request);
        JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals("冬天续航怎么样？", body.get("title").getAsString());
        assertTrue("the screen stays open", Community.waitFor(screen::isFinishing));

        TabLayout tabs = Community.host(new DiscoverFragment()).findViewById(R.id.tl_item);
        assertEquals("问答", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
    }

    /** A photo from the gallery is uploaded and goes with the question. */
    @Test
    public void questionWithAPhoto() throws Exception {
        Community.start(true);
        Community.answer("feedback/uploadImg", "{\"code\":0,\"data\":[{\"url\":\"http://img.test/snow.jpg\"}]}");
        PublishQuestionActivity screen = Robolectric.buildActivity(PublishQuestionActivity.class).setup().get();
        Intent gallery = pick(screen, "选择照片");
        assertEquals("image/*", gallery.getType());
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("", Uri.fromFile(file(screen, "snow.jpg"))));
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, picked);

        JsonObject body = publish(screen);
        assertEquals("[{\"img\":\"http://img.test/snow.jpg\"}]", body.get("content").getAsString());
    }

    /** A video from the gallery is uploaded at once and goes with the question. */
    @Test
    public void questionWithAVideo() throws Exception {
        Community.start(true);
        Community.answer("file-admin/uploadFile", "{\"code\":200,\"data\":{\"url\":\"http://v.test/ice.mp4\"}}");
        PublishQuestionActivity screen = Robolectric.buildActivity(PublishQuestionActivity.class).setup().get();
        Intent gallery = pick(screen, "选择视频");
        assertEquals("video/*", gallery.getType());
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file(screen, "ice.mp4"))));
        assertNotNull("the video is not uploaded", Community.request("file-admin/uploadFile"));
        RecyclerView videos = screen.findViewById(R.id.rv_videos);
        assertTrue("the video is not shown", Community.waitFor(() -> videos.getAdapter().getItemCount() == 1));

        JsonObject body = publish(screen);
        assertEquals("[{\"video\":\"http://v.test/ice.mp4\"}]", body.get("content").getAsString());
    }

    /** Opens the attach sheet, taps its item and returns the gallery request it started. */
    private static Intent pick(Activity screen, String item) {
        screen.findViewById(R.id.iv_select_photos).performClick();
        Community.idle();
        View row = Community.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item);
        for (View view = row; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                break;
            }
            if (view.hasOnClickListeners()) {
                view.performClick();
                break;
            }
        }
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }

    private static JsonObject publish(Activity screen) {
        ((EditText) screen.findViewById(R.id.et_content)).setText("雪地怎么开？");
        screen.findViewById(R.id.tv_action).performClick();
        RecordedRequest request = Community.request("interlocution-app/add");
        assertNotNull("no question was sent", request);
        JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals("雪地怎么开？", body.get("title").getAsString());
        return body;
    }

    private static File file(Activity activity, String name) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), new byte[32]);
        return file;
    }
}
