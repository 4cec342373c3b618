/*
 * Sends a logout request for the stored account number and reports the outcome. On an accepted
 * code it clears the stored config and sets true on the logout live data; otherwise it shows the
 * server's message or the error's message as a toast.
 */
package com.dalleto.superapp.user.scan;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;
import com.dalleto.superapp.commom.toast.ToastUtil;

@Deprecated
public class ScanViewModel extends BaseViewModel {
    /**
     * Only ever receives true, once the server's reply counts as logged out; observers react to
     * that value.
     */
    public MutableLiveData<Boolean> logout = new MutableLiveData<>();

    public ScanViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 接口请求：用户退出登录接口
     */
    public void logout() {
        ApiRepository.logout(Config.getNo(), new HttpCallBack<UserBaseResponse>() {
            @Override
            public void onSuccess(UserBaseResponse response) {
                // Codes 401 and 403 are handled like 0, so a session the server already rejects is
                // still cleared locally.
                if (response.getCode() == 0 || response.getCode() == 401 || response.getCode() == 403) {
                    Config.clear();
                    logout.setValue(true);
                } else if (!TextUtils.isEmpty(response.getMsg())) {
                    ToastUtil.showShort(response.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Failures are always logged, but the toast is skipped when the exception has no
                // message.
                LogUtil.et(TAG, "logout#onFailure >>" + throwable.getMessage(), throwable);
                if (!TextUtils.isEmpty(throwable.getMessage())) {
                    ToastUtil.showShort(throwable.getMessage());
                }
            }
        });
    }
}
