/*
 * Settings screen that shows one electronic fence's on/off state as a switch and sends a change
 * request when the user flips it. RouteUtil.inject supplies the fence, and the view model reports
 * the request outcome through switchResult. A failed request flips the switch back. On back press
 * the caller learns whether the final switch state differs from the fence's original enabled
 * value.
 */
package com.dalleto.superapp.vehicle.location.setting;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.network.model.newly.EFenceResponse;
import com.dalleto.superapp.commom.network.model.newly.SetEFenceRequest;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleActivityVehicleLocationSettingBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 定位控制中设置页面
 *
 */
@Route(path = "/vehicle/VehicleLocationSettingActivity")
public class VehicleLocationSettingActivity extends BaseActivity<VehicleActivityVehicleLocationSettingBinding, VehicleLocationSettingViewModel> {

    /**
     * Set by the injector from the "ROUTE_DATA" extra and not updated here after a save, so
     * onBackPressed compares against the starting value.
     */
    EFenceResponse.EFenceInfo curFence;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(VehicleLocationSettingViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        // Injection has to run before the null check. Without a parsable fence there is nothing to
        // show, so the screen closes at once.
        RouteUtil.inject(this);
        initTitleBar(R.id.in_title_bar, "车辆定位设置");
        if (curFence == null) {
            finish();
            return;
        }

        mBinding.switchFence.setChecked(curFence.getEnabled() == 1);
        mBinding.switchFence.setOnCheckedChangeListener((button, isChecked) -> {
            // Programmatic setChecked calls, such as the rollback after a failed save, also fire
            // this listener. The isPressed check filters them out so a rollback does not send a
            // second request.
            if (!button.isPressed()) {
                CdpAutoTrackHelper.trackViewOnClick(button);
                return;
            }
            showLoading("保存中...");
            LogUtil.d(TAG, "switchFence#switch now, target=" + isChecked);
            SetEFenceRequest head = new SetEFenceRequest();
            head.setVin(LiveDataBus.curTspVin.getValue());
            // The enabled flag goes out as "1" or "0", and radius and position are copied from the
            // original fence, so only the enabled state changes.
            head.setEnabled(isChecked ? "1" : "0");
            head.setRadius(curFence.getRadius());
            head.setLat(curFence.getLat());
            head.setLon(curFence.getLon());
            mModel.switchElectronicFence(head);
            CdpAutoTrackHelper.trackViewOnClick(button);
        });
    }

    @Override
    protected void observeLiveData() {
        LiveDataBus.curTspVin.observe(this, vin -> {
            if (vin == null) {
                LogUtil.d(TAG, "observe#curTspVin is null ,finish self");
                finish();
            }
        });

        mModel.switchResult.observe(this, success -> {
            cancelLoading();
            if (!success) { // 失败，切换状态
                mBinding.switchFence.setChecked(!mBinding.switchFence.isChecked());
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back is ignored while a save is pending, so the result is not reported before
        // switchResult arrives.
        if (inLoading()) {
            return;
        }
        if (curFence != null) {
            Intent intent = new Intent();
            // Example: the fence started enabled (1) and the switch ends unchecked (0); 0 != 1, so
            // true is stored under "fence_switch_changed".
            intent.putExtra("fence_switch_changed", (mBinding.switchFence.isChecked() ? 1 : 0) != curFence.getEnabled());
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

}
