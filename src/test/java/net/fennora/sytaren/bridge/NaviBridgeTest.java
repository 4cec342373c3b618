package net.fennora.sytaren.bridge;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.Location;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.dalleto.superapp.commom.utils.AMapManager;

import net.fennora.sytaren.IPhoneRoot;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.navi.layer.AMapLayer;
import net.fennora.sytaren.navi.layer.driver.MirrorRouteDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A navigation asked for through the NaviBridge facade (voice, a talkie member's place, a geo
 * intent) reaches NaviBridgeImpl by reflection, which opens the map on its route page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.autonavi"})
public class NaviBridgeTest {

    @After
    public void tearDown() {
        LayerManager.setPhoneHost(null);
    }

    private static Location at(double latitude, double longitude) {
        Location location = new Location("test");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    @Test
    public void startNaviOpensTheMapOnItsRoutes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AMapManager.getInstance().updatePrivacyAgree(activity);
        View root = LayoutInflater.from(activity).inflate(net.fennora.sytaren.ec.R.layout.phone_root, null);
        activity.setContentView(root);
        new IPhoneRoot.Host(root).attach();

        NaviBridge.getImpl().startNavi(at(39.90, 116.39), at(39.99, 116.31), "Summer Palace", "test");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(LayerManager.get().getTop() instanceof AMapLayer);
        assertTrue(((AMapLayer) LayerManager.get().getTop()).getTopDriver() instanceof MirrorRouteDriver);
    }
}
