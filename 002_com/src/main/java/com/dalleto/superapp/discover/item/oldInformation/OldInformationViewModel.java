/*
 * Supplies the data behind an information feed screen: promotional slots from a plan-prefix
 * request and a paged list of information items. getData starts the plan-prefix request, and its
 * callback starts the first list page whether that request succeeds or fails, so slots are always
 * requested before the list. Later pages come from continuePullInformationList, which shares one
 * mutable request object and its page counter with the first load. A generation counter lets a new
 * first load discard replies to older list requests. A stored copy of the first page can be shown
 * until a live first page arrives.
 */
package com.dalleto.superapp.discover.item.oldInformation;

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
import com.dalleto.superapp.commom.network.model.newly.discover.GetInformationListRequest;
import com.dalleto.superapp.commom.network.model.newly.discover.GetInformationListResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.GetPlanPrefixResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.Information;
import com.dalleto.superapp.commom.network.model.newly.discover.PlanPrefixItem;
import com.dalleto.superapp.discover.DiscoverUseCase;
import com.dalleto.superapp.discover.M116DiscoverUseCase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OldInformationViewModel extends BaseViewModel {

    /**
     * 是否下拉刷新成功
     */
    public MutableLiveData<Boolean> isRefreshSuccess = new MutableLiveData<>();

    // Banner数据
    public MutableLiveData<List<BannerM116Item>> informationBannerList = new MutableLiveData<>();
    // 汽车频道
    public MutableLiveData<BannerM116Item> carChannelBanner_1 = new MutableLiveData<>();
    public MutableLiveData<BannerM116Item> carChannelBanner_2 = new MutableLiveData<>();
    public MutableLiveData<BannerM116Item> carChannelBanner_3 = new MutableLiveData<>();
    // 车服直接图片
    public MutableLiveData<BannerM116Item> carServerDirectPicture = new MutableLiveData<>();

    // 资讯列表
    private final GetInformationListRequest listRequest = new GetInformationListRequest();
    /**
     * Incremented by each first load and captured by every list request; a reply whose captured
     * value no longer matches is dropped without touching any live data or the page counter.
     */
    private int listGeneration = 0;
    // 初始化的论资讯
    public MutableLiveData<List<Information>> initInformationList = new MutableLiveData<>();
    // 后续下拉的资讯
    public MutableLiveData<List<Information>> informationList = new MutableLiveData<>();
    // Adapter加载状态
    public MutableLiveData<LoadState> loadState = new MutableLiveData<>();
    // 缓存的列表
    public MutableLiveData<List<Information>> cachedInformationList = new MutableLiveData<>();
    // 关注用户返回结果
    public MutableLiveData<Boolean> followResult = new MutableLiveData<>();
    // 点赞
    public MutableLiveData<Boolean> likeResult = new MutableLiveData<>();

    public OldInformationViewModel(Application application) {
        super(application);
    }

    /**
     * Entry point for a full load; the list fetch is chained from the plan-prefix callback rather
     * than started here, so calling initPullInformationList alongside this would send two
     * first-page requests, and the reply to the earlier one would then be dropped.
     */
    public void getData(){
        getPlanPrefix();
    }


    /**
     * 获取最新的前缀
     */
    public void getPlanPrefix(){
        // The returned disposable is added to mDisposables. Each element of the reply is routed by
        // its element flag, and elements whose flag matches no case are ignored.
        mDisposables.add(ApiRepository.getPlanPrefix("mp_info",1, new HttpCallBack<GetPlanPrefixResponse>() {
            @Override
            public void onSuccess(GetPlanPrefixResponse data) {
                List<PlanPrefixItem> dataList = data.getData();
                // Created once per reply, so if two elements carried the top banner flag, the
                // second's plans would be appended to the first's and the combined list posted
                // again.
                List<BannerM116Item> carBannerList = new ArrayList<>();
                for(PlanPrefixItem planPrefixItem:dataList){
                    switch (planPrefixItem.getElementFlag()){
                        case "mp_info_top1"://banner

                            // Every plan of the top banner element becomes one banner item, in
                            // order; an element with no plans still posts an empty list.
                            for(int i=0;i<planPrefixItem.getPlans().size(); i++){
                                BannerM116Item bannerItem = new BannerM116Item();
                                bannerItem.setImgUrl(planPrefixItem.getPlans().get(i).getElementPic());
                                bannerItem.setTitle(planPrefixItem.getPlans().get(i).getElementTitle());
                                bannerItem.setRedirectType(planPrefixItem.getPlans().get(i).getRedirectType());
                                bannerItem.setRedirectTarget(planPrefixItem.getPlans().get(i).getRedirectTarget());
                                carBannerList.add(bannerItem);
                            }

                            informationBannerList.setValue(carBannerList);
                            break;

                        case "mp_info_channel_1":
                            // A channel slot shows one picture, so only the first plan is read; an
                            // element with no plans leaves the slot's previous value untouched.
                            if (planPrefixItem.getPlans().size() == 0) break;
                            BannerM116Item bannerItem = new BannerM116Item();
                            bannerItem.setImgUrl(planPrefixItem.getPlans().get(0).getElementPic());
                            bannerItem.setTitle(planPrefixItem.getPlans().get(0).getElementTitle());
                            bannerItem.setRedirectType(planPrefixItem.getPlans().get(0).getRedirectType());
                            bannerItem.setRedirectTarget(planPrefixItem.getPlans().get(0).getRedirectTarget());
                            carChannelBanner_1.setValue(bannerItem);
                            break;

                        case "mp_info_channel_2":
                            if (planPrefixItem.getPlans().size() == 0) break;
                            BannerM116Item bannerItem_2 = new BannerM116Item();
                            bannerItem_2.setImgUrl(planPrefixItem.getPlans().get(0).getElementPic());
                            bannerItem_2.setTitle(planPrefixItem.getPlans().get(0).getElementTitle());
                            bannerItem_2.setRedirectType(planPrefixItem.getPlans().get(0).getRedirectType());
                            bannerItem_2.setRedirectTarget(planPrefixItem.getPlans().get(0).getRedirectTarget());
                            carChannelBanner_2.setValue(bannerItem_2);
                            break;

                        case "mp_info_channel_3":
                            if (planPrefixItem.getPlans().size() == 0) break;
                            BannerM116Item bannerItem_3 = new BannerM116Item();
                            bannerItem_3.setImgUrl(planPrefixItem.getPlans().get(0).getElementPic());
                            bannerItem_3.setTitle(planPrefixItem.getPlans().get(0).getElementTitle());
                            bannerItem_3.setRedirectType(planPrefixItem.getPlans().get(0).getRedirectType());
                            bannerItem_3.setRedirectTarget(planPrefixItem.getPlans().get(0).getRedirectTarget());
                            carChannelBanner_3.setValue(bannerItem_3);
                            break;

                        // Same first-plan rule as the channel slots, posted to the direct picture
                        // slot instead.
                        case "mp_info_online_both":
                            if (planPrefixItem.getPlans().size() == 0) break;
                            BannerM116Item bannerItem_5 = new BannerM116Item();
                            bannerItem_5.setImgUrl(planPrefixItem.getPlans().get(0).getElementPic());
                            bannerItem_5.setTitle(planPrefixItem.getPlans().get(0).getElementTitle());
                            bannerItem_5.setRedirectType(planPrefixItem.getPlans().get(0).getRedirectType());
                            bannerItem_5.setRedirectTarget(planPrefixItem.getPlans().get(0).getRedirectTarget());
                            carServerDirectPicture.setValue(bannerItem_5);
                            break;


                    }
                }
                //初始化推荐列表
                initPullInformationList();
            }

            // On failure no slot is updated, yet the list is still loaded, so the feed does not
            // wait on the promotional request.
            @Override
            public void onFailure(Throwable e) {
                //初始化推荐列表
                initPullInformationList();
            }
        }));
    }

    /**
     * 初始化（第一次）拉取看看列表
     */
    public void initPullInformationList() {
        // Starting a new generation before resetting the page makes any reply still in flight from
        // an earlier load or page fetch stale, so it cannot post old items or advance the counter
        // after this reset.
        listGeneration++;
        listRequest.setPageNo(1);
        pullInformationList(true);
    }

    /**
     * 继续（非第一次）拉取推荐列表
     */
    public void continuePullInformationList() {
        // Reuses the page number left by the last non-empty reply, so a page that came back empty
        // or failed is requested again on the next call.
        pullInformationList(false);
    }

    /**
     * 拉取看看列表
     */
    private void pullInformationList(boolean isFirstTime) {
        // Login state is read on every call, so identity and attribute follow a login or logout
        // between pages; logged-in requests carry the user number and attribute "0", guests a null
        // uid and attribute "999".
        if (CommonUseCase.isLogin()) {
            // 已登录
            listRequest.setUid(Config.getNo());
            listRequest.setAttributes(Collections.singletonList("0"));
        } else {
            // 未登录
            listRequest.setUid(null);
            listRequest.setAttributes(Collections.singletonList("999"));
        }
        // Both values are captured before the call because the shared request and counter may
        // change before the reply arrives; for example, page 3 is requested under generation 1,
        // the user refreshes so the generation becomes 2, and the page-3 reply sees 1 != 2 and
        // returns.
        final int curPageNo = listRequest.getPageNo();
        final int generation = listGeneration;
        LogUtil.d(TAG, "pullIInformationList#curPageNo=" + curPageNo);

        mDisposables.add(ApiRepository.pullInformationList(listRequest, new HttpCallBack<GetInformationListResponse>() {
            @Override
            public void onSuccess(GetInformationListResponse response) {
                if (generation != listGeneration) {
                    return;
                }
                if (response.isSuccess()) {
                    // An empty page is only logged: nothing is posted and the page number stays
                    // where it was.
                    if (CollectionUtils.isEmpty(response.getData())) {
                        LogUtil.d(TAG, "推荐列表为空（页号：" + curPageNo + ")");
                    } else {
                        LogUtil.d(TAG, "推荐列表获取成功（页号：" + curPageNo + ")，" + " 数量=" + response.getData().size());
                        // 请求成功
                        if (isFirstTime) {
                            // Only the first page is cached for the next start; later pages go to
                            // informationList and are not cached.
                            initInformationList.setValue(response.getData());
                            cacheInformationList(response.getData());
                        } else {
                            informationList.setValue(response.getData());
                        }
                        // The page advances only after items were delivered; for example, page 1
                        // returning 20 items moves the next request to page 2.
                        listRequest.increasePageNo();
                    }
                    // An empty page marks the end of the list for the adapter; any non-empty page,
                    // however short, reports that more may load.
                    boolean isEnd = CollectionUtils.isEmpty(response.getData());
                    loadState.setValue(new LoadState.NotLoading(isEnd));
                } else {
                    // 请求失败
                    LogUtil.e(TAG, "推荐列表获取失败（页号：" + curPageNo + ")，data为空，errorMsg=" + response.getErrorMsg());
                    // A reply that reports failure keeps the page number, so the next continue
                    // call asks for the same page.
                    loadState.setValue(new LoadState.Error(new Exception("看看列表拉取失败")));
                }

                // Set to true whenever a current-generation reply arrives, including one whose
                // isSuccess is false; only a transport failure posts false.
                isRefreshSuccess.setValue(true);
            }

            @Override
            public void onFailure(Throwable e) {
                // Stale failures are ignored too, so an old error cannot replace the state of a
                // newer load.
                if (generation != listGeneration) {
                    return;
                }
                LogUtil.et(TAG, "推荐列表获取失败:" + e.getMessage(), e);
                loadState.setValue(new LoadState.Error(e));
                isRefreshSuccess.setValue(false);
            }
        }));
    }

    /**
     * 列表缓存，用于app启动时优先展示
     *
     * @param list 列表
     */
    private void cacheInformationList(List<Information> list) {
        // Stored under the same key that getCachedInformationList reads, so the two keys must stay
        // identical.
        DiscoverUseCase.cacheList("SP_KEY_INFORMATION_LIST", list);
    }

    /**
     * 获取缓存好的列表
     */
    public void getCachedInformationList() {
        // Cached items are posted only while no live first page has been posted; if the live page
        // wins the race, the cached read is discarded, and if the cache wins, the live page still
        // arrives later through initInformationList.
        DiscoverUseCase.getCachedList("SP_KEY_INFORMATION_LIST", list -> {
            if (initInformationList.getValue() == null) {
                // 第一次获取列表还没有返回，先展示缓存数据
                cachedInformationList.setValue(list);
                // The adapter state is set to None for the cached items instead of NotLoading, so
                // no end-of-list flag is given for them.
                loadState.setValue(LoadState.None.INSTANCE);
                LogUtil.d(TAG, "getCacheIInformationList#Show cached list now!");
            }
        });
    }

    /**
     * 关注用户
     *
     * @param isFocus  是否关注
     * @param targetId 目标用户id
     */
    public void focusUser(boolean isFocus, String targetId) {
        // The result is not returned; the use case posts it to followResult.
        M116DiscoverUseCase.focusUser(followResult, isFocus, targetId);
    }


    /**
     * 点赞，取消点赞
     *
     * @param isLike   是否喜欢
     * @param relateId 关联id（发现id）
     * @param targetId 目标用户id（发现用户id）
     */
    public void like(boolean isLike, Long relateId, String targetId) {
        // As with following, the outcome is posted to likeResult by the use case.
        M116DiscoverUseCase.like(likeResult, isLike, relateId, targetId);
    }
}
