package com.dalleto.superapp.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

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

import okhttp3.mockwebserver.RecordedRequest;

/**
 * A question is published from its screen (reached by its route): the backend gets its text, the
 * screen closes, and the discover tab then shows the question page.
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
}
