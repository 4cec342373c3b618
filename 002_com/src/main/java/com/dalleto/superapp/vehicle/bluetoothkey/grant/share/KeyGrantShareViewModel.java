/*
 * Builds a request for a Bluetooth key share QR code, sends it and publishes the decoded image on
 * wechatCode. generateBtWechatCode fills and stores the request and generateAgain resends the
 * stored one, both through generateQRCode, whose subscription goes into mDisposables. Each
 * callback outcome ends by setting wechatCode: a Bitmap on success, or null after an
 * authentication failure, empty data, a decoding exception or a network failure.
 */
package com.dalleto.superapp.vehicle.bluetoothkey.grant.share;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.GenerateBluetoothWechatCodeRequest;
import com.dalleto.superapp.commom.network.model.newly.GenerateBluetoothWechatCodeResponse;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.BitmapUtil;
import com.seldetia.decorelink.sdk.bean.keys.DLICCEKey;

public class KeyGrantShareViewModel extends BaseViewModel {
    /**
     * Null after any failed attempt; the activity switches between QR and retry views on this
     * value.
     */
    public MutableLiveData<Bitmap> wechatCode;
    /**
     * Last request built, kept so generateAgain can resend it; null until generateBtWechatCode has
     * run.
     */
    GenerateBluetoothWechatCodeRequest mRequest;

    public KeyGrantShareViewModel(Application app) {
        super(app);
        wechatCode = new MutableLiveData<>();
    }

    /**
     * 蓝牙钥匙 点击生成微信码
     */
    public void generateBtWechatCode(DLICCEKey key, String startTime, String endTime, String keyPermit) {
        mRequest = new GenerateBluetoothWechatCodeRequest();
        mRequest.setRequestId("121410");
        mRequest.setUserId(Config.getUid3A());
        mRequest.setKeyId(key.getKeyID());
        mRequest.setVin(key.getVin());
        mRequest.setLimitCount(1);
        mRequest.setStartTime(startTime);
        mRequest.setEndTime(endTime);
        mRequest.setKeyPermit(keyPermit);
        generateQRCode(mRequest);
    }

    /**
     * Requires an earlier generateBtWechatCode call, as it reuses the stored request unchanged.
     */
    public void generateAgain() {
        generateQRCode(mRequest);
    }

    private void generateQRCode(GenerateBluetoothWechatCodeRequest wechatCodeRequest) {
        LogUtil.d(TAG, "generateBtWechatCode# invoke network API start >> WechatCodeRequest=" + wechatCodeRequest);
        mDisposables.add(ApiRepository.generateBtWechatCode(wechatCodeRequest, new HttpCallBack<GenerateBluetoothWechatCodeResponse>() {
            @Override
            public void onSuccess(GenerateBluetoothWechatCodeResponse result) {
                // Authentication failure skips decoding and falls through to publishing null.
                if (result.isAuthenticationFailure()) {
                    LogUtil.e(TAG, "账户认证失败，请重新登录后重试");
                    ToastUtil.showShort("账户认证失败，请重新登录后重试");
                } else {
                    try {
                        String code = result.getData();
                        if (!TextUtils.isEmpty(code)) {
                            // The log keeps only the first 20 characters; a shorter code makes
                            // substring throw, which the catch below treats as a failed
                            // generation.
                            LogUtil.d(TAG, "generateBtWechatCode onSuccess,code: " + code.substring(0, 20) + "...");
                            Bitmap bitmap = BitmapUtil.createBitmapFromBase64(code);
                            wechatCode.setValue(bitmap);
                            // Returning here is the only path that skips the null publish below.
                            return;
                        }
                        LogUtil.e(TAG, "Image base64 is empty");
                        ToastUtil.showShort("二维码生成失败,请稍后重试！");
                    } catch (Exception e) {
                        LogUtil.e(TAG, "generateBtWechatCode# catch exception: " + e.getMessage());
                        ToastUtil.showShort("二维码生成失败,请稍后重试！");
                    }
                }
                // Reached by the authentication, empty data and exception branches, so the
                // observer sees each of them as a failure.
                wechatCode.setValue(null);
                LogUtil.d(TAG, "generateBluetoothWechatCode#Response=" + GsonUtils.toJson(result));
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtil.et(TAG, "generateBtWechatCode onFailure：" + t.getMessage(), t);
                ToastUtil.showShort("二维码生成失败,请稍后重试！");
                wechatCode.setValue(null);
            }
        }));
        LogUtil.d(TAG, "generateBtWechatCode# invoke network API end");
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Frees the pixel memory of the bitmap held when the view model is discarded.
        if (wechatCode.getValue() != null) {
            wechatCode.getValue().recycle();
        }
    }
}
