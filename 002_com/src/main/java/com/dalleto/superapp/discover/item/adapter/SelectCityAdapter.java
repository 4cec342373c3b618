/*
 * Lists ProvinceInfo names and, when one is tapped, starts ChangeCityActivity with that name in
 * the "province" extra, then reports the click to the tracking helper. setData appends to the
 * adapter's own list and refreshes every row, so calling it twice shows both lists one after the
 * other.
 */
package com.dalleto.superapp.discover.item.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalleto.superapp.commom.picker.ProvinceInfo;
import com.dalleto.superapp.discover.R;
import com.dalleto.superapp.discover.item.citylocal.ChangeCityActivity;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectCityAdapter extends RecyclerView.Adapter<SelectCityAdapter.MyViewHolder>{
    private Context context;
    /**
     * Starts empty and grows only through setData.
     */
    private List<ProvinceInfo> cityList;
    public SelectCityAdapter(Context context) {
        this.context = context;
        this.cityList = new ArrayList<>();
    }
    public void setData(List<ProvinceInfo> cityList){
        // Elements are copied in, so the caller's list is not kept.
        this.cityList.addAll(cityList);
        notifyDataSetChanged();
    }

    @Override
    public SelectCityAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.discover_activity_select_city_item, parent, false);
        return new SelectCityAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectCityAdapter.MyViewHolder holder, int position) {
        holder.name.setText(cityList.get(position).getName());
        // position is captured at bind time; the click reads the entry at that index from the
        // current list when tapped.
        holder.name.setOnClickListener(view -> {
            Intent intent = new Intent(context, ChangeCityActivity.class);
            intent.putExtra("province", cityList.get(position).getName());
            context.startActivity(intent);
            CdpAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public int getItemCount() {
        return cityList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        public MyViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
        }
    }
}
