/*
 * Screen that shows an upgrade's detail text, received as an HTML string through route injection,
 * under a title bar. applyViewBinding injects first and then renders the field, so the view model
 * and the live-data hook stay unused.
 */
package com.dalleto.superapp.vehicle.upgrade.detail;

import android.text.Html;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleActivityUpgradeDetailBinding;

@Route(path = "/vehicle/UpgradeDetailActivity")
public class UpgradeDetailActivity extends BaseActivity<VehicleActivityUpgradeDetailBinding, BaseViewModel> {

    String detailTxt;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(BaseViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        // Injection must come before detailTxt is read below; a null or empty value falls back to
        // the text "无".
        RouteUtil.inject(this);
        initTitleBar(R.id.in_title_bar, "升级详情");
        if (!TextUtils.isEmpty(detailTxt)) {
            // HTML tags in the detail are rendered with compact spacing between blocks.
            mBinding.tvDetail.setText(Html.fromHtml(detailTxt, Html.FROM_HTML_MODE_COMPACT));
        } else {
            mBinding.tvDetail.setText("无");
        }
    }

    @Override
    protected void observeLiveData() {

    }

}
