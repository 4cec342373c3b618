/*
 * A debug screen whose three buttons each jump somewhere else. Two open routed screens by path,
 * and the third sends an app-wide broadcast. Each click is reported to the click-tracking helper
 * after its action runs. Nothing is loaded or observed.
 */
package com.dalleto.superapp.user.dev;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.user.databinding.UserFragmentTestBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@Route(path = "/user/TestFragment")
public class TestFragment extends BaseFragment<UserFragmentTestBinding, BaseViewModel> {
    @Override
    protected void initViewModel() {
        // Uses the plain base view model, because the screen keeps no state of its own.
        mModel = new ViewModelProvider(this).get(BaseViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        //跳转登录
        mBinding.btnGoLogin.setOnClickListener(v -> {
            RouteUtil.navigate("/user/LoginActivity");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // 跳转数字钥匙首页
        mBinding.btnGoDigitalKey.setOnClickListener(v -> {
            RouteUtil.navigate("/digital_key/DigitalKeyActivity");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.btnGoAlraRen.setOnClickListener(v -> {
            // Sends an implicit broadcast with this action string. Whatever receiver is registered
            // for it decides what happens, and nothing here waits for a reply.
            requireActivity().sendBroadcast(new Intent("com.dalleto.superapp.rfswc.AlraRen"));
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    protected void requestInitialData() {
    }

    @Override
    protected void observeLiveData() {

    }

}
