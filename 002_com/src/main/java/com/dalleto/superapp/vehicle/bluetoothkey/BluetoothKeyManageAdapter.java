/*
 * Supplies exactly two ViewPager2 pages, built from router paths through RouteUtil. Position 0
 * gets the own-keys fragment and any other position gets the shared-keys fragment.
 */
package com.dalleto.superapp.vehicle.bluetoothkey;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalleto.superapp.commom.route.RouteUtil;

public class BluetoothKeyManageAdapter extends FragmentStateAdapter {

    public BluetoothKeyManageAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        String path = position == 0 ? "/vehicle/MyOwnKeysFragment" : "/vehicle/MySharedKeysFragment";
        return RouteUtil.navigateFragment(path);
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
