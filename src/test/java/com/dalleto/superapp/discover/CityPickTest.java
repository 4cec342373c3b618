package com.dalleto.superapp.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalleto.superapp.commom.route.RoutePath;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.discover.item.citylocal.ChangeCityActivity;
import com.dalleto.superapp.discover.item.citylocal.CityLocalFragment;
import com.dalleto.superapp.discover.item.citylocal.SelectCityActivity;
import com.dalleto.superapp.home.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The city page loads the saved city (Hefei by default); a province, then a city, picked from its
 * city switch is saved, the main screen is opened again, and the page then loads the new city.
 */
@RunWith(RobolectricTestRunner.class)
public class CityPickTest {

    @Test
    public void pickedCityIsSavedAndTheCityPageLoadsIt() throws Exception {
        Community.start(false);
        Fragment page = RouteUtil.navigateFragment(RoutePath.DISCOVER_CITY_LOCAL_FRAGMENT);
        FragmentActivity host = Community.host(page);
        assertNotNull(Community.shows(host.findViewById(R.id.select_city_name), "合肥市"));
        assertEquals("340100", Community.request("information-app/list-view").getRequestUrl().queryParameter("cityCode"));

        host.findViewById(R.id.select_city_layout).performClick();
        Intent select = Community.started(RuntimeEnvironment.getApplication(), SelectCityActivity.class);
        SelectCityActivity cities = Robolectric.buildActivity(SelectCityActivity.class, select).setup().get();
        click(cities.findViewById(R.id.recyclerView), "安徽省");
        Intent change = Community.started(RuntimeEnvironment.getApplication(), ChangeCityActivity.class);
        assertEquals("安徽省", change.getStringExtra("province"));

        ChangeCityActivity city = Robolectric.buildActivity(ChangeCityActivity.class, change).setup().get();
        click(city.findViewById(R.id.recycler_view), "芜湖市");
        assertNotNull("the main screen is not opened", Community.started(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertEquals("340200", SPUtil.getString(CityLocalFragment.SELECT_ACTIVITY_CODE, ""));

        Community.REQUESTS.clear();
        Community.hostController.pause().resume();
        assertNotNull(Community.shows(host.findViewById(R.id.select_city_name), "芜湖市"));
        assertEquals("340200", Community.request("information-app/list-view").getRequestUrl().queryParameter("cityCode"));
    }

    /** Scrolls the list to the row that shows the text (once the list has it) and taps it. */
    private static void click(RecyclerView list, String text) {
        Community.waitFor(() -> list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount() && Community.text(list, text) == null; i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
        }
        Community.shows(list, text).performClick();
    }
}
