/*
 * Binds source orders to rows of the same item layout the flow adapter uses, under a source price
 * label. Each VH keeps its view binding. Binding fills in the order number, order time, package
 * name, unit price and a colored payment state.
 */
package com.dalleto.superapp.vehicle.network.order.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.network.model.newly.QuerySourceOrderResponse;
import com.dalleto.superapp.vehicle.databinding.VehicleLayoutItemOrderBinding;

/**
 * 信源订单列表Adapter
 */
public class OrderSourceAdapter extends BaseQuickAdapter<QuerySourceOrderResponse.SourceOrder, OrderSourceAdapter.VH> {
    private static final String TAG = "OrderSourceAdapter";

    @Override
    protected VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        LogUtil.d(TAG, "onCreateViewHolder");
        return new VH(VehicleLayoutItemOrderBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void onBindViewHolder(OrderSourceAdapter.VH holder, int position, QuerySourceOrderResponse.SourceOrder model) {
        // A null item is skipped without touching the row.
        if (model == null) {
            return;
        }

        holder.binding.tvOrderNo.setText(model.getOrderNo());
        holder.binding.tvCreateTime.setText(model.getOrderTime());

        holder.binding.tvGoodName.setText(model.getPackageName());
        holder.binding.tvGoodPriceName.setText("信源价格：");

        // The unit price is shown exactly as received, with no rounding or division.
        holder.binding.tvGoodPrice.setText(model.getUnitPrice() + "元");

        // Only status 0 is shown as unpaid; every other value is shown as paid, in a different
        // color.
        boolean unpaid = model.getOrderStatus() == 0;//0未支付，1已支付

        holder.binding.tvPaymentState.setText(unpaid ? "未支付" : "已支付");
        holder.binding.tvPaymentState.setTextColor(ColorUtils.string2Int(unpaid ? "#FF8711" : "#060B20"));
    }


    //ViewHolder
    static class VH extends RecyclerView.ViewHolder {

        /**
         * Lets binding reach the row's views directly.
         */
        private final VehicleLayoutItemOrderBinding binding;

        public VH(VehicleLayoutItemOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
