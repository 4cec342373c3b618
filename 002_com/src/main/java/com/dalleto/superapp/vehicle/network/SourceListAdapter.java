/*
 * Binds each source entry from the query response into a row showing its name, its service period
 * as begin ~ end, and its remaining days. Rows are made by inflating the item layout binding, and
 * the view holder keeps that binding so later binds reuse its views. A null item returns before
 * any text is set, so a recycled row keeps what it last showed.
 */
package com.dalleto.superapp.vehicle.network;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.network.model.newly.QuerySourceResponse;
import com.dalleto.superapp.vehicle.databinding.VehicleLayoutItemNetworkBinding;

public class SourceListAdapter extends BaseQuickAdapter<QuerySourceResponse.SourceInfo, SourceListAdapter.VH> {

    @Override
    protected void onBindViewHolder(VH holder, int position, @Nullable QuerySourceResponse.SourceInfo sourceInfo) {
        if (sourceInfo == null) return;
        holder.binding.tvServiceName.setText(sourceInfo.getName());
        holder.binding.tvServicePeriod.setText("服务时间：" + sourceInfo.getBeginDate() + " ~ " + sourceInfo.getEndDate());
        holder.binding.tvRemainDays.setText("剩余天数："+sourceInfo.getRemainDays()+" 天");
    }

    @Override
    protected VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row to the parent itself.
        return new VH(VehicleLayoutItemNetworkBinding.inflate(LayoutInflater.from(context),parent,false));
    }

    static class VH extends RecyclerView.ViewHolder{
        private final VehicleLayoutItemNetworkBinding binding;

        public VH(VehicleLayoutItemNetworkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
