/*
 * Shows a web page inside this activity's fragment container. Route injection fills webUrl from
 * the intent, then the title bar is set up and a web fragment for that URL is added under the tag
 * "certificateWebUrl". The page closes itself when the shared login state turns false. It reports
 * RESULT_OK to its caller when the user presses back.
 */
package com.dalleto.superapp.vehicle.manage.certificate;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleActivityCertificateBinding;

@Route(path = "/vehicle/CertificateActivity")
public class CertificateActivity extends BaseActivity<VehicleActivityCertificateBinding, BaseViewModel> {

    /**
     * Package-private so route injection can assign it directly from the "certificateWebUrl"
     * extra.
     */
    String webUrl;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(BaseViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        // Must run before navigateWebFragment reads webUrl; otherwise the fragment receives the
        // field's unset value.
        RouteUtil.inject(this);
        initTitleBar(R.id.in_title_bar,"实名认证");

        //跳转WebFragment进行展示
        FragmentManager manager = getSupportFragmentManager();

        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(mBinding.fcv.getId(),RouteUtil.navigateWebFragment(webUrl),"certificateWebUrl");
        transaction.commit();

    }

    @Override
    protected void observeLiveData() {
        LiveDataBus.loginState.observe(this,loginState->{
            if (!loginState){
                LogUtil.d(TAG,"observe#loginState, no login,finish now!");
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The result has to be set before super.onBackPressed finishes the activity, and it is
        // RESULT_OK on every back press.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
