// Stand-in for XUI: a horizontal layout for banner cards in a RecyclerView.
package com.xuexiang.xui.widget.banner.recycler.layout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class BannerLayoutManager extends LinearLayoutManager {
    private int maxVisibleItemCount = Integer.MAX_VALUE;

    public BannerLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    public void setMaxVisibleItemCount(int count) {
        maxVisibleItemCount = count;
        requestLayout();
    }

    public int getMaxVisibleItemCount() {
        return maxVisibleItemCount;
    }
}
