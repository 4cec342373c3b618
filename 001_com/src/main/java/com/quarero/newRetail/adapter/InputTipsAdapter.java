package com.quarero.newRetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.quarero.newRetail.R;

import java.util.List;

/**
 * The places suggested while typing a search on the car-location map: name and address.
 */
public class InputTipsAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<Tip> mListTips;

    public InputTipsAdapter(Context context, List<Tip> tipList) {
        mContext = context;
        mListTips = tipList;
    }

    @Override
    public int getCount() {
        return mListTips == null ? 0 : mListTips.size();
    }

    @Override
    public Object getItem(int i) {
        return mListTips.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_input_tips, viewGroup, false);
        }
        Tip tip = mListTips.get(i);
        ((TextView) view.findViewById(R.id.tv_name)).setText(tip.getName());
        ((TextView) view.findViewById(R.id.tv_address)).setText(tip.getAddress());
        return view;
    }
}
