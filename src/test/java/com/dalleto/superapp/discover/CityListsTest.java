package com.dalleto.superapp.discover;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dalleto.superapp.commom.route.RoutePath;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.discover.item.citylocal.CityDynamicActivity;
import com.dalleto.superapp.discover.item.citylocal.EventActivity;
import com.dalleto.superapp.discover.item.citylocal.SocialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The city page's sections (activities, communities, city news) each open their full list of the
 * saved city.
 */
@RunWith(RobolectricTestRunner.class)
public class CityListsTest {
    private FragmentActivity city;

    @Before
    public void openCityPage() throws Exception {
        Community.start(true);
        Community.answer("activity/cityActivities", "{\"code\":0,\"data\":{\"records\":[{\"id\":9,\"activityTitle\":\"巢湖自驾\","
                + "\"startTime\":\"2024-05-01 09:00:00\",\"endTime\":\"2024-05-02 18:00:00\",\"activityState\":\"报名中\"}]}}");
        Community.answer("socialgroup/list", "{\"code\":0,\"data\":{\"records\":[{\"id\":3,\"title\":\"合肥车友会\","
                + "\"createdDate\":\"2024-01-01 09:00:00\",\"publishTime\":\"2024-01-02 09:00:00\",\"state\":1}]}}");
        Community.answer("information-app/list-page", "{\"code\":0,\"data\":[{\"id\":11,\"title\":\"合肥新店开业\"}]}");
        city = Community.host(RouteUtil.navigateFragment(RoutePath.DISCOVER_CITY_LOCAL_FRAGMENT));
    }

    private Activity open(int more, Class<? extends Activity> screen) {
        city.findViewById(more).performClick();
        Intent started = Community.started(RuntimeEnvironment.getApplication(), screen);
        assertNotNull(screen.getSimpleName() + " is not opened", started);
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void activitiesListOpens() {
        Activity list = open(R.id.jx_look_more, EventActivity.class);
        assertNotNull("the activity is not listed", Community.shows(list.findViewById(R.id.recyclerView), "巢湖自驾"));
    }

    @Test
    public void activityTimesAreShown() {
        Activity list = open(R.id.jx_look_more, EventActivity.class);
        assertNotNull("the start time is not shown", Community.shows(list.findViewById(R.id.recyclerView), "5月1号 09:00"));
        assertNotNull("the end time is not shown", Community.text(list.findViewById(R.id.recyclerView), "5月2号 18:00"));
    }

    @Test
    public void communityIsShownAndItsListOpens() {
        assertNotNull(Community.shows(city.findViewById(R.id.sq_event_title), "合肥车友会"));
        assertTrue("the community section stays hidden", city.findViewById(R.id.jx_sq_layout).isShown());
        Activity list = open(R.id.jx_sq_look_more, SocialActivity.class);
        assertNotNull("the community is not listed", Community.shows(list.findViewById(R.id.recyclerView), "合肥车友会"));
    }

    @Test
    public void cityNewsListOpens() {
        Activity list = open(R.id.dt_look_more, CityDynamicActivity.class);
        assertNotNull("the news is not listed", Community.shows(list.findViewById(R.id.recyclerView), "合肥新店开业"));
    }
}
