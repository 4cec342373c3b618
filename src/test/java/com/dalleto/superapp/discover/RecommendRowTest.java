package com.dalleto.superapp.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalleto.superapp.commom.route.RoutePath;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A post of the discover tab's recommend page, the user logged in: a like and a follow go to the
 * backend and change the row; a tap on the row opens the post's detail page; the list pages on.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendRowTest {

    private View postRow() {
        Community.answer("dynamic-app/pageAll", Community.POST);
        FragmentActivity activity = Community.host(RouteUtil.navigateFragment(RoutePath.DISCOVER_DISCOVER_FRAGMENT));
        return Community.row(activity.findViewById(R.id.rv_recommend), "春日试驾");
    }

    private static JsonObject body(String path) {
        return JsonParser.parseString(Community.request(path).getBody().readUtf8()).getAsJsonObject();
    }

    @Test
    public void likeIsSentAndCounted() throws Exception {
        Community.start(true);
        Community.answer("dynamic-app/like", "{\"code\":0}");
        View row = postRow();
        row.findViewById(R.id.ll_like).performClick();

        JsonObject like = body("dynamic-app/like");
        assertEquals(7, like.get("relatedId").getAsInt());
        assertEquals("1", like.get("operationType").getAsString());
        ViewGroup list = (ViewGroup) row.getParent();
        assertTrue("the count stays 3", Community.waitFor(() ->
                "4".contentEquals(((TextView) Community.row(list, "春日试驾").findViewById(R.id.tv_num_upvote)).getText())));
    }

    @Test
    public void followIsSentAndShown() throws Exception {
        Community.start(true);
        Community.answer("userFocus/focus", "{\"code\":0,\"data\":true}");
        View row = postRow();
        assertEquals("关注", ((TextView) row.findViewById(R.id.btn_follow)).getText().toString());
        row.findViewById(R.id.btn_follow).performClick();

        assertEquals("1", body("userFocus/focus").get("operationType").getAsString());
        ViewGroup list = (ViewGroup) row.getParent();
        assertTrue("the button still says 关注", Community.waitFor(() ->
                "已关注".contentEquals(((TextView) Community.row(list, "春日试驾").findViewById(R.id.btn_follow)).getText())));
    }

    /** Pulled up at its end, the list asks for page 2 and adds its posts (also when page 1 is slow). */
    @Test
    public void nextPageIsAdded() throws Exception {
        Community.start(true);
        Community.answer("pageNo=2", Community.POST.replace("\"id\":7", "\"id\":8").replace("春日试驾", "湖边夜景"));
        // the first page is slow to come
        Dispatcher answers = Community.SERVER.getDispatcher();
        Community.SERVER.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                MockResponse answer = answers.dispatch(request);
                return "1".equals(request.getRequestUrl().queryParameter("pageNo")) ? answer.setHeadersDelay(1, TimeUnit.SECONDS) : answer;
            }
        });
        try {
            RecyclerView list = (RecyclerView) postRow().getParent();
            SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
            assertTrue("the next page is not shown", Community.waitFor(() -> {
                if (refresh.getState() == RefreshState.None) {
                    refresh.autoLoadMore();
                }
                // the head and two posts
                return list.getAdapter().getItemCount() == 3;
            }));
            assertEquals("10", Community.request("pageNo=2").getRequestUrl().queryParameter("pageSize"));
        } finally {
            Community.SERVER.setDispatcher(answers);
        }
    }

    @Test
    public void rowOpensThePostDetail() throws Exception {
        Community.start(true);
        postRow().findViewById(R.id.list_layout).performClick();
        String page = Community.webPage(RuntimeEnvironment.getApplication());
        assertTrue(page, page != null && page.endsWith("/pages/cike/detail?id=7"));
    }
}
