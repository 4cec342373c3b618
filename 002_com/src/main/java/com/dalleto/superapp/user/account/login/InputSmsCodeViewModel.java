/*
 * Sends the phone-and-code login, the openId phone binding and the code resend requests through
 * ApiRepository, and handles their callbacks. Each request's subscription is added to mDisposables
 * from BaseViewModel. A login or bind that returns code 0 with user data passes the user to
 * LoginUtil.dealLoginSuccess, logs the day's activity and routes to the home screen. Any other
 * reply, or a network failure, shows the message and posts false to loginResult. A successful
 * resend reopens the code input screen with the same phone, and with the openId when one is given.
 */
package com.dalleto.superapp.user.account.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.constant.CdpConstant;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;
import com.dalleto.superapp.commom.network.model.newly.mine.NewLoginResponse;
import com.dalleto.superapp.commom.network.model.newly.mine.NewLoginUser;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.CDPDottingUtil;
import com.dalleto.superapp.commom.utils.CommonUtil;
import com.dalleto.superapp.commom.utils.LoginUtil;

import java.util.HashMap;
import java.util.Map;

public class InputSmsCodeViewModel extends BaseViewModel {


    /**
     * Only ever set to false in this class, after a rejected or failed login or bind; a successful
     * login leaves the screen by navigation instead.
     */
    MutableLiveData<Boolean> loginResult = new MutableLiveData<>();

    public InputSmsCodeViewModel(@NonNull Application application) {
        super(application);
    }

    //手机号加验证码登录
    public void smsCodeLogin(String phone, String smsCode) {
        // The returned subscription is kept in mDisposables so it can be disposed together with
        // the view model's other requests.
        mDisposables.add(ApiRepository.smsCodeLogin(phone, smsCode, new HttpCallBack<NewLoginResponse>() {
            @Override
            public void onSuccess(NewLoginResponse data) {
                // Success needs both code 0 and a non-null data payload. Code 0 with null data
                // falls through to the error branch and posts false.
                if (data.getCode() == 0 && data.getData() != null) {
                    Map<String, Object> cdpMap = new HashMap<>();
                    // Records a pre-login success analytics event tagged with login type 1, the
                    // same type the login screen gives its send-code button, before the session is
                    // stored.
                    cdpMap.put(CdpConstant.LOGIN_TYPE, CdpConstant.LOGIN_TYPE_1);
                    CDPDottingUtil.reportCustomizedEvent(CdpConstant.LOGIN_SUCCESS_PRE, cdpMap);
                    NewLoginUser loginUser = data.getData();
                    LogUtil.d(TAG, "登录成功，账户信息 >> " + loginUser.toString());
                    LoginUtil.dealLoginSuccess(loginUser);
                    // Passing null marks this as a login without an openId, unlike weChatBind,
                    // which passes its openId here.
                    CommonUtil.loginLog(null); //上报今日活跃日志
                    RouteUtil.navigate("/home/MainActivity");
                } else {
                    ToastUtil.showShort(data.getMsg());
                    LogUtil.e(TAG, data.getMsg());
                    // postValue can be called from any thread, so it does not matter which thread
                    // runs the callback.
                    loginResult.postValue(false);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.e(TAG, "登录失败，错误原因 >> " + e.getMessage());
                ToastUtil.showShort(e.getMessage());
                loginResult.postValue(false);
            }
        }));
    }

    //微信授权登录成功后，获取openId成功，绑定手机号
    public void weChatBind(String phone, String smsCode, String openId) {
        // Same flow as smsCodeLogin, but the openId is sent along so the phone is bound to that
        // account. No pre-login analytics event is sent on this path.
        mDisposables.add(ApiRepository.weChatBind(phone, smsCode, openId, new HttpCallBack<NewLoginResponse>() {
            @Override
            public void onSuccess(NewLoginResponse data) {
                if (data.getCode() == 0 && data.getData() != null) {
                    NewLoginUser loginUser = data.getData();
                    LogUtil.d(TAG, "登录成功，账户信息 >> " + loginUser.toString());
                    LoginUtil.dealLoginSuccess(loginUser);
                    CommonUtil.loginLog(openId); //上报今日活跃日志
                    RouteUtil.navigate("/home/MainActivity");
                } else {
                    LogUtil.e(TAG, data.getMsg());
                    ToastUtil.showShort(data.getMsg());
                    loginResult.postValue(false);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.et(TAG, "登录失败，错误原因 >> " + e.getMessage(), e);
                ToastUtil.showShort(e.getMessage());
                loginResult.postValue(false);
            }
        }));
    }


    //验证码获取失败，重新获取验证码
    public void reGetSmsCode(String phone, String openId) {
        // Only the phone goes into the code request. openId is just forwarded to the next screen
        // on success. Failures show a toast and leave loginResult untouched.
        mDisposables.add(ApiRepository.getSmsCode(phone, new HttpCallBack<UserBaseResponse>() {
            @Override
            public void onSuccess(UserBaseResponse data) {
                if (data.getCode() == 0) {
                    LogUtil.d(TAG, "获取验证码成功");
                    RouteUtil.navigateWithString("/user/InputSmsCodeActivity", "phone", phone, "openId", openId);
                } else {
                    ToastUtil.showShort("当前账号异常，请更换手机号后重试，原因：" + data.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.et(TAG, "获取验证码失败，错误原因 >> " + e.getMessage(), e);
                ToastUtil.showShort("当前账号异常，请更换手机号后重试，原因：" + e.getMessage());
            }
        }));
    }

    //验证码获取失败，重新获取验证码
    public void reGetSmsCode(String phone) {
        // Same as the overload above but without an openId, for the plain SMS login path.
        mDisposables.add(ApiRepository.getSmsCode(phone, new HttpCallBack<UserBaseResponse>() {
            @Override
            public void onSuccess(UserBaseResponse data) {
                if (data.getCode() == 0) {
                    LogUtil.d(TAG, "获取验证码成功");
                    RouteUtil.navigateWithString("/user/InputSmsCodeActivity", "phone", phone);
                } else {
                    ToastUtil.showShort("当前账号异常，请更换手机号后重试，原因：" + data.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.et(TAG, "获取验证码失败，错误原因 >> " + e.getMessage(), e);
                ToastUtil.showShort("当前账号异常，请更换手机号后重试，原因：" + e.getMessage());
            }
        }));
    }
}
