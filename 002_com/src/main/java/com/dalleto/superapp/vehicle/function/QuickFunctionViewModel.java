/*
 * Builds the list of quick function buttons for the vehicle control screen and publishes it
 * through the shared VehicleControlUseCase singleton, along with a few support flags and the
 * current electronic fence. The caller sets curTspVin first. Every method passes it on, either to
 * FunctionDisplayProfile for per-vehicle visibility and order, or to the fence request.
 * initBasicFunctions publishes only the fixed entries. adjustSupportFunctions turns the vehicle's
 * function codes into flags and builds the full button list from them. When fencing is supported,
 * it also starts an asynchronous fence fetch, and that result lands in curMapFence later.
 */
package com.dalleto.superapp.vehicle.function;

import android.app.Application;
import android.text.TextUtils;

import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.EFenceResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.VehicleFunction;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.all.FunctionDisplayProfile;
import com.dalleto.superapp.vehicle.function.data.QuickFunctionBean;
import com.dalleto.superapp.vehicle.home.VehicleControlUseCase;
import com.dalleto.superapp.vehicle.location.frags.bottom.fence.MapFence;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no list state of its own. Every result is written to VehicleControlUseCase, so observers
 * of that singleton see the output rather than this instance.
 */
public class QuickFunctionViewModel extends BaseViewModel {

    /**
     * VIN of the vehicle being shown, read by every method here. When it is null or empty, the
     * button lists skip the display profile step and are published as built, and the fence request
     * is sent with whatever value it holds.
     */
    public String curTspVin;

    public QuickFunctionViewModel(Application app) {
        super(app);
    }

    /**
     * Stores whether the entry with the given function code is shown for the current vehicle. It
     * does not rebuild or republish the assembled list.
     */
    public void setFunctionDisplayOrNot(boolean display, String functionCode) {
        FunctionDisplayProfile.setFunctionDisplayOrNot(curTspVin, display, functionCode);
    }

    /**
     * Saves the user's new ordering of the given beans against the current vehicle, keyed by
     * curTspVin, so that field must be set first.
     */
    public void changeFunctionDisplayOrder(List<QuickFunctionBean> quickFunctionBeans) {
        FunctionDisplayProfile.changeFunctionDisplayOrder(curTspVin, quickFunctionBeans);
    }

    /**
     * Publishes only the three fixed entries that need no support code. They use the same order
     * and arguments as the fixed block in adjustSupportFunctions, so both paths show them
     * identically.
     */
    public void initBasicFunctions(int vehicleGroupId) {
        List<QuickFunctionBean> functions = new ArrayList<>();

        // Each fixed entry gets both an icon and a separate background drawable. All of them pass
        // 2 as the first constructor argument, as the send-to-car and driving-report entries do.
        QuickFunctionBean vehicleManageBtn = new QuickFunctionBean(2, "车辆管理"
                , R.drawable.vehicle_selector_icon_func_vehicle_manage);
        vehicleManageBtn.setBgResId(R.drawable.vehicle_selector_bg_func_vehicle_manage);
        functions.add(vehicleManageBtn);

        QuickFunctionBean conditionBtn = new QuickFunctionBean(2, "车况信息"
                , R.drawable.vehicle_selector_icon_func_condition_info);
        conditionBtn.setBgResId(R.drawable.vehicle_selector_bg_func_condition_info);
        functions.add(conditionBtn);

        QuickFunctionBean alraRenBtn = new QuickFunctionBean(2, "车机互联"
                , R.drawable.vehicle_selector_icon_func_easy_connect);
        alraRenBtn.setBgResId(R.drawable.vehicle_selector_bg_func_easy_connect);
        functions.add(alraRenBtn);

        // The profile step runs only for a known vehicle. The same list object is then published,
        // so any in-place changes made by that call are what observers receive.
        if (!TextUtils.isEmpty(curTspVin)) {
            FunctionDisplayProfile.assembleFunctionsToDisplay(curTspVin, false, functions);
        }
        LogUtil.d(TAG, "initBasicFunctions#SetAssembledFunctionList1");
        VehicleControlUseCase.getInstance().assembledFunctionList.setValue(functions);
    }

    /**
     * Each code in statusData only switches a flag on; presence is enough, and no other field of
     * VehicleFunction is read. Duplicate codes are harmless and unknown codes fall through the
     * switch. An empty list leaves every flag false, so only the vehicle-management, condition and
     * interconnect entries are published. The order of the add calls below is the list's order
     * before the profile step.
     */
    public void adjustSupportFunctions(int vehicleGroupId, List<VehicleFunction> statusData) {
        List<QuickFunctionBean> functions = new ArrayList<>();

        // These three flags never become buttons. They are copied to VehicleControlUseCase before
        // the list is built.
        boolean supportRemoteAuth = false;
        boolean supportUnlockDrive = false;
        boolean supportBluetoothControlFlag = false;

        boolean supportDoor = false;  //遥控解锁/闭锁
        boolean supportOpenWindow = false;  //遥控开窗/关窗
        boolean supportAutoWindow = false;  //遥控升降车窗
        boolean supportSkylightOpen = false;  //遥控开启/关闭天窗
        boolean supportAutoSkylightOpen = false;  //遥控天窗车窗
        boolean supportSkylightClose = false;  //遥控天窗关闭
        boolean supportMoldClose = false;  //遥控尾门开闭
        boolean supportMoldAutoClose = false;  //遥控尾门电动开闭
        boolean supportMoldOpen = false;  //遥控尾门打开
        boolean supportLights = false;   //车辆闪灯
        boolean supportEngine = false;  //远程启动
        boolean supportSendToCar = false;  //发送到车
        boolean supportDriveReport = false;  //行车报告
        boolean supportAirConditioner = false;  //空调控制
        boolean supportMainDriverSeatHeat = false;  //座椅-主驾加热
        boolean supportMainDriverSeatVentilation = false;  //座椅-主驾通风
        boolean supportCoDriverSeatHeat = false;  //座椅-副驾加热
        boolean supportCoDriverSeatVentilation = false;  //座椅-副驾通风
        boolean supportMainLeftRearSeatHeat = false;  //座椅-主驾后第二排加热
        boolean supportMainLeftRearSeatVentilation = false;  //座椅-主驾后第二排通风
        boolean supportCoRightRearSeatHeat = false;  //座椅-副驾后第二排加热
        boolean supportCoRightRearSeatVentilation = false;  //座椅-副驾后第二排通风

        boolean supportEFence = false;  //电子围栏
        //此循环只是做为控车功能按钮的总开关，只要该项返回就显示
        for (int i = 0; i < statusData.size(); i++) {
            String functionCode = statusData.get(i).getCode();
            // A String switch compares with equals, so codes must match exactly, including case.
            // Two pairs of codes map to one flag each: both authorisation codes set
            // supportRemoteAuth, and both air conditioner codes set supportAirConditioner.
            switch (functionCode) {
                case "CONTROL_UN_AUTH":
                case "CONTROL_AUTH":
                    supportRemoteAuth = true;
                    break;
                case "UNLOCK_DRIVE":
                    supportUnlockDrive = true;
                    break;
                case "BLUETOOTH_CONTROL":
                    supportBluetoothControlFlag = true;
                    break;
                case "LOCK":
                    supportDoor = true;
                    break;
                case "REMOTE_OPEN_OR_CLOSE_WINDOW":
                    supportOpenWindow = true;
                    break;
                case "WINDOW":
                    supportAutoWindow = true;
                    break;
                case "REMOTE_OPEN_OR_CLOSE_SUNROOF":
                    supportSkylightOpen = true;
                    break;
                case "SUNROOF":
                    supportAutoSkylightOpen = true;
                    break;
                case "REMOTE_CLOSE_SUNROOF":
                    supportSkylightClose = true;
                    break;
                case "REMOTE_TRUNK_OPEN":
                    supportMoldClose = true;
                    break;
                case "REMOTE_END_OPEN_OR_CLOSE":
                    supportMoldAutoClose = true;
                    break;
                case "TRUNK":
                    supportMoldOpen = true;
                    break;
                case "FIND_VEHICLE":   //车辆闪灯
                    supportLights = true;
                    break;
                case "ENGINE":
                    supportEngine = true;
                    break;
                case "SEND_TO_CAR":
                    supportSendToCar = true;
                    break;
                case "VEHICLE_DRIVING_REPORT":
                    supportDriveReport = true;
                    break;
                case "EAIRCONDITIONER":    //空调控制
                case "AIRCONDITIONER":
                    supportAirConditioner = true;
                    break;
                case "SEAT_HEAT":    //座椅一键加热
                    supportMainDriverSeatHeat = true;
                    break;
                case "REMOTE_DRIVER_SEAT_VENTILATION"://座椅一键通风
                    supportMainDriverSeatVentilation = true;
                    break;
                case "REMOTE_VICESEAT_HEAT"://座椅一键加热-副驾
                    supportCoDriverSeatHeat = true;
                    break;
                case "REMOTE_PASSENGER_SEAT_VENTILATION"://座椅一键通风-副驾
                    supportCoDriverSeatVentilation = true;
                    break;
                case "REMOTE_MIDDLE_LEFT_SEAT_HEAT"://座椅一键加热左侧第二排
                    supportMainLeftRearSeatHeat = true;
                    break;
                case "REMOTE_MIDDLE_LEFT_SEAT_VENTILATION"://座椅一键通风左侧第二排
                    supportMainLeftRearSeatVentilation = true;
                    break;
                case "REMOTE_MIDDLE_RIGHT_SEAT_HEAT"://座椅一键加热右侧第二排
                    supportCoRightRearSeatHeat = true;
                    break;
                case "REMOTE_MIDDLE_RIGHT_SEAT_VENTILATION"://座椅一键通风右侧第二排
                    supportCoRightRearSeatVentilation = true;
                    break;
                case "ELECTRIC_FENCE"://电子围栏
                    supportEFence = true;
                    break;
            }
        }

        // Written before the list is published, so any observer reacting to the new list already
        // sees them. supportBluetoothControl goes through setValue, while the other two are plain
        // field writes.
        VehicleControlUseCase.getInstance().supportRemoteAuth = supportRemoteAuth;
        LogUtil.d(TAG, "supportRemoteAuth = " + supportRemoteAuth);
        VehicleControlUseCase.getInstance().supportUnlockDrive = supportUnlockDrive;
        LogUtil.d(TAG, "supportUnlockDrive = " + supportUnlockDrive);
        VehicleControlUseCase.getInstance().supportBluetoothControl.setValue(supportBluetoothControlFlag);
        LogUtil.d(TAG, "supportBluetoothControl = " + supportBluetoothControlFlag);

        // Lock support yields two separate entries, unlock then lock, both with first argument 1.
        if (supportDoor) {
            QuickFunctionBean doorOpenBtn = new QuickFunctionBean(1, "车门开锁"
                    , R.drawable.vehicle_selector_icon_func_door_open);
            functions.add(doorOpenBtn);
            QuickFunctionBean doorCloseBtn = new QuickFunctionBean(1, "车门闭锁"
                    , R.drawable.vehicle_selector_icon_func_door_close);
            functions.add(doorCloseBtn);
        }

        // windowGroup collects the sub-entries of the grouped window tile built further down. It
        // is kept apart from the individual window buttons added to functions.
        List<QuickFunctionBean> windowGroup = new ArrayList<>();
        QuickFunctionBean windowOpenBtn = null, windowCloseBtn = null;
        if (supportOpenWindow) {
            windowOpenBtn = new QuickFunctionBean(1, "车窗全开"
                    , R.drawable.vehicle_selector_icon_func_window_open);
            windowCloseBtn = new QuickFunctionBean(1, "车窗全关"
                    , R.drawable.vehicle_selector_icon_func_window_close);
            windowGroup.add(new QuickFunctionBean("车窗全开", R.drawable.vehicle_selector_icon_func_window_open));
            windowGroup.add(new QuickFunctionBean("车窗全关", R.drawable.vehicle_selector_icon_func_window_close));
        }

        QuickFunctionBean windowBreathBtn = null;
        // Auto window support reuses the open and close buttons if the previous block made them.
        // It adds open and close to the group only when the group holds fewer than two, so they
        // are never duplicated. Example: both flags set gives a group of open, close, breath; auto
        // window alone gives the same three; open window alone gives just open and close.
        if (supportAutoWindow) {
            if (windowOpenBtn == null) {
                windowOpenBtn = new QuickFunctionBean(1, "车窗全开"
                        , R.drawable.vehicle_selector_icon_func_window_open);
            }
            if (windowCloseBtn == null) {
                windowCloseBtn = new QuickFunctionBean(1, "车窗全关"
                        , R.drawable.vehicle_selector_icon_func_window_close);
            }
            if (windowGroup.size() < 2) {
                windowGroup.add(new QuickFunctionBean("车窗全开", R.drawable.vehicle_selector_icon_func_window_open));
                windowGroup.add(new QuickFunctionBean("车窗全关", R.drawable.vehicle_selector_icon_func_window_close));
            }

            windowBreathBtn = new QuickFunctionBean(1, "车窗透气"
                    , R.drawable.vehicle_selector_icon_func_window_breath);
            windowGroup.add(new QuickFunctionBean("车窗透气", R.drawable.vehicle_selector_icon_func_window_breath));
        }

        // Open and close are added as a pair. The breath button exists only when auto window is
        // supported.
        if (windowOpenBtn != null && windowCloseBtn != null) {
            functions.add(windowOpenBtn);
            functions.add(windowCloseBtn);
        }

        if (windowBreathBtn != null) {
            functions.add(windowBreathBtn);
        }

        // Either open flag gives both skylight buttons, while REMOTE_CLOSE_SUNROOF alone gives
        // only the close button. When both apply, the close button is replaced by an identical new
        // bean, so it is still added once.
        QuickFunctionBean skylightOpenBtn = null, skylightCloseBtn = null;
        if (supportSkylightOpen || supportAutoSkylightOpen) {
            skylightOpenBtn = new QuickFunctionBean(1, "天窗全开"
                    , R.drawable.vehicle_selector_icon_func_skylight_open);
            skylightCloseBtn = new QuickFunctionBean(1, "天窗全关"
                    , R.drawable.vehicle_selector_icon_func_skylight_close);
        }

        if (supportSkylightClose) {
            skylightCloseBtn = new QuickFunctionBean(1, "天窗全关"
                    , R.drawable.vehicle_selector_icon_func_skylight_close);
        }

        if (skylightOpenBtn != null) {
            functions.add(skylightOpenBtn);
        }
        if (skylightCloseBtn != null) {
            functions.add(skylightCloseBtn);
        }

        // Any of the three tailgate codes produces the single tailgate entry.
        if (supportMoldClose || supportMoldOpen || supportMoldAutoClose) {
            QuickFunctionBean moldOpenBtn = new QuickFunctionBean(1, "尾门开锁"
                    , R.drawable.vehicle_selector_icon_func_tailgate_open);
            functions.add(moldOpenBtn);
        }

        if (supportLights) {
            QuickFunctionBean findCarBtn = new QuickFunctionBean(1, "闪灯鸣笛"
                    , R.drawable.vehicle_selector_icon_func_flash_honk);
            functions.add(findCarBtn);
        }

        // Start and stop share one icon drawable and differ only in label.
        if (supportEngine) {
            QuickFunctionBean openEngineBtn = new QuickFunctionBean(1, "远程启动"
                    , R.drawable.vehicle_selector_icon_func_engine);
            functions.add(openEngineBtn);
            QuickFunctionBean closeEngineBtn = new QuickFunctionBean(1, "远程熄火"
                    , R.drawable.vehicle_selector_icon_func_engine);
            functions.add(closeEngineBtn);
        }

        if (supportSendToCar) {
            QuickFunctionBean sendCarBtn = new QuickFunctionBean(2, "发送到车"
                    , R.drawable.vehicle_selector_icon_func_send_to_vehicle);
            sendCarBtn.setBgResId(R.drawable.vehicle_selector_bg_func_send_to_vehicle);
            functions.add(sendCarBtn);
        }

        // These three entries are added whatever the codes say, after the send-to-car entry and
        // before the driving report.
        QuickFunctionBean vehicleManageBtn = new QuickFunctionBean(2, "车辆管理"
                , R.drawable.vehicle_selector_icon_func_vehicle_manage);
        vehicleManageBtn.setBgResId(R.drawable.vehicle_selector_bg_func_vehicle_manage);
        functions.add(vehicleManageBtn);

        QuickFunctionBean conditionBtn = new QuickFunctionBean(2, "车况信息"
                , R.drawable.vehicle_selector_icon_func_condition_info);
        conditionBtn.setBgResId(R.drawable.vehicle_selector_bg_func_condition_info);
        functions.add(conditionBtn);

        QuickFunctionBean alraRenBtn = new QuickFunctionBean(2, "车机互联"
                , R.drawable.vehicle_selector_icon_func_easy_connect);
        alraRenBtn.setBgResId(R.drawable.vehicle_selector_bg_func_easy_connect);
        functions.add(alraRenBtn);

        if (supportDriveReport) {
            QuickFunctionBean drivingReportBtn = new QuickFunctionBean(2, "行车报告"
                    , R.drawable.vehicle_selector_icon_func_driving_report);
            drivingReportBtn.setBgResId(R.drawable.vehicle_selector_bg_func_driving_report);
            functions.add(drivingReportBtn);
        }
        // The group tile is added only when some window flag was set. Its header sub-entry is
        // inserted at index 0, so a group of open, close and breath becomes four items with the
        // header first.
        if (!windowGroup.isEmpty()) {
            QuickFunctionBean group = new QuickFunctionBean(3, "四格车窗");
            windowGroup.add(0, new QuickFunctionBean("车窗", R.drawable.icon_vc_window));
            group.setSubFunctions(windowGroup);
            functions.add(group);
        }

        // The air conditioner, seat and electronic fence entries carry just a label, with no icon
        // or background.
        if (supportAirConditioner) {
            functions.add(new QuickFunctionBean(4, "空调"));
        }

        // 座椅功能位标记
        int seatFlag = 0;
        // Each seat capability sets its own bit. Heating uses 128, 0x40, 0x20 and 0x10, and
        // ventilation uses 8, 4, 2 and 1, in the order main driver, co-driver, left second row,
        // right second row. Example: main driver heating plus ventilation gives 128 | 8 = 136.
        if (supportMainDriverSeatHeat) {
            seatFlag |= 128;
        }

        if (supportMainDriverSeatVentilation) {
            seatFlag |= 8;
        }

        if (supportCoDriverSeatHeat) {
            seatFlag |= 0x40;
        }

        if (supportCoDriverSeatVentilation) {
            seatFlag |= 4;
        }

        if (supportMainLeftRearSeatHeat) {
            seatFlag |= 0x20;
        }

        if (supportMainLeftRearSeatVentilation) {
            seatFlag |= 2;
        }
        if (supportCoRightRearSeatHeat) {
            seatFlag |= 0x10;
        }
        if (supportCoRightRearSeatVentilation) {
            seatFlag |= 1;
        }

        // One seat entry carries the whole mask as its data. With no seat code the mask stays 0
        // and no entry is added.
        if (seatFlag != 0) {
            QuickFunctionBean seatBtn = new QuickFunctionBean(6, "座椅");
            seatBtn.setData(seatFlag);
            functions.add(seatBtn);
        }

        if (supportEFence) {
            functions.add(new QuickFunctionBean(5, "电子围栏"));
            // Starts the fence request immediately. Its callback runs later, after the list below
            // is published, and writes to curMapFence, not to this list.
            getElectronicFence();
        }

        // Same profile step as in initBasicFunctions, skipped when there is no VIN.
        if (!TextUtils.isEmpty(curTspVin)) {
            FunctionDisplayProfile.assembleFunctionsToDisplay(curTspVin, false, functions);
        }

        LogUtil.d(TAG, "adjustSupportFunctions#SetAssembledFunctionList2");
        VehicleControlUseCase.getInstance().assembledFunctionList.setValue(functions);
    }

    /**
     * 获取电子围栏设置
     */
    public void getElectronicFence() {
        // The value returned by the repository call is kept in mDisposables from the base class
        // rather than dropped.
        mDisposables.add(
                ApiRepository.getElectronicFence(
                        curTspVin,
                        new HttpCallBack<EFenceResponse>() {
                            @Override
                            public void onSuccess(EFenceResponse o) {
                                LogUtil.d(QuickFunctionViewModel.this.TAG, "getElectronicFence#onSuccess response= " + o.toString());
                                EFenceResponse.EFenceInfo data = o.getData();
                                // A fence is published only when the response reports success and
                                // carries data. A success callback with an error return or no data
                                // clears curMapFence to null. Radius, latitude and longitude are
                                // copied into a new MapFence, so each valid response publishes a
                                // fresh object.
                                if (o.isReturnSuccess() && data != null) {
                                    MapFence curFence = new MapFence();
                                    curFence.radius = data.getRadius();
                                    curFence.latitude = data.getLat();
                                    curFence.longitude = data.getLon();
                                    VehicleControlUseCase.getInstance().curMapFence.setValue(curFence);
                                } else {
                                    VehicleControlUseCase.getInstance().curMapFence.setValue(null);
                                }
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                // A failed request is only logged, so curMapFence keeps whatever
                                // value it held before.
                                LogUtil.et(QuickFunctionViewModel.this.TAG, "getElectronicFence#onFailure", e);
                            }
                        }
                )
        );
    }
}
