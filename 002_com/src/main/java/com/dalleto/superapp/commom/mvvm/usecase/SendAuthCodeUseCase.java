/*
 * Requests SMS verification codes for an account and reports the outcome through a LiveData
 * integer, 0 on success and -1 on failure, along with a toast. sendAuthCode also passes the
 * image-code answer and its id, as obtained through GetCodeImageUseCase, and maps specific server
 * codes. sendNewAuthCode needs only the account and checks the general success flag. Both return
 * the request's Disposable for the caller to keep or dispose.
 */
package com.dalleto.superapp.commom.mvvm.usecase;

import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;
import com.dalleto.superapp.commom.toast.ToastUtil;

import io.reactivex.rxjava3.disposables.Disposable;

public class SendAuthCodeUseCase {
    private final BaseViewModel mViewModel;

    public SendAuthCodeUseCase(BaseViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    /**
     * Only codes 0, 10005 and 10006 set a result, so any other code leaves sendResultType
     * unchanged and shows nothing. Example: code 10005 sets -1 and toasts the image-code error,
     * while code 500 does nothing visible. A null response counts as failure.
     */
    public Disposable sendAuthCode(String account, String imgCodeInput, String imgCodeId, MutableLiveData<Integer> sendResultType) {
        return ApiRepository.getAuthCode(account, "1", imgCodeInput, imgCodeId, new HttpCallBack<UserBaseResponse>() {
            @Override
            public void onSuccess(UserBaseResponse response) {
                String message = null;
                if (response != null) {
                    switch (response.getCode()) {
                        case 0:
                            sendResultType.setValue(0);
                            message = "验证码已发送到手机,注意查收!";
                            break;
                        case 10005:
                            sendResultType.setValue(-1);
                            message = "图形码错误";
                            break;
                        case 10006:
                            sendResultType.setValue(-1);
                            message = "短信发送失败，请稍后再试";
                            break;
                    }
                } else {
                    sendResultType.setValue(-1);
                    message = "短信发送失败,请稍后再试!";
                }

                // message stays null for codes not listed above, which skips both the toast and
                // the log.
                if (message != null) {
                    ToastUtil.showShort(message);
                    LogUtil.e(mViewModel.TAG, message);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                ToastUtil.showShort("发送失败,请稍后再试!");
                LogUtil.et(mViewModel.TAG, "发送失败,请稍后再试!" + throwable.getMessage(),throwable);
                // A failure reported by the callback always ends in -1, after the toast.
                sendResultType.setValue(-1);
            }
        });
    }

    public Disposable sendNewAuthCode(String account, MutableLiveData<Integer> sendResultType) {
        return ApiRepository.getNewAuthCode(account, "1", new HttpCallBack<UserBaseResponse>() {
            @Override
            public void onSuccess(UserBaseResponse response) {
                // Success here depends only on isResponseSuccess, with no per-code messages; a
                // response that is not a success, and any failure below, sets -1.
                if (response.isResponseSuccess()) {
                    ToastUtil.showShort("验证码已发送到手机,注意查收!");
                    LogUtil.d(mViewModel.TAG, "验证码已发送到手机,注意查收!");
                    sendResultType.setValue(0);
                } else {
                    ToastUtil.showShort("发送失败,请稍后再试!");
                    LogUtil.d(mViewModel.TAG, "发送失败,请稍后再试!");
                    sendResultType.setValue(-1);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                ToastUtil.showShort("发送失败,请稍后再试!");
                LogUtil.d(mViewModel.TAG, "发送失败,请稍后再试!");
                sendResultType.setValue(-1);
            }
        });
    }
}
