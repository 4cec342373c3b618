/*
 * Runs the map screen's vehicle-location flow. It fetches the user's vehicles, picks a default
 * one, looks up that vehicle's brand, asks for the vehicle's location, then polls an async-results
 * endpoint until a final status arrives. Control passes getVehicleList → getVehicleSeriesType →
 * getCarLocation → pollingControlResult, and final results reach the view through mHandler. Shared
 * state lives in Config (vin, default vehicle, brand) and the "APP_VIN" preference, and the brand
 * ID read from Config at each request picks one of several backend paths. A static pair,
 * getCarLocation with a callback and pollingControlResultX, runs the same query without a view and
 * reports to a CarLocationCallBack.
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
import com.quarero.newRetail.model.LocationResponse;
import com.quarero.newRetail.model.VehiceSeriesResponse;
import com.quarero.newRetail.model.VehicleBaseResponse;
import com.quarero.newRetail.model.VehicleInfo;
import com.quarero.newRetail.model.VehicleListResponse;
import com.quarero.newRetail.model.VinRequest;
import com.quarero.newRetail.network.Api.RetailService;
import com.quarero.newRetail.network.RestApi;
import com.quarero.newRetail.network.observer.HttpRxObserver;
import com.quarero.newRetail.utils.GsonUtil;
import com.quarero.newRetail.utils.SPUtil;
import com.quarero.newRetail.viewfeatures.MapLocationView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Presenter for MapLocationView. The instance methods report to the view through getView(), while
 * the static methods need only an Activity and a callback.
 */
public class MapLocationPresenter extends BaseRxPresenter<MapLocationView> {

    public static final String TAG = "MapLocationPresenter";
    /**
     * Message.what codes for mHandler. Code 16 carries a LocationResponse in msg.obj whose status
     * decides what is shown, and code 32 shows a fixed timeout text.
     */
    public static final int TURN_ASKING_WHAT_SUCCEED_FAILED = 16;
    public static final int TURN_ASKING_WHAT_OUT_TIME = 32;

    /**
     * The no-argument Handler constructor binds this handler to the Looper of the thread that
     * builds the presenter, so final polling results sent here update the view on that thread
     * rather than inside the HTTP callback.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle data = msg.getData();
            String action = data.getString("code");
            // Messages that arrive after the view is gone are dropped before msg.obj is cast.
            if (getView() == null) return;
            switch (msg.what) {
                case TURN_ASKING_WHAT_SUCCEED_FAILED:
                    LocationResponse response = (LocationResponse) msg.obj;
                    String status = response.getStatus();
                    // A null status and a non-SUCCEED status both end in showContent with code 0,
                    // and they differ only in the fallback text used when returnErrMsg is empty. A
                    // timed-out poll reaches this branch as FAILED with the timeout text already
                    // set.
                    if (status != null) {
                        if ("SUCCEED".equals(status)) {
                            getView().onVehicleLocation(response);
                        } else {
                            String errMsg = TextUtils.isEmpty(response.getReturnErrMsg()) ? "请稍后再试！" : response.getReturnErrMsg();
                            getView().showContent(0, errMsg);
                        }
                    } else {
                        String errMsg = TextUtils.isEmpty(response.getReturnErrMsg()) ? "获取数据为空，请稍后再试！" : response.getReturnErrMsg();
                        getView().showContent(0, errMsg);
                    }

                    break;
                case TURN_ASKING_WHAT_OUT_TIME:
                    getView().showContent(0, "远程指令下发超时");
                    break;
            }
        }
    };

    public MapLocationPresenter(MapLocationView view, BaseRxActivity activity) {
        super(view, activity);
    }

    /**
     * First step of the flow. It sends the four user identifiers as string params, with tspUserId
     * written as decimal text, and network errors are retried through RetryWhenNetworkException(2)
     * before the observer runs.
     */
    public void getVehicleList(String userId, int tspUserId, String aaaUserID, String phone) {
        HashMap<String, String> params = new HashMap<>(4);
        params.put("userId", userId);
        params.put("tspUserId", "" + tspUserId);
        params.put("aaaUserID", aaaUserID);
        params.put("phone", phone);
        RestApi.getInstance().create(ConstantHttp.getHttpHostCurrentGlobal(), RetailService.class).getVehicleList(params)
                .compose(TransformUtils.ioToMain())
                .onErrorResumeNext(new ExceptionFunc())
                .retryWhen(new RetryWhenNetworkException(2))
                .subscribe(new HttpRxObserver<VehicleListResponse>(mActivity, "getVehicleList", false) {
                    @Override
                    protected void onFail(CommonException e) {
                        // Failure clears both the in-memory Config.vin and the persisted APP_VIN,
                        // so later requests that read Config.vin do not see an earlier vehicle's
                        // VIN.
                        Config.vin = "";
                        SPUtil.putString("APP_VIN", "");
                        if (getView() == null) return;
                        getView().showContent(0, "获取车辆数据失败,请稍后再试!");
                    }

                    @Override
                    protected void onSuccess(VehicleListResponse response) {
                        // Cleared before scanning as well, so the VIN stays empty unless the
                        // chosen default vehicle has tspFlag 1.
                        Config.vin = "";
                        SPUtil.putString("APP_VIN", "");
                        if (response.isReturnSuccess()) {
                            List<VehicleInfo> data = response.getData();
                            if (data != null) {
                                // Scans in list order and stops at the first non-null entry with
                                // def == 1 or defToNathor == 1; the two branches differ only in
                                // whether that entry's VIN is stored. Example: [A(tspFlag 0, def
                                // 1), B(tspFlag 1, def 1)] picks A, leaves Config.vin empty and
                                // never reaches B.
                                for (VehicleInfo info : data) {
                                    if (info != null) {
                                        if (info.getTspFlag() == 1) {
                                            if (info.getDef() == 1 || info.getDefToNathor() == 1) {
                                                Config.vin = info.getVin();
                                                SPUtil.putString("APP_VIN", Config.vin);
                                                Config.updateDefaultVehicle(info);
                                                // Null or empty series fields are sent as empty
                                                // strings. modelNo becomes the lmscode param and
                                                // seriesNo becomes the levelCode param.
                                                String seriesName = TextUtils.isEmpty(info.getSeriesName()) ? "" : info.getSeriesName();
                                                String modelNo = TextUtils.isEmpty(info.getModelNo()) ? "" : info.getModelNo();
                                                String seriesNo = TextUtils.isEmpty(info.getSeriesNo()) ? "" : info.getSeriesNo();
                                                getVehicleSeriesType(seriesName, info.getTspFlag(), modelNo, seriesNo, info.getBrandId());
                                                // Returning here skips the no-vehicle message below,
                                                // and the flow carries on in getVehicleSeriesType.
                                                return;
                                            }
                                        }
                                        if (info.getDef() == 1 || info.getDefToNathor() == 1) {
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
                            // Reached when the list is null, empty or holds no default entry.
                            if (getView() == null) return;
                            getView().showContent(0, "无车辆数据,请稍后再试!");
                        } else {
                            if (getView() == null) return;
                            // A non-success reply passes the server's code to the view and appends
                            // the server's message.
                            getView().showContent(response.getCode(), "获取车辆数据失败," + response.getReturnErrMsg());
                        }

                    }
                });
    }

    /**
     * Second step. It records brand data through Config.setVehicleBrand, then calls getCarLocation
     * with Config.vin whenever the view is still attached. This happens whether the lookup failed,
     * returned no data or succeeded.
     */
    public void getVehicleSeriesType(String seriesName, int tspFlag, String lmsCode, String levelCode, int brandId) {
        HashMap<String, String> params = new HashMap<>(4);
        params.put("seriesName", seriesName);
        params.put("tspFlag", "" + tspFlag);
        params.put("lmscode", lmsCode);
        params.put("levelCode", levelCode);
        params.put("brandId", "" + brandId);
        RestApi.getInstance().create(ConstantHttp.getHttpHostCurrentGlobal(), RetailService.class).getVehicleSeriesType(params)
                .compose(TransformUtils.ioToMain())
                .onErrorResumeNext(new ExceptionFunc())
                .retryWhen(new RetryWhenNetworkException(2))
                .subscribe(new HttpRxObserver<VehiceSeriesResponse>(mActivity, "getVehicleSeriesType", false) {
                    @Override
                    protected void onFail(CommonException e) {
                        // The brand is reset before the location request. getCarLocation picks its
                        // endpoint from Config.getBrandID(), so this reset must come first.
                        Config.setVehicleBrand(0, "", "", "", "");
                        if (getView() == null) return;
                        getCarLocation(MapLocationPresenter.this.mActivity, Config.vin);
                    }

                    @Override
                    protected void onSuccess(VehiceSeriesResponse response) {
                        // A missing body or data object is handled the same way as a failed
                        // lookup.
                        if (response == null || response.getData() == null) {
                            Config.setVehicleBrand(0, "", "", "", "");
                            if (getView() == null) return;
                            getCarLocation(MapLocationPresenter.this.mActivity, Config.vin);
                            return;
                        }
                        // These brand fields are stored before getCarLocation reads
                        // Config.getBrandID() to build its URL.
                        Config.setVehicleBrand(response.getData().getBrandId(), response.getData().getBrandName(), response.getData().getBrandNo(), response.getData().getNo(), response.getData().getSeriesName());
                        if (getView() == null) return;
                        getCarLocation(MapLocationPresenter.this.mActivity, Config.vin);
                    }
                });
    }

    /**
     * 获取车辆位置
     */
    public static void getCarLocation(Activity activity, String vin, final CarLocationCallBack callBack) {
        //使用弱引用防止内存泄露
        WeakReference<Activity> reference = new WeakReference<>(activity);

        // View-free location request; the body is a VinRequest whose list holds only vin. callBack
        // hears a result only through pollingControlResultX, so an empty, non-success or failed
        // first reply, or a 403, ends the flow with no call to callBack.
        List<String> vins = new ArrayList<>(2);
        vins.add(vin);
        VinRequest vinRequest = new VinRequest();
        vinRequest.setVins(vins);

        String baseUrl;
        // Brand ID 5 selects the energy path, 7 the truck path, and any other value the
        // car-control path. The location and polling methods repeat this same split.
        if (Config.getBrandID() == 5) {
            baseUrl = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-energy/jacenergy/vehicleControl/energy-query-vehicle-location";
        } else if (Config.getBrandID() == 7) {
            baseUrl = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-truck/truck/vehicleControl/truck-query-vehicle-location";
        } else {
            baseUrl = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-car-control/vehicle/query-vehicle-location";
        }
        String json = new Gson().toJson(vinRequest);
        OkhttpMananger.getInstance().postJson(baseUrl, json, true, new CarLocationCallBack() {
            @Override
            protected void onResult(LocationResponse response) {
                // A non-success reply stops here silently, and callBack is never told.
                if (!response.isReturnSuccess()) {
                    return;
                }
                final String operationId = response.getOperationId();
                // If the Activity has been collected, no poll is scheduled.
                Activity aty = reference.get();
                if (aty == null) return;
                aty.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The Handler is created inside runOnUiThread because the no-argument
                        // constructor needs a Looper on the current thread, and the main thread
                        // has one. The first poll runs 2000 ms later with count 0.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pollingControlResultX(activity, operationId, 0, callBack);
                            }
                        }, 2000);
                    }
                });
            }

            // CarLocationCallBack leaves this interface method to its subclasses, and here a 403
            // is ignored.
            @Override
            public void onFailure403(String error) {
            }

        });
    }

    /**
     * View-reporting version of the location request, called from getVehicleSeriesType. It uses
     * the same body and endpoint choice as the static version, but errors go to the view and a
     * success starts pollingControlResult.
     */
    public void getCarLocation(Activity activity, String vin) {
        List<String> vins = new ArrayList<>(2);
        vins.add(vin);
        VinRequest vinRequest = new VinRequest();
        vinRequest.setVins(vins);

        String baseUrl;
        if (Config.getBrandID() == 5) {
            baseUrl = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-energy/jacenergy/vehicleControl/energy-query-vehicle-location";
        } else if (Config.getBrandID() == 7) {
            baseUrl = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-truck/truck/vehicleControl/truck-query-vehicle-location";
        } else {
            baseUrl = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-car-control/vehicle/query-vehicle-location";
        }
        String json = new Gson().toJson(vinRequest);
        OkhttpMananger.getInstance().postJson(baseUrl, json, true, new OkhttpMananger.MyCallBack() {

            @Override
            public void onFailure(String e) {
                getView().showContent(0, "请求失败,请稍后再试!");
            }

            @Override
            public void onFailure403(String error) {
                getView().showContent(0, "账号已掉线,请重新登录后再试!");
            }

            @Override
            public void onSuccess(String content) {
                // Empty content ends the request with no view update.
                if (content == null || TextUtils.isEmpty(content)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // The raw JSON is checked for code 403 before bean mapping, so a 403 carried
                    // in the body is shown as a failed request with that code.
                    if (jsonObject.has("code")) {
                        int code = jsonObject.getInt("code");
                        if (code == 403) {
                            getView().showContent(code, "请求失败,请稍后再试!");
                            return;
                        }
                    }
                    LocationResponse response = GsonUtil.gsonToBean(content, LocationResponse.class);
                    if (response.isReturnSuccess()) {
                        final String operationId = response.getOperationId();
                        // Polling starts on a main-thread Handler 2000 ms later with count 0, for
                        // the same Looper reason as in the static version.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        pollingControlResult(activity, operationId, 0);
                                    }
                                }, 2000);
                            }
                        });

                    } else {
                        // The error text is returnErrMsg, or msg when returnErrMsg is empty.
                        String errMsg = TextUtils.isEmpty(response.getReturnErrMsg()) ? response.getMsg() : response.getReturnErrMsg();
                        getView().showContent(response.getCode(), errMsg);
                    }

                } catch (Exception e) {
                    // Catches malformed JSON and any exception thrown while mapping or reading the
                    // response.
                    getView().showContent(0, "请求失败,请稍后再试!");
                }

            }
        });
    }

    /**
     * Polls the async-results endpoint for operationId. Only SUCCEED counts as final here, so
     * FAILED and every other status are polled again until the count limit. A non-success reply or
     * an empty body stops polling with no call to callBack.
     */
    public static void pollingControlResultX(Activity activity, String operationId, int count, final CarLocationCallBack callBack) {
        // The Activity is held weakly and is used only to decide whether to schedule the next
        // poll.
        final WeakReference<Activity> reference = new WeakReference<>(activity);
        Timber.tag("pollingControlResultX()").w("polling count :" + count);
        HashMap<String, String> map = new HashMap<>(4);
        map.put("operationId", operationId);
        // brandId is read from Config again on every poll, so it follows any change made between
        // polls.
        map.put("customerType", "1");
        map.put("brandId", "" + Config.getBrandID());
        map.put("truckTypeId", null);
        String baseUrl;
        if (Config.getBrandID() == 5) {
            baseUrl = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-energy/jacenergy/callBack/energy-vehicle-async-results";
        } else if (Config.getBrandID() == 7) {
            baseUrl = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-truck/truck/callBack/truck-vehicle-async-results";
        } else {
            baseUrl = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-car-control/vehicle/vehicle-async-results";
        }
        String json = new Gson().toJson(map);
        OkhttpMananger.getInstance().postJson(baseUrl, json, true, new CarLocationCallBack() {
            @Override
            protected void onResult(LocationResponse response) {
                if (!response.isReturnSuccess()) {
                    return;
                }
                if ("SUCCEED".equals(response.getStatus())) {
                    if (callBack != null) {
                        callBack.onResult(response);
                    }
                } else {
                    // Polling stops once count reaches 15. Count runs from 0 to 15, which is 16
                    // requests, each issued at least 2 s after the previous reply, or about 32 s
                    // in all counting the first delay. At the limit, callBack receives a FAILED
                    // response with a timeout message.
                    if (count >= 15) {
                        response.setStatus("FAILED");
                        response.setReturnErrMsg("请求超时，请稍后再试");
                        if (callBack != null) {
                            callBack.onResult(response);
                        }
                    } else {
                        // Polling stops quietly once the Activity is gone, and callBack receives
                        // nothing.
                        Activity aty = reference.get();
                        if (aty == null) return;
                        aty.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Each retry builds a fresh request with count + 1.
                                        pollingControlResultX(aty, operationId, count + 1, callBack);
                                    }
                                }, 2000);
                            }
                        });

                    }
                }
            }

            @Override
            public void onFailure403(String error) {
            }

        });
    }

    /**
     * Instance counterpart of pollingControlResultX that reports through mHandler instead of a
     * callback. Here both SUCCEED and FAILED are final; any other status is polled again every
     * 2000 ms until count reaches 15.
     */
    public void pollingControlResult(Activity activity, String operationId, int count) {
        Timber.tag("pollingControlResult()").w("polling count :" + count);
        HashMap<String, String> map = new HashMap<>(4);
        map.put("operationId", operationId);
        map.put("customerType", "1");
        map.put("brandId", "" + Config.getBrandID());
        map.put("truckTypeId", null);
        String baseUrl;
        if (Config.getBrandID() == 5) {
            baseUrl = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-energy/jacenergy/callBack/energy-vehicle-async-results";
        } else if (Config.getBrandID() == 7) {
            baseUrl = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-truck/truck/callBack/truck-vehicle-async-results";
        } else {
            baseUrl = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-car-control/vehicle/vehicle-async-results";
        }
        String json = new Gson().toJson(map);
        OkhttpMananger.getInstance().postJson(baseUrl, json, true, new OkhttpMananger.MyCallBack() {
            @Override
            public void onSuccess(String content) {
                if (content == null || TextUtils.isEmpty(content)) {
                    return;
                }
                try {
                    LocationResponse response = GsonUtil.gsonToBean(content, LocationResponse.class);
                    if (response.isReturnSuccess()) {
                        // Final statuses go to mHandler with code TURN_ASKING_WHAT_SUCCEED_FAILED.
                        // handleMessage shows the location on SUCCEED and the error text
                        // otherwise.
                        if ("SUCCEED".equals(response.getStatus()) || "FAILED".equals(response.getStatus())) {
                            Message msg = mHandler.obtainMessage();
                            msg.what = TURN_ASKING_WHAT_SUCCEED_FAILED;
                            msg.setData(new Bundle());
                            msg.obj = response;
                            mHandler.sendMessage(msg);
                        } else {
                            // At count 15, the sixteenth reply, the response is rewritten as
                            // FAILED with the timeout text. It then goes through the same message
                            // path, so the view shows that text.
                            if (count >= 15) {
                                response.setStatus("FAILED");
                                response.setReturnErrMsg("请求超时，请稍后再试");

                                Message msg = mHandler.obtainMessage();
                                msg.what = TURN_ASKING_WHAT_SUCCEED_FAILED;
                                msg.setData(new Bundle());
                                msg.obj = response;
                                mHandler.sendMessage(msg);
                            } else {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                pollingControlResult(activity, operationId, count + 1);
                                            }
                                        }, 2000);
                                    }
                                });

                            }
                        }
                    } else {
                        // A non-success reply stops polling and shows returnErrMsg, or msg when
                        // returnErrMsg is empty.
                        String errMsg = TextUtils.isEmpty(response.getReturnErrMsg()) ? response.getMsg() : response.getReturnErrMsg();
                        getView().showContent(response.getCode(), errMsg);
                    }
                } catch (Exception e) {
                    getView().showContent(0, "请求失败,请稍后再试!");
                }

            }

            @Override
            public void onFailure(String e) {
                // Transport failures and 403s also end polling, because nothing schedules another
                // poll after them.
                getView().showContent(0, "请求失败,请稍后再试!");

            }

            @Override
            public void onFailure403(String error) {
                getView().showContent(0, "账号已掉线,请重新登录后再试!");
            }
        });
    }

    /**
     * Sends a destination for vin with all five values as JSON strings. Only brand 5 uses the
     * energy path; every other brand ID, 7 included, uses the car-control path.
     */
    public void sendDestination(String vin, String alt /* 海拔高度 */, String lat, String lon, String address) {
        HashMap<String, String> map = new HashMap<>(4);
        map.put("vin", vin);
        map.put("alt", alt);
        map.put("lat", lat);
        map.put("lon", lon);
        map.put("address", address);
        String baseUrl;
        if (Config.getBrandID() == 5) {
            baseUrl = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-energy/jacenergy/vehicleControl/energy-remote-vehicle-send-destination";
        } else {
            baseUrl = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-car-control/vehicle/remote-vehicle-send-destination";
        }
        String json = new Gson().toJson(map);
        OkhttpMananger.getInstance().postJson(baseUrl, json, true, new OkhttpMananger.MyCallBack() {
            @Override
            public void onSuccess(String content) {
                if (content == null || TextUtils.isEmpty(content)) {
                    return;
                }
                try {
                    VehicleBaseResponse response = GsonUtil.gsonToBean(content, VehicleBaseResponse.class);
                    // Success shows a confirmation text with code 0, while parse errors and
                    // transport failures share one failure text.
                    if (response.isReturnSuccess()) {
                        getView().showContent(0, "发送位置信息成功!");
                    } else {
                        String errMsg = TextUtils.isEmpty(response.getReturnErrMsg()) ? response.getMsg() : response.getReturnErrMsg();
                        getView().showContent(response.getCode(), errMsg);
                    }
                } catch (Exception e) {
                    getView().showContent(0, "发送位置信息失败,请稍后再试!");
                }
            }

            @Override
            public void onFailure(String e) {
                getView().showContent(0, "发送位置信息失败,请稍后再试!");
            }

            // A 403 on this request shows nothing on the view.
            @Override
            public void onFailure403(String message) {

            }

        });
    }

    /**
     * Adapts OkhttpMananger.MyCallBack by mapping a non-empty body to a LocationResponse for
     * onResult. Empty bodies are dropped and onFailure does nothing, so subclasses only hear about
     * mapped replies. Each subclass must still supply onFailure403.
     */
    public static abstract class CarLocationCallBack implements OkhttpMananger.MyCallBack {

        @Override
        public void onSuccess(String content) {
            if (TextUtils.isEmpty(content)) return;
            LocationResponse response = GsonUtil.gsonToBean(content, LocationResponse.class);
            onResult(response);
        }

        /**
         * Receives the mapped reply before any success check, so implementations test
         * isReturnSuccess themselves.
         */
        protected abstract void onResult(LocationResponse response);

        @Override
        public void onFailure(String e) {
        }

        private void onResult(int code) {

        }

        private void onResultParseError(String error) {

        }
    }

}
