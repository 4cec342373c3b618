package com.example.server.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalleto.superapp.commom.constant.HttpConstant;
import com.dalleto.superapp.commom.network.TestBackend;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.web.WebActivity;
import com.dalleto.superapp.server.R;
import com.example.server.item.news.CommentsActivity;
import com.example.server.item.news.NewsActivity;
import com.example.server.item.points.PointsActivity;
import com.example.server.item.points.PointsViewModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The service tab's messages of a signed-in user: the message centre with each box's unread mark
 * and latest title, the received comments and the points-benefit messages, where a tap opens the
 * message's page and clears its red dot at the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

    @Before
    public void signedIn() throws Exception {
        TestBackend.answerByPath();
        TestBackend.consentGiven();
        SPUtil.putBoolean("APP_LOGIN", true);
        SPUtil.putString("APP_MOBILE", "13900000001");
    }

    /** The screen a route opens, started as the router starts it. */
    private static <T extends Activity> T open(String path, Class<T> screen) {
        RouteUtil.navigate(path);
        Intent started = TestBackend.nextStarted();
        assertNotNull("the route " + path + " started nothing", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static View firstRow(RecyclerView list) {
        assertTrue("the list stayed empty", TestBackend.waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0;
        }));
        return list.getChildAt(0);
    }

    private static JsonObject body(RecordedRequest request) {
        return JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject();
    }

    @Test
    public void centreShowsEachBoxAndTheCommentBoxOpensTheComments() {
        TestBackend.on("/messageRedDot-app/calculateRedDot", "{\"code\":0,\"dataList\":["
                + "{\"messageType\":1,\"statementCount\":2,\"messageTitle\":\"系统升级通知\"},"
                + "{\"messageType\":4,\"statementCount\":0,\"messageTitle\":\"你的回答收到了评论\"}]}");
        NewsActivity centre = open("/server/NewsActivity", NewsActivity.class);

        TextView system = centre.findViewById(R.id.system_message);
        assertTrue(TestBackend.waitFor(() -> "系统升级通知".contentEquals(system.getText())));
        assertEquals(View.VISIBLE, centre.findViewById(R.id.xtjf).getVisibility());
        assertEquals("你的回答收到了评论", ((TextView) centre.findViewById(R.id.comment_message)).getText().toString());
        assertEquals(View.GONE, centre.findViewById(R.id.pljf).getVisibility());

        centre.findViewById(R.id.pl_layout).performClick();
        Intent comments = TestBackend.nextStarted();
        assertNotNull(comments);
        assertEquals(CommentsActivity.class.getName(), comments.getComponent().getClassName());
    }

    @Test
    public void tappedCommentOpensItsQuestionAndClearsItsRedDot() {
        TestBackend.on("/messageRedDot-app/getMessage", "{\"code\":0,\"dataList\":[{\"id\":31,\"isRead\":0,"
                + "\"title\":\"评论\",\"commentVo\":{\"relatedType\":\"4\",\"commentContent\":\"同问\","
                + "\"dynamic\":{\"id\":77,\"title\":\"续航多少\"}}}]}");
        TestBackend.on("/messageRedDot-app/addRedDot", "{\"code\":0}");
        CommentsActivity comments = open("/server/CommentsActivity", CommentsActivity.class);
        assertEquals(4, body(TestBackend.requests("/messageRedDot-app/getMessage").get(0)).get("messageType").getAsInt());

        firstRow(comments.findViewById(R.id.rv_comments)).performClick();
        Intent page = TestBackend.nextStarted();
        assertNotNull(page);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(HttpConstant.API_ENTER_QUESTION_SPECIFIC + "?id=77", page.getStringExtra("WEB_URL"));
        JsonObject cleared = body(TestBackend.requests("/messageRedDot-app/addRedDot").get(0));
        assertEquals(31, cleared.get("id").getAsInt());
        assertEquals(4, cleared.get("messageType").getAsInt());
    }

    @Test
    public void tappedPointsMessageOpensItsPageAndIsMarkedRead() {
        TestBackend.on("/messageRedDot-app/getMessage", "{\"code\":0,\"dataList\":[{\"id\":52,\"isRead\":0,"
                + "\"title\":\"积分到账\",\"createTime\":\"2024-05-01 09:30:00\",\"messageContent\":\"签到奖励 10 积分\",\"innerUrl\":\"http://localhost/points\"}]}");
        TestBackend.on("/messageRedDot-app/addRedDot", "{\"code\":0}");
        PointsActivity points = open("/server/PointsActivity", PointsActivity.class);

        View row = firstRow(points.findViewById(R.id.recyclerView));
        assertEquals("积分到账", ((TextView) row.findViewById(R.id.news_title)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.news_circle).getVisibility());
        row.performClick();
        Intent page = TestBackend.nextStarted();
        assertNotNull(page);
        assertEquals("http://localhost/points", page.getStringExtra("WEB_URL"));

        List<RecordedRequest> cleared = TestBackend.requests("/messageRedDot-app/addRedDot");
        assertEquals(52, body(cleared.get(0)).get("id").getAsInt());
        RecyclerView list = points.findViewById(R.id.recyclerView);
        assertTrue("not marked read", TestBackend.waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildAt(0).findViewById(R.id.news_circle_read).getVisibility() == View.VISIBLE;
        }));
    }

    @Test
    public void messageTappedBeforeARefreshIsTheOneMarkedRead() throws Exception {
        String[] list = {"{\"code\":0,\"dataList\":[{\"id\":52,\"isRead\":0,\"title\":\"积分到账\",\"createTime\":\"2024-05-01 09:30:00\"}]}"};
        TestBackend.answerWith(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().endsWith("/addRedDot")
                        ? new MockResponse().setBody("{\"code\":0}").setBodyDelay(1, TimeUnit.SECONDS)
                        : new MockResponse().setBody(list[0]);
            }
        });
        PointsActivity points = open("/server/PointsActivity", PointsActivity.class);
        RecyclerView rows = points.findViewById(R.id.recyclerView);
        firstRow(rows).performClick();
        list[0] = "{\"code\":0,\"dataList\":[{\"id\":60,\"isRead\":0,\"title\":\"签到奖励\",\"createTime\":\"2024-05-02 09:30:00\"},{\"id\":52,\"isRead\":0,\"title\":\"积分到账\",\"createTime\":\"2024-05-01 09:30:00\"}]}";
        new ViewModelProvider(points).get(PointsViewModel.class).load(true);

        assertTrue("the tapped message was not marked read", TestBackend.waitFor(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            return rows.getChildCount() == 2
                    && rows.getChildAt(1).findViewById(R.id.news_circle_read).getVisibility() == View.VISIBLE;
        }));
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.news_circle).getVisibility());
    }
}
