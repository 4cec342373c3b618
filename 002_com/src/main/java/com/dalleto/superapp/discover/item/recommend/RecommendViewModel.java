/*
 * Loads the recommend feed for the discover page and exposes each piece as LiveData for the view
 * to observe. getData sends two operating-slot requests. The "mp_info" response is split by
 * element flag into top banners, one service picture and three channel entries, and both of its
 * callbacks then request the first page of the information list, so the list request waits for the
 * slot request. The "mp_info_activity_apply" request runs on its own and fills only the activity
 * picture. The shared listRequest carries the page number between calls, and banners, channels and
 * the first page are written to a local cache that getCachedInformationList reads back.
 */
package com.dalleto.superapp.discover.item.recommend;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.discover.BannerM116Item;
import com.dalleto.superapp.commom.network.model.newly.discover.GetDynamicListResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.GetInformationListRequest;
import com.dalleto.superapp.commom.network.model.newly.discover.GetPlanPrefixResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.Information;
import com.dalleto.superapp.commom.network.model.newly.discover.PlanPrefixItem;
import com.dalleto.superapp.discover.DiscoverUseCase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecommendViewModel extends BaseViewModel {
    /**
     * Set to true whenever a list response arrives, even one with a non-zero code or an empty
     * page. Set to false only when the request itself fails, so it marks the end of a refresh or
     * load-more, not whether items came back.
     */
    public MutableLiveData<Boolean> isRefreshSuccess = new MutableLiveData<>();
    // 资讯页顶部的推荐Banner列表
    public MutableLiveData<List<BannerM116Item>> informationBannerList = new MutableLiveData<>();
    // 接口获取的原始频道列表（含空的列表项占位）
    public MutableLiveData<List<BannerM116Item>> carChannelList = new MutableLiveData<>();
    // 车服直达
    public MutableLiveData<BannerM116Item> carServerDirectPicture = new MutableLiveData<>();
    // 活动运营位
    public MutableLiveData<BannerM116Item> activityInfoDirectPicture = new MutableLiveData<>();
    // 请求体
    private final GetInformationListRequest listRequest;
    // 用于页面初始化显示的资讯列表（网络获取）
    public MutableLiveData<List<Information>> initInformationList;
    // 分页获取的后续资讯列表
    public MutableLiveData<List<Information>> informationList;
    // 缓存的推荐列表（本地缓存）
    public MutableLiveData<List<Information>> cachedInformationList;
    // 缓存的推荐Banner列表（本地缓存）
    public MutableLiveData<List<BannerM116Item>> cachedRecommendBannerList;
    // 缓存的频道列表（本地缓存）
    public MutableLiveData<List<BannerM116Item>> cachedChannelList;

    public RecommendViewModel(Application application) {
        super(application);
        // Created once and reused by every page request, so its page number persists from one call
        // to the next.
        listRequest = new GetInformationListRequest();
        initInformationList = new MutableLiveData<>();
        informationList = new MutableLiveData<>();
        cachedInformationList = new MutableLiveData<>();
        cachedRecommendBannerList = new MutableLiveData<>();
        cachedChannelList = new MutableLiveData<>();
    }

    /**
     * Entry point for a full load; getPlanPrefix in turn triggers the first information page.
     */
    public void getData() {
        getPlanPrefix();
    }

    public void getPlanPrefix() {
        // 接口获取资讯info运营位
        mDisposables.add(ApiRepository.getPlanPrefix("mp_info", 1,
                new HttpCallBack<GetPlanPrefixResponse>() {
                    @Override
                    public void onSuccess(GetPlanPrefixResponse response) {
                        List<PlanPrefixItem> mPlanPrefixItemList = response.getData();
                        // A null data list is treated as empty, so the loop is skipped and the
                        // first page is still requested.
                        if (mPlanPrefixItemList == null) mPlanPrefixItemList = Collections.emptyList();
                        List<BannerM116Item> bannerList = new ArrayList<>();
                        // channelList is shared by the three channel cases, so entries build up in
                        // the order the channel flags arrive.
                        List<BannerM116Item> channelList = new ArrayList<>();
                        for (PlanPrefixItem item : mPlanPrefixItemList) {
                            switch (item.getElementFlag()) {
                                // Every plan of this slot becomes one banner, in server order. The
                                // list is published and cached even when it is empty.
                                case "mp_info_top1" -> {
                                    // 顶部的推荐Banner列表
                                    for (int i = 0; i < item.getPlans().size(); i++) {
                                        BannerM116Item bannerItem = new BannerM116Item();
                                        bannerItem.setImgUrl(item.getPlans().get(i).getElementPic());
                                        bannerItem.setTitle(item.getPlans().get(i).getElementTitle());
                                        bannerItem.setRedirectType(item.getPlans().get(i).getRedirectType());
                                        bannerItem.setRedirectTarget(item.getPlans().get(i).getRedirectTarget());
                                        bannerList.add(bannerItem);
                                    }
                                    informationBannerList.setValue(bannerList);
                                    // 更新缓存
                                    cacheRecommendBannerList(bannerList);
                                }
                                case "mp_info_online_both" -> {
                                    // Only the first plan is used. With no plans the case is left
                                    // early and carServerDirectPicture keeps its earlier value.
                                    if (item.getPlans().isEmpty()) break;
                                    // 车服直达图片（接口方案取第一项）
                                    BannerM116Item bannerItem = new BannerM116Item();
                                    bannerItem.setImgUrl(item.getPlans().get(0).getElementPic());
                                    bannerItem.setTitle(item.getPlans().get(0).getElementTitle());
                                    bannerItem.setRedirectType(item.getPlans().get(0).getRedirectType());
                                    bannerItem.setRedirectTarget(item.getPlans().get(0).getRedirectTarget());
                                    // Unlike the other slots, this picture also copies the reserve
                                    // field.
                                    bannerItem.setReserve(item.getPlans().get(0).getReserve());
                                    carServerDirectPicture.setValue(bannerItem);
                                }
                                // Channels 1 and 2 only append to channelList. Channel 3 appends
                                // and then publishes and caches the list, with whatever entries
                                // were added before it. For example, with flags 1, 2, 3 in that
                                // order and channel 2 empty, [item1, null, item3] is posted.
                                case "mp_info_channel_1" -> setCarChannelList(item, channelList, false);
                                case "mp_info_channel_2" -> setCarChannelList(item, channelList, false);
                                case "mp_info_channel_3" -> setCarChannelList(item, channelList, true);
                                // Unknown flags are ignored.
                                default -> {}
                            }
                        }
                        // 获取List列表（置于最后，保证接口请求按顺序执行）
                        initPullInformationList();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // On failure the slots keep their values, but the information list is
                        // still loaded, so a slot error does not block the feed.
                        initPullInformationList();
                    }
                }));
        mDisposables.add(ApiRepository.getPlanPrefix("mp_info_activity_apply", 1,
                new HttpCallBack<GetPlanPrefixResponse>() {
                    @Override
                    public void onSuccess(GetPlanPrefixResponse response) {
                        List<PlanPrefixItem> mPlanPrefixItemList = response.getData();
                        // The picture is set only when data has at least one item and that item
                        // has at least one plan; otherwise activityInfoDirectPicture is left
                        // unchanged.
                        if (mPlanPrefixItemList != null && !mPlanPrefixItemList.isEmpty()
                                && !CollectionUtils.isEmpty(mPlanPrefixItemList.get(0).getPlans())) {
                            // 活动直达图片（接口方案取第一项）
                            BannerM116Item bannerItem = new BannerM116Item();
                            bannerItem.setImgUrl(mPlanPrefixItemList.get(0).getPlans().get(0).getElementPic());
                            bannerItem.setTitle(mPlanPrefixItemList.get(0).getPlans().get(0).getElementTitle());
                            bannerItem.setRedirectType(mPlanPrefixItemList.get(0).getPlans().get(0).getRedirectType());
                            bannerItem.setRedirectTarget(mPlanPrefixItemList.get(0).getPlans().get(0).getRedirectTarget());
                            // Begin and end times keep only the text before the first space, which
                            // drops a time part after a date. A value with no space is kept whole,
                            // and null stays null.
                            bannerItem.setBeginTime(mPlanPrefixItemList.get(0).getPlans().get(0).getBeginTime() == null ? null
                                    : mPlanPrefixItemList.get(0).getPlans().get(0).getBeginTime().split(" ")[0]);
                            bannerItem.setEndTime(mPlanPrefixItemList.get(0).getPlans().get(0).getEndTime() == null ? null
                                    : mPlanPrefixItemList.get(0).getPlans().get(0).getEndTime().split(" ")[0]);
                            bannerItem.setAreaType(mPlanPrefixItemList.get(0).getPlans().get(0).getAreaType());
                            activityInfoDirectPicture.setValue(bannerItem);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Failure is only logged; the list load does not depend on this request.
                        LogUtil.d(TAG, "活动运营位获取失败");
                    }
                }));
    }

    /**
     * Appends one entry per channel slot, so each channel keeps its position: the first plan as a
     * banner, or a null placeholder when the slot has no plans. When isPosting is true, both
     * branches publish and cache the accumulated list.
     */
    private void setCarChannelList(PlanPrefixItem item, List<BannerM116Item> channelList, boolean isPosting) {
        if (item.getPlans().isEmpty()) {
            // The null placeholder reaches both the observers and the cache.
            channelList.add(null);
            if (isPosting) {
                carChannelList.setValue(channelList);
                // 更新缓存
                cacheChannelList(channelList);
            }
            return;
        }
        // 频道列表
        BannerM116Item bannerItem = new BannerM116Item();
        bannerItem.setImgUrl(item.getPlans().get(0).getElementPic());
        bannerItem.setTitle(item.getPlans().get(0).getElementTitle());
        bannerItem.setRedirectType(item.getPlans().get(0).getRedirectType());
        bannerItem.setRedirectTarget(item.getPlans().get(0).getRedirectTarget());
        channelList.add(bannerItem);
        if (isPosting) {
            carChannelList.setValue(channelList);
            // 更新缓存
            cacheChannelList(channelList);
        }
    }

    /**
     * 初始化推荐资讯列表（在pullInformationList()之前需要先执行此方法）
     */
    public void initPullInformationList() {
        // Resetting to page 1 drops any paging progress, so a refresh restarts from the first
        // page.
        listRequest.setPageNo(1);
        pullInformationList(true);
    }

    /**
     * 继续获取推荐资讯列表（在initPullInformationList()之后执行此方法进行分页）
     */
    public void continuePullInformationList() {
        // Uses the page number as the last non-empty response left it, without resetting or
        // checking it.
        pullInformationList(false);
    }

    /**
     * 获取推荐资讯列表
     * @param isFirstTime true：在initPullInformationList()中被调用，false：在continuePullIInformationList()中被调用
     */
    private void pullInformationList(boolean isFirstTime) {
        // 设置请求体参数
        if (CommonUseCase.isLogin()) {
            // Logged-in users send their number with attribute "0"; guests send a null uid with
            // "999". Both are set again on each call, so a login change between pages applies to
            // the next request.
            listRequest.setUid(Config.getNo());
            listRequest.setAttributes(Collections.singletonList("0"));
        } else {
            listRequest.setUid(null);
            listRequest.setAttributes(Collections.singletonList("999"));
        }
        // 网络请求资讯列表
        int curPageNo = listRequest.getPageNo();
        LogUtil.d(TAG, "pullIInformationList#curPageNo=" + curPageNo);
        mDisposables.add(ApiRepository.getDynamicList(listRequest,
                new HttpCallBack<GetDynamicListResponse>() {
                    @Override
                    public void onSuccess(GetDynamicListResponse response) {
                        // Only code 0 counts as success. Any other code is logged and changes
                        // neither the lists nor the page number, yet isRefreshSuccess is still set
                        // to true.
                        if (response.getCode() == 0) {
                            if (CollectionUtils.isEmpty(response.getData())) {
                                LogUtil.d(TAG, "推荐列表为空（页号：" + curPageNo + ")");
                                // An empty first page is still published and cached, replacing the
                                // older cache. An empty later page posts nothing and leaves the
                                // page number as it is, so the next load-more asks for the same
                                // page again.
                                if (isFirstTime) {
                                    // 首次获取为空时，直接设置为初始列表
                                    initInformationList.setValue(response.getData());
                                    // 更新缓存
                                    cacheRecommendList(response.getData());
                                }
                            } else {
                                LogUtil.d(TAG, "推荐列表获取成功（页号：" + curPageNo + ")，" +
                                                " 数量=" + response.getData().size());
                                // The first page goes to initInformationList and the cache. Later
                                // pages go to informationList, which holds only the latest page,
                                // not the whole feed.
                                if (isFirstTime) {
                                    initInformationList.setValue(response.getData());
                                    // 更新缓存
                                    cacheRecommendList(response.getData());
                                } else {
                                    informationList.setValue(response.getData());
                                }
                                // 设置页号，为下一页做准备
                                listRequest.increasePageNo();
                            }
                        } else {
                            LogUtil.e(TAG, "推荐列表获取失败（页号：" + curPageNo + ")，data为空，errorMsg=" + response.getErrorMsg());
                        }
                        isRefreshSuccess.setValue(true);
                    }
                    @Override
                    public void onFailure(Throwable e) {
                        LogUtil.et(TAG, "推荐列表获取失败:" + e.getMessage(), e);
                        // A network failure changes neither the lists nor the page number.
                        isRefreshSuccess.setValue(false);
                    }
                }));
    }

    /**
     * 更新缓存
     * @param informationList 信息列表
     */
    private void cacheRecommendList(List<Information> informationList) {
        // Each cache helper writes under its own key, and getCachedInformationList reads back the
        // same three keys, so the strings must match.
        DiscoverUseCase.cacheList("SP_KEY_INFORMATION_LIST", informationList);
    }

    /**
     * 更新缓存
     * @param bannerList 推荐Banner列表
     */
    private void cacheRecommendBannerList(List<BannerM116Item> bannerList) {
        DiscoverUseCase.cacheList("SP_KEY_RECOMMEND_BANNER_LIST", bannerList);
    }

    /**
     * 更新缓存
     * @param channelList 频道列表
     */
    private void cacheChannelList(List<BannerM116Item> channelList) {
        DiscoverUseCase.cacheList("SP_KEY_CHANNEL_LIST", channelList);
    }

    /**
     * 获取缓存的资讯、推荐Banner和频道列表
     */
    public void getCachedInformationList() {
        DiscoverUseCase.getCachedList("SP_KEY_INFORMATION_LIST", result -> {
            // The cached feed is published only while initInformationList holds no value, so a
            // cache read that finishes after a network first page is ignored. Banners and channels
            // from the cache are published without that check.
            if (initInformationList.getValue() == null) {
                this.cachedInformationList.setValue(result);
            }
        });
        DiscoverUseCase.getCachedList("SP_KEY_RECOMMEND_BANNER_LIST", result -> this.cachedRecommendBannerList.setValue(result));
        DiscoverUseCase.getCachedList("SP_KEY_CHANNEL_LIST", result -> this.cachedChannelList.setValue(result));
        LogUtil.d(TAG, "getCacheIInformationList#Show cached list now!");
    }
}
