package com.dalleto.superapp.vehicle.bluetoothkey;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.dalleto.superapp.digitalkey.DigitalKeyManager;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.VehicleTestBase;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * With Bluetooth and location allowed, the key page sets up the digital-key SDK for the user and
 * shows the owner's keys and the keys shared with the user on its two tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothKeyManageActivityTest extends VehicleTestBase {

    @Test
    public void keySdkIsSetUpAndTheTwoKindsOfKeysAreShown() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        answerVehicle("\"fuelPercent\":0.5", "BLUETOOTH_CONTROL");
        openVehicleTab("50");

        Activity keys = start(BluetoothKeyManageActivity.class, new Intent());

        await(() -> DigitalKeyManager.getInstance().isSdkInitialized());
        TabLayout tabs = keys.findViewById(R.id.tl_all_type);
        assertEquals(2, tabs.getTabCount());
        await(() -> keys.findViewById(R.id.btn_key_open_or_share) != null);
        tabs.getTabAt(1).select();
        ViewPager2 pages = keys.findViewById(R.id.vp_keys);
        await(() -> pages.getCurrentItem() == 1);
    }
}
