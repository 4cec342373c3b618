/*
 * Presenter for the Bluetooth key authorization screen that sends requests to the digital-key
 * service through BlueToothOkHttpUtils and reports back through BluetoothAuthView. Each request
 * shows the loading indicator before sending and hides it in both callbacks. On failure it passes
 * the message on for a toast, and on success it parses the JSON reply with GsonUtil. The tag
 * argument goes with every request unchanged. The callbacks act only while mView is non-null.
 */
package com.quarero.newRetail.blue.blue_auth;

import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.base.BaseRxPresenter;
import com.quarero.newRetail.blue.Api;
import com.quarero.newRetail.blue.BlueControlHelpUtils;
import com.quarero.newRetail.blue.BlueToothOkHttpUtils;
import com.quarero.newRetail.blue.bean.BlueAuthResponse;
import com.quarero.newRetail.blue.bean.BlueCerResponse;
import com.quarero.newRetail.blue.bean.BlueDownCerResponse;
import com.quarero.newRetail.blue.interfaces.BlueCallBackListener;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.utils.GsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class BluetoothAuthPresenter extends BaseRxPresenter<BluetoothAuthView> {

    public BluetoothAuthPresenter(BluetoothAuthView baseView, BaseRxActivity activity) {
        super(baseView, activity);
    }

    /**
     * Fetches the share list with a GET request and hands the parsed BlueAuthResponse to the
     * view's resData.
     */
    public void requestRvData(final String tag) {
        mView.showLoading();
        BlueToothOkHttpUtils.getRequest(Api.API_BLUE_HEAD_URL + "public/digitalKey/getShareList", new BlueCallBackListener() {
            @Override
            public void onFailure(String msg) {
                if (null != mView) {
                    mView.hideLoading();
                    // The view's show ignores an empty message, so in that case only the indicator
                    // is hidden.
                    mView.show(msg);
                }
            }

            @Override
            public void onSuccess(String response) {
                try {
                    if (null != mView) {
                        mView.hideLoading();
                        // hideLoading runs before parsing, so a malformed reply still dismisses
                        // the indicator, but resData is not called and no message is shown.
                        BlueAuthResponse blueAuthResponse = GsonUtil.gsonToBean(response, BlueAuthResponse.class);
                        mView.resData(blueAuthResponse);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, tag);
    }
    /**
     * 数字校准码
     */
    public void requestCalibrationData(final String tag) {
        mView.showLoading();
        String url = Api.API_BLUE_HEAD_URL + "public/digitalKey/getVehicleCode";
        // The request body carries the current user id and, under the key unitType, the device id
        // from BlueControlHelpUtils.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", Config.getUserId());
        params.put("unitType", BlueControlHelpUtils.getInstance().getDeviceId());
        BlueToothOkHttpUtils.postRequest(url, params, new BlueCallBackListener() {
            @Override
            public void onFailure(String msg) {
                if (null != mView) {
                    mView.hideLoading();
                    mView.show(msg);
                }
            }

            @Override
            public void onSuccess(String response) {
                try {
                    if (null != mView) {
                        mView.hideLoading();
                        Timber.i(response);
                        BlueCerResponse blueCerResponse = GsonUtil.gsonToBean(response, BlueCerResponse.class);
                        List<BlueCerResponse.DataBean> data = blueCerResponse.getData();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, tag);
    }

    /**
     * Posts the vehicle code, the list of VINs and the device id to the same getVehicleCode
     * endpoint that requestCalibrationData uses. The vins value goes into the map as a List, so
     * postRequest decides how it is serialized.
     */
    public void setCalibrationData(String vehicleCode, List<String> vins, final String tag) {
        mView.showLoading();
        String url = Api.API_BLUE_HEAD_URL + "public/digitalKey/getVehicleCode";
        Map<String, Object> params = new HashMap<>();
        params.put("vehicleCode", vehicleCode);
        params.put("vins", vins);
        params.put("unitType", BlueControlHelpUtils.getInstance().getDeviceId());

        BlueToothOkHttpUtils.postRequest(url, params, new BlueCallBackListener() {
            @Override
            public void onFailure(String msg) {
                if (null != mView) {
                    mView.hideLoading();
                    mView.show(msg);
                }
            }

            @Override
            public void onSuccess(String response) {
                try {
                    if (null != mView) {
                        mView.hideLoading();
                        BlueDownCerResponse blueDownCerResponse = GsonUtil.
                                gsonToBean(response, BlueDownCerResponse.class);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, tag);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
