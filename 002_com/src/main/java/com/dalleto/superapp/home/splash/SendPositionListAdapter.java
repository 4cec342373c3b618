/*
 * Binds cached vehicles into list rows that show the VIN and series name;
 * SendPositionFromGaodeActivity supplies the list through submitList and handles taps on each
 * row's send icon.
 */
package com.dalleto.superapp.home.splash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.base.BaseVH;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.network.model.VehicleInfo;
import com.dalleto.superapp.home.databinding.HomeLayoutItemVehicleListBinding;

public class SendPositionListAdapter extends BaseQuickAdapter<VehicleInfo, BaseVH<HomeLayoutItemVehicleListBinding>> {
    @Override
    protected BaseVH<HomeLayoutItemVehicleListBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        HomeLayoutItemVehicleListBinding binding = HomeLayoutItemVehicleListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BaseVH<>(binding);
    }

    @Override
    protected void onBindViewHolder(BaseVH<HomeLayoutItemVehicleListBinding> holder, int position, VehicleInfo vehicleInfo) {
        // A null item returns early, so the recycled row keeps whatever text it last displayed.
        if (vehicleInfo == null) {
            return;
        }

        LogUtil.d("SendPositionListAdapter", "vehicleInfo=" + vehicleInfo);
        holder.binding.otherVehicleVinTv.setText("车架号：    " + vehicleInfo.getVin());
        holder.binding.otherVehicleModelTv.setText("车辆型号：" + vehicleInfo.getSeriesName());
    }
}
