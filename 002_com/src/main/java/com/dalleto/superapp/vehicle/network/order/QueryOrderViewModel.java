/*
 * Builds an order request for one flow package from curVin, the user and brand values held in
 * Config, and the given package ID, then sends it through ApiRepository. The outcome is only
 * logged, and no state changes.
 */
package com.dalleto.superapp.vehicle.network.order;

import android.app.Application;

import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.CreateFlowOrderWxRequest;

/**
 * @Description: 订单查询页面ViewModel
 */
public class QueryOrderViewModel extends BaseViewModel {

    /**
     * Each request copies this unchanged, and it stays null until something in this package
     * assigns it.
     */
    String curVin;

    public QueryOrderViewModel(Application application) {
        super(application);
    }

    /**
     * 创建流量包订单
     *
     * @param packetId 流量包ID
     */
    public void createFlowOrderWx(String packetId) {
        CreateFlowOrderWxRequest request = new CreateFlowOrderWxRequest();
        request.setVin(curVin);
        request.setUserId(Config.getUserId());
        request.set3AUserId(Config.getUid3A());
        request.setPhone(Config.getMobile());
        request.setBrandId(String.valueOf(Config.getBrandID()));
        // This is the time in whole seconds since the epoch, so 12345678 ms becomes "12345", and
        // calls within one second get the same ID.
        request.setRequestId(String.valueOf(System.currentTimeMillis() / 1000));
        request.setPacketId(packetId);

        LogUtil.d(TAG, "createFlowOrderWx start, request = " + request);
        // Both callbacks only log, so callers learn nothing of success or failure.
        ApiRepository.createFlowOrderWx(request, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtil.d(TAG, "createFlowOrderWx#onSuccess#response = " + data);
            }

            @Override
            public void onFailure(Throwable tr) {
                LogUtil.et(TAG, "createFlowOrderWx#onFailure", tr);
            }
        });
    }
}
