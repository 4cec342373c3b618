/*
 * Loads the information tab. getData fetches plan-prefix banners and sorts them by element flag
 * into banner LiveData. Whether that call succeeds or fails, it then starts the first page of the
 * information list. Later pages come from continuePullInformationList, which reuses the same
 * listRequest, so its page number carries across calls. First-page results also go to a cache that
 * getCachedInformationList can show before the network answers, and a generation counter lets a
 * refresh void continuation pages still in flight.
 */
package com.dalleto.superapp.discover.item.information;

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
import com.dalleto.superapp.commom.network.model.newly.discover.BannerM116Item;
import com.dalleto.superapp.commom.network.model.newly.discover.GetDynamicListResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.GetInformationListRequest;
import com.dalleto.superapp.commom.network.model.newly.discover.GetPlanPrefixResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.Information;
import com.dalleto.superapp.commom.network.model.newly.discover.PlanPrefixItem;
import com.dalleto.superapp.discover.DiscoverUseCase;
import com.dalleto.superapp.discover.M116DiscoverUseCase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InformationViewModel extends BaseViewModel {

    /**
     * Set to true whenever a list response arrives, even one with a nonzero code. Set to false
     * only when the request itself fails. A dropped stale response sets nothing.
     */
    public MutableLiveData<Boolean> isRefreshSuccess = new MutableLiveData<>();
    public MutableLiveData<List<BannerM116Item>> informationBannerList = new MutableLiveData<>();
    /**
     * Each channel slot, and carServerDirectPicture, holds only the first plan of its flag. An
     * empty plan list leaves the earlier value in place.
     */
    public MutableLiveData<BannerM116Item> carChannelBanner_1 = new MutableLiveData<>();
    public MutableLiveData<BannerM116Item> carChannelBanner_2 = new MutableLiveData<>();
    public MutableLiveData<BannerM116Item> carChannelBanner_3 = new MutableLiveData<>();
    public MutableLiveData<BannerM116Item> carServerDirectPicture = new MutableLiveData<>();

    /**
     * Shared by every pull, so its page number persists between calls. It only advances after a
     * non-empty page, and initPullInformationList resets it to 1.
     */
    private final GetInformationListRequest listRequest = new GetInformationListRequest();
    /**
     * Raised by each first-page pull. A continuation reply compares the value it captured against
     * this to detect a refresh that started after it.
     */
    private int pullGeneration;
    /**
     * Receives page-1 results, including an empty or null list.
     */
    public MutableLiveData<List<Information>> initInformationList = new MutableLiveData<>();
    /**
     * Receives each later page on its own; pages are not accumulated here.
     */
    public MutableLiveData<List<Information>> informationList = new MutableLiveData<>();

    public MutableLiveData<LoadState> loadState = new MutableLiveData<>();
    /**
     * Filled only from the cache, and only while no first page has been posted.
     */
    public MutableLiveData<List<Information>> cachedInformationList = new MutableLiveData<>();

    public MutableLiveData<Boolean> followResult = new MutableLiveData<>();

    public MutableLiveData<Boolean> likeResult = new MutableLiveData<>();

    public InformationViewModel(Application application) {
        super(application);
    }

    /**
     * The list load is chained behind the banner call rather than run beside it, so the first page
     * is requested only after getPlanPrefix answers.
     */
    public void getData() {
        getPlanPrefix();
    }

    public void getPlanPrefix() {
        mDisposables.add(ApiRepository.getPlanPrefix("mp_info", 1, new HttpCallBack<GetPlanPrefixResponse>() {

            @Override
            public void onSuccess(GetPlanPrefixResponse object) {
                List<PlanPrefixItem> planPrefixList = object.getData();
                List<BannerM116Item> banners = new ArrayList<>();

                // Entries are handled in response order, so a later entry with the same channel
                // flag overwrites the slot. Flags not matched below are ignored.
                for (PlanPrefixItem planPrefix : planPrefixList) {
                    switch (planPrefix.getElementFlag()) {
                        // All plans of a top1 entry are converted. Several such entries append to
                        // the same banners list, which is posted again each time, and a top1 entry
                        // with no plans still posts the list.
                        case "mp_info_top1":
                            for (int i = 0; i < planPrefix.getPlans().size(); i++) {
                                BannerM116Item item = new BannerM116Item();
                                item.setImgUrl(planPrefix.getPlans().get(i).getElementPic());
                                item.setTitle(planPrefix.getPlans().get(i).getElementTitle());
                                item.setRedirectType(planPrefix.getPlans().get(i).getRedirectType());
                                item.setRedirectTarget(planPrefix.getPlans().get(i).getRedirectTarget());
                                banners.add(item);
                            }
                            informationBannerList.setValue(banners);
                            break;
                        case "mp_info_channel_1":
                            // Without this check, get(0) would throw on an empty plan list.
                            if (planPrefix.getPlans().isEmpty())
                                break;
                            BannerM116Item item = new BannerM116Item();
                            item.setImgUrl(planPrefix.getPlans().get(0).getElementPic());
                            item.setTitle(planPrefix.getPlans().get(0).getElementTitle());
                            item.setRedirectType(planPrefix.getPlans().get(0).getRedirectType());
                            item.setRedirectTarget(planPrefix.getPlans().get(0).getRedirectTarget());
                            carChannelBanner_1.setValue(item);
                            break;
                        case "mp_info_channel_2":
                            if (planPrefix.getPlans().isEmpty())
                                break;
                            BannerM116Item item2 = new BannerM116Item();
                            item2.setImgUrl(planPrefix.getPlans().get(0).getElementPic());
                            item2.setTitle(planPrefix.getPlans().get(0).getElementTitle());
                            item2.setRedirectType(planPrefix.getPlans().get(0).getRedirectType());
                            item2.setRedirectTarget(planPrefix.getPlans().get(0).getRedirectTarget());
                            carChannelBanner_2.setValue(item2);
                            break;
                        case "mp_info_channel_3":
                            if (planPrefix.getPlans().isEmpty())
                                break;
                            BannerM116Item item3 = new BannerM116Item();
                            item3.setImgUrl(planPrefix.getPlans().get(0).getElementPic());
                            item3.setTitle(planPrefix.getPlans().get(0).getElementTitle());
                            item3.setRedirectType(planPrefix.getPlans().get(0).getRedirectType());
                            item3.setRedirectTarget(planPrefix.getPlans().get(0).getRedirectTarget());
                            carChannelBanner_3.setValue(item3);
                            break;
                        case "mp_info_online_both":
                            if (planPrefix.getPlans().isEmpty())
                                break;
                            BannerM116Item item4 = new BannerM116Item();
                            item4.setImgUrl(planPrefix.getPlans().get(0).getElementPic());
                            item4.setTitle(planPrefix.getPlans().get(0).getElementTitle());
                            item4.setRedirectType(planPrefix.getPlans().get(0).getRedirectType());
                            item4.setRedirectTarget(planPrefix.getPlans().get(0).getRedirectTarget());
                            carServerDirectPicture.setValue(item4);
                            break;
                        default:
                            break;
                    }
                }

                initPullInformationList();
            }

            @Override
            public void onFailure(Throwable t) {
                initPullInformationList();
            }
        }));
    }

    /**
     * The reset must come first, because pullInformationList reads the page number from
     * listRequest.
     */
    public void initPullInformationList() {
        listRequest.setPageNo(1);
        pullInformationList(true);
    }

    /**
     * Uses whatever page the last non-empty reply left. For example, after pages 1 and 2 arrived,
     * it asks for page 3.
     */
    public void continuePullInformationList() {
        pullInformationList(false);
    }

    private void pullInformationList(final boolean isFirstTime) {
        // Login state is checked on every pull, so a login or logout between pages changes the uid
        // and attributes of the next request.
        if (CommonUseCase.isLogin()) {
            listRequest.setUid(Config.getNo());
            listRequest.setAttributes(Collections.singletonList("0"));
        } else {
            listRequest.setUid(null);
            listRequest.setAttributes(Collections.singletonList("999"));
        }

        // Captured here because increasePageNo can change the shared request before this reply is
        // logged.
        final int curPageNo = listRequest.getPageNo();
        LogUtil.d(TAG, "pullIInformationList#curPageNo=" + curPageNo);
        // Example: a continuation starts at generation 3 and captures 3, then a refresh raises the
        // counter to 4, so the continuation's reply is dropped. Without this, the stale reply
        // would post into informationList and call increasePageNo after the reset to 1. The
        // refresh's own reply would then advance the page again, and the next request would skip
        // page 2.
        if (isFirstTime) {
            pullGeneration++;
        }
        final int generation = pullGeneration;

        mDisposables.add(ApiRepository.getDynamicList(listRequest, new HttpCallBack<GetDynamicListResponse>() {
            @Override
            public void onSuccess(GetDynamicListResponse getInformationListResponse) {
                // First-page replies are never dropped, even if another refresh started after
                // them.
                if (!isFirstTime && generation != pullGeneration) {
                    return;
                }
                if (getInformationListResponse.getCode() == 0) {
                    // CollectionUtils.isEmpty treats null and an empty list alike.
                    if (CollectionUtils.isEmpty(getInformationListResponse.getData())) {
                        LogUtil.d(TAG, "推荐列表为空（页号：" + curPageNo + ")");
                        // 若列表为空，只影响初始列表，不影响查看列表
                        if (isFirstTime) {
                            initInformationList.setValue(getInformationListResponse.getData());
                            cacheInformationList(getInformationListResponse.getData());
                        }
                        // 不增长页号！
                    } else {
                        LogUtil.d(TAG, "推荐列表获取成功（页号：" + curPageNo + ")" +
                                "， 数量=" + getInformationListResponse.getData().size());
                        if (isFirstTime) {
                            initInformationList.setValue(getInformationListResponse.getData());
                            cacheInformationList(getInformationListResponse.getData());
                        } else {
                            informationList.setValue(getInformationListResponse.getData());
                        }
                        listRequest.increasePageNo(); // 请求下一页
                    }
                    // The flag passed to NotLoading is true when this page came back empty,
                    // marking the end of paging for the adapter.
                    loadState.setValue(new LoadState.NotLoading(CollectionUtils.isEmpty(getInformationListResponse.getData())));
                } else {
                    LogUtil.e(TAG, "推荐列表获取失败（页号：" + curPageNo + ")，" +
                            "data为空，errorMsg=" + getInformationListResponse.getErrorMsg());
                    loadState.setValue(new LoadState.Error(new Exception("看看列表拉取失败")));
                }
                isRefreshSuccess.setValue(true);
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtil.et(TAG, "推荐列表获取失败:" + t.getMessage(), t);
                // The failure is logged before the stale check, so dropped replies still appear in
                // the log.
                if (!isFirstTime && generation != pullGeneration) {
                    return;
                }
                loadState.setValue(new LoadState.Error(t));
                isRefreshSuccess.setValue(false);
            }
        }));
    }

    private void cacheInformationList(List<Information> list) {
        DiscoverUseCase.cacheList("SP_KEY_INFORMATION_LIST", list);
    }

    public void getCachedInformationList() {
        DiscoverUseCase.getCachedList("SP_KEY_INFORMATION_LIST", list -> {
            // The cache is shown only if no first page has been posted yet, so a network result
            // that arrived earlier is not replaced by older cached data.
            if (initInformationList.getValue() == null) {
                cachedInformationList.setValue(list);
                loadState.setValue(LoadState.None.INSTANCE);
                LogUtil.d(TAG, "getCacheIInformationList#Show cached list now!");
            }
        });
    }

    public void focusUser(boolean focused, String userId){
        M116DiscoverUseCase.focusUser(followResult,focused,userId);
    }

    public void like(boolean liked, String type, Long cardId, String userId) {
        // type must not be null. Any value other than "dynamic" goes to the general like call.
        if (type.equals("dynamic")) {
            M116DiscoverUseCase.likeDynamic(likeResult, liked, cardId, userId);
        } else {
            M116DiscoverUseCase.like(likeResult, liked, cardId, userId);
        }
    }
}
