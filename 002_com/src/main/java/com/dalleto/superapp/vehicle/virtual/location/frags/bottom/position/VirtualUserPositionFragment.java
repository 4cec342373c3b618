/*
 * Bottom-sheet panel that shows either the user's address or the vehicle's address, and lets the
 * user route to the vehicle in the map app. It shares the activity-scoped view model with its
 * host. The showVehiclePosition flag picks which of the two panels is visible. The vehicle address
 * comes from the virtualVehicleLocation map held by VirtualManager. The send-to-car button passes
 * the shown vehicle label and the view model's vehicleLatLng to route planning.
 */
package com.dalleto.superapp.vehicle.virtual.location.frags.bottom.position;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.AMapManager;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleFragmentUserPositionBinding;
import com.dalleto.superapp.vehicle.virtual.VirtualManager;
import com.dalleto.superapp.vehicle.virtual.location.VirtualVehicleLocationActivity;
import com.dalleto.superapp.vehicle.virtual.location.VirtualVehicleLocationViewModel;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@Route(path = "/virtual/VirtualUserPositionFragment")
public class VirtualUserPositionFragment extends BaseFragment<VehicleFragmentUserPositionBinding, VirtualVehicleLocationViewModel> {

    @Override
    protected void initViewModel() {
        // Scoped to the activity so this fragment reads the same showVehiclePosition, userPosition
        // and vehicleLatLng the activity and sibling fragments write.
        mModel = new ViewModelProvider(requireActivity()).get(VirtualVehicleLocationViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        // Not focusable, so a tap never raises the keyboard here and only asks the activity to
        // open its search bar.
        mBinding.tvSearch.setFocusable(false);
        mBinding.tvSearch.setOnClickListener(v -> {
            myActivity().showSearchBar(false);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.ivSendToCar.setOnClickListener(v -> {
            String destName = mBinding.tvVehicleAddress.getText().toString();
            // Rejects routing when no coordinates exist or the label still shows the not-found
            // placeholder, which the observer below sets when vehicle info is null.
            if (mModel.vehicleLatLng == null || TextUtils.equals(destName, StringUtils.getString(R.string.vehicle_not_found_location))) {
                ToastUtil.showShort("暂无车辆位置");
                LogUtil.w(TAG, "OnClick#no valid vehicle position");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // The destination name is whatever label is currently displayed, and the coordinates
            // are passed as decimal strings.
            AMapManager.goAMapAndRoutePlan(requireContext(), destName, String.valueOf(mModel.vehicleLatLng.latitude), String.valueOf(mModel.vehicleLatLng.longitude));
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void observeLiveData() {
        mModel.showVehiclePosition.observe(this, showVehiclePositionView -> {
            LogUtil.d(TAG, "observe#showVehiclePosition=" + showVehiclePositionView);

            // Exactly one of the two panels is visible at a time.
            mBinding.rlUserPosition.setVisibility(showVehiclePositionView ? View.INVISIBLE : View.VISIBLE);
            mBinding.clVehiclePosition.setVisibility(showVehiclePositionView ? View.VISIBLE : View.INVISIBLE);
        });

        mModel.userPosition.observe(this, address -> {
            LogUtil.d(TAG, "observe#userPosition=" + address);

            // An empty address keeps the previously shown text rather than blanking it.
            if (!TextUtils.isEmpty(address)) {
                mBinding.tvUserAddress.setText(address);
            }
        });

        VirtualManager.getInstance().virtualVehicleLocation.observe(this, vehicleInfo -> {
            LogUtil.d(TAG, "observe#vehiclePosition=" + vehicleInfo);

            if (vehicleInfo == null) {
                mBinding.tvVehicleAddress.setText(StringUtils.getString(R.string.vehicle_not_found_location));
                return;
            }

            // Prefers the "address" entry and falls back to "poi"; if both are empty the old label
            // stays.
            String address = vehicleInfo.getOrDefault("address", "");
            if (TextUtils.isEmpty(address)) {
                address = vehicleInfo.getOrDefault("poi", "");
            }
            if (!TextUtils.isEmpty(address)) {
                mBinding.tvVehicleAddress.setText(address);
            }
        });
    }

    private VirtualVehicleLocationActivity myActivity() {
        return (VirtualVehicleLocationActivity) requireActivity();
    }
}
