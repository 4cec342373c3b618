/*
 * Keeps the paging state for the moment list and turns server responses into LiveData that
 * MomentFragment observes. initPullMomentList resets to page 1 and bumps a generation counter,
 * while continuePullMomentList fetches whatever page listRequest currently holds. Callbacks from
 * an older generation are dropped, so a refresh discards next-page responses still in flight. The
 * first page is cached for offline use and replayed through cachedMomentList only while no fresh
 * first page exists.
 */
package com.dalleto.superapp.discover.item.moment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.loadState.LoadState;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.discover.DiscoverBaseRequest;
import com.dalleto.superapp.commom.network.model.newly.discover.GetMomentListResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.Moment;
import com.dalleto.superapp.discover.DiscoverUseCase;

import java.util.List;

/**
 * 此刻列表
 */
public class MomentViewModel extends BaseViewModel {

    /**
     * A single request object is reused across calls. Its page number is the paging cursor and
     * advances only after a successful, non-empty page.
     */
    private final DiscoverBaseRequest listRequest = new DiscoverBaseRequest();
    /**
     * Incremented on every refresh, and each request captures the value when sent. Example: a next
     * page is sent at generation 2, the user refreshes to 3, and the late response sees 2 != 3 and
     * is ignored.
     */
    private int listGeneration = 0;

    public MutableLiveData<List<Moment>> initMomentList = new MutableLiveData<>();    //第一页的数据
    public MutableLiveData<List<Moment>> momentList = new MutableLiveData<>();        //下一页的数据
    /**
     * Drives the trailing footer. NotLoading(true) marks the end of pagination, Error offers
     * retry, and None is set when cached data is shown.
     */
    public MutableLiveData<LoadState> loadState = new MutableLiveData<>();
    public MutableLiveData<List<Moment>> cachedMomentList = new MutableLiveData<>();
    /**
     * Each carries the outcome of one follow or like request. The fragment pairs it with the row
     * position it stored.
     */
    public MutableLiveData<Boolean> followResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> likeResult = new MutableLiveData<>();

    public MomentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 下拉刷新或者断网重连时拉取第一页数据
     */
    public void initPullMomentList() {
        // Bumping the generation before the request invalidates any callback still pending from
        // the previous list.
        listGeneration++;
        listRequest.setPageNo(1);
        pullMomentList(true);
    }

    /**
     * 上拉加载更多
     */
    public void continuePullMomentList() {
        pullMomentList(false);
    }

    /**
     * 拉取此刻列表数据
     */
    private void pullMomentList(boolean isFirstTime) {
        //已登录时，更新 uid
        if (CommonUseCase.isLogin()) {
            // uid is set on every pull, so a login or logout between pages is reflected. It is
            // null when logged out.
            listRequest.setUid(Config.getNo());
        } else {
            listRequest.setUid(null);
        }

        int curPageNo = listRequest.getPageNo();
        final int generation = listGeneration;
        LogUtil.d(TAG, "pullMomentList#curPageNo=" + curPageNo);
        // Every page asks for 10 items, so page offsets stay aligned.
        listRequest.setLength(10);
        mDisposables.add(ApiRepository.pullMomentList(listRequest, new HttpCallBack<GetMomentListResponse>() {
            @Override
            public void onSuccess(GetMomentListResponse data) {
                // A stale response from before the latest refresh is dropped, which keeps old
                // pages from replacing or extending the new list.
                if (generation != listGeneration) {
                    return;
                }
                if (data.isSuccess()) {
                    if (CollectionUtils.isEmpty(data.getData())) {
                        LogUtil.d(TAG, "此刻列表为空（页号：" + curPageNo + ")");
                    } else {
                        LogUtil.d(TAG, "此刻列表获取成功（页号：" + curPageNo + ")， 数量=" + data.getData().size());

                        // isFirstTime comes from which public method started the pull, not from
                        // the page number.
                        if (isFirstTime) {
                            //只有当前页码为1时，才更新第一页列表数据
                            initMomentList.setValue(data.getData());
                            cacheMomentList(data.getData());
                        } else {
                            momentList.setValue(data.getData());
                        }
                        // The page advances only when data came back. An empty page leaves it
                        // unchanged, so a further load asks for the same page.
                        listRequest.increasePageNo();
                    }

                    // An empty result reports end of pagination, NotLoading(true). A non-empty one
                    // reports NotLoading(false), so the footer may load again.
                    loadState.setValue(new LoadState.NotLoading(CollectionUtils.isEmpty(data.getData())));
                } else {
                    LogUtil.e(TAG, "此刻列表获取失败（页号：" + curPageNo + ")，data为空，errorMsg=" + data.getErrorMsg());
                    // A failure leaves the page number unchanged, so onFailRetry re-requests the
                    // same page.
                    loadState.setValue(new LoadState.Error(new Exception("此刻列表拉取失败")));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (generation != listGeneration) {
                    return;
                }
                LogUtil.et(TAG, "推荐列表获取失败:" + e.getMessage(), e);
                loadState.setValue(new LoadState.Error(e));
            }
        }));
    }

    //<editor-fold desc="真断网，假断网（把wifi断开）">
    /**
     * 缓存列表，只缓存第一页的 10 条数据
     */
    private void cacheMomentList(List<Moment> data) {
        // Called only for pages fetched by initPullMomentList. They are stored under a fixed key
        // that getCachedMomentList reads back.
        DiscoverUseCase.cacheList("SP_KEY_MOMENT_LIST", data);
    }

    /**
     * 断网时，读取缓存数据并展示
     */
    public void getCachedMomentList() {
        // The callback checks initMomentList when it runs. If a network first page arrived first,
        // the cache is discarded; otherwise it is shown with load state None.
        DiscoverUseCase.getCachedList("SP_KEY_MOMENT_LIST", data -> {
            //此时拉取网络数据成功，则展示网络数据，不采用缓存数据
            if (initMomentList.getValue() == null) {
                cachedMomentList.setValue(data);
                loadState.setValue(LoadState.None.INSTANCE);
                LogUtil.d(TAG, "getCacheMomentList#Show cached list now!");
            }
        });
    }
    //</editor-fold>

    /**
     * 关注
     */
    public void followUser(boolean followFlag, String uid) {
        // Passes followResult so the outcome reaches MomentFragment's observer, which resolves the
        // row from its stored position.
        DiscoverUseCase.followUser(followResult, followFlag, uid);
    }

    /**
     * 点赞
     */
    public void likeMoment(boolean likeFlag, String momentId) {
        DiscoverUseCase.like(likeResult, likeFlag, momentId, 1);
    }
}
