/*
 * Binds data-package purchase records to list rows, showing payment status, purchase time, package
 * name, order id and price. getView recycles rows through a Holder kept as the view's tag and
 * rebinds every field each time. The adapter has no click handling.
 */
package com.quarero.newRetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarero.newRetail.R;
import com.quarero.newRetail.model.FlowMode;

import java.util.ArrayList;

public class ServiceOrderItemFlowAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, not copied; a null list makes getCount return zero.
     */
    private ArrayList<FlowMode.DataBean> mListTips;
    public ServiceOrderItemFlowAdapter(Context context, ArrayList<FlowMode.DataBean> tipList){
        this.mContext = context;
        mListTips = tipList;
    }

    @Override
    public int getCount() {
        if(mListTips!=null){
            return mListTips.size();
        }

        return 0;
    }

    @Override
    public Object getItem(int position) {
        if(mListTips!=null){
            return mListTips.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just row indexes, not stable record ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder viewHolder;
        // Inflate and look up children only when no recycled row is offered; otherwise reuse the
        // Holder stored in the tag.
        if(convertView==null){
            viewHolder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_item_service_order_flow,null);
            viewHolder.paymentStatus = (TextView)convertView.findViewById(R.id.paymentStatus);
            viewHolder.purchaseTime = (TextView)convertView.findViewById(R.id.purchaseTime);
            viewHolder.purchaseName = (TextView)convertView.findViewById(R.id.purchaseName);
            viewHolder.orderId = (TextView)convertView.findViewById(R.id.orderId);
            viewHolder.price = (TextView)convertView.findViewById(R.id.price);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (Holder)convertView.getTag();
        }
        if(mListTips==null){
            // With a null list getCount is zero, so this unbound return is reached only if getView
            // is called anyway.
            return convertView;
        }

        // Status "0" shows the unpaid label and any other value the paid label; equals is called
        // on the status itself, so a null status throws NullPointerException here.
        if (mListTips.get(position).getPaymentStatus().equals("0")){
            viewHolder.paymentStatus.setText("未支付");
        }else {
            viewHolder.paymentStatus.setText("已支付");

        }
        // Appending "" turns time and name into text; a null value shows as the word null.
        viewHolder.purchaseTime.setText(mListTips.get(position).getPurchaseTime()+"");
        viewHolder.purchaseName.setText(mListTips.get(position).getPacketName()+"");
        viewHolder.orderId.setText("订单编号："+mListTips.get(position).getOrderId());
        viewHolder.price.setText("流量价格："+mListTips.get(position).getPrice());

        return convertView;
    }

    class Holder{
        TextView paymentStatus;
        TextView price;
        TextView purchaseTime;
        TextView purchaseName;
        TextView orderId;
    }
}
