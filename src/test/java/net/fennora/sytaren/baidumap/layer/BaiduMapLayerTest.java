package net.fennora.sytaren.baidumap.layer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import net.fennora.sytaren.IPhoneRoot;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.ec.R;
import net.sytaren.baidumap.utils.BdMapSettingManager;
import net.sytaren.baidumap.utils.BdSearchManager;
import net.sytaren.baidumap.view.SytarenMapView;
import net.sytaren.engine.map.MapManager;

/**
 * The Baidu map layer: its home tile opens it on the layer stack (once), and the spoken
 * "traffic on / off" switches the map's traffic layer.
 */
@RunWith(RobolectricTestRunner.class)
public class BaiduMapLayerTest {

    @After
    public void tearDown() {
        LayerManager.setPhoneHost(null);
        GroupMapLayer.BD_MAP_GROUP_STATUS = "";
    }

    /** The phone's screen with its layer host, and the map engine started. */
    private static View phoneRoot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.phone_root, null);
        activity.setContentView(root);
        new IPhoneRoot.Host(root).attach();
        MapManager.get().initMapSdk(true, false);
        return root;
    }

    @Test
    public void tileOpensTheMapAndVoiceSwitchesTraffic() {
        phoneRoot();

        BaiduMapLayer.topClick(true);
        shadowOf(Looper.getMainLooper()).idle();
        BaiduMapLayer layer = (BaiduMapLayer) LayerManager.get().getTop();
        BaiduMapLayer.topClick(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(layer == LayerManager.get().getTop());

        assertTrue(layer.mvwSuccess("打开路况", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BdMapSettingManager.getInstance().isTrafficEnabled());
        assertTrue(layer.mvwSuccess("关闭实时路况", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(BdMapSettingManager.getInstance().isTrafficEnabled());
    }

    @Test
    public void aPickedSearchResultIsCentredWhenAnEarlierOneHasNoPlace() {
        phoneRoot();
        BaiduMapLayer.topClick(true);
        shadowOf(Looper.getMainLooper()).idle();
        BaiduMap map = BaiduNaviManagerFactory.getMapManager().getMapView().getMap();

        PoiInfo city = new PoiInfo();
        city.setName("Wuhan");
        PoiInfo first = new PoiInfo();
        first.setName("Optics Valley");
        first.location = new LatLng(30.50, 114.40);
        PoiInfo second = new PoiInfo();
        second.setName("East Lake");
        second.location = new LatLng(30.56, 114.37);
        BdSearchManager.get().addPoiMarkers(Arrays.asList(city, first, second), 0, 0, 0, 0, 0);
        BdSearchManager.get().selectPoiMarker(1);

        assertEquals(30.50, map.getMapStatus().target.latitude, 1e-9);
        assertEquals(114.40, map.getMapStatus().target.longitude, 1e-9);
    }

    @Test
    public void restoredCameraIsNotPulledBackToThePhone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MapManager.get().initMapSdk(true, false);
        shadowOf(Looper.getMainLooper()).idle();
        SytarenMapView mapView = new SytarenMapView(activity);
        activity.setContentView(mapView);
        mapView.createMap(SytarenMapView.TYPE_DEFAULT);
        shadowOf(Looper.getMainLooper()).idle();

        mapView.setMapStatusJson("{\"latitude\":31.82,\"longitude\":117.22,\"zoom\":15}");
        mapView.onReceiveLocation(new MyLocationData.Builder().latitude(39.9).longitude(116.4).build(), false);

        BaiduMap map = BaiduNaviManagerFactory.getMapManager().getMapView().getMap();
        assertEquals(31.82, map.getMapStatus().target.latitude, 1e-9);
        mapView.onDestroy();
    }

    @Test
    public void groupMapOpensAtItsSavedCameraWithTheFollowButton() {
        View root = phoneRoot();
        GroupMapLayer.BD_MAP_GROUP_STATUS = "{\"latitude\":31.82,\"longitude\":117.22,\"zoom\":15}";

        GroupMapLayer.topClick();
        shadowOf(Looper.getMainLooper()).idle();

        BaiduMap map = BaiduNaviManagerFactory.getMapManager().getMapView().getMap();
        assertEquals(31.82, map.getMapStatus().target.latitude, 1e-9);
        assertEquals(View.VISIBLE, root.findViewById(net.fennora.sytaren.navi.R.id.img_cr_layout).getVisibility());
    }
}
