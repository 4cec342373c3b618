package com.dalleto.superapp.commom.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.dalleto.superapp.commom.network.TestBackend;
import com.dalleto.superapp.commom.network.model.newly.GenerateBluetoothWechatCodeRequest;
import com.dalleto.superapp.digital_key.R;
import com.dalleto.superapp.digitalkey.ui.detail.KeyDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An object handed along a route travels as JSON through the app's JSON service and comes back
 * whole in the opened screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ObjectRouteTest {

    @Test
    public void keyShareRequestReachesTheKeyDetailScreen() {
        TestBackend.consentGiven();
        GenerateBluetoothWechatCodeRequest request = new GenerateBluetoothWechatCodeRequest();
        request.setVin("LJ12345678");
        request.setKeyId("K7");
        request.setLimitCount(3);

        RouteUtil.navigateWithObject("/digital_key/KeyDetailActivity", "keyDetailRequest", request);
        Intent started = TestBackend.nextStarted();
        assertNotNull("the route started nothing", started);

        KeyDetailActivity detail = Robolectric.buildActivity(KeyDetailActivity.class, started).setup().get();
        assertEquals("车辆vin: LJ12345678", ((TextView) detail.findViewById(R.id.tv_vin)).getText().toString());
        assertEquals("钥匙Id:   K7", ((TextView) detail.findViewById(R.id.tv_key_id)).getText().toString());
        assertEquals("3", ((TextView) detail.findViewById(R.id.et_limit_count)).getText().toString());
    }
}
