/*
 * Lets the user arrange which vehicle functions are shown. It embeds the quick-function fragment
 * with CALLER 3, adds a title-bar action that resets the display through the view model, and adds
 * a button that routes to the add-function screen. Like that screen, it finishes once the shared
 * current-vehicle value turns null.
 */
package com.dalleto.superapp.vehicle.all.custom;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleActivityCustomFucntionBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@Route(path = "/vehicle/CustomFunctionActivity")
public class CustomFunctionActivity extends BaseActivity<VehicleActivityCustomFucntionBinding, CustomFunctionViewModel> {
    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(CustomFunctionViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        initTitleBar(R.id.in_title_bar, "自定义功能");
        // The title bar layout carries a hidden action text view; here it is made visible and
        // relabelled to act as the reset-to-default button.
        TextView action_view = mBinding.inTitleBar.getRoot().findViewById(R.id.tv_action);
        action_view.setVisibility(View.VISIBLE);
        action_view.setText("恢复默认");
        action_view.setOnClickListener(v -> {
            // The reset applies to whichever vehicle is current at click time, because the view
            // model reads that vehicle from LiveDataBus.
            mModel.resetFunctionDisplayToDefault();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(mBinding.fcvCustom.getId(),
                RouteUtil.navigateFragmentWithInt("/vehicle/QuickFunctionFragment",
                        "CALLER", 3),
                "frag_quick_function");
        transaction.commit();

        mBinding.btnAddFunction.setOnClickListener(v -> {
            RouteUtil.navigate("/vehicle/AddFunctionActivity");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void observeLiveData() {
        // The reset reads the current vehicle from this same value, so the screen closes once the
        // value becomes null.
        LiveDataBus.curTspVin.observe(this, curVao -> {
            if (curVao == null) {
                LogUtil.d(TAG, "observe#curTspVin is null ,finish self");
                finish();
            }
        });
    }
}
