/*
 * Keeps the state of the virtual vehicle location screen: user and vehicle positions, POI search
 * results, and a POI search history stored as JSON under one SPUtil key. loadPoiHistory reads the
 * stored history into historyPoiItems. savePoiHistory prepends an item and writes the list on an
 * IO thread. clearPoiHistory empties both the LiveData and the store. historyLock and
 * historyClearCount together let a save that started before a clear drop its write.
 * sendDestination only calls VirtualManager.hintUnsupported.
 */
package com.dalleto.superapp.vehicle.virtual.location;

import android.app.Application;
import android.location.Location;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItemV2;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.dalleto.superapp.commom.callback.ResultCallback;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.vehicle.virtual.VirtualManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class VirtualVehicleLocationViewModel extends BaseViewModel {

    private static final String KEY_HISTORY = "SearchPoiHistory";

    private final Object historyLock = new Object();
    /**
     * Incremented on every clear, under historyLock. A pending save compares it against the value
     * it captured, to detect a clear that happened in between.
     */
    private int historyClearCount;

    public String curVin;
    public MutableLiveData<Location> userLocation = new MutableLiveData<>();
    public MutableLiveData<String> userPosition = new MutableLiveData<>();
    public LatLng vehicleLatLng;
    public MutableLiveData<Boolean> showVehiclePosition = new MutableLiveData<>();

    public String userCityCode = "";

    /**
     * Starts as an empty list, so observers never receive null from it before a load or save.
     */
    public MutableLiveData<List<PoiItemV2>> historyPoiItems = new MutableLiveData<>(new ArrayList<>());

    public MutableLiveData<List<PoiItemV2>> searchResultPoiItems = new MutableLiveData<>();
    public MutableLiveData<PoiItemV2> focusedPoiItem = new MutableLiveData<>();

    public int searchTarget;

    public VirtualVehicleLocationViewModel(Application application) {
        super(application);
    }

    /**
     * Returns quietly unless both vehicleLatLng and a user location are present.
     */
    public void tryCalculateDistance() {
        if (vehicleLatLng == null) {
            return;
        }

        if (userLocation.getValue() == null) {
            return;
        }

        float distance = AMapUtils.calculateLineDistance(new LatLng(userLocation.getValue().getLatitude(), userLocation.getValue().getLongitude()), vehicleLatLng);
        // Rounds to one decimal with HALF_UP, then intValue truncates. For example, 1234.56
        // becomes 1234.6 and then 1234.
        BigDecimal decimal = BigDecimal.valueOf(distance).setScale(1, RoundingMode.HALF_UP);
        int intValue = decimal.intValue();
    }

    /**
     * The LiveData is emptied first, so the UI clears even if the store write fails. The counter
     * bump and the write share the lock, so no save can slip between them.
     */
    public void clearPoiHistory() {
        historyPoiItems.setValue(new ArrayList<>());
        boolean clearResult;
        synchronized (historyLock) {
            historyClearCount++;
            clearResult = SPUtil.putString(KEY_HISTORY, "");
        }

        LogUtil.d(TAG, "clearPoiHistory# clearResult = " + clearResult);
    }

    public void loadPoiHistory() {
        String cachedHistory = SPUtil.getString(KEY_HISTORY, "");

        LogUtil.d(TAG, "loadPoiHistory#cachedHistory = " + cachedHistory);

        // When nothing is stored, or the stored value is empty as clearPoiHistory leaves it,
        // historyPoiItems keeps its current value.
        if (!TextUtils.isEmpty(cachedHistory)) {
            List<PoiItemV2> list = GsonUtils.fromJson(cachedHistory, new TypeToken<List<PoiItemV2>>() {
            }.getType());
            historyPoiItems.setValue(list);
        }
    }

    /**
     * Duplicates are not removed and the list has no length limit, so the same POI saved twice
     * appears twice at the front.
     */
    public void savePoiHistory(PoiItemV2 item) {

        LogUtil.d(TAG, "savePoiToHistory#item = " + item.toString());

        List<PoiItemV2> historyList;
        if (historyPoiItems.getValue() == null) {
            historyList = new ArrayList<>();
        } else {
            // Copies the current list, so the list already published to observers is not changed
            // in place. The copy is both published and serialized.
            historyList = new ArrayList<>(historyPoiItems.getValue());
        }

        historyList.add(0, item);
        historyPoiItems.setValue(historyList);
        // Captured before the background task starts, and compared under the lock inside it.
        final int clearCountAtSave = historyClearCount;

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                String json = GsonUtils.toJson(historyList, new TypeToken<List<PoiItemV2>>() {
                }.getType());

                boolean saveResult;
                synchronized (historyLock) {
                    // If a clear ran after the capture, for example when the save captured 3 and
                    // the clear raised it to 4, the counts differ. The && then skips putString, so
                    // the cleared history is not overwritten.
                    saveResult = historyClearCount == clearCountAtSave && SPUtil.putString(KEY_HISTORY, json);
                }

                LogUtil.d(TAG, "savePoiHistory#saveResult = " + saveResult + ", json = " + json);

                // Returns null when the write was skipped or failed, and the JSON only when it was
                // stored.
                return saveResult ? json : null;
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
     * Ignores all its arguments and never calls the callback; it only calls
     * VirtualManager.hintUnsupported.
     */
    public void sendDestination(String address, String lat, String lon, ResultCallback callback){
        VirtualManager.hintUnsupported();
    }
}
