/*
 * Static helpers for login state and the user's account data, combining local preferences,
 * LiveDataBus streams, Config and ApiRepository requests. Login status lives in the APP_LOGIN
 * preference. logoutLocal wipes that flag and the related streams, and logout calls it only once
 * the server accepts the logout. getVehicleList filters the server's vehicles, caches them in
 * Config, picks a default and then chains getVehicleSeriesType to fill in that vehicle's brand.
 * Results reach callers through callbacks from the HTTP layer, and several paths call
 * LiveData.setValue, which must run on the main thread.
 */
package com.dalleto.superapp.commom.mvvm.usecase;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.dalleto.superapp.commom.base.BaseApp;
import com.dalleto.superapp.commom.base.RefineException;
import com.dalleto.superapp.commom.callback.Continuation;
import com.dalleto.superapp.commom.callback.Result;
import com.dalleto.superapp.commom.callback.ResultCallback;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.dialog.DialogUtil;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.VehicleInfo;
import com.dalleto.superapp.commom.network.model.VehicleListResponse;
import com.dalleto.superapp.commom.network.model.VehicleSeriesResponse;
import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;
import com.dalleto.superapp.commom.network.model.base.newly.UserNewBaseResponse;
import com.dalleto.superapp.commom.network.model.newly.UserPersonalInfo;
import com.dalleto.superapp.commom.network.model.newly.mine.GetUserPersonalInfoResponse;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.task.LoadDeviceSnAndReportTask;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.CDPDottingUtil;
import com.dalleto.superapp.commom.utils.LoginUtil;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonUseCase {

    private static final String TAG = "CommonUseCase";

    /**
     * Reads the APP_LOGIN preference, which is false when it was never stored; logoutLocal resets
     * it to false.
     */
    public static boolean isLogin() {
        return SPUtil.getBoolean("APP_LOGIN", false);
    }

    public static void showHintLoginDialog(Context context) {
        // The dialog's confirm action starts the login flow through LoginUtil.
        DialogUtil.show(context, "请先登录", () -> LoginUtil.jLoginEv(context));
    }

    /**
     * Runs the continuation at once when logged in. Otherwise only the hint dialog appears and the
     * continuation is dropped, so the caller must try again after login.
     */
    public static void ifLoginOrHint(Context context, Continuation continuation) {
        if (isLogin()) {
            continuation.doNext();
            return;
        }
        showHintLoginDialog(context);
    }

    /**
     * Clears the user and current-VIN streams and Config before it resets the login flag and
     * publishes loginState false, so observers of loginState see data that is already cleared.
     * Every setValue here requires the main thread.
     */
    public static void logoutLocal() {
        LogUtil.d(TAG, "logoutLocal now");
        LiveDataBus.userPersonalInfo.setValue(null);
        LiveDataBus.curTspVin.setValue(null);
        Config.clear();
        SPUtil.putBoolean("APP_LOGIN", false);
        LiveDataBus.loginState.setValue(false);
        CDPDottingUtil.setAccount();
        //用户状态变化之后，webview也要全部刷新
        LiveDataBus.refreshWebview.setValue(true);
    }

    public static void logout() {
        logout(null);
    }

    public static void logout(ResultCallback callback) {
        LogUtil.d(TAG, "logout");
        ApiRepository.logout(Config.getNo(), new HttpCallBack<UserBaseResponse>() {
            @Override
            public void onSuccess(UserBaseResponse baseResponse) {
                // Codes 401 and 403 are handled like success, so local state is cleared even when
                // the server rejects the session. Any other code keeps the user logged in and
                // shows the server message if there is one.
                if ((baseResponse.getCode() == 0) || (baseResponse.getCode() == 401) || (baseResponse.getCode() == 403)) {
                    logoutLocal();
                    if (callback != null) callback.onSuccess();
                } else {
                    if (!TextUtils.isEmpty(baseResponse.getMsg())) ToastUtil.showShort(baseResponse.getMsg());
                    if (callback != null) callback.onFailure();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A transport failure leaves the local login state untouched.
                LogUtil.et(TAG, "logout#onFailure >>" + throwable.getMessage(), throwable);
                if (!TextUtils.isEmpty(throwable.getMessage()))
                    ToastUtil.showShort(throwable.getMessage());
                if (callback != null) callback.onFailure();
            }
        });
    }

    public static void updateVehicleListAndSupportFunctions() {
    }

    /**
     * 获取用户个人信息
     */
    public static void getUserPersonalInfo(Result<UserPersonalInfo> callback) {
        // A cached Config value answers synchronously with no request; the fetched result below is
        // passed on but not written into Config here.
        UserPersonalInfo userPersonalInfo = Config.getUserPersonalInfo();
        if (userPersonalInfo != null) {
            callback.onSuccess(userPersonalInfo);
            return;
        }

        ApiRepository.getUserPersonalInfo(new HttpCallBack<GetUserPersonalInfoResponse>() {
            @Override
            public void onSuccess(GetUserPersonalInfoResponse response) {
                // Both the success flag and non-null data are needed; otherwise the caller gets a
                // RefineException.
                if (response.isResponseSuccess() && response.getData() != null) {
                    LogUtil.d(TAG, "获取个人信息成功");
                    callback.onSuccess(response.getData());
                } else {
                    LogUtil.d(TAG, "获取个人信息失败:" + response.getMsg());
                    callback.onFailure(new RefineException("Get userPersonalInfo failed!"));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                LogUtil.et(TAG, "获取个人信息失败：" + throwable.getMessage(),throwable);
                callback.onFailure(throwable);
            }
        });
    }

    /**
     * 获取车辆列表
     */
    public static void getVehicleList(boolean useDefaultNow, Result<List<VehicleInfo>> callback) {
        // useDefaultNow decides whether the chosen default vehicle also becomes the current VIN;
        // callback may be null.
        ApiRepository.getVehicleList(new HttpCallBack<VehicleListResponse>() {
            @Override
            public void onSuccess(VehicleListResponse response) {
                LogUtil.d(TAG, "getVehicleList#onSuccess#useDefaultNow = " + useDefaultNow + ", response json=" + GsonUtils.toJson(response));
                // Keeps vehicles whose model type is exactly M116 or contains RF8, and drops a
                // null or empty type. Example: the types M116, ARF8, null and M116A leave only the
                // first two.
                if (response.isReturnSuccess()) {
                    //获取车辆列表，只缓存RF8或者M116的车
                    List<VehicleInfo> jacList = response.getData().stream().filter(v ->
                            (TextUtils.equals("M116", v.getModelType()))
                                    || (!TextUtils.isEmpty(v.getModelType()) && v.getModelType().contains("RF8"))
                    ).collect(Collectors.toList());
                    // The caller gets the filtered list, possibly empty, before Config is updated
                    // and before a default is chosen.
                    if (callback != null) callback.onSuccess(jacList);
                    Config.updateVehicleList(jacList);
                    // With no matching vehicles the VIN is cleared and no default or brand lookup
                    // follows.
                    if (CollectionUtils.isEmpty(jacList)) {
                        Config.setVin("");
                        ToastUtil.showDebug("暂无瑞风车辆");
                        return;
                    }

                    //获取默认车辆
                    List<VehicleInfo> tspList = jacList.stream().filter(t -> t.getTspFlag() == 1).collect(Collectors.toList());
                    // Only vehicles with tspFlag 1 can be the default. The first of them with def
                    // or defToNathor equal to 1 wins, or else the first of them. Example: A (tsp
                    // 1, def 0), B (tsp 1, def 1) and C (tsp 0, def 1) pick B; with B's def set to
                    // 0 the pick is A. Without any tsp vehicle nothing below runs.
                    VehicleInfo vehicleInfo = tspList.stream().filter(v -> v.getDef() == 1 || v.getDefToNathor() == 1).findFirst().orElse(null);
                    if (vehicleInfo == null && CollectionUtils.isNotEmpty(tspList)) {
                        vehicleInfo = tspList.get(0);
                    }

                    if (vehicleInfo != null) {
                        Config.updateDefaultVehicle(vehicleInfo);

                        // Without useDefaultNow the default is stored but the current VIN is left
                        // as it was.
                        if (useDefaultNow) {
                            // set default vin
                            LogUtil.d(TAG, "getVehicleList#onSuccess#useDefaultNow, vin=" + vehicleInfo.getVin());
                            Config.setVin(vehicleInfo.getVin());
                            LiveDataBus.curTspVin.setValue(vehicleInfo.getVin());
                        }

                        // The brand lookup runs for the default vehicle whether or not it became
                        // current.
                        getVehicleSeriesType(vehicleInfo);
                    }
                } else {
                    // A failed return code reports to the callback and leaves the cached list and
                    // the VIN unchanged.
                    if (callback != null) {
                        callback.onFailure(new RefineException("Get vehicleList failed!"));
                    }
                    ToastUtil.showDebug("获取车辆数据失败," + response.getReturnErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // On transport failure the VIN is cleared both in memory and in the APP_VIN
                // preference, while the cached vehicle list is kept.
                Config.vin = "";
                SPUtil.putString("APP_VIN", "");
                LogUtil.et(TAG, "获取车辆数据失败:" + throwable.getMessage(),throwable);
                if (callback != null) callback.onFailure(throwable);
            }
        });
    }

    public static void getVehicleSeriesType(VehicleInfo vehicleInfo) {
        // A null or empty series name, model number or series number is sent as an empty string.
        ApiRepository.getVehicleSeriesType(
                TextUtils.isEmpty(vehicleInfo.getSeriesName()) ? "" : vehicleInfo.getSeriesName(),
                vehicleInfo.getTspFlag(),
                TextUtils.isEmpty(vehicleInfo.getModelNo()) ? "" : vehicleInfo.getModelNo(),
                TextUtils.isEmpty(vehicleInfo.getSeriesNo()) ? "" : vehicleInfo.getSeriesNo(),
                new HttpCallBack<VehicleSeriesResponse>() {
                    @Override
                    public void onSuccess(VehicleSeriesResponse vehicleSeriesResponse) {
                        // With no data, or on failure below, the brand is reset to 0 and empty
                        // strings so that the previous vehicle's brand does not remain.
                        if (vehicleSeriesResponse != null && vehicleSeriesResponse.getData() != null) {
                            LogUtil.d(TAG, "getVehicleSeriesType#onSuccess， response = " + vehicleSeriesResponse);
                            VehicleSeriesResponse.DataBean dataBean = vehicleSeriesResponse.getData();
                            Config.setVehicleBrand(dataBean.getBrandId(), dataBean.getBrandName(), dataBean.getBrandNo(), dataBean.getNo(), dataBean.getSeriesName());
                        } else {
                            Config.setVehicleBrand(0, "", "", "", "");
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        Config.setVehicleBrand(0, "", "", "", "");
                    }
                });
    }

    /**
     * 读取并上报设备码
     */
    public static void checkStoragePermissionsAndReportDeviceSn() {
        // Reading the device serial and reporting it are both left to LoadDeviceSnAndReportTask.
        LoadDeviceSnAndReportTask.execute();
    }

    public static void reportDeviceSn() {
        // Both values are read from Config as they stand at call time; nothing here checks whether
        // they are empty.
        String userId = Config.getUid3A();
        String deviceSnEncrypt = Config.getDeviceSnEncrypt();
        LogUtil.d(TAG, "reportDeviceSn#invoke API start >> userId=" + userId + ", deviceSnEncrypt=" + deviceSnEncrypt);
        ApiRepository.reportDeviceSn(userId, deviceSnEncrypt, new HttpCallBack<UserNewBaseResponse>() {
            @Override
            public void onSuccess(UserNewBaseResponse response) {
                if (response.isResponseSuccess() && response.getData() != null) {
                    try {
                        JSONObject jsonObject = response.parseDataToJSONObject();
                        // getBoolean throws JSONException when operatSuccess is missing or is not
                        // a boolean, and the catch below logs that. Only a true value registers
                        // the encrypted serial as the JPush alias; the random number from 0 to 999
                        // is the sequence JPush uses to tag this request.
                        if (jsonObject.getBoolean("operatSuccess")) {
                            LogUtil.d(TAG, "reportDeviceSn success,setAlias to JPush now,operatSuccess=true，DeviceSn=" + deviceSnEncrypt);
                            JPushInterface.setAlias(BaseApp.getAppContext(), new Random().nextInt(1000), deviceSnEncrypt);
                        } else {
                            LogUtil.e(TAG, "reportDeviceSn failed,operatSuccess=false");
                        }
                    } catch (JSONException e) {
                        LogUtil.et(TAG, "reportDeviceSn解析失败：" + e.getMessage(), e);
                    }
                } else {
                    LogUtil.d(TAG, "reportDeviceSn failed:" + response.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Failures are only logged, and nothing is retried.
                throwable.printStackTrace();
                LogUtil.e(TAG, "reportDeviceSn onFailure: " + throwable.getMessage());
            }
        });
    }
}
