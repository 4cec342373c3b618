/*
 * Hosts the service-purchase screen: a tab row and a ViewPager2 of package lists, both driven by
 * the bit mask supportFlag read from the route. Tabs are added flow first, then source, which
 * matches the page order BuyServiceAdapter builds, and pages change only through tab selection. A
 * "WX_PAY_OCCURRED" broadcast does not act at once; it stores a task that onResume runs once,
 * opening the order query screen and closing this one. The activity also closes itself when the
 * current vehicle VIN becomes null.
 */
package com.dalleto.superapp.vehicle.network.buy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.dalleto.superapp.commom.callback.Continuation;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleActivityBuyServiceBinding;
import com.dalleto.superapp.vehicle.network.buy.list.PackageListFragment;

import java.util.Objects;

@Route(path = "/vehicle/BuyServiceActivity")
public class BuyServiceActivity extends BaseActivity<VehicleActivityBuyServiceBinding, BuyServiceViewModel> {

    /**
     * Bit mask: 0x08 shows the flow tab and 0x02 the source tab; 0x04 and 0x01 enable buying in
     * those tabs, read by BuyServiceAdapter.
     */
    int supportFlag = 0;

    /**
     * Pending task set by the receiver, then run and cleared in onResume.
     */
    private Continuation somethingToDo;

    final BroadcastReceiver mWxPayReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            somethingToDo = () -> {
                // Reads the selected tab when the task runs in onResume, not when the broadcast
                // arrives; throws NullPointerException if no tab is selected or its text is null.
                String tabName = Objects.requireNonNull(Objects.requireNonNull(mBinding.tlAllService
                        .getTabAt(mBinding.tlAllService.getSelectedTabPosition())).getText()).toString();
                // CALLER is true only when the selected tab is the source tab, whose text is "信源".
                RouteUtil.build("/vehicle/QueryOrderActivity")
                        .withInt("ROUTE_DATA", supportFlag)
                        .withBoolean("CALLER", TextUtils.equals("信源", tabName))
                        .navigation();
                finish();
            };
        }
    };

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(BuyServiceViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        RouteUtil.inject(this);

        initTitleBar(R.id.in_title_bar, "服务购买");

        // With supportFlag 0 no tab is added and the adapter reports zero pages. Example: 0x0A
        // adds the flow tab, then the source tab.
        if (supportFlag != 0) {
            if ((supportFlag & 0x08) == 0x08) {
                TabLayout.Tab tabFlow = mBinding.tlAllService.newTab();
                tabFlow.setText(PackageListFragment.TYPE_FLOW);
                mBinding.tlAllService.addTab(tabFlow);

            }

            if ((supportFlag & 0x02) == 0x02) {
                TabLayout.Tab tabSrc = mBinding.tlAllService.newTab();
                tabSrc.setText(PackageListFragment.TYPE_SOURCE);
                mBinding.tlAllService.addTab(tabSrc);
            }
        }


        mBinding.tlAllService.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mBinding.vpAllService.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        BuyServiceAdapter adapter = new BuyServiceAdapter(this, supportFlag);
        mBinding.vpAllService.setAdapter(adapter);
        // Swiping is disabled, so the page only follows the tab listener above.
        mBinding.vpAllService.setUserInputEnabled(false);

    }

    @Override
    protected void initOther(@Nullable Bundle savedInstanceState) {
        // Paired with the unregisterReceiver call in onDestroy.
        registerReceiver(mWxPayReceiver, new IntentFilter("WX_PAY_OCCURRED"));
    }

    @Override
    protected void observeLiveData() {
        LiveDataBus.curTspVin.observe(this, vin -> {
            if (vin == null) {
                LogUtil.d(TAG, "observe#curTspVin is null ,finish self");
                // 是否要跳转到车辆管理页
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (somethingToDo != null) {
            LogUtil.d(TAG, "onResume#somethingToDo now");
            somethingToDo.doNext();
            somethingToDo = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mWxPayReceiver);
    }
}
