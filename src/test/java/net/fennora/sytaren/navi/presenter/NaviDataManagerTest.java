package net.fennora.sytaren.navi.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;
import com.dalleto.superapp.commom.utils.AMapManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.navi.driver.bean.RouteData;
import net.fennora.sytaren.navi.presenter.inter.callback.NavigationDataCallback;
import net.fennora.sytaren.navi.presenter.inter.listener.IPlanRoutesListener;
import net.fennora.sytaren.navi.state.NavigationPage;
import net.fennora.sytaren.navi.state.NavigationStopType;
import net.fennora.sytaren.navi.state.SupportNaviMode;

/**
 * Route planning of the AMap navigation manager: a plan is handed to the navigation engine and
 * its answer reaches the planner once, with the engine's error told in words. The engine's native
 * part does not run on the JVM (its native methods do nothing here), so the test answers in its
 * place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.autonavi"})
public class NaviDataManagerTest {
    private final Context context = MainApplication.getInstance();
    private final List<String> events = new ArrayList<>();
    private final IPlanRoutesListener planner = new IPlanRoutesListener() {
        @Override
        public void prePlan(boolean checkMotoLicense) {
            events.add("prePlan");
        }

        @Override
        public void onPlanSuccess(ArrayList<RouteData> routes) {
            events.add("success " + routes.size());
        }

        @Override
        public void onPlanFailure(int code, String msg) {
            events.add("failure " + code + " " + msg);
        }
    };

    @Before
    public void setUp() {
        // the user has agreed to the map provider's privacy terms (SdkInitializer after consent)
        AMapManager.getInstance().updatePrivacyAgree(context);
        NaviDataManager.get().init(context, SupportNaviMode.DEFAULT.value());
    }

    @After
    public void tearDown() {
        NaviDataManager.get().destroy();
    }

    private void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    private void plan() {
        NaviDataManager.get().planRoutes(context, new NaviLatLng(39.908, 116.397), new NaviLatLng(39.990, 116.481),
                List.of(new NaviLatLng(39.95, 116.44)), planner);
    }

    @Test
    public void planAnswersReachThePlannerOnce() {
        setOnline(false);
        plan();
        assertEquals(List.of("failure -1 网络不可用"), events);

        setOnline(true);
        events.clear();
        plan();
        assertEquals(List.of("prePlan"), events);
        assertTrue(NaviDataManager.get().isPlaning());

        AMapCalcRouteResult endPointError = new AMapCalcRouteResult();
        endPointError.setErrorCode(6);
        NaviDataManager.get().onRouteFailure(endPointError);
        assertFalse(NaviDataManager.get().isPlaning());
        // a late second answer to the same plan reaches nobody
        NaviDataManager.get().onRouteFailure(endPointError);
        assertEquals(List.of("prePlan", "failure 6 终点有误"), events);

        // the engine reports success but holds no route
        events.clear();
        plan();
        NaviDataManager.get().onPlanMultipleRoutesSuccess(new AMapCalcRouteResult());
        assertEquals(List.of("prePlan", "failure -999 路线规划失败"), events);
    }

    @Test
    public void aGpsNavigationAfterAnEmulatedOneShowsTheSpeedOfItsFixes() {
        List<Float> speeds = new ArrayList<>();
        NavigationDataCallback page = new NavigationDataCallback() {
            @Override
            public void onUpdateSpeed(float speed) {
                speeds.add(speed);
            }
        };
        NaviDataManager.get().registerDataCallback(page);
        setOnline(true);
        plan();
        NaviDataManager.get().onStartNavigation(2);
        NaviDataManager.get().stopNavigation(NavigationPage.HOME_WIDGET, NavigationStopType.CLICK);
        shadowOf(Looper.getMainLooper()).idle();

        NaviDataManager.get().onStartNavigation(1);
        AMapNaviLocation fix = new AMapNaviLocation();
        fix.setSpeed(36f);
        NaviDataManager.get().onLocationChange(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(36f, speeds.get(speeds.size() - 1), 0f);
        NaviDataManager.get().unRegisterDataCallback(page);
    }
}
