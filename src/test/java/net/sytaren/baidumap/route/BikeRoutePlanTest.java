package net.sytaren.baidumap.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import com.dalleto.superapp.commom.network.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.fennora.sytaren.EcActivity;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.utils.SpUtil;

/**
 * A place another app hands to the car-link screen while the Baidu engine is set to the bike goes
 * to the bike planner: it starts from where the phone is, finds the place and then asks for the
 * e-bike's licence, which this device lacks (no e-bike serial), so the plan is refused with that
 * reason.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BikeRoutePlanTest.StreetGeocoder.class)
public class BikeRoutePlanTest {

    /** The phone's geocoder, which names every point by one street. */
    @Implements(Geocoder.class)
    public static class StreetGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setAddressLine(0, "Here street 1");
            return List.of(address);
        }
    }

    /** Opens a place link (as another app sends it) on the linked screen in bike mode; what the planner tells. */
    private List<String> openInBikeMode(String link) {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.51);
        here.setLongitude(114.41);
        here.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        // not the phone's first link
        SpUtil.put(app, "CONNECT_FIRST", false);
        ActivityController<EcActivity> screen = Robolectric.buildActivity(EcActivity.class).setup();
        BMapBridge.get().setVehicleType(BMapBridge.Vehicle.BIKE);
        List<String> told = new ArrayList<>();
        BMapBridge.get().registerRoutePlanListener(new BMapBridge.RoutePlanListener() {
            @Override
            public void onRoutePlanStart() {
                told.add("start");
            }

            @Override
            public void onRoutePlanFailed(int errCode, String errMsg) {
                told.add(errMsg);
            }
        });

        screen.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        return told;
    }

    @Test
    public void aPlaceOpenedInBikeModeIsPlannedByTheBikePlanner() {
        List<String> told = openInBikeMode("geo://30.5,114.4?q=Place");

        assertTrue("the bike planner told nothing: " + told, TestBackend.waitFor(() -> told.size() >= 2));
        assertEquals(List.of("start", "未获取到电动车的设备序列号，无法使用导航"), told);
    }

    @Test
    public void aStandardGeoUriWithoutSlashesIsPlannedToo() {
        // the form other apps send: geo:lat,lng (an opaque URI, no authority)
        List<String> told = openInBikeMode("geo:30.5,114.4?q=Place");

        assertTrue("no plan started: " + told, TestBackend.waitFor(() -> told.contains("start")));
    }
}
