/*
 * Lists SocialElement records as rows with a cover image and title; a tap opens the community
 * detail web page for the row's id through RouteUtil.navigateWeb and reports the click to the
 * tracking helper. Data arrives through add, which appends and refreshes every row, and is removed
 * by clear.
 */
package com.dalleto.superapp.discover.item.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.discover.R;
import com.dalleto.superapp.discover.item.citylocal.SocialElement;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SocialAdapter extends RecyclerView.Adapter<SocialAdapter.MyViewHolder>{
    private Context context;
    /**
     * Holds SocialElement items, starts empty and is filled only by add, which copies elements in.
     */
    private List<SocialElement> eventElementList;

    public SocialAdapter(Context context) {
        this.context = context;
        this.eventElementList = new ArrayList<>();
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.discover_social_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String imageUrl = eventElementList.get(position).getHeadImgUrl();
        String title = eventElementList.get(position).getTitle();
        // The id is read at bind time and captured by the click listener, so a reused holder links
        // to the record of its latest bind.
        int id = eventElementList.get(position).getId();
        holder.title.setText(title);
        // fitCenter scales the whole image into the view without cropping.
        Glide.with(context).load(imageUrl).fitCenter().into(holder.image);
        holder.socialLayout.setOnClickListener(view -> {
            // E.g. id 7 gives the configured base URL followed by
            // /pages/communities/detail/detail?id=7.
            RouteUtil.navigateWeb(Config.getM116H5BaseUrl() + "/pages/communities/detail/detail?id="+id);
            CdpAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public int getItemCount() {
        return eventElementList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView title;
        private LinearLayout socialLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            title = (TextView) itemView.findViewById(R.id.title);
            socialLayout = (LinearLayout) itemView.findViewById(R.id.social_item_layout);
        }
    }

    /**
     * Appends; call clear first to replace the rows.
     */
    public void add(List<SocialElement> eventElementList){
        this.eventElementList.addAll(eventElementList);
        notifyDataSetChanged();
    }

    /**
     * Empties the list and redraws every row.
     */
    public void clear(){
        this.eventElementList.clear();
        notifyDataSetChanged();
    }
}
