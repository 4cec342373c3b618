/*
 * Logs in with phone and password and reports the outcome to LoginActivity through two LiveData
 * fields: loginResult is set only on success, and loginDone is set after both success and failure.
 */
package com.dalleto.superapp.user.account.login.debug;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpBizException;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.mine.NewLoginResponse;
import com.dalleto.superapp.commom.network.model.newly.mine.NewLoginUser;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.LoginUtil;

public class LoginViewModel extends BaseViewModel {
    /**
     * Set to true only after the session is applied; the activity navigates on true and never
     * receives false.
     */
    MutableLiveData<Boolean> loginResult = new MutableLiveData<>();

    MutableLiveData<Boolean> loginDone = new MutableLiveData<>();

    public LoginViewModel(Application application) {
        super(application);
    }

    public void login(String phone, String password) {
        mDisposables.add(ApiRepository.login(phone, password, new HttpCallBack<NewLoginResponse>() {
            @Override
            public void onSuccess(NewLoginResponse object) {
                if (object.getCode() == 0 && object.getData() != null) {
                    NewLoginUser userInfo = object.getData();
                    LogUtil.d(TAG, "登录成功，账户信息 >> " + userInfo.toString());

                    // Fetching personal info is requested before the session is applied, and the
                    // callback saves the result to Config.
                    CommonUseCase.getUserPersonalInfo(Config::saveUserPersonalInfo);

                    //处理登录成功后的逻辑
                    LoginUtil.dealLoginSuccess(userInfo);

                    loginResult.setValue(true);

                    // Set after loginResult, so navigation is triggered before the loading dialog
                    // is dismissed.
                    loginDone.setValue(true);
                } else {
                    throw new HttpBizException(object.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                String errorMsg = "登录失败，错误原因 >> " + e.getMessage();
                LogUtil.et(TAG, errorMsg, e);
                ToastUtil.showShort(e.getMessage());

                // Without this call a failed login would leave the activity's loading dialog
                // showing.
                loginDone.setValue(true);
            }
        }));
    }
}
