/*
 * Feeds a RecyclerView with rows whose picture grid size comes from the position, and every
 * picture uses the same fixed image address. getItemCount reports Integer.MAX_VALUE, so the list
 * scrolls as if endless. For each row, onBindViewHolder builds a new list of position % 10 copies
 * of the address and hands it to the row's FriendsCircleImageLayout.
 */
package com.quarero.newRetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quarero.newRetail.R;
import com.quarero.newRetail.view.FriendsCircleImageLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格展示图片的适配器
 */
public class FriendsCircleAdapter extends RecyclerView.Adapter {

    private Context mContext;

    private String mImageUrl = "https://media.example/upload/upload/20221209/05aa3903-313c-43c2-8794-0058bb5433f2.png";

    public FriendsCircleAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.activity_item_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        List<String> data = new ArrayList<>();
        // Example: position 23 gives 3 pictures and position 40 gives none, so the counts cycle
        // through 0 to 9.
        int i = position % 10;
        for (int j = 0; j < i; j++) {
            data.add(mImageUrl);
        }
        contentViewHolder.mImageLayout.setImageUrls(data);
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    private static class ContentViewHolder extends RecyclerView.ViewHolder {

        private FriendsCircleImageLayout mImageLayout;

        public ContentViewHolder(View itemView) {
            super(itemView);

            mImageLayout = itemView.findViewById(R.id.friends_circle_item_image_layout);
        }
    }

}
