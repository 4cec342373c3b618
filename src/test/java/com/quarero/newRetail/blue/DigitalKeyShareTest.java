package com.quarero.newRetail.blue;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quarero.newRetail.Backend;
import com.quarero.newRetail.R;
import com.quarero.newRetail.blue.blue_auth_detail.BluetoothAuthDetailActivity;
import com.quarero.newRetail.blue.bean.BlueAuthResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A shared digital key: its detail page takes the share back through the key service. */
@RunWith(RobolectricTestRunner.class)
public class DigitalKeyShareTest {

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
}
