/*
 * Keeps the virtual vehicle's demo data in one process-wide singleton. The first getInstance call
 * builds it: the asset virtual_data.txt is read and split on "###" into function-list,
 * vehicle-state and charge JSON sections. Each section is published through public MutableLiveData
 * fields that screens observe, while the location values are fixed in code. discardInstance drops
 * the singleton, so the next getInstance starts over from the file with new LiveData objects, and
 * observers of the old ones get no further updates.
 */
package com.dalleto.superapp.vehicle.virtual;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.dalleto.superapp.commom.base.BaseApp;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.network.model.newly.GetVehicleStateResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.ChargeExtParamsGet;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.VehicleFunction;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.home.VehicleControlUseCase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 虚拟数据的封存处。
 */
public class VirtualManager {

    private static final String TAG = "VirtualManager";
    /**
     * volatile so the double-checked read in getInstance sees a fully built instance.
     */
    private static volatile VirtualManager INSTANCE;

    public String virtualTspVin;
    public MutableLiveData<GetVehicleStateResponse.VehicleState> virtualVehicleState =
            new MutableLiveData<>();
    public MutableLiveData<List<VehicleFunction>> virtualSupportFunctions = new MutableLiveData<>();
    public MutableLiveData<LatLng> virtualVehicleLatLng = new MutableLiveData<>();
    public MutableLiveData<Map<String, String>> virtualVehicleLocation = new MutableLiveData<>();
    public MutableLiveData<ChargeExtParamsGet> virtualVehicleChargeData = new MutableLiveData<>();
    public MutableLiveData<List<String>> virtualVehicleWarningList = new MutableLiveData<>();
    public MutableLiveData<Boolean> virtualHeartBeatChanged = new MutableLiveData<>();
    public boolean isHybrid;

    /**
     * prepareVirtualData calls LiveData.setValue, which must run on the main thread, so the first
     * getInstance call must come from there.
     */
    private VirtualManager() {
        prepareVirtualData();
    }

    public static VirtualManager getInstance() {
        if (INSTANCE == null) {
            // 双重校验锁保证只有一个实例
            synchronized (VirtualManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new VirtualManager();
                }
            }
        }
        return INSTANCE;
    }

    // 用户从虚拟站退出时，丢弃原来的Manager存储的数据，会随着用户的每次切换而重新读文件获取初始数据。
    public static void discardInstance() {
        // Observers still hold the old instance's LiveData; they must call getInstance again to
        // see the reloaded data.
        INSTANCE = null;
    }

    public static void hintUnsupported() {
        ToastUtil.showShort(StringUtils.getString(R.string.vehicle_virtual_unsupported));
    }

    private void prepareVirtualData() {
        String dataString = loadVirtualDataFromAssetFile();
        // On a read failure every LiveData stays without a value and virtualTspVin stays null.
        if (TextUtils.isEmpty(dataString)) {
            LogUtil.e(TAG, "prepareVirtualData#readVirtualDataFile failed");
            return;
        }
        // 预处理总数据
        List<String> oneStrings = Arrays.asList(dataString.split("###"));
        // 预处理VirtualFunctions
        List<VehicleFunction> functions = GsonUtils.fromJson(oneStrings.get(0),
                new TypeToken<List<VehicleFunction>>() {
                }.getType());
        // The file must hold at least three "###"-separated sections: index 0 is the function
        // list, 1 the vehicle state, 2 the charge data; with fewer sections get(1) or get(2)
        // throws.
        LogUtil.d(TAG, "prepareVirtualData#functions count = " + functions.size());
        virtualSupportFunctions.setValue(functions);

        // VirtualVehicleLatLng
        virtualVehicleLatLng.setValue(new LatLng(31.74464, 117.27169));
        Map<String, String> map = new HashMap<>(2);
        map.put("poi", "示例研发中心");
        map.put("address", "示例市示例区示例路1号");
        virtualVehicleLocation.setValue(map);

        // VirtualState
        GetVehicleStateResponse.VehicleState vehicleState = GsonUtils.fromJson(oneStrings.get(1),
                GetVehicleStateResponse.VehicleState.class);
        LogUtil.d(TAG, "prepareVirtualData# state = " + vehicleState.toString());
        virtualTspVin = vehicleState.getVin();
        virtualVehicleState.setValue(vehicleState);
        // Warnings are computed once, from the initial state, by the shared VehicleControlUseCase
        // check.
        List<String> warnings = VehicleControlUseCase.getInstance()
                .checkWarningOfVehicleState(vehicleState);
        virtualVehicleWarningList.setValue(warnings);

        // VirtualChargeData
        ChargeExtParamsGet chargeData = GsonUtils.fromJson(oneStrings.get(2),
                ChargeExtParamsGet.class);
        LogUtil.d(TAG, "prepareVirtualData# chargeData = " + chargeData.toString());
        virtualVehicleChargeData.setValue(chargeData);

        // Set last, after every other LiveData has its value, so an observer reacting to this flag
        // reads a complete data set.
        virtualHeartBeatChanged.setValue(true);
    }

    private String loadVirtualDataFromAssetFile() {
        try {
            InputStreamReader isr = new InputStreamReader(
                    BaseApp.getAppContext().getAssets().open("virtual_data.txt"),
                    StandardCharsets.UTF_8);
            BufferedReader buffReader = new BufferedReader(isr);
            String line;
            StringBuilder builder = new StringBuilder();
            // readLine strips line terminators and lines are joined with no separator, so sections
            // may span lines but the content must not depend on line breaks.
            while ((line = buffReader.readLine()) != null) {
                builder.append(line);
            }
            isr.close();
            buffReader.close();

            String result = builder.toString();
            LogUtil.d(TAG, result);
            return result;
        } catch (IOException e) {
            LogUtil.et(TAG, "readAssets", e);
            // The null return is caught by the TextUtils.isEmpty check in prepareVirtualData.
            return null;
        }
    }
}
