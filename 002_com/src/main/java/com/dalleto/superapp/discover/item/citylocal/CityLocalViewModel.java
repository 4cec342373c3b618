/*
 * Loads the city-local discover content for one city code and publishes each result in its own
 * LiveData field: a banner list, the first city activity, the first social-group record, a first
 * page of information, the nearest service store and the first test-drive order. getData starts
 * two request chains that run side by side. The first is getInformationListView, then
 * getCityActivities, then getCitySocial, then getInformationList. The second is
 * getServiceNetworkByLocation, then getTestDriveOrderList. Each ApiRepository call's Disposable is
 * added to mDisposables. The selected city, code and coordinates come from SPUtil.
 */
package com.dalleto.superapp.discover.item.citylocal;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.discover.BannerM116Item;
import com.dalleto.superapp.commom.network.model.newly.discover.CityActivitiesResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.CityActivitiesResponseDataRecords;
import com.dalleto.superapp.commom.network.model.newly.discover.CitySocialResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.CitySocialResponseDataRecords;
import com.dalleto.superapp.commom.network.model.newly.discover.GetInformationListRequest;
import com.dalleto.superapp.commom.network.model.newly.discover.GetInformationListResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.Information;
import com.dalleto.superapp.commom.network.model.newly.server.GetServicesNetworkByLocationRequest;
import com.dalleto.superapp.commom.network.model.newly.server.StoreResponse;
import com.dalleto.superapp.commom.network.model.newly.server.StoreResponseItem;
import com.dalleto.superapp.commom.network.model.newly.server.TestDriveCarResponse;
import com.dalleto.superapp.commom.network.model.newly.server.TestDriveItemRoesData;
import com.dalleto.superapp.commom.network.model.newly.server.UserCarServerData;
import com.dalleto.superapp.commom.storage.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class CityLocalViewModel extends BaseViewModel {
    /**
     * Selected-city values are filled only by getSelectCity from SPUtil, and each falls back to a
     * fixed default when no value has been stored.
     */
    private String city;

    private String cityCode;

    private String province;

    private String longitude;

    private String latitude;

    /**
     * Only getInformationList sets this, at the end of the banner chain, so it reports that final
     * request and not the banner, activity or social requests before it.
     */
    public MutableLiveData<Boolean> isRefreshSuccess = new MutableLiveData<>();
    public MutableLiveData<String> isCityCodeChanged = new MutableLiveData<>();
    public MutableLiveData<String> cityName = new MutableLiveData<>();
    /**
     * Each holds the first record of its request. When a request returns no records, no value is
     * posted and the previous one stays.
     */
    public MutableLiveData<EventElement> elementMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<SocialElement> socialElementMutableLiveData = new MutableLiveData<>();
    /**
     * This is a field so the page number survives between getInformationList calls and a load-more
     * can continue from the last page fetched.
     */
    private final GetInformationListRequest listRequest = new GetInformationListRequest();
    public MutableLiveData<List<Information>> informationList = new MutableLiveData<>();
    private final GetInformationListRequest listViewRequest = new GetInformationListRequest();
    public MutableLiveData<List<BannerM116Item>> bannerMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<UserCarServerData> userCarServerDataMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<TestDriveItemRoesData> testDriveCarList = new MutableLiveData<>();
    /**
     * Reads the five stored selection keys, each with its own default, and publishes the name and
     * code. setValue must run on the main thread.
     */
    public void getSelectCity() {
        city = SPUtil.getString(CityLocalFragment.SELECT_ACTIVITY_CITY, "合肥市");
        cityCode = SPUtil.getString(CityLocalFragment.SELECT_ACTIVITY_CODE, "340100");
        province = SPUtil.getString(CityLocalFragment.SELECT_ACTIVITY_PROVINCE, "安徽省");
        longitude = SPUtil.getString(CityLocalFragment.ADDRESS_LONGITUDE, "117.270779");
        latitude = SPUtil.getString(CityLocalFragment.ADDRESS_LATITUDE, "31.813610");
        cityName.setValue(city);
        isCityCodeChanged.setValue(cityCode);
    }
    public CityLocalViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Only the banner chain uses the cityCode argument. getServiceNetworkByLocation overwrites the
     * request's city code and location from SPUtil.
     */
    public void getData(GetServicesNetworkByLocationRequest request, String cityCode){
        getInformationListView(cityCode);
        getServiceNetworkByLocation(request);
    }


    private void setSelectCityCode(Context context, String province, String name) {
        try {
            GeocodeSearch geocodeSearch = new GeocodeSearch(context);
            GeocodeQuery query = new GeocodeQuery(province+name, name);
            geocodeSearch.getFromLocationNameAsyn(query);
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                    String locationAd = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().toString();
                    String[] lonLat = locationAd.split(",");
                    cityName.setValue(name);
                    isCityCodeChanged.setValue(cityCode);
                    if (lonLat.length == 2) {
                        // Store the point with its two parts swapped
                        SPUtil.putString(CityLocalFragment.SELECT_ACTIVITY_ADDRESS, lonLat[1]+","+lonLat[0]);
                    }
                }
            });
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Asks for page 1 with size 1, so at most one activity is read and copied into an
     * EventElement.
     */
    public void getCityActivities(String cityCode) {
        mDisposables.add(ApiRepository.getCityActivities(cityCode, 1, 1, new HttpCallBack<CityActivitiesResponse>() {
            @Override
            public void onSuccess(CityActivitiesResponse result) {
                if (result.getData().getRecords().size() > 0) {
                    EventElement eventElement = new EventElement();
                    CityActivitiesResponseDataRecords records = result.getData().getRecords().get(0);
                    eventElement.setHeadImgUrl(records.getHeadImgUrl());
                    eventElement.setTitle(records.getActivityTitle());
                    eventElement.setStartTime(records.getStartTime());
                    eventElement.setEndTime(records.getEndTime());
                    eventElement.setActivityState(records.getActivityState());
                    eventElement.setId(records.getId());
                    elementMutableLiveData.setValue(eventElement);
                }
                // This call appears in both callbacks, so the social request runs whether this one
                // succeeds or fails.
                getCitySocial(cityCode);
            }

            @Override
            public void onFailure(@NonNull Throwable t) {
                getCitySocial(cityCode);
            }
        }));
    }

    /**
     * Uses the same page 1, size 1 request as getCityActivities. The record's created date and
     * publish time are stored as the element's start and end time.
     */
    public void getCitySocial(String cityCode) {
        mDisposables.add(ApiRepository.getCitySocialGroup(cityCode, 1, 1, new HttpCallBack<CitySocialResponse>() {
            @Override
            public void onSuccess(CitySocialResponse result) {
                if (result.getData().getRecords().size() > 0) {
                    SocialElement socialElement = new SocialElement();
                    CitySocialResponseDataRecords records = result.getData().getRecords().get(0);
                    socialElement.setHeadImgUrl(records.getHeadImg());
                    socialElement.setTitle(records.getTitle());
                    socialElement.setStartTime(records.getCreatedDate());
                    socialElement.setEndTime(records.getPublishTime());
                    socialElement.setState(records.getState());
                    socialElement.setId(records.getId());
                    socialElementMutableLiveData.setValue(socialElement);
                }
                // Always asks for the first page here, so a getData refresh restarts paging
                // instead of continuing an earlier load-more.
                getInformationList(cityCode, true);
            }

            @Override
            public void onFailure(@NonNull Throwable t) {
                getInformationList(cityCode, true);
            }
        }));
    }

    /**
     * When toFirstPage is true, the request resets to page 1 with length 5. When false,
     * increasePageNo advances the page and the length set by the last reset is kept.
     */
    public void getInformationList(String cityCode, boolean toFirstPage) {
        listRequest.setCityCode(cityCode);
        if (toFirstPage) {
            listRequest.setPageNo(1);
            listRequest.setLength(5);
        } else {
            listRequest.increasePageNo();
        }
        mDisposables.add(ApiRepository.pullInformationList(listRequest, new HttpCallBack<GetInformationListResponse>() {
            @Override
            public void onSuccess(GetInformationListResponse result) {
                // Posts only the page just fetched; it is not merged with earlier pages.
                informationList.setValue(result.getData());
                isRefreshSuccess.setValue(true);
            }

            @Override
            public void onFailure(@NonNull Throwable t) {
                isRefreshSuccess.setValue(false);
            }
        }));
    }

    /**
     * Fetches through pullInformationListView with the city code and fixed arguments. Each
     * returned item becomes a BannerM116Item with its cover image, id and title, so an empty
     * result posts an empty list.
     */
    public void getInformationListView(String cityCode) {
        listViewRequest.setCityCode(cityCode);
        mDisposables.add(ApiRepository.pullInformationListView(7,cityCode, 1, new HttpCallBack<GetInformationListResponse>() {
            @Override
            public void onSuccess(GetInformationListResponse result) {
                List<BannerM116Item> data = new ArrayList<>();
                for (int i = 0; i < result.getData().size(); i++) {
                    BannerM116Item bannerM116Item = new BannerM116Item();
                    bannerM116Item.setImgUrl(result.getData().get(i).getCoverImage());
                    bannerM116Item.setId(result.getData().get(i).getId());
                    bannerM116Item.setTitle(result.getData().get(i).getTitle());
                    data.add(bannerM116Item);
                }
                bannerMutableLiveData.setValue(data);
                // Called from both callbacks, so a banner failure does not stop the activity,
                // social and information requests.
                getCityActivities(cityCode);
            }
            @Override
            public void onFailure(@NonNull Throwable t) {
                getCityActivities(cityCode);
            }
        }));
    }

    /**
     * Overwrites both fields of the passed request from SPUtil, with location joined as longitude,
     * a comma, then latitude, using the same defaults as getSelectCity.
     */
    public void getServiceNetworkByLocation(GetServicesNetworkByLocationRequest request) {
        request.setCityCode(SPUtil.getString(CityLocalFragment.SELECT_ACTIVITY_CODE, "340100"));
        request.setLocation(SPUtil.getString(CityLocalFragment.ADDRESS_LONGITUDE, "117.270779")+","+SPUtil.getString(CityLocalFragment.ADDRESS_LATITUDE, "31.813610"));
        mDisposables.add(ApiRepository.getServiceNetworkByLocation(request, new HttpCallBack<StoreResponse>() {
            @Override
            public void onSuccess(StoreResponse result) {
                // If the response reports failure, nothing is posted and getTestDriveOrderList is
                // not started. Only the network-failure path below still moves on.
                if (result.isReturnSuccess()) {
                    // Shows only the first store, copying its picture, name, distance and location
                    // into a UserCarServerData.
                    if (result.getData() != null && result.getData().size() > 0) {
                        StoreResponseItem item = result.getData().get(0);
                        UserCarServerData userCar = new UserCarServerData();
                        userCar.setUri(item.getSmpPictureUrl());
                        userCar.setStoreName(item.getSmpDisplayName());
                        userCar.setStoreDistance(item.getDistance());
                        userCar.setStoreLocation(item.getSmpLocation());
                        userCarServerDataMutableLiveData.setValue(userCar);
                    }
                    getTestDriveOrderList();
                }
            }

            @Override
            public void onFailure(@NonNull Throwable t) {
                getTestDriveOrderList();
            }
        }));
    }

    public void getTestDriveOrderList() {
        // Looks up orders by the mobile number held in Config.
        mDisposables.add(ApiRepository.getTestDriveOrderList(Config.getMobile(), new HttpCallBack<TestDriveCarResponse>() {
            @Override
            public void onSuccess(TestDriveCarResponse result) {
                if (result.isReturnSuccess()) {
                    if (result.getData().getRows().size() > 0) {

                        // Posts the first row and then null straight after. setValue dispatches to
                        // active observers at once, so they receive the row followed by null, and
                        // the stored value is null afterwards.
                        testDriveCarList.setValue(result.getData().getRows().get(0));
                        testDriveCarList.setValue(null);
                    }
                }
            }

            // A failed request posts nothing to testDriveCarList.
            @Override
            public void onFailure(@NonNull Throwable t) {


            }
        }));
    }
}
