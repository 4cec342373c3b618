package com.dalleto.superapp.vehicle.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.VehicleTestBase;
import com.dalleto.superapp.vehicle.all.custom.CustomFunctionActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * "All services and functions" shows the cards the vehicle home found supported, a tab each, and
 * its action opens the editing of the quick functions.
 */
@RunWith(RobolectricTestRunner.class)
public class AllServiceFunctionActivityTest extends VehicleTestBase {

    @Test
    public void cardsOfTheHomeAreShownAndQuickFunctionsCanBeEdited() {
        answerVehicle("\"fuelPercent\":0.5", "LOCK", "FLOW_QUERY");
        Activity main = openVehicleTab("50");
        await(() -> main.findViewById(R.id.fcv_my_service).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.ll_all_service_and_function).performClick();
        Activity all = startedActivity();

        TabLayout tabs = all.findViewById(R.id.tl_all_type);
        assertEquals(2, tabs.getTabCount());
        assertEquals("快捷功能", tabs.getTabAt(0).getText().toString());
        assertEquals("我的服务", tabs.getTabAt(1).getText().toString());
        assertEquals(View.GONE, all.findViewById(R.id.fcv_book_trip).getVisibility());
        await(() -> findText(all.getWindow().getDecorView(), "车门闭锁") != null);

        all.findViewById(R.id.tv_action).performClick();
        assertTrue(startedActivity() instanceof CustomFunctionActivity);
    }
}
