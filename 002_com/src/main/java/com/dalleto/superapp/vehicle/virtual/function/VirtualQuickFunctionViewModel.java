/*
 * Turns the function codes reported for a virtual vehicle into the ordered list of quick-function
 * tiles that the view observes. adjustSupportFunctions is the single entry point. It first folds
 * the codes into local yes/no flags. It then walks fixed groups (door locks, windows, sunroof,
 * tailgate, find vehicle, engine, info tiles, window panel, air conditioning, seats, fence) and
 * appends tiles for the flags that are set. It publishes the tiles through virtualFunctionList and
 * the Bluetooth flag through virtualSupportBluetoothControl, and it rewrites the public fields
 * virtualSupportUnlockDrive and isBtVehicleControlUsable on every call.
 */
package com.dalleto.superapp.vehicle.virtual.function;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.VehicleFunction;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.function.data.QuickFunctionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Each call to adjustSupportFunctions overwrites both LiveData values and both public flags, so
 * they reflect only the most recent code list.
 */
public class VirtualQuickFunctionViewModel extends BaseViewModel {

    /**
     * Reset to false at the start of each adjustSupportFunctions call and set only when the list
     * contains UNLOCK_DRIVE.
     */
    public boolean virtualSupportUnlockDrive = false;//支持蓝牙无钥匙开车（无感解锁）
    /**
     * Written with the same value that adjustSupportFunctions posts to
     * virtualSupportBluetoothControl, so callers can read it synchronously without observing.
     */
    public boolean isBtVehicleControlUsable = false;//蓝牙是否支持开锁:
    /**
     * Package-private, and true only when BLUETOOTH_CONTROL is among the codes of the latest call.
     */
    MutableLiveData<Boolean> virtualSupportBluetoothControl = new MutableLiveData<>();

    /**
     * adjustSupportFunctions never publishes an empty list, because the vehicle-management,
     * condition and interconnection tiles are added unconditionally.
     */
    public MutableLiveData<List<QuickFunctionBean>> virtualFunctionList = new MutableLiveData<>();

    public VirtualQuickFunctionViewModel(Application application) {
        super(application);
    }

    //根据虚拟车辆的功能列表生成快捷功能列表
    public void adjustSupportFunctions(List<VehicleFunction> vehicleFunctions) {
        // Builds the tiles in a fixed order, and the order of the adds below is the order of the
        // published list. vehicleFunctions and every code in it must be non-null, because the loop
        // calls size() and the switch runs on the code string. Call this on the main thread, since
        // the result is published with setValue.
        List<QuickFunctionBean> functionList = new ArrayList<>();

        boolean virtualSupportLock = false;//车门开闭锁
        // Unlike the flags around it, this is a field, so it must be cleared here; otherwise a
        // vehicle without UNLOCK_DRIVE would keep the value left by the previous list.
        virtualSupportUnlockDrive = false;
        boolean virtualSupportBluetooth = false;//蓝牙控车开关
        boolean virtualSupportWindowOpenClose = false;//远程车窗开关
        boolean virtualSupportWindowBreathe = false;//远程车窗透气
        boolean virtualSupportSunroofOpenClose = false;//远程天窗开关
        boolean virtualSupportSunroofClose = false;//天窗关闭
        boolean virtualSupportSunroof = false;//天窗
        boolean virtualSupportTrunkOpen = false;//远程尾门开锁
        boolean virtualSupportTrunkOpenClose = false;//尾门开关
        boolean virtualSupportTrunkEnd = false;//远程中控尾门开或关
        boolean virtualSupportFindVehicle = false;//寻车
        boolean virtualSupportRemoteEngine = false;//远程启动
        boolean virtualSupportSendToCar = false;//发送到车
        boolean virtualSupportVehicleTravel = false;//行车报告
        boolean virtualSupportEairconditioner = false;//远程空调开关
        boolean virtualSupportSeatHeat = false;//远程座椅加热
        boolean virtualSupportSeatHeatDriver = false;//远程主驾座椅通风
        boolean virtualSupportSeatHeatVice = false;//远程副驾座椅加热
        boolean virtualSupportSeatHeatViceSeat = false;//远程副驾座椅通风
        boolean virtualSupportSeatHeatRearLeft = false;//远程左后座椅加热
        boolean virtualSupportSeatColdRearLeft = false;//远程左后座椅通风
        boolean virtualSupportSeatHeatRearRight = false;//远程右后座椅加热
        boolean virtualSupportSeatColdRearRight = false;//远程右后座椅通风
        boolean virtualSuoptElectronicFenceSwitch = false;//电子围栏开关

        // Codes are matched exactly and case-sensitively. Unknown codes fall through the switch
        // with no effect, and a repeated code only sets the same flag again, so duplicates never
        // produce duplicate tiles.
        for (int i = 0; i < vehicleFunctions.size(); i++) {
            VehicleFunction taskFunction = vehicleFunctions.get(i);
            String code = taskFunction.getCode();
            switch (code) {
                case "UNLOCK_DRIVE"://蓝牙无钥匙开车（无感解锁）
                    virtualSupportUnlockDrive = true;
                    break;
                case "WINDOW"://电动窗
                    virtualSupportWindowBreathe = true;
                    break;
                case "REMOTE_OPEN_OR_CLOSE_WINDOW"://远程车窗开关
                    virtualSupportWindowOpenClose = true;
                    break;
                case "SUNROOF"://天窗
                    virtualSupportSunroof = true;
                    break;
                case "REMOTE_OPEN_OR_CLOSE_SUNROOF"://远程天窗开关
                    virtualSupportSunroofOpenClose = true;
                    break;
                case "REMOTE_CLOSE_SUNROOF"://天窗关闭
                    virtualSupportSunroofClose = true;
                    break;
                case "TRUNK"://尾门
                    virtualSupportTrunkOpenClose = true;
                    break;
                case "REMOTE_TRUNK_OPEN"://尾门开锁
                    virtualSupportTrunkOpen = true;
                    break;
                case "REMOTE_END_OPEN_OR_CLOSE"://远程中控尾门开或关
                    virtualSupportTrunkEnd = true;
                    break;
                case "FIND_VEHICLE"://寻车
                    virtualSupportFindVehicle = true;
                    break;
                case "ENGINE"://远程启动
                    virtualSupportRemoteEngine = true;
                    break;
                case "SEND_TO_CAR"://发送到车
                    virtualSupportSendToCar = true;
                    break;
                case "VEHICLE_DRIVING_REPORT"://行车报告
                    virtualSupportVehicleTravel = true;
                    break;
                case "EAIRCONDITIONER"://远程空调开关
                // Both air-conditioning codes set the one flag, so a list holding either or both
                // yields a single air-conditioning tile.
                case "AIRCONDITIONER":
                    virtualSupportEairconditioner = true;
                    break;
                case "SEAT_HEAT"://远程座椅加热
                    virtualSupportSeatHeat = true;
                    break;
                case "REMOTE_DRIVER_SEAT_VENTILATION"://远程主驾座椅通风
                    virtualSupportSeatHeatDriver = true;
                    break;
                case "REMOTE_VICESEAT_HEAT"://远程副驾座椅加热
                    virtualSupportSeatHeatVice = true;
                    break;
                case "REMOTE_PASSENGER_SEAT_VENTILATION"://远程副驾座椅通风
                    virtualSupportSeatHeatViceSeat = true;
                    break;
                case "REMOTE_MIDDLE_LEFT_SEAT_HEAT"://远程左后座椅加热
                    virtualSupportSeatHeatRearLeft = true;
                    break;
                case "REMOTE_MIDDLE_LEFT_SEAT_VENTILATION"://远程左后座椅通风
                    virtualSupportSeatColdRearLeft = true;
                    break;
                case "REMOTE_MIDDLE_RIGHT_SEAT_HEAT"://远程右后座椅加热
                    virtualSupportSeatHeatRearRight = true;
                    break;
                case "REMOTE_MIDDLE_RIGHT_SEAT_VENTILATION"://远程右后座椅通风
                    virtualSupportSeatColdRearRight = true;
                    break;
                case "ELECTRIC_FENCE"://电子围栏开关
                    virtualSuoptElectronicFenceSwitch = true;
                    break;
                case "BLUETOOTH_CONTROL"://蓝牙控车开关
                    virtualSupportBluetooth = true;
                    break;
                case "LOCK":
                    virtualSupportLock = true;
                    break;
            }
        }

        // Posted with setValue, so observers see it at once; false is posted too when the code is
        // absent, which clears an earlier true.
        virtualSupportBluetoothControl.setValue(virtualSupportBluetooth);
        //蓝牙是否支持开锁
        isBtVehicleControlUsable = virtualSupportBluetooth;

        // One lock code yields two tiles, unlock first and then lock.
        if (virtualSupportLock) {
            functionList.add(new QuickFunctionBean(1, "车门开锁", R.drawable.vehicle_selector_icon_func_door_open));
            functionList.add(new QuickFunctionBean(1, "车门闭锁", R.drawable.vehicle_selector_icon_func_door_close));
        }

        // Collects the entries of the window panel tile that is appended near the end. Its heading
        // entry is inserted only when that panel is built, so until then size() counts only the
        // open, close and breathe entries.
        List<QuickFunctionBean> subFunctionList = new ArrayList<>();
        //远程车窗开关
        QuickFunctionBean openWindow = null;
        QuickFunctionBean closeWindow = null;
        QuickFunctionBean breatheWindow = null;
        if (virtualSupportWindowOpenClose) {
            openWindow = new QuickFunctionBean(1, "车窗全开", R.drawable.vehicle_selector_icon_func_window_open);
            closeWindow = new QuickFunctionBean(1, "车窗全关", R.drawable.vehicle_selector_icon_func_window_close);
            subFunctionList.add(new QuickFunctionBean("车窗全开", R.drawable.vehicle_selector_icon_func_window_open));
            subFunctionList.add(new QuickFunctionBean("车窗全关", R.drawable.vehicle_selector_icon_func_window_close));
        }

        // The breathe code brings open-all and close-all with it. With only WINDOW, the panel list
        // is empty, so open and close are added before breathe, giving three entries. With both
        // window codes it already holds two, so only breathe is appended and nothing is doubled.
        if (virtualSupportWindowBreathe) {
            if (openWindow == null) {
                openWindow = new QuickFunctionBean(1, "车窗全开", R.drawable.vehicle_selector_icon_func_window_open);
            }

            if (closeWindow == null) {
                closeWindow = new QuickFunctionBean(1, "车窗全关", R.drawable.vehicle_selector_icon_func_window_close);
            }

            if (subFunctionList.size() < 2) {
                subFunctionList.add(new QuickFunctionBean("车窗全开", R.drawable.vehicle_selector_icon_func_window_open));
                subFunctionList.add(new QuickFunctionBean("车窗全关", R.drawable.vehicle_selector_icon_func_window_close));
            }

            breatheWindow = new QuickFunctionBean(1, "车窗透气", R.drawable.vehicle_selector_icon_func_window_breath);
            subFunctionList.add(new QuickFunctionBean("车窗透气", R.drawable.vehicle_selector_icon_func_window_breath));
        }

        // Open and close are always assigned together above, so this adds both tiles or neither.
        if (openWindow != null && closeWindow != null) {
            functionList.add(openWindow);
            functionList.add(closeWindow);
        }

        if (breatheWindow != null) {
            functionList.add(breatheWindow);
        }

        //天窗部分
        QuickFunctionBean openSkylight = null;
        QuickFunctionBean closeSkylight = null;
        // Either sunroof code gives both open and close tiles. REMOTE_CLOSE_SUNROOF alone gives
        // only the close tile. Combined with the others, it just replaces an identical close tile,
        // so at most one close tile is added.
        if (virtualSupportSunroofOpenClose || virtualSupportSunroof) {
            openSkylight = new QuickFunctionBean(1, "天窗全开", R.drawable.vehicle_selector_icon_func_skylight_open);
            closeSkylight = new QuickFunctionBean(1, "天窗全关", R.drawable.vehicle_selector_icon_func_skylight_close);
        }

        if (virtualSupportSunroofClose) {
            closeSkylight = new QuickFunctionBean(1, "天窗全关", R.drawable.vehicle_selector_icon_func_skylight_close);
        }
        if (openSkylight != null) {
            functionList.add(openSkylight);
        }
        if (closeSkylight != null) {
            functionList.add(closeSkylight);
        }

        //尾门部分
        if (virtualSupportTrunkOpenClose || virtualSupportTrunkOpen || virtualSupportTrunkEnd) {
            QuickFunctionBean openTailGate = new QuickFunctionBean(1, "尾门开锁", R.drawable.vehicle_selector_icon_func_tailgate_open);
            functionList.add(openTailGate);
        }

        if (virtualSupportFindVehicle) {
            QuickFunctionBean findVehicle = new QuickFunctionBean(1, "闪灯鸣笛", R.drawable.vehicle_selector_icon_func_flash_honk);
            functionList.add(findVehicle);
        }

        //"远程启动"
        if (virtualSupportRemoteEngine) {
            // The start and stop tiles share the engine icon.
            functionList.add(new QuickFunctionBean(1, "远程启动", R.drawable.vehicle_selector_icon_func_engine));
            functionList.add(new QuickFunctionBean(1, "远程熄火", R.drawable.vehicle_selector_icon_func_engine));
        }

        //"发送到车"：
        if (virtualSupportSendToCar) {
            // Uses the same first argument, 2, as the three fixed tiles below, and like them sets
            // its own background drawable.
            QuickFunctionBean qfb = new QuickFunctionBean(2, "发送到车", R.drawable.vehicle_selector_icon_func_send_to_vehicle);
            qfb.setBgResId(R.drawable.vehicle_selector_bg_func_send_to_vehicle);
            functionList.add(qfb);
        }

        //"车辆管理"：
        QuickFunctionBean C_Manage = new QuickFunctionBean(2, "车辆管理", R.drawable.vehicle_selector_icon_func_vehicle_manage);
        C_Manage.setBgResId(R.drawable.vehicle_selector_bg_func_vehicle_manage);
        functionList.add(C_Manage);

        //"车况信息"：
        QuickFunctionBean C_condition = new QuickFunctionBean(2, "车况信息", R.drawable.vehicle_selector_icon_func_condition_info);
        C_condition.setBgResId(R.drawable.vehicle_selector_bg_func_condition_info);
        functionList.add(C_condition);

        //"车机互联"：
        QuickFunctionBean intercarInterconnection = new QuickFunctionBean(2, "车机互联", R.drawable.vehicle_selector_icon_func_easy_connect);
        intercarInterconnection.setBgResId(R.drawable.vehicle_selector_bg_func_easy_connect);
        functionList.add(intercarInterconnection);

        //"行车报告"：
        if (virtualSupportVehicleTravel) {
            QuickFunctionBean travelReport = new QuickFunctionBean(2, "行车报告", R.drawable.vehicle_selector_icon_func_driving_report);
            travelReport.setBgResId(R.drawable.vehicle_selector_bg_func_driving_report);
            functionList.add(travelReport);
        }

        //"车窗" :
        if (!subFunctionList.isEmpty()) {
            QuickFunctionBean windowFun = new QuickFunctionBean(3, "四格车窗");
            subFunctionList.add(0, new QuickFunctionBean("车窗", R.drawable.icon_vc_window));
            windowFun.setSubFunctions(subFunctionList);
            functionList.add(windowFun);
        }

        //"空调"：
        if (virtualSupportEairconditioner) {
            functionList.add(new QuickFunctionBean(4, "空调"));
        }

        //配置座椅加热、座椅通风的支持情况（按位标记）
        int sv = 0;
        if (virtualSupportSeatHeat) {
            sv |= 0x80;
        }

        // This flag is set by REMOTE_DRIVER_SEAT_VENTILATION, which is why it maps to a low-nibble
        // ventilation bit despite its name.
        if (virtualSupportSeatHeatDriver) {
            sv |= 0x08;
        }
        if (virtualSupportSeatHeatVice) {
            sv |= 0x40;
        }
        if (virtualSupportSeatHeatViceSeat) {
            sv |= 0x04;
        }
        if (virtualSupportSeatHeatRearLeft) {
            sv |= 0x20;
        }
        if (virtualSupportSeatColdRearLeft) {
            sv |= 0x02;
        }
        if (virtualSupportSeatHeatRearRight) {
            sv |= 0x10;
        }
        if (virtualSupportSeatColdRearRight) {
            sv |= 0x01;
        }
        // The seat tile appears only when at least one bit is set, and it carries the mask through
        // setData.
        if (sv != 0) {
            QuickFunctionBean quickFunctionBean = new QuickFunctionBean(6, "座椅");
            quickFunctionBean.setData(sv);
            functionList.add(quickFunctionBean);
        }

        if (virtualSuoptElectronicFenceSwitch) {
            functionList.add(new QuickFunctionBean(5, "电子围栏"));
        }

        // Published last, after the Bluetooth LiveData, so an observer of this list can already
        // read the updated Bluetooth flag.
        virtualFunctionList.setValue(functionList);
    }

}
