package com.quarero.newRetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quarero.newRetail.R;
import com.quarero.newRetail.model.QuickEntrancePageMode;

import java.util.List;

/**
 * The quick-entry grid of the "my car" button: icon and name of each service.
 */
public class MyGridViewNewAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<QuickEntrancePageMode.DataBean.RecordsBean> mList;

    public MyGridViewNewAdapter(Context context, List<QuickEntrancePageMode.DataBean.RecordsBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gridview_quick_entrance, parent, false);
        }
        QuickEntrancePageMode.DataBean.RecordsBean item = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getServeName());
        Glide.with(mContext).load(item.getIconUrl()).into((ImageView) convertView.findViewById(R.id.iv_icon));
        return convertView;
    }
}
