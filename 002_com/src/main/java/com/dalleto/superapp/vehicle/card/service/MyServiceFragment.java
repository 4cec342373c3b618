/*
 * Builds the vehicle's service card from its list of supported functions. observeLiveData watches
 * supportFunctions on VehicleControlUseCase. adjustSupportFunctions turns the recognised function
 * codes into an ordered list of ServiceItem tiles, and bindServiceItemToView puts each tile into
 * one of four fixed slots in the layout. Unused slots are INVISIBLE rather than GONE, so they
 * still take up their space in the row. The title can be hidden through the HIDE_TITLE route
 * argument.
 */
package com.dalleto.superapp.vehicle.card.service;

import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CollectionUtils;
import com.dalleto.superapp.commom.constant.CdpConstant;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.VehicleFunction;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.CDPDottingUtil;
import com.dalleto.superapp.commom.utils.DrawableUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleFragmentMyServiceBinding;
import com.dalleto.superapp.vehicle.home.VehicleControlUseCase;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/vehicle/MyServiceFragment")
public class MyServiceFragment extends BaseFragment<VehicleFragmentMyServiceBinding, BaseViewModel> {
    /**
     * Written by the route injector from the HIDE_TITLE argument during RouteUtil.inject.
     */
    boolean mHideTitle;

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void applyViewBinding() {
        // Injection must come first, or mHideTitle is still at its default when it is tested.
        RouteUtil.inject(this);
        if (mHideTitle) {
            mBinding.tvTitle.setVisibility(View.GONE);
            // Without the title, the service row is centered vertically. This cast assumes
            // llServices sits in a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.llServices.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            mBinding.llServices.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void observeLiveData() {
        VehicleControlUseCase.getInstance().supportFunctions.observe(this, vehicleFunctions -> {
            LogUtil.d(TAG, "observe#supportFunctions=" + vehicleFunctions);
            // CollectionUtils.isEmpty is true for null as well. In that case the slots are left as
            // a previous emission bound them.
            if(CollectionUtils.isEmpty(vehicleFunctions)) {
                LogUtil.d(TAG, "observe#supportFunctions is empty!");
            }else {
                adjustSupportFunctions(vehicleFunctions);
            }
        });
    }

    /**
     * The first pass only sets flags, so duplicate codes change nothing and unknown codes are
     * ignored. Tiles are then added in a fixed order: network service, Bluetooth key, OTA upgrade,
     * remote diagnosis. Input order does not matter, and at most four tiles are ever built.
     */
    private void adjustSupportFunctions(List<VehicleFunction> vehicleFunctions) {
        boolean showNetworkService = false;
        boolean showBluetoothKey = false;
        boolean showUpgrade = false;
        boolean showRemoteDiagnose = false;
        boolean showVehicleConfig = false;

        for (VehicleFunction function : vehicleFunctions) {
            switch (function.getCode()) {
                case "CAR_EXAMINATION":
                    showRemoteDiagnose = true;
                    break;
                case "CPINFO_QUERY":
                    showVehicleConfig = true;
                    break;
                case "BLUETOOTH_CONTROL":
                    showBluetoothKey = true;
                    break;
                case "OTA_UPGRADE":
                    showUpgrade = true;
                    break;
                case "FLOW_QUERY":
                    showNetworkService = true;
                    break;
                default:
                    break;
            }
        }
        List<ServiceItem> serviceItemList = new ArrayList<>();
        //==========================网联服务 -------------------------
        LogUtil.d(TAG, "VSupportFunctions#MyServcie show flow_query=" + showNetworkService + ", source_query=" + showVehicleConfig);
        // FLOW_QUERY and CPINFO_QUERY share one tile, and the delivery value tells the target
        // screen which of them are present.
        if (showNetworkService || showVehicleConfig) {
            // 传给网联服务页的类型：1 仅 FLOW_QUERY，2 仅 CPINFO_QUERY，3 两者都有
            int delivery = 1;
            if (showVehicleConfig) {
                if (showNetworkService) {
                    delivery = 3;
                } else {
                    delivery = 2;
                }
            }
            // The lambda needs an effectively final copy. For example, CPINFO_QUERY alone gives
            // delivery 2, which is sent as the int extra ROUTE_DATA.
            int finalDelivery = delivery;
            serviceItemList.add(new ServiceItem(R.drawable.vehicle_selector_icon_flow_query, "网联服务", v -> {
                LogUtil.d(TAG, "OnClick#FlowQueryItem");
                RouteUtil.navigateWithInt("/vehicle/NetworkServiceActivity", "ROUTE_DATA", finalDelivery);
                CDPDottingUtil.reportVehicleEvent(CdpConstant.TRAFFIC_QUERY);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }));
        }

        LogUtil.d(TAG, "VSupportFunctions#MyServcie show bluetooth_key=" + showBluetoothKey);
        if (showBluetoothKey) {
            serviceItemList.add(new ServiceItem(R.drawable.vehicle_selector_icon_bluetooth_key, "蓝牙钥匙", v -> {
                LogUtil.d(TAG, "OnClick#BluetoothItem");
                RouteUtil.navigate("/vehicle/BluetoothKeyManageActivity");
                // 蓝牙钥匙 ---> 蓝牙钥匙管理 页面
                CDPDottingUtil.reportVehicleEvent(CdpConstant.BLUETOOTH_KEY);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }));
        }
        LogUtil.d(TAG, "VSupportFunctions#MyServcie show ota=" + showUpgrade);
        if (showUpgrade) {
            serviceItemList.add(new ServiceItem(R.drawable.vehicle_selector_icon_ota, "车机升级", v -> {
                LogUtil.d(TAG, "OnClick#OTAItem");
                RouteUtil.navigate("/vehicle/UpgradeActivity");
                CDPDottingUtil.reportVehicleEvent(CdpConstant.UPGRADE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }));
        }
        LogUtil.d(TAG, "VSupportFunctions#MyServcie show remote_diagnose=" + showRemoteDiagnose);
        if (showRemoteDiagnose) {
            serviceItemList.add(new ServiceItem(R.drawable.vehicle_selector_icon_remote_diagnose, "远程诊断", v -> {
                ToastUtil.showShort("远程诊断");
                CdpAutoTrackHelper.trackViewOnClick(v);
            }));
        }

        // 按序列表依次展示
        mBinding.inItem1.getRoot().setVisibility(View.INVISIBLE);
        // All four slots are hidden first, so a slot filled by an earlier, longer list disappears
        // when the new list is shorter.
        mBinding.inItem2.getRoot().setVisibility(View.INVISIBLE);
        mBinding.inItem3.getRoot().setVisibility(View.INVISIBLE);
        mBinding.inItem4.getRoot().setVisibility(View.INVISIBLE);
        // Items fill the slots in list order. Example: with only BLUETOOTH_CONTROL and
        // OTA_UPGRADE, slot 1 is the Bluetooth key, slot 2 is OTA, and slots 3 and 4 stay
        // invisible.
        for (int i = 0; i < serviceItemList.size(); i++) {
            ServiceItem serviceItem = serviceItemList.get(i);
            bindServiceItemToView(i, serviceItem);
        }

    }

    /**
     * Maps index 0 to 3 onto inItem1 to inItem4, setting the icon, name and click listener before
     * making the slot visible. Any other index is ignored.
     */
    private void bindServiceItemToView(int index, ServiceItem item) {
        switch (index) {
            case 0:
                mBinding.inItem1.ivServiceIcon.setImageDrawable(DrawableUtil.getDrawableCompat(requireContext(), item.drawableResId));
                mBinding.inItem1.tvServiceName.setText(item.itemName);
                mBinding.inItem1.getRoot().setOnClickListener(item.onClickListener);
                mBinding.inItem1.getRoot().setVisibility(View.VISIBLE);
                break;
            case 1:
                mBinding.inItem2.ivServiceIcon.setImageDrawable(DrawableUtil.getDrawableCompat(requireContext(), item.drawableResId));
                mBinding.inItem2.tvServiceName.setText(item.itemName);
                mBinding.inItem2.getRoot().setOnClickListener(item.onClickListener);
                mBinding.inItem2.getRoot().setVisibility(View.VISIBLE);
                break;
            case 2:
                mBinding.inItem3.ivServiceIcon.setImageDrawable(DrawableUtil.getDrawableCompat(requireContext(), item.drawableResId));
                mBinding.inItem3.tvServiceName.setText(item.itemName);
                mBinding.inItem3.getRoot().setOnClickListener(item.onClickListener);
                mBinding.inItem3.getRoot().setVisibility(View.VISIBLE);
                break;
            case 3:
                mBinding.inItem4.ivServiceIcon.setImageDrawable(DrawableUtil.getDrawableCompat(requireContext(), item.drawableResId));
                mBinding.inItem4.tvServiceName.setText(item.itemName);
                mBinding.inItem4.getRoot().setOnClickListener(item.onClickListener);
                mBinding.inItem4.getRoot().setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
