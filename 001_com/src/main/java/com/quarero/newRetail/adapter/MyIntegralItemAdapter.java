/*
 * Shows a list of IntegralMode.DataBean.RecordsBean entries as rows, each with a change
 * description, an amount and a creation time. Rows are reused through a Holder kept in the view
 * tag. The list is stored by reference, and a null list gives zero rows.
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
import com.quarero.newRetail.model.IntegralMode;

import java.util.ArrayList;

public class MyIntegralItemAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<IntegralMode.DataBean.RecordsBean> mListTips;

    public MyIntegralItemAdapter(Context context, ArrayList<IntegralMode.DataBean.RecordsBean> tipList) {
        this.mContext = context;
        this.mListTips = tipList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are drawn.
        if (mListTips != null) {
            return mListTips.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // The position must be valid for the list, since it goes straight to get.
        if (mListTips != null) {
            return mListTips.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position and carries no record identity.
        return position;
    }

    /**
     * Caches the row's three TextViews so lookups happen only on first inflate.
     */
    class Holder {
        TextView tv_type, tv_time, tv_num;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // A fresh row is inflated only when there is no recycled view to reuse.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_item_my_integral, null);
            holder.tv_type = convertView.findViewById(R.id.tv_type);
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            holder.tv_num = convertView.findViewById(R.id.tv_num);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // With a null list, the row is returned as it stands, without new data.
        if (mListTips == null) {
            return convertView;
        }
        holder.tv_type.setText(mListTips.get(position).getChangeDescription());
        // The amount value is handed to setText as returned by getIntegral.
        holder.tv_num.setText(mListTips.get(position).getIntegral());
        // The creation time goes through TimeUtils.millis2String, which turns the millisecond
        // value into display text.
        holder.tv_time.setText(TimeUtils.millis2String(mListTips.get(position).getCreateTime()));

        return convertView;
    }
}
