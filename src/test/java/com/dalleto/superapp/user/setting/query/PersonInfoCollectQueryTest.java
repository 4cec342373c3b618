package com.dalleto.superapp.user.setting.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalleto.superapp.user.Backend;
import com.dalleto.superapp.user.R;
import com.dalleto.superapp.user.setting.personcollect.PersonInfoCollectActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The list of personal information collected: the location records of the last 7 days, then of
 * another range the user picks, or a notice that there are none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dalleto.superapp.user.sandbox")
public class PersonInfoCollectQueryTest {

    private static final String QUERY = "/userReport/queryReportData";

    @Test
    public void recordsOfTheChosenRangeAreListed() throws Exception {
        Backend backend = Backend.start().signIn().on(QUERY, "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"reportScene\":\"查找附近门店\",\"counts\":3},{\"reportScene\":\"车辆定位\",\"counts\":11}]}");
        PersonInfoCollectActivity collect = Robolectric.buildActivity(PersonInfoCollectActivity.class).setup().get();
        Backend.tap(collect.findViewById(R.id.cons_location));
        Intent started = Backend.nextStarted();
        assertNotNull(started);
        assertEquals(PersonInfoCollectQueryActivity.class.getName(), started.getComponent().getClassName());
        PersonInfoCollectQueryActivity query = Robolectric.buildActivity(PersonInfoCollectQueryActivity.class, started).setup().get();

        JsonObject first = Backend.body(backend.request(QUERY));
        assertEquals(7, first.get("dayRange").getAsInt());
        assertEquals(1, first.get("type").getAsInt());
        RecyclerView list = query.findViewById(R.id.recyclerview);
        assertTrue(Backend.waitFor(() -> list.getChildCount() == 2));
        View row = list.getChildAt(1);
        assertEquals("车辆定位", row.<TextView>findViewById(R.id.tv_location_model).getText().toString());
        assertEquals("共获取11次", row.<TextView>findViewById(R.id.tv_location_count).getText().toString());
        // fewer than a page: there is no more
        assertEquals(View.VISIBLE, query.findViewById(R.id.tv_nomore_view).getVisibility());

        backend.on(QUERY, "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        Backend.tap(query.findViewById(R.id.tv_time_range));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertTrue(Backend.waitFor(() -> backend.count(QUERY) == 2));
        assertEquals(30, Backend.body(backend.last(QUERY)).get("dayRange").getAsInt());
        assertEquals("近30天", query.<TextView>findViewById(R.id.tv_time_range).getText().toString());
        assertTrue(Backend.waitFor(() -> query.findViewById(R.id.ll_empty_view).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, list.getVisibility());
    }
}
