package com.dalleto.superapp.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.dalleto.superapp.commom.route.RoutePath;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.discover.item.information.InformationFragment;
import com.google.android.material.tabs.TabLayout;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The pages of the discover tab, each chosen by its tab (the user logged in), show the rows of
 * their backend list; the question and city rows open their detail pages.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedPagesTest {

    private static FragmentActivity discoverOn(String title) {
        FragmentActivity activity = Community.host(RouteUtil.navigateFragment(RoutePath.DISCOVER_DISCOVER_FRAGMENT));
        TabLayout tabs = activity.findViewById(R.id.tl_item);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                ((ViewPager2) activity.findViewById(R.id.vp_item)).setCurrentItem(i, false);
            }
        }
        Community.idle();
        return activity;
    }

    /** The view of the discover tab's page of that class. */
    private static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (type.isInstance(page)) {
                    return page.getView();
                }
            }
        }
        return null;
    }

    @Test
    public void informationPageShowsThePosts() throws Exception {
        Community.start(true);
        Community.answer("dynamic-app/pageAll", Community.POST);
        FragmentActivity activity = discoverOn("资讯");
        assertNotNull("the post is not shown", Community.row(page(activity, InformationFragment.class).findViewById(R.id.rv_look), "春日试驾"));
    }

    /** A like and a follow on an information row go to the backend and change the row. */
    @Test
    public void informationRowIsLikedAndItsAuthorFollowed() throws Exception {
        Community.start(true);
        Community.answer("dynamic-app/pageAll", Community.POST);
        Community.answer("dynamic-app/like", "{\"code\":0}");
        Community.answer("userFocus/focus", "{\"code\":0,\"data\":true}");
        ViewGroup list = page(discoverOn("资讯"), InformationFragment.class).findViewById(R.id.rv_look);

        Community.row(list, "春日试驾").findViewById(R.id.ll_like).performClick();
        assertNotNull(Community.request("dynamic-app/like"));
        assertTrue("the count stays 3", Community.waitFor(() ->
                "4".contentEquals(((TextView) Community.row(list, "春日试驾").findViewById(R.id.tv_num_upvote)).getText())));

        Community.row(list, "春日试驾").findViewById(R.id.btn_follow).performClick();
        assertNotNull(Community.request("userFocus/focus"));
        assertTrue("the button still says 关注", Community.waitFor(() ->
                "已关注".contentEquals(((TextView) Community.row(list, "春日试驾").findViewById(R.id.btn_follow)).getText())));
    }

    /** Following the author of one post shows the author followed on the author's other posts too. */
    @Test
    public void followedAuthorIsShownFollowedOnAllTheirPosts() throws Exception {
        Community.start(true);
        String feed = Community.POST.replace("\"user\":{", "\"user\":{\"user_id\":\"U7\",");
        String post = feed.substring(feed.indexOf('[') + 1, feed.lastIndexOf(']'));
        Community.answer("dynamic-app/pageAll", feed.replace(post, post + "," + post.replace("\"id\":7", "\"id\":8").replace("春日试驾", "湖边夜景")));
        Community.answer("userFocus/focus", "{\"code\":0,\"data\":true}");
        ViewGroup list = page(discoverOn("资讯"), InformationFragment.class).findViewById(R.id.rv_look);

        Community.row(list, "春日试驾").findViewById(R.id.btn_follow).performClick();
        assertTrue("the author's other post still says 关注", Community.waitFor(() ->
                "已关注".contentEquals(((TextView) Community.row(list, "湖边夜景").findViewById(R.id.btn_follow)).getText())));
    }

    /** At the end of the list the next page (of the usual size) is asked for and added under the first. */
    @Test
    public void informationPageAddsTheNextPage() throws Exception {
        Community.start(true);
        Community.answer("pageNo=1", Community.POST);
        Community.answer("pageNo=2", Community.POST.replace("\"id\":7", "\"id\":8").replace("春日试驾", "湖边夜景"));
        View page = page(discoverOn("资讯"), InformationFragment.class);
        assertNotNull("the second page is not shown", Community.row(page.findViewById(R.id.rv_look), "湖边夜景"));
        assertNotNull("the first page is gone", Community.text(page, "春日试驾"));
        HttpUrl second = Community.request("pageNo=2").getRequestUrl();
        assertEquals("10", second.queryParameter("pageSize"));
    }

    @Test
    public void focusPageShowsThePostsOfFollowedUsers() throws Exception {
        Community.start(true);
        Community.answer("dynamic-app/pageByFocus", Community.POST.replace("春日试驾", "关注的人的动态"));
        FragmentActivity activity = discoverOn("关注");
        assertNotNull("the post is not shown", Community.shows(activity.getWindow().getDecorView(), "关注的人的动态"));
    }

    @Test
    public void questionPageShowsQuestionsAndOpensOne() throws Exception {
        Community.start(true);
        Community.answer("interlocution-app/page", "{\"code\":0,\"total\":1,\"rows\":[{\"id\":5,\"title\":\"冬天续航怎么样？\","
                + "\"userCommentNum\":1,\"userCommentList\":[{\"commentContent\":\"打折三成\"}]}]}");
        FragmentActivity activity = discoverOn("问答");
        ViewGroup list = activity.findViewById(R.id.rv_question);
        assertNotNull("the question is not shown", Community.row(list, "冬天续航怎么样？"));
        assertNotNull("its first answer is not shown", Community.text(list, "打折三成"));
        assertNotNull(Community.text(list, "共1个回答"));

        Community.row(list, "冬天续航怎么样？").performClick();
        String page = Community.webPage(RuntimeEnvironment.getApplication());
        assertTrue(page, page != null && page.endsWith("/pages/discover/question/detail?id=5"));
    }

    /** Back from a question's detail page, its row is asked for again and shown anew. */
    @Test
    public void questionRowIsRefreshedAfterItsDetailPage() throws Exception {
        Community.start(true);
        String question = "{\"code\":0,\"total\":1,\"rows\":[{\"id\":5,\"title\":\"冬天续航怎么样？\",\"userCommentNum\":@}]}";
        // one page of one question
        Community.answer("pageNo=1", question.replace("@", "1"));
        ViewGroup list = discoverOn("问答").findViewById(R.id.rv_question);
        assertNotNull(Community.shows(list, "共1个回答"));
        Community.row(list, "冬天续航怎么样？").performClick();
        assertNotNull(Community.webPage(RuntimeEnvironment.getApplication()));

        Community.answer("pageNo=1", question.replace("@", "2"));
        Community.hostController.pause().resume();
        assertTrue("the question is not asked for", Community.waitFor(() -> Community.REQUESTS.stream()
                .anyMatch(r -> "5".equals(r.getRequestUrl().queryParameter("id")))));
        assertNotNull("the row is not refreshed", Community.shows(list, "共2个回答"));
    }

    @Test
    public void cityPageShowsItsActivityAndNewsAndOpensTheActivity() throws Exception {
        Community.start(true);
        Community.answer("activity/cityActivities", "{\"code\":0,\"data\":{\"records\":[{\"id\":9,\"activityTitle\":\"巢湖自驾\","
                + "\"startTime\":\"2024-05-01 09:00:00\",\"endTime\":\"2024-05-02 18:00:00\",\"activityState\":\"报名中\"}]}}");
        Community.answer("information-app/list-page", "{\"code\":0,\"data\":[{\"id\":11,\"title\":\"合肥新店开业\"}]}");
        FragmentActivity activity = discoverOn("同城");
        assertNotNull("the activity is not shown", Community.shows(activity.findViewById(R.id.city_event_title), "巢湖自驾"));
        assertNotNull("the city news is not shown", Community.shows(activity.findViewById(R.id.city_local_dynamic_listview), "合肥新店开业"));

        activity.findViewById(R.id.js_sport_content_layout).performClick();
        String page = Community.webPage(RuntimeEnvironment.getApplication());
        assertTrue(page, page != null && page.endsWith("/pages/activity/detail/detail?id=9"));
    }
}
