/*
 * Shows a list of Information records as rows with a title and a cover image, and opens the
 * record's page through Util.goH5Path when a row is tapped. Callers fill it with add, which
 * appends and refreshes every row. The context passed in is used for inflation, image loading and
 * the click, and must be an Activity, because the click handler casts it to one.
 */
package com.dalleto.superapp.discover.item.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalleto.superapp.commom.network.model.newly.discover.Information;
import com.dalleto.superapp.commom.utils.Util;
import com.dalleto.superapp.discover.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class DynamicAdapter  extends RecyclerView.Adapter<DynamicAdapter.MyViewHolder>{
    private Context context;
    /**
     * Starts empty and is owned by the adapter; add copies the given elements in rather than
     * keeping the caller's list.
     */
    private List<Information> informationList;
    public DynamicAdapter(Context context) {
        this.context = context;
        this.informationList = new ArrayList<>();
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.discover_dynamic_event_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Information information = informationList.get(position);
        holder.title.setText(information.getTitle());
        Glide.with(context).load(information.getCoverImage()).into(holder.imageView);
        // The listener captures this bind's Information, so a reused holder gets a fresh listener
        // pointing at its new record each time it is bound.
        holder.cityDynamicItemLayout.setOnClickListener(view -> {
            Util.goH5Path(0,information.getId()+"", (Activity) context);
            CdpAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public int getItemCount() {
        return informationList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView title;
        private LinearLayout cityDynamicItemLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            title = (TextView) itemView.findViewById(R.id.title);
            cityDynamicItemLayout = (LinearLayout) itemView.findViewById(R.id.city_dynamic_item_layout);
        }
    }

    public void add(List<Information> informationList){
        this.informationList.addAll(informationList);
        notifyDataSetChanged();
    }

    public void clear(){
        // No notifyDataSetChanged here, so rows already on screen stay until a refresh; to replace
        // the data, call clear and then add, which triggers the refresh.
        this.informationList.clear();
    }
}
