package com.dalleto.superapp.home.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.network.TestBackend;
import com.dalleto.superapp.commom.network.model.VehicleInfo;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.home.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * A place shared from the map app: its page gives the coordinates, the screen shows the place and
 * the signed-in user's default car, and a tap sends the place to that car.
 */
@RunWith(RobolectricTestRunner.class)
public class SendPositionFromGaodeActivityTest {

    @Test
    public void sharedPlaceIsSentToTheDefaultCar() throws Exception {
        TestBackend.answerByPath();
        TestBackend.on("/vehicle/remote-vehicle-send-destination", "{\"returnSuccess\":true}");
        TestBackend.consentGiven();
        SPUtil.putBoolean("APP_LOGIN", true);
        VehicleInfo car = new VehicleInfo();
        car.setVin("LJ12345678");
        car.setSeriesName("RF8");
        Config.updateVehicleList(List.of(car));
        Config.setVin("LJ12345678");

        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "合肥南站 https://m.amap.com/share/abc");
        SendPositionFromGaodeActivity screen = Robolectric.buildActivity(SendPositionFromGaodeActivity.class, share).setup().get();
        WebView page = (WebView) ((FrameLayout) screen.findViewById(R.id.web_view_fl)).getChildAt(0);
        assertEquals("https://m.amap.com/share/abc", shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().onLoadResource(page, "https://m.amap.com/detail?p=B0FF,31.79,117.29,合肥南站");

        TextView place = screen.findViewById(R.id.send_position_tv);
        assertTrue(TestBackend.waitFor(() -> "合肥南站".equals(place.getText().toString())));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.has_vehicle_layout).getVisibility());
        assertEquals("车辆型号：RF8", ((TextView) screen.findViewById(R.id.default_vehicle_model_tv)).getText().toString());

        screen.findViewById(R.id.default_send_iv).performClick();
        JsonObject sent = JsonParser.parseString(TestBackend.requests("/remote-vehicle-send-destination").get(0)
                .getBody().readUtf8()).getAsJsonObject();
        assertEquals("LJ12345678", sent.get("vin").getAsString());
        assertEquals("31.79", sent.get("lat").getAsString());
        assertEquals("117.29", sent.get("lon").getAsString());
        assertEquals("合肥南站", sent.get("address").getAsString());
    }

    @Test
    public void routeShareWithTheLinkOnItsOwnLineOpensWithoutAPage() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "从 我的位置 到 合肥南站\nhttps://m.amap.com/share/abc");
        SendPositionFromGaodeActivity screen = Robolectric.buildActivity(SendPositionFromGaodeActivity.class, share).setup().get();

        assertEquals(0, ((FrameLayout) screen.findViewById(R.id.web_view_fl)).getChildCount());
    }
}
