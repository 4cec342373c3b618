package com.quarero.newRetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quarero.newRetail.R;
import com.quarero.newRetail.model.BannerModel;

import java.util.List;

/**
 * The row of model pictures under the home banner.
 */
public class HistoryVideoAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<BannerModel.DataBean> mList;

    public HistoryVideoAdapter(Context context, List<BannerModel.DataBean> list) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gridview_history_video, parent, false);
        }
        Glide.with(mContext).load(mList.get(position).getImgUrl()).into((ImageView) convertView.findViewById(R.id.iv_image));
        return convertView;
    }
}
