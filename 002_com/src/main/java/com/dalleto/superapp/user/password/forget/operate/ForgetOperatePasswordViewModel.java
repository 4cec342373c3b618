/*
 * Holds the two network calls behind the PIN-reset screen and reports their outcomes as booleans
 * through sendSmsResult and resetResult, which the activity observes. Both calls show their own
 * toasts, so the activity only has to react to the flag.
 */
package com.dalleto.superapp.user.password.forget.operate;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpBizException;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.base.newly.VehicleNewBaseResponse;
import com.dalleto.superapp.commom.network.model.newly.GetSmsVerifyCodeResponse;
import com.dalleto.superapp.commom.toast.ToastUtil;

import java.util.UUID;

public class ForgetOperatePasswordViewModel extends BaseViewModel {
    /**
     * True means a code was sent and the countdown may start. False tells the screen to unlock the
     * code button.
     */
    public MutableLiveData<Boolean> sendSmsResult = new MutableLiveData<>();
    /**
     * Only true makes the screen close.
     */
    public MutableLiveData<Boolean> resetResult = new MutableLiveData<>();

    public ForgetOperatePasswordViewModel(Application application) {
        super(application);
    }

    /**
     * The request's subscription is added to mDisposables, which the base class holds.
     */
    public void sendSmsVerify(String phone) {
        mDisposables.add(ApiRepository.sendSmsVerifyCode(phone, new HttpCallBack<GetSmsVerifyCodeResponse>() {
            @Override
            public void onSuccess(GetSmsVerifyCodeResponse response) {
                // A reply counts as sent only if it reports success and carries non-empty data.
                // Otherwise this throws instead of posting true, so no countdown starts from that
                // reply.
                if (!response.isReturnSuccess() || TextUtils.isEmpty(response.getData())) {
                    throw new HttpBizException("验证码发送结果异常");
                } else {
                    ToastUtil.showShort("验证码已发送到手机,注意查收!");
                    LogUtil.d(TAG, "验证码已发送到手机,注意查收!");
                    sendSmsResult.setValue(true);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtil.showShort("发送失败,请稍后再试!");
                LogUtil.d(TAG, "发送失败,请稍后再试!");
                sendSmsResult.setValue(false);
            }
        }));
    }

    public void resetVehiclePinCode(String pinCode, String phone, String identify) {
        // A new id is made for each call: a random UUID with its dashes removed, which leaves 32
        // hex characters. Each reset attempt is therefore sent with its own id.
        final String requestId = UUID.randomUUID().toString().replace("-", "");
        LogUtil.d(TAG, "updateVehiclePinCode#requestId" + requestId);
        mDisposables.add(ApiRepository.resetVehiclePinCode(pinCode, phone, requestId, identify, new HttpCallBack<VehicleNewBaseResponse>() {
            @Override
            public void onSuccess(VehicleNewBaseResponse response) {
                if (response.isReturnSuccess()) {
                    ToastUtil.showShort("PIN码修改成功");
                    LogUtil.d(TAG, "PIN码修改成功");
                    resetResult.setValue(true);
                } else {
                    // Prefers the server's error text and falls back to a fixed message when that
                    // text is empty or null.
                    ToastUtil.showShort(!TextUtils.isEmpty(response.getReturnErrMsg()) ? response.getReturnErrMsg() : "PIN码修改失败,请稍后再试!");
                    LogUtil.d(TAG, "PIN码修改失败:" + response.getReturnErrMsg());
                    resetResult.setValue(false);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtil.showShort("PIN码修改失败,请稍后再试!");
                LogUtil.et(TAG, "PIN码修改失败,请稍后再试:" + e.getMessage(), e);
                resetResult.setValue(false);
            }
        }));
    }
}
