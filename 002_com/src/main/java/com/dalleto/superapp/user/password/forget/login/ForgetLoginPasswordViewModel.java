/*
 * Holds the state and requests behind the forgotten-password screen. Image-code loading and SMS
 * sending are handed to use cases that are created on first use and given the LiveData the
 * activity observes. The activity writes curImgCodeId back each time an image arrives.
 * isNewAuthCode chooses between two SMS paths and is reset by every password-update outcome: code
 * 501 turns it on, while any other code or a failed request turns it off. Password updates hash
 * the new password before sending and add the request to mDisposables.
 */
package com.dalleto.superapp.user.password.forget.login;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.EncryptUtils;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.GetCodeImageUseCase;
import com.dalleto.superapp.commom.mvvm.usecase.SendAuthCodeUseCase;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.ImgCodeBean;
import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;
import com.dalleto.superapp.commom.toast.ToastUtil;

/**
 * Package:       com.dalleto.superapp.user.password.forget.login
 * ClassName:     ForgetLoginPasswordViewModel
 * Description:   忘记密码ViewModel
 */
public class ForgetLoginPasswordViewModel extends BaseViewModel {
    /**
     * 是否使用新的短信验证码发送方式(无需图形码)
     */
    private boolean isNewAuthCode = false;
    /**
     * Set by the activity from each image code it receives. While it is empty, the default SMS
     * path refuses to send.
     */
    public String curImgCodeId;
    private GetCodeImageUseCase getCodeImageUseCase;
    private SendAuthCodeUseCase sendAuthCodeUseCase;
    public MutableLiveData<ImgCodeBean> imgCode = new MutableLiveData<>();
    public MutableLiveData<Integer> sendResultType = new MutableLiveData<>();
    public MutableLiveData<Boolean> updatePasswordResult = new MutableLiveData<>();

    public ForgetLoginPasswordViewModel(Application application) {
        super(application);
    }

    /**
     * 根据返回码切换获取短信验证码的方式
     *
     * @param code 返回码
     */
    public void changeNewAuthCode(int code) {
        // Only the exact value 501 switches to the newer path; 0, 500 or -1 all select the default
        // one.
        if (code == 501) {
            isNewAuthCode = true;
        } else {
            isNewAuthCode = false;
        }
    }

    /**
     * 获取图形验证码
     */
    public void getImageCode() {
        // The first call creates the use case and later calls reuse it.
        if (getCodeImageUseCase == null) {
            getCodeImageUseCase = new GetCodeImageUseCase(this);
        }
        getCodeImageUseCase.getImageCode(imgCode);
    }

    public void refreshImageCode() {
        // getImageCode must have run first, because only that method creates getCodeImageUseCase.
        getCodeImageUseCase.refreshImageCode();
    }

    /**
     * 获取短信验证码
     */
    public void getVerifyCode(String mobile, String imgCodeValue) {
        if (sendAuthCodeUseCase == null) {
            sendAuthCodeUseCase = new SendAuthCodeUseCase(this);
        }
        // The default path needs the image code value and its id. The newer path sends the mobile
        // number alone, and imgCodeValue is not used.
        if (!isNewAuthCode) {
            if (TextUtils.isEmpty(curImgCodeId)) {
                ToastUtil.showShort("当前无法获取验证码：图形码为空");
                // Posting -1 lets the activity clear its busy flag and loading dialog even though
                // no request was made.
                sendResultType.setValue(-1);
                return;
            }
            sendAuthCodeUseCase.sendAuthCode(mobile, imgCodeValue, curImgCodeId, sendResultType);
        } else {
            sendAuthCodeUseCase.sendNewAuthCode(mobile, sendResultType);
        }
    }

    /**
     * 更新密码
     *
     * @param mobile 手机号
     * @param code   短信验证码
     * @param newPwd 新密码
     */
    public void updatePassword(String mobile, String code, String newPwd) {
        // MD5 as a hex string, forced to lowercase; for example, abc becomes
        // 900150983cd24fb0d6963f7d28e17f72.
        String psw = EncryptUtils.encryptMD5ToString(newPwd).toLowerCase();
        // The handle returned for the request is added to mDisposables.
        mDisposables.add(ApiRepository.updatePassword(mobile, code, psw, new HttpCallBack<UserBaseResponse>() {
            @Override
            public void onSuccess(UserBaseResponse userBaseResponse) {
                // Runs before the success check, so every server reply, whether it reports success
                // or not, decides which SMS path the next getVerifyCode uses.
                changeNewAuthCode(userBaseResponse.getCode());
                if (userBaseResponse.isResponseSuccess()) {
                    ToastUtil.showShort("密码更新成功");
                    updatePasswordResult.setValue(true);
                } else {
                    updatePasswordResult.setValue(false);
                    ToastUtil.showShort("更新失败,请稍后再试!");
                    LogUtil.e(TAG, "更新失败,请稍后再试:" + userBaseResponse.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // -1 is not 501, so a failed request always returns the SMS flow to the default
                // image-code path.
                changeNewAuthCode(-1);
                ToastUtil.showShort("更新失败,请稍后再试!");
                LogUtil.et(TAG, "发送失败,请稍后再试!" + throwable.getMessage(), throwable);
                updatePasswordResult.setValue(false);
            }
        }));
    }
}
