/*
 * RecyclerView adapter listing city names. Tapping a name navigates to the main screen route and
 * saves the chosen city's name and code in shared preferences, under keys defined by
 * CityLocalFragment. The list is supplied through setCityList, which replaces it and refreshes
 * every row.
 */
package com.dalleto.superapp.discover.item.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.discover.R;
import com.dalleto.superapp.discover.item.citylocal.CityInfo;
import com.dalleto.superapp.discover.item.citylocal.CityLocalFragment;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ChangeCityAdapter extends RecyclerView.Adapter<ChangeCityAdapter.MyViewHolder> {

    /**
     * Used only to get the LayoutInflater when rows are created.
     */
    private Context context;
    /**
     * Starts empty so getItemCount works before setCityList is called. Setting a null list would
     * make getItemCount throw.
     */
    private List<CityInfo> cityList = new ArrayList<>();

    public ChangeCityAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.discover_activity_select_city_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.name.setText(cityList.get(position).getCityName());
        // The listener captures the position at bind time. This stays correct because the only way
        // to change the list is setCityList, which rebinds every row. The route is requested
        // before both preference writes.
        holder.name.setOnClickListener(v -> {
            RouteUtil.navigateFragment("/home/MainActivity");
            SPUtil.putString(CityLocalFragment.SELECT_ACTIVITY_CITY, cityList.get(position).getCityName());
            SPUtil.putString(CityLocalFragment.SELECT_ACTIVITY_CODE, cityList.get(position).getCityCode());
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setCityList(List<CityInfo> cityList) {
        // Keeps the caller's list object itself, so later changes the caller makes to that list
        // show up only after another notify call.
        this.cityList = cityList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cityList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView name;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The row layout must contain a TextView with this id, otherwise binding fails with a
            // null reference.
            name = (TextView) itemView.findViewById(R.id.name);
        }
    }
}
