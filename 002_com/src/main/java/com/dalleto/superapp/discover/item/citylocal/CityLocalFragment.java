/*
 * Renders the local-city page: the selected city name, a banner carousel, a featured event and
 * community item, a dealer card that differs for vehicle owners and non-owners, a test-drive hint
 * and a horizontal strip of city news. A pull-to-refresh calls setRefresh, which checks the
 * network and asks the view model for the selected city. The isCityCodeChanged observer then fills
 * the shared request object, switches the owner and no-owner layouts and calls getData. Each
 * section has its own LiveData observer, so parts of the page update independently as results
 * arrive, and onResume starts a refresh when the stored city differs from the one displayed.
 */
package com.dalleto.superapp.discover.item.citylocal;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.dalleto.superapp.commom.adapter.LinearSpacingItemDecoration;
import com.dalleto.superapp.commom.banner.Carousel2;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.network.model.VehicleInfo;
import com.dalleto.superapp.commom.network.model.newly.server.GetServicesNetworkByLocationRequest;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.utils.Util;
import com.dalleto.superapp.discover.databinding.DiscoverFragmentCitylocalBinding;
import com.dalleto.superapp.discover.item.adapter.OperationBannerAdapter;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.List;

@Route(path = "/discover/CityLocalFragment")
public class CityLocalFragment extends BaseFragment<DiscoverFragmentCitylocalBinding, CityLocalViewModel> {
    private Carousel2 carousel;

    /**
     * Created once in applyViewBinding and changed on each city change rather than rebuilt, so the
     * SMP flags from the previous load are overwritten each time.
     */
    private GetServicesNetworkByLocationRequest request;

    private OperationBannerAdapter mOperationBannerAdapter;

    /**
     * Holds the last city name shown. It stays null until the first city-change event, which lets
     * onResume skip its comparison on the first visit.
     */
    private String cityName;

    /**
     * Preference keys read here and by CityDynamicActivity for the chosen city code, address,
     * city, province and coordinates.
     */
    public static String SELECT_ACTIVITY_CODE = "SELECT_ACTIVITY_CODE";
    public static String SELECT_ACTIVITY_ADDRESS = "SELECT_ACTIVITY_ADDRESS";
    public static String SELECT_ACTIVITY_CITY = "SELECT_ACTIVITY_CITY";
    public static String SELECT_ACTIVITY_PROVINCE = "SELECT_ACTIVITY_PROVINCE";
    public static String ADDRESS_LONGITUDE = "ADDRESS_LONGITUDE";
    public static String ADDRESS_LATITUDE = "ADDRESS_LATITUDE";

    @Override
    protected void observeLiveData() {
        mModel.isCityCodeChanged.observe(this,aBoolean -> {
            cityName = mModel.cityName.getValue();
            mBinding.selectCityName.setText(cityName);
            List<VehicleInfo> vehicleList = Config.getVehicleList();
            // No vehicles (a null list or size 0) selects the sale branch: saleSMP is true,
            // serviceSMP is cleared and the no-owner card is shown. One or more vehicles selects
            // service with the owner card. Exactly one flag is set, so the request carries a
            // single mode.
            if (vehicleList == null || Config.getVehicleList().size() == 0) {
                request.setSaleSMP(true);
                request.setServiceSMP(null);
                mBinding.noOwnerLayout.setVisibility(View.VISIBLE);
                mBinding.ownerLayout.setVisibility(View.GONE);
            }else {
                request.setServiceSMP(true);
                request.setSaleSMP(null);
                mBinding.noOwnerLayout.setVisibility(View.GONE);
                mBinding.ownerLayout.setVisibility(View.VISIBLE);
            }
            // The observed flag is passed through unchanged to getData.
            mModel.getData(request,aBoolean);
        });

        mModel.bannerMutableLiveData.observe(this,responses -> {
            //表明请求成功
            if (responses != null && responses.size() > 0) {
                // A new carousel is built for each non-empty banner list, while an empty or null
                // result leaves the previous banners in place.
                carousel = new Carousel2(mContext,mBinding.bannerDotsLoop,mBinding.cityLocalVp);
                carousel.initViews(responses);
                // Auto-scroll runs only with two or more banners, so a single banner stays still.
                if (responses.size() > 1){
                    carousel.startAutoScroll();
                }
            }
        });

        mModel.elementMutableLiveData.observe(this,element -> {
            // A null element hides the whole event section rather than showing blank fields.
            if (element == null) {
                mBinding.jxSportLayout.setVisibility(View.GONE);
            }else {
                mBinding.jxSportLayout.setVisibility(View.VISIBLE);
                mBinding.cityEventTitle.setText(element.getTitle());
                mBinding.eventStartTime.setText(element.getStartTime(false));
                mBinding.eventEndTime.setText(element.getEndTime(false));
                mBinding.eventStatus.setText(element.getActivityState());
                Glide.with(this).load(element.getHeadImgUrl()).into(mBinding.jxSportImg);
            }
        });

        mModel.socialElementMutableLiveData.observe(this,element -> {
            if (element == null) {
                mBinding.jxSqLayout.setVisibility(View.GONE);
            }else {
                mBinding.jxSqLayout.setVisibility(View.VISIBLE);
                mBinding.sqEventTitle.setText(element.getTitle());
                mBinding.sqStartTime.setText(element.getStartTime(false));
                mBinding.sqEndTime.setText(element.getEndTime(false));
                mBinding.sqStatus.setText(element.getState());
                Glide.with(this).load(element.getHeadImgUrl()).into(mBinding.jxSqHeadimg);
            }
        });

        mModel.userCarServerDataMutableLiveData.observe(this,userCarServerData -> {
            // An empty image URI hides both dealer cards, overriding the owner or no-owner choice
            // made on city change.
            if (TextUtils.isEmpty(userCarServerData.getUri())) {
                mBinding.noOwnerLayout.setVisibility(View.GONE);
                mBinding.ownerLayout.setVisibility(View.GONE);
            }else {
                Glide.with(mContext).load(userCarServerData.getUri()).into(mBinding.noOwnerShopImage);
                mBinding.noOwnerStoreName.setText(userCarServerData.getStoreName());
                if (!TextUtils.isEmpty(userCarServerData.getStoreLocation())) {
                    // On the no-owner card, the location is shown alone when the distance is
                    // empty. Otherwise a distance "2km" and location "Hall A" become "2km | Hall
                    // A", and an empty location leaves the previous text. The owner card below
                    // always uses the joined form.
                    if (TextUtils.isEmpty(userCarServerData.getStoreDistance())) {
                        mBinding.noOwnerStoreLocation.setText(userCarServerData.getStoreLocation());
                    }else {
                        mBinding.noOwnerStoreLocation.setText(userCarServerData.getStoreDistance() + " | " + userCarServerData.getStoreLocation());
                    }
                }

                Glide.with(mContext).load(userCarServerData.getUri()).into(mBinding.ownerShopImage);
                mBinding.ownerStoreName.setText(userCarServerData.getStoreName());
                mBinding.ownerStoreLocation.setText(userCarServerData.getStoreDistance() + " | " + userCarServerData.getStoreLocation());
            }
        });

        mModel.testDriveCarList.observe(this,testDriveItemRoesData -> {
            // A test-drive result replaces the no-owner shop image with the test-drive model line,
            // and null restores the image.
            if (testDriveItemRoesData != null) {
                mBinding.noOwnerShopImage.setVisibility(View.GONE);
                mBinding.testDriveCar.setVisibility(View.VISIBLE);
                mBinding.testDriveCarType.setText("试驾车型：" + testDriveItemRoesData.getReservespecname());
            }else {
                mBinding.testDriveCar.setVisibility(View.GONE);
                mBinding.noOwnerShopImage.setVisibility(View.VISIBLE);
            }
        });

        mModel.informationList.observe(this,testDriveItemRoesData -> {
            if(testDriveItemRoesData.size() > 0){
                mBinding.cityDtLayout.setVisibility(View.VISIBLE);
                mOperationBannerAdapter.submitList(testDriveItemRoesData);
            }else {
                mBinding.cityDtLayout.setVisibility(View.GONE);
            }
        });

        // Only the pull-down refresh is finished here, because no load-more listener is set on
        // this layout.
        mModel.isRefreshSuccess.observe(this,isSuccess -> {
            mBinding.swipeRefresh.finishRefresh(isSuccess);
        });
    }

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(CityLocalViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        request = new GetServicesNetworkByLocationRequest();
        mBinding.swipeRefresh.setHeaderHeight(60);
        // Every pull-down goes to setRefresh, including those started by the autoRefresh calls in
        // requestInitialData and onResume.
        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> {
            setRefresh();
        });

        mBinding.selectCityLayout.setOnClickListener(v -> {
            startActivity(new Intent(mContext,SelectCityActivity.class));
            CdpAutoTrackHelper.trackViewOnClick(v);
        });


        mBinding.jxLookMore.setOnClickListener(v -> {
            startActivity(new Intent(requireActivity(), EventActivity.class));
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.jxSqLookMore.setOnClickListener(v -> {
            startActivity(new Intent(requireActivity(), SocialActivity.class));
            CdpAutoTrackHelper.trackViewOnClick(v);
        });



        mBinding.jsSportContentLayout.setOnClickListener(v -> {
            // The detail link uses the id of the event currently held in elementMutableLiveData,
            // so it follows whatever was last loaded.
            RouteUtil.navigateWeb(Config.getM116H5BaseUrl() + "/pages/activity/detail/detail?id=" + mModel.elementMutableLiveData.getValue().getId());
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.jsSqContentLayout.setOnClickListener(v -> {
            RouteUtil.navigateWeb(Config.getM116H5BaseUrl() + "/pages/communities/detail/detail?id=" + mModel.socialElementMutableLiveData.getValue().getId());
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // Two owner buttons open the same after-sales web page.
        mBinding.ownerBtnBookDrive.setOnClickListener(v -> {
            RouteUtil.navigateWeb(Config.getM116H5BaseUrl() + "/pages/service/serve/after/index");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.ownerShopLookMore.setOnClickListener(v -> {
            RouteUtil.navigateWeb(Config.getM116H5BaseUrl() + "/pages/service/serve/after/index");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.noOwnerBtnBookDrive.setOnClickListener(v -> {
            RouteUtil.navigateWeb("https://app.example/RF-TESTDRIVE/index.html#/pages/index/bookNow");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.noOwnerShopLookMore.setOnClickListener(v -> {
            // Builds a position JSON from stored preferences, each with a fixed fallback when
            // unset. It is appended as JSON text to the web link, along with the user's mobile
            // number.
            final JSONObject position = new JSONObject();
            position.put("provincename", SPUtil.getString(SELECT_ACTIVITY_PROVINCE,"安徽省"));
            position.put("cityname", SPUtil.getString(SELECT_ACTIVITY_CITY,"合肥市"));
            position.put("latitude",SPUtil.getString(ADDRESS_LATITUDE,"31.813610"));
            position.put("longitude",SPUtil.getString(ADDRESS_LONGITUDE,"117.270779"));
            RouteUtil.navigateWeb("https://app.example/RF-TESTDRIVE/index.html#/pages/index/index?type=Android&phone=" +Config.getMobile() + "&position=" +  position);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // A horizontal strip with spacing decoration. The adapter is assigned to the field here so
        // the informationList observer can submit to it.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.cityLocalDynamicListview.setLayoutManager(linearLayoutManager);
        mBinding.cityLocalDynamicListview.setAdapter(mOperationBannerAdapter = new OperationBannerAdapter());
        mBinding.cityLocalDynamicListview.addItemDecoration(new LinearSpacingItemDecoration(getActivity(), 18));

        mBinding.dtLookMore.setOnClickListener(v -> {
            startActivity(new Intent(requireActivity(), CityDynamicActivity.class));
            CdpAutoTrackHelper.trackViewOnClick(v);
        });


    }

    @Override
    protected void requestInitialData() {
        mBinding.swipeRefresh.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(cityName != null){
            // Refreshes only when the stored city name no longer matches the displayed one. When
            // nothing is stored, the comparison uses the same default as the rest of this page.
            if(!cityName.equals(SPUtil.getString(SELECT_ACTIVITY_CITY,"合肥市"))){
                mBinding.swipeRefresh.autoRefresh();
            }
        }
    }

    /**
     * 数据刷新
     */
    private void setRefresh(){
        final boolean networkConnected = Util.isNetworkConnected();
        // When offline, shows a toast and ends the refresh as failed so the spinner does not stay
        // open.
        if (networkConnected) {
            mModel.getSelectCity();
        } else {
            ToastUtils.showShort("网络未连接，请检查网络");
            mBinding.swipeRefresh.finishRefresh(false);
            LiveDataBus.networkConnected.observe(this, isConnected -> {
            });
        }
    }
}
