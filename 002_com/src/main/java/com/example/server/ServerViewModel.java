/*
 * Loads the data behind the service page and publishes each result through its own MutableLiveData
 * field for the page to observe. getData starts three independent requests: the red-dot count, the
 * banner configuration, and the nearest-store lookup. The store lookup then chains into the
 * test-drive request in both its success and failure callbacks. That request is the only one that
 * sets isRefreshSuccess, so a refresh round ends there. Every request's disposable is added to the
 * inherited mDisposables.
 */
package com.example.server;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.discover.BannerM116Item;
import com.dalleto.superapp.commom.network.model.newly.discover.GetPlanPrefixResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.PlanPrefixItem;
import com.dalleto.superapp.commom.network.model.newly.server.GetServicesNetworkByLocationRequest;
import com.dalleto.superapp.commom.network.model.newly.server.NewsRedDotItem;
import com.dalleto.superapp.commom.network.model.newly.server.NewsRedDotsResponse;
import com.dalleto.superapp.commom.network.model.newly.server.StoreResponse;
import com.dalleto.superapp.commom.network.model.newly.server.StoreResponseItem;
import com.dalleto.superapp.commom.network.model.newly.server.TestDriveCarResponse;
import com.dalleto.superapp.commom.network.model.newly.server.TestDriveItemRoesData;
import com.dalleto.superapp.commom.network.model.newly.server.UserCarServerData;
import com.dalleto.superapp.commom.storage.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class ServerViewModel extends BaseViewModel {

    /**
     * Only getTestDriveOrderList sets this, and it sets true in both its callbacks. It marks the
     * end of a refresh round, not whether the data loaded.
     */
    public MutableLiveData<Boolean> isRefreshSuccess = new MutableLiveData<>();

    /**
     * Built from the first plan of the "mp_service_online_both" item. It is the only banner that
     * also copies the plan's reserve value.
     */
    public MutableLiveData<BannerM116Item> carServerDirectPicture = new MutableLiveData<>();

    /**
     * Holds one entry per plan of the "mp_service_channel_1" item, in plan order.
     */
    public MutableLiveData<List<BannerM116Item>> serverOperationBannerList = new MutableLiveData<>();

    public MutableLiveData<String> buyCarGuideTitle = new MutableLiveData<>();

    public MutableLiveData<String> buyCarGuideRightServer = new MutableLiveData<>();

    public MutableLiveData<BannerM116Item> buyCarGuideImg = new MutableLiveData<>();

    /**
     * Holds the first row of the test-drive order list. It is set to null when the server returns
     * no rows.
     */
    public MutableLiveData<TestDriveItemRoesData> testDriveCarList = new MutableLiveData<>();

    public MutableLiveData<UserCarServerData> userCarServerDataMutableLiveData = new MutableLiveData<>();

    /**
     * Sum of getStatementCount over every item of the red-dot response.
     */
    public MutableLiveData<Integer> newsRedDotsNumber = new MutableLiveData<>();

    public ServerViewModel(Application application) {
        super(application);
    }

    /**
     * The three responses may arrive in any order. Only the store branch leads on to the
     * test-drive request and isRefreshSuccess.
     */
    public void getData(GetServicesNetworkByLocationRequest request) {
        getNewsRedDotsNumber();
        getServerOperationBannerImgList();
        getServiceNetworkByLocation(request);
    }

    /**
     * Requests the "mp_service" plan prefixes and sorts each returned item by an exact match on
     * its element flag. Items with any other flag are ignored. The banner list is created once
     * before the loop, so a second "mp_service_channel_1" item would append its plans to the same
     * list and publish it again. For example, 3 plans and then 2 plans would publish a list of 5.
     */
    public void getServerOperationBannerImgList() {
        mDisposables.add(
                ApiRepository.getPlanPrefix("mp_service", 1, new HttpCallBack<GetPlanPrefixResponse>() {
                    @Override
                    public void onSuccess(GetPlanPrefixResponse response) {
                        List<PlanPrefixItem> planPrefixItemList = response.getData();
                        List<BannerM116Item> bannerM116ItemList = new ArrayList<>();
                        for (PlanPrefixItem planPrefixItem : planPrefixItemList) {
                            if (planPrefixItem.getElementFlag().equals("mp_service_channel_1")) {
                                // The title and the list are set even when the item has no plans.
                                // In that case an empty list is published.
                                buyCarGuideTitle.setValue(planPrefixItem.getElementName());
                                for (int i = 0; i < planPrefixItem.getPlans().size(); i++) {
                                    BannerM116Item bannerM116Item = new BannerM116Item();
                                    bannerM116Item.setImgUrl(planPrefixItem.getPlans().get(i).getElementPic());
                                    bannerM116Item.setTitle(planPrefixItem.getPlans().get(i).getElementTitle());
                                    bannerM116Item.setRedirectType(planPrefixItem.getPlans().get(i).getRedirectType());
                                    bannerM116Item.setRedirectTarget(planPrefixItem.getPlans().get(i).getRedirectTarget());
                                    bannerM116ItemList.add(bannerM116Item);
                                }
                                serverOperationBannerList.setValue(bannerM116ItemList);
                            } else if (planPrefixItem.getElementFlag().equals("mp_service_channel_2")) {
                                // Only the first plan is used. With no plans, neither the name nor
                                // the image is set, so observers keep any earlier values.
                                if (!planPrefixItem.getPlans().isEmpty()) {
                                    buyCarGuideRightServer.setValue(planPrefixItem.getElementName());
                                    BannerM116Item bannerM116Item = new BannerM116Item();
                                    bannerM116Item.setImgUrl(planPrefixItem.getPlans().get(0).getElementPic());
                                    bannerM116Item.setTitle(planPrefixItem.getPlans().get(0).getElementTitle());
                                    bannerM116Item.setRedirectType(planPrefixItem.getPlans().get(0).getRedirectType());
                                    bannerM116Item.setRedirectTarget(planPrefixItem.getPlans().get(0).getRedirectTarget());
                                    buyCarGuideImg.setValue(bannerM116Item);
                                }
                            } else if (planPrefixItem.getElementFlag().equals("mp_service_online_both")) {
                                // With no plans this item is skipped; the items after it are
                                // still processed.
                                if (planPrefixItem.getPlans().isEmpty()) {
                                    continue;
                                }
                                BannerM116Item bannerM116Item = new BannerM116Item();
                                bannerM116Item.setImgUrl(planPrefixItem.getPlans().get(0).getElementPic());
                                bannerM116Item.setTitle(planPrefixItem.getPlans().get(0).getElementTitle());
                                bannerM116Item.setRedirectType(planPrefixItem.getPlans().get(0).getRedirectType());
                                bannerM116Item.setRedirectTarget(planPrefixItem.getPlans().get(0).getRedirectTarget());
                                bannerM116Item.setReserve(planPrefixItem.getPlans().get(0).getReserve());
                                carServerDirectPicture.setValue(bannerM116Item);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                })
        );
    }

    public void getTestDriveOrderList() {
        mDisposables.add(
                ApiRepository.getTestDriveOrderList(Config.getMobile(), new HttpCallBack<TestDriveCarResponse>() {
                    @Override
                    public void onSuccess(TestDriveCarResponse testDriveCarResponse) {
                        // When isReturnSuccess is false, testDriveCarList is left untouched and
                        // keeps its earlier value. isRefreshSuccess is still set below.
                        if (testDriveCarResponse.isReturnSuccess()) {
                            if (!testDriveCarResponse.getData().getRows().isEmpty()) {
                                testDriveCarList.setValue(testDriveCarResponse.getData().getRows().get(0));
                            }else {
                                testDriveCarList.setValue(null);
                            }
                        }
                        // setValue notifies observers at once, in call order. Observers of
                        // testDriveCarList therefore see the new row before the refresh signal
                        // arrives.
                        isRefreshSuccess.setValue(true);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        isRefreshSuccess.setValue(true);
                    }
                })
        );
    }

    /**
     * Only the first store returned is shown. After a successful call, or a failed one, the
     * test-drive list is requested next, also when isReturnSuccess is false, so isRefreshSuccess is
     * set in every round.
     */
    public void getServiceNetworkByLocation(GetServicesNetworkByLocationRequest request) {
        mDisposables.add(
                ApiRepository.getServiceNetworkByLocation(request, new HttpCallBack<StoreResponse>() {
                    @Override
                    public void onSuccess(StoreResponse response) {
                        if (response.isReturnSuccess()) {
                            // Null or empty store data leaves userCarServerDataMutableLiveData
                            // unchanged. Otherwise only the first store is copied into a new
                            // UserCarServerData.
                            if (response.getData() != null && !response.getData().isEmpty()) {
                                StoreResponseItem storeResponseItem = response.getData().get(0);
                                UserCarServerData userCarServerData = new UserCarServerData();
                                userCarServerData.setUri(storeResponseItem.getSmpPictureUrl());
                                userCarServerData.setStoreName(storeResponseItem.getSmpDisplayName());
                                userCarServerData.setStoreDistance(storeResponseItem.getDistance());
                                userCarServerData.setStoreLocation(storeResponseItem.getSmpLocation());
                                userCarServerData.setMdmCode(storeResponseItem.getMdmCode());
                                userCarServerDataMutableLiveData.setValue(userCarServerData);
                            }
                        }
                        getTestDriveOrderList();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        getTestDriveOrderList();
                    }
                })
        );
    }

    /**
     * No request is made unless the user is logged in and the "APP_CONVERSATION_MESSAGE_SET"
     * preference is on. An unset preference counts as on. When skipped, newsRedDotsNumber keeps
     * its previous value.
     */
    public void getNewsRedDotsNumber() {
        if (CommonUseCase.isLogin() && SPUtil.getBoolean("APP_CONVERSATION_MESSAGE_SET", true)) {
            mDisposables.add(
                    ApiRepository.getNewsRedDotsNumber(1, Config.getMobile(), new HttpCallBack<NewsRedDotsResponse>() {
                        @Override
                        public void onSuccess(NewsRedDotsResponse newsRedDotsResponse) {
                            // Example: items with statement counts 2, 0 and 5 publish 7. An empty
                            // data list publishes 0.
                            int newsRedDotsNumberValue = 0;
                            for (NewsRedDotItem newsRedDotItem : newsRedDotsResponse.getDataList()) {
                                newsRedDotsNumberValue += newsRedDotItem.getStatementCount();
                            }
                            newsRedDotsNumber.setValue(newsRedDotsNumberValue);
                        }

                        @Override
                        public void onFailure(Throwable e) {

                        }
                    })
            );
        }
    }
}
