/*
 * Shows each POI as a list row with its title and snippet, and sets the row's action icon state
 * from one flag shared by every row.
 */
package com.dalleto.superapp.vehicle.location.frags;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.base.BaseVH;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.vehicle.databinding.VehicleLayoutItemMapSearchBinding;

public class PoiAdapter extends BaseQuickAdapter<PoiItemV2, BaseVH<VehicleLayoutItemMapSearchBinding>> {

    /**
     * Read at bind time for every row; setting it only changes rows bound afterwards, so rows
     * already on screen need the adapter refreshed.
     */
    private boolean actionIconActivated;

    public void setItemActionIconActivated(boolean activated) {
        this.actionIconActivated = activated;
    }

    @Override
    protected BaseVH<VehicleLayoutItemMapSearchBinding> onCreateViewHolder(Context context,
                                                                           ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        VehicleLayoutItemMapSearchBinding binding = VehicleLayoutItemMapSearchBinding.inflate(inflater, parent, false);
        return new BaseVH<>(binding);
    }

    @Override
    protected void onBindViewHolder(BaseVH<VehicleLayoutItemMapSearchBinding> holder, int position,
                                    PoiItemV2 item) {
        if (item == null) {
            return;
        }

        LogUtil.d("MapSearchAdapter", "poiItemV2=" + item);
        holder.binding.tvLocationPoi.setText(item.getTitle());
        holder.binding.tvLocationAddress.setText(item.getSnippet());
        // setActivated only changes the view's state flag; how the icon looks then depends on the
        // state-aware drawable the layout gives it.
        holder.binding.ivAction.setActivated(actionIconActivated);
    }
}
