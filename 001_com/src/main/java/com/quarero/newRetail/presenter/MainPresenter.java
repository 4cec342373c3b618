/*
 * Drives the main screen's MainView by sending backend requests and passing each outcome to a view
 * callback, usually after checking that getView() is still non-null. Requests go through three
 * clients: Rx chains built on the RetailService interface from RestApi, JSON posts through
 * OkhttpMananger, and digital-key endpoints through BlueToothOkHttpUtils. Results are also written
 * into shared static state in Config (vin, default vehicle, vehicle list, brand) and into stored
 * preferences through SPUtil and SPVersion, which other screens read later. Several methods chain
 * into one another. checkUpgradeVersion can lead to getLiveActivityInfo, syncVehicleList leads to
 * getVehicleList and then getVehicleSeriesType, and remotePreviewVideo(vin) starts
 * pollingControlResult, which calls itself until mHandler receives the final result.
 */
package com.quarero.newRetail.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.base.BaseRxPresenter;
import com.quarero.app.common.network.exception.CommonException;
import com.quarero.app.common.network.exception.RetryWhenNetworkException;
import com.quarero.app.common.network.func.ExceptionFunc;
import com.quarero.app.common.network.utils.TransformUtils;
import com.quarero.app.common.utils.AppUtils;
import com.quarero.newRetail.activity.MainActivity;
import com.quarero.newRetail.blue.Api;
import com.quarero.newRetail.blue.BlueControlHelpUtils;
import com.quarero.newRetail.blue.BlueToothOkHttpUtils;
import com.quarero.newRetail.blue.bean.DkDownResponse;
import com.quarero.newRetail.blue.bean.DkResponse;
import com.quarero.newRetail.blue.interfaces.BlueCallBackListener;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.constant.ConstantHttp;
import com.quarero.newRetail.mananger.OkhttpMananger;
import com.quarero.newRetail.model.LiveActivityResponse;
import com.quarero.newRetail.model.LocationResponse;
import com.quarero.newRetail.model.QuickEntrancePageMode;
import com.quarero.newRetail.model.UserBaseResponse;
import com.quarero.newRetail.model.VehiceSeriesResponse;
import com.quarero.newRetail.model.VehicleBaseResponse;
import com.quarero.newRetail.model.VehicleInfo;
import com.quarero.newRetail.model.VehicleListResponse;
import com.quarero.newRetail.model.VersionInfoResponse;
import com.quarero.newRetail.network.Api.RetailService;
import com.quarero.newRetail.network.RestApi;
import com.quarero.newRetail.network.observer.HttpRxObserver;
import com.quarero.newRetail.utils.BuildNameUtils;
import com.quarero.newRetail.utils.DeviceUtils;
import com.quarero.newRetail.utils.GsonUtil;
import com.quarero.newRetail.utils.SPUtil;
import com.quarero.newRetail.utils.SPVersion;
import com.quarero.newRetail.viewfeatures.MainView;
import com.trustkernel.kppsdkv2.digitalkey.callback.DKListCallback;
import com.trustkernel.kppsdkv2.digitalkey.callback.DKListInterface;
import com.trustkernel.kppsdkv2.digitalkey.exception.KPPException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Apart from the constants, the only state this class owns is mHandler. Every request method
 * builds a new parameter map per call, so calls running at the same time share nothing here except
 * Config, the stored preferences and mHandler.
 */
public class MainPresenter extends BaseRxPresenter<MainView> {
    public static final String TAG = "MainPresenter";
    /**
     * The message.what used for every final polling result. This covers a real SUCCEED or FAILED
     * from the server and also the FAILED that pollingControlResult forces itself after too many
     * polls.
     */
    public static final int TURN_ASKING_WHAT_SUCCEED_FAILED = 16;     // 请求返回成功或者失败
    /**
     * In handleMessage this case ignores msg.obj and always reports the same fixed timeout text
     * with code 0.
     */
    public static final int TURN_ASKING_WHAT_OUT_TIME = 32;            // 请求超时

    public static final String STR_NO_NEW_VERSION_NOTICE = "已是最新版本";

    public MainPresenter(MainView mvpView, BaseRxActivity activity) {
        super(mvpView, activity);
    }

    /**
     * Sends the request with an empty parameter map and forwards only the first element of the
     * returned list. Failures are swallowed, so the view gets no callback unless a usable record
     * arrives. Besides external callers, checkUpgradeVersion calls this when its isHandqq flag is
     * false.
     */
    public void getLiveActivityInfo() {
        Map<String,String> requestParams = new HashMap<>(2);
        RestApi.getInstance()
                .create(ConstantHttp.getHttpHostCurrentGlobal(), RetailService.class)
                .getLiveActivityInfo(requestParams)
                .compose(TransformUtils.<LiveActivityResponse>ioToMain())
                .onErrorResumeNext(new ExceptionFunc<LiveActivityResponse>())
                .retryWhen(new RetryWhenNetworkException(2))
                .subscribe(new HttpRxObserver<LiveActivityResponse>(mActivity, "getLiveActivityInfo", false) {
                    @Override
                    protected void onSuccess(LiveActivityResponse data) {
                        // The response arrives asynchronously, so the view may already be
                        // detached. Returning here avoids calling into a dead screen.
                        if(getView() == null) return;

                        // Any status other than 1, or an empty or null list, is dropped without
                        // telling the view.
                        if (data.getStatus() == 1) {
                            List<LiveActivityResponse.DataBean> dataBeans = data.getData();
                            if (dataBeans != null && dataBeans.size() > 0) {
                                getView().onLiveActivity(dataBeans.get(0));
                            }
                        }
                    }

                    @Override
                    protected void onFail(CommonException e) {
                    }
                });
    }

    /**
     * 发送jac 统计分析
     *
     * @param moduleName
     */
    public void sendStatisticsPoint(String moduleName) {
        // The sign value is built fresh on each call, so every statistics point carries its own
        // identifier.
        Map<String, String> map = new HashMap<>(2);
        map.put("uid", Config.getNo());
        // This writes the static Config.uuid as a side effect, so any later reader of Config.uuid
        // sees the sign from the most recent statistics call. currentTimeMillis is read separately
        // for the sign and for start_time, so the two timestamps can differ slightly.
        Config.uuid = DeviceUtils.getIMEI(mActivity) + System.currentTimeMillis();
        map.put("sign", Config.uuid);
        map.put("start_time", "" + System.currentTimeMillis());
        map.put("module_name", moduleName);
        // Unlike the other requests here, this one composes allIo rather than ioToMain, and both
        // callbacks are empty. Nothing reaches the view whatever the outcome.
        RestApi.getInstance().create(ConstantHttp.getHttpHostCurrentGlobal(), RetailService.class)
                .sendStatisticsPoint(map)
                .compose(TransformUtils.<UserBaseResponse>allIo())
                .onErrorResumeNext(new ExceptionFunc<UserBaseResponse>())
                .retryWhen(new RetryWhenNetworkException(2))
                .subscribe(new HttpRxObserver<UserBaseResponse>(mActivity, "sendStatisticsPoint", false) {

                    @Override
                    protected void onSuccess(UserBaseResponse data) {
                    }

                    @Override
                    protected void onFail(CommonException e) {
                    }
                });
    }

    /**
     * 获取版本更新
     */
    public void checkUpgradeVersion(boolean isHandqq) {
        // The version name comes from AppUtils.getAppVersionName. upgradeVersionResult reads it
        // through BuildNameUtils instead, so the two requests use different sources for the same
        // field.
        String version = AppUtils.getAppVersionName(mActivity);
        Map<String, String> map = new HashMap<>(2);
        map.put("deviceName", DeviceUtils.getIMEI(mActivity));
        map.put("versionNumber", version);
        Log.d(TAG, "checkUpgradeVersion: " + map);
        RestApi.getInstance().create(ConstantHttp.getHttpHostCurrentGlobal(), RetailService.class)
                .checkUpgradeVersion(map)
                .compose(TransformUtils.<VersionInfoResponse>ioToMain())
                .onErrorResumeNext(new ExceptionFunc<VersionInfoResponse>())
                .retryWhen(new RetryWhenNetworkException(2))
                .subscribe(new HttpRxObserver<VersionInfoResponse>(mActivity, "checkUpgradeVersion", isHandqq) {
                    @Override
                    protected void onFail(CommonException e) {
                        // A failed version check still ends with showContent. When isHandqq is
                        // false, getLiveActivityInfo is chained so that flow carries on after an
                        // error.
                        Log.d(TAG, "checkUpgradeVersion onFail: " + e.getMessage());
                        if (getView() == null) return;
                        getView().showContent(0,
                                "请求失败,请稍后再试!", isHandqq);
                        // The live-activity fetch is chained only for the non-isHandqq mode, here
                        // and in the two other non-upgrade branches below.
                        if(!isHandqq){
                            getLiveActivityInfo();
                        }
                    }

                    @Override
                    protected void onSuccess(VersionInfoResponse data) {
                        Log.d(TAG, "checkUpgradeVersion onSuccess: " + data.getMsg());
                        if (getView() == null) return;
                        // When the payload is missing, the server's own code and msg go to
                        // showContent instead of a fixed message.
                        if (data == null || data.getData() == null) {
                            getView().showContent(data.getCode(), data.getMsg(), isHandqq);
                            if(!isHandqq){
                                getLiveActivityInfo();
                            }
                            return;
                        }
                        Log.d(TAG, "checkUpgradeVersion response data: " + JSON.toJSON(data).toString());
                        // The target version name is saved before the branch, so it is stored
                        // whatever value orUpdate carries.
                        String oriUpdate = data.getData().getOrUpdate();
                        SPVersion.saveTargetVersionName(data.getData().getVersionNumber());
                        // For "1" the upgrade flag is stored true and the data goes to
                        // onUpgradeVersion, with no live-activity request. For "2" the flag is
                        // cleared and showContent gets code 0 with an empty message. For any other
                        // value neither the flag nor the view is touched.
                        if ("1".equals(oriUpdate)) {
                            SPVersion.putHasUpgradle(true);
                            getView().onUpgradeVersion(data.getData(), isHandqq);
                        } else if("2".equals(oriUpdate)){
                            SPVersion.putHasUpgradle(false);
                            getView().showContent(0, "", isHandqq);
                            if(!isHandqq){
                                getLiveActivityInfo();
                            }
                        }
                    }
                });
    }

    /**
     * 升级后是否成功
     */
    public void upgradeVersionResult() {
        // Reports the installed version name after an upgrade. A successful reply is ignored. A
        // failure shows a generic error with the flag fixed at false.
        Map<String, String> map = new HashMap<>(2);
        map.put("deviceName", DeviceUtils.getIMEI(mActivity));
        map.put("versionNumber", BuildNameUtils.getAppVersionName(mActivity));
        RestApi.getInstance().create(ConstantHttp.getHttpHostCurrentGlobal(), RetailService.class)
                .upgradeVersionResult(map)
                .compose(TransformUtils.<UserBaseResponse>ioToMain())
                .onErrorResumeNext(new ExceptionFunc<UserBaseResponse>())
                .retryWhen(new RetryWhenNetworkException(2))
                .subscribe(new HttpRxObserver<UserBaseResponse>(mActivity, "upgradeVersionResult", false) {
                    @Override
                    protected void onFail(CommonException e) {
                        if (getView() == null) return;
                        getView().showContent(0, "请求失败,请稍后再试!", false);
                    }

                    @Override
                    protected void onSuccess(UserBaseResponse data) {
                    }
                });
    }

    /**
     * A non-TSP account (tsp id of zero or less) only produces a log warning and does not stop the
     * request. The same check repeats in getVehicleList.
     */
    public void syncVehicleList(final String userId, final int tspUserId, final String aaaUserID, final String phone) {
        if (Config.getTspId() <= 0) {
            Timber.tag("是否是TSP账号").w("非TSP");
        }
        HashMap<String, String> requestParams = new HashMap<>(4);
        requestParams.put("userId", userId);
        // Numeric ids are converted by string concatenation, e.g. tspUserId 0 becomes "0".
        requestParams.put("tspUserId", tspUserId + "");
        requestParams.put("aaaUserID", aaaUserID);
        requestParams.put("phone", phone);

        // The sync reply body is never inspected. Any success, whatever its content, goes on to
        // getVehicleList with the same four arguments.
        RestApi.getInstance()
                .create(ConstantHttp.getHttpHostCurrentGlobal(), RetailService.class)
                .syncVehicleList(requestParams)
                .compose(TransformUtils.<VehicleBaseResponse>ioToMain())
                .onErrorResumeNext(new ExceptionFunc<VehicleBaseResponse>())
                .retryWhen(new RetryWhenNetworkException(2))
                .subscribe(new HttpRxObserver<VehicleBaseResponse>(mActivity, "syncVehicleList", false) {
                    @Override
                    protected void onFail(CommonException e) {
                        // On failure the stored VIN is cleared in memory and in preferences before
                        // the view check. A stale vehicle therefore cannot survive a failed sync
                        // even if the screen is gone.
                        Config.vin = "";
                        SPUtil.putString("APP_VIN", "");
                        if (getView() == null) return;
                        getView().onVehicleResult(0, "获取车辆数据失败,请稍后再试!", false);
                    }

                    @Override
                    protected void onSuccess(VehicleBaseResponse data) {
                        getVehicleList(userId, tspUserId, aaaUserID, phone);
                    }
                });
    }

    /**
     * 获取车辆列表
     */
    public void getVehicleList(String userId, int tspUserId, String aaaUserID, String phone) {
        if (Config.getTspId() <= 0) {
            Timber.tag("是否是TSP账号").w("非TSP");
        }
        HashMap<String, String> requestParams = new HashMap<>(4);
        requestParams.put("userId", userId);
        requestParams.put("tspUserId", tspUserId + "");
        requestParams.put("aaaUserID", aaaUserID);
        requestParams.put("phone", phone);
        // This is the middle step of the vehicle flow. It either hands a chosen default vehicle to
        // getVehicleSeriesType, which makes the final onVehicleResult call, or reports
        // onVehicleResult itself.
        RestApi.getInstance()
                .create(ConstantHttp.getHttpHostCurrentGlobal(), RetailService.class)
                .getVehicleList(requestParams)
                .compose(TransformUtils.<VehicleListResponse>ioToMain())
                .onErrorResumeNext(new ExceptionFunc<VehicleListResponse>())
                .retryWhen(new RetryWhenNetworkException(2))
                .subscribe(new HttpRxObserver<VehicleListResponse>(mActivity, "getVehicleList", false) {
                    @Override
                    protected void onFail(CommonException e) {
                        Config.vin = "";
                        SPUtil.putString("APP_VIN", "");
                        if (getView() == null) return;
                        getView().onVehicleResult(0, "获取车辆数据失败,请稍后再试!", false);
                    }

                    @Override
                    protected void onSuccess(VehicleListResponse data) {
                        // The VIN is cleared first, so any path that finds no TSP-enabled default
                        // vehicle leaves Config.vin empty.
                        Config.vin = "";
                        SPUtil.putString("APP_VIN", "");
                        if (data.isReturnSuccess()) {
                            List<VehicleInfo> vehicleInfoList = data.getData();
                            if (vehicleInfoList != null && vehicleInfoList.size() > 0) {
                                // The full list and the first vehicle's VIN and series name are
                                // stored before the search. VEHICLE_COUNT is true only for more
                                // than one vehicle, e.g. 3 vehicles store true and 1 stores false.
                                Config.setVehicleInfo(vehicleInfoList);
                                SPUtil.putObject("APP_VIN", vehicleInfoList.get(0).getVin());
                                SPUtil.putObject("VEHICLE_SERIES_NAME", vehicleInfoList.get(0).getSeriesName());
                                SPUtil.putObject("VEHICLE_COUNT", vehicleInfoList.size() > 1);
                                // 遍历查询tsp开通以及默认车辆
                                for (VehicleInfo info : vehicleInfoList) {
                                    if (info != null) {
                                        if (info.getTspFlag() == 1 && (info.getDef() == 1 || info.getDefToNathor() == 1)) {// tsp开通以及默认车辆
                                            Config.vin = info.getVin();
                                            // For a TSP-enabled default vehicle, APP_VIN is
                                            // overwritten with that vehicle's VIN, replacing the
                                            // first vehicle's VIN stored just above.
                                            SPUtil.putString("APP_VIN", Config.vin);
                                            Config.updateDefaultVehicle(info);
                                            // Empty or null strings become "", so the series
                                            // request map never carries null for these three
                                            // fields.
                                            String seriesName = TextUtils.isEmpty(info.getSeriesName()) ? "" : info.getSeriesName();
                                            String lmscode = TextUtils.isEmpty(info.getModelNo()) ? "" : info.getModelNo();
                                            String levelCode = TextUtils.isEmpty(info.getSeriesNo()) ? "" : info.getSeriesNo();
                                            // The return after this call means onVehicleResult is
                                            // left to getVehicleSeriesType's callbacks for this
                                            // path.
                                            getVehicleSeriesType(seriesName, info.getTspFlag(), lmscode, levelCode, info.getBrandId());
                                            return;
                                        } else if (info.getDef() == 1 || info.getDefToNathor() == 1) {// 默认车辆
                                            Config.updateDefaultVehicle(info);
                                            String seriesName = TextUtils.isEmpty(info.getSeriesName()) ? "" : info.getSeriesName();
                                            String lmscode = TextUtils.isEmpty(info.getModelNo()) ? "" : info.getModelNo();
                                            String levelCode = TextUtils.isEmpty(info.getSeriesNo()) ? "" : info.getSeriesNo();
                                            getVehicleSeriesType(seriesName, info.getTspFlag(), lmscode, levelCode, info.getBrandId());
                                            return;
                                        }
                                    }
                                }
                            }

                            // This is reached when the list is null or empty, or when no vehicle
                            // is marked default. It is reported with code 0 and a no-vehicle
                            // message.
                            if (getView() == null) return;
                            getView().onVehicleResult(0, "无车辆数据!", false);
                        } else {
                            if (getView() == null) return;
                            // The server's error text is appended to a fixed prefix, and the
                            // server code is passed through.
                            getView().onVehicleResult(data.getCode(), "获取车辆数据失败," + data.getReturnErrMsg(), false);
                        }
                    }
                });
    }

    /**
     * 获取车辆车系
     */
    public void getVehicleSeriesType(String seriesName, int tspFlag, String lmscode, String levelCode, int brandId) {
        // The lookup fills Config's brand fields. Both callbacks report the same code 0 and the
        // same success text, so the view cannot tell whether brand data was actually found.
        HashMap<String, String> requestParams = new HashMap<>(4);
        requestParams.put("seriesName", seriesName);
        requestParams.put("tspFlag", tspFlag + "");
        requestParams.put("lmscode", lmscode);
        requestParams.put("levelCode", levelCode);
        requestParams.put("brandId", brandId + "");
        RestApi.getInstance()
                .create(ConstantHttp.getHttpHostCurrentGlobal(), RetailService.class)
                .getVehicleSeriesType(requestParams)
                .compose(TransformUtils.<VehiceSeriesResponse>ioToMain())
                .onErrorResumeNext(new ExceptionFunc<VehiceSeriesResponse>())
                .retryWhen(new RetryWhenNetworkException(2))
                .subscribe(new HttpRxObserver<VehiceSeriesResponse>(mActivity, "getVehicleSeriesType", false) {
                    @Override
                    protected void onFail(CommonException e) {
                        // On failure the brand is reset to zero and empty strings, not left from
                        // an earlier vehicle, and the vehicle flow still ends as success.
                        Config.setVehicleBrand(0, "", "", "", "");
                        if (getView() == null) return;
                        getView().onVehicleResult(0, "获取车辆数据成功!", false);

                    }

                    @Override
                    protected void onSuccess(VehiceSeriesResponse data) {
                        if (data == null || data.getData() == null) {
                            Config.setVehicleBrand(0, "", "", "", "");
                            if (getView() == null) return;
                            getView().onVehicleResult(0, "获取车辆数据成功!", false);
                            return;
                        }
                        // All five brand and series fields come from the single response payload,
                        // replacing whatever was stored before.
                        Config.setVehicleBrand(data.getData().getBrandId(), data.getData().getBrandName(), data.getData().getBrandNo(), data.getData().getNo(), data.getData().getSeriesName());
                        if (getView() == null) return;
                        getView().onVehicleResult(0, "获取车辆数据成功!", false);
                    }
                });
    }

    // 获取车辆列表并选出默认车辆
    public void remotePreviewVideo(String userId, int tspUserId, String aaaUserID, String phone) {
        HashMap<String, String> requestParams = new HashMap<>(4);
        requestParams.put("userId", userId);
        requestParams.put("tspUserId", tspUserId + "");
        requestParams.put("aaaUserID", aaaUserID);
        requestParams.put("phone", phone);

        RestApi.getInstance()
                .create(ConstantHttp.getHttpHostCurrentGlobal(), RetailService.class)
                .getVehicleList(requestParams)
                .compose(TransformUtils.<VehicleListResponse>ioToMain())
                .onErrorResumeNext(new ExceptionFunc<VehicleListResponse>())
                .retryWhen(new RetryWhenNetworkException(2))
                .subscribe(new HttpRxObserver<VehicleListResponse>(mActivity, "getVehicleList Video", true) {
                    @Override
                    protected void onFail(CommonException e) {
                        Config.vin = "";
                        SPUtil.putString("APP_VIN", "");
                        if (getView() == null) return;
                        getView().on2DDP(-1, "请求失败,请稍后再试!");
                    }

                    @Override
                    protected void onSuccess(VehicleListResponse data) {
                        // The view check comes before any state change. A reply that arrives after
                        // the screen is gone leaves Config untouched, while the failure path above
                        // clears the VIN first.
                        if (getView() == null) return;
                        if (data.isReturnSuccess()) {
                            List<VehicleInfo> vehicleInfoList = data.getData();
                            if (vehicleInfoList != null) {
                                for (VehicleInfo info : vehicleInfoList) {
                                    if (info != null) {
                                        // A TSP-enabled default vehicle ends the search at once
                                        // with the VIN stored and code 0.
                                        if (info.getTspFlag() == 1 && (info.getDef() == 1 || info.getDefToNathor() == 1)) {// tsp开通以及默认车辆
                                            Config.vin = info.getVin();
                                            SPUtil.putString("APP_VIN", Config.vin);
                                            Config.updateDefaultVehicle(info);
                                            getView().on2DDP(0, "请求成功!");
                                            return;
                                        } else if (info.getDef() == 1 || info.getDefToNathor() == 1) {// 默认车辆
                                            Config.vin = "";
                                            SPUtil.putString("APP_VIN", "");
                                            Config.updateDefaultVehicle(info);
                                        }
                                    }
                                }
                            }
                            // If no TSP-enabled default vehicle was found, including a null list,
                            // the VIN ends up empty but the view is still told the request
                            // succeeded with code 0.
                            Config.vin = "";
                            SPUtil.putString("APP_VIN", "");
                            getView().on2DDP(0, "请求成功!");
                        } else {
                            Config.vin = "";
                            SPUtil.putString("APP_VIN", "");
                            getView().on2DDP(data.getCode(), data.getReturnErrMsg());
                        }
                    }
                });
    }

    // 下发指令后轮询执行结果
    public void remotePreviewVideo(String vin) {
        // Sends the command for the given VIN. A successful reply only confirms it was accepted;
        // the result itself is fetched by polling with the returned requestId, starting at count
        // 0.
        HashMap<String, String> param = new HashMap<>(4);
        param.put("vin", vin);

        // This create call passes no host, unlike the other RestApi calls that pass
        // ConstantHttp.getHttpHostCurrentGlobal(), so it targets whatever RestApi uses by default.
        // pollingControlResult is built the same way.
        RestApi.getInstance()
                .create(RetailService.class)
                .remotePreviewVideo(param)
                .compose(TransformUtils.<VehicleBaseResponse>ioToMain())
                .onErrorResumeNext(new ExceptionFunc<VehicleBaseResponse>())
                .retryWhen(new RetryWhenNetworkException(2))
                .subscribe(new HttpRxObserver<VehicleBaseResponse>(mActivity, "remotePreviewVideo", false) {
                    @Override
                    protected void onFail(CommonException e) {
                        if (getView() == null) return;
                        getView().onTboxFailure(0, "请求失败,请稍后再试!");
                    }

                    @Override
                    protected void onSuccess(VehicleBaseResponse data) {
                        if (getView() == null) return;
                        if (data.isReturnSuccess()) {
                            pollingControlResult(MainPresenter.this.mActivity, data.getRequestId(), 0);
                        } else {
                            // A rejected command never starts polling. The server code and error
                            // text go straight to onTboxFailure.
                            getView().onTboxFailure(data.getCode(), data.getReturnErrMsg());
                        }
                    }
                });
    }

    // 唤醒
    public void remoteAwakeTbox(String vin, String simNum, String phoneNum, String awakeContent) {
        // Sends the four wake-up fields as one JSON body through OkhttpMananger rather than the Rx
        // client, using the postJson overload with an extra true argument.
        HashMap<String, String> param = new HashMap<>(4);
        param.put("vin", vin);
        param.put("simNum", simNum);
        param.put("phoneNum", phoneNum);
        param.put("msg", awakeContent);

        // The full URL is built by appending a fixed path to the current global host, so it
        // follows any host switch made through ConstantHttp.
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-car-control/vehicle/send-awaken";

        Gson gson = new Gson();
        String paramsJsonStr = gson.toJson(param);
        OkhttpMananger.getInstance().postJson(url, paramsJsonStr, true, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String message) {
                if (getView() == null) return;
                getView().onTboxFailure(0, "请求失败,请稍后再试!");
            }

            @Override
            public void onSuccess(String response) {
                // An empty or null body ends the call silently, so the view gets neither
                // onTboxSuccess nor onTboxFailure.
                if (response == null || TextUtils.isEmpty(response)) {
                    return;
                }
                try {
                    // Parsing sits inside the try, so malformed JSON or a null parse result ends
                    // in the generic failure message instead of an exception escaping the
                    // callback.
                    if (getView() == null) return;
                    VehicleBaseResponse data = GsonUtil.gsonToBean(response, VehicleBaseResponse.class);
                    if (data.isReturnSuccess()) {
                        getView().onTboxSuccess();
                    } else {
                        getView().onTboxFailure(data.getCode(), data.getReturnErrMsg());
                    }
                } catch (Exception e) {
                    getView().onTboxFailure(0, "请求失败,请稍后再试!");
                }
            }

            @Override
            public void onFailure403(String message) {

            }
        });
    }

    /**
     * 轮询请求结果
     */
    public void pollingControlResult(final Activity activity, final String requestId, final int count) {
        // Each call makes one status request. count starts at 0 and rises by one per retry, so it
        // equals the number of earlier polls for this requestId.
        Timber.tag("pollingControlResult()").w("polling count :" + count);
        HashMap<String, String> param = new HashMap<>(4);
        param.put("requestId", requestId);
        RestApi.getInstance()
                .create(RetailService.class)
                .pollingAsyncResult(param)
                .compose(TransformUtils.<LocationResponse>ioToMain())
                .onErrorResumeNext(new ExceptionFunc<LocationResponse>())
                .retryWhen(new RetryWhenNetworkException(2))
                .subscribe(new HttpRxObserver<LocationResponse>(activity, "pollingControlResult", false) {
                    @Override
                    protected void onFail(CommonException e) {
                        if (getView() == null) return;
                        getView().onTboxFailure(0, e.getMessage());
                    }

                    @Override
                    protected void onSuccess(LocationResponse response) {
                        if (getView() == null) return;
                        if (response.isReturnSuccess()) {
                            // SUCCEED and FAILED are final. The response is passed to mHandler as
                            // msg.obj, and handleMessage decides which view callback runs.
                            if ("SUCCEED".equals(response.getStatus()) || "FAILED".equals(response.getStatus())) {
                                Message message = mHandler.obtainMessage();
                                message.what = TURN_ASKING_WHAT_SUCCEED_FAILED;
                                Bundle data = new Bundle();
                                message.setData(data);
                                message.obj = response;
                                mHandler.sendMessage(message);
                                return;
                            }

                            // Worked example: polls run at counts 0 through 15, which is 16
                            // requests with 15 waits of 2000 ms. That gives roughly 30 s plus
                            // request time before a still-pending command is turned into FAILED
                            // with a timeout message.
                            if (count >= 15) {
                                response.setStatus("FAILED");
                                response.setReturnErrMsg("请求超时，请稍后再试");

                                Message message = mHandler.obtainMessage();
                                message.what = TURN_ASKING_WHAT_SUCCEED_FAILED;
                                Bundle data = new Bundle();
                                message.setData(data);
                                message.obj = response;
                                mHandler.sendMessage(message);
                                return;
                            }
                            // The retry is posted as a Runnable on a new main-looper Handler, so it
                            // never passes through mHandler's handleMessage.
                            Handler retryHandler = new Handler(Looper.getMainLooper());
                            // A non-final status schedules the next poll 2000 ms later with count
                            // + 1. The activity and requestId are carried in the closure.
                            retryHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    pollingControlResult(activity, requestId, count + 1);
                                }
                            }, 2000);
                        } else {
                            // A reply the server marks unsuccessful stops polling at once. Its
                            // error text is preferred, falling back to msg when that text is
                            // empty.
                            String msg = TextUtils.isEmpty(response.getReturnErrMsg()) ? response.getMsg() : response.getReturnErrMsg();
                            getView().onTboxFailure(response.getCode(), msg);
                        }
                    }
                });
    }

    /**
     * Bound to the main looper, so the final polling result reaches the view on the UI thread
     * whatever thread sends the message.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Bundle data = msg.getData();
            String code = data.getString("code");
            switch (msg.what) {
                case TURN_ASKING_WHAT_SUCCEED_FAILED:
                    if (getView() == null) return;
                    LocationResponse response = (LocationResponse) msg.obj;
                    // A null status produces no callback. The messages pollingControlResult sends
                    // always carry SUCCEED or FAILED.
                    String status = response.getStatus();
                    if (status != null) {
                        if ("SUCCEED".equals(status)) {
                            getView().onTboxSuccess();
                        } else {
                            // A FAILED result without server text falls back to a fixed
                            // retry-later message, always with code 0.
                            String errStr = TextUtils.isEmpty(response.getReturnErrMsg()) ? "请稍后再试！" : response.getReturnErrMsg();
                            getView().onTboxFailure(0, errStr);
                        }
                    }

                    break;
                case TURN_ASKING_WHAT_OUT_TIME:// 超时
                    getView().onTboxFailure(0, "远程指令下发超时");
                    break;
            }
        }
    };

    /**
     * 更新蓝牙数字钥匙
     */
    public void updateDkList(String tag, MainActivity.uodateDKListCallBack uodateDKListCallBack) {
        // Registers a DKListInterface with the BlueControlHelpUtils singleton, together with the
        // caller's callback. Whoever holds the interface first asks downLoadDKIdList for key ids
        // and then passes ids to downLoadDKList to fetch the keys. The tag is passed to every
        // BlueToothOkHttpUtils request made here.
        BlueControlHelpUtils.getInstance().setUpdateDKListImplSdk(new DKListInterface() {
            @Override
            public void downLoadDKIdList(String vin, final DKListCallback callback) {

                String url = Api.API_BLUE_HEAD_URL + "public/digitalKey/list";
                Map<String, Object> map = new HashMap<>();
                map.put("certNo", vin);
                BlueToothOkHttpUtils.postRequest(url, map, new BlueCallBackListener() {
                    @Override
                    public void onFailure(String message) {
                        Timber.i("downLoadDKIdList fail" + message);
                        // Every failure in both steps, from the network or from parsing, is
                        // wrapped as a KPPException with code 1001 and the underlying message.
                        callback.onGetDkIdListFailure(new KPPException(1001, message));
                    }

                    @Override
                    public void onSuccess(String data) {
                        Timber.i("downLoadDKIdList Success ");
                        try {
                            DkResponse dkResponse = GsonUtil.gsonToBean(data, DkResponse.class);
                            // A response with no data list still succeeds with an empty id list.
                            // Each entry's dkId is added as it is, null included.
                            ArrayList<String> list = new ArrayList<>();
                            List<DkResponse.DataBean> dkListResponses = dkResponse.getData();
                            if (dkListResponses != null) {
                                for (DkResponse.DataBean dkListResponse : dkListResponses) {
                                    list.add(dkListResponse.getDkId());
                                }
                            }
                            callback.onGetDkIdListSuccess(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onGetDkIdListFailure(new KPPException(1001, e.getMessage()));
                        }
                    }
                }, tag);
            }


            @Override
            public void downLoadDKList(String vin, List<String> dkIds, DKListCallback downLoadDK) {
                String url = Api.API_BLUE_HEAD_URL + "public/digitalKey/downloadDk";
                Map<String, Object> map = new HashMap<>();
                // The VIN is sent as dkdCertNum here but as certNo in the id-list request. The
                // selected ids go in the same body as a list.
                map.put("dkdCertNum", vin);
                map.put("dkIds", dkIds);
                BlueToothOkHttpUtils.postRequest(url, map, new BlueCallBackListener() {
                    @Override
                    public void onFailure(String message) {
                        Timber.i("downLoadDKList fail" + message);
                        downLoadDK.onGetDkIdListFailure(new KPPException(1001, message));
                    }

                    @Override
                    public void onSuccess(String data) {
                        Timber.i("downLoadDKList Success ");

                        try {
                            DkDownResponse downResponse = GsonUtil.gsonToBean(data, DkDownResponse.class);
                            // Copying into a new ArrayList throws when the payload's data is null.
                            // The catch then reports onGetDkIdListFailure instead of success.
                            ArrayList sdkDKResults = new ArrayList<>(downResponse.getData());
                            downLoadDK.onGetDkListSuccess(sdkDKResults);
                        } catch (Exception e) {
                            e.printStackTrace();
                            downLoadDK.onGetDkIdListFailure(new KPPException(1001, e.getMessage()));
                        }
                        try {

                            // The raw body is logged after the success or failure callback has
                            // already run, inside its own try, so a logging error cannot change
                            // the result already reported.
                            Timber.i(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, tag);
            }
        }, uodateDKListCallBack);
    }

    /**
     * 获取所有车
     */
    public void getAllCar(String tag) {
        // The raw response string is given to mView.getCarListData without parsing. This method
        // reads the mView field directly rather than getView(). A failure is only logged and the
        // view is not told.
        BlueToothOkHttpUtils.getRequest(Api.API_BLUE_HEAD_URL + "public/digitalKey/getAllVehicle",
                new BlueCallBackListener() {
                    @Override
                    public void onFailure(String message) {
                        Timber.tag("xx").i("获取控车列表失败 " + message);
                    }

                    @Override
                    public void onSuccess(String data) {
                        try {
                            if (mView != null) {
                                Timber.tag("xx").i("车辆数据" + data);
                                mView.getCarListData(data);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, tag);
    }

    /**
     * Asks for page 1 with a page size of 100, so one call returns at most the first 100 entries.
     * The postJson overload used here has no boolean argument.
     */
    public void getQuickEntrancePage() {
        HashMap<String, String> map = new HashMap();
        map.put("current", "1");
        map.put("size", "100");
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/quickEntrance/quickEntrancePage";
        //创建一个Gson
        Gson gson = new Gson();
        String paramsJsonStr = gson.toJson(map);
        OkhttpMananger.getInstance().postJson(url, paramsJsonStr, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String message) {
                if (getView() == null) return;
                getView().onTboxFailure(0, message);
            }

            @Override
            public void onSuccess(String response) {
                if (response == null || TextUtils.isEmpty(response)) {
                    return;
                }
                try {
                    Log.v("jsonzsj", "" + response);
                    // A parse failure goes to onTboxFailure with the exception's message. The view
                    // check is repeated after parsing because the screen may close meanwhile.
                    QuickEntrancePageMode pageMode = new Gson().fromJson(response, QuickEntrancePageMode.class);
                    if (getView() == null) return;
                    getView().getquick(pageMode);
                } catch (Exception e) {
                    if (getView() == null) return;
                    getView().onTboxFailure(0, e.getMessage());
                }
            }

            @Override
            public void onFailure403(String message) {

            }
        });
    }

    /**
     * Posts a fixed channelId of "2" with the given type. The success body is not read. Ordinary
     * failures and 403 failures both surface through onTboxFailure with the client's message.
     */
    public void addLog(int type) {
        HashMap<String, String> map = new HashMap();
        map.put("channelId", "2");
        map.put("type", type + "");
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/dk-dm-portal-api/pikaOperation/addLog";
        //创建一个Gson
        Gson gson = new Gson();
        String paramsJsonStr = gson.toJson(map);
        OkhttpMananger.getInstance().postJson(url, paramsJsonStr, false, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String message) {
                if (getView() == null) return;
                getView().onTboxFailure(0, message);
            }

            @Override
            public void onSuccess(String response) {
                if (response == null || TextUtils.isEmpty(response)) {
                    return;
                }
            }

            @Override
            public void onFailure403(String message) {
                if (getView() == null) return;
                getView().onTboxFailure(0, message);
            }
        });
    }

    /**
     * Has the same request shape and error handling as addLog, sent to the data-statistics path
     * instead of the operation-log path.
     */
    public void addData(int type) {
        HashMap<String, String> map = new HashMap();
        map.put("channelId", "2");
        map.put("type", type + "");
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/dk-dm-portal-api/pikaDataStatistics/addData";
        //创建一个Gson
        Gson gson = new Gson();
        String paramsJsonStr = gson.toJson(map);
        OkhttpMananger.getInstance().postJson(url, paramsJsonStr, false, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String message) {
                if (getView() == null) return;
                getView().onTboxFailure(0, message);
            }

            @Override
            public void onSuccess(String response) {
                if (response == null || TextUtils.isEmpty(response)) {
                    return;
                }
            }

            @Override
            public void onFailure403(String message) {
                if (getView() == null) return;
                getView().onTboxFailure(0, message);
            }
        });
    }

    public void getDefaultBlueToothVehicle(String tag) {
    }
}
