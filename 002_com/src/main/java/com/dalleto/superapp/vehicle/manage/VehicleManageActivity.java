/*
 * Lists the user's vehicles and routes each row action: switching the active vehicle, editing its
 * details, or starting SIM real-name certification. requestInitialData loads the list from the
 * network, and it is reloaded whenever a child screen returns RESULT_OK for either request code.
 * View model LiveData drive the UI: the list fills the adapter and the empty placeholder,
 * getLatestResult closes the loading indicator, setDefaultResult shows a toast, and
 * certificateWebUrl opens an external viewer. A false login state closes the screen.
 */
package com.dalleto.superapp.vehicle.manage;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.network.model.VehicleInfo;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.view.SpacesItemDecoration;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleActivityVehicleManageBinding;
import com.dalleto.superapp.vehicle.home.VehicleControlUseCase;
import com.dalleto.superapp.vehicle.util.VehicleDialogUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 车辆管理
 *
 */
@Route(path = "/vehicle/VehicleManageActivity")
public class VehicleManageActivity extends BaseActivity<VehicleActivityVehicleManageBinding, VehicleManageViewModel> {

    private VehicleManageAdapter mAdapter;
    /* 请求码 */
    public final int RC_VEHICLE_INFO = 0x1234;
    public final int RC_SIM_CERTIFICATE = 0x4321;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(VehicleManageViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        initTitleBar(R.id.in_title_bar, "车辆管理");

        mAdapter = new VehicleManageAdapter();
        // One listener serves all four child views registered below. It branches on the clicked
        // view's id and looks up the row's VehicleInfo by adapter position.
        BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = (adapter, view, position) -> {
            VehicleInfo info = (VehicleInfo) adapter.getItem(position);
            if (info == null) {
                ToastUtil.showDebug("车辆为空");
                return;
            }
            String vin = info.getVin();
            if (view.getId() == R.id.tv_use_it) {
                // Disabling the button and changing its label blocks a second tap while the switch
                // is under way.
                view.setEnabled(false);
                ((TextView) view).setText("切换车辆中...");
                LogUtil.d(TAG, "ChildClick#use_it vehicle=" + vin);
                // The local current vehicle is switched first, then the default-vehicle request is
                // sent. The screen finishes without waiting for setDefaultResult.
                VehicleControlUseCase.useVehicle(vin);
                // 设为默认
                mModel.setDefaultVehicle(vin, info.getBeAuthorized());
                // 不管 setDefaultVehicle 如何，直接关闭页面
                finish();
            } else if (view.getId() == R.id.tv_edit_info || view.getId() == R.id.tv_plate_number) {
                LogUtil.d(TAG, "ChildClick#edit_info vehicle=" + vin);
                //  跳转车辆信息完善页面
                EditableVehicleData data = new EditableVehicleData();
                data.carModel = info.getSeriesName();
                data.vin = info.getVin();
                data.plateNum = info.getPlateLicenseNo();
                data.engineNum = info.getEngineNo();
                //是否是经销商授权的车辆
                data.setAuthorized(info.getBeAuthorized().equals("y"));
                // Editing reuses RC_VEHICLE_INFO, so a RESULT_OK return from the edit screen
                // refreshes this list. The plate-number view opens the same screen, which is how
                // its bind-plate prompt is handled.
                RouteUtil.navigateWithObjectForResult(this, "/vehicle/AddVehicleActivity", "ROUTE_DATA", data, RC_VEHICLE_INFO);
            } else if (view.getId() == R.id.tv_auth_state) {
                LogUtil.d(TAG, "ChildClick#sim_certificate vehicle=" + vin);
                // The certification request is sent only after the user confirms the dialog. The
                // page URL arrives later through certificateWebUrl.
                VehicleDialogUtil.showConfirm(this, StringUtils.getString(R.string.vehicle_hint_sim_certificate), () -> {
                    LogUtil.d(TAG, "simCertificate start");
                    mModel.simCertificate(vin);
                });
            }
        };
        mAdapter.addOnItemChildClickListener(R.id.tv_use_it, onItemChildClickListener);
        mAdapter.addOnItemChildClickListener(R.id.tv_edit_info, onItemChildClickListener);
        mAdapter.addOnItemChildClickListener(R.id.tv_plate_number, onItemChildClickListener);
        mAdapter.addOnItemChildClickListener(R.id.tv_auth_state, onItemChildClickListener);

        mBinding.rvVehicles.setAdapter(mAdapter);
        mBinding.rvVehicles.setLayoutManager(new LinearLayoutManager(this));
        // The 16 dp gap between cards is converted to pixels for the current screen density.
        mBinding.rvVehicles.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(16)));

        mBinding.btnAddVehicle.setOnClickListener(v -> {
            // Adding a vehicle shares RC_VEHICLE_INFO with editing, so a successful return from
            // either triggers the same reload.
            RouteUtil.navigateForResult(this, "/vehicle/AddVehicleActivity", RC_VEHICLE_INFO);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void observeLiveData() {
        LiveDataBus.loginState.observe(this, isLogin -> {
            // LiveData also delivers the current value when observing starts, so a screen opened
            // while logged out closes right away.
            if (!isLogin) {
                LogUtil.d(TAG, "observe#loginState, no login,finish now!");
                finish();
            }
        });
        // 可先显示车辆列表
        mModel.vehicleList.observe(this, list -> {
            // CollectionUtils.isEmpty treats null and an empty list alike, so both show the empty
            // background. submitList still receives the list unchanged.
            if (!CollectionUtils.isEmpty(list)) {
                LogUtil.d(TAG, "observe#get vehicleList size=" + list.size());
                mBinding.ivBgEmpty.setVisibility(View.INVISIBLE);
            } else {
                LogUtil.d(TAG, "observe#vehicleList is empty");
                mBinding.ivBgEmpty.setVisibility(View.VISIBLE);
            }
            mAdapter.submitList(list);
        });
        // Success and failure both just close the loading indicator. After a failure the
        // previously shown list stays in place.
        mModel.getLatestResult.observe(this, success -> {
            LogUtil.d(TAG, "observe#getLatestResult = " + success);
            cancelLoading();
        });
        // 设置默认车辆结果回调
        mModel.setDefaultResult.observe(this, success -> {
            LogUtil.d(TAG, "observe#submit vehicle list");
            ToastUtil.showShort(success ? "设置默认车辆成功" : "设置默认车辆失败");
        });
        // 去认证的web
        mModel.certificateWebUrl.observe(this, url -> {
            LogUtil.d(TAG, "observe#certificateWebUrl = " + url);
            // A null or empty URL is ignored. Otherwise ACTION_VIEW lets the system choose an app
            // to show the certification page.
            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });
    }

    @Override
    protected void requestInitialData() {
        // 从网络获取车辆列表并展示
        showLoadingDelay("更新中...", 1000);

        // The loading indicator is started through showLoadingDelay with 1000 and is closed by the
        // getLatestResult observer once this request ends either way.
        mModel.getLatestVehiclesList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, and any result other than RESULT_OK, leave the list
        // untouched.
        if (requestCode == RC_VEHICLE_INFO || requestCode == RC_SIM_CERTIFICATE) {
            if (resultCode == RESULT_OK) {
                LogUtil.d(TAG, "onActivityResult#refresh list now");
                mModel.getLatestVehiclesList();
            }
        }
    }
}
