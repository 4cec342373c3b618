/*
 * Holds the state of the vehicle home screen: capability and connection flags, the selected VIN
 * and its key, and a LiveData list of the user's vehicles that is filled from the locally cached
 * list. Remote vehicle login goes through ApiRepository, and the caller's Continuation is resumed
 * on every outcome. A private polling helper re-queries an operation's state on the UI thread
 * every three seconds while it stays IN_PROGRESS. It shares the queryTimes counter across calls
 * and shows a toast whenever a poll ends without SUCCEED.
 */
package com.dalleto.superapp.vehicle.home;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ThreadUtils;
import com.dalleto.superapp.commom.callback.Continuation;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.VehicleInfo;
import com.dalleto.superapp.commom.network.model.newly.GetVehicleStateResponse;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.seldetia.decorelink.sdk.bean.keys.DLICCEKey;

import java.util.List;

public class VehicleMainViewModel extends BaseViewModel {

    /** 车机是否支持天窗 */
    public boolean supportSkylight;
    /** 所有可提供的服务flag */
    public int flagAllServices = 0x00000008;

    public List<String> warningList;

    /** 是否执行了最新的支持的功能接口 */
    public boolean fetchedNewSupportFunction;
    /** 是否支持蓝牙 */
    public boolean isBluetoothSupported;
    /** 蓝牙是否开启 */
    public boolean isBluetoothEnabled;
    /** 手机GPS开关 */
    public boolean isGpsEnabled;
    /** 蓝牙是否连接 */
    public boolean isBluetoothConnected;
    /** 通过网络初始化车机key数据 */
    public boolean isVehicleInitializedWithInternet;

    /** 当前选中的车辆 */
    public String curVin;
    /** 当前车辆的key */
    public DLICCEKey curKey;


    /** 用户车辆列表 */
    MutableLiveData<List<VehicleInfo>> vehicleList = new MutableLiveData<>();
    /**
     * Counts re-queries for the polling helper. It starts at 1 and is incremented after each
     * delayed re-query is scheduled, so the `<= 5` check below allows at most five delayed
     * re-queries before the timeout branch.
     */
    int queryTimes = 1;

    public VehicleMainViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        LogUtil.d(TAG, "VehicleMain#onCleared()");
    }

    /**
     * Returns true only when a key is present and reports itself activated. A null key gives
     * false, and the log prints "null" instead of dereferencing it.
     */
    public boolean isCurKeyActivated() {
        LogUtil.d(TAG, "isCurKeyActivated#curKey=" +  (curKey != null ? curKey.isActivation() : "null"));
        return curKey != null && curKey.isActivation();
    }
    /**
     * 用户车辆列表
     */
    public void loadCachedUserVehicleList() {
        LogUtil.d(TAG, "getUserVehicleList");

        List<VehicleInfo> list = Config.getVehicleList();

        // When the cached list is null or empty, the user gets a toast and vehicleList is left
        // unchanged, so observers keep whatever value they already had. setValue requires the main
        // thread.
        if (list == null || list.isEmpty()) {
            ToastUtil.showShort("车辆列表为空");
        } else {
            vehicleList.setValue(list);
        }
    }

    /**
     * 远程车辆登录
     */
    public void remoteVehicleLogin(String vin, Continuation continuation) {
        // Without a stored mobile number no request is sent, but doNext still runs so the caller's
        // chain continues. Every path in this method resumes the continuation exactly once:
        // missing number, success (login accepted or not) and failure.
        if (TextUtils.isEmpty(Config.getMobile())) {
            LogUtil.e(TAG, "remoteVehicleLogin#用户手机号为空，无法远程登录车机");
            continuation.doNext();
            return;
        }
        LogUtil.d(TAG, "remoteVehicleLogin start vin=" + vin + ", userName=" + Config.getMobile());
        ApiRepository.remoteVehicleLogin(vin, Config.getMobile(), new HttpCallBack<GetVehicleStateResponse>() {
            @Override
            public void onSuccess(GetVehicleStateResponse response) {
                LogUtil.d(TAG, "remoteVehicleLogin#onSuccess#response=" + response.toString());
                LogUtil.d(TAG, "remoteVehicleLogin# login result=" + response.isReturnSuccess());
                // An HTTP success can still be a rejected login, so the toast text depends on
                // isReturnSuccess rather than on reaching onSuccess.
                ToastUtil.showShort(response.isReturnSuccess() ? "登录成功" : "登录失败");
                continuation.doNext();
            }

            @Override
            public void onFailure(Throwable throwable) {
                LogUtil.e(TAG, "remoteVehicleLogin#扫码登录失败,请稍后再试!");
                ToastUtil.showShort("扫码登录失败,请稍后再试!");
                continuation.doNext();
            }
        });
    }

    private void queryRemoteVehicleLoginResult(String operationId, String from) {
        ApiRepository.pollingVehicleState(operationId, new HttpCallBack<GetVehicleStateResponse>() {
            @Override
            public void onSuccess(GetVehicleStateResponse response) {
                // A response counts only if it succeeded and echoes the same operationId. A
                // mismatched id is treated like a failed return and reaches the toast below.
                if (response.isReturnSuccess() && TextUtils.equals(operationId, response.getOperationId())) {
                    String status = response.getStatus();
                    if (TextUtils.equals("IN_PROGRESS", status)) {
                        LogUtil.d(TAG, "getVehicleControlResult#status=IN_PROGRESS");
                        // Trace: queryTimes 1 schedules a re-query and becomes 2, and so on until
                        // 5 schedules one and becomes 6. The next IN_PROGRESS then fails this
                        // check, logs the timeout and falls through to the toast.
                        if (queryTimes <= 5) {//最大查询次数
                            Runnable runnable = () -> queryRemoteVehicleLoginResult(operationId, from);
                            ThreadUtils.runOnUiThreadDelayed(runnable, 3000);
                            queryTimes++;
                            return;
                        }
                        LogUtil.e(TAG, from + "失败(超时)，已达最大查询次数");
                    } else if (TextUtils.equals("SUCCEED", status)) {
                        LogUtil.d(TAG, "getVehicleControlResult#status=SUCCEED");
                        // Only SUCCEED returns without a toast.
                        return;
                    } else {
                        LogUtil.d(TAG, "getVehicleControlResult#status=" + status);
                        LogUtil.e(TAG, from + "失败(ReturnSuccess):" + response.getReturnErrMsg());
                    }
                } else {
                    LogUtil.e(TAG, from + "失败(ReturnFailed):" + response.getReturnErrMsg());
                }
                // Every non-returning branch ends here. The server's error message is shown,
                // prefixed with from, when it is non-empty; otherwise a generic login-failure
                // message is shown.
                ToastUtil.showShort(!TextUtils.isEmpty(response.getReturnErrMsg()) ? from + "失败:" + response.getReturnErrMsg() : "登录失败,请稍后再试!");
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A transport failure is logged and toasted and is not retried.
                LogUtil.et(TAG, from + "失败(Throwable):" + throwable.getMessage(), throwable);
                ToastUtil.showShort(from + "失败,请稍后再试");
            }
        });
    }

}
