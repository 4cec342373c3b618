package com.dalleto.superapp.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalleto.superapp.commom.route.RoutePath;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The discover tab as the main screen gets it by its route: its pages under tabs, the recommend
 * page first with the posts of the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverFragmentTest {

    @Test
    public void recommendPageShowsThePostsOfTheBackend() throws Exception {
        Community.start(false);
        Community.answer("dynamic-app/pageAll", Community.POST);

        Fragment discover = RouteUtil.navigateFragment(RoutePath.DISCOVER_DISCOVER_FRAGMENT);
        assertNotNull("no fragment at " + RoutePath.DISCOVER_DISCOVER_FRAGMENT, discover);
        FragmentActivity activity = Community.host(discover);

        TabLayout tabs = activity.findViewById(R.id.tl_item);
        String[] titles = {"推荐", "关注", "资讯", "问答", "同城"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        assertNotNull("the post is not shown", Community.shows(activity.getWindow().getDecorView(), "春日试驾"));
        assertEquals("1", Community.request("dynamic-app/pageAll").getRequestUrl().queryParameter("pageNo"));
    }
}
