package com.dalleto.superapp.vehicle;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.route.RoutePath;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.vehicle.databinding.VehicleFragmentVehicleBinding;

/**
 * The vehicle tab of the main screen: the vehicle page when a logged-in user has a connected
 * vehicle, otherwise the page for users without one; it switches when the login or the current
 * vehicle changes.
 */
@Route(path = "/vehicle/VehicleFragment")
public class VehicleFragment extends BaseFragment<VehicleFragmentVehicleBinding, BaseViewModel> {

    private String shownPath;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(BaseViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        shownPath = null;
    }

    @Override
    protected void observeLiveData() {
        LiveDataBus.loginState.observe(getViewLifecycleOwner(), login -> showPage());
        LiveDataBus.curTspVin.observe(getViewLifecycleOwner(), vin -> showPage());
    }

    @Override
    protected void requestInitialData() {
        showPage();
    }

    private void showPage() {
        String path = CommonUseCase.isLogin() && !TextUtils.isEmpty(Config.getVin())
                ? RoutePath.VEHICLE_VEHICLE_MAIN_FRAGMENT : RoutePath.VEHICLE_NO_VEHICLE_MAIN_FRAGMENT;
        if (path.equals(shownPath) || mBinding == null) {
            return;
        }
        Fragment page = RouteUtil.navigateFragment(path);
        if (page == null) {
            return;
        }
        shownPath = path;
        getChildFragmentManager().beginTransaction().replace(mBinding.fcv.getId(), page).commitAllowingStateLoss();
    }
}
