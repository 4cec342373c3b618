/*
 * Shows a list of location strings as tappable rows and hands the tapped string to an
 * OnItemClickListener set by the caller. The list is the caller's own instance, held without
 * copying, so the caller changes it and must notify the adapter itself. setOnItemClickListener
 * must be called before any row is tapped, because the click handler calls the listener without a
 * null check.
 */
package com.dalleto.superapp.discover.item.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalleto.superapp.discover.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

public class LocationAdapter  extends RecyclerView.Adapter<LocationAdapter.MyViewHolder>{
    private final Context context;
    private final ArrayList<String> location_list;
    private LocationAdapter.OnItemClickListener onItemClickListener;
    public LocationAdapter(Context context, ArrayList<String> location_list){
        this.context = context;
        this.location_list = location_list;
    }
    @Override
    public LocationAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.discover_location_item, parent, false);
        return new LocationAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LocationAdapter.MyViewHolder holder, int position) {
        // The string is captured by the listener below, so a tap reports the text of the row as it
        // was bound, not a later entry at that position.
        String lo_text = location_list.get(position);
        holder.location.setText(lo_text);
        holder.location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LocationAdapter.this.onItemClickListener.onItemClick(lo_text);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return location_list.size();
    }

    public void setOnItemClickListener(LocationAdapter.OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView location;

        public MyViewHolder(View itemView) {
            super(itemView);
            location = (TextView) itemView.findViewById(R.id.location);
        }
    }

    /**
     * Callback receiving the exact string shown in the tapped row.
     */
    public interface OnItemClickListener{
        void onItemClick(String text);
    }
}
