/*
 * Fetches the remote authorizations for the current vehicle, takes the VIN from Config, and
 * publishes the matching entry in curAuthInfo. It also sends grant and revoke requests and reports
 * their outcome in sendAuthResult and deleteAuthResult. It clears the current vehicle globally in
 * three cases: the VIN is empty, the fetch finds no usable entry, or the current user's own grant
 * is no longer locked. deleteRemoteAuth needs an earlier getRemoteAuth to have filled curAuthInfo.
 * Grant and revoke both go through setRemoteAuth, which reports an analytics event before and
 * after the server call.
 */
package com.dalleto.superapp.vehicle.auth;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.base.VehicleBaseResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.GetRemoteAuthResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.SetRemoteAuthRequest;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.CDPDottingUtil;
import com.dalleto.superapp.vehicle.home.VehicleControlUseCase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class RemoteAuthorizeViewModel extends BaseViewModel {
    //当前用户所属车辆的授权情况
    MutableLiveData<GetRemoteAuthResponse.AuthItem> curAuthInfo = new MutableLiveData<>();
    //解除授权结果
    MutableLiveData<Boolean> deleteAuthResult = new MutableLiveData<>();
    //授权结果
    MutableLiveData<Boolean> sendAuthResult = new MutableLiveData<>();

    public RemoteAuthorizeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Clears shared state, not just this ViewModel: Config's VIN becomes an empty string and
     * curTspVin gets null. Screens that observe curTspVin, such as BluetoothKeyManageActivity,
     * finish themselves on that null.
     */
    private void resetCurVehicle() {
        curAuthInfo.setValue(null);
        Config.setVin("");
        LiveDataBus.curTspVin.setValue(null);
    }

    //获取远程授权数据
    public void getRemoteAuth() {
        // The callback matches against this captured VIN, not whatever Config holds when the
        // response arrives.
        String curVin = Config.getVin();
        if (TextUtils.isEmpty(curVin)) {
            resetCurVehicle();
            LogUtil.e(TAG, "getRemoteAuth#curVin is empty");
            return;
        }
        mDisposables.add(ApiRepository.getRemoteAuth(new HttpCallBack<GetRemoteAuthResponse>() {
            @Override
            public void onSuccess(GetRemoteAuthResponse response) {
                LogUtil.d(TAG, "getRemoteAuth#onSuccess response=" + response.toString());
                // Example: data holds entries for VINs A and B and curVin is B. If B's entry is
                // locking, it is published. If it is not locking and its toAuthPerson equals the
                // current user id, the whole vehicle is reset. Otherwise only curAuthInfo is
                // cleared.
                if (response.isReturnSuccess()) {
                    if (!CollectionUtils.isEmpty(response.getData())) {
                        //判断当前车辆是否有授权
                        GetRemoteAuthResponse.AuthItem curAuth = response.getData().stream()
                                .filter(item -> TextUtils.equals(item.getVin(), curVin))
                                .findFirst()
                                .orElse(null);
                        if (curAuth != null) {
                            if (curAuth.isIsLocking()) {
                                curAuthInfo.setValue(curAuth);
                            } else {
                                //当前用户被授权的车辆是有效的，但车辆授权已经被撤销
                                if (Config.getUid3A().equals(curAuth.getToAuthPerson())) {
                                    resetCurVehicle();
                                } else {
                                    curAuthInfo.setValue(null);
                                }
                            }
                            // Returning here skips the fallback reset below. A matched entry
                            // therefore never resets unless the revoked-grantee case applies.
                            return;
                        }
                    }
                } else {
                    // After this toast, control still falls through to the reset below. A
                    // server-side error therefore also clears the current vehicle.
                    LogUtil.w(TAG, "获取远程授权数据失败，请稍后重试！");
                    ToastUtil.showShort("获取授权数据失败，请稍后重试！");
                }
                // Reached on a non-success return code, an empty list, or no entry matching
                // curVin.
                LogUtil.d(TAG, "getRemoteAuth#no curVehicle or no Auth");
                resetCurVehicle();
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtil.et(TAG, "getRemoteAuth#onFailure", t);
                // A transport failure only clears curAuthInfo and leaves Config's VIN and
                // curTspVin as they were, unlike the server-error path.
                curAuthInfo.setValue(null);
            }
        }));
    }

    //设置远程授权
    public void sendRemoteAuth(long beginTime, long endTime, String toAuthPhone) {
        String vin = Config.getVin();
        // Without a VIN, no request is made and no analytics event is reported.
        if (TextUtils.isEmpty(vin)) {
            LogUtil.e(TAG, "sendRemoteAuth#curVin is empty");
            return;
        }
        SetRemoteAuthRequest request = new SetRemoteAuthRequest();
        request.setVin(vin);
        // Grant requests use "1" and revoke requests use "0". childNum carries the other party's
        // phone, and phone carries the current user's mobile.
        request.setOperation("1");
        request.setChildNum(toAuthPhone);
        request.setPhone(Config.getMobile());
        request.setUserId(Config.getUid3A());
        // The report methods treat both times as epoch milliseconds when formatting them into
        // dates.
        request.setExtParams(new SetRemoteAuthRequest.ExtParams(beginTime, endTime));
        LogUtil.d(TAG, "sendRemoteAuth#request=" + request);
        setRemoteAuth(true, request);
    }

    //解除远程授权
    public void deleteRemoteAuth() {
        // Only works after getRemoteAuth has published a locking entry for the current VIN.
        if (curAuthInfo.getValue() == null) {
            LogUtil.d(TAG, "deleteRemoteAuth#no auth info!");
            return;
        }
        GetRemoteAuthResponse.AuthItem curAuth = curAuthInfo.getValue();
        SetRemoteAuthRequest request = new SetRemoteAuthRequest();
        request.setVin(curAuth.getVin());
        request.setOperation("0");
        request.setChildNum(curAuth.getPhone());
        request.setPhone(Config.getMobile());
        request.setUserId(Config.getUid3A());
        // The stored window is parsed from strings and reused. The revoke request and its
        // analytics events therefore carry the same dates as the grant.
        request.setExtParams(new SetRemoteAuthRequest.ExtParams(Long.parseLong(curAuth.getAuthTime()),
                Long.parseLong(curAuth.getEndAuthTime())));
        LogUtil.d(TAG, "deleteRemoteAuth#request=" + request);
        setRemoteAuth(false, request);
    }

    /**
     * The send flag picks the result LiveData, the hasRemoteAuth value, the result text and the
     * analytics event names.
     */
    private void setRemoteAuth(boolean send, SetRemoteAuthRequest request) {
        LogUtil.d(TAG, "setRemoteAuth# start");
        // The begin event is reported before the network call, whatever the outcome.
        authBeginReportDot(send, request);
        String mark = "setRemoteAuth#" + (send ? "send" : "delete");
        ApiRepository.setRemoteAuth(request, new HttpCallBack<VehicleBaseResponse>() {
            @Override
            public void onSuccess(VehicleBaseResponse response) {
                LogUtil.d(TAG, mark + "#onSuccess response=" + response.toString());
                if (send) {
                    sendAuthResult.setValue(response.isReturnSuccess());
                } else {
                    deleteAuthResult.setValue(response.isReturnSuccess());
                }
                if (response.isReturnSuccess()) {
                    // A successful grant sets hasRemoteAuth to true and a successful revoke sets
                    // it to false. Failures leave it unchanged.
                    VehicleControlUseCase.getInstance().hasRemoteAuth.setValue(send);
                }
                // For example, send=true with a successful response gives the grant text followed
                // by the success text.
                String result = (send ? "远程授权" : "解除授权") + (response.isReturnSuccess() ? "成功" : "失败");
                authResultReportDot(send, request, result);
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtil.et(TAG, mark + "#onFailure", t);
                if (send) {
                    sendAuthResult.setValue(false);
                } else {
                    deleteAuthResult.setValue(false);
                }
                String result = send ? "远程授权失败" : "解除授权失败";
                authResultReportDot(send, request, result);
            }
        });
    }

    /**
     * Skips reporting when the phone is null, the ext params are null, or either time is 0 or
     * negative; for example, beginTime 0 logs and returns. It then skips a phone that is not
     * numeric, such as "abc".
     */
    private void authBeginReportDot(boolean send, SetRemoteAuthRequest request) {
        if (request.getChildNum() == null || request.getExtParams() == null
                || request.getExtParams().getBeginTime() <= 0 || request.getExtParams().getEndTime() <= 0) {
            LogUtil.e(TAG, "埋点错误：被授权手机号或授权起始时间为空");
            return;
        }
        try {
            // Parsing once here as a check lets the parse in the map below rely on the value being
            // numeric.
            Long.parseLong(request.getChildNum());
        } catch (NumberFormatException e) {
            LogUtil.e(TAG, "埋点错误：被授权手机号格式错误：" + request.getChildNum());
            return;
        }
        HashMap<String, Object> infoMap = new HashMap<>();
        // Dates use yyyy-MM-dd with the default locale and the device time zone. Revoke keys get
        // the relieve_ prefix.
        infoMap.put(send ? "authorize_starttime" : "relieve_authorize_starttime",
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(request.getExtParams().getBeginTime())));
        infoMap.put(send ? "authorize_endtime" : "relieve_authorize_endtime",
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(request.getExtParams().getEndTime())));
        // The phone is stored as a Long, so leading zeros are lost: "0123" becomes 123.
        infoMap.put(send ? "authorize_phone" : "relieve_authorize_phone", Long.parseLong(request.getChildNum()));
        CDPDottingUtil.reportCustomizedEvent(send ? "send_authorization" : "revoke_authorization", infoMap);
    }

    /**
     * Applies the same validation and fields as authBeginReportDot, plus the outcome text. Invalid
     * requests therefore produce neither event.
     */
    private void authResultReportDot(boolean send, SetRemoteAuthRequest request, String result) {
        if (request.getChildNum() == null || request.getExtParams() == null
                || request.getExtParams().getBeginTime() <= 0 || request.getExtParams().getEndTime() <= 0) {
            LogUtil.e(TAG, "埋点错误：被授权手机号或授权起始时间为空");
            return;
        }
        try {
            Long.parseLong(request.getChildNum());
        } catch (NumberFormatException e) {
            LogUtil.e(TAG, "埋点错误：被授权手机号格式错误：" + request.getChildNum());
            return;
        }
        HashMap<String, Object> infoMap = new HashMap<>();
        infoMap.put(send ? "authorize_starttime" : "relieve_authorize_starttime",
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(request.getExtParams().getBeginTime())));
        infoMap.put(send ? "authorize_endtime" : "relieve_authorize_endtime",
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(request.getExtParams().getEndTime())));
        infoMap.put(send ? "authorize_phone" : "relieve_authorize_phone", Long.parseLong(request.getChildNum()));
        // This key is the same for grant and revoke; only the event name tells them apart.
        infoMap.put("authorize_result", result);
        CDPDottingUtil.reportCustomizedEvent(
                send ? "send_authorization_result" : "revoke_authorization_result", infoMap);
    }
}
