/*
 * Carries out two credential changes, a vehicle PIN and a login password, by calling ApiRepository
 * and reporting each outcome through one shared LiveData. Each method shows a toast, logs, and
 * posts true or false to updatePwdResult, so an observer cannot tell which of the two requests
 * produced a given value. The two server responses are judged differently: the PIN reply through
 * isReturnSuccess, the password reply through a zero code together with the exact message success.
 */
package com.dalleto.superapp.user.password.change;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;
import com.dalleto.superapp.commom.network.model.base.newly.VehicleNewBaseResponse;
import com.dalleto.superapp.commom.toast.ToastUtil;

/**
 * Package:       com.dalleto.superapp.user.password.change
 * ClassName:     ChangePasswordViewModel
 * Description:   ChangePasswordViewModel 密码修改ViewModel
 */
public class ChangePasswordViewModel extends BaseViewModel {

    /**
     * Shared by both update methods. It is written with setValue, which LiveData only allows on
     * the main thread, so this relies on HttpCallBack delivering its callbacks there.
     */
    public MutableLiveData<Boolean> updatePwdResult = new MutableLiveData<>();

    public ChangePasswordViewModel(Application application) {
        super(application);
    }

    /**
     * The old and new PIN go to ApiRepository as given; this method does no check on them first.
     */
    public void updateVehiclePinCode(String oldPin, String newPin) {
        LogUtil.d(TAG, "updateVehiclePinCode start");
        ApiRepository.updateVehiclePinCode(oldPin, newPin, new HttpCallBack<VehicleNewBaseResponse>() {
            @Override
            public void onSuccess(VehicleNewBaseResponse response) {
                if (response.isReturnSuccess()) {
                    ToastUtil.showShort("PIN码修改成功");
                    LogUtil.d(TAG, "PIN码修改成功");
                    updatePwdResult.setValue(true);
                } else {
                    // Prefers the server's own error message and falls back to the generic failure
                    // text when that message is null or empty, so the toast is never blank.
                    ToastUtil.showShort(!TextUtils.isEmpty(response.getReturnErrMsg()) ? response.getReturnErrMsg() : "PIN码修改失败,请稍后再试!");
                    LogUtil.d(TAG, "PIN码修改失败:" + response.getReturnErrMsg());
                    updatePwdResult.setValue(false);
                }
            }

            // A failed request ends like a rejected one: the throwable is neither shown nor
            // logged, and the same generic text and false are used.
            @Override
            public void onFailure(Throwable throwable) {
                ToastUtil.showShort("PIN码修改失败,请稍后再试!");
                LogUtil.d(TAG, "PIN码修改失败,请稍后再试!");
                updatePwdResult.setValue(false);
            }
        });
    }

    /**
     * The value no is forwarded unchanged and is the only one of the three arguments written to
     * the log.
     */
    public void updateLoginPassword(String oldPassword, String newPassword, String no) {
        LogUtil.d(TAG, "updateLoginPassword start >> no=" + no);
        ApiRepository.updateLoginPassword(oldPassword, newPassword, no, new HttpCallBack<UserBaseResponse>() {
            @Override
            public void onSuccess(UserBaseResponse response) {
                // Both parts must hold, and the string test is case-sensitive: code 0 with msg
                // null, or code 0 with Success, counts as a failure.
                if (response.getCode() == 0 && "success".equals(response.getMsg())) {
                    ToastUtil.showShort("修改密码成功");
                    LogUtil.d(TAG, "修改密码成功");
                    updatePwdResult.setValue(true);
                } else {
                    // Same fallback as the PIN path: the server message if it has text, otherwise
                    // the generic failure text.
                    ToastUtil.showShort(!TextUtils.isEmpty(response.getMsg()) ? response.getMsg() : "修改密码失败,请稍后再试!");
                    LogUtil.d(TAG, "修改密码:" + response.getMsg());
                    updatePwdResult.setValue(false);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                ToastUtil.showShort("修改密码失败,请稍后再试!");
                LogUtil.d(TAG, "修改密码失败,请稍后再试!");
                updatePwdResult.setValue(false);
            }
        });
    }
}
