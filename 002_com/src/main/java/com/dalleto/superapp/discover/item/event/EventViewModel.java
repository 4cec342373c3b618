/*
 * Loads the event list page by page and publishes the results through LiveData that the fragment
 * observes. One shared request object carries the page number between calls: initPullEventList
 * restarts at page 1 and asks for 10 items, while continuePullEventList asks for 5 from the
 * current page. A generation counter lets a refresh discard responses from requests started before
 * it. The first page is also cached, and getCachedEventList reads it back when offline.
 */
package com.dalleto.superapp.discover.item.event;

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
import com.dalleto.superapp.commom.network.model.newly.discover.Event;
import com.dalleto.superapp.commom.network.model.newly.discover.GetEventListRequest;
import com.dalleto.superapp.commom.network.model.newly.discover.GetEventListResponse;
import com.dalleto.superapp.discover.DiscoverUseCase;

import java.util.Collections;
import java.util.List;

public class EventViewModel extends BaseViewModel {
    /**
     * Reused for every request; its page number is the pagination cursor and only advances on a
     * non-empty successful response.
     */
    private final GetEventListRequest listRequest = new GetEventListRequest();
    /**
     * Bumped by each refresh; callbacks compare it with the value captured when their request was
     * issued and drop their result if it has changed.
     */
    private int listGeneration = 0;
    /**
     * initEventList and cachedEventList carry replacement lists, while eventList carries one page
     * to append.
     */
    public MutableLiveData<List<Event>> initEventList = new MutableLiveData<>();
    public MutableLiveData<List<Event>> eventList = new MutableLiveData<>();
    public MutableLiveData<LoadState> loadState = new MutableLiveData<>();
    public MutableLiveData<List<Event>> cachedEventList = new MutableLiveData<>();
    public MutableLiveData<Boolean> likeResult = new MutableLiveData<>();

    public EventViewModel(Application application) {
        super(application);
    }

    public void initPullEventList() {
        listGeneration++;
        listRequest.setPageNo(1);
        pullEventList(true);
    }

    public void continuePullEventList() {
        pullEventList(false);
    }

    private void pullEventList(boolean isFirstTime) {
        // Uid and attributes are set again on each call, so a login or logout between pages is
        // reflected in the next request.
        if (CommonUseCase.isLogin()) {
            listRequest.setUid(Config.getNo());
            listRequest.setAttributes(Collections.singletonList("0"));
        } else {
            listRequest.setUid(null);
            listRequest.setAttributes(null);
        }

        final int curPageNo = listRequest.getPageNo();
        final int generation = listGeneration;
        LogUtil.d(TAG, "pullEventList#curPageNo=" + curPageNo);
        listRequest.setLength(isFirstTime ? 10 : 5);

        mDisposables.add(ApiRepository.pullEventList(listRequest, new HttpCallBack<GetEventListResponse>() {
            @Override
            public void onSuccess(GetEventListResponse response) {
                // Example: a page-3 request is in flight when the user refreshes, so
                // listGeneration becomes 2; the reply from generation 1 is ignored and cannot
                // append to the new list.
                if (generation != listGeneration) {
                    return;
                }
                if (response.isSuccess()) {
                    if (CollectionUtils.isEmpty(response.getData())) {
                        LogUtil.d(TAG, "活动列表为空（页号：" + curPageNo + ")");
                    } else {
                        LogUtil.d(TAG, "活动列表获取成功（页号：" + curPageNo + ")，" +
                                " 数量=" + response.getData().size());
                        // A non-empty first load moves pageNo from 1 to 3 across this branch and
                        // the increment below, so the next request of 5 asks for page 3; each
                        // later non-empty page adds one.
                        if (isFirstTime) {
                            initEventList.setValue(response.getData());
                            cacheEventList(response.getData());
                            // The first page of 10 spans two pages of 5.
                            listRequest.increasePageNo();
                        } else {
                            eventList.setValue(response.getData());
                        }

                        // 继续请求数据时，接口传的长度改为 5
                        listRequest.increasePageNo();
                    }
                    // An empty page marks the end of pagination, so the footer stops asking for
                    // more, and pageNo stays unchanged.
                    loadState.setValue(new LoadState.NotLoading(CollectionUtils.isEmpty(response.getData())));
                } else {
                    LogUtil.e(TAG, "活动列表获取失败（页号：" + curPageNo + ")，" +
                            "data为空，errorMsg=" + response.getErrorMsg());
                    // Errors leave pageNo unchanged, so a retry from the footer requests the same
                    // page again.
                    loadState.setValue(new LoadState.Error(new Exception("活动列表拉取失败")));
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

    private void cacheEventList(List<Event> eventList) {
        DiscoverUseCase.cacheList("SP_KEY_EVENT_LIST", eventList);
    }

    public void getCachedEventList() {
        DiscoverUseCase.getCachedList("SP_KEY_EVENT_LIST",
                eventList -> {
                    // The cache is shown only while no network first page has arrived, so a slow
                    // cache read cannot overwrite fresh data.
                    if (initEventList.getValue() == null) {
                        cachedEventList.setValue(eventList);
                        loadState.setValue(LoadState.None.INSTANCE);
                        LogUtil.d(TAG, "getCacheEventList#Show cached list now!");
                    }
                });
    }

    public void likeEvent(boolean islike, String itemId) {
        // likeResult is handed to DiscoverUseCase.like, and the fragment observes it to update the
        // clicked row.
        DiscoverUseCase.like(likeResult, islike, itemId, 3);
    }
}
