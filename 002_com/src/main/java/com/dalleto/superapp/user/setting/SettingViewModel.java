/*
 * View model for the settings screen whose logout hands CommonUseCase.logout a callback that
 * routes to the home main activity; it holds no state of its own.
 */
package com.dalleto.superapp.user.setting;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.route.RouteUtil;

public class SettingViewModel extends BaseViewModel {

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 接口请求：用户退出登录接口
     */
    public void logout() {
        CommonUseCase.logout(() -> RouteUtil.navigate("/home/MainActivity"));
    }
}
