/*
 * Holds the look screen's state as LiveData and performs its network calls: a carousel list that
 * starts with three fixed items and is extended with server banners, a car-banner list, and a
 * paged recommendation feed. One shared request object carries the page number from call to call.
 * initPullRecommendList resets it to page 1 and bumps a generation counter so responses from older
 * pulls are dropped, and continuePullRecommendList asks for the next page. The first page is also
 * cached, and getCachedRecommendList shows that cache only until a network first page arrives.
 */
package com.dalleto.superapp.discover.item.look;

import android.app.Application;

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
import com.dalleto.superapp.commom.network.model.newly.discover.GetRecommendListRequest;
import com.dalleto.superapp.commom.network.model.newly.discover.GetRecommendListResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.Recommend;
import com.dalleto.superapp.discover.DiscoverUseCase;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class LookViewModel extends BaseViewModel {
    MutableLiveData<List<BannerItem>> recommendBannerList = new MutableLiveData<>();
    public MutableLiveData<List<BannerImg>> carBannerList = new MutableLiveData<>();
    /**
     * Reused for every pull, so its page number persists between calls and its uid and attributes
     * are rewritten on each one.
     */
    private final GetRecommendListRequest listRequest = new GetRecommendListRequest();
    /**
     * Bumped by each refresh; a response whose captured generation differs is ignored. E.g. a
     * load-more sent at generation 1 that returns after a refresh made it 2 is dropped, so its
     * page is not appended.
     */
    private int listGeneration = 0;
    /**
     * Null until a first page (possibly empty) arrives; the fragment and getCachedRecommendList
     * check for null to decide whether the cache or a retry is still needed.
     */
    public MutableLiveData<List<Recommend>> initRecommendList = new MutableLiveData<>();
    public MutableLiveData<List<Recommend>> recommendList = new MutableLiveData<>();
    public MutableLiveData<LoadState> loadState = new MutableLiveData<>();
    public MutableLiveData<List<Recommend>> cachedRecommendList = new MutableLiveData<>();
    public MutableLiveData<Boolean> followResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> likeResult = new MutableLiveData<>();

    public LookViewModel(Application application) {
        super(application);
    }

    private void setFixedImages() {
        // 创建轮播图数据列表
        List<BannerItem> recommendBannerList = new ArrayList<>();

        // 第1张：M4KV
        BannerItem m4item = new BannerItem();
        m4item.setImgUrl("https://img.example/RF-IMG//static/images/newImage/M4KV.jpg");
        m4item.setTitle("M4");
        recommendBannerList.add(m4item);

        // 第2张：E3
        BannerItem e3item = new BannerItem();
        e3item.setImgUrl("https://img.example/RF-IMG//static/images/newImage/car/e3/e3_swiper.jpg");
        e3item.setTitle("E3");
        recommendBannerList.add(e3item);

        // 第3张：L6MAX
        BannerItem l6item = new BannerItem();
        l6item.setImgUrl("https://img.example/RF-IMG/static/images/newImage//optional/L6/L6Max.png");
        l6item.setTitle("L6MAX");
        recommendBannerList.add(l6item);

        this.recommendBannerList.setValue(recommendBannerList);
    }

    public void getRecommendBannerImgList() {
        // The fixed items are set synchronously first, so the carousel has content even if the
        // request fails.
        setFixedImages();

        mDisposables.add(ApiRepository.getBannerImg("6", "推荐轮播", new HttpCallBack<GetBannerImgResponse>() {
            @Override
            public void onSuccess(GetBannerImgResponse response) {
                List<BannerImg> imgList = response.getData();
                List<BannerItem> recommendBannerList;
                // Server banners are appended after a copy of the current list, so the three fixed
                // items stay first; setting a new list object makes observers receive the combined
                // value.
                if (LookViewModel.this.recommendBannerList.getValue() != null) {
                    recommendBannerList = new ArrayList<>(LookViewModel.this.recommendBannerList.getValue());
                } else {
                    recommendBannerList = new ArrayList<>();
                }
                recommendBannerList.addAll(imgList.stream().map(img -> {
                    BannerItem item = new BannerItem();
                    item.setImgUrl(img.getImgUrl());
                    item.setTitle(img.getTitle());
                    return item;
                }).collect(Collectors.toList()));
                LookViewModel.this.recommendBannerList.setValue(recommendBannerList);
                LogUtil.d(TAG, "getRecommendBannerImgList#onSuccess");
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.et(TAG, "getRecommendBannerImgList#onFailure", e);
            }
        }));
    }

    public void getCarBannerImgList() {
        mDisposables.add(ApiRepository.getBannerImg("6", "车型轮播", new HttpCallBack<GetBannerImgResponse>() {
            @Override
            public void onSuccess(GetBannerImgResponse response) {
                // An empty response clears the banners with null; onFailure does nothing, so the
                // previous value is kept.
                if (response.getRecordsTotal() > 0) {
                    carBannerList.setValue(response.getData());
                }else{
                    carBannerList.setValue(null);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }));
    }

    public void initPullRecommendList() {
        listGeneration++;
        listRequest.setPageNo(1);
        pullRecommendList(true);
    }

    public void continuePullRecommendList() {
        pullRecommendList(false);
    }

    private void pullRecommendList(boolean isFirstTime) {
        // Logged-in users send their number and attribute "0"; guests clear both fields, which may
        // still hold values from an earlier logged-in pull.
        if (CommonUseCase.isLogin()) {
            listRequest.setUid(Config.getNo());
            listRequest.setAttributes(Collections.singletonList("0"));
        } else {
            listRequest.setUid(null);
            listRequest.setAttributes(null);
        }
        // Captured before the request so the callbacks compare against the generation and page
        // number that were current when it was sent.
        final int generation = listGeneration;
        final int curPageNo = listRequest.getPageNo();
        LogUtil.d(TAG, "pullRecommendList#curPageNo=" + curPageNo);
        // 第一页取10条，之后取5条。
        listRequest.setLength(isFirstTime ? 10 : 5);
        mDisposables.add(ApiRepository.pullRecommendList(listRequest,
                new HttpCallBack<GetRecommendListResponse>() {
            @Override
            public void onSuccess(GetRecommendListResponse response) {
                if (generation != listGeneration) {
                    return;
                }
                if (response.isSuccess()) {
                    if (CollectionUtils.isEmpty(response.getData())) {
                        LogUtil.d(TAG, "推荐列表为空（页号：" + curPageNo + ")");
                        if (isFirstTime) {
                            // An empty first page still sets an empty list, so initRecommendList
                            // becomes non-null and the cached list is no longer shown over it.
                            initRecommendList.setValue(new ArrayList<>());
                        }
                    } else {
                        LogUtil.d(TAG, "推荐列表获取成功（页号：" + curPageNo + ")，" +
                                " 数量=" + response.getData().size());
                        if(isFirstTime){
                            initRecommendList.setValue(response.getData());
                            cacheRecommendList(response.getData());
                            // The first page of 10 spans two pages of 5.
                            listRequest.increasePageNo();
                        }else {
                            recommendList.setValue(response.getData());
                        }
                        // A first page moves pageNo from 1 to 3 through both increments, and each
                        // later page moves it by one, e.g. 3 to 4; an empty page leaves it
                        // unchanged.
                        listRequest.increasePageNo();
                    }
                    // An empty page reports the end of the list through NotLoading(true), which
                    // stops further load-more; a non-empty page reports NotLoading(false).
                    loadState.setValue(new LoadState.NotLoading(CollectionUtils.isEmpty(response.getData())));
                } else {
                    LogUtil.e(TAG, "推荐列表获取失败（页号：" + curPageNo
                            + ")，data为空，errorMsg=" + response.getErrorMsg());
                    // pageNo is not advanced here, so a retry from the footer requests the same
                    // page again.
                    loadState.setValue(new LoadState.Error(new Exception("看看列表拉取失败")));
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

    private void cacheRecommendList(List<Recommend> items) {
        DiscoverUseCase.cacheList("SP_KEY_RECOMMEND_LIST", items);
    }

    public void getCachedRecommendList() {
        // Reads the same key that cacheRecommendList writes after each non-empty network first
        // page.
        DiscoverUseCase.getCachedList("SP_KEY_RECOMMEND_LIST",
                items -> {
                    // 仅在网络列表尚未加载时展示缓存数据
                    if (this.initRecommendList.getValue() == null) {
                        cachedRecommendList.setValue(items);
                        // 缓存列表显示后，关闭加载更多动画
                        loadState.setValue(LoadState.None.INSTANCE);
                        LogUtil.d(TAG, "getCacheRecommendList#Show cached list now!");
                    }
                });
    }

    public void followUser(boolean isFollow, String uid) {
        // followResult is handed to DiscoverUseCase along with the request; the fragment observes
        // it to update the clicked row.
        DiscoverUseCase.followUser(followResult, isFollow, uid);
    }

    public void like(boolean isLike, String id, int type) {
        DiscoverUseCase.like(likeResult, isLike, id, type);
    }
}
