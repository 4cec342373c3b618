/*
 * Loads the followed-content list page by page, caches the first page, and sends follow and like
 * requests, publishing every outcome through LiveData for FocusFragment. One shared request object
 * carries the page number and user fields across calls. initPullInformationList resets it to page
 * one and bumps a generation counter, while continuePullInformationList reuses the current page.
 * The page number advances only after a non-empty successful page, so an empty or failed page is
 * requested again next time. Load-more responses from an older generation are dropped.
 */
package com.dalleto.superapp.discover.item.focus;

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
import com.dalleto.superapp.commom.network.model.newly.discover.GetDynamicListResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.GetInformationListRequest;
import com.dalleto.superapp.commom.network.model.newly.discover.Information;
import com.dalleto.superapp.discover.DiscoverUseCase;
import com.dalleto.superapp.discover.M116DiscoverUseCase;

import java.util.Collections;
import java.util.List;

public class FocusViewModel extends BaseViewModel {

    /**
     * Set to true whenever a response reaches onSuccess and passes the generation check, and to
     * false in onFailure.
     */
    public MutableLiveData<Boolean> isRefreshSuccess = new MutableLiveData<>();// false-刷新失败，true-刷新成功

    /**
     * 获取 资讯列表 的请求体
     */
    private final GetInformationListRequest listRequest = new GetInformationListRequest();

    /**
     * Incremented on each refresh so load-more responses from an earlier list can be ignored
     */
    private int refreshGeneration;

    /**
     * 初始化资讯列表
     */
    public MutableLiveData<List<Information>> initInformationList = new MutableLiveData<>();
    /**
     * 资讯列表
     */
    public MutableLiveData<List<Information>> informationList = new MutableLiveData<>();

    public MutableLiveData<LoadState> loadState = new MutableLiveData<>();

    /**
     * 缓存的资讯列表
     */
    public MutableLiveData<List<Information>> cachedInformationList = new MutableLiveData<>();

    /**
     * 关注的结果
     */
    public MutableLiveData<Boolean> followResult = new MutableLiveData<>();
    /**
     * 点赞的结果
     */
    public MutableLiveData<Boolean> likeResult = new MutableLiveData<>();

    /**
     * Constructor
     */
    public FocusViewModel(@NonNull Application application) {
        super(application);
    }

    public void getData() {
        initPullInformationList();
    }

    /**
     * 初始化拉取（下拉刷新）
     */
    public void initPullInformationList() {
        listRequest.setPageNo(1);
        // Bumping the generation makes any load-more responses still pending be ignored.
        refreshGeneration++;
        pullInformationList(true);
    }

    /**
     * 上拉刷新
     */
    public void continuePullInformationList() {
        pullInformationList(false);
    }

    private void pullInformationList(boolean isFirstTime) {
        // The uid and attributes are reset on every call, so a login state change applies from the
        // next request onward.
        if (CommonUseCase.isLogin()) {
            listRequest.setUid(Config.getNo());
            listRequest.setAttributes(Collections.singletonList("0"));
        } else {
            listRequest.setUid(null);
            listRequest.setAttributes(Collections.singletonList("999"));
        }
        // Captured before the asynchronous call: the page number is used for logging, and the
        // generation is used for the staleness check.
        int curPageNo = listRequest.getPageNo();
        int generation = refreshGeneration;
        LogUtil.d(TAG, "pullIInformationFocusList#curPageNo=" + curPageNo);
        mDisposables.add(ApiRepository.getDynamicListByFocus(listRequest, new HttpCallBack<GetDynamicListResponse>() {
            @Override
            public void onSuccess(GetDynamicListResponse data) {
                // First-page responses are never dropped. For example, a page 3 load-more is sent
                // under generation 1, then a pull-to-refresh makes it 2. When page 3 returns, 1 !=
                // 2, so it is skipped and not appended after the new page one.
                if (!isFirstTime && generation != refreshGeneration) {
                    LogUtil.d(TAG, "关注列表旧页结果已忽略（页号：" + curPageNo + ")");
                    return;
                }
                if (data.getCode() == 0) {
                    // On an empty page, only a first-page request publishes and caches it, so the
                    // fragment shows its empty state. The page number is not advanced.
                    if (CollectionUtils.isEmpty(data.getData())) {
                        LogUtil.d(TAG, "关注列表为空（页号：" + curPageNo + ")");
                        if (isFirstTime) {
                            initInformationList.setValue(data.getData());
                            cacheInformationList(data.getData());
                        }
                    } else {
                        LogUtil.d(TAG, "关注列表获取成功（页号：" + curPageNo + ")， 数量=" + data.getData().size());
                        if (isFirstTime) {
                            initInformationList.setValue(data.getData());
                            cacheInformationList(data.getData());
                        } else {
                            informationList.setValue(data.getData());
                        }
                        // For example, page 1 returns items, so the next load-more asks for page
                        // 2.
                        listRequest.increasePageNo();
                    }
                    // An empty page signals end of data to the footer.
                    loadState.setValue(new LoadState.NotLoading(CollectionUtils.isEmpty(data.getData())));
                } else {
                    LogUtil.e(TAG, "关注列表获取失败（页号：" + curPageNo + ")，data为空，errorMsg=" + data.getErrorMsg());
                    loadState.setValue(new LoadState.Error(new Exception("看看列表拉取失败")));
                }
                isRefreshSuccess.setValue(true);
            }

            @Override
            public void onFailure(Throwable throwable) {
                LogUtil.et(TAG, "关注列表获取失败:" + throwable.getMessage(), throwable);
                loadState.setValue(new LoadState.Error(throwable));
                isRefreshSuccess.setValue(false);
            }
        }));
    }

    /**
     * The same key is used here and in getCachedInformationList.
     */
    private void cacheInformationList(List<Information> informationList) {
        DiscoverUseCase.cacheList("SP_KEY_RECOMMEND_FOCUS_LIST", informationList);
    }

    public void getCachedInformationList() {
        // The cache is published only while no live first page has been set, so it never
        // overwrites fresh data. LoadState.None hides the load-more footer.
        DiscoverUseCase.getCachedList("SP_KEY_RECOMMEND_FOCUS_LIST", informationList -> {
            if (initInformationList.getValue() == null) {
                cachedInformationList.setValue(informationList);
                loadState.setValue(LoadState.None.INSTANCE);
                LogUtil.d(TAG, "getCacheIInformationFocusList#Show cached list now!");
            }
        });
    }

    /**
     * 关注/取消 关注
     *
     * @param focus true-关注，false-取消 关注
     */
    public void focusUser(boolean focus, String userNo) {
        // The shared use case posts the outcome into followResult.
        M116DiscoverUseCase.focusUser(followResult, focus, userNo);
    }

    public void like(boolean like, String category, Long id, String objectType) {
        // The category must be non-null here, because equals is called on it. "dynamic" items use
        // a separate like endpoint.
        if (category.equals("dynamic")) {
            M116DiscoverUseCase.likeDynamic(likeResult, like, id, objectType);
        } else {
            M116DiscoverUseCase.like(likeResult, like, id, objectType);
        }
    }
}
