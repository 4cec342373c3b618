/*
 * Fetches an image verification code, publishes it to a LiveData for display and remembers its id
 * so that a later refresh can ask for a replacement. One HTTP callback, made on the first
 * getImageCode call, serves that fetch and every later one and refresh. Each request's Disposable
 * goes into the view model's container.
 */
package com.dalleto.superapp.commom.mvvm.usecase;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.ImgCodeBean;
import com.dalleto.superapp.commom.network.model.newly.GetImgCodeResponse;
import com.dalleto.superapp.commom.toast.ToastUtil;

/**
 * 获取图形验证码 UseCase
 */
public class GetCodeImageUseCase {
    private final BaseViewModel mViewModel;
    /**
     * Built once and reused, so it keeps the LiveData passed on the first getImageCode call; later
     * calls with a different LiveData still update the first one.
     */
    private HttpCallBack<GetImgCodeResponse> getImgCodeHttpCallBack;
    /**
     * Set only after an image arrives with non-empty content; refreshImageCode does nothing until
     * then.
     */
    private String lastImgCodeId;

    public GetCodeImageUseCase(BaseViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    public void getImageCode(MutableLiveData<ImgCodeBean> imgCode) {
        if (getImgCodeHttpCallBack == null) {
            getImgCodeHttpCallBack = new HttpCallBack<GetImgCodeResponse>() {
                @Override
                public void onSuccess(GetImgCodeResponse imgCodeResponse) {
                    LogUtil.e(mViewModel.TAG, "图形验证码返回成功 => " + imgCodeResponse);
                    if (imgCodeResponse.isResponseSuccess() && imgCodeResponse.getData() != null) {
                        try {

                            ImgCodeBean bean = imgCodeResponse.getData();
                            if (!TextUtils.isEmpty(bean.getCodeImg())) {
                                // LiveData.setValue must run on the main thread, and the id is
                                // updated in the same step so that it matches the image being
                                // shown.
                                mViewModel.runOnUiThread(() -> {
                                    imgCode.setValue(bean);
                                    lastImgCodeId = bean.getCodeImgId();
                                });
                            } else {
                                LogUtil.e(mViewModel.TAG, "图形验证码#bitmap is null");
                            }
                        } catch (Exception e) {
                            LogUtil.e(mViewModel.TAG, "图形验证码解析失败 => " + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    ToastUtil.showShort("图形验证码获取失败,请稍后再试!");
                }
            };
        }

        mViewModel.getDisposables().add(ApiRepository.getImageCode(getImgCodeHttpCallBack));
    }

    public void refreshImageCode() {
        // lastImgCodeId is set only inside the callback, so a non-empty id also means
        // getImgCodeHttpCallBack already exists.
        if (TextUtils.isEmpty(lastImgCodeId)) {
            LogUtil.e(mViewModel.TAG, "refreshImageCode#codeImgId is empty");
            return;
        }
        mViewModel.getDisposables().add(ApiRepository.refreshImageCode(lastImgCodeId, getImgCodeHttpCallBack));
    }

}
