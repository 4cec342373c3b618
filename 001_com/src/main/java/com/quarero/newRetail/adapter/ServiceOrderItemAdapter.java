/*
 * Binds test-drive booking records to list rows, showing model, booking time, dealer, phone and
 * customer name behind fixed label prefixes, plus one action button. getView reuses recycled rows
 * through a Holder kept as the view's tag and rebinds every field on each call. The button label
 * comes from the record's check-in and evaluation flags. Taps on the button go with the row
 * position to the OnRecyclerItemClickListener, which must be set first.
 */
package com.quarero.newRetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarero.app.common.utils.TimeUtils;
import com.quarero.newRetail.R;
import com.quarero.newRetail.model.OrderServiceMode;
import com.quarero.newRetail.view.OnRecyclerItemClickListener;

import java.util.ArrayList;

public class ServiceOrderItemAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, not copied; a null list makes getCount return zero.
     */
    private ArrayList<OrderServiceMode.DataBean.RecordsBean> mListTips;
    private OnRecyclerItemClickListener onRecyclerItemClickListener;

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener=onRecyclerItemClickListener;
    }
    public ServiceOrderItemAdapter(Context context, ArrayList<OrderServiceMode.DataBean.RecordsBean> tipList){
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
        // Ids are just row indexes, so they change when records move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder viewHolder;
        if(convertView==null){
            viewHolder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_item_service_order,null);
            viewHolder.order_name = (TextView)convertView.findViewById(R.id.order_name);
            viewHolder.tv_time = (TextView)convertView.findViewById(R.id.tv_time);
            viewHolder.tv_shop = (TextView)convertView.findViewById(R.id.tv_shop);
            viewHolder.tv_username = (TextView)convertView.findViewById(R.id.tv_username);
            viewHolder.tv_tel = (TextView)convertView.findViewById(R.id.tv_tel);
            viewHolder.tv_button = (TextView)convertView.findViewById(R.id.tv_button);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (Holder)convertView.getTag();
        }
        // A null list means zero rows, so this returns the row unbound only if called anyway.
        if(mListTips==null){
            return convertView;
        }
        viewHolder.order_name.setText("试驾车型：" + mListTips.get(position).getSeriesName());
        // The created date value is turned into text by TimeUtils.millis2String before the label
        // prefix is added.
        viewHolder.tv_time.setText("预约时间："+ TimeUtils.millis2String( mListTips.get(position).getCreatedDate()));
        viewHolder.tv_shop.setText("预约店面："+  mListTips.get(position).getDealerName());
        viewHolder.tv_tel.setText("预约电话："+ mListTips.get(position).getRealMobile());
        viewHolder.tv_username.setText("预约姓名："+ mListTips.get(position).getCustomerName());

        // A check-in flag of 0 gives the check-in label; once checked in, an isEvaluate of 1 gives
        // the already-evaluated label and any other value the evaluate label.
        if (mListTips.get(position).getChenckInNot()==0){
            viewHolder.tv_button.setText("签到");
        }else {
            if (mListTips.get(position).getIsEvaluate()==1){
                viewHolder.tv_button.setText("已评价");
            }else {
                viewHolder.tv_button.setText("评价");
            }

        }

        // A new handler is attached on each bind, so the reported position is always that of the
        // row currently shown; the view passed along is the button itself.
        viewHolder.tv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClickListener.onRecyclerItemClick(viewHolder.tv_button,position);
            }
        });

        return convertView;
    }

    class Holder{
        TextView order_name;
        TextView tv_time;
        TextView tv_shop;
        TextView tv_username;
        TextView tv_tel;
        TextView tv_button;
    }
}
