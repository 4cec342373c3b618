/*
 * Loads the user's message summary for MyMessageActivity. getAllMessage calls
 * ApiRepository.getMyMessage with the number from Config.getNo() and adds the returned
 * subscription to mDisposables from BaseViewModel. A successful response publishes its data list
 * to msgList. A refused response or a transport error shows a toast and logs instead, leaving
 * msgList unchanged.
 */
package com.dalleto.superapp.user.message;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.mine.GetMyMessageResponse;
import com.dalleto.superapp.commom.toast.ToastUtil;

import java.util.List;

public class MyMessageViewModel extends BaseViewModel {
    public MutableLiveData<List<GetMyMessageResponse.Msg>> msgList = new MutableLiveData<>();

    public MyMessageViewModel(Application application) {
        super(application);
    }

    public void getAllMessage() {
        mDisposables.add(ApiRepository.getMyMessage(Config.getNo(), new HttpCallBack<GetMyMessageResponse>() {
            @Override
            public void onSuccess(GetMyMessageResponse bean) {
                // isSuccess separates a response that arrived but was refused by the server. In
                // that case the server's errorMsg is both logged and shown to the user.
                if (bean.isSuccess()) {
                    LogUtil.d(TAG, "getMyMessage#onSuccess");
                    // setValue must run on the main thread, so this callback has to be delivered
                    // there.
                    msgList.setValue(bean.getData());
                } else {
                    LogUtil.d(TAG, "getMyMessage#onSuccess#failed >> errMsg=" + bean.getErrorMsg());
                    ToastUtil.showShort(bean.getErrorMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Transport failures show a fixed toast rather than a server message, and the
                // throwable is logged with the error-level helper.
                ToastUtil.showShort("\u83b7\u53d6\u6d88\u606f\u5931\u8d25,\u8bf7\u7a0d\u540e\u518d\u8bd5!");
                LogUtil.et(TAG, "getMyMessage#onFailure", e);
            }
        }));
    }
}
