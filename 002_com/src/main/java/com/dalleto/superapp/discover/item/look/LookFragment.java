/*
 * Builds the look screen, which has an image carousel, a car-model banner strip and a paged
 * recommendation feed with pull-to-refresh and load-more, all fed by LookViewModel LiveData.
 * applyViewBinding wires the widgets and click handlers that call into the view model.
 * observeLiveData pushes each emission back into the adapters. requestInitialData starts the first
 * loads and falls back to the cached list when offline. Follow and like clicks store the clicked
 * adapter position in a field, so the matching result observer can update that row and then reset
 * the position to -1.
 */
package com.dalleto.superapp.discover.item.look;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.QuickAdapterHelper;
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.network.model.newly.discover.BannerImg;
import com.dalleto.superapp.commom.network.model.newly.discover.Recommend;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.utils.Util;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.discover.DiscoverUseCase;
import com.dalleto.superapp.discover.databinding.DiscoverFragmentLookBinding;
import com.dalleto.superapp.discover.item.adapter.CarBannerAdapter;
import com.dalleto.superapp.discover.item.listener.FollowListener;
import com.dalleto.superapp.discover.item.listener.LikeListener;
import com.dalleto.superapp.discover.item.listener.OperationCallback;
import com.xuexiang.xui.widget.banner.recycler.layout.BannerLayoutManager;

public class LookFragment extends BaseFragment<DiscoverFragmentLookBinding, LookViewModel> {

    /**
     * Adapter position of the latest follow click, read by the followResult observer to find the
     * row to update; set to -1 once that result is handled.
     */
    private int mPositionToResetFollowState;
    /**
     * Adapter position of the latest like click, used the same way by the likeResult observer.
     */
    private int mPositionToResetLikeState;
    private CarBannerAdapter mCarBannerAdapter;
    private RecommendListAdapter mRecommendListAdapter;
    private QuickAdapterHelper mHelper;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(LookViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        // A carousel click opens a web page: the title "M3" maps to a fixed news detail page, and
        // any other title is appended to the automall route; null items are ignored.
        mBinding.sibBanner.setOnItemClickListener((view2, item, position) -> {
            if (item == null) {
                return;
            }
            String baseUrl = Config.getH5BaseUrl();
            String targetUrl;
            if("M3".equals(item.getTitle())){
                targetUrl = baseUrl + "/#/pages/discover/news/detail?id=8239";
            }else{
                targetUrl = baseUrl + "/#/pages/lovecar/automall/" + item.getTitle();
            }
            RouteUtil.navigateWeb(targetUrl);
        });

        // 配置 RecyclerView 布局和适配器
        BannerLayoutManager bannerLayoutManager = new BannerLayoutManager(getActivity());
        bannerLayoutManager.setMaxVisibleItemCount(4); // 设置最大可见item数量
        mBinding.rvCarModel.setLayoutManager(bannerLayoutManager);

        int screenWidth = ScreenUtils.getScreenWidth();
        int itemWidth = SizeUtils.dp2px(351);
        mBinding.rvCarModel.setAdapter(mCarBannerAdapter = new CarBannerAdapter());

        // Applies the same title-based routing as the carousel above to the car-model banner
        // items.
        mCarBannerAdapter.setOnItemClickListener((adapter, view, position) -> {
            BannerImg item = adapter.getItem(position);
            if (item == null) {
                return;
            }
            String baseUrl = Config.getH5BaseUrl();
            String targetUrl;
            if("M3".equals(item.getTitle())){
                targetUrl = baseUrl + "/#/pages/discover/news/detail?id=8239";
            }else{
                targetUrl = baseUrl + "/#/pages/lovecar/automall/" + item.getTitle();
            }
            RouteUtil.navigateWeb(targetUrl);
        });

        mBinding.swipeRefresh.setColorSchemeResources(R.color.brand);
        // Refresh restarts the list from page 1, and the spinner is hidden on a fixed 1200 ms
        // timer rather than when the response arrives. For that time isAllowLoading below returns
        // false, so load-more is blocked.
        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            mModel.initPullRecommendList();
            mBinding.swipeRefresh.postDelayed(() -> mBinding.swipeRefresh.setRefreshing(false), 1200);
        });
        // 监听AppBarLayout偏移
        mBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // verticalOffset is 0 when the app bar is fully expanded and negative while it
            // collapses, so a pull only refreshes when the header is fully shown.
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 启用刷新的条件：偏移量为0（完全展开）
                mBinding.swipeRefresh.setEnabled(verticalOffset >= 0);
            }
        });

        // 配置 RecyclerView 布局和适配器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.rvLook.setLayoutManager(layoutManager);
        mBinding.rvLook.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        mRecommendListAdapter = new RecommendListAdapter(0);

        // 创建 QuickAdapterHelper 并包装适配器
        mHelper = new QuickAdapterHelper.Builder(mRecommendListAdapter)
                //开启加载更多功能
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        //加载更多回调
                        LogUtil.d(TAG, "OnTrailingListener#onLoad");
                        mModel.continuePullRecommendList();
                    }

                    @Override
                    public void onFailRetry() {
                        LogUtil.d(TAG, "OnTrailingListener#onFailRetry");
                        // First-time load-more and retry call the same method; after a failure the
                        // page number was not advanced, so a retry asks for the same page again.
                        mModel.continuePullRecommendList();
                    }

                    @Override
                    public boolean isAllowLoading() {
                        LogUtil.d(TAG, "OnTrailingListener#isAllowLoading");
                        //如果下拉刷新没完成就禁止加载更多
                        return !mBinding.swipeRefresh.isRefreshing();
                    }
                }).build();

        // Fires onLoad when the list is scrolled to within one item of its end.
        mHelper.getTrailingLoadStateAdapter().setPreloadSize(1);

        // The helper's adapter combines the list with the trailing load-state footer and must be
        // the one set on the RecyclerView, otherwise the footer and load-more callbacks are not
        // shown.
        mBinding.rvLook.setAdapter(mHelper.getAdapter());
        // 统一处理关注回调
        mRecommendListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.btn_follow,
                new FollowListener<>(requireActivity(), new OperationCallback<Recommend>() {
                    @Override
                    public void onPositive(Recommend item, int position) {
                        // The position is stored before the request so the followResult observer
                        // knows which row's button to update.
                        mPositionToResetFollowState = position;
                        mModel.followUser(true, item.getUid());
                    }

                    @Override
                    public void onNegative(Recommend item, int position) {
                        mPositionToResetFollowState = position;
                        mModel.followUser(false, item.getUid());
                    }
                }));

        // 统一处理点赞回调
        mRecommendListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.ll_like,
                new LikeListener<>(requireActivity(), new OperationCallback<Recommend>() {
                    @Override
                    public void onPositive(Recommend item, int position) {
                        mPositionToResetLikeState = position;
                        // The content type sent with the like is derived from recommendType: "1"
                        // sends 2, and every other type sends 1.
                        mModel.like(true, String.valueOf(item.getId()),
                                TextUtils.equals(item.getRecommendType(), "1") ? 2 : 1);
                    }

                    @Override
                    public void onNegative(Recommend item, int position) {
                        mPositionToResetLikeState = position;
                        mModel.like(false, String.valueOf(item.getId()),
                                TextUtils.equals(item.getRecommendType(), "1") ? 2 : 1);
                    }
                }));

        // 处理整个item的点击事件
        BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener
                = new BaseQuickAdapter.OnItemChildClickListener<Recommend>() {
            @Override
            public void onItemClick(BaseQuickAdapter<Recommend, ?> adapter, View view, int position) {
                // Opening a detail page requires login; otherwise a login hint dialog is shown and
                // nothing navigates.
                if (!CommonUseCase.isLogin()) {
                    CommonUseCase.showHintLoginDialog(requireActivity());
                    return;
                }
                Recommend item = adapter.getItem(position);
                if (item == null) {
                    return;
                }
                String baseUrl = Config.getH5BaseUrl();
                String targetUrl = baseUrl;
                // Type "1" opens the news detail page and "2" the cike page; any other type leaves
                // targetUrl as the bare base URL, and the same query is still appended to it.
                switch (item.getRecommendType()) {
                    case "1":
                        targetUrl = baseUrl + "/#/pages/discover/news/detail";
                        break;
                    case "2":
                        targetUrl = baseUrl + "/#/pages/discover/cike/cike";
                        break;
                }
                // userId falls back to the literal text "undefined" when Config.getNo() is empty,
                // e.g. item id 42 with no user number gives ?id=42&userId=undefined.
                RouteUtil.navigateWeb(targetUrl + "?id=" + item.getId() + "&userId=" +
                        (TextUtils.isEmpty(Config.getNo()) ? "undefined" : Config.getNo()));
            }
        };
        // One shared handler is attached to seven views of each row, so tapping the title, text,
        // pictures, view icon or count, or comment icon or count opens the same detail page.
        mRecommendListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.tv_title, onItemChildClickListener);
        mRecommendListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.tv_content, onItemChildClickListener);
        mRecommendListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.cl_pictures, onItemChildClickListener);
        mRecommendListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.ifv_view, onItemChildClickListener);
        mRecommendListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.tv_num_view, onItemChildClickListener);
        mRecommendListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.ifv_comment, onItemChildClickListener);
        mRecommendListAdapter.addOnItemChildClickListener(com.dalleto.superapp.discover.R.id.tv_num_comment, onItemChildClickListener);
    }

    @Override
    protected void observeLiveData() {
        // startScroll runs on every emission, including the second one that arrives after the
        // server banners are appended to the fixed ones.
        mModel.recommendBannerList.observe(this, bannerItems -> mBinding.sibBanner.setSource(bannerItems).startScroll());
        mModel.carBannerList.observe(this, bannerItems -> mCarBannerAdapter.submitList(bannerItems));
        // Cached and first-page lists replace the adapter contents through submitList, while later
        // pages from recommendList are appended with addAll.
        mModel.cachedRecommendList.observe(this, recommendList -> {
            mRecommendListAdapter.submitList(recommendList);
        });
        mModel.initRecommendList.observe(this, recommendList -> {
            mRecommendListAdapter.submitList(recommendList);
        });
        mModel.recommendList.observe(this, recommendList -> {
            mRecommendListAdapter.addAll(recommendList);
        });
        mModel.loadState.observe(this, state -> {
            // Forwards the view model's NotLoading, Error or None state to the trailing footer,
            // which drives end-of-list, retry or hidden display.
            mHelper.setTrailingLoadState(state);
        });
        mModel.followResult.observe(this, result -> {
            LogUtil.d(TAG, "observe followResult#mPositionToResetFollowState=" + mPositionToResetFollowState);
            // If the stored row has scrolled off screen, its holder is null and nothing is
            // updated; the position is still reset to -1 below.
            RecyclerView.ViewHolder viewHolder = mBinding.rvLook.findViewHolderForAdapterPosition(mPositionToResetFollowState);
            if(viewHolder != null){
                // 修改focusFlag2的值
                Recommend item = mRecommendListAdapter.getItem(mPositionToResetFollowState);
                View btnView = viewHolder.itemView.findViewById(com.dalleto.superapp.discover.R.id.btn_follow);
                // The callback keeps the item's focusFlag2 in step with the button's selected
                // state: "1" when selected and "0" otherwise.
                DiscoverUseCase.processFollowResult(result, btnView, () -> {
                    if(item !=null){
                        item.setFocusFlag2(btnView.isSelected() ? "1" : "0");
                    }
                });
            }
            mPositionToResetFollowState = -1;
        });
        mModel.likeResult.observe(this, result -> {
            LogUtil.d(TAG, "observe likeResult#mPositionToResetLikeState=" + mPositionToResetLikeState);
            RecyclerView.ViewHolder viewHolder = mBinding.rvLook.findViewHolderForAdapterPosition(mPositionToResetLikeState);
            if(viewHolder != null){
                // The like result is applied to the visible row's view together with its item;
                // rows off screen are skipped.
                DiscoverUseCase.processLikeResult(result, viewHolder.itemView,
                        mRecommendListAdapter.getItem(mPositionToResetLikeState));
            }
            mPositionToResetLikeState = -1;
        });
    }

    @Override
    protected void requestInitialData() {
        // When online, page 1 is fetched directly; when offline, the cached list is shown and the
        // first pull waits for connectivity.
        if(Util.isNetworkConnected()){
            mModel.initPullRecommendList();
        }else{
            // 显示缓存的推荐数据
            mModel.getCachedRecommendList();
            // 等待网络就绪时，再请求数据
            LiveDataBus.networkConnected.observe(this, isConnected->{
                // Pulls only while no first page has arrived. Once initRecommendList holds a list,
                // even an empty one, later reconnects do nothing; a failed pull leaves it null, so
                // the next reconnect tries again.
                if (isConnected && (mModel.initRecommendList.getValue() == null)) {
                    LogUtil.d(TAG, "Network onConnected，initPullRecommendList start");
                    mModel.initPullRecommendList();
                }
            });
        }
        // Both banner requests are made whatever the connectivity.
        mModel.getRecommendBannerImgList();
        mModel.getCarBannerImgList();
    }
}
