/*
 * Shows a titled screen whose body is the quick-function fragment, opened through the router with
 * CALLER set to 4. It watches the shared current-vehicle value from LiveDataBus and closes itself
 * as soon as that value becomes null. Setup runs through the base activity's initViewModel,
 * applyViewBinding and observeLiveData hooks.
 */
package com.dalleto.superapp.vehicle.all.add;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleActivityAddFunctionBinding;

@Route(path = "/vehicle/AddFunctionActivity")
public class AddFunctionActivity extends BaseActivity<VehicleActivityAddFunctionBinding, AddFunctionViewModel> {

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(AddFunctionViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        RouteUtil.inject(this);
        initTitleBar(R.id.in_title_bar, "添加功能");

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The router creates the fragment, which is placed in the binding's container under a
        // fixed tag; the custom-function screen embeds the same fragment and differs only by
        // passing CALLER 3.
        transaction.add(mBinding.fcvQuickFunction.getId(),
                RouteUtil.navigateFragmentWithInt("/vehicle/QuickFunctionFragment",
                        "CALLER", 4),
                "frag_quick_function");
        transaction.commit();
    }

    @Override
    protected void observeLiveData() {
        LiveDataBus.curTspVin.observe(this, curVao -> {
            if (curVao == null) {
                LogUtil.d(TAG, "observe#curTspVin is null ,finish self");
                finish();
            }
        });
    }
}
