/*
 * Drives the electronic-fence screen: it picks the user's default vehicle, then queries, creates,
 * deletes or toggles that vehicle's fence and fetches its location, reporting through EFenceView.
 * In the normal flow getVehicleList runs first, writes the chosen VIN to Config.vin and the
 * "APP_VIN" preference, and then calls qureyEFence. Fence create, fence delete and location lookup
 * are asynchronous commands. Each first returns an id, then a polling method resends it every two
 * seconds until the status is SUCCEED or FAILED or the count reaches 15. Final results reach
 * mHandler as a Message, and every other error goes straight to showContent.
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
import com.quarero.newRetail.model.EFenceResponse;
import com.quarero.newRetail.model.LocationResponse;
import com.quarero.newRetail.model.VehicleBaseResponse;
import com.quarero.newRetail.model.VehicleInfo;
import com.quarero.newRetail.model.VehicleListResponse;
import com.quarero.newRetail.model.VinRequest;
import com.quarero.newRetail.network.Api.RetailService;
import com.quarero.newRetail.network.RestApi;
import com.quarero.newRetail.network.observer.HttpRxObserver;
import com.quarero.newRetail.utils.GsonUtil;
import com.quarero.newRetail.utils.SPUtil;
import com.quarero.newRetail.viewfeatures.EFenceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Apart from mHandler and the inherited view and activity, the presenter keeps no fields. Each
 * request builds its own body map and counter, and its anonymous callbacks capture them.
 */
public class EFencePresenter extends BaseRxPresenter<EFenceView> {
    public static final String TAG = "EFencePresenter";
    /**
     * Message.what for a finished poll, whether it ended in success, failure or timeout. mHandler
     * reads the response from obj and the flow tag from the "code" extra.
     */
    public static final int TURN_ASKING_WHAT_SUCCEED_FAILED = 16;
    /**
     * Message.what that makes mHandler show a fixed remote-command timeout text. Poll timeouts in
     * this class go out as TURN_ASKING_WHAT_SUCCEED_FAILED instead, with the status forced to
     * FAILED.
     */
    public static final int TURN_ASKING_WHAT_OUT_TIME = 32;
    /**
     * Code passed to showContent when the initial create request fails or cannot be parsed, so the
     * view can tell it apart from the 0 used elsewhere.
     */
    private static final int CODE_ERROR_EFENCE_NEW = 1;
    /**
     * Values of the "code" Bundle extra, one per polling flow. mHandler uses them to pick the view
     * callback for a SUCCEED result.
     */
    private static final String CODE_HANDLER_EFENCE_NEW = "newEfence";
    private static final String CODE_HANDLER_EFENCE_DEL = "delEfence";
    private static final String CODE_HANDLER_LOCATION = "location";


    public EFencePresenter(EFenceView view, BaseRxActivity activity) {
        super(view, activity);
    }

    /**
     * Loads the user's vehicles and selects the fence target. tspUserId is turned into a string by
     * concatenation so that every value in the request map is a String.
     */
    public void getVehicleList(String userId, int tspUserId, String aaaUserID, String phone) {
        HashMap<String, String> requestHashMap = new HashMap<>(4);
        requestHashMap.put("userId", userId);
        requestHashMap.put("tspUserId", tspUserId + "");
        requestHashMap.put("aaaUserID", aaaUserID);
        requestHashMap.put("phone", phone);
        // A service is created against the current global host on every call. Results are switched
        // to the main thread, errors are mapped by ExceptionFunc, and the chain is retried through
        // RetryWhenNetworkException configured with 2.
        RestApi.getInstance().create(ConstantHttp.getHttpHostCurrentGlobal(), RetailService.class)
                .getVehicleList(requestHashMap)
                .compose(TransformUtils.ioToMain())
                .onErrorResumeNext(new ExceptionFunc<VehicleListResponse>())
                .retryWhen(new RetryWhenNetworkException(2))
                .subscribe(new HttpRxObserver<VehicleListResponse>(mActivity, "getVehicleList", false) {
                    @Override
                    protected void onSuccess(VehicleListResponse vehicleListResponse) {
                        if (vehicleListResponse.isReturnSuccess()) {
                            List<VehicleInfo> vehicleInfos = vehicleListResponse.getData();
                            if (vehicleInfos != null) {
                                for (VehicleInfo vehicle : vehicleInfos) {
                                    if (vehicle != null) {
                                        // The first vehicle with tspFlag 1 that is the default
                                        // (def or defToNathor equal to 1) becomes the target: its
                                        // VIN is stored in memory and preferences, then the fence
                                        // query starts, and the return skips the clearing below.
                                        // Example: for [A def=1 tspFlag=0, B defToNathor=1
                                        // tspFlag=1], A is recorded with an empty VIN, the loop
                                        // continues, then B overwrites it and qureyEFence runs
                                        // with B's VIN.
                                        if (vehicle.getTspFlag() == 1 && (vehicle.getDef() == 1 || vehicle.getDefToNathor() == 1)) {
                                            Config.vin = vehicle.getVin();
                                            SPUtil.putString("APP_VIN", Config.vin);
                                            Config.updateDefaultVehicle(vehicle);
                                            qureyEFence(Config.vin);
                                            return;
                                        } else if (vehicle.getDef() == 1 || vehicle.getDefToNathor() == 1) {
                                            Config.vin = "";
                                            SPUtil.putString("APP_VIN", "");
                                            Config.updateDefaultVehicle(vehicle);
                                        }
                                    }
                                }
                            }
                            // Reached when the list is null, empty or has no qualifying vehicle.
                            // The VIN is cleared and the view gets code 0 with the no-vehicle
                            // text, even if a default without tspFlag 1 was recorded above.
                            Config.vin = "";
                            SPUtil.putString("APP_VIN", "");
                            // The view may already be detached when this asynchronous callback
                            // arrives, so it is checked before use.
                            if (getView() == null) {
                                return;
                            }
                            getView().showContent(0, "无车辆数据,请稍后再试!");
                        } else {
                            // Server-reported failure: the VIN is cleared and the server's code
                            // and error text are passed through.
                            Config.vin = "";
                            SPUtil.putString("APP_VIN", "");
                            if (getView() == null) {
                                return;
                            }
                            getView().showContent(vehicleListResponse.getCode(), "获取车辆数据失败," + vehicleListResponse.getReturnErrMsg());
                        }
                    }

                    @Override
                    protected void onFail(CommonException e) {
                        // A failure that survives the retries leaves Config.vin and the stored
                        // preference empty before the generic error is shown.
                        Config.vin = "";
                        SPUtil.putString("APP_VIN", "");
                        if (getView() == null) {
                            return;
                        }
                        getView().showContent(0, "获取车辆数据失败,请稍后再试!");
                    }
                });
    }


    /**
     * 新建电子围栏
     */
    public void newEFence(String vin, String alt, String lat, String lon, String radius) {
        // Builds the create body. The fence is created enabled, customerType is fixed at "1",
        // brandId comes from Config and truckTypeId is mapped to null. The same map is reused
        // later as the polling body.
        HashMap<String, String> requestHashMap = new HashMap<>();
        requestHashMap.put("vin", vin);
        requestHashMap.put("alt", alt);
        requestHashMap.put("lat", lat);
        requestHashMap.put("lon", lon);
        requestHashMap.put("enabled", "1");
        requestHashMap.put("radius", radius);
        requestHashMap.put("customerType", "1");
        requestHashMap.put("brandId", Config.getBrandID() + "");
        requestHashMap.put("truckTypeId", null);

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-car-control/vehicle/cyc-enclosure";
        String requestParams = new Gson().toJson(requestHashMap);
        OkhttpMananger.getInstance().postJson(url, requestParams, true, new OkhttpMananger.MyCallBack() {
            // A 403 response produces no view update in this or any of the other callbacks in this
            // class.
            @Override
            public void onFailure403(String url) {

            }

            @Override
            public void onFailure(String message) {
                getView().showContent(CODE_ERROR_EFENCE_NEW, "请求失败,请稍后再试!");
            }

            @Override
            public void onSuccess(String response) {
                // A null or empty body is ignored, so the view gets no callback in that case.
                if (response != null && !TextUtils.isEmpty(response)) {
                    try {
                        VehicleBaseResponse baseResponse = GsonUtil.gsonToBean(response, VehicleBaseResponse.class);
                        // On acceptance, requestId is added to the original map and the whole body
                        // is serialized again. The poll therefore receives the create parameters
                        // plus this id, and it starts at once with count 0 and tag "newEfence".
                        if (baseResponse.isReturnSuccess()) {
                            //开始轮询新建电子围栏结果
                            requestHashMap.put("requestId", baseResponse.getRequestId());
                            String requestParams = new Gson().toJson(requestHashMap);
                            pollingEFenceControlResult(mActivity, requestParams, 0, CODE_HANDLER_EFENCE_NEW);
                        } else {
                            getView().showContent(baseResponse.getCode(), baseResponse.getReturnErrMsg());
                        }
                    } catch (Exception e) {
                        // Any exception while parsing or handling the body, including one thrown
                        // from a view call, is reported as the generic create failure with code 1.
                        getView().showContent(CODE_ERROR_EFENCE_NEW, "请求失败,请稍后再试!");
                    }
                }
            }
        });
    }

    /**
     * 电子围栏轮询结果
     */
    public void pollingEFenceControlResult(Activity activity, String requestParams, int count, String code) {
        // Polls the command-result endpoint with the given body. count is how many polls have
        // already been made, and code tags the final result for mHandler. The method calls itself
        // again through a delayed Runnable while the command is pending.
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-car-control/call-back/show-callback-message";
        OkhttpMananger.getInstance().postJson(url, requestParams, true, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure403(String url) {

            }

            @Override
            public void onFailure(String message) {
                getView().showContent(0, "请求失败,请稍后再试!");
            }

            @Override
            public void onSuccess(String response) {
                if (response != null && !TextUtils.isEmpty(response)) {
                    try {
                        LocationResponse locationResponse = GsonUtil.gsonToBean(response, LocationResponse.class);
                        if (locationResponse.isReturnSuccess()) {
                            // Any status other than SUCCEED or FAILED, including null, means the
                            // command is still pending.
                            if (!"SUCCEED".equals(locationResponse.getStatus()) && !"FAILED".equals(locationResponse.getStatus())) {
                                // With polls numbered from 0 and two seconds between them, the
                                // sixteenth pending answer (count 15) ends polling, about 30
                                // seconds after the first poll. The response is rewritten as
                                // FAILED with a timeout text, so mHandler shows that text through
                                // its normal failure branch.
                                if (count >= 15) {
                                    locationResponse.setStatus("FAILED");
                                    locationResponse.setReturnErrMsg("请求超时，请稍后再试");
                                    // obtainMessage takes a pooled Message already targeted at
                                    // mHandler. The response rides in obj and the flow tag in the
                                    // Bundle.
                                    Message message = mHandler.obtainMessage();
                                    message.what = TURN_ASKING_WHAT_SUCCEED_FAILED;
                                    Bundle data = new Bundle();
                                    data.putString("code", code);
                                    message.setData(data);
                                    message.obj = locationResponse;
                                    mHandler.sendMessage(message);
                                    return;
                                }
                                // new Handler() needs a Looper on the calling thread. Switching to
                                // the UI thread first makes the two-second delay run on the main
                                // looper, whatever thread delivered this callback. Each retry
                                // passes count + 1 with the same body and tag.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        //两秒之后再调用
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                pollingEFenceControlResult(activity, requestParams, count + 1, code);
                                            }
                                        }, 2000);
                                    }
                                });
                            } else {
                                // A terminal status is handed to mHandler unchanged, and mHandler
                                // chooses between the success callback and showing the error text.
                                Message message = mHandler.obtainMessage();
                                message.what = TURN_ASKING_WHAT_SUCCEED_FAILED;
                                Bundle data = new Bundle();
                                data.putString("code", code);
                                message.setData(data);
                                message.obj = locationResponse;
                                mHandler.sendMessage(message);
                            }
                        } else {
                            // The error text uses returnErrMsg, or msg when returnErrMsg is empty.
                            String msg = TextUtils.isEmpty(locationResponse.getReturnErrMsg()) ? locationResponse.getMsg() : locationResponse.getReturnErrMsg();
                            getView().showContent(locationResponse.getCode(), msg);
                        }
                    } catch (Exception e) {
                        getView().showContent(0, "请求失败,请稍后再试!");
                    }
                }
            }
        });
    }

    /**
     * 查询电子围栏
     */
    public void qureyEFence(String vin) {
        // Fetches the fence stored for a VIN; the only request field is vin. A successful answer
        // goes to onQueryEFence as parsed, without polling.
        HashMap<String, String> requestHashMap = new HashMap<>(4);
        requestHashMap.put("vin", vin);

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-car-control/vehicle/cyc-enclosure-map";
        String requestParams = new Gson().toJson(requestHashMap);
        OkhttpMananger.getInstance().postJson(url, requestParams, true, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure403(String url) {

            }

            @Override
            public void onFailure(String message) {
                getView().showContent(0, "请求失败,请稍后再试!");
            }

            @Override
            public void onSuccess(String response) {
                if (response != null && !TextUtils.isEmpty(response)) {
                    try {
                        EFenceResponse eFenceResponse = GsonUtil.gsonToBean(response, EFenceResponse.class);
                        if (eFenceResponse.isReturnSuccess()) {
                            getView().onQueryEFence(eFenceResponse);
                        } else {
                            getView().showContent(eFenceResponse.getCode(), eFenceResponse.getReturnErrMsg());
                        }
                    } catch (Exception e) {
                        getView().showContent(0, "请求失败,请稍后再试!");
                    }
                }
            }
        });
    }

    /**
     * 删除电子围栏
     */
    public void deleteEFence(String vin) {
        // Delete sends the create body without coordinates, radius or the enabled flag. It then
        // polls the same way as newEFence, but with tag "delEfence".
        HashMap<String, String> requestHashMap = new HashMap<>(4);
        requestHashMap.put("vin", vin);
        requestHashMap.put("customerType", "1");
        requestHashMap.put("brandId", Config.getBrandID() + "");
        requestHashMap.put("truckTypeId", null);

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-car-control/vehicle/update-delete-cyc";
        String requestParams = new Gson().toJson(requestHashMap);
        OkhttpMananger.getInstance().postJson(url, requestParams, true, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure403(String url) {

            }

            @Override
            public void onFailure(String message) {
                getView().showContent(0, "请求失败,请稍后再试!");
            }

            @Override
            public void onSuccess(String response) {
                if (response != null && !TextUtils.isEmpty(response)) {
                    try {
                        VehicleBaseResponse baseResponse = GsonUtil.gsonToBean(response, VehicleBaseResponse.class);
                        if (baseResponse.isReturnSuccess()) {
                            //开始轮询删除电子围栏结果
                            requestHashMap.put("requestId", baseResponse.getRequestId());
                            String requestParams = new Gson().toJson(requestHashMap);
                            pollingEFenceControlResult(mActivity, requestParams, 0, CODE_HANDLER_EFENCE_DEL);
                        } else {
                            getView().showContent(baseResponse.getCode(), baseResponse.getReturnErrMsg());
                        }
                    } catch (Exception e) {
                        getView().showContent(0, "请求失败,请稍后再试!");
                    }
                }
            }
        });
    }

    /**
     * 电子围栏开关
     *
     * @param vin           车架号
     * @param operationType 开关操作码
     */
    public void setEFenceSwitch(String vin, final int operationType) {
        // Toggling posts to the same endpoint as deleteEFence but sends only vin and operate, and
        // it does not poll. Success of this one request triggers onEFenceSwitch with the
        // operationType that was sent, which is captured as final for the callback.
        HashMap<String, String> requestHashMap = new HashMap<>(4);
        requestHashMap.put("vin", vin);
        requestHashMap.put("operate", operationType + "");

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-car-control/vehicle/update-delete-cyc";
        String requestParams = new Gson().toJson(requestHashMap);
        OkhttpMananger.getInstance().postJson(url, requestParams, true, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure403(String url) {

            }

            @Override
            public void onFailure(String message) {
                getView().showContent(0, "请求失败,请稍后再试!");
            }

            @Override
            public void onSuccess(String response) {
                if (response != null && !TextUtils.isEmpty(response)) {
                    try {
                        VehicleBaseResponse baseResponse = GsonUtil.gsonToBean(response, VehicleBaseResponse.class);
                        if (baseResponse.isReturnSuccess()) {
                            getView().onEFenceSwitch(operationType);
                        } else {
                            getView().showContent(baseResponse.getCode(), baseResponse.getReturnErrMsg());
                        }
                    } catch (Exception e) {
                        getView().showContent(0, "请求失败,请稍后再试!");
                    }
                }
            }
        });
    }

    /**
     * 查询车辆位置
     */
    public void getCarLocation(Activity activity, String vin, String customerType) {
        // The single VIN is wrapped in a list inside VinRequest, the shape this endpoint takes.
        List<String> list = new ArrayList<>(2);
        list.add(vin);
        VinRequest request = new VinRequest();
        request.setVins(list);

        String url;
        // The truck endpoint is used when customerType is "2" or the configured brand id is 7, and
        // the car endpoint otherwise. pollingControlResult repeats the same test, so both requests
        // of one lookup reach matching services while Config's brand id stays the same.
        if ((customerType != null && customerType.equals("2")) || Config.getBrandID() == 7) {
            url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-truck/truck/vehicleControl/truck-query-vehicle-location";
        } else {
            url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-car-control/vehicle/query-vehicle-location";
        }
        String requestParams = new Gson().toJson(request);
        OkhttpMananger.getInstance().postJson(url, requestParams, true, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure403(String url) {

            }

            @Override
            public void onFailure(String message) {
                getView().showContent(0, "请求失败,请稍后再试!");
            }

            @Override
            public void onSuccess(String response) {
                if (response != null && !TextUtils.isEmpty(response)) {
                    try {
                        LocationResponse locationResponse = GsonUtil.gsonToBean(response, LocationResponse.class);
                        if (locationResponse.isReturnSuccess()) {
                            // The accepted request yields an operationId. Unlike fence polling,
                            // the first result poll here waits two seconds and starts with count
                            // 0.
                            String operationId = locationResponse.getOperationId();
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //两秒之后再调用
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            pollingControlResult(activity, operationId, 0, customerType);
                                        }
                                    }, 2000);
                                }
                            });
                        } else {
                            String msg = TextUtils.isEmpty(locationResponse.getReturnErrMsg()) ? locationResponse.getMsg() : locationResponse.getReturnErrMsg();
                            getView().showContent(locationResponse.getCode(), msg);
                        }
                    } catch (Exception e) {
                        getView().showContent(0, "请求失败,请稍后再试!");
                    }
                }
            }
        });
    }

    /**
     * 轮询车辆位置
     */
    public void pollingControlResult(Activity activity, String operationId, int count, String customerType) {
        // Polls the location result by operationId. count works as in pollingEFenceControlResult,
        // and the result is always tagged "location".
        String url;
        HashMap<String, String> requestHashMap = new HashMap<>();
        requestHashMap.put("operationId", operationId);
        if ((customerType != null && customerType.equals("2")) || Config.getBrandID() == 7) {
            // On the truck path the body also carries customerType "1" and brandId "7", whatever
            // the customerType argument; for example, an argument of "2" still sends "1".
            requestHashMap.put("customerType", "1");
            requestHashMap.put("brandId", "7");
            requestHashMap.put("truckTypeId", null);
            url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-truck/truck/callBack/truck-vehicle-async-results";
        } else {
            url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-car-control/vehicle/vehicle-async-results";
        }
        String requestParams = new Gson().toJson(requestHashMap);
        OkhttpMananger.getInstance().postJson(url, requestParams, true, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure403(String url) {

            }

            @Override
            public void onFailure(String message) {
                getView().showContent(0, "请求失败,请稍后再试!");
            }

            @Override
            public void onSuccess(String response) {
                if (response != null && !TextUtils.isEmpty(response)) {
                    try {
                        LocationResponse locationResponse = GsonUtil.gsonToBean(response, LocationResponse.class);
                        if (locationResponse.isReturnSuccess()) {
                            if (!"SUCCEED".equals(locationResponse.getStatus()) && !"FAILED".equals(locationResponse.getStatus())) {
                                // Timeout works as in fence polling: sixteen pending answers,
                                // counts 0 to 15. With the initial two-second wait in
                                // getCarLocation, that is roughly 32 seconds before the timeout
                                // text is shown.
                                if (count >= 15) {
                                    locationResponse.setStatus("FAILED");
                                    locationResponse.setReturnErrMsg("请求超时，请稍后再试");
                                    Message message = mHandler.obtainMessage();
                                    message.what = TURN_ASKING_WHAT_SUCCEED_FAILED;
                                    Bundle data = new Bundle();
                                    data.putString("code", CODE_HANDLER_LOCATION);
                                    message.setData(data);
                                    message.obj = locationResponse;
                                    mHandler.sendMessage(message);
                                    return;
                                }
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        //两秒之后再调用
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                pollingControlResult(activity, operationId, count + 1, customerType);
                                            }
                                        }, 2000);
                                    }
                                });
                            } else {
                                // A SUCCEED or FAILED result goes to mHandler tagged "location".
                                Message message = mHandler.obtainMessage();
                                message.what = TURN_ASKING_WHAT_SUCCEED_FAILED;
                                Bundle data = new Bundle();
                                data.putString("code", CODE_HANDLER_LOCATION);
                                message.setData(data);
                                message.obj = locationResponse;
                                mHandler.sendMessage(message);
                            }
                        } else {
                            String msg = TextUtils.isEmpty(locationResponse.getReturnErrMsg()) ? locationResponse.getMsg() : locationResponse.getReturnErrMsg();
                            getView().showContent(locationResponse.getCode(), msg);
                        }
                    } catch (Exception e) {
                        getView().showContent(0, "请求失败,请稍后再试!");
                    }
                }
            }
        });
    }


    /**
     * Receives finished poll results. It is built with the no-argument Handler constructor when
     * the presenter is constructed, so it handles messages on the Looper of the thread that built
     * the presenter.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The tag is read before the view check. If the view has been detached, the message is
            // dropped.
            String code = msg.getData().getString("code");
            if (getView() == null) {
                return;
            }
            switch (msg.what) {
                case TURN_ASKING_WHAT_SUCCEED_FAILED: {
                    LocationResponse locationResponse = (LocationResponse) msg.obj;
                    String status = locationResponse.getStatus();
                    // A null status produces no view update.
                    if (status != null) {
                        if ("SUCCEED".equals(status)) {
                            // For SUCCEED, "location" passes the whole response to
                            // onVehicleLocation, while fence create and delete only notify the
                            // view. An unrecognized tag does nothing.
                            if (CODE_HANDLER_LOCATION.equals(code)) {
                                getView().onVehicleLocation(locationResponse);
                            } else if (CODE_HANDLER_EFENCE_NEW.equals(code)) {
                                getView().onNewEFence();
                            } else if (CODE_HANDLER_EFENCE_DEL.equals(code)) {
                                getView().onDeleteEFence();
                            }
                        } else {
                            // FAILED, including a timed-out poll, shows returnErrMsg with code 0,
                            // or a generic retry text when returnErrMsg is empty.
                            String msgDesc = TextUtils.isEmpty(locationResponse.getReturnErrMsg()) ? "请稍后再试！" : locationResponse.getReturnErrMsg();
                            getView().showContent(0, msgDesc);
                        }
                    }
                }
                break;
                // Shows a fixed remote-command timeout text with code 0, without reading obj.
                case TURN_ASKING_WHAT_OUT_TIME:
                    getView().showContent(0, "远程指令下发超时");
                    break;
            }
        }
    };

}
