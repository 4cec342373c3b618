/*
 * Requests a Bluetooth-key QR code through ApiRepository and publishes the result as a Bitmap in
 * wechatCode. A successful response with a non-empty base64 payload is decoded and posted.
 * Authentication failure, empty payload, decode exceptions and network errors each show a toast
 * and post null, so the observing activity can always stop its loading state. The request
 * subscription is added to mDisposables.
 */
package com.dalleto.superapp.digitalkey.ui.detail;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.GenerateBluetoothWechatCodeRequest;
import com.dalleto.superapp.commom.network.model.newly.GenerateBluetoothWechatCodeResponse;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.BitmapUtil;

@Deprecated
public class KeyDetailViewModel extends BaseViewModel {

    public MutableLiveData<Bitmap> wechatCode = new MutableLiveData<>();

    public KeyDetailViewModel(Application application) {
        super(application);
    }

    /**
     * 生成蓝牙钥匙绑定二维码
     *
     * @param request 二维码生成请求
     */
    public void generateBtWechatCode(GenerateBluetoothWechatCodeRequest request) {
        LogUtil.d(TAG, "generateBtWechatCode# invoke network API start >> WechatCodeRequest=" + request.toString());
        mDisposables.add(ApiRepository.generateBtWechatCode(request, new HttpCallBack<GenerateBluetoothWechatCodeResponse>() {
            @Override
            public void onSuccess(GenerateBluetoothWechatCodeResponse result) {
                // An authentication failure only shows a toast and then falls through to the
                // shared null post below.
                if (result.isAuthenticationFailure()) {
                    LogUtil.e(TAG, "账户认证失败，请重新登录后重试");
                    ToastUtil.showShort("账户认证失败，请重新登录后重试");
                } else {
                    try {
                        String payload = result.getData();
                        if (TextUtils.isEmpty(payload)) {
                            LogUtil.e(TAG, "Image base64 is empty");
                            ToastUtil.showShort("二维码生成失败,请稍后重试！");
                        } else {
                            // Only the first 20 characters of the payload are logged. Any
                            // exception raised here or while decoding the base64 goes to the catch
                            // block and ends in the null post.
                            LogUtil.d(TAG, "generateBtWechatCode onSuccess,code: " + payload.substring(0, 20) + "...");
                            // 转换为Bitmap对象
                            Bitmap bitmap = BitmapUtil.createBitmapFromBase64(payload);
                            wechatCode.setValue(bitmap);
                            // Returning here is what skips the shared null post and response log.
                            // It is the only path that posts a bitmap.
                            return;
                        }
                    } catch (Exception e) {
                        LogUtil.e(TAG, "generateBtWechatCode# catch exception: " + e.getMessage());
                        ToastUtil.showShort("二维码生成失败,请稍后重试！");
                    }
                }

                // Reached after an authentication failure, an empty payload or a caught exception.
                // The full response is then logged as JSON.
                wechatCode.setValue(null);
                LogUtil.d(TAG, "generateBluetoothWechatCode#Response=" + GsonUtils.toJson(result));
            }

            @Override
            public void onFailure(Throwable error) {
                // Transport or server errors arrive here. They post null just as the success-path
                // failures do, so the activity cancels loading in every case.
                LogUtil.et(TAG, "generateBtWechatCode onFailure：" + error.getMessage(), error);
                ToastUtil.showShort("二维码生成失败,请稍后重试！");
                wechatCode.setValue(null);
            }
        }));
        LogUtil.d(TAG, "generateBtWechatCode# invoke network API end");
    }
}
