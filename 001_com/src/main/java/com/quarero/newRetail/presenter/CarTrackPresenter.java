/*
 * Drives the vehicle track screen by posting JSON requests through the shared OkHttp manager and
 * passing the results to the CarTrackView. Each request builds a small parameter map, picks its
 * endpoint from the customer type and the configured brand ID, and serializes the map with Gson.
 * Reading history takes two steps: queryHistoryTrajectory gets an operation ID, then
 * pollingControlResult asks again every 2 seconds until the status is SUCCEED or FAILED or the
 * retry limit is reached, and the final TrackResponse reaches the view through mHandler. The other
 * methods read or change the track switch and report its state either to the view or to a Handler
 * the caller supplies.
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
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.constant.ConstantHttp;
import com.quarero.newRetail.mananger.OkhttpMananger;
import com.quarero.newRetail.model.TrackResponse;
import com.quarero.newRetail.model.TrackSwitchResponse;
import com.quarero.newRetail.model.VehicleBaseResponse;
import com.quarero.newRetail.utils.GsonUtil;
import com.quarero.newRetail.utils.LogUtil;
import com.quarero.newRetail.viewfeatures.CarTrackView;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Holds no request state of its own; each call carries its operation ID, retry count, truck type
 * and customer type through its callbacks, so each polling chain runs independently of the others.
 */
public class CarTrackPresenter extends BaseRxPresenter<CarTrackView> {

    public static final String TAG = "CarTrackPresenter";


    /**
     * Message code for a finished poll, whether it ended in SUCCEED, FAILED or the retry limit;
     * mHandler turns it into a view call.
     */
    private static final int TURN_ASKING_WHAT_SUCCEED_FAILED = 16;
    /**
     * Message code that mHandler maps to a timeout notice.
     */
    private static final int TURN_ASKING_WHAT_OUT_TIME = 32;


    public CarTrackPresenter(CarTrackView baseRxView, BaseRxActivity rxActivity) {
        super(baseRxView, rxActivity);
    }


    /**
     * 查看最后一条轨迹
     *
     * @param vin
     */
    public void queryLastHistoryTrajectory(String vin) {
        // Asks for the most recent trajectory of one vehicle. The view hears from this request
        // only when the server rejects it or the body cannot be parsed.
        HashMap<String, Object> paramM = new HashMap<>(4);
        paramM.put("vin", vin);

        final String path = ConstantHttp.getHttpHostCurrentGlobal()
                + "/api/jac-car-control/vehicle/last-call-back-history-trajectory";

        Gson gson = new Gson();
        String jsonStrParams = gson.toJson(paramM);

        OkhttpMananger.getInstance().postJson(path, jsonStrParams, true, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String message) {
                getView().showContent(0, "请求失败,请稍后再试!");
            }

            @Override
            public void onSuccess(String result) {

                if (result != null && !TextUtils.isEmpty(result)) {
                    try {
                        TrackSwitchResponse response = GsonUtil.gsonToBean(result, TrackSwitchResponse.class);
                        if (!response.isReturnSuccess()) {
                            // An empty server message falls back to a generic retry prompt.
                            String showMes = TextUtils.isEmpty(response.getReturnErrMsg()) ? "请稍后再试！" : response.getReturnErrMsg();
                            getView().showContent(response.getCode(), showMes);
                        }

                    } catch (Exception e) {
                        getView().showContent(0, "请求失败,请稍后再试!");
                    }
                }
            }

            @Override
            public void onFailure403(String message) {

            }
        });
    }


    /**
     * Starts a history-trajectory query for the window from beginTime to endTime. The server
     * answers with an operation ID rather than the track, and the track itself is fetched by
     * polling with that ID.
     */
    public void queryHistoryTrajectory(final Activity activity, String vin, Long beginTime, Long endTime, final String truckTypeId, final String customerType) {

        HashMap<String, Object> paramM = new HashMap<>(4);
        paramM.put("vin", vin);
        // Numbers and IDs are sent as strings, and concatenation turns a null argument into the
        // text "null" instead of dropping the key.
        paramM.put("beginTime", beginTime + "");
        paramM.put("endTime", endTime + "");
        paramM.put("brandId", Config.getBrandID() + "");
        paramM.put("truckTypeId", truckTypeId + "");
        paramM.put("customerType", customerType + "");

        String path = "";
        // Customer type "1" splits by brand ID: 5 first, then 1, 3 or 7, then any other brand.
        // Every other customer type, including null, uses the truck endpoint. pollingControlResult
        // mirrors this mapping, so the result is asked of the same service that started the
        // operation.
        if ("1".equals(customerType)) {
            if (Config.getBrandID() == 5) {
                path = ConstantHttp.getHttpHostCurrentGlobal()
                        + "/api/jac-energy/jacenergy/vehicleInformation/energy-query-vehicle-history-trajectory";
            } else if (Config.getBrandID() == 1 || Config.getBrandID() == 3 || Config.getBrandID() == 7) {
                path = ConstantHttp.getHttpHostCurrentGlobal()
                        + "/api/jac-truck/truck/vehicleInformation/truck-query-vehicle-history-trajectory";
            } else {
                path = ConstantHttp.getHttpHostCurrentGlobal()
                        + "/api/jac-car-control/vehicle/query-vehicle-history-trajectory";
            }
        } else {
            path = ConstantHttp.getHttpHostCurrentGlobal()
                    + "/api/jac-truck/truck/vehicleInformation/truck-query-vehicle-history-trajectory";
        }


        LogUtil.d(TAG, "queryHistoryTrajectory ," +
                "path " + path);

        Gson gson = new Gson();
        String jsonStrParams = gson.toJson(paramM);

        OkhttpMananger.getInstance().postJson(path, jsonStrParams, true, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String message) {
                getView().showContent(0, "请求失败,请稍后再试!");
            }

            @Override
            public void onSuccess(String result) {
                LogUtil.d(TAG, "queryHistoryTrajectory ," +
                        "onSuccess " + result);
                if (result != null && !TextUtils.isEmpty(result)) {
                    try {

                        // The raw body is checked for a numeric code of 403 before it is mapped.
                        // In that case the generic failure is shown with code 403, and polling
                        // never starts.
                        JSONObject resultJson = new JSONObject(result);
                        if (resultJson.has("code")) {
                            int code = resultJson.getInt("code");
                            if(code == 403){
                                getView().showContent(code, "请求失败,请稍后再试!");
                                return;
                            }

                        }
                        TrackResponse response = GsonUtil.gsonToBean(result, TrackResponse.class);
                        if (response.isReturnSuccess()) {
                            // 需要继续轮询观察下发结果
                            final String id = response.getOperationId();
                            // Moves to the UI thread so the new Handler binds to the main Looper,
                            // whatever thread delivered the callback. The first poll is then sent
                            // 2000 ms later with count 0.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            pollingControlResult(activity, id, 0,truckTypeId,customerType);
                                        }
                                    }, 2000);
                                }
                            });
                        } else {
                            String showMes = TextUtils.isEmpty(response.getReturnErrMsg()) ? "请稍后再试！" : response.getReturnErrMsg();
                            getView().showContent(response.getCode(), showMes);
                        }

                    } catch (Exception e) {
                        // Any parse error lands here and shows the generic failure with code 0.
                        // This includes a "code" value that is not an integer, which makes getInt
                        // throw.
                        getView().showContent(0, "请求失败,请稍后再试!");
                    }
                }
            }

            @Override
            public void onFailure403(String message) {

            }
        });
    }


    /**
     * Asks once for the outcome of operationId, where count is the number of polls made before
     * this one. A SUCCEED or FAILED status ends the chain, and any other status schedules the next
     * poll 2000 ms later until count reaches 15. Example: polls run with count 0 through 15, which
     * is sixteen requests spaced 2 seconds apart. A result still pending at count 15 is therefore
     * reported as timed out about 32 seconds after the first request succeeded, plus network time.
     */
    public void pollingControlResult(final Activity activity, final String operationId, final int count,
                                     final String truckTypeId,final String customerType) {
        HashMap<String, Object> paramM = new HashMap<>(4);
        paramM.put("operationId", operationId);
        paramM.put("brandId", Config.getBrandID() + "");
        paramM.put("truckTypeId", truckTypeId);
        paramM.put("customerType", customerType + "");

        String path = "";
        // 跟查询历史轨迹里面的统一
        if ("1".equals(customerType)) {
            if (Config.getBrandID() == 5) {
                path = ConstantHttp.getHttpHostCurrentGlobal()
                        + "/api/jac-energy/jacenergy/callBack/energy-vehicle-async-results";
            } else if (Config.getBrandID() == 1 || Config.getBrandID() == 3 || Config.getBrandID() == 7) {
                path = ConstantHttp.getHttpHostCurrentGlobal()
                        + "/api/jac-truck/truck/callBack/truck-vehicle-async-results";
            }else {
                path = ConstantHttp.getHttpHostCurrentGlobal()
                        + "/api/jac-car-control/vehicle/query-call-back-history-trajectory";
            }
        } else {
            path = ConstantHttp.getHttpHostCurrentGlobal()
                    + "/api/jac-truck/truck/callBack/truck-vehicle-async-results";
        }

        LogUtil.d(TAG, "pollingControlResult ," +
                "path " + path);
        LogUtil.d(TAG, "pollingControlResult ," +
                "customerType "+customerType+"  ;BrandID "+ Config.getBrandID());

        Gson gson = new Gson();
        final String jsonStrParams = gson.toJson(paramM);

        OkhttpMananger.getInstance().postJson(path, jsonStrParams, true, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String message) {
                getView().showContent(0, "请求失败,请稍后再试!");
            }

            @Override
            public void onSuccess(String result) {
                LogUtil.d(TAG, "pollingControlResult ," +
                        "onSuccess " + result);
                if (result != null && !TextUtils.isEmpty(result)) {
                    try {
                        TrackResponse response = GsonUtil.gsonToBean(result, TrackResponse.class);
                        if (response.isReturnSuccess()) {
                            // Finished results are not sent to the view here. They are queued on
                            // mHandler as a message that carries the response in obj.
                            if ("SUCCEED".equals(response.getStatus()) || "FAILED".equals(response.getStatus())) {
                                Message message = mHandler.obtainMessage();
                                message.what = TURN_ASKING_WHAT_SUCCEED_FAILED;
                                Bundle data = new Bundle();
                                message.setData(data);
                                message.obj = response;
                                mHandler.sendMessage(message);
                            } else {
                                LogUtil.d(TAG, "pollingControlResult ," +
                                        "onSuccess 轮询，每秒超过20次: " + count);
                                if (count < 15) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    pollingControlResult(activity, operationId, count + 1,truckTypeId,customerType);
                                                }
                                            }, 2000);
                                        }
                                    });
                                } else {
                                    // The retry limit is turned into a FAILED response with a
                                    // timeout message, so mHandler reports it through its normal
                                    // failure branch.
                                    response.setStatus("FAILED");
                                    response.setReturnErrMsg("请求超时，请稍后再试");
                                    Message message = mHandler.obtainMessage();
                                    message.what = TURN_ASKING_WHAT_SUCCEED_FAILED;
                                    Bundle data = new Bundle();
                                    message.setData(data);
                                    message.obj = response;
                                    mHandler.sendMessage(message);
                                }
                            }
                        } else {
                            // Here an empty error message falls back to the response's msg field
                            // rather than to a fixed prompt.
                            String showMes = TextUtils.isEmpty(response.getReturnErrMsg()) ?
                                    response.getMsg() : response.getReturnErrMsg();
                            getView().showContent(response.getCode(), showMes);
                        }

                    } catch (Exception e) {
                        getView().showContent(0, "请求失败,请稍后再试!");
                    }
                }
            }

            @Override
            public void onFailure403(String message) {

            }
        });
    }


    /**
     * Turns a track switch on or off on the server. state is sent as the operation value and is
     * echoed back with methodType through onTrackSwitch, whose flag is true only when the server
     * accepted the change.
     */
    public void setTrackSwitch(final String methodType, String vin, String operationType, final int state,
                               String truckTypeId, String customerType) {
        HashMap<String, Object> paramM = new HashMap<>(4);
        paramM.put("vin", vin);
        paramM.put("operationType", operationType);
        paramM.put("operation", state + "");
        paramM.put("brandId", Config.getBrandID() + "");
        paramM.put("truckTypeId", truckTypeId + "");
        paramM.put("customerType", customerType + "");

        String path = "";
        // Only the brand ID picks the endpoint here; truckTypeId and customerType are sent but do
        // not affect the path.
        if (Config.getBrandID() == 1 || Config.getBrandID() == 3 || Config.getBrandID() == 7) {
            path = ConstantHttp.getHttpHostCurrentGlobal()
                    + "/api/jac-truck/truck/vehicleSwitchTruck/updateVehicleSwitchTruck";
        }else {
            path = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-car-control/vehicle/set-vehicle-remoteset";
        }


        Gson gson = new Gson();
        String jsonStrParams = gson.toJson(paramM);

        OkhttpMananger.getInstance().postJson(path, jsonStrParams, true, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String message) {
                getView().showContent(0, "请求失败,请稍后再试!");
                getView().onTrackSwitch(methodType, state, false);
            }

            @Override
            public void onSuccess(String result) {

                if (result != null && !TextUtils.isEmpty(result)) {
                    try {
                        VehicleBaseResponse response = GsonUtil.gsonToBean(result, VehicleBaseResponse.class);
                        if (response.isReturnSuccess()) {

                            getView().showContent(0, "设置成功!");
                            getView().onTrackSwitch(methodType, state, true);
                            // Returning here means the trailing onTrackSwitch(false) runs only for
                            // a rejection or an exception. An empty body reaches neither call.
                            return;
                        } else {
                            getView().showContent(response.getCode(), response.getReturnErrMsg());
                        }
                    } catch (Exception e) {
                        getView().showContent(0, "请求失败,请稍后再试!");
                    }
                    getView().onTrackSwitch(methodType, state, false);
                }
            }

            @Override
            public void onFailure403(String message) {

            }
        });
    }

    /**
     * Reads the current track switch and passes its historyTrajectory value to onTrackSwitch as
     * the state. A rejection, a parse error or a network failure reports state 0 with false.
     */
    public void queryTrackSwitch(String methodType, String vin) {
        HashMap<String, Object> paramM = new HashMap<>(4);
        paramM.put("vin", vin);
        paramM.put("brandId", Config.getBrandID() + "");

        String path = "";
        if (Config.getBrandID() == 1 || Config.getBrandID() == 3 || Config.getBrandID() == 7) {
            path = ConstantHttp.getHttpHostCurrentGlobal()
                    + "/api/jac-truck/truck/vehicleSwitchTruck/searchVehicleSwitchTruckOne";
        }else {
            path = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-car-control/vehicle/find-vehicle-switch";
        }

        Gson gson = new Gson();
        String jsonStrParams = gson.toJson(paramM);
        OkhttpMananger.getInstance().postJson(path, jsonStrParams, true, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String message) {
                getView().showContent(0, "请求失败,请稍后再试!");
                getView().onTrackSwitch(methodType, 0, false);
            }

            @Override
            public void onSuccess(String result) {

                if (result != null && !TextUtils.isEmpty(result)) {
                    try {
                        TrackSwitchResponse response = GsonUtil.gsonToBean(result, TrackSwitchResponse.class);
                        if (response.isReturnSuccess()) {
                            int st = response.getData().getHistoryTrajectory();
                            getView().onTrackSwitch(methodType, st, true);
                            return;
                        } else {
                            getView().showContent(response.getCode(), response.getReturnErrMsg());
                        }
                    } catch (Exception e) {
                        getView().showContent(0, "请求失败,请稍后再试!");
                    }
                    getView().onTrackSwitch(methodType, 0, false);
                }
            }

            @Override
            public void onFailure403(String message) {

            }
        });
    }


    /**
     * 条用方直接接触到状态
     *
     * @param methodType
     * @param vin
     */
    public void queryTrackSwitchState(String methodType, String vin, final Handler handler) {
        // Answers through the caller's Handler instead of the view. An empty message with what 1
        // means historyTrajectory is 1. what 0 covers every other value, as well as a rejection, a
        // parse error, an empty body and a network failure.
        HashMap<String, Object> paramM = new HashMap<>(4);
        paramM.put("vin", vin);
        paramM.put("brandId", Config.getBrandID() + "");
        String path="";
        if(Config.getBrandID() == 1 || Config.getBrandID() == 3 || Config.getBrandID() == 7){
            path = ConstantHttp.getHttpHostCurrentGlobal()
                    + "/api/jac-truck/truck/vehicleSwitchTruck/searchVehicleSwitchTruckOne";
        }else {
            path = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-car-control/vehicle/find-vehicle-switch";
        }

        Gson gson = new Gson();
        String jsonStrParams = gson.toJson(paramM);
        OkhttpMananger.getInstance().postJson(path, jsonStrParams, true, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String message) {
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onSuccess(String result) {

                if (result != null && !TextUtils.isEmpty(result)) {
                    try {
                        TrackSwitchResponse response = GsonUtil.gsonToBean(result, TrackSwitchResponse.class);
                        if (response.isReturnSuccess()) {
                            int historyTrajectory = response.getData().getHistoryTrajectory();
                            if (historyTrajectory == 1) {
                                handler.sendEmptyMessage(1);
                            } else {
                                handler.sendEmptyMessage(0);
                            }
                        } else {
                            handler.sendEmptyMessage(0);
                        }
                    } catch (Exception e) {
                        handler.sendEmptyMessage(0);
                    }
                } else {
                    handler.sendEmptyMessage(0);
                }
            }

            @Override
            public void onFailure403(String message) {

            }
        });
    }


    /**
     * Receives finished poll results and calls the view. A SUCCEED status hands the whole
     * TrackResponse to onTrackResponse, any other non-null status shows its error message or a
     * generic prompt, and a null status shows nothing. Because it is built with the no-argument
     * constructor, it uses the Looper of the thread that creates the presenter.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            Bundle data = msg.getData();
            data.getString("code");
            switch (msg.what) {

                case TURN_ASKING_WHAT_SUCCEED_FAILED:
                    // The cast holds because pollingControlResult puts a TrackResponse in obj at
                    // both places that send this code.
                    TrackResponse response = (TrackResponse) msg.obj;
                    String status = response.getStatus();
                    if (status != null) {
                        // 成功
                        if ("SUCCEED".equals(status)) {
                            getView().onTrackResponse(response);
                        } else {
                            String showMes = TextUtils.isEmpty(response.getReturnErrMsg()) ?
                                    "请稍后再试！" : response.getReturnErrMsg();
                            getView().showContent(0, showMes);
                        }
                    }
                    break;

                case TURN_ASKING_WHAT_OUT_TIME:
                    getView().showContent(0, "远程指令下发超时");
                    break;
                default:
                    break;
            }
        }
    };

}
