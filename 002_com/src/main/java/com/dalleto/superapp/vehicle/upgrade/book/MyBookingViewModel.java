/*
 * Backs MyBookingActivity. queryBookedNewVersion loads the vehicle's booked task into
 * bookedNewVersionInfo, and modifyOrCreateBookUpgrade and cancelBookUpgrade take the task id from
 * that value and send it with curVin to the booking API. Each outcome is published as a Boolean on
 * modifyResult or cancelResult along with a toast. isModified and isDeleted are set by the
 * activity and read when it exits.
 */
package com.dalleto.superapp.vehicle.upgrade.book;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.ota.CancelBookUpgradeRequest;
import com.dalleto.superapp.commom.network.model.newly.ota.QueryNewVersionResponse;
import com.dalleto.superapp.commom.network.model.newly.ota.SetBookUpgradeRequest;
import com.dalleto.superapp.commom.network.model.newly.ota.SetBookUpgradeResponse;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.vehicle.home.VehicleControlUseCase;

import java.util.Objects;

public class MyBookingViewModel extends BaseViewModel {
    /**
     * Seeded from VehicleControlUseCase at construction and overwritten by the activity when
     * curTspVin emits; only queryBookedNewVersion checks it for emptiness.
     */
    String curVin;
    /**
     * The picker text of the last submitted time, kept so the card can show it once modifyResult
     * is true.
     */
    String lastNewBookTime;

    //是否有改动，用于退出时返回
    boolean isModified;
    //是否已删除，用于退出时返回
    boolean isDeleted;

    public MyBookingViewModel(Application application) {
        super(application);
        curVin = VehicleControlUseCase.getInstance().mCurTspVin;
    }

    MutableLiveData<Boolean> modifyResult = new MutableLiveData<>();
    MutableLiveData<Boolean> cancelResult = new MutableLiveData<>();
    /**
     * Holds the task only when the server reports appStatus 2, otherwise null; a null value makes
     * both modify and cancel fail locally without a request.
     */
    MutableLiveData<QueryNewVersionResponse.NewVersionInfo> bookedNewVersionInfo =
            new MutableLiveData<>();

    /**
     * 修改/改预约升级时间
     *
     * @param isCreate 是否新建预约
     */
    public void modifyOrCreateBookUpgrade(boolean isCreate, long modifyUpdateAtMillis) {

        // Requires bookedNewVersionInfo to hold a value. Otherwise the operation is reported
        // as failed and no request is sent.
        QueryNewVersionResponse.NewVersionInfo info = bookedNewVersionInfo.getValue();
        if (info == null) {
            LogUtil.e(TAG, "modifyOrCreateBookUpgrade#bookedNewVersionInfo is null");
            ToastUtil.showShort((isCreate ? "" : "修改") + "预约失败，请稍后重试");
            modifyResult.setValue(false);
            return;
        }
        SetBookUpgradeRequest request = new SetBookUpgradeRequest();
        request.setVin(curVin);
        request.setTaskId(info.getTaskId());
        request.setOperationType(isCreate ? 1 : 2);  //操作类型 (1：预约升级，2：修改预约升级时间)
        // Milliseconds become server seconds by integer division, e.g. 1700901930500 ms is sent as
        // 1700901930; the client time uses the same unit.
        request.setSubscribeUpgradeTime(modifyUpdateAtMillis / 1000L);
        request.setClientTime(System.currentTimeMillis() / 1000L);
        LogUtil.d(TAG, "modifyOrCreateBookUpgrade#api invoke start, create=" + isCreate+", request="+request);
        com.dalleto.superapp.commom.network.ApiRepository.setBookUpgrade(request,
                new HttpCallBack<SetBookUpgradeResponse>() {
                    @Override
                    public void onSuccess(SetBookUpgradeResponse response) {
                        LogUtil.d(TAG, "modifyOrCreateBookUpgrade#onSuccess#response=" + response.toString());
                        // Status 1000 alone is success; the toast prefix is empty for a new
                        // booking and carries the modify prefix otherwise.
                        modifyResult.setValue(response.getStatus() == 1000);
                        ToastUtil.showShort((isCreate ? "" : "修改") + "预约" + (response.getStatus() == 1000 ? "成功" : "失败"));
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtil.et(TAG, "modifyOrCreateBookUpgrade#onFailure", e);
                        ToastUtil.showShort((isCreate ? "" : "修改") + "预约失败，请稍后重试");
                        // Failures publish false, so the activity leaves its flags and card
                        // untouched.
                        modifyResult.setValue(false);
                    }
                });
    }

    /**
     * 取消预约升级
     */
    public void cancelBookUpgrade() {

        QueryNewVersionResponse.NewVersionInfo info = bookedNewVersionInfo.getValue();
        if (info == null) {
            LogUtil.e(TAG, "cancelBookUpgrade#bookedNewVersionInfo is null");
            ToastUtil.showShort("取消预约失败，请稍后重试");
            cancelResult.setValue(false);
            return;
        }
        CancelBookUpgradeRequest request = new CancelBookUpgradeRequest();
        request.setVin(curVin);
        // The cancel request carries no booking time, only the client clock in seconds.
        request.setTaskId(info.getTaskId());
        request.setOperationType(3);  //操作类型 (3：取消预约)
        request.setClientTime(System.currentTimeMillis() / 1000L);
        LogUtil.d(TAG, "cancelBookUpgrade#api invoke start, request="+request);
        com.dalleto.superapp.commom.network.ApiRepository.cancelBookUpgrade(request, new HttpCallBack<SetBookUpgradeResponse>() {
            @Override
            public void onSuccess(SetBookUpgradeResponse response) {
                LogUtil.d(TAG, "cancelBookUpgrade#onSuccess#response=" + response.toString());
                // Only status 1000 publishes true, which makes the activity show the empty state
                // and exit.
                cancelResult.setValue(response.getStatus() == 1000);
                ToastUtil.showShort("取消预约" + (response.getStatus() == 1000 ? "成功" : "失败"));
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.et(TAG, "cancelBookUpgrade#onFailure", e);
                ToastUtil.showShort("取消预约失败，请稍后重试");
                cancelResult.setValue(false);
            }
        });
    }

    /**
     * 查询已预约升级的新版本信息
     */
    public void queryBookedNewVersion() {
        if (TextUtils.isEmpty(curVin)) {
            LogUtil.e(TAG, "queryBookedNewVersion#curVin is empty！");
            return;
        }
        LogUtil.d(TAG, "queryBookedNewVersion#api invoke start");
        mDisposables.add(com.dalleto.superapp.commom.network.ApiRepository.queryNewVersion(curVin, new HttpCallBack<QueryNewVersionResponse>() {
            @Override
            public void onSuccess(QueryNewVersionResponse response) {
                LogUtil.d(TAG, "queryBookedNewVersion##onSuccess#response=" + response.toString());
                if (response.isResponseSuccess()) {
                    // Only a task with appStatus 2, the status UpgradeViewModel writes after a
                    // successful booking, counts as booked. Any other reply, including a
                    // non-success one or a failure, publishes null, which also replaces info that
                    // came on the route.
                    if (response.hasNewVersion()
                            && response.getData().getNewVersionInfo() != null
                            && response.getData().getNewVersionInfo().getAppStatus() == 2) {
                        bookedNewVersionInfo.setValue(response.getData().getNewVersionInfo());
                    } else {
                        LogUtil.e(TAG, "queryBookedNewVersion#onSuccess#Error status=" + response.getStatus());
                        bookedNewVersionInfo.setValue(null);
                    }
                } else {
                    LogUtil.e(TAG, "queryBookedNewVersion#onSuccess#Error status=" + response.getStatus());
                    bookedNewVersionInfo.setValue(null);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.et(TAG, "queryBookedNewVersion#onFailure", e);
                bookedNewVersionInfo.setValue(null);
            }
        }));
    }
}
