/*
 * Keeps the state of a vehicle location map: user and vehicle positions, POI search history and
 * results, and the current vehicle's electronic fence. Callers read and set the public LiveData
 * fields, and observers react to the values pushed into them. Search history is held as a list in
 * historyPoiItems and copied as JSON into shared preferences under one key. A clear counter,
 * guarded by a lock, stops a background save queued before a clear from writing the old history
 * back. Fence calls pass straight to EFenceUseCase, which reports by setting the LiveData handed
 * to it; deleting needs a fence already loaded into curFenceInfo.
 */
package com.dalleto.superapp.vehicle.location;

import android.app.Application;
import android.location.Location;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItemV2;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.dalleto.superapp.commom.callback.ResultCallback;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.base.VehicleBaseResponse;
import com.dalleto.superapp.commom.network.model.newly.EFenceResponse;
import com.dalleto.superapp.commom.network.model.newly.SetEFenceRequest;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.SendDestinationRequest;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.ReportUtils;
import com.dalleto.superapp.vehicle.location.frags.bottom.fence.EFenceUseCase;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class VehicleLocationViewModel extends BaseViewModel {

    /**
     * Shared-preferences key that stores the history list as JSON; clearing writes an empty string
     * here, which loadPoiHistory treats as no history.
     */
    private static final String KEY_HISTORY = "SearchPoiHistory";

    /**
     * Guards historyClearCount together with every write to the history key, so a save can check
     * the counter and write in one step that a clear cannot split.
     */
    private final Object historyLock = new Object();
    /**
     * Raised on every clear; a save records it when queued and writes only if it is unchanged, so
     * a clear made while the save waits wins.
     */
    private int historyClearCount;

    /**
     * Used by the fence calls and the four-argument sendDestination; getElectronicFence and
     * deleteElectronicFence return early when it is empty.
     */
    public String curVin;
    /**
     * tryCalculateDistance publishes nothing until both this and userLocation hold a value.
     */
    public LatLng vehicleLatLng;
    public MutableLiveData<Location> userLocation = new MutableLiveData<>();
    public MutableLiveData<String> vehicleAddress = new MutableLiveData<>();
    public MutableLiveData<String> userPosition = new MutableLiveData<>();
    public MutableLiveData<Boolean> showVehiclePosition = new MutableLiveData<>();
    public String userCityCode = "";
    public MutableLiveData<Float> userVehicleDistance = new MutableLiveData<>();
    public MutableLiveData<List<PoiItemV2>> historyPoiItems = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<List<PoiItemV2>> searchResultPoiItems = new MutableLiveData<>();
    public MutableLiveData<PoiItemV2> focusedPoiItem = new MutableLiveData<>();
    public int searchTarget;
    public MutableLiveData<Integer> topDistance = new MutableLiveData<>();
    public MutableLiveData<Integer> bottomDistance = new MutableLiveData<>();
    public MutableLiveData<EFenceResponse.EFenceInfo> curFenceInfo = new MutableLiveData<>();
    public MutableLiveData<Boolean> setFenceResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> deleteFenceResult = new MutableLiveData<>();
    public PoiItemV2 newFenceCenterPoi;
    public GroundOverlayOptions overlayFenceOptions;

    public GroundOverlay overlayFence;


    public VehicleLocationViewModel(Application application) {
        super(application);
    }


    /**
     * Publishes the straight-line distance between user and vehicle from
     * AMapUtils.calculateLineDistance, or does nothing if either position is missing.
     */
    public void tryCalculateDistance() {
        if (vehicleLatLng == null) {
            return;
        }

        if (userLocation.getValue() == null) {
            return;
        }

        // 根据用户的精确位置来计算
        LatLng user = new LatLng(userLocation.getValue().getLatitude(), userLocation.getValue().getLongitude());
        float distance = AMapUtils.calculateLineDistance(user, vehicleLatLng);
        // Rounding to one decimal and then taking intValue leaves a whole number: 9.96 becomes
        // 10.0 and then 10, while 9.94 becomes 9.9 and then 9.
        distance = BigDecimal.valueOf(distance)
                .setScale(1, RoundingMode.HALF_UP).intValue();
        userVehicleDistance.setValue(distance);
    }

    /**
     * 清除搜索历史
     */
    public void clearPoiHistory() {
        // The LiveData is emptied first, so observers see an empty list whatever the storage write
        // returns.
        historyPoiItems.setValue(new ArrayList<>());
        boolean clearResult;
        synchronized (historyLock) {
            // Raising the count under the lock, before the write, makes any save queued earlier
            // skip its write; see savePoiHistory.
            historyClearCount++;
            clearResult = SPUtil.cacheString(KEY_HISTORY, "");
        }
        LogUtil.d(TAG, "clearPoiHistory# clearResult = " + clearResult);
    }

    /**
     * 加载 POI 搜索历史记录
     */
    public void loadPoiHistory() {
        // An empty string, whether never saved or written by clearPoiHistory, leaves the current
        // list as it is.
        String cachedHistory = SPUtil.loadString(KEY_HISTORY, "");
        LogUtil.d(TAG, "loadPoiHistory#cachedHistory = " + cachedHistory);
        if (!TextUtils.isEmpty(cachedHistory)) {
            // The TypeToken carries the generic element type, so Gson builds PoiItemV2 objects
            // rather than plain maps.
            List<PoiItemV2> list = GsonUtils.fromJson(cachedHistory, new TypeToken<List<PoiItemV2>>() {
            }.getType());
            historyPoiItems.setValue(list);
        }
    }

    /**
     * 保存POI搜索地址
     */
    public void savePoiHistory(PoiItemV2 item) {
        LogUtil.d(TAG, "savePoiToHistory#item = " + item.toString());
        // The item goes to the front of the list the LiveData already holds, changed in place; an
        // item already present is added again, and the list has no size limit here.
        List<PoiItemV2> value = historyPoiItems.getValue();
        if (value == null) {
            value = new ArrayList<>();
        }
        value.add(0, item);
        historyPoiItems.setValue(value);

        // This copy is what gets serialised off the calling thread, so later in-place changes to
        // the live list do not reach this write.
        final List<PoiItemV2> finalHistoryList = new ArrayList<>(value);
        // If clearPoiHistory runs before the background task takes the lock, the counts differ and
        // the write is skipped.
        final int clearCountAtSave = historyClearCount;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                String json = GsonUtils.toJson(finalHistoryList, new TypeToken<List<PoiItemV2>>() {
                }.getType());
                boolean saveResult;
                synchronized (historyLock) {
                    // The && short-circuits, so a stale save never touches storage; checking and
                    // writing inside one lock keeps a clear from landing between them.
                    saveResult = historyClearCount == clearCountAtSave && SPUtil.cacheString(KEY_HISTORY, json);
                }
                LogUtil.d(TAG, "savePoiHistory#saveResult = " + saveResult + ", json = " + json);
                // null marks a skipped or failed write; onSuccess only logs, so callers see no
                // difference.
                return !saveResult ? null : json;
            }

            @Override
            public void onSuccess(String result) {
                LogUtil.d(TAG, "savePoiHistory#onSuccess");
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                LogUtil.et(TAG, "savePoiHistory#onFail", t);
            }
        });
    }

    /**
     * Sends the destination to the vehicle in curVin. Every delivered response is reported and
     * shown as a toast; resultCallback gets onSuccess only when the response's return flag is set,
     * and onFailure otherwise or on a transport error.
     */
    public void sendDestination(String lat, String lon, String destinationName, ResultCallback resultCallback) {
        SendDestinationRequest request = new SendDestinationRequest();
        request.setVin(curVin);
        request.setLat(lat);
        request.setLon(lon);
        request.setAddress(destinationName);
        LogUtil.d(TAG, "sendDestination start,request: " + request);

        ApiRepository.sendDestination(request, new HttpCallBack<VehicleBaseResponse>() {
            @Override
            public void onSuccess(VehicleBaseResponse response) {
                // Reported for every delivered response, before the return flag is checked.
                ReportUtils.reportLocation( "导航类服务");
                LogUtil.d(TAG, "sendDestination#onSuccess response= " + response.toString());
                ToastUtil.showShort(response.isReturnSuccess() ? "发送地址成功" : "发送失败");
                if(response.isReturnSuccess()){
                    resultCallback.onSuccess();
                }else{
                    resultCallback.onFailure();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                LogUtil.et(TAG, "sendDestination#onFailure", error);
                ToastUtil.showShort("发送地址失败，请稍后再试");
                resultCallback.onFailure();
            }
        });
    }

    /**
     * Same flow as the overload above, but with an explicit VIN instead of curVin.
     */
    public void sendDestination(String vin,String lat, String lon, String destinationName,ResultCallback resultCallback) {
        SendDestinationRequest request = new SendDestinationRequest();
        request.setVin(vin);
        request.setLat(lat);
        request.setLon(lon);
        request.setAddress(destinationName);
        LogUtil.d(TAG, "sendDestination start,request: " + request);

        ApiRepository.sendDestination(request, new HttpCallBack<VehicleBaseResponse>() {
            @Override
            public void onSuccess(VehicleBaseResponse response) {
                ReportUtils.reportLocation( "导航类服务");
                LogUtil.d(TAG, "sendDestination#onSuccess response= " + response.toString());
                ToastUtil.showShort(response.isReturnSuccess() ? "发送地址成功" : "发送失败");
                if(response.isReturnSuccess()){
                    resultCallback.onSuccess();
                }else{
                    resultCallback.onFailure();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                LogUtil.et(TAG, "sendDestination#onFailure", error);
                ToastUtil.showShort("发送地址失败，请稍后再试");
                resultCallback.onFailure();
            }
        });
    }

    /**
     * The result arrives in curFenceInfo: the fence, or null when none comes back; a failed
     * request leaves the value unchanged.
     */
    public void getElectronicFence() {
        EFenceUseCase.getElectronicFence(curVin,curFenceInfo);
    }

    /**
     * setFenceResult becomes true only after polling reports that the fence was applied.
     */
    public void setElectronicFence(SetEFenceRequest request) {
        EFenceUseCase.setElectronicFence(request,setFenceResult);
    }

    /**
     * Needs curFenceInfo to hold a fence, so getElectronicFence must have succeeded first;
     * otherwise nothing is sent and deleteFenceResult is not set.
     */
    public void deleteElectronicFence() {
        EFenceUseCase.deleteElectronicFence(curVin,curFenceInfo,deleteFenceResult);
    }



}
