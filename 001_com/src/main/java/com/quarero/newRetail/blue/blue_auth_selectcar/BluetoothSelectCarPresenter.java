/*
 * Loads the user's vehicles from the retail backend, stores them in Config, then picks a default
 * vehicle and fetches its series and brand info into Config. getVehicleList clears the saved VIN
 * before it looks at the reply. The VIN is set again only when the chosen default vehicle is also
 * TSP-flagged. The first vehicle in list order that is marked default wins, and its fields feed
 * getVehicleSeriesType. That request writes the brand fields into Config, or zero and empty values
 * when the request fails or the reply has no data. Both requests use the same chain: results on
 * the main thread, errors mapped by ExceptionFunc, and RetryWhenNetworkException(2).
 */
package com.quarero.newRetail.blue.blue_auth_selectcar;

import android.text.TextUtils;

import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.base.BaseRxPresenter;
import com.quarero.app.common.network.exception.CommonException;
import com.quarero.app.common.network.exception.RetryWhenNetworkException;
import com.quarero.app.common.network.func.ExceptionFunc;
import com.quarero.app.common.network.utils.TransformUtils;
import com.quarero.app.common.utils.ToastUtils;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.constant.ConstantHttp;
import com.quarero.newRetail.model.VehiceSeriesResponse;
import com.quarero.newRetail.model.VehicleInfo;
import com.quarero.newRetail.model.VehicleListResponse;
import com.quarero.newRetail.network.Api.RetailService;
import com.quarero.newRetail.network.RestApi;
import com.quarero.newRetail.network.observer.HttpRxObserver;
import com.quarero.newRetail.utils.SPUtil;

import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

/**
 * 数字钥匙蓝牙授权时选择车辆的Presenter
 */
public class BluetoothSelectCarPresenter extends BaseRxPresenter<BluetoothSelectCarView> {

    public BluetoothSelectCarPresenter(BluetoothSelectCarView view, BaseRxActivity activity) {
        super(view, activity);
    }

    /**
     * 获取车辆列表信息
     */
    public void getVehicleList(String userId, int tspId,String uid3a,String phone) {
        // Checks Config's stored TSP id, not the tspId argument. It only logs a warning, and the
        // request is sent anyway.
        if (Config.getTspId() <= 0) {
            Timber.tag("是否是TSP账号").w("非TSP");
        }
        HashMap<String, String> param = new HashMap<>(4);
        param.put("userId", userId);
        // Numeric ids are sent as strings; for example, a tspId of 0 is sent as "0".
        param.put("tspUserId", "" + tspId);
        param.put("aaaUserID", uid3a);
        param.put("phone",phone);
        RestApi.getInstance().create(ConstantHttp.getHttpHostCurrentGlobal(), RetailService.class).getVehicleList(param)
                .compose(TransformUtils.ioToMain()).onErrorResumeNext(new ExceptionFunc())
                .retryWhen(new RetryWhenNetworkException(2)).subscribe(
                new HttpRxObserver<VehicleListResponse>(mActivity, "getVehicleList", false) {
                    @Override
                    protected void onFail(CommonException e) {
                        // A failed fetch also wipes the VIN in memory and in preferences, so a
                        // failure leaves no default VIN.
                        Config.vin = "";
                        SPUtil.putString("APP_VIN", "");
                        if (getView() == null) {
                            return;
                        }
                        ToastUtils.showShort("获取车辆数据失败,请稍后再试!");
                    }

                    @Override
                    protected void onSuccess(VehicleListResponse returnResultData) {
                        // The VIN is cleared before the reply is checked. It is set again only by
                        // the TSP branch below.
                        Config.vin = "";
                        SPUtil.putString("APP_VIN", "");
                        if (returnResultData.isReturnSuccess()) {
                            List<VehicleInfo> vehicleInfoList = returnResultData.getData();
                            if (vehicleInfoList != null) {
                                // The list is stored and the screen's list is built before any
                                // default is chosen, so the list shows even when no default
                                // vehicle exists.
                                Config.setVehicleInfo(vehicleInfoList);
                                mView.initData();
                                for (VehicleInfo vehicle : vehicleInfoList) {
                                    if (vehicle != null) {
                                        // A vehicle counts as default when def or defToNathor
                                        // equals 1, and return stops at the first match. For
                                        // example, with [A: tspFlag 0, def 1; B: tspFlag 1, def
                                        // 1], A is chosen, the VIN stays empty, and B is never
                                        // checked.
                                        if (vehicle.getTspFlag() == 1 && (vehicle.getDef() == 1 || vehicle.getDefToNathor() == 1)) {
                                            Config.vin = vehicle.getVin();
                                            SPUtil.putString("APP_VIN", Config.vin);
                                            Config.updateDefaultVehicle(vehicle);
                                            //利用获取到的TSP的车辆信息去查询车系信息
                                            String seriesName = TextUtils.isEmpty(vehicle.getSeriesName()) ? "" : vehicle.getSeriesName();
                                            int tspFlag = vehicle.getTspFlag();
                                            String lmscode = TextUtils.isEmpty(vehicle.getModelNo()) ? "" : vehicle.getModelNo();
                                            String levelCode = TextUtils.isEmpty(vehicle.getSeriesNo()) ? "" : vehicle.getSeriesNo();
                                            int brandId = vehicle.getBrandId();
                                            getVehicleSeriesType(seriesName, tspFlag, lmscode, levelCode, brandId);
                                            return;
                                        } else if (vehicle.getDef() == 1 || vehicle.getDefToNathor() == 1) {
                                            Config.updateDefaultVehicle(vehicle);
                                            String seriesName = TextUtils.isEmpty(vehicle.getSeriesName()) ? "" : vehicle.getSeriesName();
                                            int tspFlag = vehicle.getTspFlag();
                                            String lmscode = TextUtils.isEmpty(vehicle.getModelNo()) ? "" : vehicle.getModelNo();
                                            String levelCode = TextUtils.isEmpty(vehicle.getSeriesNo()) ? "" : vehicle.getSeriesNo();
                                            int brandId = vehicle.getBrandId();
                                            getVehicleSeriesType(seriesName, tspFlag, lmscode, levelCode, brandId);
                                            return;
                                        }
                                    }
                                }
                            }

                            // Reached when the list is null, or when it is non-null but has no
                            // default vehicle. In the second case this toast appears even though
                            // the list was already shown.
                            if (getView() == null) {
                                return;
                            }
                            ToastUtils.showShort("无车辆数据!");
                        } else {
                            if (getView() == null) {
                                return;
                            }
                            ToastUtils.showShort("获取车辆数据失败," + returnResultData.getReturnErrMsg());
                        }

                    }
                });
    }


    /**
     * @description获取综合车系信息
     */
    public void getVehicleSeriesType(String seriesName, int tspFlag, String lmscode, String levelCode, int brandId) {
        // Every value is sent as a string, with the numeric tspFlag and brandId turned into text.
        HashMap<String, String> param = new HashMap<>(4);
        param.put("seriesName", seriesName);
        param.put("tspFlag", tspFlag + "");
        param.put("lmscode", lmscode);
        param.put("levelCode", levelCode);
        param.put("brandId", brandId + "");
        RestApi.getInstance().create(ConstantHttp.getHttpHostCurrentGlobal(), RetailService.class).getVehicleSeriesType(param)
                .compose(TransformUtils.ioToMain()).onErrorResumeNext(new ExceptionFunc())
                .retryWhen(new RetryWhenNetworkException(2))
                .subscribe(new HttpRxObserver<VehiceSeriesResponse>(mActivity, "getVehicleSeriesType", false) {
                    @Override
                    protected void onFail(CommonException e) {
                        // A failed request resets the brand in Config to id 0 with empty name and
                        // codes, so no earlier vehicle's brand is left behind.
                        Config.setVehicleBrand(0, "", "", "", "");
                        if (getView() == null) {
                            return;
                        }
                        ToastUtils.showShort("获取车辆数据成功!");
                    }

                    @Override
                    protected void onSuccess(VehiceSeriesResponse returnResultData) {
                        // A reply with null data is treated like a failure and also resets the
                        // brand in Config.
                        if (returnResultData != null && returnResultData.getData() != null) {
                            // Copies the brand id, name and code, the series number and the series
                            // name from the reply into Config in one call.
                            Config.setVehicleBrand(returnResultData.getData().getBrandId(), returnResultData.getData().getBrandName(), returnResultData.getData().getBrandNo(), returnResultData.getData().getNo(), returnResultData.getData().getSeriesName());
                            if (getView() == null) {
                                return;
                            }
                            ToastUtils.showShort("获取车辆数据成功!");
                        } else {
                            Config.setVehicleBrand(0, "", "", "", "");
                            if (getView() == null) {
                                return;
                            }
                            ToastUtils.showShort("获取车辆数据成功!");
                        }

                    }

                });
    }


}
