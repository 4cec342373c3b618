/*
 * Builds the vehicle settings screen, which is opened through its route path, and wires three
 * actions. An authorization entry opens the remote-authorization route. A head-unit connection
 * entry sends a broadcast and closes the screen. A logout button asks for confirmation before
 * calling the view model. The screen also watches the shared current-VIN value and closes itself
 * when that value becomes null.
 */
package com.dalleto.superapp.vehicle.setting;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleActivityVehicleSettingBinding;
import com.dalleto.superapp.vehicle.home.VehicleControlUseCase;
import com.dalleto.superapp.vehicle.util.VehicleDialogUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@Route(path = "/vehicle/VehicleSettingActivity")
public class VehicleSettingActivity extends BaseActivity<VehicleActivityVehicleSettingBinding, VehicleSettingViewModel> {
    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(VehicleSettingViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        initTitleBar(R.id.in_title_bar, "设置");
        // The authorization row and its divider line both follow supportRemoteAuth, so when remote
        // authorization is unsupported neither is shown.
        mBinding.inAuthorizeManage.getRoot().setVisibility(VehicleControlUseCase.getInstance().supportRemoteAuth ? View.VISIBLE : View.GONE);
        mBinding.vLine1.setVisibility(!VehicleControlUseCase.getInstance().supportRemoteAuth ? View.GONE : View.VISIBLE);
        mBinding.inAuthorizeManage.tvItemName.setText("授权管理");
        mBinding.inAuthorizeManage.getRoot().setOnClickListener(v -> {
            RouteUtil.navigate("/vehicle/RemoteAuthorizeActivity");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.inAlraRen.tvItemName.setText("车机互联");
        mBinding.inAlraRen.getRoot().setOnClickListener(v -> {
            // Sends the app-defined AlraRen action as a broadcast, then finishes this screen
            // without waiting for any response.
            this.sendBroadcast(new Intent("com.dalleto.superapp.rfswc.AlraRen"));
            finish();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.btnLoginOut.setOnClickListener(v -> {
            VehicleDialogUtil.showConfirm(this, "确定要退出登录", () -> {
                // Runs only if the user accepts the confirmation dialog; dismissing it calls
                // nothing.
                mModel.logout();
            });
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void observeLiveData() {
        LiveDataBus.curTspVin.observe(this, it -> {
            // Only a null VIN closes the screen; any non-null value is ignored here.
            if (it == null) {
                LogUtil.d(TAG, "observe#curTspVin is null ,finish self");
                finish();
            }
        });
    }
}
