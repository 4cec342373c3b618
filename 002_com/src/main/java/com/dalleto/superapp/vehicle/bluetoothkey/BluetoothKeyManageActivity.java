/*
 * Hosts the key management screen: two key pages in a ViewPager2, switched only through tabs. A
 * title-bar refresh button and pull-to-refresh both ask every Refreshable fragment to reload. The
 * screen closes itself when the shared current VIN becomes null. On start it checks permissions,
 * then either initializes the key SDK or syncs keys behind a loading dialog. A broadcast receiver
 * for the activation result is registered during view binding and unregistered in onDestroy.
 */
package com.dalleto.superapp.vehicle.bluetoothkey;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.dalleto.superapp.commom.callback.ResultCallback;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.utils.DrawableUtil;
import com.dalleto.superapp.commom.utils.ReportUtils;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.callback.Refreshable;
import com.dalleto.superapp.vehicle.databinding.VehicleActivityBluetoothKeyManageBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@Route(path = "/vehicle/BluetoothKeyManageActivity")
public class BluetoothKeyManageActivity extends BaseActivity<VehicleActivityBluetoothKeyManageBinding, BluetoothKeyManageViewModel> {
    /**
     * The null check in onDestroy covers a destroy that happens before this receiver was created.
     */
    private BroadcastReceiver mActivateResultReceiver;

    @Override
    protected void initViewModel() {
        // Scoped to this activity, so it survives configuration changes along with it.
        mModel = new ViewModelProvider(this).get(BluetoothKeyManageViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        //跳转路由初始化
        RouteUtil.inject(this);
        //初始化标题栏
        initTitleBar(R.id.in_title_bar, "蓝牙钥匙管理");
        // The title bar's action icon is reused as a refresh button.
        ImageView actionBtnView = mBinding.inTitleBar.getRoot().findViewById(R.id.iv_action);
        actionBtnView.setVisibility(View.VISIBLE);
        actionBtnView.setImageDrawable(DrawableUtil.getDrawableCompat(this, R.drawable.vehicle_selector_icon_refresh));
        actionBtnView.setOnClickListener(v -> {
            // autoRefresh fires the same OnRefreshListener as a pull, so both paths end in
            // refreshWholePage.
            mBinding.srlRefresh.autoRefresh();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        //下拉刷新页面
        mBinding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner stops after 1500 ms whether or not the fragments have finished
                // reloading.
                refreshLayout.finishRefresh(1500);
                refreshWholePage();
            }
        });
        //初始化数据选择栏
        mBinding.tlAllType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position maps directly to adapter position: 0 is own keys and 1 is shared
                // keys. With swiping disabled below, tabs are the only way to change pages.
                mBinding.vpKeys.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        BluetoothKeyManageAdapter adapter =  new BluetoothKeyManageAdapter(this);
        mBinding.vpKeys.setAdapter(adapter);
        mBinding.vpKeys.setUserInputEnabled(false);

        mActivateResultReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtil.d(TAG, "ActivateResultReceiver#onReceive");
                // A missing extra counts as false. A true result is only logged.
                boolean activateResult = intent.getBooleanExtra("activateResult", false);
                if (activateResult) {
                    LogUtil.d(TAG, "ActivateResultReceiver#finish abkActivity");
                }
            }
        };
        registerReceiver(mActivateResultReceiver, new IntentFilter("bluetooth_key_activate_success"));
    }

    @Override
    protected void observeLiveData() {
        //观察当前车VIN，如果被置空，则关闭页面
        LiveDataBus.curTspVin.observe(this, vin -> {
            // Null arrives, for example, when RemoteAuthorizeViewModel resets the current vehicle.
            if (vin == null) {
                LogUtil.d(TAG, "observe#curTspVin is null ,finish self");
                finish();
            }
        });
    }

    @Override
    protected void requestInitialData() {
        //检查必要权限
        if (BluetoothKeyUseCase.getInstance().checkAllNeededPermissions(this)) {
            //位置埋点
            ReportUtils.reportLocation("蓝牙钥匙");

            // The first visit initializes the SDK without a loading dialog. Later visits sync
            // keys, and both callbacks dismiss the dialog.
            if (!BluetoothKeyUseCase.getInstance().isSdkInitialized()) {
                LogUtil.d(TAG, "DK#InitialData#initDigitalKeySDK now1");
                BluetoothKeyUseCase.getInstance().initDigitalKeySDK(this);
            } else {
                LogUtil.d(TAG, "DK#InitialData#sync keys now");
                showLoading("钥匙同步中...");
                BluetoothKeyUseCase.getInstance().syncKeys(new ResultCallback() {
                    @Override
                    public void onSuccess() {
                        cancelLoading();
                    }

                    @Override
                    public void onFailure() {
                        cancelLoading();
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mActivateResultReceiver != null) {
            unregisterReceiver(mActivateResultReceiver);
        }
    }

    private void refreshWholePage() {
        LogUtil.d(TAG, "refreshWholePage");
        // ViewPager2's FragmentStateAdapter adds its pages to this activity's fragment manager, so
        // pages not yet created are skipped. Fragments that are not Refreshable are ignored.
        getSupportFragmentManager().getFragments().forEach(baseFragment -> {
            if (baseFragment instanceof Refreshable) {
                ((Refreshable) baseFragment).refreshPage();
            }
        });
    }
}
