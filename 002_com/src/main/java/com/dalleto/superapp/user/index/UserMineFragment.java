/*
 * Builds the "mine" tab screen: each entry row opens a route or web page, most of them only after
 * a login check, and a child header fragment in loginContentFl is swapped between a logged-in and
 * a logged-out variant. Login state comes from LiveDataBus.loginState, and the view model's
 * isLogin flag records the last state applied, so the header is swapped only when that state
 * changes. Visibility of the credits, partner and power entries follows view-model LiveData. That
 * data is refreshed on resume, on the initial data request, when the logged-in header is placed,
 * and when the current VIN changes. The online-service target is supplied from outside through
 * setOnlineLink.
 */
package com.dalleto.superapp.user.index;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.dalleto.superapp.commom.constant.CdpConstant;
import com.dalleto.superapp.commom.constant.HttpConstant;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.dialog.DialogUtil;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.utils.CDPDottingUtil;
import com.dalleto.superapp.commom.utils.LoginUtil;
import com.dalleto.superapp.commom.utils.ViewUtil;
import com.dalleto.superapp.jhrf.wxapi.WXManager;
import com.dalleto.superapp.user.databinding.UserMineFragmentBinding;
import com.dalleto.superapp.user.viewModel.UserMineViewModel;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;

import java.util.HashMap;
import java.util.Map;

/**
 * Registered under this path so callers can obtain the fragment by path, as
 * RouteUtil.navigateFragment does for the header fragments below.
 */
@Route(path = "/user/UserMineFragment")
public class UserMineFragment extends BaseFragment<UserMineFragmentBinding, UserMineViewModel> implements View.OnClickListener {

    /**
     * Child fragment manager assigned near the end of applyViewBinding; replaceLoginFragment and
     * replaceUnLoginFragment use it, so it must be set before the first replaceFragment call.
     */
    private FragmentManager fragmentManager;
    /**
     * Scratch map reused for every analytics property set in initCdp; it is cleared before each
     * entry is filled so keys from one entry do not carry into the next.
     */
    private final Map<String, Object> map = new HashMap<>();
    /**
     * Stays null until setOnlineLink is called; while it is null or empty, the online-service
     * option falls back to the in-app customer page.
     */
    private String onlineUrl;

    @Override
    protected void initViewModel() {
        // Scoped to this fragment's ViewModelStore, so the model lives as long as this fragment
        // rather than its activity.
        mModel = new ViewModelProvider(this).get(UserMineViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        //沉浸式
        ViewUtil.setViewHeightParam(mBinding.actionBarView, ViewUtil.getStatusBarHeight());

        // Shows a centered two-item sheet, where position 0 is online service and position 1 is
        // the hotline; the click is tracked as soon as the sheet is shown, not when an item is
        // chosen.
        mBinding.onLineServiceIv.setOnClickListener(v -> {
            new BottomSheet.BottomListSheetBuilder(getActivity())
                    .addItem("在线客服")
                    .addItem("客服热线 400-000-0000")
                    .setIsCenter(true)
                    .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                        // Dismissed first so the sheet does not stay under the confirm dialog or
                        // the dialer.
                        dialog.dismiss();
                        if (position == 0) {
                            DialogUtil.showCommonDialog(requireActivity(), "重要提示", "确定是否跳转到企业微信客服？", "再想想", "确认", () -> {
                                // The web link is used only if it is non-empty, contains "http"
                                // and the WX manager reports true; any failed check, e.g.
                                // onlineUrl still null, routes to the in-app customer activity
                                // instead.
                                if (!TextUtils.isEmpty(onlineUrl) && onlineUrl.contains("http") && WXManager.getInstance().judgeWeiXinInstalled()) {
                                    RouteUtil.navigateWeb(onlineUrl);
                                    return;
                                }
                                RouteUtil.navigate("/common/CustomerActivity");
                            });
                        } else if (position == 1) {
                            // ACTION_DIAL only prefills the dialer, so no call permission is
                            // required.
                            Uri uri = Uri.parse("tel:" + "400-000-0000");
                            startActivity(new Intent(Intent.ACTION_DIAL, uri));
                        }
                    }).build().show();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.settingIv.setOnClickListener(v -> {
            RouteUtil.navigate("/user/SettingActivity");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvRefineFriend.setOnClickListener(v -> {
            RouteUtil.navigateWeb(HttpConstant.USER_REFINE_FRIEND);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // Login-gated rows share one pattern: when logged out, open login through
        // LoginUtil.jLoginEv, record the click, and return without navigating; the click is
        // tracked on both branches.
        mBinding.tvMyCredits.setOnClickListener(v -> {
            if (!CommonUseCase.isLogin()) {
                LoginUtil.jLoginEv(mContext);
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            RouteUtil.navigate("/user/MyCreditsActivity");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvMyVehicle.setOnClickListener(v -> {
            if (!CommonUseCase.isLogin()) {
                LoginUtil.jLoginEv(mContext);
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            RouteUtil.navigate("/vehicle/VehicleManageActivity");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvTestDrive.setOnClickListener(v -> {
            if (!CommonUseCase.isLogin()) {
                LoginUtil.jLoginEv(mContext);
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            RouteUtil.navigateWeb(HttpConstant.API_ENTER_TEST_DRIVE_ORDER);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvMyTicket.setOnClickListener(v -> {
            if (!CommonUseCase.isLogin()) {
                LoginUtil.jLoginEv(mContext);
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            RouteUtil.navigateWeb(HttpConstant.URL_MY_ORDER);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvServiceWorkOrder.setOnClickListener(v -> {
            if (!CommonUseCase.isLogin()) {
                LoginUtil.jLoginEv(mContext);
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            RouteUtil.navigateWeb(HttpConstant.API_ENTER_SERVICE_TICKET);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvEvaluateTask.setOnClickListener(v -> {
            if (!CommonUseCase.isLogin()) {
                LoginUtil.jLoginEv(mContext);
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            RouteUtil.navigateWeb(HttpConstant.API_ENTER_MY_EVALUATE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvConnectCar.setOnClickListener(v -> {
            // Unlike its neighbours, this row has no login check; it only sends an implicit
            // broadcast with a fixed action and does not wait for any reply.
            requireActivity().sendBroadcast(new Intent("com.dalleto.superapp.rfswc.AlraRen"));
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.tvNaviAssistDrive.setOnClickListener(v -> {
            if (!CommonUseCase.isLogin()) {
                LoginUtil.jLoginEv(mContext);
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            RouteUtil.navigateWeb(HttpConstant.API_ENTER_DRIVE_EXAM);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.tvMyPower.setOnClickListener(v -> {
            if (!CommonUseCase.isLogin()) {
                LoginUtil.jLoginEv(mContext);
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            RouteUtil.navigateWeb(HttpConstant.API_ENTER_MY_POWER);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // The cast selects View.OnScrollChangeListener for the lambda. The bar is hidden only at
        // the very top: scrollY 0 hides it, and scrollY 1 shows it.
        mBinding.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY == 0) {
                mBinding.actionBarView.setVisibility(View.INVISIBLE);
            } else {
                mBinding.actionBarView.setVisibility(View.VISIBLE);
            }
        });
        fragmentManager = getChildFragmentManager();
        // A null login value counts as logged out because Boolean.TRUE.equals(null) is false;
        // seeding isLogin here lets the loginState observer skip a duplicate swap.
        mModel.isLogin = Boolean.TRUE.equals(LiveDataBus.loginState.getValue());
        LoginUtil.getUserInfoFromCache();
        // Initial header placement, which relies on fragmentManager being assigned two lines
        // above.
        replaceFragment(mModel.isLogin);
        initCdp();
    }

    /**
     * Attaches a tab-click property set to each entry view; all sets share the same click position
     * and differ only in tab name, and tvMyCredits receives none here.
     */
    private void initCdp() {
        map.clear();
        map.put(CdpConstant.TAB_NAME, "在线客服");
        map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_POSITION_MIME);
        CDPDottingUtil.reportCustomizedProperty(mBinding.onLineServiceIv, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);

        map.clear();
        map.put(CdpConstant.TAB_NAME, "设置");
        map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_POSITION_MIME);
        CDPDottingUtil.reportCustomizedProperty(mBinding.settingIv, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);

        map.clear();
        map.put(CdpConstant.TAB_NAME, "我的车辆");
        map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_POSITION_MIME);
        CDPDottingUtil.reportCustomizedProperty(mBinding.tvMyVehicle, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);

        map.clear();
        map.put(CdpConstant.TAB_NAME, "试驾单");
        map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_POSITION_MIME);
        CDPDottingUtil.reportCustomizedProperty(mBinding.tvTestDrive, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);

        map.clear();
        map.put(CdpConstant.TAB_NAME, "我的订单");
        map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_POSITION_MIME);
        CDPDottingUtil.reportCustomizedProperty(mBinding.tvMyTicket, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);

        map.clear();
        map.put(CdpConstant.TAB_NAME, "评价任务");
        map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_POSITION_MIME);
        CDPDottingUtil.reportCustomizedProperty(mBinding.tvEvaluateTask, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);

        map.clear();
        map.put(CdpConstant.TAB_NAME, "服务工单");
        map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_POSITION_MIME);
        CDPDottingUtil.reportCustomizedProperty(mBinding.tvServiceWorkOrder, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);

        map.clear();
        map.put(CdpConstant.TAB_NAME, "车机互联");
        map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_POSITION_MIME);
        CDPDottingUtil.reportCustomizedProperty(mBinding.tvConnectCar, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);

        map.clear();
        map.put(CdpConstant.TAB_NAME, "导航辅助驾驶考试");
        map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_POSITION_MIME);
        CDPDottingUtil.reportCustomizedProperty(mBinding.tvNaviAssistDrive, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);

        map.clear();
        map.put(CdpConstant.TAB_NAME, "我的权益");
        map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_POSITION_MIME);
        CDPDottingUtil.reportCustomizedProperty(mBinding.tvMyPower, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);

        map.clear();
        map.put(CdpConstant.TAB_NAME, "瑞风合伙人");
        map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_POSITION_MIME);
        CDPDottingUtil.reportCustomizedProperty(mBinding.tvRefineFriend, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queries partner-entry visibility on every resume; the result reaches tvRefineFriend
        // through the showRefineFriend observer.
        mModel.getShowRefineFriend();
    }

    /**
     * Only stores the value, so it can be called before or after the view is built; the value is
     * read when the user confirms the online-service dialog.
     */
    public void setOnlineLink(String onlineLink) {
        onlineUrl = onlineLink;
    }

    @Override
    public void onClick(View v) {
        // Records the click only; the entry rows above use their own lambdas rather than this
        // listener.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void observeLiveData() {
        LiveDataBus.loginState.observe(this, login -> {
            LogUtil.d(TAG, "loginState observer#login=" + login);
            // Ignores emissions equal to the state already applied, such as the value seeded in
            // applyViewBinding, so no second header transaction is committed.
            if (login.equals(mModel.isLogin)) {
                return;
            }
            mModel.isLogin = login;
            replaceFragment(login);
        });

        LiveDataBus.curTspVin.observe(this, vin -> {
            // A non-empty VIN triggers a power-list reload whose result arrives through showPower;
            // an empty or null VIN hides the entry directly.
            if (!TextUtils.isEmpty(vin)) {
                mModel.getPowerList();
            } else {
                mBinding.tvMyPower.setVisibility(View.GONE);
            }
        });

        mModel.showCreditsLiveData.observe(this, aBoolean -> {
            // A null value is ignored, leaving both the credits entry and the header sign-in
            // unchanged.
            if (aBoolean == null) {
                return;
            }
            // Looks up whichever header is currently in the container; the sign-in toggle applies
            // only to the logged-in header, and a logged-out header is left as is.
            Fragment headerFragment = getChildFragmentManager().findFragmentById(mBinding.loginContentFl.getId());
            if (headerFragment instanceof UserMineLoginFragment) {
                ((UserMineLoginFragment) headerFragment).setSignInVisible(aBoolean);
            }
            if (aBoolean) {
                mBinding.tvMyCredits.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvMyCredits.setVisibility(View.GONE);
            }
        });

        mModel.showRefineFriend.observe(this, aBoolean -> {
            LogUtil.d(TAG, "showRefineFriend aBoolean is:" + aBoolean);
            if (aBoolean) {
                mBinding.tvRefineFriend.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvRefineFriend.setVisibility(View.GONE);
            }
        });
        mModel.showPower.observe(this,aBoolean -> {
            LogUtil.d(TAG, "showRefineFriend aBoolean is:" + aBoolean);
            if (aBoolean) {
                mBinding.tvMyPower.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvMyPower.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void requestInitialData() {
        super.requestInitialData();
        // Loads the power list once on the initial request, besides the reloads triggered by VIN
        // changes.
        mModel.getPowerList();
    }

    /**
     * On logout the credits entry is hidden directly, because only the logged-in path re-queries
     * the credits flag.
     */
    private void replaceFragment(boolean login) {
        if (login) {
            replaceLoginFragment();
        } else {
            replaceUnLoginFragment();
            mBinding.tvMyCredits.setVisibility(View.GONE);
        }
    }

    private void replaceLoginFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in loginContentFl, so only one header exists at a
        // time; commit runs asynchronously, so findFragmentById may still return the previous
        // header until the transaction executes.
        transaction.replace(mBinding.loginContentFl.getId(), RouteUtil.navigateFragment("/user/UserMineLoginFragment"));
        transaction.commit();
        // whether points are offered: the credits entry and the header's sign-in follow it
        mModel.getShowCreditsEntrance();
    }

    private void replaceUnLoginFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Mirrors the logged-in swap with the logged-out header, and makes no credits query.
        transaction.replace(mBinding.loginContentFl.getId(), RouteUtil.navigateFragment("/user/UserMineUnLoginFragment"));
        transaction.commit();
    }

}
