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

    /** Pulled up at its end, the list asks for the next page and adds its posts. */
    @Test
    public void nextPageIsAdded() throws Exception {
        Community.start(true);
        // the first resume and the automatic refresh each load the first page; when the two overlap,
        // each success moves the shared page number on, so the next page asked is 2 or 3
        String next = Community.POST.replace("\"id\":7", "\"id\":8").replace("春日试驾", "湖边夜景");
        Community.answer("pageNo=2", next);
        Community.answer("pageNo=3", next);
        RecyclerView list = (RecyclerView) postRow().getParent();
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        // page on after both first loads have come back, or a late first page replaces the next
        Community.waitFor(() -> Community.REQUESTS.stream().filter(r -> r.getPath().contains("dynamic-app/pageAll")).count() >= 2);
        long settled = System.currentTimeMillis() + 500;
        Community.waitFor(() -> System.currentTimeMillis() > settled);
        assertTrue("the next page is not shown", Community.waitFor(() -> {
            if (refresh.getState() == RefreshState.None) {
                refresh.autoLoadMore();
            }
            // the head and two posts
            return list.getAdapter().getItemCount() == 3;
        }));
        assertEquals("10", Community.request("dynamic-app/pageAll").getRequestUrl().queryParameter("pageSize"));
    }

    @Test
    public void rowOpensThePostDetail() throws Exception {
        Community.start(true);
        postRow().findViewById(R.id.list_layout).performClick();
        String page = Community.webPage(RuntimeEnvironment.getApplication());
        assertTrue(page, page != null && page.endsWith("/pages/cike/detail?id=7"));
    }
}
