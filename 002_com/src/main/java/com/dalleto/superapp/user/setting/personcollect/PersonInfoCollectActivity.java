/*
 * Shows a list of four tappable rows. Three of them need a logged-in user and open the personal
 * settings screen, a community web page or the orders web page. Without a login, those three open
 * the login flow instead. The fourth row opens the collection query screen with no login check.
 * Every branch reports the click to the tracker after it decides where to go. The screen loads and
 * observes no data.
 */
package com.dalleto.superapp.user.setting.personcollect;

import com.alibaba.android.arouter.facade.annotation.Route;
import androidx.lifecycle.ViewModelProvider;

import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.HttpConstant;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.utils.LoginUtil;
import com.dalleto.superapp.user.R;
import com.dalleto.superapp.user.databinding.UserActivityPersonInfoCollectBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@Route(path = "/user/PersonInfoCollectActivity")
public class PersonInfoCollectActivity extends BaseActivity<UserActivityPersonInfoCollectBinding, PersonInfoCollectViewModel> {

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(PersonInfoCollectViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        initTitleBar(R.id.in_title_bar, "个人信息收集清单");
        // When not logged in, only the login flow runs, and the early return skips the navigation.
        // The click is tracked on both paths.
        mBinding.consPerson.setOnClickListener(v -> {
            if (!CommonUseCase.isLogin()) {
                LoginUtil.jLoginEv(this);
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            RouteUtil.navigate("/user/SettingPersonalActivity");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // Does the same as the first row, but with an if/else, so a single tracking call after the
        // branch covers both outcomes.
        mBinding.consCommunity.setOnClickListener(v -> {
            if (!CommonUseCase.isLogin()) {
                LoginUtil.jLoginEv(this);
            } else {
                // The community page address is the base URL plus an authorNo query parameter
                // taken from Config.getNo(), which is read at click time.
                RouteUtil.navigateWeb(HttpConstant.API_ENTER_PERSONAL_SPECIFIC + "?authorNo=" + Config.getNo());
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.consTransaction.setOnClickListener(v -> {
            if (!CommonUseCase.isLogin()) {
                LoginUtil.jLoginEv(this);
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            RouteUtil.navigateWeb(HttpConstant.URL_MY_ORDER);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // The query screen opens without a login check, so a logged-out user can reach it.
        mBinding.consLocation.setOnClickListener(v -> {
            RouteUtil.navigate("/user/PersonInfoCollectQueryActivity");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The screen holds no LiveData, so there is nothing to observe.
     */
    @Override
    protected void observeLiveData() {

    }

    /**
     * All rows are static, so there is no initial request.
     */
    @Override
    protected void requestInitialData() {

    }
}
