package net.sytaren.baidumap.route;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.atomic.AtomicInteger;

import net.sytaren.baidumap.inter.RoutePreferenceChangeListener;

/**
 * The route preference of the Baidu route planning: chosen by name, stored, handed to the SDK as
 * its constant, and refused while offline.
 */
@RunWith(RobolectricTestRunner.class)
public class BdRoutePlanManagerTest {
    private final AtomicInteger changes = new AtomicInteger();
    private final RoutePreferenceChangeListener listener = changes::incrementAndGet;
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        setOnline(true);
        BdRoutePlanManager.getInstance().addPreferenceChangeListener(listener);
    }

    @After
    public void tearDown() {
        BdRoutePlanManager.getInstance().removePreferenceChangeListener(listener);
    }

    private void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    @Test
    public void chosenPreferenceIsStoredAndGoesToTheSdk() {
        BdRoutePlanManager manager = BdRoutePlanManager.getInstance();
        assertEquals("DEFAULT", manager.getRoutePreferenceStr(context));
        assertEquals(1, manager.getBdRoutePreference(context));

        manager.setPreference(context, "TIME_FIRST");
        assertEquals("TIME_FIRST", manager.getRoutePreferenceStr(context));
        assertEquals(256, manager.getBdRoutePreference(context));
        assertEquals(1, changes.get());

        // the same choice again changes nothing
        manager.setPreference(context, "TIME_FIRST");
        assertEquals(1, changes.get());
    }

    @Test
    public void offlineChoiceIsRefused() {
        setOnline(false);
        BdRoutePlanManager.getInstance().setPreference(context, "NOHIGHWAY");
        assertEquals("DEFAULT", BdRoutePlanManager.getInstance().getRoutePreferenceStr(context));
        assertEquals(0, changes.get());
    }

    @Test
    public void sdkPreferenceIsSavedByNameWithoutNotice() {
        BdRoutePlanManager manager = BdRoutePlanManager.getInstance();
        manager.saveBaiduPreference(context, 1024);
        assertEquals("ECONOMIC_ROUTE", manager.getRoutePreferenceStr(context));
        assertEquals(1024, manager.getBdRoutePreference(context));
        manager.saveBaiduPreference(context, 77);
        assertEquals("DEFAULT", manager.getRoutePreferenceStr(context));
        assertEquals(0, changes.get());
    }
}
