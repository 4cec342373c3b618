/*
 * Binds source-package items into the same card layout as the flow adapter, showing name, unit
 * price and service term. The amount field shows the joined cpName values instead. The buy
 * button's visibility follows supportBuy, and its clicks are handled by PackageListFragment.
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
import com.dalleto.superapp.commom.network.model.newly.QuerySourcePackageResponse;
import com.dalleto.superapp.vehicle.databinding.VehicleLayoutItemPackageBinding;

import java.util.List;

public class PackageSourceAdapter extends BaseQuickAdapter<QuerySourcePackageResponse.SourcePackage, PackageSourceAdapter.VH> {

    private static final String TAG = "PackageSourceAdapter";
    public boolean supportBuy;


    PackageSourceAdapter(boolean supportBuy) {
        this.supportBuy = supportBuy;
    }

    @Override
    protected VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        LogUtil.d(TAG, "onCreateViewHolder");
        return new VH(VehicleLayoutItemPackageBinding.inflate(LayoutInflater.from(context), parent, false));

    }

    @Override
    protected void onBindViewHolder(VH holder, int position, QuerySourcePackageResponse.SourcePackage sourcePackage) {
        // A null item leaves the card as its previous binding drew it.
        if (sourcePackage == null) return;

        holder.binding.tvPkgName.setText(sourcePackage.getPackageName());
        holder.binding.tvPkgPrice.setText(sourcePackage.getUnitPrice());

        // "1个月" means the current month only. Other values keep their "个月" if they carry it and
        // get it appended otherwise, so "3个月" and "3" both show "3个月".
        String serviceTerm = sourcePackage.getServiceTerm();
        holder.binding.tvPkgPeriod.setText(TextUtils.equals(serviceTerm, "1个月") ? "仅当月有效"
                : serviceTerm != null && serviceTerm.endsWith("个月") ? serviceTerm : serviceTerm + "个月");

        StringBuilder cp = new StringBuilder();
        // getCpList must not return null, since size() is called on it directly.
        List<QuerySourcePackageResponse.CpItem> cpList = sourcePackage.getCpList();
        for (int i = 0; i < cpList.size(); i++) {
            // Empty names are skipped and the rest are joined by newlines. Example: "A", "", "B"
            // gives "A\nB".
            if (TextUtils.isEmpty(cpList.get(i).getCpName())) {
                continue;
            }

            // Adds the separator only between names, so there is no leading or trailing newline.
            if (cp.length() > 0) {
                cp.append("\n");
            }
            cp.append(cpList.get(i).getCpName());

        }


        // The flow-number TextView shows the joined names here; with no names it is set to an
        // empty string.
        holder.binding.tvPkgFlowNum.setText(cp.toString());
        // GONE also frees the button's space.
        holder.binding.btnBuyService.setVisibility(supportBuy ? View.VISIBLE : View.GONE);
    }

    static class VH extends RecyclerView.ViewHolder {
        private final VehicleLayoutItemPackageBinding binding;

        public VH(VehicleLayoutItemPackageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
