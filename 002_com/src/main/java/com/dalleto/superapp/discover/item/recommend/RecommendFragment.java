/*
 * Shows the discover recommend list, filled from RecommendViewModel through RecommendListAdapter.
 * Pull-to-refresh calls setRefresh, which loads everything through the view model when online and
 * falls back to the cached information list when offline; load-more pulls further information
 * pages. observeLiveData sends each LiveData to an adapter setter, and cached and network versions
 * of a section use the same setter. requestInitialData starts the first load by auto-refreshing,
 * and onResume loads again when the user id or Config.informationShouldRefresh calls for it.
 */
package com.dalleto.superapp.discover.item.recommend;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZVideoPlayer;

import com.blankj.utilcode.util.ToastUtils;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.utils.InformationVideo;
import com.dalleto.superapp.commom.utils.Util;
import com.dalleto.superapp.discover.R;
import com.dalleto.superapp.discover.databinding.DiscoverFragmentRecommendBinding;

/**
 * 发现页面的推荐页面
 */
@Route(path = "/discover/RecommendFragment")
public class RecommendFragment extends BaseFragment<DiscoverFragmentRecommendBinding, RecommendViewModel> {

    private RecommendListAdapter recommendListAdapter;
    private String userId;
    /**
     * Ensures the networkConnected observer is added at most once per fragment instance, however
     * often an offline refresh happens.
     */
    private boolean networkObserverRegistered;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(RecommendViewModel.class);
        // Taken together with the view model, so onResume compares against the id in use when the
        // fragment set up its data.
        userId = Config.getUserId();
    }

    @Override
    public void onResume() {
        super.onResume();
        // userId is set with the view model, so the first fetch is requestInitialData's refresh;
        // a resume fetches again only when Config's user id has changed.
        if (!Config.getUserId().equals(userId)) {
            mModel.getData();
            userId = Config.getUserId();
        }
        //资讯列表需要刷新时重新拉取
        if (Config.informationShouldRefresh) {
            mModel.initPullInformationList();
            // Cleared after the pull starts, so later resumes skip it until the flag is set true
            // again.
            Config.informationShouldRefresh = false;
        }
    }

    @Override
    protected void applyViewBinding() {
        mBinding.swipeRefresh.setHeaderHeight(60f);
        mBinding.swipeRefresh.setFooterHeight(40f);
        mBinding.swipeRefresh.setDragRate(0.5f);
        mBinding.swipeRefresh.setReboundDuration(300);
        mBinding.swipeRefresh.setEnableOverScrollDrag(true);
        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> setRefresh());
        // Offline, the toast only informs; continuePullInformationList is still called.
        mBinding.swipeRefresh.setOnLoadMoreListener(refreshLayout -> {
            if (!Util.isNetworkConnected()) {
                ToastUtils.showShort("网络未连接，请检查网络");
            }
            mModel.continuePullInformationList();
        });

        recommendListAdapter = new RecommendListAdapter(requireActivity());
        mBinding.rvRecommend.setAdapter(recommendListAdapter);
        mBinding.rvRecommend.setLayoutManager(new LinearLayoutManager(requireActivity()));

        //含视频播放器的子项移出窗口时，释放所有视频
        mBinding.rvRecommend.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Detaching any row that holds a video_player releases every player, not just that
                // row's, so video stops once such a row scrolls out of the window.
                InformationVideo videoPlayer = view.findViewById(R.id.video_player);
                if (videoPlayer != null) {
                    JZVideoPlayer.releaseAllVideos();
                }
            }

        });
    }

    /**
     * autoRefresh fires the refresh listener, so the first load goes through setRefresh and its
     * online or offline branch.
     */
    @Override
    protected void requestInitialData() {
        //自动刷新，触发刷新监听
        mBinding.swipeRefresh.autoRefresh();
    }

    @Override
    protected void observeLiveData() {
        //pull to refresh Data
        mModel.isRefreshSuccess.observe(this, isSuccess -> {
            // One flag ends both the refresh and the load-more indicators, whichever one is
            // running.
            mBinding.swipeRefresh.finishRefresh(isSuccess);
            mBinding.swipeRefresh.finishLoadMore(isSuccess);
        });
        //banner
        mModel.informationBannerList.observe(this, list -> recommendListAdapter.setBannerData(list));
        // Network and cached banners go to the same setter, so the one posted last is shown.
        mModel.cachedRecommendBannerList.observe(this, list -> recommendListAdapter.setBannerData(list));
        //channel
        mModel.carChannelList.observe(this, list -> recommendListAdapter.setChannelList(list));
        mModel.cachedChannelList.observe(this, list -> recommendListAdapter.setChannelList(list));
        //汽服图
        mModel.carServerDirectPicture.observe(this, item -> recommendListAdapter.setCarServer(item));
        //活动图
        mModel.activityInfoDirectPicture.observe(this, item -> recommendListAdapter.setActivityInfo(item));
        //资讯列表
        mModel.initInformationList.observe(this, list -> recommendListAdapter.setInformationListForFirst(list));
        // The cached list replaces the list the way a first page does, while informationList feeds
        // the append setter.
        mModel.cachedInformationList.observe(this, list -> recommendListAdapter.setInformationListForFirst(list));
        mModel.informationList.observe(this, list -> recommendListAdapter.setInformationListForMore(list));
    }


    /**
     * 设置刷新
     */
    public void setRefresh() {
        if (Util.isNetworkConnected()) {
            mModel.getData();
        } else {
            ToastUtils.showShort("网络未连接，请检查网络");
            // The refresh is ended here because no network request is made offline to end it
            // through isRefreshSuccess.
            mBinding.swipeRefresh.finishRefresh(false);
            mModel.getCachedInformationList();
            //注册网络联通的liveData
            if (!networkObserverRegistered) {
                networkObserverRegistered = true;
                // When the connection returns and initInformationList has no value yet, a refresh
                // starts again; if that list is already loaded, reconnecting does nothing. The
                // observer is bound to this fragment's lifecycle.
                LiveDataBus.networkConnected.observe(this, isConnected -> {
                    if (isConnected && mModel.initInformationList.getValue() == null) {
                        LogUtil.d(TAG, "Network onConnected，initPullRecommendList start");
                        mBinding.swipeRefresh.autoRefresh();
                    }
                });
            }
        }
    }
}
