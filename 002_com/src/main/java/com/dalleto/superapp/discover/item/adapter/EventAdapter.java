/*
 * Lists EventElement records as rows showing a cover image, title, start and end time and an
 * optional status label. Each tap opens the event's detail web page by appending the row's id to
 * the configured H5 base URL and passing it to RouteUtil.navigateWeb, then reports the click to
 * the tracking helper. Data enters only through add, which appends, and leaves through clear; both
 * refresh every row.
 */
package com.dalleto.superapp.discover.item.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.dalleto.superapp.discover.item.citylocal.EventElement;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.MyViewHolder>{
    private Context context;
    /**
     * Owned by the adapter and starts empty; add copies elements in, so later changes to the
     * caller's list do not show here.
     */
    private List<EventElement> eventElementList;
    public EventAdapter(Context context) {
        this.context = context;
        this.eventElementList = new ArrayList<>();
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.discover_event_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String imageUrl = eventElementList.get(position).getHeadImgUrl();
        String title = eventElementList.get(position).getTitle();
        String time_start = eventElementList.get(position).getStartTime(true);
        String time_end = eventElementList.get(position).getEndTime(true);
        String status = eventElementList.get(position).getActivityState();
        int id = eventElementList.get(position).getId();
        holder.title.setText(title);
        holder.time_start.setText(time_start);
        holder.time_end.setText(time_end);
        // Visibility is set in both branches because holders are reused: a row with an empty or
        // null status must hide a label left visible by an earlier row.
        if (!TextUtils.isEmpty(status)){
            holder.status.setVisibility(View.VISIBLE);
            holder.status.setText(status);
        }else {
            holder.status.setVisibility(View.GONE);
        }
        // fitCenter scales the whole image to fit inside the view without cropping.
        Glide.with(context).load(imageUrl).fitCenter().into(holder.image);
        holder.event_item_layout.setOnClickListener(view -> {
            // The id captured at this bind builds the link, e.g. id 42 gives the base URL followed
            // by /pages/activity/detail/detail?id=42.
            RouteUtil.navigateWeb(Config.getM116H5BaseUrl() + "/pages/activity/detail/detail?id="+id);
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
        private TextView time_start;
        private TextView time_end;
        private TextView status;
        private LinearLayout event_item_layout;

        public MyViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            title = (TextView) itemView.findViewById(R.id.title);
            time_start = (TextView) itemView.findViewById(R.id.startTime);
            time_end = (TextView) itemView.findViewById(R.id.endTime);
            // The status label is the view with id bm_button.
            status = (TextView) itemView.findViewById(R.id.bm_button);
            event_item_layout = (LinearLayout) itemView.findViewById(R.id.event_item_layout);
        }
    }

    /**
     * Appends rather than replaces; to replace the rows, call clear first.
     */
    public void add(List<EventElement> eventElementList){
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
