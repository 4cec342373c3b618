/*
 * Loads the user's first vehicle, fetches its live state and its list of remote-control functions,
 * and publishes each result through a MutableLiveData field. Reading the state takes two requests:
 * one returns an operation ID, and a second fetches the state for that ID. A control command first
 * passes a PIN check and is then sent; its operation ID is polled on a main-thread timer until it
 * succeeds, fails or passes AppConstant.asyncPollCount. getUserDefaultVehicle must fill
 * defaultVehicle before refreshVehicleState or checkVehiclePin run, and each failure is logged and
 * shown as a short toast.
 */
package com.dalleto.superapp.vehicle.old;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.constant.AppConstant;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.VehicleInfo;
import com.dalleto.superapp.commom.network.model.VehicleListResponse;
import com.dalleto.superapp.commom.network.model.base.newly.VehicleNewBaseResponse;
import com.dalleto.superapp.commom.network.model.newly.GetVehicleStateResponse;
import com.dalleto.superapp.commom.network.model.newly.RemoteVehicleControlResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.GetVehicleSupportFunctionResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.VehicleFunction;
import com.dalleto.superapp.commom.toast.ToastUtil;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

@Deprecated
public class VehicleStateViewModel extends BaseViewModel {
    /**
     * Holds the first entry of the returned vehicle list; refreshVehicleState and checkVehiclePin
     * read the VIN from here.
     */
    MutableLiveData<VehicleInfo> defaultVehicle = new MutableLiveData<>();
    /**
     * Set only when the returned list is non-empty, so an empty or failed load keeps any earlier
     * list; remoteVehicleControl looks up command descriptions here.
     */
    MutableLiveData<List<VehicleFunction>> supportFunction = new MutableLiveData<>();
    /**
     * Set only when the response's operation ID matches the requested one and its data is
     * non-null.
     */
    MutableLiveData<GetVehicleStateResponse.VehicleState> vehicleState = new MutableLiveData<>();
    /**
     * Only ever set to true; a rejected PIN leaves the earlier value in place.
     */
    MutableLiveData<Boolean> pinCheckResult = new MutableLiveData<>();
    /**
     * True only on a SUCCEED status; a timeout, any other status, a failed return or a network
     * error all post false.
     */
    MutableLiveData<Boolean> vehicleControlResult = new MutableLiveData<>();

    /**
     * The 1-based number of the poll about to be judged for the current command. It is reset to 1
     * before the first poll and raised after each rescheduled poll.
     */
    int vehicleControlResultQueryMaxCount = 1;


    public VehicleStateViewModel(Application application) {
        super(application);
    }

    /**
     * Requests the vehicle list, keeps its first entry as the default, then starts the state and
     * function requests for that VIN. The request's disposable goes into mDisposables.
     */
    public void getUserDefaultVehicle() {
        mDisposables.add(ApiRepository.getDefaultVehicle(new HttpCallBack<VehicleListResponse>() {

            @Override
            public void onSuccess(VehicleListResponse response) {
                if (response.isReturnSuccess()) {
                    List<VehicleInfo> vehicleInfos = response.getData();
                    if (vehicleInfos == null || vehicleInfos.isEmpty()) {
                        LogUtil.e(TAG, "无车辆数据");
                        ToastUtil.showShort("无车辆数据");
                    } else {
                        // Any further vehicles in the list are ignored.
                        defaultVehicle.setValue(vehicleInfos.get(0));
                        LogUtil.d(TAG, "getUserDefaultVehicle#defaultVehicle=" + defaultVehicle.getValue());
                        //获取车辆实时状态和车控列表
                        String vin = Objects.requireNonNull(defaultVehicle.getValue()).getVin();
                        if (!TextUtils.isEmpty(vin)) {
                            // The two requests run independently, so their results may arrive in
                            // either order.
                            getVehicleStateOperationId(vin);
                            getVehicleSupportFunctions(vin);
                        } else {
                            LogUtil.e(TAG, "默认车辆vin为空");
                        }
                    }
                } else {
                    LogUtil.e(TAG, "获取车辆数据失败:" + response.getReturnErrMsg());
                    ToastUtil.showShort("获取车辆数据失败:" + response.getReturnErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.et(TAG, "获取车辆数据失败:" + e.getMessage(), e);
                ToastUtil.showShort("获取车辆数据失败,请稍后再试!");
            }
        }));
    }

    /**
     * Re-runs only the two-step state read; the function list is not reloaded. It shows "no
     * vehicle" until getUserDefaultVehicle has stored a vehicle with a non-empty VIN.
     */
    public void refreshVehicleState() {
        if (defaultVehicle.getValue() != null && !TextUtils.isEmpty(defaultVehicle.getValue().getVin())) {
            getVehicleStateOperationId(defaultVehicle.getValue().getVin());
        } else {
            LogUtil.e(TAG, "无车辆");
            ToastUtil.showShort("无车辆");
        }
    }


    @Deprecated
    public void getVehicleSupportFunctions(String vin) {
        mDisposables.add(ApiRepository.getVehicleSupportFunction(vin, new HttpCallBack<GetVehicleSupportFunctionResponse>() {

            @Override
            public void onSuccess(GetVehicleSupportFunctionResponse response) {
                if (response.isReturnSuccess()) {
                    List<VehicleFunction> functionList = response.getData();
                    if (functionList == null || functionList.size() == 0) {
                        LogUtil.e(TAG, "getVehicleSupportFunctions#functionList=empty, 无车控功能");
                        ToastUtil.showShort("无车控功能");
                        return;
                    }
                    supportFunction.setValue(functionList);
                    LogUtil.d(TAG, "getVehicleSupportFunctions#functionList=" + functionList);
                } else {
                    LogUtil.e(TAG, "获取车辆车控功能失败:" + response.getReturnErrMsg());
                    ToastUtil.showShort("获取车辆车控功能失败:" + response.getReturnErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.et(TAG, "获取车辆车控功能失败:" + e.getMessage(), e);
                ToastUtil.showShort("获取车控功能失败,请稍后再试!");
            }
        }));
    }


    /**
     * 获取车辆状态操作请求ID
     * @param vin 车辆vin
     */
    public void getVehicleStateOperationId(String vin) {
        // First step of the state read. The operation ID returned here is passed to
        // getVehicleState.
        mDisposables.add(ApiRepository.getVehicleStateOperationId(vin, new HttpCallBack<RemoteVehicleControlResponse>() {
            @Override
            public void onSuccess(RemoteVehicleControlResponse response) {
                if (response.isReturnSuccess()) {
                    String operationId = response.getOperationId();
                    // An empty operation ID is only logged; no toast is shown and vehicleState
                    // stays unchanged.
                    if (!TextUtils.isEmpty(operationId)) {
                        LogUtil.d(TAG, "getVehicleStateOperationId#operationId=" + operationId);
                        getVehicleState(operationId);
                    } else {
                        LogUtil.e(TAG, "getVehicleStateOperationId#operationId=empty");
                    }
                } else {
                    LogUtil.e(TAG, "获取车辆状态失败:" + response.getReturnErrMsg());
                    ToastUtil.showShort("获取车辆状态失败:" + response.getReturnErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.et(TAG, "获取车辆状态失败:" + e.getMessage(), e);
                ToastUtil.showShort("获取车辆状态失败,请稍后再试!");
            }
        }));
    }

    /**
     * 轮询车辆状态单
     * @param operationId 操作请求ID
     */
    private void getVehicleState(String operationId) {
        // Issues one request per call and never reschedules itself, unlike
        // getVehicleControlResult.
        mDisposables.add(ApiRepository.pollingVehicleState(operationId, new HttpCallBack<GetVehicleStateResponse>() {
            @Override
            public void onSuccess(GetVehicleStateResponse response) {
                // The ID check drops replies meant for another request. A mismatch falls into the
                // error branch, so its toast appears even when the return itself succeeded.
                if (response.isReturnSuccess() && TextUtils.equals(operationId, response.getOperationId())) {
                    GetVehicleStateResponse.VehicleState data = response.getData();
                    if (data != null) {
                        LogUtil.d(TAG, "getVehicleState#vehicle state=" + data);
                        vehicleState.setValue(data);
                    } else {
                        LogUtil.e(TAG, "getVehicleState#vehicle state=null");
                    }
                } else {
                    LogUtil.e(TAG, "获取车辆状态单失败:" + response.getReturnErrMsg());
                    ToastUtil.showShort("获取车辆状态单失败:" + response.getReturnErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.et(TAG, "获取车辆状态单失败:" + e.getMessage(), e);
                ToastUtil.showShort("获取车辆状态单失败,请稍后再试!");
            }
        }));
    }

    /**
     * 下发车辆pin码验证请求
     * @param vin 车辆vin
     */
    public void checkVehiclePin(String vin, String operationType, String operation) {
        // The vin argument is used only for the PIN check. After success the command goes to
        // defaultVehicle's VIN, and requireNonNull throws if no default vehicle was loaded. The
        // call is not added to mDisposables.
        ApiRepository.checkVehiclePin(vin, new HttpCallBack<VehicleNewBaseResponse>() {

            @Override
            public void onSuccess(VehicleNewBaseResponse response) {
                if (response.isReturnSuccess()) {
                    LogUtil.d(TAG, "checkVehiclePin#isReturnSuccess = true");
                    ToastUtil.showShort("验证成功");
                    pinCheckResult.setValue(true);
                    // pinCheckResult is posted before the command request is sent, so observers
                    // see the PIN result even if sending then fails.
                    remoteVehicleControl(Objects.requireNonNull(defaultVehicle.getValue()).getVin(), operationType, operation);
                } else {
                    LogUtil.e(TAG, "验证失败:" + response.getReturnErrMsg());
                    ToastUtil.showShort("验证失败:" + response.getReturnErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.et(TAG, "验证PIN码失败:" + e.getMessage(), e);
                ToastUtil.showShort("验证PIN码失败,请稍后再试!");
            }
        });
    }


    /**
     * 下发远程车控请求
     * @param vin 车辆vin
     * @param operationType 操作类型
     * @param operation 1 unlock or start, 2 lock or stop; null for a command without a pair
     */
    public void remoteVehicleControl(String vin, String operationType, String operation) {
        // Sends the command. On success it resolves a readable description from supportFunction
        // and starts polling the returned operation ID. Like checkVehiclePin, it does not add its
        // call to mDisposables.
        ApiRepository.remoteVehicleControl(vin, operationType, operation, new HttpCallBack<RemoteVehicleControlResponse>() {

            @Override
            public void onSuccess(RemoteVehicleControlResponse response) {
                if (response.isReturnSuccess()) {
                    //下发成功, 轮询获取车辆状态单
                    String operationId = response.getOperationId();
                    if (!TextUtils.isEmpty(operationId)) {
                        LogUtil.d(TAG, "remoteVehicleControl#operationId=" + operationId);
                        // supportFunction is never set when the function list came back empty or
                        // its request failed; the generic description is used then.
                        List<VehicleFunction> functions = supportFunction.getValue();
                        // The first function whose code equals operationType wins. For example,
                        // with no function matching the code, function is null and the generic
                        // description is used in every toast.
                        VehicleFunction function = functions == null ? null : functions.stream().filter(vehicleFunction -> TextUtils.equals(vehicleFunction.getCode(), operationType)).findFirst().orElse(null);
                        String operationDesc = function != null ? function.getDes() : "控车";
                        // 每次新的车控请求重新计算轮询次数
                        vehicleControlResultQueryMaxCount = 1;
                        // The description is passed along so every outcome message in the polling
                        // chain can name the command.
                        getVehicleControlResult(operationId, operationDesc);
                    } else {
                        LogUtil.e(TAG, "remoteVehicleControl#operationId=empty");
                    }
                } else {
                    LogUtil.e(TAG, "车控下发失败:" + response.getReturnErrMsg());
                    ToastUtil.showShort("车控下发失败:" + response.getReturnErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.et(TAG, "车控下发失败:" + e.getMessage(), e);
                ToastUtil.showShort("车控下发失败,请稍后再试!");
            }
        });
    }


    /**
     * 轮询车辆控制结果
     * @param operationId 操作请求ID
     * @param operationDesc 操作类型描述
     */
    private void getVehicleControlResult(String operationId, String operationDesc) {
        // Each call checks one poll reply and, while the status is IN_PROGRESS, schedules the next
        // call on a timer. The chain ends on SUCCEED, any other status, a failed or mismatched
        // reply, a network error or the poll limit.
        mDisposables.add(ApiRepository.pollingVehicleState(operationId, new HttpCallBack<GetVehicleStateResponse>() {
            @Override
            public void onSuccess(GetVehicleStateResponse response) {
                if (response.isReturnSuccess() && TextUtils.equals(operationId, response.getOperationId())) {
                    String status = response.getStatus();
                    if (TextUtils.equals("IN_PROGRESS", status)) {
                        LogUtil.d(TAG, "getVehicleControlResult#status=IN_PROGRESS");
                        // Trace with asyncPollCount 3: polls 1 to 3 reschedule and raise the
                        // counter to 4, so a fourth IN_PROGRESS reply fails as a timeout; the
                        // total is asyncPollCount + 1 requests.
                        if (vehicleControlResultQueryMaxCount > AppConstant.asyncPollCount) {
                            LogUtil.e(TAG, operationDesc + "失败(超时)，已达最大查询次数");
                            vehicleControlResult.setValue(false);
                            ToastUtil.showShort(operationDesc + "失败:" + response.getReturnErrMsg());
                            return;
                        }
                        // Waits asyncPollInterval milliseconds on the Android main thread before
                        // the next poll. The timer's disposable is kept in mDisposables with the
                        // requests.
                        mDisposables.add(Observable.timer(AppConstant.asyncPollInterval, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                .subscribe(t -> getVehicleControlResult(operationId, operationDesc)));
                        // This runs before the timer fires, so the next poll is judged against the
                        // raised count.
                        vehicleControlResultQueryMaxCount++;
                    } else if (TextUtils.equals("SUCCEED", status)) {
                        LogUtil.d(TAG, "getVehicleControlResult#status=SUCCEED");
                        vehicleControlResult.setValue(true);
                    } else {
                        LogUtil.d(TAG, "getVehicleControlResult#status=" + status);
                        LogUtil.e(TAG, operationDesc + "失败(ReturnSuccess):" + response.getReturnErrMsg());
                        vehicleControlResult.setValue(false);
                        ToastUtil.showShort(operationDesc + "失败:" + response.getReturnErrMsg());
                    }
                } else {
                    // Reached when the return failed or the operation ID did not match.
                    LogUtil.e(TAG, operationDesc + "失败(ReturnFailed):" + response.getReturnErrMsg());
                    vehicleControlResult.setValue(false);
                    ToastUtil.showShort(operationDesc + "失败:" + response.getReturnErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A network error ends the chain at once; no further poll is scheduled.
                LogUtil.et(TAG, operationDesc + "失败(Throwable):" + e.getMessage(), e);
                vehicleControlResult.setValue(false);
                ToastUtil.showShort(operationDesc + "失败,请稍后再试");
            }
        }));
    }
}
