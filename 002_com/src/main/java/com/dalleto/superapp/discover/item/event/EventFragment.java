/*
 * Shows a pull-to-refresh, paginated list of events backed by EventViewModel. applyViewBinding
 * wires up the swipe refresh, the RecyclerView with a trailing load-more footer, and the like and
 * detail click handlers. observeLiveData routes the model's lists and states into the adapter and
 * footer, and requestInitialData chooses between a network load and the cached list. The like flow
 * shares one field: a click records the row position, the model publishes likeResult, and the
 * observer updates that row and clears the position.
 */
package com.dalleto.superapp.discover.item.event;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.QuickAdapterHelper;
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.network.model.newly.discover.Event;
import com.dalleto.superapp.commom.utils.Util;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.discover.DiscoverUseCase;
import com.dalleto.superapp.discover.databinding.DiscoverFragmentListBinding;
import com.dalleto.superapp.discover.item.listener.LikeListener;
import com.dalleto.superapp.discover.item.listener.OperationCallback;

public class EventFragment extends BaseFragment<DiscoverFragmentListBinding, EventViewModel> {
    private EventListAdapter mEventListAdapter;
    private QuickAdapterHelper mHelper;
    /**
     * Row whose like request is in flight; set on each like or unlike click and reset to -1 once
     * likeResult is handled, so the observer knows which row to update.
     */
    private int mPositionToResetLikeState;

    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(EventViewModel.class);
    }

    protected void applyViewBinding() {
        mBinding.swipeRefresh.setColorSchemeResources(R.color.brand);
        mBinding.swipeRefresh.setOnRefreshListener(
                () -> {
                    // Reload from the first page; the spinner is hidden after a fixed delay.
                    mModel.initPullEventList();
                    mBinding.swipeRefresh.postDelayed(() -> mBinding.swipeRefresh.setRefreshing(false), 1200);
                }
        );

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mBinding.rvList.setLayoutManager(manager);
        mBinding.rvList.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        mEventListAdapter = new EventListAdapter();

        // The helper wraps the event adapter with a trailing load-state footer; its callbacks ask
        // the model for the next page, and the footer follows loadState through
        // setTrailingLoadState.
        mHelper = new QuickAdapterHelper.Builder(mEventListAdapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    // Pull `loadMore` to trigger
                    @Override
                    public void onLoad() {
                        LogUtil.d(TAG, "OnTrailingListener#onLoad");
                        mModel.continuePullEventList();
                    }

                    // Click `failRetry` to trigger.
                    @Override
                    public void onFailRetry() {
                        LogUtil.d(TAG, "OnTrailingListener#onFailRetry");
                        mModel.continuePullEventList();
                    }

                    // Whether to allow `loadMore` in advance. Otherwise, pull up continuously or scroll vertically to trigger `loadMore`
                    @Override
                    public boolean isAllowLoading() {
                        LogUtil.d(TAG, "OnTrailingListener#isAllowLoading");
                        // Blocks load-more while the pull-to-refresh spinner is showing, so a
                        // next-page request does not run alongside the first-page reload.
                        return !mBinding.swipeRefresh.isRefreshing();
                    }
                })
                .build();
        mHelper.getTrailingLoadStateAdapter().setPreloadSize(1);

        // The helper's combined adapter goes on the RecyclerView instead of mEventListAdapter, so
        // the footer is shown after the rows.
        mBinding.rvList.setAdapter(mHelper.getAdapter());

        // LikeListener picks the positive or negative callback; both store the clicked position
        // before the request so the likeResult observer can find the row.
        mEventListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.ll_like, new LikeListener<>(requireActivity(), new OperationCallback<Event>() {
            @Override
            public void onPositive(Event event, int position) {
                mPositionToResetLikeState = position;
                mModel.likeEvent(true, String.valueOf(event.getActivityId()));
            }

            @Override
            public void onNegative(Event event, int position) {
                mPositionToResetLikeState = position;
                mModel.likeEvent(false, String.valueOf(event.getActivityId()));
            }
        }));

        // One listener serves every content view of a row registered below and opens the detail
        // page for that event's activity id; a null item at the position is skipped.
        BaseQuickAdapter.OnItemChildClickListener listener = (adapter, view, position) -> {
            Event item = (Event) adapter.getItem(position);
            if (item != null) {
                DiscoverUseCase.goDetailPage(requireActivity(), String.valueOf(item.getActivityId()), 3);
            }
        };
        mEventListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.tv_title, listener);
        mEventListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.tv_content, listener);
        mEventListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.cl_img, listener);
        mEventListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.ifv_view, listener);
        mEventListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.tv_num_view, listener);
        mEventListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.ifv_comment, listener);
        mEventListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.tv_num_comment, listener);
        mEventListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.btn_go_join, listener);
    }

    protected void observeLiveData() {
        // The cached list and a fresh first page both replace the adapter's contents, while later
        // pages from eventList are appended.
        mModel.cachedEventList.observe(this, list -> mEventListAdapter.submitList(list));
        mModel.initEventList.observe(this, list -> mEventListAdapter.submitList(list));
        mModel.eventList.observe(this, list -> mEventListAdapter.addAll(list));
        mModel.loadState.observe(this, loadState -> mHelper.setTrailingLoadState(loadState));
        mModel.likeResult.observe(this, isLiked -> {
            LogUtil.d(TAG, "observe likeResult#mPositionToResetLikeState=" + mPositionToResetLikeState);
            // Returns null when the row is off screen or not laid out; then no view is updated,
            // but the position is still cleared.
            RecyclerView.ViewHolder holder = mBinding.rvList.findViewHolderForAdapterPosition(mPositionToResetLikeState);
            if (holder != null) {
                DiscoverUseCase.processLikeResult(isLiked, holder.itemView, mEventListAdapter.getItem(mPositionToResetLikeState));
            }
            //We are sure the like/dislike operation is done now, therefore reset #mPositionToResetLikeState to -1
            mPositionToResetLikeState = -1;
        });
    }

    protected void requestInitialData() {
        // Online, the first page is pulled straight away; offline, the cached list is shown and a
        // network observer waits for connectivity.
        if (Util.isNetworkConnected()) {
            mModel.initPullEventList();
        } else {
            mModel.getCachedEventList();
            LiveDataBus.networkConnected.observe(this, isConnected -> {
                // The null check stops a second first-page pull once a network list has arrived,
                // since this observer stays registered while the fragment is alive.
                if (isConnected && mModel.initEventList.getValue() == null) {
                    LogUtil.d(TAG, "Network onConnected，initPullEventList start");
                    mModel.initPullEventList();
                }
            });
        }
    }
}
