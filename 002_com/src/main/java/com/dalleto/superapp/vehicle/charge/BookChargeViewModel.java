/*
 * Holds the booking being edited and sends it. The activity fills curVin and extParams, then
 * setBookChargeData copies the editable fields into a set-request model and reports the outcome
 * through setResult. The activity observes setResult to clear its loading state and, on success,
 * to close.
 */
package com.dalleto.superapp.vehicle.charge;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.callback.ResultCallback;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.ChargeExtParamsGet;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.ChargeExtParamsSet;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.request.SetBookChargeRequest;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.vehicle.home.VehicleControlUseCase;

/**
 * 远程预约充电ViewModel
 */
public class BookChargeViewModel extends BaseViewModel {

    public String curVin;

    /**
     * The activity replaces this whole object whenever fresh charge data arrives, and it must be
     * non-null before setBookChargeData runs.
     */
    public ChargeExtParamsGet extParams;

    public MutableLiveData<Boolean> setResult;

    public BookChargeViewModel(Application application) {
        super(application);
        setResult = new MutableLiveData<>();
    }

    public void setBookChargeData() {
        ChargeExtParamsSet paramsSet = new ChargeExtParamsSet();
        paramsSet.setSubStartTime(extParams.getSubStartTime());
        paramsSet.setSubEndTime(extParams.getSubEndTime());
        paramsSet.setChargeStatus(extParams.getChargeStatus());
        paramsSet.setChargegunStatus(extParams.getChargegunStatus());
        paramsSet.setCycle(extParams.getCycle());
        paramsSet.setIsUpperLimit(extParams.getIsUpperLimit());
        // Sent as a fixed 1 rather than copied from the fetched data.
        paramsSet.setSubChargeStatus(1);

        SetBookChargeRequest params = new SetBookChargeRequest(curVin);
        params.setExtParams(paramsSet);

        LogUtil.d(TAG, "invokeApi start#setBookCharge >> params=" + params);
        VehicleControlUseCase.getInstance().remoteBookCharge("预约充电",params,
                new ResultCallback() {
                    @Override
                    public void onSuccess() {
                        // setValue is the main-thread LiveData call, so this callback is expected
                        // on the main thread.
                        setResult.setValue(true);
                        LogUtil.d(TAG, "remoteBookCharge#onSuccess");
                        ToastUtil.showShort("预约充电成功");
                    }

                    @Override
                    public void onFailure() {
                        setResult.setValue(false);
                        ToastUtil.showShort("预约充电失败");
                        LogUtil.e(TAG, "remoteBookCharge#onFailure");
                    }
                });
    }
}
