package com.example.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalleto.superapp.commom.network.TestBackend;
import com.dalleto.superapp.commom.network.model.newly.server.GetServicesNetworkByLocationRequest;
import com.dalleto.superapp.commom.web.PDFWebViewActivity;
import com.dalleto.superapp.commom.web.WebActivity;
import com.dalleto.superapp.home.main.MainActivity;
import com.dalleto.superapp.server.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * The service tab of a user without a car: it loads the car banners, the nearest store and the
 * user's test drive from the backend, and its entries open the after-sales page of that store and
 * the electronic manual.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerFragmentTest {

    @Test
    public void serviceTabShowsTheStoreAndTestDriveAndOpensItsPages() throws Exception {
        TestBackend.answerByPath();
        TestBackend.on("/opertaion/v1/plan/prefix", "{\"data\":[{\"elementFlag\":\"mp_service_channel_1\","
                + "\"elementName\":\"购车指南\",\"plans\":[{\"elementPic\":\"http://localhost/t8.png\","
                + "\"elementTitle\":\"T8\",\"redirectType\":2,\"redirectTarget\":\"http://localhost/t8\"}]}]}");
        TestBackend.on("/serviceNetwork/getServiceNetworkByLocation", "{\"returnSuccess\":true,\"data\":[{"
                + "\"mdmCode\":\"D0551\",\"smpDisplayName\":\"合肥旗舰店\",\"smpLocation\":\"包河区\","
                + "\"smpPictureUrl\":\"http://localhost/store.png\",\"distance\":2.5}]}");
        TestBackend.on("/test-drive-order/testDriveByCheXun",
                "{\"returnSuccess\":true,\"data\":{\"rows\":[{\"reservespecname\":\"RF8 豪华版\"}]}}");
        TestBackend.consentGiven();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(com.dalleto.superapp.home.R.id.tl_navi)).getTabAt(1).select();
        Fragment[] tab = new Fragment[1];
        assertTrue("the service tab did not show", TestBackend.waitFor(() ->
                (tab[0] = main.getSupportFragmentManager().findFragmentByTag("f1")) instanceof ServerFragment
                        && tab[0].getView() != null));
        View page = tab[0].requireView();

        TextView store = page.findViewById(R.id.store_name);
        assertTrue("no store shown", TestBackend.waitFor(() -> "合肥旗舰店".contentEquals(store.getText())));
        assertTrue(TestBackend.waitFor(() -> "试驾车型：RF8 豪华版".contentEquals(
                ((TextView) page.findViewById(R.id.test_drive_car_type)).getText())));
        assertEquals(View.VISIBLE, page.findViewById(R.id.buy_car_guide_layout).getVisibility());
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.rv_car_model)).getAdapter().getItemCount());
        // no car: the stores asked for are the sales ones
        RecordedRequest asked = TestBackend.requests("/serviceNetwork/getServiceNetworkByLocation").get(0);
        JsonObject body = JsonParser.parseString(asked.getBody().clone().readUtf8()).getAsJsonObject();
        assertTrue(body.get("saleSMP").getAsBoolean());

        page.findViewById(R.id.maintenance).performClick();
        Intent afterSales = TestBackend.nextStarted();
        assertNotNull(afterSales);
        assertEquals(WebActivity.class.getName(), afterSales.getComponent().getClassName());
        assertTrue(afterSales.getStringExtra("WEB_URL"), afterSales.getStringExtra("WEB_URL")
                .endsWith("/pages/service/serve/after/index?dealerCode=D0551"));

        page.findViewById(R.id.electronic_instructions_layout).performClick();
        Intent manual = TestBackend.nextStarted();
        assertNotNull(manual);
        assertEquals(PDFWebViewActivity.class.getName(), manual.getComponent().getClassName());
        assertEquals("电子说明书", manual.getStringExtra("title"));
    }

    @Test
    public void plansAfterAnEmptyOnlineBothItemAreStillShown() throws Exception {
        TestBackend.answerByPath();
        TestBackend.on("/opertaion/v1/plan/prefix", "{\"data\":[{\"elementFlag\":\"mp_service_online_both\",\"plans\":[]},"
                + "{\"elementFlag\":\"mp_service_channel_1\",\"elementName\":\"购车指南\",\"plans\":[{\"elementTitle\":\"T8\"}]}]}");
        ServerViewModel model = new ServerViewModel(RuntimeEnvironment.getApplication());

        model.getServerOperationBannerImgList();

        assertTrue("the banners after the empty item were not shown",
                TestBackend.waitFor(() -> model.serverOperationBannerList.getValue() != null));
        assertEquals("购车指南", model.buyCarGuideTitle.getValue());
    }

    @Test
    public void refreshRoundEndsWhenTheStoreCallReportsFailure() throws Exception {
        TestBackend.answerByPath();
        TestBackend.on("/serviceNetwork/getServiceNetworkByLocation", "{\"returnSuccess\":false}");
        TestBackend.on("/test-drive-order/testDriveByCheXun", "{\"returnSuccess\":true,\"data\":{\"rows\":[]}}");
        ServerViewModel model = new ServerViewModel(RuntimeEnvironment.getApplication());

        model.getServiceNetworkByLocation(new GetServicesNetworkByLocationRequest());

        assertTrue("the refresh round never ended",
                TestBackend.waitFor(() -> Boolean.TRUE.equals(model.isRefreshSuccess.getValue())));
    }
}
