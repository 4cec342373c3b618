/*
 * Shows one flow package for the current vehicle and orders it through SubmitOrderViewModel when
 * the pay button is tapped. applyViewBinding fills the package labels and wires the button. The
 * curTspVin observer fills the vehicle labels and copies the VIN into the view model, where the
 * order request reads it. When the VIN becomes null, the page closes.
 */
package com.dalleto.superapp.vehicle.network.buy.submit;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.network.model.VehicleInfo;
import com.dalleto.superapp.commom.network.model.newly.QueryFlowPackageResponse;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleActivitySubmitOrderBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * @Description: 提交订单页面Activity
 */
@Route(path = "/vehicle/SubmitOrderActivity")
public class SubmitOrderActivity extends BaseActivity<VehicleActivitySubmitOrderBinding, SubmitOrderViewModel> {

    /**
     * This is a route argument that may stay null, so every read checks it, and a tap with no
     * package sends no order.
     */
    QueryFlowPackageResponse.FlowPackage flowPackage;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(SubmitOrderViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        // Activity路由跳转参数自动注入
        RouteUtil.inject(this);

        initTitleBar(R.id.in_title_bar, "提交订单");

        // This reads the package only after the injection call above has run.
        if (flowPackage != null) {
            mBinding.tvPkgName.setText(flowPackage.getPackageName());
            // Size is shown in megabytes with a suffix, so 500 gives "500 MB".
            mBinding.tvPkgSize.setText(flowPackage.getSize() + " MB");
            mBinding.tvPkgPrice.setText(flowPackage.getPrize());
        }

        mBinding.btnPay.setOnClickListener(view -> {
            LogUtil.d(TAG, "OnClick#btnPay");
            if (flowPackage != null) {
                mModel.createFlowOrderWx(flowPackage.getPackageId());
            }
            CdpAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void observeLiveData() {
        LiveDataBus.curTspVin.observe(this, curVin -> {
            if (curVin == null) {
                LogUtil.d(TAG, "observe#curTspVin is null ,finish self");
                finish();
            } else {
                LogUtil.d(TAG, "observe#curTspVin = " + curVin);
                VehicleInfo curVehicleInfo = Config.getVehicleInfoByVin(curVin);
                // When Config has no vehicle for this VIN, this falls back to a fixed series
                // label.
                mBinding.tvCarType.setText(curVehicleInfo == null ? "瑞风RF8" : curVehicleInfo.getSeriesName());
                mBinding.tvCarVin.setText("车架号：" + curVin);

                // createFlowOrderWx reads this copy, so the request always uses the latest
                // observed VIN, which is null before the first emission.
                mModel.curVin = curVin;
            }
        });
    }
}
