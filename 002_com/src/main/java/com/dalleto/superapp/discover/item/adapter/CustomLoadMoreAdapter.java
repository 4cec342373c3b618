/*
 * Trailing load-more footer for a BaseQuickAdapter list. It inflates one footer layout for every
 * state and, on bind, shows at most one of its four child views: loaded, loading, failed or no
 * more data. Taps on the failed view ask the library to retry, and taps on the loaded view ask it
 * to load the next page, via methods inherited from TrailingLoadStateAdapter.
 */
package com.dalleto.superapp.discover.item.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadState.LoadState;
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter;
import com.dalleto.superapp.discover.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class CustomLoadMoreAdapter extends TrailingLoadStateAdapter<CustomLoadMoreAdapter.CustomVH> {
    /**
     * Used only to inflate the footer layout.
     */
    private Context mContext;

    public CustomLoadMoreAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(CustomVH customVH, LoadState loadState) {
        // Each branch sets all four views, so no visibility is left over from a previous state.
        // NotLoading splits on whether pagination has ended.
        if (loadState instanceof LoadState.NotLoading) {
            // End of pagination shows only the no-more-data view. Otherwise the loaded view is
            // shown, and tapping it requests the next page.
            if (loadState.getEndOfPaginationReached()) {
                // 没有更多数据
                customVH.loadMoreLoadCompleteView.setVisibility(View.GONE);
                customVH.loadMoreLoadingView.setVisibility(View.GONE);
                customVH.loadMoreLoadFailView.setVisibility(View.GONE);
                customVH.loadMoreLoadEndView.setVisibility(View.VISIBLE);
            } else {
                // 加载完成
                customVH.loadMoreLoadCompleteView.setVisibility(View.VISIBLE);
                customVH.loadMoreLoadingView.setVisibility(View.GONE);
                customVH.loadMoreLoadFailView.setVisibility(View.GONE);
                customVH.loadMoreLoadEndView.setVisibility(View.GONE);
            }

        } else if (loadState instanceof LoadState.Loading) {
            // 正在加载
            customVH.loadMoreLoadCompleteView.setVisibility(View.GONE);
            customVH.loadMoreLoadingView.setVisibility(View.VISIBLE);
            customVH.loadMoreLoadFailView.setVisibility(View.GONE);
            customVH.loadMoreLoadEndView.setVisibility(View.GONE);

        } else if (loadState instanceof LoadState.Error) {
            // 加载失败
            customVH.loadMoreLoadCompleteView.setVisibility(View.GONE);
            customVH.loadMoreLoadingView.setVisibility(View.GONE);
            customVH.loadMoreLoadFailView.setVisibility(View.VISIBLE);
            customVH.loadMoreLoadEndView.setVisibility(View.GONE);


        } else if (loadState instanceof LoadState.None) {
            customVH.loadMoreLoadCompleteView.setVisibility(View.GONE);
            customVH.loadMoreLoadingView.setVisibility(View.GONE);
            customVH.loadMoreLoadFailView.setVisibility(View.GONE);
            customVH.loadMoreLoadEndView.setVisibility(View.GONE);

        }
    }

    @Override
    public CustomVH onCreateViewHolder(ViewGroup viewGroup, LoadState loadState) {
        // The same layout serves every state; the state argument is not used, and onBindViewHolder
        // picks what is visible.
        View loadStateView = LayoutInflater.from(mContext).inflate(R.layout.discover_view_load_more, viewGroup, false);
        return new CustomVH(loadStateView);
    }

    /**
     * An inner rather than static class, so its click handlers can call the enclosing adapter's
     * inherited invoke methods.
     */
    class CustomVH extends RecyclerView.ViewHolder {
        private FrameLayout loadMoreLoadCompleteView;
        private LinearLayout loadMoreLoadingView;
        private FrameLayout loadMoreLoadFailView;
        private FrameLayout loadMoreLoadEndView;

        public CustomVH(@NonNull View itemView) {
            super(itemView);
            // These ids come from the library's R class, so discover_view_load_more must declare
            // views with exactly these ids. If one is missing, findViewById returns null and
            // setting its click listener below throws.
            loadMoreLoadCompleteView = itemView.findViewById(com.chad.library.R.id.load_more_load_complete_view);
            loadMoreLoadingView = itemView.findViewById(com.chad.library.R.id.load_more_loading_view);
            loadMoreLoadFailView = itemView.findViewById(com.chad.library.R.id.load_more_load_fail_view);
            loadMoreLoadEndView = itemView.findViewById(com.chad.library.R.id.load_more_load_end_view);
            //失败重试
            loadMoreLoadFailView.setOnClickListener(v -> {
                // Asks the adapter's load-more listener to retry the failed page, then records the
                // click for tracking.
                invokeFailRetry();
                CdpAutoTrackHelper.trackViewOnClick(v);
            });
           
            //点击加载更多
            loadMoreLoadCompleteView.setOnClickListener(v -> {
                // Tapping the loaded footer requests the next page immediately instead of waiting
                // for scrolling.
                invokeLoadMore();
                CdpAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
