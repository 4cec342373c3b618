/*
 * Holds the registration screen's state and calls the use cases and ApiRepository, reporting back
 * through three LiveData fields that RegisterActivity observes. The captcha use case fills
 * imgCode, and the activity copies its id into curImgCodeId. getVerifyCode sends that id together
 * with the phone and the typed captcha, unless an earlier register response switched it to the
 * phone-only request. Register responses both publish the outcome and set that switch.
 */
package com.dalleto.superapp.user.account.register;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ThreadUtils;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.GetCodeImageUseCase;
import com.dalleto.superapp.commom.mvvm.usecase.SendAuthCodeUseCase;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.ImgCodeBean;
import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;

public class RegisterViewModel extends BaseViewModel {

  /**
   * Created on the first getImageCode call and reused afterwards.
   */
  private GetCodeImageUseCase getCodeImageUseCase;
  private SendAuthCodeUseCase sendAuthCodeUseCase;

  public MutableLiveData<ImgCodeBean> imgCode = new MutableLiveData<>();
  public String curImgCodeId;

  //记录是不是用了新的验证码 501新的验证码
  private boolean isNewAuthCode = false;

  //0-成功 其他-失败
  public MutableLiveData<Integer> sendResultType = new MutableLiveData<>();
  public MutableLiveData<Boolean> registerResult = new MutableLiveData<>();


  /**
   * Only response code 501 selects the phone-only SMS request. Any other code returns to the
   * captcha-based request, including the -1 used on network failure.
   */
  public void changeNewAuthCode(int codeInt) {
    isNewAuthCode = codeInt == 501;
  }

  public RegisterViewModel(Application application) {
    super(application);
  }

  public void getImageCode() {
    if (getCodeImageUseCase == null) {
      getCodeImageUseCase = new GetCodeImageUseCase(this);
    }
    getCodeImageUseCase.getImageCode(imgCode);
  }

  public void refreshImageCode() {
    // Assumes getImageCode has already created the use case.
    getCodeImageUseCase.refreshImageCode();
  }

  public void getVerifyCode(String phoneNum, String code) {
    if (sendAuthCodeUseCase == null) {
      sendAuthCodeUseCase = new SendAuthCodeUseCase(this);
    }
    if (!isNewAuthCode) {
      //老接口，带上图形验证码
      if (TextUtils.isEmpty(curImgCodeId)) {
        ToastUtil.showShort("当前无法获取验证码：图形码为空");
        // Posting -1 lets the activity dismiss its loading and release the send button, since no
        // response will arrive for this request.
        sendResultType.setValue(-1);
        return;
      }
      sendAuthCodeUseCase.sendAuthCode(phoneNum, code, curImgCodeId, sendResultType);
    } else {
      //新接口，只传手机号
      sendAuthCodeUseCase.sendNewAuthCode(phoneNum, sendResultType);
    }
  }


  public void register(String phone, String pwd, String code) {
    ApiRepository.register(phone, pwd, code,
        new HttpCallBack<UserBaseResponse>() {
          @Override
          public void onSuccess(UserBaseResponse response) {
            // The switch is updated before success is checked, so a failed response with code 501
            // makes the next getVerifyCode use the phone-only request.
            changeNewAuthCode(response.getCode());
            if (response.getCode() == 0) {
              // Setting true makes the activity finish. The cached config is then cleared, and the
              // phone number is stored under both keys.
              registerResult.setValue(true);
              ThreadUtils.runOnUiThread(() -> {
                Config.clear();
                SPUtil.putString("APP_USER_CODE", phone);
                SPUtil.putString("APP_MOBILE", phone);
              });
            } else {
              // False lets the activity dismiss loading and keep the form open. The server's code
              // and message go only to the log.
              registerResult.setValue(false);
              ToastUtil.showShort("注册失败,稍后再试!");
              LogUtil.e(TAG, "onSuccess#注册失败,稍后再试:"+response.getCode()+"->"+response.getMsg());
            }
          }

          @Override
          public void onFailure(Throwable throwable) {
            registerResult.setValue(false);
            changeNewAuthCode(-1);
            ToastUtil.showShort("注册失败,稍后再试!");
            LogUtil.et(TAG, "onFailure#注册失败,稍后再试", throwable);
          }
        });
  }

}
