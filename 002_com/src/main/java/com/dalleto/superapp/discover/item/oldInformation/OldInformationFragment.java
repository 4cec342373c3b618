/*
 * Shows a discovery information feed with pull-to-refresh, a banner carousel, three channel
 * images, a service picture and a paged list that supports follow, like, video playback and detail
 * navigation. Each LiveData from OldInformationViewModel is observed in observeLiveData and drives
 * one part of the layout. Taps in applyViewBinding call back into the view model. For follow and
 * like, the tapped position, and for follow also the user id, are stored in fields before the
 * request so the result observers can find the row to update. The first load starts in
 * requestInitialData, which auto-refreshes the layout. That refresh reaches setRefresh, which
 * pulls from the network or, when offline, shows the cached list and waits for connectivity.
 */
package com.dalleto.superapp.discover.item.oldInformation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.QuickAdapterHelper;
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter;
import com.dalleto.superapp.commom.banner.Carousel;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.network.model.newly.discover.BannerM116Item;
import com.dalleto.superapp.commom.network.model.newly.discover.Information;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.utils.InformationVideo;
import com.dalleto.superapp.commom.utils.Util;
import com.dalleto.superapp.discover.M116DiscoverUseCase;
import com.dalleto.superapp.discover.R;
import com.dalleto.superapp.discover.databinding.DiscoverFragmentInformationBinding;
import com.dalleto.superapp.discover.item.adapter.CustomLoadMoreAdapter;
import com.dalleto.superapp.discover.item.listener.M116FollowListener;
import com.dalleto.superapp.discover.item.listener.M116LikeListener;
import com.dalleto.superapp.discover.item.listener.OperationCallback;
import com.dalleto.superapp.discover.item.look.InformationListAdapter;

public class OldInformationFragment extends BaseFragment<DiscoverFragmentInformationBinding, OldInformationViewModel> {
    /**
     * Login state seen when the view model was created, compared in onResume to detect a login or
     * logout that happened while the fragment was not visible.
     */
    private boolean isLogin;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(OldInformationViewModel.class);
        isLogin = CommonUseCase.isLogin();
    }

    @Override
    public void onResume() {
        super.onResume();
        //登录状态改变进行重新拉取数据
        if (isLogin != CommonUseCase.isLogin()) {
            mModel.initPullInformationList();
            isLogin = CommonUseCase.isLogin();
        }
    }


    @Override
    protected void applyViewBinding() {
        // The refresh listener routes every pull gesture and every autoRefresh call to setRefresh.
        mBinding.swipeRefresh.setHeaderHeight(60);
        mBinding.swipeRefresh.setEnableOverScrollDrag(true);
        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> setRefresh());
        // Each channel image does nothing until its banner has been delivered. Redirect type 2
        // goes through goH5PathWithOut, which also receives the banner title; any other type goes
        // through goH5Path.
        mBinding.carChannel1.setOnClickListener(view -> {
            if (mModel.carChannelBanner_1.getValue() != null) {
                BannerM116Item carChannelBanner = mModel.carChannelBanner_1.getValue();
                if (carChannelBanner.getRedirectType() == 2) {
                    Util.goH5PathWithOut(carChannelBanner.getRedirectType(), carChannelBanner.getRedirectTarget(), requireActivity(), carChannelBanner.getTitle());
                } else {
                    Util.goH5Path(carChannelBanner.getRedirectType(), carChannelBanner.getRedirectTarget(), requireActivity());
                }
            }
        });
        mBinding.carChannel2.setOnClickListener(view -> {
            if (mModel.carChannelBanner_2.getValue() != null) {
                BannerM116Item carChannelBanner = mModel.carChannelBanner_2.getValue();
                if (carChannelBanner.getRedirectType() == 2) {
                    Util.goH5PathWithOut(carChannelBanner.getRedirectType(), carChannelBanner.getRedirectTarget(), requireActivity(), carChannelBanner.getTitle());
                } else {
                    Util.goH5Path(carChannelBanner.getRedirectType(), carChannelBanner.getRedirectTarget(), requireActivity());
                }
            }
        });
        mBinding.carChannel3.setOnClickListener(view -> {
            if (mModel.carChannelBanner_3.getValue() != null) {
                BannerM116Item carChannelBanner = mModel.carChannelBanner_3.getValue();
                if (carChannelBanner.getRedirectType() == 2) {
                    Util.goH5PathWithOut(carChannelBanner.getRedirectType(), carChannelBanner.getRedirectTarget(), requireActivity(), carChannelBanner.getTitle());
                } else {
                    Util.goH5Path(carChannelBanner.getRedirectType(), carChannelBanner.getRedirectTarget(), requireActivity());
                }
            }
        });
        // Opens the redirect target of the service picture, and only once that picture has been
        // loaded.
        mBinding.btnMessage.setOnClickListener(view -> {
            if (mModel.carServerDirectPicture.getValue() != null)
                RouteUtil.navigateWeb(mModel.carServerDirectPicture.getValue().getRedirectTarget());
        });
        // Dials a fixed service number through Util.callPhone.
        mBinding.btnPhone.setOnClickListener(view -> {
            Util.callPhone(mContext,"4000000000");
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mBinding.rvLook.setLayoutManager(layoutManager);

        //子项移出窗口时释放视频播放
        mBinding.rvLook.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                InformationVideo informationVideo = (InformationVideo) view.findViewById(R.id.videoplayer);
                if (informationVideo != null) {
                    InformationVideo.releaseAllVideos();
                }
            }
        });


        // 信息流
        mInformationListAdapter = new InformationListAdapter(0);
        // 设置加载更多Adapter
        CustomLoadMoreAdapter loadMoreAdapter = new CustomLoadMoreAdapter(mContext);
        // Paging hooks: both a normal trailing load and a retry after failure continue from the
        // view model's current page.
        loadMoreAdapter.setOnLoadMoreListener(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public void onLoad() {
                LogUtil.d(TAG, "OnTrailingListener#onLoad");
                mModel.continuePullInformationList();
            }

            @Override
            public void onFailRetry() {
                LogUtil.d(TAG, "OnTrailingListener#onFailRetry");
                mModel.continuePullInformationList();
            }

            @Override
            public boolean isAllowLoading() {
                LogUtil.d(TAG, "OnTrailingListener#isAllowLoading");
                // Blocks load-more while a pull-to-refresh is running, so a page append cannot
                // race with the list replacement the refresh delivers.
                return !mBinding.swipeRefresh.isRefreshing();
            }
        });

        // Wraps the list adapter so the load-more footer is appended after the items. The
        // RecyclerView gets the combined adapter, not mInformationListAdapter itself.
        mHelper = new QuickAdapterHelper.Builder(mInformationListAdapter)
                .setTrailingLoadStateAdapter(loadMoreAdapter)
                .build();
        mBinding.rvLook.setAdapter(mHelper.getAdapter());
        mInformationListAdapter.addOnItemChildClickListener(R.id.btn_follow, new M116FollowListener<>(requireActivity(), new OperationCallback<Information>() {
            @Override
            public void onPositive(Information item, int position) {
                // The position is stored before the null-user check, so it is set even when no
                // request is sent. The user id is stored so the followResult observer can sync
                // other rows by the same author.
                mPositionToResetFollowState = position;
                if (item.getUser() == null) {
                    ToastUtils.showShort("该用户无法关注");
                    return;
                }
                mUserIdToResetFollowState = item.getUser().getUser_id();
                mModel.focusUser(true, mUserIdToResetFollowState);
            }

            @Override
            public void onNegative(Information item, int position) {
                mPositionToResetFollowState = position;
                if (item.getUser() == null) {
                    return;
                }
                mUserIdToResetFollowState = item.getUser().getUser_id();
                mModel.focusUser(false, mUserIdToResetFollowState);
            }
        }));

        mInformationListAdapter.addOnItemChildClickListener(R.id.ll_like, new M116LikeListener<>(requireActivity(), new OperationCallback<Information>() {
            @Override
            public void onPositive(Information item, int position) {
                // Only the position is stored for likes, because a like result updates a single
                // row.
                mPositionToResetLikeState = position;
                //资讯点赞点赞类型固定为1
                mModel.like(true, item.getId(), "1");
            }

            @Override
            public void onNegative(Information item, int position) {
                mPositionToResetLikeState = position;
                //资讯点赞点赞类型固定为1
                mModel.like(false, item.getId(), "1");
            }
        }));


        //详情
        BaseQuickAdapter.OnItemChildClickListener mOnItemClickListener = (baseQuickAdapter, view, position) -> {
            // A tap on the title, content, pictures, view count or comment parts opens the item
            // detail. A null item, for example a position outside the list, is ignored.
            Information item = (Information) baseQuickAdapter.getItem(position);
            if (item == null)
                return;
            //c端的id为String型，b端的id为long型，需要做数据转化
            int infoType = 0;
            // The id is turned into a string by concatenation, so an id of 123 becomes "123", and
            // it is passed with type 0.
            Util.goH5Path(infoType, "" + item.getId(), requireActivity());
        };
        mInformationListAdapter.addOnItemChildClickListener(R.id.tv_title, mOnItemClickListener);
        mInformationListAdapter.addOnItemChildClickListener(R.id.tv_content, mOnItemClickListener);
        mInformationListAdapter.addOnItemChildClickListener(R.id.cl_pictures, mOnItemClickListener);
        mInformationListAdapter.addOnItemChildClickListener(R.id.ifv_view, mOnItemClickListener);
        mInformationListAdapter.addOnItemChildClickListener(R.id.tv_num_view, mOnItemClickListener);
        mInformationListAdapter.addOnItemChildClickListener(R.id.ifv_comment, mOnItemClickListener);
        mInformationListAdapter.addOnItemChildClickListener(R.id.ll_comment, mOnItemClickListener);
    }


    @Override
    protected void observeLiveData() {
        // The carousel is built only once. Later non-empty emissions return early while the banner
        // is visible, and an empty or null list hides it. Auto-scroll starts only with two or more
        // banners, so a single banner stays still.
        mModel.informationBannerList.observe(this, bannerM116Items -> {
            if (bannerM116Items != null && bannerM116Items.size() > 0) {
                if (mBinding.informationBanner.getVisibility() == View.VISIBLE) return;
                mBinding.informationBanner.setVisibility(View.VISIBLE);
                carousel = new Carousel(this.mContext, mBinding.bannerDotsLoop, mBinding.informationVp);
                carousel.initViews(bannerM116Items);
                if (bannerM116Items.size() > 1)
                    carousel.startAutoScroll();
            } else {
                mBinding.informationBanner.setVisibility(View.GONE);
            }
        });


        // Each channel image loads its banner picture. The callback is skipped when mContext is
        // null, because Glide needs a context.
        mModel.carChannelBanner_1.observe(this, bannerM116Item -> {
            if (mContext == null) return;
            Glide.with(mContext).load(bannerM116Item.getImgUrl()).into(mBinding.carChannel1);
        });

        mModel.carChannelBanner_2.observe(this, bannerM116Item -> {
            if (mContext == null) return;
            Glide.with(mContext).load(bannerM116Item.getImgUrl()).into(mBinding.carChannel2);
        });

        mModel.carChannelBanner_3.observe(this, bannerM116Item -> {
            if (mContext == null) return;
            Glide.with(mContext).load(bannerM116Item.getImgUrl()).into(mBinding.carChannel3);
        });


        // The service section stays hidden until a service picture arrives.
        mModel.carServerDirectPicture.observe(this, bannerM116Item -> {
            if (mContext == null) return;
            mBinding.server.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(bannerM116Item.getImgUrl()).into(mBinding.serverDirect);
        });

        // 缓存的信息流数据 刷新数据进行拟为展示
        mModel.cachedInformationList.observe(this, informationList -> mInformationListAdapter.submitList(informationList));
        // 接口的信息流数据 刷新数据进行拟为展示
        mModel.initInformationList.observe(this, informationList -> mInformationListAdapter.submitList(informationList));
        // 接口的信息流数据 加载数据进行拟为展示
        mModel.informationList.observe(this, informationList -> mInformationListAdapter.addAll(informationList));

        // Forwards paging state from the view model to the load-more footer, which shows loading,
        // failure-retry or end states.
        mModel.loadState.observe(this, loadState -> mHelper.setTrailingLoadState(loadState));

        // Updates the tapped row only if its view holder is still on screen. processFollowResult
        // then runs the callback, which reads the button's selected state to write the status. The
        // same status is then copied to every other row by the same user, and the whole list is
        // redrawn.
        mModel.followResult.observe(this, aBoolean -> {
            LogUtil.d(TAG, "observe followResult#mPositionToResetFollowState=" + mPositionToResetFollowState);
            RecyclerView.ViewHolder vh = mBinding.rvLook.findViewHolderForAdapterPosition(mPositionToResetFollowState);
            if (vh != null) {
                final Information item = mInformationListAdapter.getItem(mPositionToResetFollowState);
                final View view = vh.itemView.findViewById(R.id.btn_follow);
                M116DiscoverUseCase.processFollowResult(aBoolean, view, () -> {
                    if (item != null) {
                        //1未关注 2关注
                        item.setUserFocusStatus(view.isSelected() ? "2" : "1");
                    }
                    for (int i = 0; i < mInformationListAdapter.getItemCount(); i++) {
                        Information item1 = mInformationListAdapter.getItem(i);
                        if (item1 == null) {
                            return;
                        } else if (item1.getUser() == null) {
                            continue;
                        }
                        if (mUserIdToResetFollowState != null && mUserIdToResetFollowState.equals(item1.getUser().getUser_id())) {
                            if (i != mPositionToResetFollowState) {
                                //1未关注 2关注
                                item1.setUserFocusStatus(view.isSelected() ? "2" : "1");
                            }
                        }
                    }
                    mInformationListAdapter.notifyDataSetChanged();
                });
            }
            // Set to -1 after each result so the stored position is not read as a pending tap
            // later.
            mPositionToResetFollowState = -1;
        });
        mModel.likeResult.observe(this, aBoolean -> {
            LogUtil.d(TAG, "observe likeResult#mPositionToResetLikeState=" + mPositionToResetLikeState);
            // Looks up the row tapped for like. If it has scrolled off screen, the result is not
            // drawn on it here.
            RecyclerView.ViewHolder vh = mBinding.rvLook.findViewHolderForAdapterPosition(mPositionToResetLikeState);
            if (vh != null) {
                M116DiscoverUseCase.processLikeResult(aBoolean, vh.itemView, mInformationListAdapter.getItem(mPositionToResetLikeState), mContext);
            }
            mPositionToResetLikeState = -1;
        });
        mModel.isRefreshSuccess.observe(this, aBoolean -> {
            // Ends the refresh animation, with the success flag from the view model choosing the
            // success or failure state.
            mBinding.swipeRefresh.finishRefresh(aBoolean);
        });
    }

    @Override
    protected void requestInitialData() {
        // 自动刷新 展示刷新中的效果
        mBinding.swipeRefresh.autoRefresh();
    }

    /**
     * Online, the view model fetches everything. Offline, the refresh is closed as failed and the
     * cached list is shown, and a connectivity observer waits to retry.
     */
    public void setRefresh() {
        if (Util.isNetworkConnected()) {
            mModel.getData();
        } else {
            ToastUtils.showShort("网络未连接，请检查网络");
            mBinding.swipeRefresh.finishRefresh(false);
            mModel.getCachedInformationList();
            //添加一个网络连接广播的观察者
            LiveDataBus.networkConnected.removeObservers(this);
            LiveDataBus.networkConnected.observe(this, aBoolean -> {
                //网络连接上了，且mModel.initInformationList.getValue()为空，即无数据，则进行刷新数据
                if (aBoolean && mModel.initInformationList.getValue() == null) {
                    LogUtil.d(TAG, "Network onConnected，initPullRecommendList start");
                    // 自动刷新 展示刷新中的效果
                    mBinding.swipeRefresh.autoRefresh();
                }
            });
        }
    }

    /**
     * Created on the first non-empty banner list and kept while the banner stays visible.
     */
    private Carousel carousel;

    /**
     * Built in applyViewBinding and used afterwards to push load states to the footer.
     */
    private QuickAdapterHelper mHelper;


    /**
     * Positions of the last tapped like and follow rows, read by the matching result observers and
     * set to -1 once each result is handled.
     */
    private int mPositionToResetLikeState, mPositionToResetFollowState;
    /**
     * User id of the last follow or unfollow request. The follow result is copied to every other
     * row by this user.
     */
    private String mUserIdToResetFollowState;
    private InformationListAdapter mInformationListAdapter;
}
