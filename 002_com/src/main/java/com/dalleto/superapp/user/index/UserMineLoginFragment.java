/*
 * Shows the logged-in user's profile page: avatar, name and badge, the four social counts, sign-in
 * state, and an adviser card with phone and chat entries. requestInitialData, onResume and
 * setSignInVisible trigger ViewModel fetches, and the results come back through the ViewModel
 * LiveData observed in observeLiveData. The profile and vehicle-list updates come instead from
 * app-wide LiveDataBus streams. The plan-list observer sets adviserLinkUrl, which the adviser card
 * click handler later reads and which is also handed to the parent fragment. Each click handler
 * also reports the click to autotrack, and initCdp attaches extra tracking properties to six of
 * the views.
 */
package com.dalleto.superapp.user.index;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.dalleto.superapp.commom.constant.CdpConstant;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.HttpConstant;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.dialog.DialogUtil;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.GetPlanListInfo;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.utils.CDPDottingUtil;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.jhrf.wxapi.WXManager;
import com.dalleto.superapp.user.databinding.UserMineLoginFragmentBinding;
import com.dalleto.superapp.user.viewModel.UserMineLoginViewModel;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/user/UserMineLoginFragment")
public class UserMineLoginFragment extends BaseFragment<UserMineLoginFragmentBinding, UserMineLoginViewModel> implements View.OnClickListener {


    /**
     * Scratch map reused by initCdp for every tracking report.
     */
    private final Map<String, Object> map = new HashMap<>();
    /**
     * Stays null until the plan list delivers a redirect target; an empty or non-http value sends
     * clicks to the in-app customer page instead.
     */
    private String adviserLinkUrl;
    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(UserMineLoginViewModel.class);
    }

    @Override
    protected void applyViewBinding() {


        mBinding.adviserCardIv.setOnClickListener(v -> {
            // Falls back to the in-app customer screen when there is no usable link or the
            // WXManager check fails. Otherwise a confirm dialog runs first, and only its confirm
            // action opens the link.
            if (TextUtils.isEmpty(adviserLinkUrl) || !adviserLinkUrl.contains("http") || !WXManager.getInstance().judgeWeiXinInstalled()) {
                RouteUtil.navigate("/common/CustomerActivity");
            } else {
                DialogUtil.showCommonDialog(requireActivity(),
                        "重要提示",
                        "确定是否跳转到企业微信客服？", "再想想", "确认",
                        () ->
                                RouteUtil.navigateWeb(adviserLinkUrl));
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.adviserPhoneIv.setOnClickListener(v -> {
            // Opens the dialer with a fixed number and does not place the call, so no call
            // permission is needed.
            Uri uri = Uri.parse("tel:400-000-0000");
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.concernLayout.setOnClickListener(v -> {
            RouteUtil.navigateWeb(HttpConstant.API_ENTER_MY_CONCERN);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.fansLayout.setOnClickListener(v -> {
            RouteUtil.navigateWeb(HttpConstant.API_ENTER_MY_FANS);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.publishLayout.setOnClickListener(v -> {
            RouteUtil.navigateWeb(HttpConstant.API_ENTER_MY_PUBLISH);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.collectorLayout.setOnClickListener(v -> {
            RouteUtil.navigateWeb(HttpConstant.API_ENTER_MY_COLLECTOR);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.signInStatusTv.setOnClickListener(v -> {
            RouteUtil.navigateWeb(HttpConstant.API_ENTER_SIGN_IN);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }


    @Override
    protected void requestInitialData() {
        // The result arrives asynchronously through planListInfoLiveData, which fills the adviser
        // card.
        mModel.getPlanList();
    }

    @Override
    public void onClick(View view) {
        // Only reports the click to autotrack; the per-view listeners above do their own
        // navigation.
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * When logged in, shows the sign-in label and fetches the member level, whose badge URL
     * arrives in memberLevelLiveData. INVISIBLE rather than GONE keeps the label's layout space
     * when logged out.
     */
    public void setSignInVisible(boolean isLogin) {
        if (isLogin) {
            mBinding.signInStatusTv.setVisibility(View.VISIBLE);
            mModel.getMemberLevel();
        } else {
            mBinding.signInStatusTv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void observeLiveData() {
        LiveDataBus.isCarListUpdate.observe(this, (isUpdate) -> {
            // Only a true update re-evaluates the icon; false leaves it as is, and onResume
            // repeats the same check.
            if (isUpdate) {
                if (Config.getVehicleList() != null && !Config.getVehicleList().isEmpty()) {
                    mBinding.ivWindFanHome.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivWindFanHome.setVisibility(View.GONE);
                }
            }
        });
        LiveDataBus.userPersonalInfo.observe(this, (info) -> {
            LogUtil.d(TAG, "userPersonalInfo observer#info=" + info);
            if (info != null) {
                Glide.with(this).load(info.getHeadUrl()).placeholder(R.mipmap.default_head_img).into(mBinding.defaultHeadIv);
                mBinding.accountNameTv.setText(info.getUserName());
                // The size is chosen after setText, so it measures the shown text: a 9-character
                // name gets 18, an 8-character one gets 20.
                if (mBinding.accountNameTv.getText().length() >= 9) {
                    mBinding.accountNameTv.setTextSize(18);
                } else {
                    mBinding.accountNameTv.setTextSize(20);
                }

                // The signature line is hidden entirely when empty so it takes no space.
                if (TextUtils.isEmpty(info.getUserLogo())) {
                    mBinding.accountContentTv.setVisibility(View.GONE);
                } else {
                    mBinding.accountContentTv.setVisibility(View.VISIBLE);
                    mBinding.accountContentTv.setText(info.getUserLogo());
                }
            }
        });


        mModel.mineCount.observe(this, (info) -> {
            mBinding.concernNumTv.setText(String.valueOf(info.getFocusCount()));
            mBinding.fansNumTv.setText(String.valueOf(info.getFansCount()));
            mBinding.publishNumTv.setText(String.valueOf(info.getCreatedCount()));
            mBinding.collectorNumTv.setText(String.valueOf(info.getCollectionCount()));
        });


        mModel.signInStatus.observe(this, (isSignIn) -> {
            // A null status is skipped so the current label stays; true shows the same signed-in
            // text that onResume compares against.
            if (isSignIn == null)
                return;
            mBinding.signInStatusTv.setText(isSignIn ? "已签到" : "签到");
        });


        mModel.planListInfoLiveData.observe(this, (planListInfo) -> {
            // An empty or null list leaves the adviser card and link unchanged.
            if (planListInfo == null || planListInfo.size() == 0)
                return;
            GetPlanListInfo specificPlanInfo = getSpecificPlanInfo(planListInfo, "mp_my_online_both");
            if (specificPlanInfo == null || specificPlanInfo.getPlans() == null || specificPlanInfo.getPlans().size() <= 0)
                return;
            String elementIntroduce = specificPlanInfo.getPlans().get(0).getElementPic();
            // The first reserve entry is used as the adviser avatar URL, with the bundled serverer
            // drawable shown if that load fails.
            if (!specificPlanInfo.getPlans().get(0).getReserve().isEmpty()) {
                Glide.with(requireActivity()).load(specificPlanInfo.getPlans().get(0).getReserve().get(0)).error(com.dalleto.superapp.user.R.drawable.serverer).into(mBinding.adviserHeadIv);
            } else {
                Glide.with(requireActivity()).load(com.dalleto.superapp.user.R.drawable.serverer).into(mBinding.adviserHeadIv);
            }

            String elementTitle = specificPlanInfo.getPlans().get(0).getElementTitle();
            // An empty title falls back to a default label.
            mBinding.adviserNameTitleTv.setText(TextUtils.isEmpty(elementTitle) ? "客服" : elementTitle);
            adviserLinkUrl = specificPlanInfo.getPlans().get(0).getRedirectTarget();
            // The parent, expected to be a UserMineFragment, gets the same link so it can offer
            // the online adviser too.
            UserMineFragment parentFragment = (UserMineFragment) getParentFragment();
            if (parentFragment != null)
                parentFragment.setOnlineLink(adviserLinkUrl);
        });
        mModel.memberLevelLiveData.observe(this, (url) -> {
            if (TextUtils.isEmpty(url))
                return;
            // openStream blocks on the network, so the fetch runs on a new thread and only the
            // view changes are posted back to the UI thread. On IOException the error is logged
            // and no badge is set.
            new Thread(() -> {
                try (InputStream stream = new URL(url).openStream()) {
                    Drawable drawable = Drawable.createFromStream(stream, "image.jpg");
                    if (drawable != null)
                        ThreadUtils.runOnUiThread(() -> {
                            // setCompoundDrawables uses the drawable's own bounds, so they are set
                            // to 50x50 pixels first; without them the badge would not size
                            // correctly.
                            drawable.setBounds(0, 0, 50, 50);
                            mBinding.accountNameTv.setCompoundDrawables(null, null, drawable, null);
                            mBinding.accountNameTv.setCompoundDrawablePadding(SizeUtils.dp2px(4));
                        });

                } catch (IOException e) {
                    LogUtil.e(TAG, e.getMessage());
                }
            }).start();
        });


        // Tracking is attached here, after the bindings exist, because it needs the views from
        // mBinding.
        initCdp();

    }

    /**
     * Linear scan that returns the first entry whose element flag matches, or null when none does.
     * Calling equals on flag means a null element flag is simply a non-match.
     */
    private GetPlanListInfo getSpecificPlanInfo(List<GetPlanListInfo> planListInfo, String flag) {
        for (int i = 0; i < planListInfo.size(); i++) {
            if (flag.equals(planListInfo.get(i).getElementFlag())) {
                return planListInfo.get(i);
            }
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Repeats the vehicle-list check because the list may have changed while another screen
        // was in front.
        if (Config.getVehicleList() != null && !Config.getVehicleList().isEmpty()) {
            mBinding.ivWindFanHome.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivWindFanHome.setVisibility(View.GONE);
        }
        // The counts are refetched on every resume. The sign-in status is requested only until the
        // label shows the signed-in text set by the signInStatus observer.
        mModel.getMineCountData();
        if (!mBinding.signInStatusTv.getText().equals("已签到"))
            mModel.getSignInStatus();
    }


    /**
     * Clearing the map before each view means every report carries only its own two keys, for
     * example the TAB_NAME and CLICK_POSITION pair for the follow tab.
     */
    private void initCdp() {
        // 我的页面
        // 关注、粉丝、发布、收藏
        map.clear();
        map.put(CdpConstant.TAB_NAME, "关注");
        map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_POSITION_MIME);
        CDPDottingUtil.reportCustomizedProperty(mBinding.concernLayout, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);


        map.clear();
        map.put(CdpConstant.TAB_NAME, "粉丝");
        map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_POSITION_MIME);
        CDPDottingUtil.reportCustomizedProperty(mBinding.fansLayout, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);


        map.clear();
        map.put(CdpConstant.TAB_NAME, "发布");
        map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_POSITION_MIME);
        CDPDottingUtil.reportCustomizedProperty(mBinding.publishLayout, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);


        map.clear();
        map.put(CdpConstant.TAB_NAME, "收藏");
        map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_POSITION_MIME);
        CDPDottingUtil.reportCustomizedProperty(mBinding.collectorLayout, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);

        // The two adviser entries use the sale event with a click type instead of a tab name,
        // which tells the phone entry apart from the message entry.
        map.clear();
        map.put(CdpConstant.CLICK_TYPE, CdpConstant.CLICK_SALE_TYPE_VALUE_PHONE);
        map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_POSITION_MIME);
        CDPDottingUtil.reportCustomizedProperty(mBinding.adviserPhoneIv, CdpConstant.CLICK_SALE_ID, CdpConstant.CLICK_SALE_NAME, map);


        map.clear();
        map.put(CdpConstant.CLICK_TYPE, CdpConstant.CLICK_SALE_TYPE_VALUE_MESSAGE);
        map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_POSITION_MIME);
        CDPDottingUtil.reportCustomizedProperty(mBinding.adviserCardIv, CdpConstant.CLICK_SALE_ID, CdpConstant.CLICK_SALE_NAME, map);
    }
}
