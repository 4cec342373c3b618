/*
 * Loads the news banner and a paged news list through ApiRepository and publishes the results,
 * load state and follow or like outcomes as LiveData for NewsFragment. A single GetNewsListRequest
 * carries the page number across calls: initPullNewsList resets it to page 1, continuePullNewsList
 * uses whatever page it currently holds. A generation counter drops responses that arrive after a
 * refresh, and the first page is cached so it can be shown when there is no network.
 */
package com.dalleto.superapp.discover.item.news;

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
import com.dalleto.superapp.commom.network.model.newly.discover.BannerImg;
import com.dalleto.superapp.commom.network.model.newly.discover.GetBannerImgResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.GetNewsListRequest;
import com.dalleto.superapp.commom.network.model.newly.discover.GetNewsListResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.News;
import com.dalleto.superapp.discover.DiscoverUseCase;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 资讯 ViewModel
 */
public class NewsViewModel extends BaseViewModel {

    // 资讯轮播图片列表
    MutableLiveData<List<BannerItem>> newsBannerList = new MutableLiveData<>();

    /**
     * Shared by every list request. The page number moves forward only after a non-empty
     * successful page.
     */
    private final GetNewsListRequest listRequest = new GetNewsListRequest();
    /**
     * Incremented on each refresh. Every request captures its value and discards its result if the
     * counter has changed since.
     */
    private int listGeneration = 0;

    /**
     * Receives the first page, which replaces the list; newsList receives later pages, which are
     * appended.
     */
    public MutableLiveData<List<News>> initNewsList = new MutableLiveData<>();

    public MutableLiveData<List<News>> newsList = new MutableLiveData<>();

    public MutableLiveData<LoadState> loadState = new MutableLiveData<>();

    public MutableLiveData<List<News>> cachedNewsList = new MutableLiveData<>();

    public MutableLiveData<Boolean> followResult = new MutableLiveData<>();

    public MutableLiveData<Boolean> likeResult = new MutableLiveData<>();

    public NewsViewModel(@NonNull Application application) {
        super(application);
    }

    public void getNewsBannerImgList() {
        mDisposables.add(ApiRepository.getBannerImg("6", "资讯轮播",
                new HttpCallBack<GetBannerImgResponse>() {
                    @Override
                    public void onSuccess(GetBannerImgResponse getBannerImgResponse) {
                        List<BannerImg> dataList = getBannerImgResponse.getData();
                        // Each successful call replaces the banner list that is shown.
                        List<BannerItem> bannerItems = new ArrayList<>();
                        // The banner uid is stored in the title field because the fragment's click
                        // handler reads it back from there as the detail id.
                        bannerItems.addAll(dataList.stream().map(img -> {
                            BannerItem bannerItem = new BannerItem();
                            bannerItem.setImgUrl(img.getImgUrl());
                            bannerItem.setTitle(String.valueOf(img.getBannerUid()));
                            return bannerItem;
                        }).collect(Collectors.toList()));
                        newsBannerList.setValue(bannerItems);
                        LogUtil.d(TAG, "getNewsBannerImgList#onSuccess");
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtil.et(TAG, "getNewsBannerImgList#onFailure", e);
                    }
                }));
    }

    public void initPullNewsList() {
        // For example, if a page-3 request is in flight with generation 1 and the user refreshes,
        // the counter becomes 2, so the late page-3 result is ignored instead of being appended to
        // the new list or moving the page number forward.
        listGeneration++;
        listRequest.setPageNo(1);
        pullNewsList(true);
    }

    public void continuePullNewsList() {
        pullNewsList(false);
    }

    /**
     * @param isFirstTime：是否是页面第一次加载（用于区分加载更多）
     */
    private void pullNewsList(boolean isFirstTime) {
        // The uid is set again on every request, so logging in or out takes effect on the next
        // page.
        if (CommonUseCase.isLogin()) {
            listRequest.setUid(Config.getNo());
        } else {
            listRequest.setUid(null);
        }
        int curPageNo = listRequest.getPageNo();
        final int generation = listGeneration;
        LogUtil.d(TAG, "pullNewsList#curPageNo=" + curPageNo);
        // Every page asks for 10 items, so page numbers map to consistent offsets.
        listRequest.setLength(10);
        mDisposables.add(ApiRepository.pullNewsList(listRequest,
                new HttpCallBack<GetNewsListResponse>() {
                    @Override
                    public void onSuccess(GetNewsListResponse getNewsListResponse) {
                        // A stale result from before a refresh changes neither the LiveData nor
                        // the page number.
                        if (generation != listGeneration) {
                            return;
                        }
                        if (getNewsListResponse.isSuccess()) {
                            if (CollectionUtils.isEmpty(getNewsListResponse.getData())) {
                                LogUtil.d(TAG, "此刻列表为空（页号：" + curPageNo + ")");
                            } else {
                                LogUtil.d(TAG,
                                        "此刻列表获取成功（页号：" + curPageNo + ")，" + " 数量=" + getNewsListResponse.getData().size());
                                // Only first pages are cached, so the offline view shows at most
                                // the first page.
                                if (isFirstTime) {
                                    initNewsList.setValue(getNewsListResponse.getData());
                                    cacheNewsList(getNewsListResponse.getData());
                                } else {
                                    newsList.setValue(getNewsListResponse.getData());
                                }
                                // 非空时才增加页数
                                listRequest.increasePageNo();
                            }
                            // An empty page marks the end of the list, so the footer stops asking
                            // for more; a non-empty page leaves loading enabled.
                            loadState.setValue(new LoadState.NotLoading(
                                    CollectionUtils.isEmpty(getNewsListResponse.getData())));
                        } else {
                            LogUtil.e(TAG, "此刻列表获取失败（页号：" + curPageNo + ")，data为空，errorMsg=" + getNewsListResponse.getErrorMsg());
                            // A response that reports failure becomes an Error state, so the
                            // footer offers a retry, which calls continuePullNewsList.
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

    private void cacheNewsList(List<News> list) {
        // Uses the same key that getCachedNewsList reads.
        DiscoverUseCase.cacheList("SP_KEY_NEWS_LIST", list);
    }

    public void getCachedNewsList() {
        DiscoverUseCase.getCachedList("SP_KEY_NEWS_LIST", cachedList -> {
            // The cache is shown only if no network first page has arrived yet, so a late cache
            // read cannot replace fresh data.
            if (this.initNewsList.getValue() == null) {
                // 当没有网络数据被加载完成时，展示缓存列表，否则不展示
                cachedNewsList.setValue(cachedList);
                // LoadState.None clears any footer state while only cached data is shown.
                loadState.setValue(LoadState.None.INSTANCE);
                LogUtil.d(TAG, "getCacheNewsList#Show cached list now!");
            }
        });
    }

    public void followUser(boolean follow, String uid) {
        // DiscoverUseCase posts the outcome into followResult, which the fragment matches to the
        // row it has stored.
        DiscoverUseCase.followUser(followResult, follow, uid);
    }

    public void likeNews(boolean like, String manageId) {
        DiscoverUseCase.like(likeResult, like, manageId, 2);
    }
}
