package com.dalleto.superapp.vehicle.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.GetVehicleModelInfo;
import com.dalleto.superapp.commom.utils.AMapManager;
import com.dalleto.superapp.commom.viewmodel.MainViewModel;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.VehicleTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/**
 * Without a car the vehicle tab is the car-buying page, a tab per model the backend sells; its
 * test-drive form is not sent while no city has been located or chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class NoVehicleMainFragmentTest extends VehicleTestBase {

    /** The router keeps the Application it first had, so each test sets it up on its own. */
    @Before
    public void routerOnThisTestsApplication() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void modelsOnSaleAreTheTabsAndATestDriveWaitsForACity() {
        loggedOut();
        on("/vehiclemodel/sale/config/series", "{\"status\":1,\"data\":[{\"seriesCode\":\"RF8\"}]}");
        on("/vehiclemodel/sale/config/index", "{\"status\":1,\"data\":["
                + "{\"modelCode\":\"RF8YXB\",\"modelName\":\"瑞风RF8 旗舰版\",\"seriesCode\":\"RF8\",\"modelPics\":[]}]}");
        on("/test-drive-order/createTestDriveOrder", "{\"returnSuccess\":true}");
        Activity main = openVehicleTab("瑞风RF8 旗舰版");

        assertEquals("RF8", body(requests("/vehiclemodel/sale/config/index").get(0)).get("seriesCode").getAsString());

        ((EditText) main.findViewById(R.id.input_tel_et)).setText("13800138000");
        ((EditText) main.findViewById(R.id.input_code_et)).setText("123456");
        ((CheckBox) main.findViewById(R.id.privacy_agree_checkbox)).setChecked(true);
        main.findViewById(R.id.test_drive_button).performClick();
        idle(500);
        assertEquals("请您先点击“获取定位”，获取或选择试驾城市！", lastToast());
        assertTrue(requests("/test-drive-order/createTestDriveOrder").isEmpty());
    }

    @Test
    public void theAllModelsTabLinksItsFirstSubModel() {
        loggedOut();
        on("/vehiclemodel/sale/config/series", "{\"status\":1,\"data\":[{\"seriesCode\":\"RF8\"}]}");
        on("/vehiclemodel/sale/config/index", "{\"status\":1,\"data\":["
                + "{\"modelCode\":\"RF8YXA\",\"modelName\":\"瑞风RF8 舒适版\",\"seriesCode\":\"RF8\",\"modelPics\":[]},"
                + "{\"modelCode\":\"RF8YXC\",\"modelName\":\"瑞风RF8 豪华版\",\"seriesCode\":\"RF8\",\"modelPics\":[]}]}");
        Activity main = openVehicleTab(MainViewModel.ALL_MODELS_CATEGORY);

        main.findViewById(R.id.see_detail_iv).performClick();
        Intent[] web = new Intent[1];
        await(() -> (web[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertTrue(web[0].getStringExtra("WEB_URL"), web[0].getStringExtra("WEB_URL").endsWith("vehicleModelCode=RF8YXA"));
    }

    @Test
    public void aRecreatedModelPageStillLinksItsOwnModel() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, NoVehicleSubFragment.newInstance(1)).commitNow();
        host.recreate();
        GetVehicleModelInfo first = new GetVehicleModelInfo();
        first.setModelCode("RF8YXA");
        GetVehicleModelInfo second = new GetVehicleModelInfo();
        second.setModelCode("RF8YXB");
        new ViewModelProvider(host.get()).get(MainViewModel.class).vehicleModelLiveData.setValue(Arrays.asList(first, second));

        host.get().findViewById(R.id.see_detail_iv).performClick();
        Intent[] web = new Intent[1];
        await(() -> (web[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertTrue(web[0].getStringExtra("WEB_URL"), web[0].getStringExtra("WEB_URL").endsWith("vehicleModelCode=RF8YXB"));
        host.pause().stop().destroy();
    }

    @Test
    public void anAllModelsPageBooksWithACityItsSelectedSubModel() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        NoVehicleSubFragment page = NoVehicleSubFragment.newInstance(0);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        GetVehicleModelInfo first = new GetVehicleModelInfo();
        first.setModelCode("RF8YXA");
        GetVehicleModelInfo second = new GetVehicleModelInfo();
        second.setModelCode("RF8YXC");
        GetVehicleModelInfo all = new GetVehicleModelInfo();
        all.setModelCode("ALL_MODELS");
        all.setAllModelsCategory(true);
        all.setSubModels(Arrays.asList(first, second));
        new ViewModelProvider(host.get()).get(MainViewModel.class).vehicleModelLiveData.setValue(Arrays.asList(all));
        page.setSubModelIndex(1);
        AMapLocation hefei = new AMapLocation("gps");
        hefei.setAdCode("340100");
        AMapManager.getInstance().liveLocation.setValue(hefei);
        try {
            host.get().findViewById(R.id.test_drive_tv).performClick();
            Intent[] web = new Intent[1];
            await(() -> (web[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            String url = web[0].getStringExtra("WEB_URL");
            assertTrue(url, url.contains("cityCode=340100") && url.endsWith("vehicleModelCode=RF8YXC"));
        } finally {
            AMapManager.getInstance().liveLocation = new MutableLiveData<>();
            host.pause().stop().destroy();
        }
    }

    @Test
    public void anAllModelsPagePastItsSubModelsLinksAndBooksWithoutACityTheCategoryItself() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        NoVehicleSubFragment page = NoVehicleSubFragment.newInstance(0);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        GetVehicleModelInfo only = new GetVehicleModelInfo();
        only.setModelCode("RF8YXA");
        GetVehicleModelInfo all = new GetVehicleModelInfo();
        all.setModelCode("ALL_MODELS");
        all.setAllModelsCategory(true);
        all.setSubModels(Arrays.asList(only));
        new ViewModelProvider(host.get()).get(MainViewModel.class).vehicleModelLiveData.setValue(Arrays.asList(all));
        page.setSubModelIndex(1);

        host.get().findViewById(R.id.see_detail_iv).performClick();
        Intent[] web = new Intent[1];
        await(() -> (web[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertTrue(web[0].getStringExtra("WEB_URL"), web[0].getStringExtra("WEB_URL").endsWith("vehicleModelCode=ALL_MODELS"));
        host.get().findViewById(R.id.test_drive_tv).performClick();
        await(() -> (web[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertTrue(web[0].getStringExtra("WEB_URL"), web[0].getStringExtra("WEB_URL").endsWith("?vehicleModelCode=ALL_MODELS"));
        host.pause().stop().destroy();
    }
}
