/*
 * Coordinates vehicle control, status, location and charging queries for the vehicle whose VIN is
 * in mCurTspVin, and exposes the results through MutableLiveData fields on one shared instance. A
 * command goes through vehicleControl to Bluetooth when that path is usable and the command has a
 * Bluetooth form. Otherwise it goes to a remote request whose returned operation id a
 * CountDownTimer polls until success, failure or timeout. State and location lookups follow the
 * same operation-id pattern but retry through delayed re-calls counted in shared fields. A
 * successful command broadcasts an intent and patches the warning list derived from the last
 * state.
 */
package com.dalleto.superapp.vehicle.home;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.StreetNumber;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.dalleto.superapp.commom.base.BaseApp;
import com.dalleto.superapp.commom.base.RefineException;
import com.dalleto.superapp.commom.callback.Result;
import com.dalleto.superapp.commom.callback.ResultCallback;
import com.dalleto.superapp.commom.constant.AppConstant;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.VehicleInfo;
import com.dalleto.superapp.commom.network.model.base.newly.VehicleNewBaseResponse;
import com.dalleto.superapp.commom.network.model.newly.GetVehicleLocationResponse;
import com.dalleto.superapp.commom.network.model.newly.GetVehicleStateResponse;
import com.dalleto.superapp.commom.network.model.newly.GetVehicleStateResponse.VehicleState;
import com.dalleto.superapp.commom.network.model.newly.PollingVcResultResponse;
import com.dalleto.superapp.commom.network.model.newly.RemoteVehicleControlResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.ChargeExtParamsGet;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.GetRemoteAuthResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.GetVehicleSupportFunctionResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.VehicleFunction;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.request.RemoteAcEngineRequest;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.request.RemoteAcFunctionRequest;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.request.RemoteChargeNowRequest;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.request.RemoteSeatHeatRequest;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.request.RemoteSeatVentilateRequest;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.request.RemoteSkylightRequest;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.request.RemoteTemperatureRequest;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.request.RemoteWindowRequest;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.request.SetBookChargeRequest;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.request.SetDefaultVehicleRequest;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.response.GetBookChargeDataResp;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.response.VehicleControlNewResp;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.CDPDottingUtil;
import com.dalleto.superapp.commom.utils.FileUtils;
import com.dalleto.superapp.digitalkey.constant.BtVehicleControlCmd;
import com.dalleto.superapp.vehicle.bluetoothkey.BluetoothKeyUseCase;
import com.dalleto.superapp.vehicle.function.data.QuickFunctionBean;
import com.dalleto.superapp.vehicle.location.frags.bottom.fence.MapFence;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class VehicleControlUseCase {
    private static final String TAG = "VehicleControlUseCase";

    /**
     * Intent action broadcast after each successful command, real or virtual; the command name
     * travels in the "cmdName" extra set by broadcastVehicleControlCmdSuccess.
     */
    public static final String ACTION_VEHICLE_CONTROL_SUCCESS = "ACTION_VEHICLE_CONTROL_SUCCESS";

    //region Singleton operation
    private volatile static VehicleControlUseCase INSTANCE = null;

    private VehicleControlUseCase() {

    }

    /**
     * Double-checked locking: the volatile INSTANCE lets the unsynchronized first check see a
     * fully built object, and the second check inside the lock stops two threads that both saw
     * null from creating two instances.
     */
    public static VehicleControlUseCase getInstance() {
        if (INSTANCE == null) {
            synchronized (VehicleControlUseCase.class) {
                if (INSTANCE == null) {
                    INSTANCE = new VehicleControlUseCase();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Only drops the static reference; the next getInstance call builds a fresh object whose
     * LiveData fields, VIN and counters start empty, while anything still holding the old object
     * keeps using it.
     */
    public static void destroy() {
        INSTANCE = null;
    }
    //endregion

    //region About Storage
    public String mCurTspVin;

    //车控时间戳(毫秒)
    private long remoteVCStartTime;
    //车控起始时间戳
    private String carControlStartTime = "";
    /**
     * Chooses the tire pressure alarm threshold in checkWarningOfVehicleState: 195 when true, 180
     * otherwise.
     */
    public boolean isHybrid;
    //蓝牙钥匙功能是否可用
    public boolean isBtVehicleControlUsable;
    /**
     * Clears the current VIN and the state, function and warning LiveData; LiveData.setValue must
     * run on the main thread, so callers must be on it. Afterwards the methods that return early
     * on an empty VIN do nothing until mCurTspVin is set again.
     */
    public void reset() {
        this.mCurTspVin = null;
        vehicleState.setValue(null);
        supportFunctions.setValue(null);
        vehicleWarningList.setValue(null);
    }
    //endregion

    //region About Quick Functions
    /**
     * 快捷功能入口
     */
    public MutableLiveData<List<QuickFunctionBean>> assembledFunctionList = new MutableLiveData<>();
    /**
     * 是否支持蓝牙车控
     */
    public MutableLiveData<Boolean> supportBluetoothControl = new MutableLiveData<>();

    //endregion

    //region 首页 → 地图
    /**
     * 电子围栏
     */
    public MutableLiveData<MapFence> curMapFence = new MutableLiveData<>();
    //endregion

    //region Common use in QuickFunction & LocationService
    /**
     * 是否支持远程授权
     */
    public boolean supportRemoteAuth;

    public boolean supportUnlockDrive;

    public MutableLiveData<Integer> mUpdaterProgress = new MutableLiveData<>(0);
    public CountDownTimer mInstallingProgressUpdater;
    //endregion

    //region Param for Vehicle Control
    /**
     * 空调温度 进度值
     */
    public MutableLiveData<Integer> acTemperatureProgress = new MutableLiveData<>();

    /**
     * Lazily seeds the LiveData from the stored key "acTempProgress", defaulting to 9 when nothing
     * is stored, so the first read after launch restores the last value; later reads return the
     * in-memory value without touching storage.
     */
    public int getAcTempProgress() {
        Integer progress = acTemperatureProgress.getValue();
        if (progress == null) {
            progress = SPUtil.loadInt("acTempProgress", 9);
            acTemperatureProgress.setValue(progress);
        }
        return progress;
    }

    /**
     * Updates observers and persists under the same key getAcTempProgress reads, so the value
     * survives a restart; setValue requires the main thread.
     */
    public void setAcTempProgress(int progress) {
        acTemperatureProgress.setValue(progress);
        SPUtil.cacheInt("acTempProgress", progress);
    }
    //endregion

    //region About Vehicle Remote Control
    //region Variables and constant
    CountDownTimer mVcTimer = null;
    /**
     * Set true only in the poll timer's onFinish and back to false when a new poll starts. The
     * last-chance poll checks it, so once the timeout has already failed the callback and shown a
     * toast, a late IN_PROGRESS, error or network result does not report a second failure.
     */
    private AtomicBoolean mStop = new AtomicBoolean(false);
    /**
     * Holds the in-flight result queries of pollingOnceRemoteVCResult; clear() in onFinish
     * disposes them so pending responses of a timed-out command are dropped, and unlike dispose()
     * it leaves the container usable for the next command.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Callback of the command whose result is currently being polled.
     */
    private ResultCallback mVcCallback;

    //endregion

    //region Virtual Vehicle control
    public void virtualVehicleControl(String cmdName, Map<String, String> paramsMap, ResultCallback callback) {
        // Simulates a command without network or Bluetooth: after 2000 ms on the UI thread it
        // always reports success and broadcasts, ignoring paramsMap and leaving the warning list
        // untouched.
        LogUtil.d(TAG, "virtualVehicleControl#cmdName = " + cmdName);
        ThreadUtils.runOnUiThreadDelayed(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
            broadcastVehicleControlCmdSuccess(cmdName);
        }, 2000);
    }
    //endregion

    //region Common Vehicle Control

    public void vehicleControl(String cmdName, Map<String, String> paramsMap, ResultCallback userCallback) {
        // Empty or null command names fail immediately; the switches below need a non-null name,
        // since switching on a null String throws.
        if (TextUtils.isEmpty(cmdName)) {
            LogUtil.e(TAG, "vehicleControl#cmdName is empty");
            if (userCallback != null) {
                userCallback.onFailure();
            }
            return;
        }
        // Results from both the Bluetooth and the remote path pass through this wrapper; on
        // success it also broadcasts the command and patches the cached warning list, on failure
        // it only forwards.
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess() {
                if (userCallback != null) {
                    userCallback.onSuccess();
                }
                broadcastVehicleControlCmdSuccess(cmdName);
                updatePartOfVehicleWarning(cmdName);
            }

            @Override
            public void onFailure() {
                if (userCallback != null) {
                    userCallback.onFailure();
                }
            }
        };

        //优先蓝牙车控
        BtVehicleControlCmd btControlCmd = null;
        // Only the six labels listed have Bluetooth equivalents; for any other name btControlCmd
        // stays null and control falls through to the remote path even when Bluetooth is usable.
        // Example: a door unlock goes over Bluetooth, while a sunroof close always goes remote.
        if (isBtVehicleControlUsable) {
            switch (cmdName) {
                case "车窗全开" -> btControlCmd = BtVehicleControlCmd.ALL_WINDOW_OPEN;
                case "车窗全关" -> btControlCmd = BtVehicleControlCmd.ALL_WINDOW_CLOSE;
                case "尾门开锁" -> btControlCmd = BtVehicleControlCmd.TRUNK_OPEN;
                case "车门闭锁" -> btControlCmd = BtVehicleControlCmd.LOCK;
                case "车门开锁" -> btControlCmd = BtVehicleControlCmd.UNLOCK;
                case "闪灯鸣笛" -> btControlCmd = BtVehicleControlCmd.FIND_CAR;
            }
            if (btControlCmd != null) {
                LogUtil.d(TAG, "vehicleControl#go bluetooth >> " + cmdName);
                //下发蓝牙指令
                vehicleControlByBluetooth(btControlCmd, callback);
                //CDP打点埋点
                CDPDottingUtil.reportCarControlEvent(cmdName);
                return;
            }
        }

        //不支持蓝牙车控 或 下发指令不支持蓝牙车控 则 远程车控
        LogUtil.d(TAG, "vehicleControl#go remote >> " + cmdName);
        // Analytics is reported right after dispatch, before any result is known, on both the
        // Bluetooth and the remote path.
        vehicleControlByRemote(cmdName, paramsMap, callback);
        //CDP打点埋点
        CDPDottingUtil.reportCarControlEvent(cmdName);
    }
    //endregion

    //region Bluetooth Vehicle Control
    private void vehicleControlByBluetooth(BtVehicleControlCmd controlCmd, ResultCallback callback) {
        // Hands the command and the wrapped callback to the Bluetooth key singleton, which from
        // then on is the one that calls back.
        LogUtil.d(TAG, "vehicleControlByBluetooth#下发蓝牙车控命令=" + controlCmd.getDesc());
        BluetoothKeyUseCase.getInstance().sendControlCmd(controlCmd, callback);
    }
    //endregion

    //region Remote Vehicle Control
    private void vehicleControlByRemote(String cmdName, Map<String, String> paramsMap, ResultCallback userCallback) {
        // With no VIN the command is dropped and no callback fires, so a caller waiting on it gets
        // neither success nor failure.
        if (TextUtils.isEmpty(mCurTspVin)) {
            LogUtil.d(TAG, "vehicleControlByRemote#curTspVin is empty");
            return;
        }
        //创建车控起始时间戳
        carControlStartTime = FileUtils.getCurrentMSTimeStamp();
        //创建远程车控时间戳 毫秒
        remoteVCStartTime = System.currentTimeMillis();
        // Start timestamps are set before the switch so that reportCarControlResult, called later
        // from any outcome path, measures from this dispatch. Several labels share a handler: both
        // ventilation labels send position 10, and the four seat labels go to remoteSeat with the
        // label as description. Unknown labels fail the callback without sending a request.
        switch (cmdName) {
            case "一键制冷" -> remoteAcFunction("1", cmdName, userCallback);
            case "一键制热" -> remoteAcFunction("2", cmdName, userCallback);
            case "一键除霜" -> remoteAcFunction("3", cmdName, userCallback);
            case "授权启动" -> remoteAuthStart(userCallback);
            case "关闭空调" -> remoteAcEngine(userCallback, cmdName);
            case "车窗全开" -> remoteWindow(100, userCallback);
            case "车窗透气", "车窗通风" -> remoteWindow(10, userCallback);
            case "车窗全关" -> remoteWindow(0, userCallback);
            case "远程启动" -> remoteRemoteStart(userCallback);
            case "远程熄火" -> remoteRemoteStop(userCallback);
            case "闪灯鸣笛" -> remoteFlashHonk(userCallback);
            case "尾门开锁" -> remoteTailgateOpen(userCallback);
            case "立即充电开启" -> remoteChargeNow(userCallback, cmdName);
            case "天窗全开" -> remoteSkylight(true, userCallback);
            case "天窗全关" -> remoteSkylight(false, userCallback);
            case "车门闭锁" -> remoteDoor(false, userCallback);
            case "车门开锁" -> remoteDoor(true, userCallback);
            case "主驾座椅调节", "副驾座椅调节", "中排左座椅调节", "中排右座椅调节" ->
                    remoteSeat(paramsMap, cmdName, userCallback);
            case "空调温度调节" ->
                    remoteTemperature(paramsMap, userCallback);
            default -> {
                if (userCallback != null) {
                    userCallback.onFailure();
                }
            }
        }
    }
    //endregion

    //region Remote Vehicle Control RelateWith Update WarningMessage
    private void broadcastVehicleControlCmdSuccess(String cmdName) {
        // Sent through the application context as an app-wide broadcast, so any receiver
        // registered for ACTION_VEHICLE_CONTROL_SUCCESS gets the command name.
        Intent intent = new Intent(ACTION_VEHICLE_CONTROL_SUCCESS);
        intent.putExtra("cmdName", cmdName);
        BaseApp.getAppContext().sendBroadcast(intent);
    }

    /**
     * 更新局部车辆报警信息 相关变量
     *
     * @param cmdName 下发的车控指令
     */
    private void updatePartOfVehicleWarning(String cmdName) {
        // 车窗全关 0, 全开 1, 透气 1, 不变 -1
        // 天窗不变 -1, 关闭 0
        int windowState = -1;
        // -1 means the command leaves that part unchanged; the switch sets 0 for closed and 1 for
        // opened. Commands not listed leave both at -1, so the method only logs and publishes
        // nothing.
        int skylightState = -1;
        switch (cmdName) {
            case "车窗全开",
                 "车窗透气":
                windowState = 1;
                break;
            case "车窗全关":
                windowState = 0;
                break;

            case "天窗全关":
                skylightState = 0;
                break;
        }
        LogUtil.d(TAG, "vehicleControl#Update some warning of window -> " + "windowState = " + windowState + ", skylightState = " + skylightState);
        // Reuses the list currently held by vehicleWarningList and edits it in place; a fresh list
        // is used only when no state has been loaded yet.
        List<String> warningList;
        if (vehicleWarningList.getValue() == null) {
            warningList = new ArrayList<>();
        } else {
            warningList = vehicleWarningList.getValue();
        }
        // Closing the sunroof drops every entry containing the sunroof label.
        if (skylightState == 0) {
            warningList.removeIf(s -> s.contains("天窗"));
        }
        // Window close removes all four window entries; window open or vent removes them and then
        // adds all four back. Example: ["左前门", "右前窗"] becomes ["左前门"] after a close, and ["左前门",
        // "左前窗", "右前窗", "左后窗", "右后窗"] after an open.
        if (windowState == 0) {
            warningList.removeIf(s -> s.contains("前窗") || s.contains("后窗"));
        } else if (windowState == 1) {
            warningList.removeIf(s -> s.contains("前窗") || s.contains("后窗"));
            warningList.add("左前窗");
            warningList.add("右前窗");
            warningList.add("左后窗");
            warningList.add("右后窗");
        }

        // Posts through runOnUiThread because LiveData.setValue must run on the main thread; the
        // effectively final copy is needed for the lambda capture.
        if (skylightState != -1 || windowState != -1) {
            List<String> finalWarningList = warningList;
            ThreadUtils.runOnUiThread(() -> vehicleWarningList.setValue(finalWarningList));
        }
    }
    //endregion

    //region Common Remote Vehicle Control
    /**
     * 远程车控 获取结果轮询
     *
     * @param operationId   车控结果 轮询参数
     * @param operationDesc 车控结果 轮询描述
     * @param userCallback  车控 回调
     */
    private void pollingRemoteVCResult(String operationId, String operationDesc, ResultCallback userCallback) {
        // A new poll supersedes any running one: the old timer is cancelled and the old command's
        // callback is failed before the new one is stored, so only one command result is tracked
        // at a time.
        LogUtil.d(TAG, "getRemoteVCResult start");
        //先取消上次车控结果的轮询
        cancelCountDownTimer(mVcTimer);
        if (mVcCallback != null) {
            mVcCallback.onFailure();
        }
        // onceCallback makes the callback fire at most once, because success, failure, the timer's
        // onFinish and the extra last poll can all try to report the same command.
        ResultCallback callback = onceCallback(userCallback);
        mVcCallback = callback;

        // Reset so the last-chance poll of this command is not suppressed by an earlier command's
        // timeout.
        mStop.set(false);
        // Polls once per asyncPollInterval until asyncPollTimeout elapses, and onFinish then fails
        // the command. Android's CountDownTimer delivers onTick and onFinish through a Handler on
        // the Looper of the thread that created it.
        mVcTimer = new CountDownTimer(AppConstant.asyncPollTimeout, AppConstant.asyncPollInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mVcTimer == null) {
                    return;
                }
                LogUtil.d(TAG, "pollingRemoteVCResult#onTick, millisUntilFinished=" + millisUntilFinished);
                // Regular polls pass lastTime=false, so IN_PROGRESS, error responses and network
                // failures are ignored and the next tick retries; only a definitive SUCCEED or
                // failure status ends the command early.
                pollingOnceRemoteVCResult(false, operationId, operationDesc, callback);
                // 如果距离结束时间小于interval，提前发送一个最后的请求
                if (millisUntilFinished < AppConstant.asyncPollInterval) {
                    LogUtil.d(TAG, "pollingRemoteVCResult#onTick, add once poll, millisUntilFinished=" + millisUntilFinished);
                    ThreadUtils.runOnUiThreadDelayed(() -> pollingOnceRemoteVCResult(true, operationId, operationDesc, callback), AppConstant.asyncPollInterval);
                }
            }

            @Override
            public void onFinish() {
                LogUtil.d(TAG, "pollingRemoteVCResult#onFinish");
                // Timeout path: mStop blocks later last-chance failure reports, clearing the
                // disposables drops pending result responses, and the once-only callback fails. A
                // superseded command's timer does not get here because cancel() stops it.
                mStop.set(true);
                mDisposables.clear();
                if (callback != null) {
                    callback.onFailure();
                }
                ToastUtil.showShort(operationDesc + "超时，请稍后再试");
                reportCarControlResult("其它问题", operationId, operationDesc);
            }
        };
        mVcTimer.start();
    }

    /**
     * Null-tolerant cancel, since mVcTimer is null before the first poll.
     */
    private void cancelCountDownTimer(CountDownTimer timer) {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Returns a wrapper whose AtomicBoolean flips on the first call of either method, and every
     * later success or failure is swallowed. Example: if onFinish fails the command and a late
     * SUCCEED then arrives, the caller sees only the failure. A null inner callback is allowed and
     * simply receives nothing.
     */
    private ResultCallback onceCallback(ResultCallback callback) {
        AtomicBoolean done = new AtomicBoolean(false);
        return new ResultCallback() {
            @Override
            public void onSuccess() {
                if (!done.getAndSet(true) && callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure() {
                if (!done.getAndSet(true) && callback != null) {
                    callback.onFailure();
                }
            }
        };
    }


    /**
     * 远程车控 获取结果轮询
     *
     * @param lastTime      是否最后一次 轮询
     * @param operationId   车控结果 轮询参数
     * @param operationDesc 车控结果 轮询描述
     * @param userCallback  车控 回调
     */
    private void pollingOnceRemoteVCResult(boolean lastTime, String operationId, String operationDesc, ResultCallback userCallback) {
        // Each query is added to mDisposables so that a timeout can cancel responses still in
        // flight.
        mDisposables.add(ApiRepository.pollingAsyncResultVC(operationId, new HttpCallBack<PollingVcResultResponse>() {
            @Override
            public void onSuccess(PollingVcResultResponse response) {
                LogUtil.d(TAG, "RemoteVCResult >> " + response.toString());
                // A response counts only if the backend call succeeded, echoes this operation id
                // and carries a status; anything else goes to the else branch, which ignores it
                // except on the last-chance poll.
                if (response.isReturnSuccess() && TextUtils.equals(operationId, response.getOperationId()) && !TextUtils.isEmpty(response.getStatus())) {
                    //车控结果
                    String resultMsg = operationDesc + "失败,请稍后再试";
                    // resultMsg starts as a generic failure text, and branches that leave the
                    // switch may replace it before the shared failure handling after the switch
                    // runs. SUCCEED returns early, and regular IN_PROGRESS polls return without
                    // reporting.
                    switch (response.getStatus()) {
                        case "SUCCEED" -> {
                            //终止轮询
                            LogUtil.d(TAG, "getVehicleControlResult#status=SUCCEED");
                            // Only the poll of the currently tracked command may cancel mVcTimer;
                            // a response for a superseded command, whose callback differs, leaves
                            // the newer command's timer running. This path is not gated by mStop,
                            // so a success after the timeout still shows its toast, while
                            // onceCallback blocks a second callback.
                            if (userCallback == mVcCallback) {
                                cancelCountDownTimer(mVcTimer);
                            }
                            //回调成功
                            if (userCallback != null) {
                                userCallback.onSuccess();
                            }
                            ToastUtil.showShort(operationDesc + "成功");
                            reportCarControlResult("车控成功", operationId, operationDesc);
                            return;
                        }
                        case "IN_PROGRESS" -> {
                            LogUtil.d(TAG, "getVCResult#" + operationDesc + "#status=IN_PROGRESS");
                            // On a regular tick IN_PROGRESS just waits for the next poll; on the
                            // last-chance poll it becomes a timeout failure unless onFinish has
                            // already reported one.
                            if (!lastTime) {
                                return;
                            }
                            LogUtil.e(TAG, operationDesc + "失败(超时)，已达最大查询次数");
                            if (mStop.get()) {
                                LogUtil.e(TAG, operationDesc + " IN_PROGRESS 25s时间已到");
                                return;
                            }
                            // Leaves the switch into the shared failure handling below, carrying
                            // the timeout message.
                            resultMsg = operationDesc + "超时，请稍后再试";
                            reportCarControlResult("车控超时", operationId, operationDesc);
                        }
                        default -> {
                            String status = response.getStatus();
                            LogUtil.d(TAG, "getVehicleControlResult#status=" + status);
                            String tip = operationDesc + "失败(ReturnSuccess):" + response.getReturnErrMsg();
                            LogUtil.e(TAG, tip);
                            //终止轮询
                            if (userCallback == mVcCallback) {
                                cancelCountDownTimer(mVcTimer);
                            }
                            // Any other status is a definitive failure. When the response carries
                            // a data string, that string becomes the toast text with each "车控"
                            // replaced by the command description.
                            if (!TextUtils.isEmpty(response.getData())) {
                                resultMsg = response.getData().replace("车控", operationDesc);
                            }
                            reportCarControlResult("车控执行失败", operationId, operationDesc);
                        }
                    }
                    //返回 车控失败
                    if (userCallback != null) {
                        // Reached from the last-chance IN_PROGRESS case and from the default
                        // status case, never from SUCCEED, which has already returned.
                        userCallback.onFailure();
                    }
                    ToastUtil.showShort(resultMsg);
                } else {
                    String tip = operationDesc + "接口失败(ReturnFailed):" + response.getReturnErrMsg();
                    LogUtil.e(TAG, tip);
                    // Backend errors or mismatched ids are retried silently by the next tick; only
                    // the last-chance poll, and only before the timeout has fired, turns them into
                    // a failure.
                    if (!lastTime) {
                        return;
                    }
                    LogUtil.e(TAG, operationDesc + "失败，轮询接口返回错误");
                    if (mStop.get()) {
                        LogUtil.e(TAG, operationDesc + " onSuccess 25s时间已到");
                        return;
                    }
                    String msg = operationDesc + "访问接口失败，请稍后再试";
                    if (userCallback != null) {
                        userCallback.onFailure();
                    }
                    ToastUtil.showShort(msg);
                    reportCarControlResult("其它问题", operationId, operationDesc);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                String msg = operationDesc + "失败(FocusThrowable):" + t.getMessage();
                LogUtil.et(TAG, msg, t);
                // Network errors follow the same rule: ignored on regular ticks and reported only
                // on the last-chance poll when onFinish has not run yet.
                if (!lastTime) {
                    return;
                }
                if (mStop.get()) {
                    LogUtil.e(TAG, operationDesc + " onFailure 25s时间已到");
                    return;
                }

                if (userCallback != null) {
                    userCallback.onFailure();
                }
                msg = operationDesc + "访问接口失败，请稍后再试";
                ToastUtil.showShort(msg);
                reportCarControlResult("其它问题", operationId, operationDesc);
            }
        }));
    }

    /**
     * 远程 预约充电
     *
     * @param operationDesc 车控描述
     * @param request       请求参数
     * @param userCallback  车控 回调
     */
    public void remoteBookCharge(String operationDesc, SetBookChargeRequest request, ResultCallback userCallback) {
        // Public entry that bypasses vehicleControl, so it sets the analytics start timestamps
        // itself and has no Bluetooth path, broadcast or warning update on success. It does not
        // check mCurTspVin; the VIN is whatever the request carries. request must be non-null
        // because toString is called on it for logging.
        LogUtil.d(TAG, operationDesc + "@remoteBookCharge#request=" + request.toString());
        //创建车控起始时间戳
        carControlStartTime = FileUtils.getCurrentMSTimeStamp();
        //创建远程车控时间戳 毫秒
        remoteVCStartTime = System.currentTimeMillis();

        // Same submit-then-poll pattern as getHttpCallBack: a success response with an operation
        // id starts result polling, and anything else fails at once and reports "指令下发失败" with an
        // empty operation id.
        ApiRepository.setBookChargeData(request, new HttpCallBack<VehicleControlNewResp>() {
            @Override
            public void onSuccess(VehicleControlNewResp resp) {
                LogUtil.d(TAG, operationDesc + "@remoteBookCharge#onSuccess, resp=" + resp);
                if (resp.isReturnSuccess() && !TextUtils.isEmpty(resp.getOperationId())) {
                    pollingRemoteVCResult(resp.getOperationId(), operationDesc, userCallback);
                } else {
                    if (userCallback != null) {
                        userCallback.onFailure();
                    }
                    ToastUtil.showShort(operationDesc + "失败，请稍后再试");
                    //创建车控结束打点
                    reportCarControlResult("指令下发失败", "", operationDesc);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtil.et(TAG, operationDesc + "@remoteBookCharge#onFailure", t);
                if (userCallback != null) {
                    userCallback.onFailure();
                }
                ToastUtil.showShort(operationDesc + "失败，请稍后再试");
                //创建车控结束打点
                reportCarControlResult("指令下发失败", "", operationDesc);
            }
        });
    }
    //endregion

    //region Vehicle Remote Control by Params

    /**
     * 远程车控 车门开锁/闭锁
     *
     * @param userCallback 车控 回调
     */
    private void remoteDoor(boolean isUnlock, ResultCallback userCallback) {
        // Lock and unlock share the "LOCK" control type and differ only in the operation code: 1
        // for unlock, 2 for lock.
        if (TextUtils.isEmpty(mCurTspVin)) {
            LogUtil.d(TAG, "remoteDoor#curTspVin is empty");
            return;
        }
        String operationDesc = isUnlock ? "车门开锁" : "车门闭锁";
        //1:开锁 2:闭锁
        String operation = isUnlock ? "1" : "2";
        ApiRepository.remoteVehicleControlNew(mCurTspVin, "LOCK", operation, new HttpCallBack<VehicleControlNewResp>() {
            @Override
            public void onSuccess(VehicleControlNewResp resp) {
                LogUtil.d(TAG, "remoteDoor#onSuccess response=" + resp.toString());
                if (resp.isReturnSuccess() && !TextUtils.isEmpty(resp.getOperationId())) {
                    pollingRemoteVCResult(resp.getOperationId(), operationDesc, userCallback);
                } else {
                    if (userCallback != null) {
                        userCallback.onFailure();
                    }
                    ToastUtil.showShort(operationDesc + "失败，请稍后再试");
                    //创建车控结束打点
                    reportCarControlResult("指令下发失败", "", operationDesc);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtil.et(TAG, "vcDoor#onFailure", t);
                if (userCallback != null) {
                    userCallback.onFailure();
                }
                ToastUtil.showShort(operationDesc + "失败，请稍后再试");
                //创建车控结束打点
                reportCarControlResult("指令下发失败", "", operationDesc);
            }
        });
    }

    /**
     * 远程车控 车窗 全开 透气 全关
     *
     * @param windowPosition 0:全关 10:透气 100:全开
     * @param userCallback   车控 回调
     */
    private void remoteWindow(int windowPosition, ResultCallback userCallback) {
        // An empty VIN returns without calling back, like the other remote handlers.
        if (TextUtils.isEmpty(mCurTspVin)) {
            return;
        }
        // The description only labels toasts and analytics; positions other than 0, 10 and 100 are
        // still sent to the server, with a generic label.
        String operationDesc = switch (windowPosition) {
            case 100 -> "车窗全开";
            case 10 -> "车窗透气";
            case 0 -> "车窗全关";
            default -> "车窗控制";
        };
        ApiRepository.remoteVCWindow(new RemoteWindowRequest(mCurTspVin, windowPosition), new HttpCallBack<VehicleControlNewResp>() {
            @Override
            public void onSuccess(VehicleControlNewResp resp) {
                LogUtil.d(TAG, "remoteWindow#onSuccess response=" + resp.toString());
                if (resp.isReturnSuccess() && !TextUtils.isEmpty(resp.getOperationId())) {
                    pollingRemoteVCResult(resp.getOperationId(), operationDesc, userCallback);
                } else {
                    if (userCallback != null) {
                        userCallback.onFailure();
                    }
                    ToastUtil.showShort(operationDesc + "失败，请稍后再试");
                    //创建车控结束打点
                    reportCarControlResult("指令下发失败", "", operationDesc);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtil.et(TAG, "vcDoor#onFailure", t);
                if (userCallback != null) {
                    userCallback.onFailure();
                }
                ToastUtil.showShort(operationDesc + "失败，请稍后再试");
                //创建车控结束打点
                reportCarControlResult("指令下发失败", "", operationDesc);
            }
        });
    }

    /**
     * 远程车控 天窗
     *
     * @param isOpen       天窗 是否打开
     * @param userCallback 车控 回调
     */
    private void remoteSkylight(boolean isOpen, ResultCallback userCallback) {
        // No VIN check here; vehicleControlByRemote, its only caller in this class, has already
        // returned on an empty VIN. Operation 1 opens, 2 closes.
        String operationDesc = isOpen ? "天窗全开" : "天窗全关";
        //1:开启 2:关闭
        String operation = isOpen ? "1" : "2";
        ApiRepository.remoteVCSkylight(new RemoteSkylightRequest(mCurTspVin, operation), getHttpCallBack("remoteSkylight", operationDesc, userCallback));
    }

    /**
     * 远程车控 闪灯鸣笛
     *
     * @param userCallback 车控 回调
     */
    private void remoteFlashHonk(ResultCallback userCallback) {
        // These thin wrappers map each label to a control type and an operation code for
        // remoteCommon, passing the codes through as strings.
        remoteCommon("FIND_VEHICLE", "1", "闪灯鸣笛", userCallback);
    }

    /**
     * 远程车控 尾门开锁
     *
     * @param userCallback 车控 回调
     */
    private void remoteTailgateOpen(ResultCallback userCallback) {
        remoteCommon("TRUNK", "2", "尾门开锁", userCallback);
    }

    /**
     * 远程车控 远程启动
     */
    private void remoteRemoteStart(ResultCallback userCallback) {
        // Start and stop share the "ENGINE" type; 1 starts, 2 stops.
        remoteCommon("ENGINE", "1", "远程启动", userCallback);
    }

    /**
     * 远程车控 远程熄火
     */
    private void remoteRemoteStop(ResultCallback userCallback) {
        remoteCommon("ENGINE", "2", "远程熄火", userCallback);
    }

    /**
     * 远程车控 授权启动
     */
    private void remoteAuthStart(ResultCallback userCallback) {
        remoteCommon("MPVUNLOCK", "1", "授权启动", userCallback);
    }

    /**
     * Generic submit for commands that need only a control type and an operation code. Unlike
     * getHttpCallBack, it logs a success response without an operation id separately from a
     * backend failure, and its transport-failure path reports to analytics without a toast.
     */
    private void remoteCommon(String controlType, String operation, String operationDesc, ResultCallback userCallback) {
        if (TextUtils.isEmpty(mCurTspVin)) {
            return;
        }
        ApiRepository.remoteVehicleControlNew(mCurTspVin, controlType, operation, new HttpCallBack<VehicleControlNewResp>() {
            @Override
            public void onSuccess(VehicleControlNewResp resp) {
                if (resp.isReturnSuccess()) {
                    String operationId = resp.getOperationId();
                    if (!TextUtils.isEmpty(operationId)) {
                        LogUtil.d(TAG, "remoteVehicleControl#operationId=" + operationId);
                        pollingRemoteVCResult(operationId, operationDesc, userCallback);
                    } else {
                        if (userCallback != null) {
                            userCallback.onFailure();
                        }
                        String msg = "remoteVehicleControl#operationId=empty";
                        LogUtil.e(TAG, msg);
                        ToastUtil.showShort(operationDesc + "失败，请稍后再试");
                        //创建车控结束打点
                        reportCarControlResult("指令下发失败", "", operationDesc);
                    }
                } else {
                    LogUtil.e(TAG, "车控下发失败:" + operationDesc);
                    if (userCallback != null) {
                        userCallback.onFailure();
                    }
                    ToastUtil.showShort(operationDesc + "失败，请稍后再试");
                    //创建车控结束打点
                    reportCarControlResult("指令下发失败", "", operationDesc);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (userCallback != null) {
                    userCallback.onFailure();
                }
                LogUtil.et(TAG, "车控下发失败:" + operationDesc, t);
                //创建车控结束打点
                reportCarControlResult("指令下发失败", "", operationDesc);
            }
        });
    }

    /**
     * 远程车控 座椅调节 paramsMap operation需要传值 1 座椅通风， 2 座椅加热
     *
     * @param paramsMap     远程车控 请求参数
     * @param operationDesc 远程车控 操作描述
     * @param userCallback  车控 回调
     */
    private void remoteSeat(Map<String, String> paramsMap, String operationDesc, ResultCallback userCallback) {
        // paramsMap must hold "operation" plus "chairNum" and either "windOper" or "temperature";
        // a null or empty map returns without a callback. Individual keys are not checked, and
        // absent ones reach the request setters as null.
        if (TextUtils.isEmpty(mCurTspVin)) {
            return;
        }
        if (paramsMap == null || paramsMap.isEmpty()) {
            LogUtil.d(TAG, "remoteSeat#paramsMap is empty");
            return;
        }
        // Logged description of every seat parameter, read with get, so absent keys show as null.
        String desc = "座椅调节"
                + "@operation=" + paramsMap.get("operation")
                + "*chairNum=" + paramsMap.get("chairNum")
                + "*windOper=" + paramsMap.get("windOper")
                + "*temperature=" + paramsMap.get("temperature");
        LogUtil.d(TAG, "remoteSeat#DESC = " + desc);

        //1 座椅通风， 其它 座椅加热
        if (TextUtils.equals("1", paramsMap.get("operation"))) {
            // Operation "1" builds a ventilation request using windOper; every other value,
            // including null, builds a heating request using temperature, so a missing operation
            // key produces a heat request.
            RemoteSeatVentilateRequest request = new RemoteSeatVentilateRequest(mCurTspVin, paramsMap.get("operation"));
            request.getExtParams().setChairNum(paramsMap.get("chairNum"));
            request.getExtParams().setWindOper(paramsMap.get("windOper"));
            ApiRepository.remoteVCSeatVentilate(request, getHttpCallBack("remoteSeatVentilate", operationDesc, userCallback));
        } else {
            RemoteSeatHeatRequest request = new RemoteSeatHeatRequest(mCurTspVin, paramsMap.get("operation"));
            request.getExtParams().setChairNum(paramsMap.get("chairNum"));
            request.getExtParams().setTemperature(paramsMap.get("temperature"));
            ApiRepository.remoteVCSeatHeat(request, getHttpCallBack("remoteSeatHeat", operationDesc, userCallback));
        }
    }

    /**
     * 远程车控 空调温度调节
     *
     * @param paramsMap    空调温度调节的远程车控 请求参数
     * @param userCallback 车控 回调
     */
    private void remoteTemperature(Map<String, String> paramsMap, ResultCallback userCallback) {
        if (TextUtils.isEmpty(mCurTspVin)) {
            return;
        }
        if (paramsMap == null || paramsMap.isEmpty()) {
            LogUtil.d(TAG, "remoteSeat#paramsMap is empty");
            return;
        }
        // temperature must be present and an integer string; a value such as "22.5" makes
        // Integer.parseInt throw NumberFormatException, and no callback fires.
        if (paramsMap.get("temperature") == null) {
            LogUtil.d(TAG, "remoteTemperature#temperature is null");
            return;
        }
        int temperature = Integer.parseInt(Objects.requireNonNull(paramsMap.get("temperature")));
        LogUtil.d(TAG, "remoteTemperature#temperature=" + temperature);
        ApiRepository.remoteVCTemperature(new RemoteTemperatureRequest(mCurTspVin, temperature), getHttpCallBack("remoteSeat", "空调温度调节", userCallback));
    }

    /**
     * 远程车控 空调功能
     *
     * @param operation     1 自动制冷, 2自动制热, 3自动除霜
     * @param operationDesc 远程车控 操作描述
     * @param userCallback  车控 回调
     */
    private void remoteAcFunction(String operation, String operationDesc, ResultCallback userCallback) {
        // operation arrives as "1", "2" or "3" from vehicleControlByRemote, so the emptiness check
        // does not trigger on that path.
        if (TextUtils.isEmpty(mCurTspVin)) {
            return;
        }
        if (TextUtils.isEmpty(operation)) {
            LogUtil.d(TAG, "remoteAcFunction#operation is null");
            return;
        }
        LogUtil.d(TAG, "remoteAcFunction#operation=" + operation);
        ApiRepository.remoteVCAcFunction(new RemoteAcFunctionRequest(mCurTspVin, operation), getHttpCallBack("remoteAcFunction", operationDesc, userCallback));
    }

    /**
     * 远程车控 立即充电
     *
     * @param userCallback 车控 回调
     */
    private void remoteChargeNow(ResultCallback userCallback, String operationDesc) {
        // The request carries only the VIN; the result comes through the shared getHttpCallBack
        // polling flow.
        if (TextUtils.isEmpty(mCurTspVin)) {
            return;
        }
        LogUtil.d(TAG, "remoteChargeNow start");
        ApiRepository.remoteChargeNow(new RemoteChargeNowRequest(mCurTspVin), getHttpCallBack("remoteChargeNow", operationDesc, userCallback));
    }

    /**
     * 远程车控 关闭空调
     *
     * @param userCallback 车控 回调
     */
    private void remoteAcEngine(ResultCallback userCallback, String operationDesc) {
        if (TextUtils.isEmpty(mCurTspVin)) {
            return;
        }
        LogUtil.d(TAG, "remoteAcEngine#start");
        ApiRepository.remoteVCAcEngine(new RemoteAcEngineRequest(mCurTspVin), getHttpCallBack("remoteAcEngine", operationDesc, userCallback));
    }

    /**
     * Shared submit callback for request-object commands. A successful response with an operation
     * id hands off to pollingRemoteVCResult, which owns the callback from then on; any other
     * response or a transport error fails the callback at once, shows a toast and reports "指令下发失败"
     * with no operation id. caller only tags log lines.
     */
    private HttpCallBack<VehicleControlNewResp> getHttpCallBack(String caller, String operationDesc, ResultCallback userCallback) {
        return new HttpCallBack<>() {
            @Override
            public void onSuccess(VehicleControlNewResp response) {
                LogUtil.d(TAG, caller + "#onSuccess response=" + response.toString());
                if (response.isReturnSuccess() && !TextUtils.isEmpty(response.getOperationId())) {
                    pollingRemoteVCResult(response.getOperationId(), operationDesc, userCallback);
                } else {
                    if (userCallback != null) {
                        userCallback.onFailure();
                    }
                    ToastUtil.showShort(operationDesc + "失败，请稍后再试");
                    //创建车控结束打点
                    reportCarControlResult("指令下发失败", "", operationDesc);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtil.et(TAG, caller + "#onFailure", t);
                if (userCallback != null) {
                    userCallback.onFailure();
                }
                ToastUtil.showShort(operationDesc + "失败，请稍后再试");
                //创建车控结束打点
                reportCarControlResult("指令下发失败", "", operationDesc);
            }
        };
    }
    //endregion

    //region Report dot when vehicle control result
    private void reportCarControlResult(String resultType, String operationId, String operationDesc) {
        // Every outcome report uses the timestamps of the most recent dispatch, so overlapping
        // commands share them: a result for an earlier command is measured from the later
        // command's start.
        CDPDottingUtil.reportCarConResultEvent(carControlStartTime, resultType,
                operationId, remoteVCStartTime, operationDesc);
    }
    //endregion
    //endregion

    //endregion

    //region About Home Page
    public MutableLiveData<Boolean> hasRemoteAuth = new MutableLiveData<>();

    /**
     * Publishes true only when the server list has an entry, first match wins, for the current VIN
     * whose isIsLocking is true; a missing entry or an empty list publishes false. A backend
     * failure or network error leaves hasRemoteAuth unchanged. An empty VIN is only logged, and
     * the request still runs.
     */
    public void getRemoteAuth() {
        if (TextUtils.isEmpty(mCurTspVin)) {
            LogUtil.d(TAG, "getRemoteAuth#curTspVin is empty");
        }
        ApiRepository.getRemoteAuth(new HttpCallBack<>() {
            @Override
            public void onSuccess(GetRemoteAuthResponse response) {
                LogUtil.d(TAG, "getRemoteAuth#onSuccess response=" + response.toString());
                if (response.isReturnSuccess()) {
                    GetRemoteAuthResponse.AuthItem authItem = null;
                    if (!CollectionUtils.isEmpty(response.getData())) {
                        authItem = response.getData().stream().filter(item -> TextUtils.equals(item.getVin(), mCurTspVin)).findFirst().orElse(null);
                    }
                    hasRemoteAuth.setValue(authItem != null && authItem.isIsLocking());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtil.et(TAG, "getRemoteAuth#onFailure", t);
            }
        });
    }

    //endregion

    //region VehicleStatusFragment &VehicleList

    /**
     * 车辆支持的车控功能列表 缓存value
     */
    private static final String VEHICLE_FUNCTION_LIST = "VehicleFunctionList";

    /**
     * 车辆支持的车控功能列表
     */
    public MutableLiveData<List<VehicleFunction>> supportFunctions = new MutableLiveData<>();

    /**
     * 车辆车况信息
     */
    public MutableLiveData<VehicleState> vehicleState = new MutableLiveData<>();
    /**
     * 车况查询 轮询接口结果
     */
    int vehicleStateResultQueryMaxCount = 1;
    /**
     * Fire-and-forget variant; results reach observers only through the vehicleState and
     * vehicleWarningList LiveData.
     */
    public void getVehicleState() {
        getVehicleState(null);
    }
    /**
     * 查询车辆车况信息
     */
    public Disposable getVehicleState(Result<VehicleState> result) {
        // Two-step query: this request yields an operation id, and queryVehicleState then polls
        // for the actual state. The returned Disposable covers only this first request. Without a
        // VIN, Disposable.empty() is returned and result is not called.
        if (TextUtils.isEmpty(mCurTspVin)) {
            LogUtil.d(TAG, "getVehicleState#curTspVin is empty");
            return Disposable.empty();
        }
        LogUtil.d(TAG, "getVehicleState# start");
        return ApiRepository.getVehicleStateOperationId(mCurTspVin, new HttpCallBack<>() {
            @Override
            public void onSuccess(RemoteVehicleControlResponse response) {
                if (response != null) {
                    LogUtil.d(TAG, "getVehicleState#onSuccess#response=" + response.getOperationId());
                    // A backend failure shows the server message when present, else a generic
                    // text, and fails result with a RefineException; a success without an
                    // operation id fails result without a toast.
                    if (response.isReturnSuccess()) {
                        String operationId = response.getOperationId();
                        if (!TextUtils.isEmpty(operationId)) {
                            LogUtil.d(TAG, "getVehicleStateOperationId#operationId=" + operationId);
                            queryVehicleState(operationId, result);
                        } else {
                            String msg = "getVehicleStateOperationId#operationId=empty";
                            LogUtil.e(TAG, msg);
                            if (result != null) {
                                result.onFailure(new RefineException(msg));
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(response.getReturnErrMsg())) {
                            LogUtil.e(TAG, "获取车辆状态失败:" + response.getReturnErrMsg());
                            ToastUtil.showShort("获取车辆状态失败:" + response.getReturnErrMsg());
                        } else {
                            LogUtil.e(TAG, "获取车辆状态失败,请稍后再试!");
                            ToastUtil.showShort("获取车辆状态失败,请稍后再试");
                        }
                        if (result != null) {
                            result.onFailure(new RefineException("获取车辆状态失败"));
                        }
                    }
                } else {
                    // A null response is only logged; neither result nor any LiveData is touched.
                    LogUtil.w(TAG, "getVehicleState#onSuccess#response= null");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtil.et(TAG, "获取车辆状态失败:" + t.getMessage(), t);
                ToastUtil.showShort("获取车辆状态失败,请稍后再试!");
                if (result != null) {
                    result.onFailure(t);
                }
            }
        });
    }

    /**
     * 加载已缓存的车辆车控功能列表
     */
    public void loadCachedVehicleSupportFunctions() {
        // Reads the per-VIN cache that getVehicleSupportFunctions writes under
        // "VehicleFunctionList@" plus the VIN; deserialization runs on an IO thread and the list
        // is published in onSuccess.
        if (TextUtils.isEmpty(mCurTspVin)) {
            return;
        }
        LogUtil.d(TAG, "loadCachedVehicleSupportFunctions start");
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<VehicleFunction>>() {
            @Override
            public List<VehicleFunction> doInBackground() throws Throwable {
                LogUtil.d(TAG, "loadCachedVehicleSupportFunctions#doInBackground");
                Type type = new TypeToken<List<VehicleFunction>>() {
                }.getType();
                if (type == null) {
                    LogUtil.d(TAG, "loadCachedVehicleSupportFunctions#type is null");
                    return null;
                }
                // The key is built from mCurTspVin when the background task runs, so a VIN switch
                // between scheduling and execution reads the new vehicle's cache.
                String value = SPUtil.getString(VEHICLE_FUNCTION_LIST + "@" + mCurTspVin, "");
                LogUtil.d(TAG, "loadCachedVehicleSupportFunctions#value is=" + value);
                return GsonUtils.fromJson(value, type);
            }

            @Override
            public void onSuccess(List<VehicleFunction> result) {
                // Only a non-empty list is published, so an empty or unparsable cache leaves
                // supportFunctions as it was.
                if (!CollectionUtils.isEmpty(result)) {
                    LogUtil.d(TAG,
                            "loadCachedVehicleSupportFunctions#onSuccess#vin=" + mCurTspVin + "，listSize: " + result.size());
                    LogUtil.d(TAG, "supportFunctions##Set Cache");
                    supportFunctions.setValue(result);
                } else {
                    LogUtil.d(TAG, "loadCachedVehicleSupportFunctions#onSuccess, list is empty");
                }
            }

            @Override
            public void onFail(Throwable t) {
                LogUtil.et(TAG, "loadCachedVehicleSupportFunctions#onFail", t);
            }
        });
    }

    /**
     * 获取车辆支持的车控功能列表
     */
    public void getVehicleSupportFunctions(ResultCallback callback) {
        // Fetches the function list for the current VIN. A null list shows a toast and calls
        // neither callback method, while any non-null list, even an empty one, is cached,
        // published and reported as success.
        if (TextUtils.isEmpty(mCurTspVin)) {
            LogUtil.d(TAG, "getVehicleSupportFunctions#curTspVin is empty");
            return;
        }
        LogUtil.d(TAG, "getVehicleSupportFunctions# start vin=" + mCurTspVin);
        ApiRepository.getVehicleSupportFunction(mCurTspVin, new HttpCallBack<>() {
            @Override
            public void onSuccess(GetVehicleSupportFunctionResponse response) {
                if (response.isReturnSuccess()) {
                    List<VehicleFunction> functionList = response.getData();
                    if (functionList == null) {
                        String msg = "getVehicleSupportFunctions#functionList=empty, 无车控功能";
                        LogUtil.e(TAG, msg);
                        ToastUtil.showShort("无车控功能");
                    } else {
                        //缓存车控功能列表
                        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                            @Override
                            public Boolean doInBackground() throws Throwable {
                                // Serializes with the same TypeToken type used for reading, so the
                                // cached JSON turns back into List<VehicleFunction>; the write
                                // runs on an IO thread and its outcome is only logged.
                                String value = GsonUtils.toJson(functionList, new TypeToken<List<VehicleFunction>>() {
                                }.getType());
                                return SPUtil.putString(VEHICLE_FUNCTION_LIST + "@" + mCurTspVin, value);
                            }

                            @Override
                            public void onSuccess(Boolean result) {
                                LogUtil.d(TAG, "CacheVehicleFunctionList vin=" + mCurTspVin + ", result: " + result);
                            }

                            @Override
                            public void onFail(Throwable t) {
                                LogUtil.et(TAG, "CacheVehicleFunctionList#onFail", t);
                            }
                        });
                        //回调车辆车控功能列表
                        LogUtil.d(TAG, "supportFunctions##Set new");
                        // Published right away, without waiting for the cache write to finish.
                        supportFunctions.setValue(functionList);
                        if (callback != null) {
                            callback.onSuccess();
                        }
                        LogUtil.d(TAG, "getVehicleSupportFunctions#functionList=" + functionList);
                    }
                } else {
                    // A backend failure shows the server message and fails the callback;
                    // supportFunctions and the cache keep their previous content.
                    LogUtil.e(TAG, "获取车辆车控功能失败:" + response.getReturnErrMsg());
                    ToastUtil.showShort("获取车辆车控功能失败:" + response.getReturnErrMsg());
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtil.et(TAG, "获取车辆车控功能失败:" + t.getMessage(), t);
                ToastUtil.showShort("获取车控功能失败,请稍后再试!");
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * Polls the state result for operationId. IN_PROGRESS and network errors schedule another call
     * after asyncPollInterval while vehicleStateResultQueryMaxCount is at most asyncPollCount, and
     * every other outcome resets the counter to 1. The counter is an instance field, so concurrent
     * state queries share one budget.
     */
    private Disposable queryVehicleState(String operationId, Result<VehicleState> result) {
        return ApiRepository.pollingVehicleState(operationId, new HttpCallBack<>() {
            @Override
            public void onSuccess(GetVehicleStateResponse response) {
                LogUtil.d(TAG, "queryVehicleState >> " + response.toString());
                // Mismatched operation ids or backend failures fall through to the reset and
                // failure at the end of onSuccess without retrying.
                if (response.isReturnSuccess() && TextUtils.equals(operationId, response.getOperationId())) {
                    String status = response.getStatus();
                    if (TextUtils.equals("IN_PROGRESS", status)) {
                        LogUtil.d(TAG, "queryVehicleState=IN_PROGRESS");
                        //结果查询轮询
                        if (vehicleStateResultQueryMaxCount <= AppConstant.asyncPollCount) {
                            // Example: with asyncPollCount 3 the counter goes 1, 2, 3 over three
                            // retries, and the next IN_PROGRESS sees 4 and gives up, so up to four
                            // result queries follow the initial request.
                            ThreadUtils.runOnUiThreadDelayed(() -> queryVehicleState(operationId, result), AppConstant.asyncPollInterval);
                            vehicleStateResultQueryMaxCount++;
                            return;
                        } else {
                            LogUtil.e(TAG, "车况查询失败(超时)，已达最大查询次数");
                        }
                    } else if (TextUtils.equals("SUCCEED", status)) {
                        LogUtil.d(TAG, "queryVehicleState#status=SUCCEED" + ", vin=" + mCurTspVin);
                        // A SUCCEED with a non-null state updates vehicleState, calls result,
                        // recomputes the warning list from scratch, replacing edits made by
                        // updatePartOfVehicleWarning, and resets the counter; a null state falls
                        // through to failure.
                        VehicleState vehicleState = response.getData();
                        if (vehicleState != null) {
                            LogUtil.d(TAG, "queryVehicleState#succeed:");
                            LogUtil.i(TAG, "VVehicleState -> " + vehicleState);
                            VehicleControlUseCase.this.vehicleState.setValue(vehicleState);
                            if (result != null) {
                                result.onSuccess(vehicleState);
                            }
                            VehicleControlUseCase.this.vehicleWarningList.setValue(checkWarningOfVehicleState(vehicleState));
                            //重置查询次数
                            vehicleStateResultQueryMaxCount = 1;
                            return;
                        } else {
                            LogUtil.e(TAG, "queryVehicleState#vehicle state=null");
                        }
                    } else {
                        LogUtil.e(TAG, "车况查询失败:" + response.getReturnErrMsg());
                        ToastUtil.showShort("车况查询失败" + (TextUtils.isEmpty(response.getReturnErrMsg()) ? "" : response.getReturnErrMsg()));
                    }
                } else {
                    LogUtil.e(TAG, "车况查询失败(ReturnFailed):" + response.getReturnErrMsg());
                }
                // Common exit for every non-retrying outcome of onSuccess: the budget is reset for
                // the next query, and result, when given, fails.
                vehicleStateResultQueryMaxCount = 1;
                if (result != null) {
                    result.onFailure(new RefineException("车况查询失败"));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtil.et(TAG, "车况查询失败(Throwable):" + t.getMessage(), t);
                //结果查询轮询
                if (vehicleStateResultQueryMaxCount <= AppConstant.asyncPollCount) {
                    // Network errors share the retry budget with IN_PROGRESS; once it is used up,
                    // result receives the original Throwable rather than a RefineException.
                    ThreadUtils.runOnUiThreadDelayed(() -> queryVehicleState(operationId, result), AppConstant.asyncPollInterval);
                    vehicleStateResultQueryMaxCount++;
                } else {
                    LogUtil.e(TAG, "onFailure#车况查询失败(超时)，已达最大查询次数");
                    if (result != null) {
                        result.onFailure(t);
                    }
                    vehicleStateResultQueryMaxCount = 1;
                }
            }
        });
    }

    //region 车况解析 车辆高危状态检测
    /**
     * 用于展示车辆报警信息
     */
    public MutableLiveData<List<String>> vehicleWarningList = new MutableLiveData<>();


    /**
     * Builds a fresh list of labels: each door, window, front hood, sunroof and trunk flag equal
     * to 1 adds its label, and each tire pressure below the threshold adds its wheel label. The
     * order is fixed: doors, windows, hood, sunroof, trunk, then tires.
     */
    public List<String> checkWarningOfVehicleState(VehicleState vehicleState) {
        List<String> statusList = new ArrayList<>();
        if (vehicleState.getDoorStsFrontLeft() == 1) {
            statusList.add("左前门");
        }
        if (vehicleState.getDoorStsFrontRight() == 1) {
            statusList.add("右前门");
        }
        if (vehicleState.getDoorStsRearLeft() == 1) {
            statusList.add("左后门");
        }
        if (vehicleState.getDoorStsRearRight() == 1) {
            statusList.add("右后门");
        }
        if (vehicleState.getWindowStsFrontLeft() == 1) {
            statusList.add("左前窗");
        }
        if (vehicleState.getWindowStsFrontRight() == 1) {
            statusList.add("右前窗");
        }
        if (vehicleState.getWindowStsRearLeft() == 1) {
            statusList.add("左后窗");
        }
        if (vehicleState.getWindowStsRearRight() == 1) {
            statusList.add("右后窗");
        }
        if (vehicleState.getEngineHoodStsFront() == 1) {
            statusList.add("前舱盖");
        }
        if (vehicleState.getSkylightStatus() == 1) {
            statusList.add("天窗");
        }
        if (vehicleState.getDoorStsTrunk() == 1) {
            statusList.add("后备箱");
        }
        //胎压低于阈值时报警
        int tirePressure = isHybrid ? 195 : 180;
        // Pressures arrive as strings parsed with Integer.parseInt, so a null or non-integer value
        // throws NumberFormatException. Example: with isHybrid false the threshold is 180, so
        // "175" adds the wheel label and "180" does not; with isHybrid true, "190" is flagged too.
        if (Integer.parseInt(vehicleState.getTirePressureFrontLeft()) < tirePressure) {
            statusList.add("左前轮");
        }
        if (Integer.parseInt(vehicleState.getTirePressureFrontRight()) < tirePressure) {
            statusList.add("右前轮");
        }
        if (Integer.parseInt(vehicleState.getTirePressureRearLeft()) < tirePressure) {
            statusList.add("左后轮");
        }
        if (Integer.parseInt(vehicleState.getTirePressureRearRight()) < tirePressure) {
            statusList.add("右后轮");
        }

        return statusList;
    }
    //endregion
    //endregion

    //region VehicleLocationFragment
    /**
     * 车辆 经纬度信息
     */
    public MutableLiveData<LatLng> vehicleLatLng = new MutableLiveData<>();

    /**
     * 清除车辆位置信息
     */
    public void clearLocationInfo() {
        // Clears both the coordinates and the resolved address; LiveData.setValue must run on the
        // main thread.
        vehicleLatLng.setValue(null);
        vehicleLocation.setValue(null);
    }


    /**
     * 获取车辆位置
     */
    public void getVehicleLocation() {
        // Background refresh: only a success response with an operation id starts result polling,
        // with a null callback, and other outcomes are only logged.
        if (TextUtils.isEmpty(mCurTspVin)) {
            LogUtil.d(TAG, "getVehicleState#curTspVin is empty");
            return;
        }
        LogUtil.d(TAG, "getVehicleLocation");
        ApiRepository.getVehicleLocation(mCurTspVin, new HttpCallBack<>() {
            @Override
            public void onSuccess(RemoteVehicleControlResponse response) {
                LogUtil.d(TAG, "getVehicleLocation#onSuccess, response=" + response.toString());
                if (response.isReturnSuccess() && !TextUtils.isEmpty(response.getOperationId())) {
                    LogUtil.d(TAG, "getVehicleLocation#onSuccess failed");
                    getVehicleLocationQueryResult(response.getOperationId(), null);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtil.et(TAG, "getVehicleLocation#onFailure", t);
            }
        });
    }

    /**
     * 获取车辆位置
     */
    public void getVehicleLocationByClick(ResultCallback callback) {
        // Same request as getVehicleLocation, but the callback is passed on to the result polling
        // and fails directly on a backend or network error. An empty VIN returns without calling
        // back.
        if (TextUtils.isEmpty(mCurTspVin)) {
            LogUtil.d(TAG, "getVehicleState#curTspVin is empty");
            return;
        }
        LogUtil.d(TAG, "getVehicleLocationByClick");
        ApiRepository.getVehicleLocation(mCurTspVin, new HttpCallBack<>() {
            @Override
            public void onSuccess(RemoteVehicleControlResponse response) {
                LogUtil.d(TAG, "getVehicleLocationByClick#onSuccess, response=" + response.toString());
                if (response.isReturnSuccess() && !TextUtils.isEmpty(response.getOperationId())) {
                    LogUtil.d(TAG, "getVehicleLocationByClick#onSuccess failed");
                    getVehicleLocationQueryResult(response.getOperationId(), callback);
                } else if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtil.et(TAG, "getVehicleLocation#onFailure", t);
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * Retry counter for location result polling, shared by both location entry points and reset to
     * 1 on each terminal outcome, like the vehicle state counter.
     */
    int vehicleLocationResultQueryMaxCount = 1;
    /**
     * 车辆定位结果 轮询
     *
     * @param operationId operationId
     * @param userCallback  手动点击 定位车辆 回调
     */
    private void getVehicleLocationQueryResult(String operationId, ResultCallback userCallback) {
        // Rechecked on each retry, so a VIN cleared in the middle of polling ends the loop without
        // calling userCallback.
        if (TextUtils.isEmpty(mCurTspVin)) {
            return;
        }
        ApiRepository.queryVehicleQueryResult(operationId, new HttpCallBack<>() {
            @Override
            public void onSuccess(GetVehicleLocationResponse response) {
                LogUtil.d(TAG, "queryVehicleQueryResult >> " + response.toString());
                // Outcome handling mirrors queryVehicleState: IN_PROGRESS retries within the
                // asyncPollCount budget, SUCCEED with coordinates publishes and succeeds, and
                // everything else falls through to the shared reset and failure at the end.
                if (response.isReturnSuccess() && TextUtils.equals(operationId, response.getOperationId())) {
                    String status = response.getStatus();
                    if (TextUtils.equals("IN_PROGRESS", status)) {
                        LogUtil.d(TAG, "queryVehicleQueryResult#status=IN_PROGRESS");
                        //结果查询轮询
                        if (vehicleLocationResultQueryMaxCount <= AppConstant.asyncPollCount) {
                            ThreadUtils.runOnUiThreadDelayed(() -> getVehicleLocationQueryResult(operationId, userCallback), AppConstant.asyncPollInterval);
                            vehicleLocationResultQueryMaxCount++;
                            return;
                        } else {
                            LogUtil.e(TAG, "车辆定位失败(超时)，已达最大查询次数");
                        }
                    } else if (TextUtils.equals("SUCCEED", status)) {
                        LogUtil.d(TAG, "queryVehicleQueryResult#status=SUCCEED" + ", vin=" + mCurTspVin);
                        // Latitude and longitude arrive as strings parsed with Double.parseDouble,
                        // and LatLng takes latitude first. Reverse geocoding starts before the
                        // callback, and its address arrives later through vehicleLocation.
                        if (response.getData().getLat() != null && response.getData().getLon() != null) {
                            double lat = Double.parseDouble(response.getData().getLat());
                            double lon = Double.parseDouble(response.getData().getLon());
                            LogUtil.d(TAG, "VVehicleLatLng is at =-> lon=" + lon + ", lat=" + lat + ", vin=" + mCurTspVin);
                            vehicleLatLng.setValue(new LatLng(lat, lon));
                            searchVehicleAddressFromLatLng(new LatLonPoint(lat, lon));
                            if (userCallback != null) {
                                userCallback.onSuccess();
                            }
                            //重置查询次数
                            vehicleLocationResultQueryMaxCount = 1;
                            return;
                        } else {
                            LogUtil.d(TAG, "VVehicleLatLng is null! vin=" + mCurTspVin);
                        }
                    } else {
                        LogUtil.d(TAG, "queryVehicleQueryResult#status=" + status);
                        LogUtil.e(TAG, "车辆定位失败(ReturnSuccess):" + response.getReturnErrMsg());
                    }
                } else {
                    LogUtil.e(TAG, "车辆定位失败(ReturnFailed):" + response.getReturnErrMsg());
                }
                vehicleLocationResultQueryMaxCount = 1;
                if (userCallback != null) {
                    userCallback.onFailure();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtil.et(TAG, "车辆定位失败(Throwable):" + t.getMessage(), t);
                //结果查询轮询
                if (vehicleLocationResultQueryMaxCount <= AppConstant.asyncPollCount) {
                    ThreadUtils.runOnUiThreadDelayed(() -> getVehicleLocationQueryResult(operationId, userCallback), AppConstant.asyncPollInterval);
                    vehicleLocationResultQueryMaxCount++;
                } else {
                    // Once the budget is used up, a network error resets the counter and fails the
                    // callback.
                    vehicleLocationResultQueryMaxCount = 1;
                    if (userCallback != null) {
                        userCallback.onFailure();
                    }
                }
            }
        });
    }
    //region Geocoder search
    private GeocodeSearch mVehicleLocationSearch;

    /**
     * Holds the reverse-geocoded result as a map with keys "address" for the formatted address and
     * "poi" for the display name, set in onRegeocodeSearched.
     */
    public MutableLiveData<Map<String, String>> vehicleLocation = new MutableLiveData<>();

    private void searchVehicleAddressFromLatLng(LatLonPoint latLonPoint) {
        // The GeocodeSearch and its listener are created once and reused for later queries; if
        // construction throws AMapException, this call returns, and the next call tries again
        // because the field is still null.
        if (mVehicleLocationSearch == null) {
            try {
                mVehicleLocationSearch = new GeocodeSearch(BaseApp.getAppContext());
            } catch (AMapException ex) {
                LogUtil.et(TAG, "Create GeocodeSearch Object Exception!use AmapManager", ex);
                return;
            }
            mVehicleLocationSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                    // 逆地址编码
                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                        // Only rCode CODE_AMAP_SUCCESS publishes; other codes are logged, and
                        // vehicleLocation keeps its previous value.
                        RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
                        LogUtil.d(TAG, "onRegeocodeSearched#Succeed, regeocodeAddress=" + regeocodeAddress.getFormatAddress());
                        String neighborhood = regeocodeAddress.getNeighborhood();
                        String building = regeocodeAddress.getBuilding();
                        StreetNumber streetNumber = regeocodeAddress.getStreetNumber();
                        String address = regeocodeAddress.getFormatAddress();
                        String poi;
                        // 优先取第一个POI数据，其次建筑名，最后街道门牌
                        if (!CollectionUtils.isEmpty(regeocodeAddress.getPois())) {
                            // The display name prefers the first POI title, then the building
                            // name, then street and door number joined without a separator.
                            PoiItem poiItem = regeocodeAddress.getPois().get(0);
                            poi = poiItem.getTitle();
                        } else if (!TextUtils.isEmpty(regeocodeAddress.getBuilding())) {
                            poi = regeocodeAddress.getBuilding();
                        } else {
                            poi = streetNumber.getStreet() + streetNumber.getNumber();
                        }
                        LogUtil.d(TAG, "VVehicleLocation# final -> poi=" + poi + ", address=" + address);
                        Map<String, String> locationMap = new HashMap<>(2);
                        locationMap.put("address", address);
                        locationMap.put("poi", poi);
                        vehicleLocation.setValue(locationMap);
                    } else {
                        LogUtil.d(TAG, "onRegeocodeSearched#Failed, resultID=" + rCode);
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult result, int rCode) {
                    // 地址列表
                    LogUtil.d(TAG, "onGeocodeSearched#resultID=" + rCode);
                }
            });
        }
        LogUtil.d(TAG, "RegeocodeQuery#latLonPoint=" + latLonPoint.toString());
        // Reverse-geocodes within a 200 metre radius in AMap coordinates; the answer arrives
        // asynchronously in onRegeocodeSearched above.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        mVehicleLocationSearch.getFromLocationAsyn(query);
    }
    //endregion
    //endregion

    //region VehicleChargingFragment
    public MutableLiveData<ChargeExtParamsGet> vehicleChargeData = new MutableLiveData<>();

    /**
     * 获取 预约充电信息
     */
    public void getBookChargeData() {
        // Reads the VIN from LiveDataBus.curTspVin rather than mCurTspVin. A backend failure
        // leaves vehicleChargeData unchanged, while a network error clears it to null.
        String tspVin = LiveDataBus.curTspVin.getValue();
        if (TextUtils.isEmpty(tspVin)) {
            LogUtil.e(TAG, "getBookChargeData#curTspVin is empty");
            return;
        }
        ApiRepository.getBookChargeData(tspVin, new HttpCallBack<>() {
            @Override
            public void onSuccess(GetBookChargeDataResp response) {
                LogUtil.d(TAG, "getBookChargeData#resp=" + response.toString());
                if (response.isReturnSuccess()) {
                    LogUtil.d(TAG, "getBookChargeData#publish now");
                    vehicleChargeData.setValue(response.getData());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtil.et(TAG, "getBookChargeData#onFailure, reason=" + t.getMessage(), t);
                vehicleChargeData.setValue(null);
            }
        });
    }
    //endregion

    //region VehicleSettingsFragment
    public void checkValidityOfCurrentVehicle() {
        // Reloads the vehicle list and reconciles the current VIN. An empty list clears the
        // app-wide selection. A list without the current VIN switches to a vehicle flagged by
        // getDef or getDefToNathor, or clears the selection if none is flagged. A list that
        // contains it changes nothing.
        if (TextUtils.isEmpty(mCurTspVin)) {
            return;
        }

        CommonUseCase.getVehicleList(false, vehicleList -> {
            if (CollectionUtils.isEmpty(vehicleList)) {
                //车辆解绑或被取消授权 退出无车登录
                LogUtil.d(TAG, "VehicleUseCase#CurTspVin has been removed, Exit using!");
                LiveDataBus.curTspVin.setValue(null);
            } else if (vehicleList.stream().noneMatch(info -> TextUtils.equals(mCurTspVin, info.getVin()))) {
                //当前使用车辆被解绑或被取消授权
                //切换一辆车
                VehicleInfo newVehicle = vehicleList.stream()
                        .filter(info -> info.getDef() == 1 || info.getDefToNathor() == 1)
                        .findAny().orElse(null);
                // findAny may return any match when several vehicles carry a default flag, so the
                // chosen vehicle is not fixed.
                if (newVehicle != null) {
                    //切换 默认使用车辆
                    useVehicle(newVehicle.getVin());
                } else {
                    //切换 无车登录
                    LiveDataBus.curTspVin.setValue(null);
                }
            }
        });
    }

    /**
     * Stores the VIN in Config first and then publishes the value read back from Config, so
     * LiveDataBus observers receive what Config holds; setValue requires the main thread.
     */
    public static void useVehicle(String vin) {
        LogUtil.d(TAG, "switchVehicle#new vin=" + vin);
        Config.setVin(vin);
        LiveDataBus.curTspVin.setValue(Config.getVin());
    }

    /**
     * Sends the default-vehicle request with the user ids from Config. result.onSuccess receives
     * the backend's isReturnSuccess flag, so a rejected request still arrives through onSuccess
     * with false, and only a transport error calls onFailure.
     */
    public static void setDefaultVehicle(String vin, String beAuthorized, Result<Boolean> result) {
        LogUtil.d(TAG, "setDefaultVehicle#vin=" + vin + ", beAuthorized=" + beAuthorized);
        SetDefaultVehicleRequest request = new SetDefaultVehicleRequest();
        request.setAaaUserID(Config.getUid3A());
        request.setUserId(Config.getUserId());
        request.setVin(vin);
        request.setBeAuthorized(beAuthorized);
        ApiRepository.setDefaultVehicle(request, new HttpCallBack<VehicleNewBaseResponse>() {
            @Override
            public void onSuccess(VehicleNewBaseResponse resp) {
                LogUtil.d(TAG, "setDefaultVehicle#onSuccess#response=" + resp.toString());
                if (result != null) {
                    result.onSuccess(resp.isReturnSuccess());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtil.et(TAG, "setDefaultVehicle#onFailure#reason=" + t.getMessage(), t);

                if (result != null) {
                    result.onFailure(t);
                }
            }
        });
    }

    //endregion
}
