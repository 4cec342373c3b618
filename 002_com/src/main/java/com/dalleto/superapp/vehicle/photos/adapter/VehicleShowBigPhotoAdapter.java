/*
 * Supplies the pages of the full-screen pager. The page count is fixed when the adapter is built,
 * and each position gets a new VehicleOnlyOnePhotoFragment that uses that position as its index
 * inside the clicked group. Because the count is final, a changed list needs a new adapter.
 */
package com.dalleto.superapp.vehicle.photos.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalleto.superapp.vehicle.photos.VehicleOnlyOnePhotoFragment;

public class VehicleShowBigPhotoAdapter extends FragmentStateAdapter {

    private final int itemCount;

    public VehicleShowBigPhotoAdapter(@NonNull Fragment fragment, int itemCount) {
        // Passing the fragment ties the pages to that fragment's child fragment manager and
        // lifecycle.
        super(fragment);
        this.itemCount = itemCount;
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return VehicleOnlyOnePhotoFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }
}
