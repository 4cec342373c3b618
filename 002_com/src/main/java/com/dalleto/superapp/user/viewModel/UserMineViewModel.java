/*
 * Decides which optional entrances the "mine" screen shows: credits, RefineFriend and the benefits
 * list. Each of the three methods sends one independent request and turns the response into a
 * Boolean posted to its own LiveData. Failures that reach onFailure are logged without posting, so
 * the observed value stays as it was.
 */
package com.dalleto.superapp.user.viewModel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.PowerResponse;
import com.dalleto.superapp.commom.network.model.newly.UserInfoResponse;
import com.dalleto.superapp.commom.network.model.newly.mine.GetOrdersByPhoneResopnse;

public class UserMineViewModel extends BaseViewModel {
    /**
     * A plain field rather than LiveData, so observers are not notified when it changes.
     */
    public boolean isLogin = false;
    public MutableLiveData<Boolean> showCreditsLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> showRefineFriend = new MutableLiveData<>();
    public MutableLiveData<Boolean> showPower = new MutableLiveData<>();


    public UserMineViewModel(Application application) {
        super(application);
    }

    // 获取是否显示积分入口
    public void getShowCreditsEntrance() {
        mDisposables.add(ApiRepository.getShowCreditsEntrance(new HttpCallBack<UserInfoResponse>() {
            @Override
            public void onSuccess(UserInfoResponse result) {
                if (result.isResultSuccess() && result.getData() != null) {
                    LogUtil.d(TAG," 获取积分入口：result:" + result.getData().toString());
                    // The response data is cast to String; the entrance flag is read from its
                    // text.
                    String data = (String) result.getData();
                    // A null or empty string returns without posting, leaving showCreditsLiveData
                    // at its previous value.
                    if(TextUtils.isEmpty(data)){
                        return;
                    }
                    // This is a substring test. "1" and "10" both give true, while "0" gives
                    // false.
                    if (data.contains("1")) {
                        showCreditsLiveData.postValue(true);
                    } else {
                        showCreditsLiveData.postValue(false);
                    }
                } else {
                    LogUtil.e(TAG," 获取积分入口：#onSuccess#result Failed");
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                LogUtil.e(TAG," 获取积分入口：#onFailure");
            }
        }));
    }

    //  根据手机号是否有有效购车订单，判断是否显示 RefineFriend 入口
    public void getShowRefineFriend() {
        // The query uses the mobile number stored in Config and a comma-separated list of four
        // order status codes.
        mDisposables.add(ApiRepository.getOrdersByPhoneAndOrderStatus(Config.getMobile(),
                "201,301,401,501", new HttpCallBack<GetOrdersByPhoneResopnse>() {
            @Override
            public void onSuccess(GetOrdersByPhoneResopnse result) {
                // A failed response and an empty order list both hide the entrance. A network
                // failure in onFailure posts nothing.
                if (!result.isReturnSuccess() || CollectionUtils.isEmpty(result.getData())) {
                    showRefineFriend.postValue(false);
                    LogUtil.e(TAG," 根据手机号查询有效购车订单：#onSuccess#result Failed");
                } else {
                    LogUtil.d(TAG," 根据手机号查询有效购车订单：result:" + result.getData().toString());
                    showRefineFriend.postValue(true);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                LogUtil.e(TAG," 根据手机号查询有效购车订单：#onFailure" + throwable.getMessage());
            }
        }));
    }

    // 获取权益列表
    public void getPowerList() {
        // The VIN is read from LiveDataBus.curTspVin at call time and can be null if nothing has
        // been set yet.
        mDisposables.add(ApiRepository.getPowerList("vin", LiveDataBus.curTspVin.getValue(), new HttpCallBack<PowerResponse>() {
            @Override
            public void onSuccess(PowerResponse result) {
                // Null data only logs, while an empty list explicitly posts false. For example,
                // three returned items show the entry and zero items hide it.
                if (!result.isReturnSuccess() || result.getData() == null) {
                    LogUtil.e(TAG," 获取权益列表：#onSuccess#result Failed");
                } else {
                    LogUtil.d(TAG," 获取权益列表：result:" + result.getData().toString());
                    if (result.getData().size() > 0) {
                        showPower.postValue(true);
                    } else {
                        showPower.postValue(false);
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                LogUtil.e(TAG," 获取权益列表：#onFailure");
            }
        }));
    }

}
