/*
 * Hosts the screen shown when no vehicle is bound. It creates a plain BaseViewModel, then, when
 * the view binding is applied, looks up a fragment by route path and adds it into the binding's
 * container view. The fragment receives one boolean argument that chooses between server and local
 * data, and here that argument is fixed to true.
 */
package com.dalleto.superapp.vehicle.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.vehicle.databinding.VehicleActivityNoVehicleBinding;

/**
 * @Description: 没有绑定车,所需展示的界面, 该界面有一个fragment ,fragment 有两个运行情况，
 * 1. 运行服务端版本，从服务器拉取数据
 * 2. 显示本地，不从服务器拉取数据
 **/
@Route(path = "/vehicle/NoVehicleMainActivity")
public class NoVehicleMainActivity extends BaseActivity<VehicleActivityNoVehicleBinding, BaseViewModel> {
    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(BaseViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        //路由参数注入
        RouteUtil.inject(this);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();

        boolean useServerData = true;// true = 使用服务器数据, false = 使用本地数据

        // The key FROM_SERVER_FRAGMENT must match the argument name that the routed fragment
        // reads.
        Fragment frag = RouteUtil.navigateFragmentWithBoolean("/vehicle/VehicleNoVehicleMainFragment", "FROM_SERVER_FRAGMENT", useServerData);
        // The fragment goes into the noVehicleFragment view, so that id must exist in the layout.
        // commit only schedules the add, which runs after the current main-thread work.
        beginTransaction.add(mBinding.noVehicleFragment.getId(), frag);
        beginTransaction.commit();
    }

    @Override
    protected void observeLiveData() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
