/*
 * Shows the user's phone number and WeChat binding state, and starts a WeChat login to bind the
 * account when it is not yet bound. The phone number is read from the shared userPersonalInfo
 * LiveData, and the bind state is queried from the server only when a phone is present. A login
 * code later delivered on the shared wxLoginCode LiveData triggers the bind request. After the
 * request is sent, that LiveData is reset to an empty string.
 */
package com.dalleto.superapp.user.setting.personal;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.GetObjectResponse;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.jhrf.wxapi.WXManager;
import com.dalleto.superapp.user.R;
import com.dalleto.superapp.user.databinding.UserActivityAccountBindBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@Route(path = "/user/SettingAccountBindActivity")
public class SettingAccountBindActivity extends BaseActivity<UserActivityAccountBindBinding, BaseViewModel> {

    /**
     * Set to true only by the status query, and read by the click listener to refuse a second
     * bind.
     */
    private boolean accountBind = false;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(BaseViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        initNativeTitleBar(R.id.in_title_bar, "");
        String phone = null;
        // The phone must be non-empty before the bind state is queried, because binding requires a
        // phone number.
        if (LiveDataBus.userPersonalInfo.getValue() != null && !TextUtils.isEmpty(LiveDataBus.userPersonalInfo.getValue().getRealPhone())) {
            phone = LiveDataBus.userPersonalInfo.getValue().getRealPhone();
            mBinding.realPhoneTv.setText(phone);
            queryWeChatBindState();
        } else {
            ToastUtil.showShort("系统暂未获取到您的手机号码！");
        }
        // Copied into an effectively final local so the click lambda can capture the value
        // resolved above.
        final String realPhone = phone;
        mBinding.accountBindLayout.setOnClickListener(v -> {
            if (TextUtils.isEmpty(realPhone)) {
                ToastUtil.showShort("系统暂未获取到您的手机号码！");
            } else if (accountBind) {
                ToastUtil.showShort("您的微信已经绑定账号！");
            } else {
                // Starts the WeChat login. The resulting code comes back through
                // LiveDataBus.wxLoginCode, not through a return value.
                WXManager.getInstance().wxLogin(this);
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void observeLiveData() {
        // Bound to this activity's lifecycle, so codes posted while the page is gone are not bound
        // here.
        LiveDataBus.wxLoginCode.observe(this, this::accountBindWeChat);
    }

    @Override
    protected void requestInitialData() {
        super.requestInitialData();
    }


    /**
     * 查询微信绑定状态
     */
    private void queryWeChatBindState() {
        ApiRepository.queryChatBindState(new HttpCallBack<GetObjectResponse>() {
            @Override
            public void onSuccess(GetObjectResponse response) {
                // State 1 means already bound. Any other state, or missing data, leaves the label
                // and flag unchanged.
                if (response.getData() != null && response.getData().getState() == 1) {
                    // Runs on the UI thread because the callback thread is not guaranteed to be
                    // the main thread.
                    runOnUiThread(() -> {
                        mBinding.bindStateTv.setText("已绑定");
                        accountBind = true;
                    });
                }
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.e(TAG, " 账号绑定：查询账号绑定状态失败，原因：" + e.getMessage());
            }
        });
    }

    /**
     * 微信绑定操作
     */
    private void accountBindWeChat(String loginCode) {
        // Skips the empty value posted at the end of this method, so the reset does not start
        // another bind.
        if (TextUtils.isEmpty(loginCode)) {
            return;
        }
        ApiRepository.accountBindWeChat(loginCode, new HttpCallBack<GetObjectResponse>() {
            @Override
            public void onSuccess(GetObjectResponse response) {
                // Uses the same state==1 success rule as the status query. On success the layout
                // is disabled instead of setting the flag.
                if (response.getData() != null && response.getData().getState() == 1) {
                    runOnUiThread(() -> {
                        mBinding.bindStateTv.setText("已绑定");
                        mBinding.accountBindLayout.setEnabled(false);
                        ToastUtil.showShort("您的微信已经成功绑定！");
                    });
                } else {
                    ToastUtil.showShort("您的微信号绑定失败，原因：" + response.getReturnErrMsg());
                    LogUtil.e(TAG, "微信绑定失败，原因：" + response.getReturnErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtil.showShort("您的微信号绑定失败，原因：" + e.getMessage());
            }
        });
        // Clears the consumed code right after the request is sent, so a new observer cannot
        // replay it and bind twice.
        LiveDataBus.wxLoginCode.postValue("");
    }


}
