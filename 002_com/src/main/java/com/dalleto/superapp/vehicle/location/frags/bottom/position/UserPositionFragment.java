/*
 * Shows a bottom panel that switches between the user's own address and the vehicle's address.
 * Both addresses come from the activity-scoped view model, which the host activity and the other
 * location fragments share. Tapping the search field opens the host activity's search bar. The
 * send-to-car button passes the vehicle's coordinates and address to AMapManager for route
 * planning. LiveData observers keep the two address labels and the panel visibility in step with
 * the model.
 */
package com.dalleto.superapp.vehicle.location.frags.bottom.position;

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
import com.dalleto.superapp.vehicle.location.VehicleLocationActivity;
import com.dalleto.superapp.vehicle.location.VehicleLocationViewModel;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@Route(path = "/vehicle/UserPositionFragment")
public class UserPositionFragment extends BaseFragment<VehicleFragmentUserPositionBinding, VehicleLocationViewModel> {

    @Override
    protected void initViewModel() {
        // Scoping the provider to the activity, not the fragment, makes this the same model
        // instance the activity and the sibling fragments read and write.
        mModel = new ViewModelProvider(requireActivity()).get(VehicleLocationViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        // The field is non-focusable, so a tap never raises the keyboard here; the click only asks
        // the host activity to show its search bar.
        mBinding.tvSearch.setFocusable(false);
        mBinding.tvSearch.setOnClickListener(v -> {
            myActivity().showSearchBar(false);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.ivSendToCar.setOnClickListener(v -> {
            String vehicleAddress = mBinding.tvVehicleAddress.getText().toString();
            // The label is compared with the not-found string because the vehicleAddress observer
            // writes that string when the address is empty. Either that or a null coordinate means
            // there is nothing to route to.
            if (mModel.vehicleLatLng == null || TextUtils.equals(vehicleAddress, StringUtils.getString(R.string.vehicle_not_found_location))) {
                ToastUtil.showShort("暂无车辆位置");
                LogUtil.w(TAG, "OnClick#no valid vehicle position");
            } else {
                String latitude = String.valueOf(mModel.vehicleLatLng.latitude);
                String longitude = String.valueOf(mModel.vehicleLatLng.longitude);
                AMapManager.goAMapAndRoutePlan(requireContext(), vehicleAddress, latitude, longitude);
            }
            // Tracking runs on both branches, including the no-position toast.
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void observeLiveData() {
        mModel.showVehiclePosition.observe(this, showVehiclePosition -> {
            LogUtil.d(TAG, "observe#showVehiclePosition=" + showVehiclePosition);
            // INVISIBLE rather than GONE keeps both panels' space reserved, so the layout does not
            // shift when the flag flips; exactly one panel is visible at a time.
            mBinding.rlUserPosition.setVisibility(showVehiclePosition ? View.INVISIBLE : View.VISIBLE);
            mBinding.clVehiclePosition.setVisibility(showVehiclePosition ? View.VISIBLE : View.INVISIBLE);
        });

        mModel.userPosition.observe(this, userAddress -> {
            LogUtil.d(TAG, "observe#userPosition=" + userAddress);
            // A null or empty address leaves the previous text on screen instead of blanking it.
            if (!TextUtils.isEmpty(userAddress)) {
                mBinding.tvUserAddress.setText(userAddress);
            }
        });

        mModel.vehicleAddress.observe(this, vehicleAddress -> {
            LogUtil.d(TAG, "observe#vehicleAddress = " + vehicleAddress);
            // A null or empty address shows the not-found string, which the send-to-car click
            // handler then treats as having no position.
            mBinding.tvVehicleAddress.setText(TextUtils.isEmpty(vehicleAddress)
                    ? StringUtils.getString(R.string.vehicle_not_found_location)
                    : vehicleAddress);
        });
    }

    private VehicleLocationActivity myActivity() {
        // This is an unchecked cast, so the fragment only works inside VehicleLocationActivity;
        // any other host throws ClassCastException.
        return (VehicleLocationActivity) requireActivity();
    }
}
