/*
 * Holds the connected-service page's query results and runs its two network queries for the
 * current vehicle. queryFlow and querySource both read the current VIN and send a year-month
 * string built from the device clock. Each registers its request in mDisposables. On success each
 * publishes its data and on failure shows a toast; either way it then sets its done flag to true
 * so the page can decide when to stop loading. supportFlag is written by the activity and kept
 * here, so it outlives recreation of the activity.
 */
package com.dalleto.superapp.vehicle.network;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.QueryFlowResponse;
import com.dalleto.superapp.commom.network.model.newly.QuerySourceResponse;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class NetworkServiceViewModel extends BaseViewModel {

    /**
     * Receives only the first entry of the flow response list.
     */
    MutableLiveData<QueryFlowResponse.FlowInfo> flowInfo = new MutableLiveData<>();

    /**
     * Set to true after every flow response, success or failure, and never set back to false in
     * this class.
     */
    MutableLiveData<Boolean> flowQueryDone = new MutableLiveData<>();

    MutableLiveData<List<QuerySourceResponse.SourceInfo>> sourceInfoList = new MutableLiveData<>();

    MutableLiveData<Boolean> sourceQueryDone = new MutableLiveData<>();

    int supportFlag;

    public NetworkServiceViewModel(@NonNull Application application) {
        super(application);
    }

    public void queryFlow() {
        final String vin = LiveDataBus.curTspVin.getValue();
        // With a null or empty VIN there is no request and no done signal for this call.
        if (TextUtils.isEmpty(vin)) return;

        // Six-digit year and month in the default locale, built with a fresh formatter on each
        // call.
        final String date = DateUtils.getNowString(new SimpleDateFormat("yyyyMM", Locale.getDefault()));

        mDisposables.add(ApiRepository.queryFlow(vin,date, new HttpCallBack<QueryFlowResponse>() {
            @Override
            public void onSuccess(QueryFlowResponse response) {
                LogUtil.d(TAG,"queryFlow#onSuccess#response=" + response);
                // A successful return with an empty list is treated as a failure: the toast is
                // shown and flowInfo keeps its prior value.
                if (response.isReturnSuccess() && !CollectionUtils.isEmpty(response.getData())){
                    flowInfo.setValue(response.getData().get(0));
                }else {
                    ToastUtil.showShort("流量查询失败，请稍后重试");
                }
                // Set after flowInfo, so the card has already been updated when the page reacts to
                // completion.
                flowQueryDone.setValue(true);
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.et(TAG,"queryFlow#onFailure",e);
                flowQueryDone.setValue(true);
                ToastUtil.showShort("流量查询失败，请稍后重试");
            }
        }));
    }

    public void querySource() {
        final String vin = LiveDataBus.curTspVin.getValue();
        if (TextUtils.isEmpty(vin)) return;

        final String date = DateUtils.getNowString(new SimpleDateFormat("yyyyMM", Locale.getDefault()));

        mDisposables.add(ApiRepository.querySource(vin,date, new HttpCallBack<QuerySourceResponse>() {
            @Override
            public void onSuccess(QuerySourceResponse response) {
                LogUtil.d(TAG,"querySource#onSuccess#response=" + response);
                // Unlike the flow query, the list is published as is, with no emptiness check.
                if (response.isReturnSuccess()){
                    sourceInfoList.setValue(response.getData());
                }else {
                    ToastUtil.showShort("信源查询失败，请稍后重试");
                }
                sourceQueryDone.setValue(true);
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.et(TAG,"querySource#onFailure",e);
                ToastUtil.showShort("信源查询失败，请稍后重试");
                sourceQueryDone.setValue(true);
            }
        }));
    }
}
