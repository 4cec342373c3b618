/*
 * Drives a feed screen: a banner carousel, three quick-entry image buttons, a service shortcut and
 * a paged list of posts with follow, like, open, profile and image-preview actions.
 * Pull-to-refresh asks the view model for fresh data, the trailing footer asks it for the next
 * page, and LiveData observers push results back into the views and the adapter. Follow and like
 * clicks first store the row position (and, for follow, the user id) in fields, then call the
 * model; the matching result observer reads those fields, updates that row and resets the position
 * to -1.
 */
package com.dalleto.superapp.discover.item.information;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZVideoPlayer;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.QuickAdapterHelper;
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter;
import com.dalleto.superapp.commom.banner.Carousel;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.HttpConstant;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.network.model.newly.discover.BannerM116Item;
import com.dalleto.superapp.commom.network.model.newly.discover.Information;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.utils.InformationVideo;
import com.dalleto.superapp.commom.utils.LoginUtil;
import com.dalleto.superapp.commom.utils.Util;
import com.dalleto.superapp.discover.M116DiscoverUseCase;
import com.dalleto.superapp.discover.R;
import com.dalleto.superapp.discover.databinding.DiscoverFragmentInformationBinding;
import com.dalleto.superapp.discover.item.adapter.CustomLoadMoreAdapter;
import com.dalleto.superapp.discover.item.listener.M116FollowListener;
import com.dalleto.superapp.discover.item.listener.M116LikeListener;
import com.dalleto.superapp.discover.item.listener.OperationCallback;
import com.dalleto.superapp.discover.item.look.InformationListAdapter;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.wei.wimagepreviewlib.WImagePreviewBuilder;
import com.wei.wimagepreviewlib.listener.OnPageListener;

import java.util.Arrays;

/**
 * 资讯
 */
@Route(path = "/discover/InformationFragment")
public class InformationFragment extends BaseFragment<DiscoverFragmentInformationBinding, InformationViewModel> {
    // 轮播图
    private Carousel carousel;

    // 资讯适配器
    private InformationListAdapter mInformationListAdapter;

    /**
     * Wraps the list adapter together with the trailing load-more footer adapter; loadState
     * results are forwarded through it.
     */
    private QuickAdapterHelper mHelper;

    /**
     * User id captured when the view model is created; onResume compares against it to detect that
     * a different account is now active.
     */
    private String userId;

    @Override
    protected void initViewModel() {
        // Scoped to this fragment, so the model and its LiveData survive view recreation but not
        // removal of the fragment.
        mModel = new ViewModelProvider(this).get(InformationViewModel.class);
        userId = Config.getUserId();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An account switch since the last check reloads the list from the first page and stores
        // the new id, so the reload happens once per switch.
        if (!(Config.getUserId().equals(userId))) {
            mModel.initPullInformationList();
            userId = Config.getUserId();
        }

        // Another screen can set this static flag to ask for a reload; it is cleared here so it is
        // consumed once. If the account also changed, both branches run and the list is requested
        // twice.
        if (Config.informationShouldRefresh) {
            mModel.initPullInformationList();
            Config.informationShouldRefresh = false;
        }
    }

    @Override
    protected void applyViewBinding() {
        mBinding.swipeRefresh.setHeaderHeight(60); //Header标准高度
        mBinding.swipeRefresh.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）
        // Every pull, including one started by autoRefresh in requestInitialData or after the
        // network returns, goes through setRefresh.
        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> {
            setRefresh();
        });
        mBinding.carChannel1.setOnClickListener(v -> {
            if (mModel.carChannelBanner_1.getValue() != null) {
                final BannerM116Item itemBean = mModel.carChannelBanner_1.getValue();
                // Redirect type 2 goes through goH5PathWithOut, which also receives the banner
                // title; every other type uses goH5Path. The two handlers below repeat this for
                // the other two banners.
                if (itemBean.getRedirectType() == 2) {
                    Util.goH5PathWithOut(itemBean.getRedirectType(), itemBean.getRedirectTarget(), requireActivity(), itemBean.getTitle());
                } else {
                    Util.goH5Path(itemBean.getRedirectType(), itemBean.getRedirectTarget(), requireActivity());
                }
            }
            // The click is tracked even when the banner has not loaded yet and nothing opens.
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.carChannel2.setOnClickListener(v -> {
            if (mModel.carChannelBanner_2.getValue() != null) {
                final BannerM116Item itemBean = mModel.carChannelBanner_2.getValue();
                if (itemBean.getRedirectType() == 2) {
                    Util.goH5PathWithOut(itemBean.getRedirectType(), itemBean.getRedirectTarget(), requireActivity(), itemBean.getTitle());
                } else {
                    Util.goH5Path(itemBean.getRedirectType(), itemBean.getRedirectTarget(), requireActivity());
                }
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.carChannel3.setOnClickListener(v -> {
            if (mModel.carChannelBanner_3.getValue() != null) {
                final BannerM116Item itemBean = mModel.carChannelBanner_3.getValue();
                if (itemBean.getRedirectType() == 2) {
                    Util.goH5PathWithOut(itemBean.getRedirectType(), itemBean.getRedirectTarget(), requireActivity(), itemBean.getTitle());
                } else {
                    Util.goH5Path(itemBean.getRedirectType(), itemBean.getRedirectTarget(), requireActivity());
                }
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.btnMessage.setOnClickListener(v -> {
            // With no service picture loaded, the click is still tracked but no page opens.
            if (mModel.carServerDirectPicture.getValue() == null) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            RouteUtil.navigateWeb(mModel.carServerDirectPicture.getValue().getRedirectTarget());
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.btnPhone.setOnClickListener(v -> {
            Util.callPhone(mContext, "4000000000");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mBinding.rvLook.setLayoutManager(manager);
        // 子项移出屏幕时释放视频播放
        mBinding.rvLook.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Only rows that contain a video player view trigger the release, and the release
                // stops every playing video rather than just this row's.
                InformationVideo childAt = view.findViewById(R.id.videoplayer);
                if (childAt != null) {
                    JZVideoPlayer.releaseAllVideos();
                }
            }
        });
        mInformationListAdapter = new InformationListAdapter(0);
        CustomLoadMoreAdapter loadMoreAdapter = getCustomLoadMoreAdapter();
        // The RecyclerView must get the helper's combined adapter, not mInformationListAdapter, or
        // the load-more footer would never be shown.
        mHelper = new QuickAdapterHelper.Builder(mInformationListAdapter)
                .setTrailingLoadStateAdapter(loadMoreAdapter)
                .build();

        mBinding.rvLook.setAdapter(mHelper.getAdapter());

        mInformationListAdapter.addOnItemChildClickListener(R.id.btn_follow, new M116FollowListener<>(requireActivity(), new OperationCallback<Information>() {
            @Override
            public void onPositive(Information data, int position) {
                // The position is stored before the null check, so the followResult observer still
                // uses it even when no request is sent.
                mPositionToResetFollowState = position;
                if (data.getUser() == null) {
                    ToastUtils.showShort("\u8be5\u7528\u6237\u65e0\u6cd5\u5173\u6ce8");
                    return;
                }
                // Kept so the follow result can sync every other row by the same author, not just
                // the clicked one.
                mUserIdToResetFollowState = data.getUser().getUser_id();
                mModel.focusUser(true, mUserIdToResetFollowState);
            }

            @Override
            public void onNegative(Information data, int position) {
                mPositionToResetFollowState = position;
                // No toast here, and mUserIdToResetFollowState keeps whatever value it held
                // before.
                if (data.getUser() == null) return;
                mUserIdToResetFollowState = data.getUser().getUser_id();
                mModel.focusUser(false, mUserIdToResetFollowState);
            }
        }));
        mInformationListAdapter.addOnItemChildClickListener(R.id.ll_like, new M116LikeListener<>(requireActivity(), new OperationCallback<Information>() {
            @Override
            public void onPositive(Information data, int position) {
                mPositionToResetLikeState = position;
                // Both directions send the post's category and id together with the fixed value
                // "1"; the boolean selects like or unlike.
                mModel.like(true, data.getCategory(), data.getId(), "1");
            }

            @Override
            public void onNegative(Information data, int position) {
                mPositionToResetLikeState = position;
                mModel.like(false, data.getCategory(), data.getId(), "1");
            }
        }));
        // One handler for every tap that should open the post: category "dynamic" goes to goH5Path
        // with type 3, anything else with type 0, both passing the id as a string.
        BaseQuickAdapter.OnItemChildClickListener listener = (adapter, view, position) -> {
            Information item = (Information) adapter.getItem(position);
            if (item == null) {
                return;
            }

            if (item.getCategory().equals("dynamic")) {
                // 动态
                Util.goH5Path(3, item.getId() + "", requireActivity());
            } else {
                // 文章和视频
                Util.goH5Path(0, item.getId() + "", requireActivity());
            }
        };
        // 跳转到个人首页
        BaseQuickAdapter.OnItemChildClickListener listener1 = (adapter, view, position) -> {
            // Profile taps send a logged-out user to login instead; a logged-in user opens the
            // author's page only when the post carries a user.
            Information item = (Information) adapter.getItem(position);
            if (item == null) {
                return;
            }
            if (!CommonUseCase.isLogin()) {
                LoginUtil.jLoginEv(requireActivity());
            } else if (item.getUser() != null)
                RouteUtil.navigateWeb(HttpConstant.API_ENTER_PERSONAL_SPECIFIC + "?authorNo=" + item.getUser().getUserNo());
        };
        // 跳转到图片预览
        BaseQuickAdapter.OnItemChildClickListener listener2 = (adapter, view, position) -> {
            Information item = (Information) adapter.getItem(position);
            if (item == null) {
                return;
            }
            // Preview opens only for more than three comma-separated cover URLs, starting at the
            // first: "a,b,c,d" splits into 4 and opens, "a,b,c" splits into 3 and the tap does
            // nothing.
            if (item.getCoverImage().split(",").length > 3) {
                WImagePreviewBuilder.load(requireActivity())
                        .setData(Arrays.asList(item.getCoverImage().split(",")))
                        .setPosition(0)
                        .setOnPageListener(new OnPageListener() {
                            @Override
                            public void onClick(Object view, int position) {
                                super.onClick(view, position);
                            }
                        })
                        .start();
            }
        };
        // The same open-post handler is attached to the title, text, picture block, view and
        // comment controls, so any of them opens the post.
        mInformationListAdapter.addOnItemChildClickListener(R.id.tv_title, listener);
        mInformationListAdapter.addOnItemChildClickListener(R.id.tv_content, listener);
        mInformationListAdapter.addOnItemChildClickListener(R.id.cl_pictures, listener);
        mInformationListAdapter.addOnItemChildClickListener(R.id.ifv_view, listener);
        mInformationListAdapter.addOnItemChildClickListener(R.id.tv_num_view, listener);
        mInformationListAdapter.addOnItemChildClickListener(R.id.ifv_comment, listener);
        mInformationListAdapter.addOnItemChildClickListener(R.id.ll_comment, listener);
        mInformationListAdapter.addOnItemChildClickListener(R.id.iv_user_head, listener1);
        mInformationListAdapter.addOnItemChildClickListener(R.id.gl_pictures, listener2);
    }

    /**
     * Builds the footer that asks the model for the next page both on first reaching the end and
     * when the user retries after a failure.
     */
    private CustomLoadMoreAdapter getCustomLoadMoreAdapter() {
        CustomLoadMoreAdapter adapter = new CustomLoadMoreAdapter(mContext);
        adapter.setOnLoadMoreListener(new TrailingLoadStateAdapter.OnTrailingListener() {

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
                return !mBinding.swipeRefresh.isRefreshing();
            }
        });
        return adapter;
    }


    @Override
    protected void observeLiveData() {

        // A null or empty list hides the banner area; otherwise a new Carousel is built on every
        // emission and only auto-scrolls when there is more than one slide.
        mModel.informationBannerList.observe(this, list -> {
            if (list == null || list.isEmpty()) {
                mBinding.informationBanner.setVisibility(View.GONE);
                return;
            }
            mBinding.informationBanner.setVisibility(View.VISIBLE);
            carousel = new Carousel(mContext, mBinding.bannerDotsLoop, mBinding.informationVp);
            carousel.initViews(list);
            if (list.size() > 1) {
                carousel.startAutoScroll();
            }
        });
        mModel.carChannelBanner_1.observe(this, v -> {
            // The quick-entry row is made visible as soon as any of the three banners arrives,
            // before the context check.
            mBinding.carQuickEntrance.setVisibility(View.VISIBLE);
            if (mContext == null) return;
            Glide.with(mContext).load(v.getImgUrl()).into(mBinding.carChannel1);
        });
        mModel.carChannelBanner_2.observe(this, v -> {
            mBinding.carQuickEntrance.setVisibility(View.VISIBLE);
            if (mContext == null) return;
            Glide.with(mContext).load(v.getImgUrl()).into(mBinding.carChannel2);
        });
        mModel.carChannelBanner_3.observe(this, v -> {
            mBinding.carQuickEntrance.setVisibility(View.VISIBLE);
            if (mContext == null) return;
            Glide.with(mContext).load(v.getImgUrl()).into(mBinding.carChannel3);
        });
        mModel.carServerDirectPicture.observe(this, v -> {
            if (mContext == null) return;
            mBinding.server.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(v.getImgUrl()).into(mBinding.serverDirect);
        });
        // Cached data and a first-page load both replace the whole list, while informationList
        // below appends a further page.
        mModel.cachedInformationList.observe(this, list -> mInformationListAdapter.submitList(list));
        mModel.initInformationList.observe(this, data -> {
            mInformationListAdapter.submitList(data);
        });
        mModel.informationList.observe(this, data -> mInformationListAdapter.addAll(data));

        // Drives the footer's loading, error and end states from the model.
        mModel.loadState.observe(this, loadState -> mHelper.setTrailingLoadState(loadState));
        // 关注接口返回结果
        mModel.followResult.observe(this, isSuccess -> {
            LogUtil.d(TAG, "observe followResult#mPositionToResetFollowState=" + mPositionToResetFollowState);
            // If the clicked row has scrolled off screen no holder is found, nothing is updated
            // and the stored position is still reset below.
            RecyclerView.ViewHolder viewHolder = mBinding.rvLook.findViewHolderForAdapterPosition(mPositionToResetFollowState);
            if (viewHolder != null) {
                Information information = mInformationListAdapter.getItem(mPositionToResetFollowState);
                final View followBtn = viewHolder.itemView.findViewById(R.id.btn_follow);
                // Inside this callback the clicked item's status is set from the button's selected
                // state, "2" when selected and "1" otherwise, and the same value is copied to
                // every other row by the same author.
                M116DiscoverUseCase.processFollowResult(isSuccess, followBtn, () -> {
                    if (information != null)
                        information.setUserFocusStatus(followBtn.isSelected() ? "2" : "1");
                    boolean isDifferentPositionWithSameUser;
                    // 遍历数据源更新状态
                    for (int i = 0; i < mInformationListAdapter.getItemCount(); i++) {
                        Information information1 = mInformationListAdapter.getItem(i);
                        // A null item ends the callback at once, so later rows,
                        // notifyDataSetChanged and the refresh flag are all skipped.
                        if (information1 == null) {
                            return;
                        }

                        isDifferentPositionWithSameUser = information1.getUser() != null &&
                                mUserIdToResetFollowState != null && mUserIdToResetFollowState.equals(information1.getUser().getUser_id()) &&
                                i != mPositionToResetFollowState;

                        if (isDifferentPositionWithSameUser) {
                            information1.setUserFocusStatus(followBtn.isSelected() ? "2" : "1");
                        }
                    }
                    // A full refresh is used because the matching rows can be anywhere in the
                    // list.
                    mInformationListAdapter.notifyDataSetChanged();

                    // 设置关注刷新
                    Config.focusShouldRefresh = true;
                });
            }
            // Reset to -1 so a stale position is never reused by a later result.
            mPositionToResetFollowState = -1;
        });

        // 点赞接口返回结果
        mModel.likeResult.observe(this, isSuccess -> {
            LogUtil.d(TAG, "observe likeResult#mPositionToResetLikeState=" + mPositionToResetLikeState);
            // The result is applied to the row at the stored position; an off-screen row gets no
            // update.
            RecyclerView.ViewHolder viewHolder = mBinding.rvLook.findViewHolderForAdapterPosition(mPositionToResetLikeState);
            if (viewHolder != null) {
                M116DiscoverUseCase.processLikeResult(isSuccess, viewHolder.itemView, mInformationListAdapter.getItem(mPositionToResetLikeState), mContext);
            }
            mPositionToResetLikeState = -1;
        });

        // Closes the refresh header, passing whether the reload succeeded.
        mModel.isRefreshSuccess.observe(this, aBoolean -> mBinding.swipeRefresh.finishRefresh(aBoolean));
    }

    @Override
    protected void requestInitialData() {
        // Shows the header and fires the refresh listener, so the first load runs through
        // setRefresh like a manual pull.
        mBinding.swipeRefresh.autoRefresh();
    }

    /**
     * 下拉刷新
     */
    public void setRefresh() {
        // Online, getData does the full reload; offline, the header is closed as failed and cached
        // posts are shown instead.
        if (Util.isNetworkConnected()) {
            mModel.getData();
        } else {
            ToastUtils.showShort("\u7f51\u7edc\u672a\u8fde\u63a5\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc");
            mBinding.swipeRefresh.finishRefresh(false);
            // 展示无网时的缓存数据
            mModel.getCachedInformationList();
            // 监听网络连接恢复
            LiveDataBus.networkConnected.removeObservers(this);
            LiveDataBus.networkConnected.observe(this, aBoolean -> {
                // Refreshes again only when the network is back and no first-page result has ever
                // arrived; if one has, the list is left as is.
                if (aBoolean && mModel.initInformationList.getValue() == null) {
                    // 如果网络已恢复且列表从未加载过数据，则需要重新拉一次列表
                    LogUtil.d(TAG, "Network onConnected\uff0cinitPullRecommendList start");
                    mBinding.swipeRefresh.autoRefresh();
                }
            });
        }
    }

    // 记录关注和点赞位置状态
    private int mPositionToResetFollowState;
    /**
     * Author id of the last follow or unfollow click; it is not cleared after the result.
     */
    private String mUserIdToResetFollowState;
    private int mPositionToResetLikeState;
}
