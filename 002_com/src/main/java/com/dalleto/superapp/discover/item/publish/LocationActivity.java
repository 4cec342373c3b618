/*
 * Lets the user pick a nearby place. On creation it builds the list adapter, then creates and
 * starts a location client with high-accuracy options. Each fix that reports no error starts an
 * asynchronous search for points of interest around it. Search results replace the shown list, and
 * tapping an entry returns its text to the caller as the "position" extra with RESULT_OK and
 * closes the screen. The location client is released when the activity is destroyed.
 */
package com.dalleto.superapp.discover.item.publish;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.discover.databinding.DiscoverActivityLocationBinding;
import com.dalleto.superapp.discover.item.adapter.LocationAdapter;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

/**
 * 选择定位
 */
public class LocationActivity extends BaseActivity<DiscoverActivityLocationBinding, LocationViewModel> implements AMapLocationListener, PoiSearch.OnPoiSearchListener, LocationAdapter.OnItemClickListener {

    /**
     * Passed to the adapter at construction and refilled in place, followed by
     * notifyDataSetChanged.
     */
    private final ArrayList<String> poiData = new ArrayList<>();

    private LocationAdapter adapter;


    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(LocationViewModel.class);
    }


    @Override
    protected void applyViewBinding() {
        mBinding.ivBack.setOnClickListener(view -> {
            onBackPressed();
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        // The adapter must exist before location starts, since a search reply writes into poiData
        // and notifies it; the client must be created before startLocation uses it.
        setPoiAdapter();
        initLocation();
        startLocation();
    }

    private AMapLocationClient locationClient;

    private void initLocation() {
        try {
            // A construction failure is rethrown unchecked, so the screen cannot continue without
            // a client.
            locationClient = new AMapLocationClient(this);
            locationClient.setLocationListener(this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void startLocation() {
        AMapLocationClientOption option = getOption();
        // 连续定位是根据设置的时间间隔，每个间隔都会更新一次位置，而单次定位只有获取到位置或者定位失败后就停止定位
        locationClient.setLocationOption(option);
        // 设置选项后开始定位
        locationClient.startLocation();
    }

    private void setPoiAdapter() {
        adapter = new LocationAdapter(getApplicationContext(), poiData);
        adapter.setOnItemClickListener(this);
        mBinding.locationRecyclerview.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mBinding.locationRecyclerview.setAdapter(adapter);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Only a fix with error code 0 triggers a search; null fixes and other codes are ignored
        // without telling the user.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                LatLonPoint latLonPoint = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
                try {
                    doSearchQuery(latLonPoint);
                } catch (AMapException e) {
                    throw new RuntimeException(e);
                }
            }
        }

    }

    /*
     * 开始进行poi搜索
     */
    private void doSearchQuery(LatLonPoint lp) throws AMapException {
        // Always the first page, so at most 30 results are shown and no further pages are fetched.
        int currentPage = 0;
        // 第一个参数表示poi搜索关键字，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        // 设置每页最多返回多少条poiItem
        query.setPageSize(30);
        // 设置查询页码
        query.setPageNum(currentPage);

        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.setBound(new PoiSearch.SearchBound(lp, 500, true));//设置周边搜索的中心点以及半径
        // Results arrive later through onPoiSearched on this activity.
        poiSearch.searchPOIAsyn();
    }

    private AMapLocationClientOption getOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        // 在仅设备模式下，需要 GPS 开启,定位准确度高，但定位耗时，电量消耗也高
        // 在仅网络模式下，定位快速，但需要耗费用户的网络流量
        option.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        option.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
        option.setLocationCacheEnable(false);//可选，设置是否使用缓存定位，默认为true
        return option;
    }

    /*
     poi结果查询回调
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Only code 1000 is treated as success; any other code shows a retry toast and leaves the
        // previous list in place.
        if (rCode == 1000) {
            // An empty result also keeps the previous entries rather than clearing them.
            if (result != null && !result.getPois().isEmpty()) {
                poiData.clear();
                for (PoiItem item : result.getPois()) {
                    // Each entry is the item's toString text, and this same text is what
                    // onItemClick later returns to the caller.
                    poiData.add(item.toString());
                }
                adapter.notifyDataSetChanged();
            } else {
                ToastUtil.showShort("无搜索结果");
            }
        } else {
            ToastUtil.showShort("搜索失败，请稍后重试！");
        }
    }

    /*
     poi详细查询回调
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    protected void observeLiveData() {

    }


    private void destroyLocation() {
        // The null check and reset make a second call do nothing.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyLocation();
    }


    /**
     * 回调
     *
     * @param position 选中的位置
     */
    @Override
    public void onItemClick(String position) {
        // The caller receives the tapped text under the "position" key; leaving with the back
        // button sets no result here.
        Intent intent = new Intent();
        intent.putExtra("position", position);
        // 设置响应码和意图
        setResult(Activity.RESULT_OK, intent);
        // 结束Activity
        finish();
    }


}
