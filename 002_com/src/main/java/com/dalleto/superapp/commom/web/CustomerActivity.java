/*
 * Shows a routed screen with a fixed title and one remote image loaded into its view binding.
 * initViewModel creates a plain BaseViewModel, and applyViewBinding injects route data, sets the
 * title, wires the back button and starts the image load. There is no LiveData to observe, and the
 * back key only defers to the default behaviour.
 */
package com.dalleto.superapp.commom.web;

import com.alibaba.android.arouter.facade.annotation.Route;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.common.databinding.CommonActivityCustomerBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@Route(path = "/common/CustomerActivity")
public class CustomerActivity extends BaseActivity<CommonActivityCustomerBinding, BaseViewModel> {


    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(BaseViewModel.class);
    }

    @Override
    protected void observeLiveData() {
    }

    @Override
    protected void applyViewBinding() {
        RouteUtil.inject(this);
        mBinding.tvTitle.setText("添加邀请");
        // The back icon closes the screen first and then reports the click to the tracking helper.
        mBinding.ivBack.setOnClickListener(v -> {
            finish();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // Glide tied to this activity stops the request when the activity is destroyed, so no
        // image is set on a finished screen.
        Glide.with(this).load("https://app.example/RF-IMG/static/images/RF8/kefu_new.png").into(mBinding.image);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
