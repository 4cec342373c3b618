/*
 * A screen reached at route "/home/TempActivity" with two buttons: one opens "/user/LoginActivity"
 * and the other opens "/digital_key/DigitalKeyActivity" through RouteUtil. Its view-model and
 * LiveData hooks are empty, so the screen holds no state of its own.
 */
package com.dalleto.superapp.home.temp;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.home.databinding.HomeActivityTempBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@Route(path = "/home/TempActivity")
public class TempActivity extends BaseActivity<HomeActivityTempBinding, TempViewModel> {

    @Override
    protected void applyViewBinding() {
        // Each click first navigates and then passes the clicked view to the click-tracking
        // helper, so the click is recorded even though the screen is being left.
        mBinding.btnGoLogin.setOnClickListener(v -> {
            RouteUtil.navigate("/user/LoginActivity");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.btnGoDigitalKey.setOnClickListener(v -> {
            RouteUtil.navigate("/digital_key/DigitalKeyActivity");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void observeLiveData() {

    }
}
