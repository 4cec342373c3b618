/*
 * Requests SMS codes and performs WeChat login through ApiRepository, and each request's
 * disposable is added to mDisposables. A successful code request sends the user to the SMS input
 * screen, carrying the phone and, in one overload, a WeChat openId. A WeChat login either finishes
 * the login and goes home, or publishes an openId through openIdLiveData so the page can continue
 * the phone-binding flow.
 */
package com.dalleto.superapp.user.account.login;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.constant.CdpConstant;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpBizException;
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

/**
 * @ClassName: SmsLoginViewModel
 * @Description: 短信验证码登录及微信登录的ViewModel
 */
public class SmsLoginViewModel extends BaseViewModel {

    /**
     * Receives the openId only when a WeChat login returns code 10004 with data, and it is written
     * with postValue so the write may come from any thread.
     */
    private MutableLiveData<String> openIdLiveData = new MutableLiveData<>();

    public SmsLoginViewModel(Application application) {
        super(application);
    }

    /**
     * Used when a WeChat account must bind a phone: the openId is forwarded with the phone so the
     * input screen can link them, while the flow is otherwise the same as the one-argument
     * overload.
     */
    public void getSmsCode(final String phone, final String openId) {
        mDisposables.add(ApiRepository.getSmsCode(phone, new HttpCallBack<UserBaseResponse>() {
            @Override
            public void onSuccess(UserBaseResponse object) {
                // Only code 0 navigates; any other code stays on this page and shows the server
                // message in a toast.
                if (object.getCode() == 0) {
                    LogUtil.d(TAG, "获取验证码成功");
                    RouteUtil.navigateWithString("/user/InputSmsCodeActivity", "phone", phone, "openId", openId);
                } else {
                    String errorMsg = "当前账号异常，请更换手机号后重试，原因：" + object.getMsg();
                    ToastUtil.showShort(errorMsg);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                String errorMsg = "获取验证码失败，错误原因 >> " + e.getMessage();
                LogUtil.et(TAG, errorMsg, e);
                // The detailed error goes to the log, and the toast reuses the variable for a
                // user-facing message built from the same exception text.
                errorMsg = "当前账号异常，请更换手机号后重试，原因：" + e.getMessage();
                ToastUtil.showShort(errorMsg);
            }
        }));
    }

    /**
     * The plain phone flow navigates with the phone as the only extra.
     */
    public void getSmsCode(final String phone) {
        mDisposables.add(ApiRepository.getSmsCode(phone, new HttpCallBack<UserBaseResponse>() {
            @Override
            public void onSuccess(UserBaseResponse object) {
                if (object.getCode() == 0) {
                    LogUtil.d(TAG, "获取验证码成功");
                    RouteUtil.navigateWithString("/user/InputSmsCodeActivity", "phone", phone);
                } else {
                    String errorMsg = "当前账号异常，请更换手机号后重试，原因：" + object.getMsg();
                    ToastUtil.showShort(errorMsg);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                String errorMsg = "获取验证码失败，错误原因 >> " + e.getMessage();
                LogUtil.et(TAG, errorMsg, e);
                errorMsg = "当前账号异常，请更换手机号后重试，原因：" + e.getMessage();
                ToastUtil.showShort(errorMsg);
            }
        }));
    }

    /**
     * Exchanges the WeChat authorization code for a login result, and the response code picks one
     * of three outcomes.
     */
    public void wxLogin(String code) {
        mDisposables.add(ApiRepository.weChatLogin(code, new HttpCallBack<NewLoginResponse>() {
            @Override
            public void onSuccess(NewLoginResponse object) {
                // Code 0 needs non-null data: it reports the login event with LOGIN_TYPE_2,
                // applies the session through LoginUtil, logs and goes straight to the main
                // screen, and sets no LiveData.
                if (object.getCode() == 0 && object.getData() != null) {
                    Map<String, Object> propertiesMap = new HashMap<>();
                    propertiesMap.put(CdpConstant.LOGIN_TYPE, CdpConstant.LOGIN_TYPE_2);
                    CDPDottingUtil.reportCustomizedEvent(CdpConstant.LOGIN_SUCCESS_PRE, propertiesMap);

                    NewLoginUser userInfo = object.getData();
                    LogUtil.d(TAG, "登录成功，账户信息 >> " + userInfo.toString());

                    //处理登录成功后的逻辑
                    LoginUtil.dealLoginSuccess(userInfo);

                    CommonUtil.loginLog(null);

                    RouteUtil.navigate("/home/MainActivity");
                } else if (object.getCode() == 10004 && object.getData() != null) {
                    // 微信账号未绑定手机号，交由页面继续绑定流程
                    openIdLiveData.postValue(object.getData().getOpenId());
                } else {
                    // Any other code, or code 0 or 10004 with null data, raises HttpBizException
                    // carrying the server message.
                    throw new HttpBizException(object.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                String errorMsg = "登录失败，错误原因 >> " + e.getMessage();
                LogUtil.et(TAG, errorMsg, e);
                ToastUtil.showShort(e.getMessage());
            }
        }));
    }

    /**
     * Exposes the mutable holder itself, so observers could also write to it.
     */
    public MutableLiveData<String> getOpenIdLiveData() {
        return openIdLiveData;
    }
}
