package net.fennora.sytaren.ec;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.amap.api.navi.model.NaviLatLng;
import com.dalleto.superapp.commom.utils.AMapManager;
import com.dalleto.superapp.easy_connect.R;
import com.dalleto.superapp.ec.inner.EcDebugActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.mapengine.MapEngineController;
import net.fennora.sytaren.navi.driver.bean.RouteData;
import net.fennora.sytaren.navi.presenter.NaviDataManager;
import net.fennora.sytaren.navi.presenter.inter.listener.IPlanRoutesListener;
import net.fennora.sytaren.navi.state.SupportNaviMode;

/**
 * The host's navigation through EcManager: while the map engine guides, EcManager says so, and
 * the debug page's stop button ends the guidance. The engine's native part does not run on the
 * JVM, so the test reports the start of guidance in its place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.autonavi"})
public class EcNavigationTest {

    @Test
    public void theStopButtonEndsTheRunningNavigation() {
        Context context = MainApplication.getInstance();
        AMapManager.getInstance().updatePrivacyAgree(context);
        NaviDataManager.get().init(context, SupportNaviMode.DEFAULT.value());
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
        NaviDataManager.get().planRoutes(context, new NaviLatLng(39.908, 116.397), new NaviLatLng(39.990, 116.481),
                List.of(), new IPlanRoutesListener() {
                    @Override
                    public void prePlan(boolean checkMotoLicense) {
                    }

                    @Override
                    public void onPlanSuccess(ArrayList<RouteData> routes) {
                    }

                    @Override
                    public void onPlanFailure(int code, String msg) {
                    }
                });
        EcManager manager = EcManager.getManager();
        assertFalse(manager.isOnNavigation());
        NaviDataManager.get().onStartNavigation(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isOnNavigation());

        EcDebugActivity debug = Robolectric.buildActivity(EcDebugActivity.class).setup().get();
        // the page's buttons take one click in 600 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        debug.findViewById(R.id.btn_stop_navi).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(NaviDataManager.isOnNavigation());
        assertFalse(manager.isOnNavigation());
        assertFalse(MapEngineController.get().getActions().isOnNavigation());
    }
}
