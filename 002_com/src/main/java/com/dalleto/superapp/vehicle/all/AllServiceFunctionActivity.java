package com.dalleto.superapp.vehicle.all;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleActivityAllServiceFunctionBinding;
import com.google.android.material.tabs.TabLayout;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * All services and functions of the current vehicle on one page: the quick functions and, as the
 * vehicle home found them supported, the location, charging reservation and my-service cards. The
 * "ROUTE_DATA" flags name the cards: 1 location, 2 my service, 4 charging reservation, 8 quick
 * functions. A tab per card scrolls to it; the title bar's action edits the quick functions.
 */
@Route(path = "/vehicle/AllServiceFunctionActivity")
public class AllServiceFunctionActivity extends BaseActivity<VehicleActivityAllServiceFunctionBinding, BaseViewModel> {
    private static final int FLAG_LOCATION = 1;
    private static final int FLAG_MY_SERVICE = 2;
    private static final int FLAG_BOOK_TRIP = 4;
    private static final int FLAG_QUICK_FUNCTION = 8;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(BaseViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        initTitleBar(R.id.in_title_bar, "全部服务和功能");
        TextView action = mBinding.inTitleBar.tvAction;
        action.setVisibility(View.VISIBLE);
        action.setText("编辑");
        action.setOnClickListener(v -> {
            RouteUtil.navigate("/vehicle/CustomFunctionActivity");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        int flags = getIntent().getIntExtra("ROUTE_DATA", FLAG_QUICK_FUNCTION);
        LogUtil.d(TAG, "flags=" + flags);
        addCard(flags, FLAG_QUICK_FUNCTION, mBinding.tvTitleQuickFunction, mBinding.fcvQuickFunction,
                "/vehicle/QuickFunctionFragment", "frag_quick_function");
        addCard(flags, FLAG_LOCATION, mBinding.tvTitleVehicleLocation, mBinding.fcvVehicleLocation,
                "/vehicle/VehicleLocationFragment", "frag_vehicle_location");
        addCard(flags, FLAG_BOOK_TRIP, mBinding.tvTitleBookTrip, mBinding.fcvBookTrip,
                "/vehicle/BookTripFragment", "frag_book_trip");
        addCard(flags, FLAG_MY_SERVICE, mBinding.tvTitleMyService, mBinding.fcvMyService,
                "/vehicle/MyServiceFragment", "frag_my_service");

        mBinding.tlAllType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mBinding.svAll.smoothScrollTo(0, ((View) tab.getTag()).getTop());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabSelected(tab);
            }
        });
    }

    /**
     * Shows the card with its title and tab when the flag is set, and hides both otherwise.
     */
    private void addCard(int flags, int flag, TextView title, View container, String path, String tag) {
        boolean show = (flags & flag) != 0;
        title.setVisibility(show ? View.VISIBLE : View.GONE);
        container.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) {
            return;
        }
        mBinding.tlAllType.addTab(mBinding.tlAllType.newTab().setText(title.getText()).setTag(title), false);
        if (getSupportFragmentManager().findFragmentByTag(tag) != null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .add(container.getId(), flag == FLAG_QUICK_FUNCTION
                        ? RouteUtil.navigateFragmentWithInt(path, "CALLER", 2) : RouteUtil.navigateFragment(path), tag)
                .commit();
    }

    @Override
    protected void observeLiveData() {
        LiveDataBus.curTspVin.observe(this, vin -> {
            if (vin == null) {
                LogUtil.d(TAG, "observe#curTspVin is null ,finish self");
                finish();
            }
        });
    }
}
