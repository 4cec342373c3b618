/*
 * Binds flow-package items into the shared package card layout, showing name, price, data amount
 * and validity. It hides the buy button when buying is not allowed. Clicks on that button are
 * handled by PackageListFragment through btn_buy_service.
 */
package com.dalleto.superapp.vehicle.network.buy.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.network.model.newly.QueryFlowPackageResponse;
import com.dalleto.superapp.vehicle.databinding.VehicleLayoutItemPackageBinding;
import com.dalleto.superapp.vehicle.util.VehicleUtils;

public class PackageFlowAdapter extends BaseQuickAdapter<QueryFlowPackageResponse.FlowPackage, PackageFlowAdapter.VH> {

    private static final String TAG = "PackageFlowAdapter";
    /**
     * Read at each bind, so a change only affects cards bound afterward.
     */
    public boolean supportBuy;

    PackageFlowAdapter(boolean supportBuy) {
        this.supportBuy = supportBuy;
    }

    @Override
    protected VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        LogUtil.d(TAG, "onCreateViewHolder");
        return new VH(VehicleLayoutItemPackageBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void onBindViewHolder(VH holder, int position, QueryFlowPackageResponse.FlowPackage flowPackage) {
        if (flowPackage == null) return;

        holder.binding.tvPkgName.setText(flowPackage.getPackageName());
        holder.binding.tvPkgPrice.setText(flowPackage.getPrize());
        // Commas in the formatted size are turned into spaces before display.
        String flowNum = VehicleUtils.transformFlowFormat(TAG, flowPackage.getSize()).replace(",", " ");
        holder.binding.tvPkgFlowNum.setText(flowNum);
        // Example: "1个月" shows "仅当月有效", and "3" shows "3个月".
        holder.binding.tvPkgPeriod.setText(TextUtils.equals(flowPackage.getPeriodDate(), "1个月") ? "仅当月有效" : flowPackage.getPeriodDate() + "个月");
        // GONE also removes the button's space from the card.
        holder.binding.btnBuyService.setVisibility(supportBuy ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the card's views without lookups.
     */
    static class VH extends RecyclerView.ViewHolder {
        private final VehicleLayoutItemPackageBinding binding;

        public VH(VehicleLayoutItemPackageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
