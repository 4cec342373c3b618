/*
 * Shows the followed-content feed in a pull-to-refresh list with paged loading, follow and like
 * toggles, detail and author navigation, and an image preview. FocusViewModel drives the list
 * through LiveData: a first page replaces the items, later pages are appended, and load states go
 * to the trailing load-more footer. Follow and like clicks store the tapped row's position in
 * fields. The result observers use that position to find the row's view, then reset it to -1. On
 * resume, the stored user id is compared with Config to reload or show a login prompt. When
 * offline, the cached list is shown and a network-bus observer triggers a refresh on reconnect.
 */
package com.dalleto.superapp.discover.item.focus;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZVideoPlayer;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.QuickAdapterHelper;
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.HttpConstant;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.network.model.newly.discover.Information;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.utils.InformationVideo;
import com.dalleto.superapp.commom.utils.LoginUtil;
import com.dalleto.superapp.commom.utils.Util;
import com.dalleto.superapp.discover.M116DiscoverUseCase;
import com.dalleto.superapp.discover.R;
import com.dalleto.superapp.discover.databinding.DiscoverFragmentFocusBinding;
import com.dalleto.superapp.discover.item.adapter.CustomLoadMoreAdapter;
import com.dalleto.superapp.discover.item.listener.M116FollowListener;
import com.dalleto.superapp.discover.item.listener.M116LikeListener;
import com.dalleto.superapp.discover.item.listener.OperationCallback;
import com.dalleto.superapp.discover.item.look.FocusListAdapter;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.wei.wimagepreviewlib.WImagePreviewBuilder;
import com.wei.wimagepreviewlib.listener.OnPageListener;

import java.util.Arrays;

/**
 * The Focus Fragment
 *
 */
public class FocusFragment extends BaseFragment<DiscoverFragmentFocusBinding, FocusViewModel> {

    /**
     * Wraps the list adapter together with the load-more footer adapter. Its combined adapter is
     * what the RecyclerView shows, and loadState values are forwarded to it.
     */
    private QuickAdapterHelper mHelper;

    private FocusListAdapter mInformationListAdapter;

    /**
     * User id seen at the last check. onResume compares it with Config.getUserId() to detect a
     * login or account switch since then.
     */
    private String userId;

    /**
     * Adapter position of the row whose follow or like request is pending. The matching result
     * observer reads it, and it is reset to -1 after each result. Only one value is kept for each
     * kind of request.
     */
    private int mPositionToResetFollowState;
    private int mPositionToResetLikeState;

    /**
     * User id of the last follow target. After a result, every other row by the same user is given
     * the same follow status.
     */
    private String mUserIdToResetFollowState;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(FocusViewModel.class);
        // This value is the baseline that requestInitialData and onResume check.
        userId = Config.getUserId();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only when the account changed since the last check. A non-empty new id reloads from
        // page one and enables pull-to-refresh. An empty one shows the login prompt and disables
        // refresh, so no feed request is made without a user.
        if (!Config.getUserId().equals(userId)) {
            if (!TextUtils.isEmpty((userId = Config.getUserId()))) {
                mModel.initPullInformationList();
                mBinding.swipeRefresh.setEnableRefresh(true);
            } else {
                mBinding.emptyLay.setVisibility(View.VISIBLE);
                mBinding.rvLook.setVisibility(View.GONE);
                mBinding.emptyText.setText("请先登录");
                mBinding.swipeRefresh.setEnableRefresh(false);
            }
        }
        // The flag is set after a follow result in this screen and cleared by setRefresh only when
        // online, so a pending refresh is retried on each resume until it can run.
        if(Config.focusShouldRefresh) {
            setRefresh();
        }
    }

    @Override
    protected void applyViewBinding() {
        //设置 Header 高度
        mBinding.swipeRefresh.setHeaderHeight(60f);
        mBinding.swipeRefresh.setEnableOverScrollDrag(true);
        // Pull-to-refresh goes through setRefresh so the offline handling applies.
        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> {
            setRefresh();
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mBinding.rvLook.setLayoutManager(linearLayoutManager);
        mInformationListAdapter = new FocusListAdapter(0);

        CustomLoadMoreAdapter customLoadMoreAdapter = getCustomLoadMoreAdapter();

        // The RecyclerView must be given mHelper.getAdapter(), not the list adapter, or the
        // load-more footer and its callbacks never appear.
        mHelper = new QuickAdapterHelper.Builder(mInformationListAdapter)
                .setTrailingLoadStateAdapter(customLoadMoreAdapter).build();
        mBinding.rvLook.setAdapter(mHelper.getAdapter());
        //视频的播放问题
        mBinding.rvLook.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // When a row that contains a video player leaves the window, all videos are
                // released, so playback does not continue off-screen. Rows without that view are
                // ignored.
                InformationVideo informationVideo = view.findViewById(R.id.videoplayer);
                if (informationVideo != null) {
                    JZVideoPlayer.releaseAllVideos();
                }
            }
        });
        // Follow button. The position is stored before the null-user check, so a row without a
        // user gets a toast on follow and is silently skipped on unfollow, with no request sent.
        mInformationListAdapter.addOnItemChildClickListener(R.id.btn_follow, new M116FollowListener<>(requireActivity(), new OperationCallback<Information>() {

            @Override
            public void onPositive(Information information, int position) {
                mPositionToResetFollowState = position;
                if (information.getUser() == null) {
                    ToastUtils.showShort("该用户无法关注");
                    return;
                }
                mUserIdToResetFollowState = information.getUser().getUser_id();
                mModel.focusUser(true, mUserIdToResetFollowState);
            }

            @Override
            public void onNegative(Information information, int position) {
                mPositionToResetFollowState = position;
                if (information.getUser() == null) {
                    return;
                }
                mUserIdToResetFollowState = information.getUser().getUser_id();
                mModel.focusUser(false, mUserIdToResetFollowState);
            }
        }));
        // Like button. The ViewModel picks the endpoint from the item's category, and "1" is
        // passed through as the object type.
        mInformationListAdapter.addOnItemChildClickListener(R.id.ll_like, new M116LikeListener<>(requireActivity(), new OperationCallback<Information>() {

            @Override
            public void onPositive(Information information, int position) {
                mPositionToResetLikeState = position;
                mModel.like(true, information.getCategory(), information.getId(), "1");
            }

            @Override
            public void onNegative(Information information, int position) {
                mPositionToResetLikeState = position;
                mModel.like(false, information.getCategory(), information.getId(), "1");
            }
        }));

        // Tapping the item body opens its detail page. Items whose category is "dynamic" use page
        // type 3, and all others use 0, with the id passed as a string.
        BaseQuickAdapter.OnItemChildClickListener listener = (adapter, view, position) -> {
            final Information item = (Information) adapter.getItem(position);
            if (item == null) {
                return;
            }
            if (TextUtils.equals("dynamic", item.getCategory())) {
                Util.goH5Path(3, "" + item.getId(), requireActivity());
            } else {
                Util.goH5Path(0, "" + item.getId(), requireActivity());
            }
        };

        // Tapping the avatar opens the login flow for guests. Otherwise it opens the author's
        // personal page, built by appending the author's user number as the authorNo query
        // parameter.
        BaseQuickAdapter.OnItemChildClickListener listenerHead = (adapter, view, position) -> {
            final Information item = (Information) adapter.getItem(position);
            if (item == null) {
                return;
            }
            if (!CommonUseCase.isLogin()) {
                LoginUtil.jLoginEv(mContext);
                return;
            }
            if (item.getUser() == null) {
                return;
            }
            RouteUtil.navigateWeb(HttpConstant.API_ENTER_PERSONAL_SPECIFIC + "?authorNo=" + item.getUser().getUserNo());
        };

        // Each of the four picture cells opens the preview at its own index, 0 to 3, within the
        // item's cover image list.
        BaseQuickAdapter.OnItemChildClickListener picListener = (adapter, view, position) -> {
            setImagePreview((Information) adapter.getItem(position), 0);
        };
        BaseQuickAdapter.OnItemChildClickListener picListener2 = (adapter, view, position) -> {
            setImagePreview((Information) adapter.getItem(position), 1);
        };
        BaseQuickAdapter.OnItemChildClickListener picListener3 = (adapter, view, position) -> {
            setImagePreview((Information) adapter.getItem(position), 2);
        };
        BaseQuickAdapter.OnItemChildClickListener picListener4 = (adapter, view, position) -> {
            setImagePreview((Information) adapter.getItem(position), 3);
        };
        mInformationListAdapter.addOnItemChildClickListener(R.id.layout, listener);
        mInformationListAdapter.addOnItemChildClickListener(R.id.iv_user_head, listenerHead);
        mInformationListAdapter.addOnItemChildClickListener(R.id.cl_pic_1, picListener);
        mInformationListAdapter.addOnItemChildClickListener(R.id.cl_pic_2, picListener2);
        mInformationListAdapter.addOnItemChildClickListener(R.id.cl_pic_3, picListener3);
        mInformationListAdapter.addOnItemChildClickListener(R.id.cl_pic_4, picListener4);
    }

    @NonNull
    private CustomLoadMoreAdapter getCustomLoadMoreAdapter() {
        CustomLoadMoreAdapter customLoadMoreAdapter = new CustomLoadMoreAdapter(mContext);

        // 设置加载更多监听
        customLoadMoreAdapter.setOnLoadMoreListener(new TrailingLoadStateAdapter.OnTrailingListener() {
            // 当加载List-item 的时候会自动执行该方法
            @Override
            public void onLoad() {
                LogUtil.d(TAG, "OnTrailingListener#onLoad");
                mModel.continuePullInformationList();
            }

            // 当加载List-item失败并点击重试的时候会自动执行该方法
            @Override
            public void onFailRetry() {
                LogUtil.d(TAG, "OnTrailingListener#onFailRetry");
                mModel.continuePullInformationList();
            }

            //是否允许加载更多
            @Override
            public boolean isAllowLoading() {
                LogUtil.d(TAG, "OnTrailingListener#isAllowLoading");
                return !mBinding.swipeRefresh.isRefreshing();
            }
        });
        return customLoadMoreAdapter;
    }

    @Override
    protected void observeLiveData() {
        // The cached list replaces the adapter content. The ViewModel only publishes it before any
        // live first page has arrived.
        mModel.cachedInformationList.observe(this, informations -> mInformationListAdapter.submitList(informations));

        // A first page replaces the whole list. A null or empty page shows the empty placeholder
        // instead.
        mModel.initInformationList.observe(this, informationList -> {
            if (informationList == null || informationList.isEmpty()) {
                mBinding.emptyLay.setVisibility(View.VISIBLE);
                mBinding.rvLook.setVisibility(View.GONE);
                mBinding.emptyText.setText("暂无关注内容");
            } else {
                mBinding.emptyLay.setVisibility(View.GONE);
                mBinding.rvLook.setVisibility(View.VISIBLE);
                mInformationListAdapter.submitList(informationList);
            }
        });
        // Pages after the first are appended to the end.
        mModel.informationList.observe(this, informationList -> mInformationListAdapter.addAll(informationList));
        // Error shows the footer's retry state. NotLoading(true) marks the end of data, and None
        // hides the footer.
        mModel.loadState.observe(this, loadState -> mHelper.setTrailingLoadState(loadState));

        mModel.followResult.observe(this, aBoolean -> {
            LogUtil.d(TAG, "observe followResult#mPositionToResetFollowState=" + mPositionToResetFollowState);
            // The lookup returns null when the row is not currently laid out. In that case no view
            // or item state is updated, but the position is still reset.
            RecyclerView.ViewHolder holder = mBinding.rvLook.findViewHolderForAdapterPosition(mPositionToResetFollowState);
            if (holder != null) {
                Information information = mInformationListAdapter.getItem(mPositionToResetFollowState);
                View clickedView = holder.itemView.findViewById(R.id.btn_follow);
                // The callback passed here stores "2" when the button ends up selected and "1"
                // otherwise, first on this item and then on every other row by the same user. It
                // then redraws the list and flags both the information and focus screens for
                // refresh.
                M116DiscoverUseCase.processFollowResult(aBoolean, clickedView, () -> {
                    if (information != null) {
                        information.setUserFocusStatus(clickedView.isSelected() ? "2" : "1");
                    }
                    for (int i = 0; i < mInformationListAdapter.getItemCount(); i++) {
                        Information item = mInformationListAdapter.getItem(i);
                        if (item == null) {
                            return;
                        }
                        if (item.getUser() != null && mUserIdToResetFollowState != null && mUserIdToResetFollowState.equals(item.getUser().getUser_id())) {
                            if (i != mPositionToResetFollowState) {
                                item.setUserFocusStatus(clickedView.isSelected() ? "2" : "1");
                            }
                        }
                    }
                    mInformationListAdapter.notifyDataSetChanged();
                    Config.informationShouldRefresh = true;
                    Config.focusShouldRefresh = true;
                });
            }
            // Cleared after every result, so a later emission cannot reuse this position.
            mPositionToResetFollowState = -1;
        });
        mModel.likeResult.observe(this, aBoolean -> {
            LogUtil.d(TAG, "observe likeResult#mPositionToResetLikeState=" + mPositionToResetLikeState);
            RecyclerView.ViewHolder holder = mBinding.rvLook.findViewHolderForAdapterPosition(mPositionToResetLikeState);
            if (holder != null) {
                // The row view and its item are handed to the shared like handler, which applies
                // the result to them.
                M116DiscoverUseCase.processLikeResult(aBoolean, holder.itemView, mInformationListAdapter.getItem(mPositionToResetLikeState), mContext);
            }
            mPositionToResetLikeState = -1;
        });

        // Closes the refresh header in its success or failure state, depending on the ViewModel's
        // flag.
        mModel.isRefreshSuccess.observe(this, aBoolean -> mBinding.swipeRefresh.finishRefresh(aBoolean));
        // The empty placeholder doubles as an action. When it shows the login prompt text, a tap
        // opens login; otherwise a tap retries the refresh.
        mBinding.emptyLay.setOnClickListener(v -> {
            if ("请先登录".equals(mBinding.emptyText.getText().toString())) {
                LoginUtil.jLoginEv(requireActivity());
            } else {
                setRefresh();
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * With a user, autoRefresh starts the header animation, which reaches setRefresh through the
     * refresh listener. Without one, the login prompt is shown and refresh is disabled.
     */
    @Override
    protected void requestInitialData() {
        if (!TextUtils.isEmpty(userId)) {
            mBinding.swipeRefresh.autoRefresh();
            mBinding.emptyLay.setVisibility(View.GONE);
            mBinding.rvLook.setVisibility(View.VISIBLE);
        } else {
            mBinding.emptyLay.setVisibility(View.VISIBLE);
            mBinding.rvLook.setVisibility(View.GONE);
            mBinding.emptyText.setText("请先登录");
            mBinding.swipeRefresh.setEnableRefresh(false);
        }
    }

    /**
     * The cover image string is split on commas, and position picks the first page shown. For
     * example, "a.jpg,b.jpg,c.jpg" opened at 2 starts on c.jpg. A null item opens nothing.
     */
    private void setImagePreview(Information information, int position) {
        if (information == null) {
            return;
        }
        WImagePreviewBuilder.load(requireActivity())
                .setData(Arrays.asList(information.getCoverImage().split(",")))
                .setPosition(position)
                .setOnPageListener(new OnPageListener() {
                    @Override
                    public void onClick(Object data, int position) {
                        super.onClick(data, position);
                    }
                }).start();
    }

    /**
     * Online, this clears the refresh flag and reloads page one. Offline, it ends the header as
     * failed and shows the cached list. It then re-subscribes to the network bus, removing earlier
     * observers first so repeated offline refreshes do not stack them. On reconnect it
     * auto-refreshes only if no live first page has ever arrived.
     */
    private void setRefresh() {
        if (Util.isNetworkConnected()) {
            Config.focusShouldRefresh = false;
            mModel.getData();
        } else {
            ToastUtils.showShort("网络未连接，请检查网络");
            mBinding.swipeRefresh.finishRefresh(false);

            mModel.getCachedInformationList();

            LiveDataBus.networkConnected.removeObservers(this);
            LiveDataBus.networkConnected.observe(this, connected -> {
                if (connected && mModel.initInformationList.getValue() == null) {
                    LogUtil.d(TAG, "Network onConnected，initPullRecommendList start");
                    mBinding.swipeRefresh.autoRefresh();
                }
            });
        }
    }
}
