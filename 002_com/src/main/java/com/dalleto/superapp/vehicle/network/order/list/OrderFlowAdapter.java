/*
 * Binds flow-package orders to rows of a shared order item layout in a RecyclerView list. Each row
 * is inflated once into a VH that keeps its view binding. Binding fills in the order number,
 * purchase time, package name and a price label. It then turns the raw price into a two-decimal
 * amount and colors the payment state.
 */
package com.dalleto.superapp.vehicle.network.order.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.network.model.newly.QueryFlowOrderResponse;
import com.dalleto.superapp.vehicle.databinding.VehicleLayoutItemOrderBinding;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 流量订单列表Adapter
 */
public class OrderFlowAdapter extends BaseQuickAdapter<QueryFlowOrderResponse.FlowOrder, OrderFlowAdapter.VH> {
    private static final String TAG = "PackageFlowAdapter";

    @Override
    protected VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        LogUtil.d(TAG, "onCreateViewHolder");
        return new VH(VehicleLayoutItemOrderBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void onBindViewHolder(OrderFlowAdapter.VH holder, int position, QueryFlowOrderResponse.FlowOrder model) {
        // A null item is skipped without touching the row.
        if (model == null) {
            return;
        }

        holder.binding.tvOrderNo.setText(model.getOrderId());
        holder.binding.tvCreateTime.setText(model.getPurchaseTime());

        holder.binding.tvGoodName.setText(model.getPacketName());
        holder.binding.tvGoodPriceName.setText("流量价格：");

        // The raw price is first scaled to two decimals and then divided by 100, keeping that
        // scale. For example, 1999 becomes 1999.00 and then 19.99, and 5 becomes 0.05.
        String priceForUser = (new BigDecimal(model.getPrice()).setScale(2, RoundingMode.HALF_UP).divide(BigDecimal.valueOf(100), RoundingMode.HALF_UP)).toString();

        holder.binding.tvGoodPrice.setText(priceForUser + "元");

        // Only the exact string "0" counts as unpaid; null or any other status is shown as paid,
        // in a different color.
        boolean unpaid = TextUtils.equals("0", model.getPaymentStatus());
        holder.binding.tvPaymentState.setText(unpaid ? "未支付" : "已支付");
        holder.binding.tvPaymentState.setTextColor(ColorUtils.string2Int(unpaid ? "#FF8711" : "#060B20"));
    }


    //ViewHolder
    static class VH extends RecyclerView.ViewHolder {

        /**
         * Kept so that binding can reach the row's views directly.
         */
        private final VehicleLayoutItemOrderBinding binding;

        public VH(VehicleLayoutItemOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
