/*
 * Hosts the virtual vehicle experience. The route-registered activity builds its ViewModel, sets
 * the title bar, then fills its fragment container with the fragment resolved from a route path.
 * When it is destroyed it drops the VirtualManager singleton, so the shared demo data lasts only
 * as long as this screen.
 */
package com.dalleto.superapp.vehicle.virtual;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleActivityVirtualExperienceBinding;

@Route(path = "/virtual/VirtualExperienceActivity")
public class VirtualExperienceActivity
        extends BaseActivity<VehicleActivityVirtualExperienceBinding, VirtualExperienceViewModel> {

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(VirtualExperienceViewModel.class);
    }

    @Override
    protected void observeLiveData() {

    }

    @Override
    protected void applyViewBinding() {
        initTitleBar(R.id.in_title_bar, "虚拟非实车");
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace, not add, so the container holds only this fragment; the tag lets the
        // FragmentManager find it later.
        ft.replace(mBinding.fcv.getId(),
                RouteUtil.navigateFragment("/virtual/VirtualVehicleMainFragment"),
                "virtual_vehicle_main_fragment");
        ft.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the next visit would reuse the old data; after discarding, the next
        // getInstance reads the asset file again.
        VirtualManager.discardInstance();
    }
}
