/*
 * Shows order lists as tabs over a ViewPager2, with one page for each order type whose bit is set
 * in supportFlag. The adapter and the tabs are built from the same bits in the same order, flow
 * before source, so each tab position matches its page position. Selecting a tab is the only way
 * to change page. When the current VIN becomes null, the page closes.
 */
package com.dalleto.superapp.vehicle.network.order;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleActivityQueryOrderBinding;

/**
 * @Description: 订单查询页面Activity
 */
@Route(path = "/vehicle/QueryOrderActivity")
public class QueryOrderActivity extends BaseActivity<VehicleActivityQueryOrderBinding, QueryOrderViewModel> {

    // 支持的订单类型标志位：8 流量，2 信源
    int supportFlag = 0;

    /**
     * When true, the source tab is selected as it is added, so that page opens first.
     */
    boolean showSourceOrderPageFirst;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(QueryOrderViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        // Activity路由跳转参数自动注入
        RouteUtil.inject(this);

        initTitleBar(R.id.in_title_bar, "订单查询");

        // This listener is registered before any tab is added, so the automatic selection of the
        // first added tab also reaches it and moves the pager.
        mBinding.tlAllOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mBinding.vpAllOrder.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        QueryOrderAdapter adapter = new QueryOrderAdapter(this, supportFlag);
        mBinding.vpAllOrder.setAdapter(adapter);
        // Swiping is off, so pages change only through tab selection.
        mBinding.vpAllOrder.setUserInputEnabled(false);

        // A value of 10 sets both bits and gives the flow tab at 0 and the source tab at 1, while
        // 2 alone gives a single source tab. With 0, no tab is added and the adapter has no pages.
        if (supportFlag != 0) {
            if ((supportFlag & 8) == 8) {
                TabLayout.Tab tab = mBinding.tlAllOrder.newTab();
                tab.setText("流量");
                mBinding.tlAllOrder.addTab(tab);
            }

            if ((supportFlag & 2) == 2) {
                TabLayout.Tab tab = mBinding.tlAllOrder.newTab();
                tab.setText("信源");
                mBinding.tlAllOrder.addTab(tab, showSourceOrderPageFirst);
            }
        }
    }

    @Override
    protected void observeLiveData() {
        LiveDataBus.curTspVin.observe(this, curTspVin -> {
            if (curTspVin == null) {
                LogUtil.d(TAG, "observe#curTspVin is null ,finish self");
                finish();
            }
        });
    }
}
