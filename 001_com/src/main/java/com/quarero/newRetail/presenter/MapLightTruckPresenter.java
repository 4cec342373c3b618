/*
 * Loads the user's vehicle list to pick a default vehicle, then fetches that vehicle's series and
 * brand and stores them in Config. It also requests a vehicle's condition and polls for the
 * result, and posts a navigation destination. A condition request returns an operationId, and
 * pollingControlResult queries it every 2 seconds until the server reports SUCCEED or FAILED or
 * the count reaches 15. The final response is handed to mHandler, which updates the view on the
 * thread that owns it. Shared state lives in Config (vin, default vehicle, brand) and in the
 * "APP_VIN" preference, and the condition, polling and destination requests read
 * Config.getBrandID() at the moment they are built.
 */
package com.quarero.newRetail.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.base.BaseRxPresenter;
import com.quarero.app.common.network.exception.CommonException;
import com.quarero.app.common.network.exception.RetryWhenNetworkException;
import com.quarero.app.common.network.func.ExceptionFunc;
import com.quarero.app.common.network.utils.TransformUtils;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.constant.ConstantHttp;
import com.quarero.newRetail.mananger.OkhttpMananger;
import com.quarero.newRetail.model.TruckInfoResponse;
import com.quarero.newRetail.model.VehiceSeriesResponse;
import com.quarero.newRetail.model.VehicleBaseResponse;
import com.quarero.newRetail.model.VehicleInfo;
import com.quarero.newRetail.model.VehicleListResponse;
import com.quarero.newRetail.network.Api.RetailService;
import com.quarero.newRetail.network.RestApi;
import com.quarero.newRetail.network.observer.HttpRxObserver;
import com.quarero.newRetail.utils.GsonUtil;
import com.quarero.newRetail.utils.LogUtil;
import com.quarero.newRetail.utils.SPUtil;
import com.quarero.newRetail.viewfeatures.MapLightTruckView;

import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class MapLightTruckPresenter extends BaseRxPresenter<MapLightTruckView> {
    /**
     * The what value for a finished poll; msg.obj must then hold a TruckInfoResponse, which the
     * handler casts without checking.
     */
    public static final int TURN_ASKING_WHAT_SUCCEED_FAILED = 16;
    /**
     * When this what value arrives, the handler shows a fixed timeout text and ignores msg.obj.
     */
    public static final int TURN_ASKING_WHAT_OUT_TIME = 32;
    public static final String TAG = "MapLightTruckPresenter";
    /**
     * Created with the no-argument constructor, this handler is bound to the Looper of the thread
     * that constructs the presenter, so handleMessage runs there and may touch the view.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String strRespond = msg.getData().getString("code");
            // The view can be detached by the time a delayed poll result arrives; returning here
            // avoids calling methods on a null view.
            if (getView() == null) {
                return;
            }
            switch (msg.what) {
                case TURN_ASKING_WHAT_SUCCEED_FAILED://  请求结束，成功或失败
                    TruckInfoResponse truckInfoResponse = (TruckInfoResponse) msg.obj;
                    String status = truckInfoResponse.getStatus();
                    // A null status falls through both branches, so the view is not updated at all
                    // for such a response.
                    if (status != null) {
                        if ("SUCCEED".equals(status)) {
                            LogUtil.v("tag", "=====获取车辆位置成功=====");
                            getView().showVehicleCondition(truckInfoResponse);
                        } else {//非SUCCEED一律按失败处理
                            // Uses the server's error text when there is one, otherwise a generic
                            // "try again later" message.
                            String message = TextUtils.isEmpty(truckInfoResponse.getReturnErrMsg()) ? "请稍后再试！" : truckInfoResponse.getReturnErrMsg();
                            getView().showContent(0, message);
                        }
                    }

                    break;
                case TURN_ASKING_WHAT_OUT_TIME://  请求超时
                    getView().showContent(0, "远程指令下发超时");
                    break;

            }

        }
    };

    public MapLightTruckPresenter(MapLightTruckView view, BaseRxActivity activity) {
        super(view, activity);
    }

    /**
     * 获取车辆详情信息
     */
    public void getVehicleList(String userId, int tspUserId, String aaaUserID, String phone) {
        // Builds the form parameters for the vehicle list request; tspUserId is sent as text, so
        // 12 becomes "12".
        HashMap map = new HashMap<>(4);
        map.put("userId", userId);
        map.put("tspUserId", tspUserId + "");
        map.put("aaaUserID", aaaUserID);
        map.put("phone", phone);
        RestApi.getInstance()
                .create(ConstantHttp.getHttpHostCurrentGlobal(), RetailService.class)
                .getVehicleList(map)
                .compose(TransformUtils.ioToMain())
                .onErrorResumeNext(new ExceptionFunc())
                .retryWhen(new RetryWhenNetworkException(2))
                .subscribe(new HttpRxObserver<VehicleListResponse>(mActivity, "getVehicleList", false) {
                    @Override
                    protected void onFail(CommonException e) {
                        // The stored VIN is cleared in memory and in preferences before anything
                        // else, so a failed request leaves no VIN from an earlier session behind.
                        Config.vin = "";
                        SPUtil.putString("APP_VIN", Config.vin);
                        if (getView() == null) {
                            return;
                        } else {
                            getView().showContent(0, "获取车辆数据失败,请稍后再试!");
                        }
                    }

                    @Override
                    protected void onSuccess(VehicleListResponse response) {
                        // Cleared on success too, so if no vehicle qualifies below, both
                        // Config.vin and "APP_VIN" stay empty.
                        Config.vin = "";
                        SPUtil.putString("APP_VIN", Config.vin);
                        if (response.isReturnSuccess()) {
                            List<VehicleInfo> data = response.getData();
                            if (data != null) {
                                // The first vehicle in list order that is a default wins. For
                                // example, given [A def=0, B tspFlag=0 def=1, C tspFlag=1 def=1],
                                // B is chosen through the else-if branch, the VIN stays empty, and
                                // C is never examined.
                                for (VehicleInfo info : data) {
                                    if (info != null) {
                                        // Only a default vehicle with tspFlag 1 has its VIN
                                        // stored. A default vehicle without that flag still
                                        // becomes the default in Config and gets its series looked
                                        // up.
                                        if (info.getTspFlag() == 1 && (info.getDef() == 1 || info.getDefToNathor() == 1)) {
                                            Config.vin = info.getVin();
                                            SPUtil.putString("APP_VIN", Config.vin);
                                            Config.updateDefaultVehicle(info);
                                            // Null or empty series fields are replaced by "" so
                                            // the series request map never carries a null value.
                                            String seriesName = TextUtils.isEmpty(info.getSeriesName()) ? "" : info.getSeriesName();
                                            String modelNo = TextUtils.isEmpty(info.getModelNo()) ? "" : info.getModelNo();
                                            String seriesNo = TextUtils.isEmpty(info.getSeriesNo()) ? "" : info.getSeriesNo();
                                            getVehicleSeriesType(seriesName, info.getTspFlag(), modelNo, seriesNo, info.getBrandId());
                                            // Returning ends the loop at the first match and also
                                            // skips the "no vehicle data" message below.
                                            return;
                                        } else if (info.getDef() == 1 || info.getDefToNathor() == 1) {
                                            Config.updateDefaultVehicle(info);
                                            String seriesName = TextUtils.isEmpty(info.getSeriesName()) ? "" : info.getSeriesName();
                                            String modelNo = TextUtils.isEmpty(info.getModelNo()) ? "" : info.getModelNo();
                                            String seriesNo = TextUtils.isEmpty(info.getSeriesNo()) ? "" : info.getSeriesNo();
                                            getVehicleSeriesType(seriesName, info.getTspFlag(), modelNo, seriesNo, info.getBrandId());
                                            return;
                                        }
                                    }
                                }
                            }
                            // 没有可用的默认车辆
                            if (getView() == null) {
                                return;
                            } else {
                                getView().showContent(0, "无车辆数据,请稍后再试!");
                            }
                        } else {
                            if (getView() == null) {
                                return;
                            } else {
                                // The server's code is passed through together with its error text
                                // appended to a fixed prefix.
                                getView().showContent(response.getCode(), "获取车辆数据失败," + response.getReturnErrMsg());
                            }
                        }
                    }
                });

    }


    /**
     * 获取车辆类型
     */
    public void getVehicleSeriesType(String seriesName, int tspFlag, String lmscode, String levelCode, int brandId) {
        // Sends series name, TSP flag, model number (as lmscode), series number (as levelCode) and
        // brand id. The two ints are turned into text.
        HashMap map = new HashMap<>(4);
        map.put("seriesName", seriesName);
        map.put("tspFlag", tspFlag + "");
        map.put("lmscode", lmscode);
        map.put("levelCode", levelCode);
        map.put("brandId", brandId + "");
        RestApi.getInstance()
                .create(ConstantHttp.getHttpHostCurrentGlobal(), RetailService.class)
                .getVehicleSeriesType(map)
                .compose(TransformUtils.ioToMain())
                .onErrorResumeNext(new ExceptionFunc())
                .retryWhen(new RetryWhenNetworkException(2))
                .subscribe(new HttpRxObserver<VehiceSeriesResponse>(mActivity, "getVehicleSeriesType", false) {
                    @Override
                    protected void onFail(CommonException e) {
                        // On failure the brand in Config is set to 0 with empty strings, the same
                        // values used when the response has no data.
                        Config.setVehicleBrand(0, "", "", "", "");
                    }

                    @Override
                    protected void onSuccess(VehiceSeriesResponse response) {
                        // Otherwise brand id, brand name, brand number, series number and series
                        // name all come from the response data.
                        if (response == null || response.getData() == null) {
                            Config.setVehicleBrand(0, "", "", "", "");
                        } else {
                            Config.setVehicleBrand(response.getData().getBrandId(), response.getData().getBrandName(),
                                    response.getData().getBrandNo(), response.getData().getNo(), response.getData().getSeriesName());
                        }
                    }
                });
    }

    /**
     * 获取车辆位置
     */
    public void getVehicleCondition(Activity activity, String vin, String teamId, String truckTypeId, String customerType) {
        // The brand id is read from Config when the request is built, so it reflects whatever
        // getVehicleSeriesType last stored.
        HashMap map = new HashMap<>(2);
        map.put("vin", vin);
        map.put("teamId", teamId);
        map.put("brandId", Config.getBrandID() + "");
        map.put("truckTypeId", truckTypeId);
        map.put("customerType", customerType);
        RestApi.getInstance()
                .create(ConstantHttp.getHttpHostCurrentGlobal(), RetailService.class)
                .getVehicleCondition(map)
                .compose(TransformUtils.ioToMain())
                .onErrorResumeNext(new ExceptionFunc())
                .retryWhen(new RetryWhenNetworkException(2))
                .subscribe(new HttpRxObserver<TruckInfoResponse>(mActivity, "getVehicleCondition", false) {
                    @Override
                    protected void onFail(CommonException e) {
                        if (getView() == null) {
                            return;
                        } else {
                            getView().showContent(0, "获取车辆数据失败,请稍后再试!");
                        }
                    }

                    @Override
                    protected void onSuccess(TruckInfoResponse response) {
                        if (response.isReturnSuccess()) {
                          // The operationId identifies the server-side request and is the only key
                          // the polling calls use to fetch its result.
                          String operationId = response.getOperationId();

                            // Switches to the UI thread so that new Handler() below is created on
                            // the main Looper; creating a Handler on a thread without a Looper
                            // throws.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The first result query is made 2000 ms after the request is
                                    // accepted, with count 0.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            pollingControlResult(activity, operationId, 0, truckTypeId, customerType);
                                        }
                                    }, 2000);
                                }
                            });
                        } else {
                            // Prefers the return error message and falls back to the general msg
                            // field when it is empty.
                            String message = TextUtils.isEmpty(response.getReturnErrMsg()) ? response.getMsg() : response.getReturnErrMsg();
                            getView().showContent(response.getCode(), message);
                        }
                    }
                });
    }

    /**
     * 获取车辆位置
     */
    public void getVehicleCondition(Activity activity, String vin, String teamId, String truckTypeId, String customerType, String[] vins) {
        // Unlike the other overload, teamId is left out when null and a vins array is added when
        // given; the array is put into the map as is, not as text.
        HashMap map = new HashMap<>(2);
        if (vins!=null){
            map.put("vins", vins);
        }
        if (teamId!=null){
            map.put("teamId", teamId);
        }
        // The vin, brand id, truck type and customer type are always sent, even when null.
        map.put("vin", vin);
        map.put("brandId", Config.getBrandID() + "");

        map.put("truckTypeId", truckTypeId);
        map.put("customerType", customerType);
        RestApi.getInstance()
                .create(ConstantHttp.getHttpHostCurrentGlobal(), RetailService.class)
                .getVehicleCondition(map)
                .compose(TransformUtils.ioToMain())
                .onErrorResumeNext(new ExceptionFunc())
                .retryWhen(new RetryWhenNetworkException(2))
                .subscribe(new HttpRxObserver<TruckInfoResponse>(mActivity, "getVehicleCondition", false) {
                    @Override
                    protected void onFail(CommonException e) {
                        if (getView() == null) {
                            return;
                        } else {
                            getView().showContent(0, "获取车辆数据失败,请稍后再试!");
                        }
                    }

                    @Override
                    protected void onSuccess(TruckInfoResponse response) {
                        if (response.isReturnSuccess()) {
                            // From here the flow is the same as the single-vehicle overload: wait
                            // 2 seconds, then start polling with count 0.
                            String operationId = response.getOperationId();

                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            pollingControlResult(activity, operationId, 0, truckTypeId, customerType);
                                        }
                                    }, 2000);
                                }
                            });
                        } else {
                            // The server code and its message go to the view. The view is not
                            // checked for null on this path.
                            String message = TextUtils.isEmpty(response.getReturnErrMsg()) ? response.getMsg() : response.getReturnErrMsg();
                            getView().showContent(response.getCode(), message);
                        }
                    }
                });
    }

    /**
     * Each call makes one result query. A pending answer schedules the next call 2000 ms later
     * with count + 1. The 16th query (count 15) that is still pending is turned into a timeout, at
     * least 32 seconds after the condition request was accepted.
     */
    public void pollingControlResult(Activity activity, String operationId, int count, String truckTypeId, String customerType) {
        // Logs the attempt number under a fixed tag, so each poll can be traced from 0 up to 15.
        Timber.tag("pollingControlResult()").w("polling count :" + count);
        // 1： 查询结果 先构造参数
        HashMap map = new HashMap<>(2);
        map.put("operationId", operationId);
        map.put("brandId", Config.getBrandID() + "");
        map.put("truckTypeId", truckTypeId);
        // String concatenation turns a null customerType into the text "null" instead of leaving
        // it null.
        map.put("customerType", customerType + "");

        // 2：将结果查询的结果发送给主界面
        RestApi.getInstance()
                .create(ConstantHttp.getHttpHostCurrentGlobal(), RetailService.class)
                .getVehicleConditionResult(map)
                .compose(TransformUtils.ioToMain())
                .onErrorResumeNext(new ExceptionFunc())
                .retryWhen(new RetryWhenNetworkException(2))
                .subscribe(new HttpRxObserver<TruckInfoResponse>(mActivity, "pollingControlResult", false) {

                    @Override
                    protected void onFail(CommonException e) {
                        if (getView() == null) {
                            return;
                        } else {
                            getView().showContent(0, "获取车辆数据失败,请稍后再试!");
                        }
                    }

                    @Override
                    protected void onSuccess(TruckInfoResponse response) {
                        if (response.isReturnSuccess()) {
                            // Both final statuses go to mHandler. It shows the vehicle condition
                            // for SUCCEED and the error text for FAILED.
                            if ("SUCCEED".equals(response.getStatus()) || "FAILED".equals(response.getStatus())) {
                                Message message = mHandler.obtainMessage();
                                message.what = TURN_ASKING_WHAT_SUCCEED_FAILED;
                                Bundle bundle = new Bundle();
                                // The bundle is empty; the handler gets the payload only from
                                // message.obj.
                                message.setData(bundle);
                                message.obj = response;
                                mHandler.sendMessage(message);
                            } else if (count >= 15) {//  超时
                                response.setStatus("FAILED");
                                response.setReturnErrMsg("请求超时，请稍后再试");
                                Message message = mHandler.obtainMessage();
                                message.what = TURN_ASKING_WHAT_SUCCEED_FAILED;
                                Bundle bundle = new Bundle();
                                message.setData(bundle);
                                message.obj = response;
                                mHandler.sendMessage(message);
                            } else {
                                // Still pending and under the limit. The next poll is scheduled on
                                // the main Looper in the same way as the first one.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The callback captures the current count, so each
                                                // scheduled call gets a value one higher than the
                                                // call that made it.
                                                pollingControlResult(activity, operationId, count + 1, truckTypeId, customerType);
                                            }
                                        }, 2000);
                                    }
                                });
                            }
                        } else {
                            // A rejected query ends polling here. No further call is scheduled,
                            // and the view shows the server's code and message.
                            if (getView() == null) {
                                return;
                            }
                            String message = TextUtils.isEmpty(response.getReturnErrMsg()) ? response.getMsg() : response.getReturnErrMsg();
                            getView().showContent(response.getCode(), message);
                        }
                    }
                });
    }

    /**
     * Posts the destination as JSON through OkhttpMananger rather than the RestApi chain, so there
     * is no retry or exception mapping here; results come through MyCallBack.
     */
    public void sendDestination(String vin, String alt, String lat, String lon, String address) {
        HashMap map = new HashMap<>(4);
        map.put("vin", vin);
        map.put("alt", alt);
        map.put("lat", lat);
        map.put("lon", lon);
        map.put("address", address);
        String url;
        // A brand id of 5 in Config selects a different endpoint path on the same host.
        if (Config.getBrandID() == 5) {
            url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-energy/jacenergy/vehicleControl/energy-remote-vehicle-send-destination";
        } else {
            url= ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-car-control/vehicle/remote-vehicle-send-destination";
        }
        // Gson turns the map into a flat JSON object with the five keys vin, alt, lat, lon and
        // address.
        String strUserInfo = new Gson().toJson(map);
        OkhttpMananger.getInstance().postJson(url, strUserInfo, true, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String string) {
                if (getView() == null) {
                    return;
                }
                getView().showContent(0, "发送位置信息失败,请稍后再试!");
            }

            @Override
            public void onSuccess(String json) {
                // A null or empty body is ignored, and the view gets no message for it.
                if (json != null && !TextUtils.isEmpty(json)) {
                    try {
                        // Parsing errors, and any exception thrown while the response is handled,
                        // fall into the catch below and produce the generic failure text.
                        VehicleBaseResponse response = GsonUtil.gsonToBean(json, VehicleBaseResponse.class);
                        if (response.isReturnSuccess()) {
                            getView().showContent(0, "发送位置信息成功!");
                        } else {
                            String message = TextUtils.isEmpty(response.getReturnErrMsg()) ? response.getMsg() : response.getReturnErrMsg();
                            getView().showContent(response.getCode(), message);
                        }
                    } catch (Exception e) {
                        getView().showContent(0, "发送位置信息失败,请稍后再试!");
                    }
                }
            }

            // A 403 result leaves the view unchanged, since this callback does nothing.
            @Override
            public void onFailure403(String string) {

            }
        });
    }

}
