/*
 * Shows up to four service entries for the virtual vehicle, chosen from the supported-function
 * list that VirtualManager publishes as LiveData. Each update, including a null or empty list,
 * rebuilds the whole row. adjustSupportFunctions sets flags from the function codes, builds the
 * entries in a fixed order, hides all four slots and then binds the entries to slots by index
 * through bindServiceItemToView. Tapping any entry only shows the unsupported hint.
 */
package com.dalleto.superapp.vehicle.virtual.card.service;

import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CollectionUtils;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.VehicleFunction;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.utils.DrawableUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.card.service.ServiceItem;
import com.dalleto.superapp.vehicle.databinding.VehicleFragmentMyServiceBinding;
import com.dalleto.superapp.vehicle.virtual.VirtualManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/virtual/VirtualMyServiceFragment")
public class VirtualMyServiceFragment extends BaseFragment<VehicleFragmentMyServiceBinding, BaseViewModel> {

    /**
     * Filled from the "HIDE_TITLE" argument by RouteUtil.inject; true hides the title and centres
     * the service row vertically.
     */
    boolean mHideTitle;

    @Override
    protected void observeLiveData() {
        VirtualManager.getInstance().virtualSupportFunctions.observe(this, supportFunctions -> {
                    LogUtil.d(TAG, "observe#supportFunctions=" + supportFunctions);
                    // A null or empty list hides every item view and returns here.
                    if (CollectionUtils.isEmpty(supportFunctions)) {
                        LogUtil.d(TAG, "observe#supportFunctions is empty!");
                        adjustSupportFunctions(new ArrayList<>());
                        return;
                    }
                    adjustSupportFunctions(supportFunctions);
                }
        );
    }

    /**
     * Turns the function list into at most four service entries in a fixed order: network service,
     * Bluetooth key, upgrade, remote diagnosis.
     */
    private void adjustSupportFunctions(List<VehicleFunction> supportKeys) {
        boolean flow_query = false;
        boolean source_query = false;
        boolean ota_upgrade = false;
        boolean remote_diagnose = false;
        boolean bluetooth_control = false;

        // One listener is shared by every entry, so each tap only shows the unsupported hint and
        // records the click.
        final View.OnClickListener showUnsupportedDialog = v -> {
            VirtualManager.hintUnsupported();
            CdpAutoTrackHelper.trackViewOnClick(v);
        };

        // Codes not listed are ignored, and a repeated code just sets the same flag again.
        for (VehicleFunction key : supportKeys) {
            switch (key.getCode()) {
                case "CPINFO_QUERY":
                    source_query = true;
                    break;
                case "CAR_EXAMINATION":
                    remote_diagnose = true;
                    break;
                case "BLUETOOTH_CONTROL":
                    bluetooth_control = true;
                    break;
                case "FLOW_QUERY":
                    flow_query = true;
                    break;
                case "OTA_UPGRADE":
                    ota_upgrade = true;
                    break;
            }
        }

        final List<ServiceItem> items = new ArrayList<>();

        LogUtil.d(TAG, "VSupportFunctions#MyServcie show flow_query=" + flow_query + ", source_query=" + source_query);
        // FLOW_QUERY and CPINFO_QUERY both map to this single entry, which is why five codes give
        // at most four entries.
        if (flow_query || source_query) {
            items.add(new ServiceItem(R.drawable.vehicle_selector_icon_flow_query, "网联服务", showUnsupportedDialog));
        }

        LogUtil.d(TAG, "VSupportFunctions#MyServcie show bluetooth_key=" + bluetooth_control);
        if (bluetooth_control) {
            items.add(new ServiceItem(R.drawable.vehicle_selector_icon_bluetooth_key, "蓝牙钥匙", showUnsupportedDialog));
        }

        LogUtil.d(TAG, "VSupportFunctions#MyServcie show ota=" + ota_upgrade);
        if (ota_upgrade) {
            items.add(new ServiceItem(R.drawable.vehicle_selector_icon_ota, "车机升级", showUnsupportedDialog));
        }

        LogUtil.d(TAG, "VSupportFunctions#MyServcie show remote_diagnose=" + remote_diagnose);
        if (remote_diagnose) {
            items.add(new ServiceItem(R.drawable.vehicle_selector_icon_remote_diagnose, "远程诊断", showUnsupportedDialog));
        }

        // Only slots 0 to items.size()-1 are bound. Slots beyond that are hidden.
        mBinding.inItem1.getRoot().setVisibility(View.INVISIBLE);
        // INVISIBLE rather than GONE keeps each slot's space, so the shown entries stay in their
        // places.
        mBinding.inItem2.getRoot().setVisibility(View.INVISIBLE);
        mBinding.inItem3.getRoot().setVisibility(View.INVISIBLE);
        mBinding.inItem4.getRoot().setVisibility(View.INVISIBLE);
        // Entries fill slots in order. With FLOW_QUERY and OTA_UPGRADE, the network entry goes to
        // slot 0 and the upgrade entry to slot 1, while slots 2 and 3 stay hidden.
        for (int i = 0; i < items.size(); i++) {
            bindServiceItemToView(i, items.get(i));
        }
    }

    /**
     * Maps index 0 to 3 onto the four item views, and any other index binds nothing. Each case
     * sets the icon, name and listener before making the slot visible.
     */
    private void bindServiceItemToView(int i, ServiceItem item) {
        switch (i) {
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
        }
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void applyViewBinding() {
        // Must come before the mHideTitle check, which reads the injected argument.
        RouteUtil.inject(this);

        if (mHideTitle) {
            mBinding.tvTitle.setVisibility(View.GONE);
            // The cast assumes llServices sits in a RelativeLayout; with the title gone, the row
            // is centred vertically in it.
            RelativeLayout.LayoutParams llServicesLayoutParams = (RelativeLayout.LayoutParams) mBinding.llServices.getLayoutParams();
            llServicesLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            mBinding.llServices.setLayoutParams(llServicesLayoutParams);
        }

    }
}
