package com.dalleto.superapp.vehicle.network;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dalleto.superapp.commom.web.WebActivity;
import com.dalleto.superapp.vehicle.VehicleTestBase;
import com.dalleto.superapp.vehicle.network.order.QueryOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An unpaid data-plan order opens its payment page. */
@RunWith(RobolectricTestRunner.class)
public class QueryOrderActivityTest extends VehicleTestBase {

    @Test
    public void unpaidOrderOpensItsPaymentPage() {
        on("/flow/get-order-list", "{\"returnSuccess\":true,\"data\":[{\"orderId\":\"O-1\",\"purchaseTime\":\"2026-01-01 10:00\","
                + "\"packetName\":\"畅享流量包\",\"price\":\"1999\",\"flowSize\":\"10240\",\"currencyType\":\"CNY\",\"paymentStatus\":\"0\"}]}");
        Intent intent = new Intent();
        intent.putExtra("ROUTE_DATA", 8);
        Activity orders = start(QueryOrderActivity.class, intent);

        await(() -> findText(orders.getWindow().getDecorView(), "未支付") != null);
        assertNotNull(findText(orders.getWindow().getDecorView(), "19.99元"));
        tapText(orders.getWindow().getDecorView(), "未支付");

        Activity page = startedActivity();
        assertTrue(page instanceof WebActivity);
        String url = page.getIntent().getStringExtra("WEB_URL");
        assertTrue(url, url.contains("orderId=O-1") && url.contains("vin=" + VIN));
    }
}
