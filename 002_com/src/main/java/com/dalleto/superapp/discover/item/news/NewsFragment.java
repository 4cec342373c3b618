/*
 * Shows the news tab of the discover screen: a clickable banner, a pull-to-refresh list of news
 * rows with a load-more footer, and follow, like and detail actions on each row. applyViewBinding
 * builds the adapter and the QuickAdapterHelper footer, observeLiveData feeds NewsViewModel
 * results into them, and requestInitialData starts loading the first page, or the cached list when
 * offline. Taps on follow or like remember the row position in a field until the matching result
 * LiveData fires, and that observer then updates only that row.
 */
package com.dalleto.superapp.discover.item.news;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.QuickAdapterHelper;
import com.chad.library.adapter.base.loadState.LoadState;
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.network.model.newly.discover.News;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.utils.Util;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.discover.DiscoverUseCase;
import com.dalleto.superapp.discover.databinding.DiscoverFragmentNewsBinding;
import com.dalleto.superapp.discover.item.listener.FollowListener;
import com.dalleto.superapp.discover.item.listener.LikeListener;
import com.dalleto.superapp.discover.item.listener.OperationCallback;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseBanner;

import java.util.List;

public class NewsFragment extends BaseFragment<DiscoverFragmentNewsBinding, NewsViewModel> {

    private NewsListAdapter mNewsListAdapter;

    /**
     * Adapter position of the row whose follow button was last tapped. It is kept until
     * followResult fires so the observer can find that row, then set to -1.
     */
    private int mPositionToResetFollowState;

    /**
     * Adapter position of the row whose like control was last tapped. It is kept until likeResult
     * fires, then set to -1.
     */
    private int mPositionToResetLikeState;

    /**
     * Wraps mNewsListAdapter with a trailing load-more footer. Its adapter is the one the
     * RecyclerView shows, and its footer state follows the ViewModel's loadState.
     */
    private QuickAdapterHelper mHelper;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(NewsViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        mBinding.swipeRefresh.setColorSchemeResources(R.color.brand);
        // A refresh restarts the list from page 1. The spinner is hidden by a 1200 ms timer rather
        // than by the response, so it goes away even if the request fails or takes longer.
        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            mModel.initPullNewsList();
            mBinding.swipeRefresh.postDelayed(() -> mBinding.swipeRefresh.setRefreshing(false), 1200);
        });
        mBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 only while the app bar is fully expanded and goes negative
                // as it collapses. Refresh is therefore enabled only at the top, so a downward
                // drag while collapsed scrolls the content instead of refreshing.
                mBinding.swipeRefresh.setEnabled(verticalOffset >= 0);
            }
        });
        mBinding.sibBanner.setOnItemClickListener(new BaseBanner.OnItemClickListener<BannerItem>() {
            @Override
            public void onItemClick(View view, BannerItem item, int position) {
                if (item == null) {
                    return;
                }
                // The id parameter takes the banner item's title, which NewsViewModel fills with
                // the banner uid. userId becomes the literal text "null" when Config.getNo() is
                // empty, for example "...&userId=null".
                String baseUrl = Config.getH5BaseUrl() + "/#/pages/discover/news/detail";
                String url = baseUrl + "?id=" + item.getTitle() + "&userId="
                        + (TextUtils.isEmpty(Config.getNo()) ? "null" : Config.getNo());
                RouteUtil.navigateWeb(url);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.rvList.setLayoutManager(layoutManager);

        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        mBinding.rvList.addItemDecoration(dividerItemDecoration);

        mNewsListAdapter = new NewsListAdapter(2);
        // Both a normal load-more and a retry after an error request the next page from the
        // ViewModel.
        mHelper = new QuickAdapterHelper.Builder(mNewsListAdapter).setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public void onLoad() {
                LogUtil.d(TAG, "OnTrailingListener#onLoad");
                mModel.continuePullNewsList();
            }

            @Override
            public void onFailRetry() {
                LogUtil.d(TAG, "OnTrailingListener#onFailRetry");
                mModel.continuePullNewsList();
            }

            @Override
            public boolean isAllowLoading() {
                LogUtil.d(TAG, "OnTrailingListener#isAllowLoading");
                // Blocks load-more while the refresh spinner is showing, so a next-page request
                // does not run alongside the page-1 restart on the same shared request object.
                return !mBinding.swipeRefresh.isRefreshing();
            }
        }).build();
        // With a preload size of 1, the next page starts loading before the very last row comes
        // into view.
        mHelper.getTrailingLoadStateAdapter().setPreloadSize(1);
        // The helper's combined adapter must be set here, not mNewsListAdapter, or the trailing
        // footer never appears.
        mBinding.rvList.setAdapter(mHelper.getAdapter());
        // 关注
        mNewsListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.btn_follow, new FollowListener<>(requireActivity(),
                new OperationCallback<News>() {
                    @Override
                    public void onPositive(News item, int position) {
                        // The position is stored before the request starts so the followResult
                        // observer can locate this row when the answer arrives.
                        mPositionToResetFollowState = position;
                        mModel.followUser(true, item.getUid());
                    }

                    @Override
                    public void onNegative(News item, int position) {
                        mPositionToResetFollowState = position;
                        mModel.followUser(false, item.getUid());
                    }
                }));
        // 点赞
        mNewsListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.ll_like, new LikeListener<>(requireActivity(),
                new OperationCallback<News>() {
                    @Override
                    public void onPositive(News item, int position) {
                        mPositionToResetLikeState = position;
                        // The like request identifies the news by its manageId, sent as a string.
                        mModel.likeNews(true, String.valueOf(item.getManageId()));
                    }

                    @Override
                    public void onNegative(News item, int position) {
                        mPositionToResetLikeState = position;
                        mModel.likeNews(false, String.valueOf(item.getManageId()));
                    }
                }));

        // A single listener is shared by the seven tapped child views below. It opens the detail
        // page for the row's manageId.
        BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener<News>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<News, ?> adapter, @NonNull View view, int position) {
                News item = adapter.getItem(position);
                // getItem can return null, for example for a position outside the list; nothing
                // opens in that case.
                if (item != null) {
                    DiscoverUseCase.goDetailPage(requireActivity(), String.valueOf(item.getManageId()), 2);
                }
            }
        };
        // 点击标题文字等内容
        mNewsListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.tv_title, onItemChildClickListener);
        mNewsListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.tv_content, onItemChildClickListener);
        mNewsListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.cl_pictures, onItemChildClickListener);
        mNewsListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.ifv_view, onItemChildClickListener);
        mNewsListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.tv_num_view, onItemChildClickListener);
        mNewsListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.ifv_comment, onItemChildClickListener);
        mNewsListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.tv_num_comment, onItemChildClickListener);
    }

    @Override
    protected void observeLiveData() {
        // These observers use mNewsListAdapter and mHelper, so applyViewBinding must have built
        // them first. The cached list and the first network page replace the whole list, later
        // pages are appended, and loadState drives the footer.
        mModel.cachedNewsList.observe(this, (List<News> result) -> mNewsListAdapter.submitList(result));
        mModel.initNewsList.observe(this, (List<News> result) -> mNewsListAdapter.submitList(result));
        mModel.newsList.observe(this, (List<News> result) -> mNewsListAdapter.addAll(result));
        mModel.loadState.observe(this, (LoadState loadState) -> mHelper.setTrailingLoadState(loadState));
        mModel.followResult.observe(this, (success) -> {
            LogUtil.d(TAG, "observe followResult#mPositionToResetFollowState=" + mPositionToResetFollowState);
            // If the row has scrolled off screen, no view holder is found and nothing is updated,
            // but the stored position is still cleared.
            RecyclerView.ViewHolder viewHolder =
                    mBinding.rvList.findViewHolderForAdapterPosition(mPositionToResetFollowState);
            if (viewHolder != null) {
                News item = mNewsListAdapter.getItem(mPositionToResetFollowState);
                View followBtn = viewHolder.itemView.findViewById(com.dalleto.superapp.discover.R.id.btn_follow);
                DiscoverUseCase.processFollowResult(success, followBtn, () -> {
                    if (item != null) {
                        // Writes the button's new selected state back into the item, so a later
                        // rebind, which reads getFocusStatus, shows the same state. For example,
                        // selected gives 1 and unselected gives 0.
                        item.setFocusStatus(followBtn.isSelected() ? 1 : 0);
                    }
                });
            }
            mPositionToResetFollowState = -1;
        });
        mModel.likeResult.observe(this, (success) -> {
            LogUtil.d(TAG, "observe likeResult#mPositionToResetLikeState=" + mPositionToResetLikeState);
            RecyclerView.ViewHolder viewHolder = mBinding.rvList.findViewHolderForAdapterPosition(mPositionToResetLikeState);
            if (viewHolder != null) {
                // processLikeResult receives the whole row view and its item, so it can update
                // both the like icon and the count.
                DiscoverUseCase.processLikeResult(success, viewHolder.itemView,
                        mNewsListAdapter.getItem(mPositionToResetLikeState));
            }
            mPositionToResetLikeState = -1;
        });
    }

    @Override
    protected void requestInitialData() {
        // The banner request always runs, whether or not there is a network connection.
        mModel.getNewsBannerImgList();

        if (Util.isNetworkConnected()) {
            mModel.initPullNewsList();
        } else {
            // While offline, the cached list is shown first and the fragment waits for a
            // connectivity event on the bus.
            mModel.getCachedNewsList();
            LiveDataBus.networkConnected.observe(this, (Boolean connected) -> {
                // The page-1 pull runs only if no network page has arrived yet. initNewsList is
                // set only by a non-empty first page, so later connect events keep retrying until
                // one arrives.
                if (connected && mModel.initNewsList.getValue() == null) {
                    LogUtil.d(TAG, "Network onConnected，initPullNewsList start");
                    mModel.initPullNewsList();
                }
            });
        }
    }
}
