/*
 * Shows the page for a user who is not logged in. Its only behavior is the login button, which
 * starts one-key login through the ViewModel and reports both the login page view and the click to
 * tracking.
 */
package com.dalleto.superapp.user.index;

import com.alibaba.android.arouter.facade.annotation.Route;
import androidx.lifecycle.ViewModelProvider;

import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.utils.CDPDottingUtil;
import com.dalleto.superapp.user.databinding.UserMineUnloginFragmentBinding;
import com.dalleto.superapp.user.viewModel.UserMineUnLoginViewModel;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@Route(path = "/user/UserMineUnLoginFragment")
public class UserMineUnLoginFragment extends BaseFragment<UserMineUnloginFragmentBinding, UserMineUnLoginViewModel> {

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(UserMineUnLoginViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        mBinding.loginTv.setOnClickListener(v -> {
            mModel.gotoOneKeyLogin(mContext);
            CDPDottingUtil.toLoginPageView();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Nothing is observed here, so the login result is not handled on this screen.
     */
    @Override
    protected void observeLiveData() {

    }


}
