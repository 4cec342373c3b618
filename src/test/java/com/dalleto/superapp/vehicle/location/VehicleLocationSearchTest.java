package com.dalleto.superapp.vehicle.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.VehicleTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The map page of the car's position card: a search is closed by clearing its text and by back. */
@RunWith(RobolectricTestRunner.class)
public class VehicleLocationSearchTest extends VehicleTestBase {

    @Test
    public void searchIsClosedByClearingItsTextAndByBack() {
        answerVehicle("\"fuelPercent\":0.5", "CAR_POINT_QUERY");
        Activity map = openMapPageWithHistory();
        View bar = map.findViewById(R.id.ll_search_bar);
        EditText input = map.findViewById(R.id.et_input);

        map.findViewById(R.id.fcv_bottom).findViewById(R.id.tv_search).performClick();
        input.setText("天鹅湖");
        bar.findViewById(R.id.tv_search).performClick();
        input.setText("");
        idle(100);
        // the history is back; a place from it shows as the result, and back closes the search
        tapText(map.findViewById(R.id.fcv_history), "天鹅湖公园");
        await(() -> findText(map.findViewById(R.id.fcv_result), "天鹅湖公园") != null);
        map.onBackPressed();
        idle(100);

        assertEquals(View.INVISIBLE, bar.getVisibility());
        assertNull(findText(map.findViewById(R.id.fcv_result), "天鹅湖公园"));
    }
}
