package com.quarero.newRetail.blue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.quarero.newRetail.Backend;
import com.quarero.newRetail.R;
import com.quarero.newRetail.blue.blue_auth.BluetoothAuthorizationActivity;
import com.quarero.newRetail.blue.blue_auth_detail.BluetoothAuthDetailActivity;
import com.quarero.newRetail.blue.bean.BlueAuthResponse;
import com.quarero.newRetail.blue.blue_auth_selectcar.BluetoothSelectCarActivity;
import com.quarero.newRetail.blue.digital_key.BluetoothCarListActivity;
import com.quarero.newRetail.blue.nfc_write.NFCWriteActivity;
import com.quarero.newRetail.model.VehicleInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The digital key's pages: taking a share back, choosing the car to share, writing an NFC card key. */
@RunWith(RobolectricTestRunner.class)
public class DigitalKeyTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private BluetoothAuthDetailActivity sharedKeyPage() {
        // one entry of the key service's share list
        BlueAuthResponse.DataBean share = new Gson().fromJson("{\"uuid\":\"sh-1\",\"secondPhone\":\"13900000000\","
                + "\"vin\":\"VIN0001\",\"startTime\":1700000000000,\"endTime\":1700086400000}", BlueAuthResponse.DataBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BluetoothAuthDetailActivity.class)
                .putExtra("status", 0).putExtra("data", (Parcelable) share);
        BluetoothAuthDetailActivity page = Robolectric.buildActivity(BluetoothAuthDetailActivity.class, intent).setup().get();
        assertEquals("13900000000", ((TextView) page.findViewById(R.id.tvPhone)).getText().toString());
        assertEquals("收回授权", ((TextView) page.findViewById(R.id.btn_sure_auth)).getText().toString());
        page.findViewById(R.id.btn_sure_auth).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        return page;
    }

    @Test
    public void takingAShareBackSendsTheSignedRevocation() {
        backend.on("/dk/public/digitalKey/applyUndo", "{\"status\":\"SUCCEED\"}");
        BluetoothAuthDetailActivity page = sharedKeyPage();
        Backend.await(page::isFinishing);

        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
        String undo = backend.request("/digitalKey/applyUndo").getBody().readUtf8();
        assertTrue(undo, undo.contains("\"signStrReq\":\""));
    }

    @Test
    public void aRefusedRevocationShowsTheServiceMessageAndStays() {
        backend.on("/dk/public/digitalKey/applyUndo", "{\"status\":\"FAILED\",\"errorMessage\":\"分享已过期\"}");
        BluetoothAuthDetailActivity page = sharedKeyPage();
        Backend.await(() -> "分享已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());
    }

    /** Opens a screen by its route, as the program does, and returns what the router started. */
    private static Intent routed(String path, String vin) {
        ARouter.getInstance().build(path).withString("vin", vin).navigation();
        return started();
    }

    /** The next screen started; the router starts it once its interceptors have run on their thread. */
    private static Intent started() {
        Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void mySharedKeysAreListedAndOpenTheirDetails() {
        backend.on("/dk/public/digitalKey/getShareList", "{\"status\":\"SUCCEED\",\"data\":[{\"uuid\":\"sh-1\",\"vehiclePlate\":\"皖A1\","
                + "\"vehicleModel\":\"M\",\"status\":\"0\",\"shareStatus\":\"0\",\"secondPhone\":\"13900000000\"}]}");
        Intent intent = routed("/new_retail/BluetoothAuthorizationActivity", "VIN0001");
        BluetoothAuthorizationActivity page = Robolectric.buildActivity(BluetoothAuthorizationActivity.class, intent).setup().get();
        RecyclerView shares = page.findViewById(R.id.rv_blue_auth);
        Backend.await(() -> shares.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, page.findViewById(R.id.empty_layout).getVisibility());
        View share = row(shares, 0);
        assertEquals("皖A1", ((TextView) share.findViewById(R.id.tv_car_no)).getText().toString());
        assertEquals("13900000000", ((TextView) share.findViewById(R.id.tv_car_authorized_person)).getText().toString());

        share.performClick();
        Intent detail = started();
        assertEquals(BluetoothAuthDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(0, detail.getIntExtra("status", -1));
        page.findViewById(R.id.btn_add_authorization).performClick();
        Intent add = started();
        assertEquals(3, add.getIntExtra("status", -1));
        assertEquals("VIN0001", add.getStringExtra("vin"));
    }

    @Test
    public void theKeysCarListReturnsThePickedCar() {
        backend.on("/dk/public/digitalKey/getAllVehicle", "{\"status\":\"SUCCEED\",\"data\":[{\"vin\":\"VIN0001\",\"modelName\":\"A\"},"
                + "{\"vin\":\"VIN0002\",\"modelName\":\"B\",\"plateLicenseNo\":\"皖A2\"}]}");
        Intent intent = routed("/new_retail/BluetoothCarListActivity", null);
        BluetoothCarListActivity page = Robolectric.buildActivity(BluetoothCarListActivity.class, intent).setup().get();
        RecyclerView cars = page.findViewById(R.id.id_recyclerView);
        Backend.await(() -> cars.getAdapter().getItemCount() == 2);
        View car = row(cars, 1);
        assertEquals("皖A2", ((TextView) car.findViewById(R.id.tv_car_detail)).getText().toString());

        car.performClick();
        assertTrue(page.isFinishing());
        assertEquals(275, shadowOf(page).getResultCode());
        assertEquals("VIN0002", shadowOf(page).getResultIntent().getStringExtra("CONTROL_APP_VIN"));
    }

    @Test
    public void theCarChoiceListsTheUsersCarsAndReturnsThePickedOne() {
        backend.on("/vehicle/find-vehicle-list", "{\"returnSuccess\":true,\"data\":["
                        + "{\"vin\":\"VIN0001\",\"def\":1,\"tspFlag\":1,\"seriesName\":\"A\",\"plateLicenseNo\":\"皖A1\"},"
                        + "{\"vin\":\"VIN0002\",\"tspFlag\":1,\"seriesName\":\"B\",\"plateLicenseNo\":\"皖A2\"}]}")
                .on("/vehicleSeries/searchVehicleSeriesByVehicle", "{\"data\":{\"brandId\":2}}");
        BluetoothSelectCarActivity page = Robolectric.buildActivity(BluetoothSelectCarActivity.class).setup().get();
        RecyclerView cars = page.findViewById(R.id.rv_blue_select_car);
        Backend.await(() -> cars.getAdapter() != null && cars.getAdapter().getItemCount() == 2);
        cars.measure(0, 0);
        cars.layout(0, 0, 1000, 2000);

        View row = cars.getLayoutManager().findViewByPosition(1);
        row.performClick();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        VehicleInfo picked = (VehicleInfo) shadowOf(page).getResultIntent().getSerializableExtra("carData");
        assertEquals("VIN0002", picked.getVin());
    }

    @Test
    public void aCardHeldToThePhoneIsWrittenWithTheCommandsForTheCar() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        backend.on("/ZNCD/detail", "{\"data\":[\"cmd-1\",\"cmd-2\"]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NFCWriteActivity.class).putExtra("vin", "VIN0001");
        ActivityController<NFCWriteActivity> page = Robolectric.buildActivity(NFCWriteActivity.class, intent).setup();

        Tag card = Tag.createMockTag(new byte[]{1, 2, 3, 4}, new int[0], new Bundle[0], 0L);
        page.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, card));
        Backend.await(() -> ShadowDialog.getLatestDialog() != null
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "写卡成功") != null);
        String detail = backend.request("/ZNCD/detail").getBody().readUtf8();
        assertTrue(detail, detail.contains("\"vin\":\"VIN0001\"") && detail.contains("\"cardId\""));
    }
}
