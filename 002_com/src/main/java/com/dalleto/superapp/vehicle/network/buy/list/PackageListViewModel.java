/*
 * Fetches the flow or source package list for the current VIN through ApiRepository and publishes
 * a successful result in the matching LiveData, which PackageListFragment observes. Each request
 * is added to mDisposables from BaseViewModel. Failures are only logged and unsuccessful responses
 * are ignored, so the list keeps its previous value, if any.
 */
package com.dalleto.superapp.vehicle.network.buy.list;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.QueryFlowPackageResponse;
import com.dalleto.superapp.commom.network.model.newly.QuerySourcePackageResponse;

import java.util.List;

public class PackageListViewModel extends BaseViewModel {

    MutableLiveData<List<QueryFlowPackageResponse.FlowPackage>> flowPackageList = new MutableLiveData<>();
    MutableLiveData<List<QuerySourcePackageResponse.SourcePackage>> sourcePackageList = new MutableLiveData<>();
    /**
     * Series name appended to buy URLs, written by the fragment's VIN observer.
     */
    String vehicleSeriesName;

    public PackageListViewModel(@NonNull Application application) {
        super(application);
    }

    public void queryFlowPackage() {
        String vin = LiveDataBus.curTspVin.getValue();
        // With no current VIN, no request is made and the list never receives a value.
        if (TextUtils.isEmpty(vin)) return;

        mDisposables.add(ApiRepository.queryFlowPackage(vin, new HttpCallBack<QueryFlowPackageResponse>() {
            @Override
            public void onSuccess(QueryFlowPackageResponse response) {
                LogUtil.d(TAG, "queryFlowPackage#onSuccess#response=" + response.toString());
                // A response that is not a return success leaves the list unchanged.
                if (response.isReturnSuccess()) {
                    // setValue must be called on the main thread.
                    flowPackageList.setValue(response.getData());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Only logged; no value is posted.
                LogUtil.et(TAG, "queryFlowPackage#onFailure", throwable);
            }
        }));
    }

    public void querySourcePackage() {
        String vin = LiveDataBus.curTspVin.getValue();
        // Same guard as queryFlowPackage: an empty VIN skips the request.
        if (TextUtils.isEmpty(vin)) return;

        mDisposables.add(ApiRepository.querySourcePackage(vin, new HttpCallBack<QuerySourcePackageResponse>() {
            @Override
            public void onSuccess(QuerySourcePackageResponse response) {
                LogUtil.d(TAG, "querySourcePackage#onSuccess#response=" + response.toString());
                if (response.isReturnSuccess()) {
                    sourcePackageList.setValue(response.getData());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                LogUtil.et(TAG, "querySourcePackage#onFailure", throwable);
            }
        }));
    }
}
