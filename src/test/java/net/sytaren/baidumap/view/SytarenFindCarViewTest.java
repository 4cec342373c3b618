package net.sytaren.baidumap.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MyLocationConfiguration.LocationMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

import net.fennora.sytaren.baidumap.R;

/**
 * Find my car: the parked car gets its marker on the map, and the locate button moves the camera
 * from the car, to the car and the user together, to following the user, and back to the car.
 * Before the car's position is known the button only says so.
 */
@RunWith(RobolectricTestRunner.class)
public class SytarenFindCarViewTest {

    @Test
    public void locateButtonCyclesFromTheCar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SytarenFindCarView view = new SytarenFindCarView(activity);
        activity.setContentView(view);
        AtomicBoolean loaded = new AtomicBoolean();
        view.createMap(() -> loaded.set(true));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loaded.get());
        MapView mapView = (MapView) ((android.view.ViewGroup) view.findViewById(R.id.fl_map_container)).getChildAt(0);
        BaiduMap map = mapView.getMap();
        View locate = view.findViewById(R.id.iv_location_icon);

        locate.performClick();
        assertEquals(activity.getString(R.string.empty_car_position), ShadowToast.getTextOfLatestToast());

        view.addCarMarker("39.9087,116.3975");
        Marker car = (Marker) map.getOverlays().get(0);
        assertEquals(39.9087, car.getPosition().latitude, 1e-9);

        locate.performClick();
        assertEquals(LocationMode.NORMAL, map.getLocationConfiguration().locationMode);
        locate.performClick();
        assertEquals(LocationMode.FOLLOWING, map.getLocationConfiguration().locationMode);
        locate.performClick();
        assertEquals(LocationMode.NORMAL, map.getLocationConfiguration().locationMode);
        assertEquals(39.9087, map.getMapStatus().target.latitude, 1e-9);
        assertEquals(116.3975, map.getMapStatus().target.longitude, 1e-9);
        assertEquals(17f, map.getMapStatus().zoom, 0f);
    }

    @Test
    public void locateBeforeTheMapHasLoadedDoesNotCrash() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SytarenFindCarView view = new SytarenFindCarView(activity);
        activity.setContentView(view);
        view.createMap(() -> { });
        view.addCarMarker("39.9087,116.3975");

        view.findViewById(R.id.iv_location_icon).performClick();
    }

    @Test
    public void movedCarKeepsOneMarker() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SytarenFindCarView view = new SytarenFindCarView(activity);
        activity.setContentView(view);
        view.createMap(() -> { });
        shadowOf(Looper.getMainLooper()).idle();
        MapView mapView = (MapView) ((android.view.ViewGroup) view.findViewById(R.id.fl_map_container)).getChildAt(0);
        BaiduMap map = mapView.getMap();

        view.addCarMarker("39.9087,116.3975");
        view.addCarMarker("39.9100,116.4000");

        assertEquals(1, map.getOverlays().size());
        assertEquals(39.9100, ((Marker) map.getOverlays().get(0)).getPosition().latitude, 1e-9);
    }
}
