/*
 * Renders each vehicle function as a list item with an icon and a label. The constructor fills a
 * lookup from function code to drawable. Binding looks up the item's code there, uses a generic
 * car icon for any code not listed, and shows the item's description as the label.
 */
package com.dalleto.superapp.vehicle.old.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.VehicleFunction;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleLayoutItemVehicleControlBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 车辆控制-功能
 */
public class VehicleControlFunctionAdapter extends BaseQuickAdapter<VehicleFunction, VehicleControlFunctionAdapter.VH> {
    /**
     * Keyed by the exact code string, so matching is case-sensitive: "lock" would not match "LOCK"
     * and would get the fallback icon.
     */
    private final Map<String, Integer> iconMap = new HashMap<>();

    public VehicleControlFunctionAdapter() {
        iconMap.put("ENGINE_OPEN", R.drawable.icon_vc_engine_open);
        iconMap.put("ENGINE_CLOSE", R.drawable.icon_vc_engine_close);
        iconMap.put("FIND_VEHICLE", R.drawable.icon_vc_find_car);
        iconMap.put("LOCK", R.drawable.icon_vc_lock);
        iconMap.put("UNLOCK", R.drawable.icon_vc_unlock);
        iconMap.put("REMOTE_CLOSE_SUNROOF", R.drawable.icon_vc_skylight);
        iconMap.put("AIRCONDITIONER", R.drawable.icon_vc_ac);
        iconMap.put("ELECTRIC_FENCE", R.drawable.icon_vc_electric_fence);
        iconMap.put("WINDOW",R.drawable.icon_vc_car_window);
    }

    @Override
    protected VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // The parent is passed only for layout params and is not attached, because RecyclerView
        // adds the item view itself.
        return new VH(VehicleLayoutItemVehicleControlBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void onBindViewHolder(VH holder, int position, VehicleFunction vehicleFunction) {
        // A null item leaves the recycled holder untouched, so it keeps whatever icon and text it
        // showed before.
        if (vehicleFunction == null) {
            return;
        }
        // Example: code "UNLOCK" gives icon_vc_unlock, while a null code or an unlisted code such
        // as "SEATS" gives icon_my_car.
        holder.binding.ivControlIcon.setImageResource(iconMap.getOrDefault(vehicleFunction.getCode(), R.drawable.icon_my_car));
        holder.binding.tvControlName.setText(vehicleFunction.getDes());
    }

    /**
     * Holds the binding so each bind reaches the icon and label without view lookups.
     */
    static class VH extends RecyclerView.ViewHolder {
        private final VehicleLayoutItemVehicleControlBinding binding;

        public VH(VehicleLayoutItemVehicleControlBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
