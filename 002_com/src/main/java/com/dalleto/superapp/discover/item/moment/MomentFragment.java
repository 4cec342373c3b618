/*
 * Hosts the paged moment list. Pull-to-refresh and the trailing footer ask MomentViewModel for the
 * first or next page, and LiveData observers push the results into MomentListAdapter. Follow and
 * like taps store the tapped adapter position in a field before calling the view model. The
 * matching result observer uses that position to update the one visible row in place, then resets
 * it to -1. When the device is offline at start, cached data is shown and a connectivity observer
 * retries the first page.
 */
package com.dalleto.superapp.discover.item.moment;

import android.view.View;

import androidx.annotation.NonNull;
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
import com.dalleto.superapp.commom.network.model.newly.discover.Moment;
import com.dalleto.superapp.commom.utils.Util;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.discover.DiscoverUseCase;
import com.dalleto.superapp.discover.databinding.DiscoverFragmentListBinding;
import com.dalleto.superapp.discover.item.listener.FollowListener;
import com.dalleto.superapp.discover.item.listener.LikeListener;
import com.dalleto.superapp.discover.item.listener.OperationCallback;

public class MomentFragment extends BaseFragment<DiscoverFragmentListBinding, MomentViewModel> {

    private MomentListAdapter mMomentListAdapter;
    /**
     * Wraps the list adapter with the trailing load-state footer. Its adapter, not
     * mMomentListAdapter, is the one set on the RecyclerView.
     */
    private QuickAdapterHelper mHelper;

    //点击"关注"时，缓存 item 的 position，以便请求成功后局部刷新界面
    private int mPositionToResetFollowState;

    //点击"赞"时，缓存 item 的 position，以便请求成功后局部刷新界面
    private int mPositionToResetLikeState;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(MomentViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        //下拉刷新视图
        mBinding.swipeRefresh.setColorSchemeResources(R.color.brand);
        // Refresh restarts from page one. The spinner is hidden after a fixed 1200 ms, whether or
        // not the request has finished.
        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            mModel.initPullMomentList();

            // 1.2秒后关闭刷新动画
            mBinding.swipeRefresh.postDelayed(() -> mBinding.swipeRefresh.setRefreshing(false), 1200);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.rvList.setLayoutManager(layoutManager);
        mBinding.rvList.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        mMomentListAdapter = new MomentListAdapter(1);

        //给列表添加footer
        mHelper = new QuickAdapterHelper.Builder(mMomentListAdapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        // onLoad and onFailRetry both request the page listRequest points at.
                        // After an error that page number was not advanced, so a retry fetches the
                        // same page.
                        LogUtil.d(TAG, "OnTrailingListener#onLoad");
                        //加载下一页
                        mModel.continuePullMomentList();
                    }


                    @Override
                    public void onFailRetry() {
                        LogUtil.d(TAG, "OnTrailingListener#onFailRetry");
                        mModel.continuePullMomentList();
                    }

                    @Override
                    public boolean isAllowLoading() {
                        // This gate pairs with the 1200 ms spinner timeout above: once the spinner
                        // is hidden, loading more is allowed again even if page one has not
                        // returned yet.
                        LogUtil.d(TAG, "OnTrailingListener#isAllowLoading");
                        //是否允许加载，下拉刷新未完成时不允许加载下一页
                        return !mBinding.swipeRefresh.isRefreshing();
                    }

                })
                .build();
        //预加载距离
        mHelper.getTrailingLoadStateAdapter().setPreloadSize(1);

        // The helper's adapter, which carries the footer, is attached instead of
        // mMomentListAdapter directly.
        mBinding.rvList.setAdapter(mHelper.getAdapter());

        //关注
        mMomentListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.btn_follow, new FollowListener<>(requireActivity(), new OperationCallback<Moment>() {
            @Override
            public void onPositive(Moment item, int position) {
                // The position is stored before the request so the followResult observer knows
                // which row to update. onPositive follows the moment's author uid and onNegative
                // unfollows it.
                mPositionToResetFollowState = position;
                mModel.followUser(true, item.getUid());
            }

            @Override
            public void onNegative(Moment item, int position) {
                mPositionToResetFollowState = position;
                mModel.followUser(false, item.getUid());
            }
        }));

        //赞
        mMomentListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.ll_like, new LikeListener<>(requireActivity(), new OperationCallback<Moment>() {
            @Override
            public void onPositive(Moment item, int position) {
                // Same pattern for likes: the position goes into mPositionToResetLikeState and the
                // moment id is sent as a string.
                mPositionToResetLikeState = position;
                mModel.likeMoment(true, String.valueOf(item.getId()));
            }

            @Override
            public void onNegative(Moment item, int position) {
                mPositionToResetLikeState = position;
                mModel.likeMoment(false, String.valueOf(item.getId()));
            }
        }));

        //跳转详情页
        BaseQuickAdapter.OnItemChildClickListener itemClickListener = new BaseQuickAdapter.OnItemChildClickListener<Moment>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<Moment, ?> adapter, @NonNull View view, int position) {
                // Title, content, picture area, and the view and comment icons and counts all open
                // the detail page for the tapped moment. A null item at that position is ignored.
                Moment item = adapter.getItem(position);
                if (item != null) {
                    DiscoverUseCase.goDetailPage(requireActivity(), String.valueOf(item.getId()), 1);
                }
            }
        };
        mMomentListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.tv_title, itemClickListener);
        mMomentListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.tv_content, itemClickListener);
        mMomentListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.cl_pictures, itemClickListener);
        mMomentListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.ifv_view, itemClickListener);
        mMomentListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.tv_num_view, itemClickListener);
        mMomentListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.ifv_comment, itemClickListener);
        mMomentListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.tv_num_comment, itemClickListener);
    }

    /**
     * submitList replaces the whole list for cached and first-page data, while addAll appends each
     * next page. The list therefore grows page by page until a refresh replaces it.
     */
    @Override
    protected void observeLiveData() {
        //缓存数据
        mModel.cachedMomentList.observe(this, list -> mMomentListAdapter.submitList(list));

        //发请求获取到的第一页数据
        mModel.initMomentList.observe(this, list -> mMomentListAdapter.submitList(list));

        //发请求获取到的下一页数据
        mModel.momentList.observe(this, list -> mMomentListAdapter.addAll(list));

        //TrailingLoadStateAdapter 的状态
        mModel.loadState.observe(this, loadState -> mHelper.setTrailingLoadState(loadState));

        //关注的结果
        mModel.followResult.observe(this, result -> {
            LogUtil.d(TAG, "observe followResult#mPositionToResetFollowState=" + mPositionToResetFollowState);
            // findViewHolderForAdapterPosition returns null when the row is off screen or not laid
            // out. In that case neither the button nor the Moment is changed.
            RecyclerView.ViewHolder itemViewHolder = mBinding.rvList.findViewHolderForAdapterPosition(mPositionToResetFollowState);
            if (itemViewHolder != null) {
                Moment moment = mMomentListAdapter.getItem(mPositionToResetFollowState);
                View btnFollow = itemViewHolder.itemView.findViewById(com.dalleto.superapp.discover.R.id.btn_follow);
                // After processFollowResult settles the button, the Moment's focusStatus is copied
                // from isSelected. A later rebind in MomentListAdapter, which reads focusStatus,
                // then shows the same state.
                DiscoverUseCase.processFollowResult(result, btnFollow, () -> {
                    if (moment != null) {
                        moment.setFocusStatus(btnFollow.isSelected() ? 1 : 0);
                    }
                });
            }
            // Reset to -1 so this position is not applied to a later result.
            mPositionToResetFollowState = -1;
        });

        //点赞的结果
        mModel.likeResult.observe(this, result -> {
            LogUtil.d(TAG, "observe likeResult#mPositionToResetLikeState=" + mPositionToResetLikeState);
            // As with follow, only a row that is currently attached is updated. It is passed to
            // processLikeResult together with the Moment at the stored position.
            RecyclerView.ViewHolder itemViewHolder = mBinding.rvList.findViewHolderForAdapterPosition(mPositionToResetLikeState);
            if (itemViewHolder != null) {
                DiscoverUseCase.processLikeResult(result, itemViewHolder.itemView, mMomentListAdapter.getItem(mPositionToResetLikeState));
            }
            mPositionToResetLikeState = -1;
        });
    }

    @Override
    protected void requestInitialData() {
        // Online, page one is fetched directly. Offline, the cached first page is shown and
        // connectivity is watched.
        if (Util.isNetworkConnected()) {
            //发网络请求
            mModel.initPullMomentList();
        } else {
            //获取缓存数据
            mModel.getCachedMomentList();

            //网络恢复且尚未拉取到第一页数据时，重新拉取
            LiveDataBus.networkConnected.observe(this, connected -> {
                // The initMomentList null check limits the retry to the time before a first page
                // arrives. The observer stays registered, but later reconnects do nothing once
                // that value is set.
                if ((connected) && mModel.initMomentList.getValue() == null) {
                    LogUtil.d(TAG, "Network onConnected，initPullMomentList start");
                    mModel.initPullMomentList();
                }
            });
        }
    }
}
