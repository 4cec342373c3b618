/*
 * Shows the user's credit totals and the list of credit-earning tasks, and links to the credit
 * detail, rules, lottery and mall screens, all wired up in applyViewBinding. Data comes from
 * MyCreditsViewModel: onResume refetches the totals and the task list each time the page comes
 * back, while the lottery flag is requested through requestInitialData, and observeLiveData pushes
 * each result into the views. The mall and vehicle-entry screens open as fragments inside the
 * fragmentFl container, which is hidden until one is opened. onBackPressed uses that container's
 * visibility to decide whether Back closes the overlay or leaves the page.
 */
package com.dalleto.superapp.user.credits;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalleto.superapp.commom.constant.HttpConstant;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.mall.MallFragment;
import com.dalleto.superapp.user.databinding.UserActivityMyCreditsBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 我的积分.
 */
@Route(path = "/user/MyCreditsActivity")
public class MyCreditsActivity extends BaseActivity<UserActivityMyCreditsBinding, MyCreditsViewModel> {

    /**
     * Created in applyViewBinding; the creditsGetWayLiveData observer submits each task list into
     * it, and its click callback decides where a task leads.
     */
    private MyCreditsGetWayAdapter getWayAdapter;

    @Override
    protected void initViewModel() {
        // A ViewModelProvider scoped to this activity returns the same MyCreditsViewModel across
        // configuration changes, so the LiveData values survive a rotation.
        mModel = new ViewModelProvider(this).get(MyCreditsViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        //返回上一个页面
        mBinding.ivBack.setOnClickListener(v -> {
            onBackPressed();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //查看积分明细
        mBinding.creditsSpecificTv.setOnClickListener(v -> {
            RouteUtil.navigate("/user/MyCreditsSpecificActivity");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //积分规则
        mBinding.creditsRuleLayout.setOnClickListener(v -> {
            RouteUtil.navigatePrivacyWeb(HttpConstant.API_ENTER_CREDITS_RULE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //抽奖入口
        mBinding.creditsLotteryTv.setOnClickListener(v -> {
            RouteUtil.navigateWeb(HttpConstant.API_ENTER_CREDITS_LOTTERY);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //积分商城
        mBinding.creditsMallTv.setOnClickListener(v -> {
            // The container must be visible before the fragment goes in, because onBackPressed
            // treats a visible container as an open overlay.
            mBinding.fragmentFl.setVisibility(View.VISIBLE);
            //进入商城页面
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // replace removes any fragment already in fragmentFl, so tapping the mall again does
            // not stack a second fragment on top.
            transaction.replace(mBinding.fragmentFl.getId(), RouteUtil.navigateFragmentWithString("/mall/MallFragment", "CREDITS_TO_MALL_FRAGMENT", "CREDITS_TO_MALL_FRAGMENT"));
            transaction.commit();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //RecyclerView初始化
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mBinding.creditsTaskRv.setLayoutManager(manager);
        getWayAdapter = new MyCreditsGetWayAdapter();
        mBinding.creditsTaskRv.setAdapter(getWayAdapter);

        // The adapter passes the task's own id, not its list position; each handled id opens a
        // different screen and any other id does nothing.
        getWayAdapter.setCreditsInterface(new MyCreditsGetWayAdapter.MyCreditsInterface() {
            @Override
            public void onClick(int id) {
                switch (id) {
                    case 2:
                        //去设置个人信息
                        RouteUtil.navigate("/user/SettingPersonalActivity");
                        break;
                    // Ids 3 and 6 both open the vehicle entry fragment in the same overlay
                    // container the mall uses, so Back closes it through the non-mall branch of
                    // onBackPressed.
                    case 3:
                    case 6:
                        //去添加车辆信息
                        mBinding.fragmentFl.setVisibility(View.VISIBLE);
                        //进入车辆录入页面
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.replace(mBinding.fragmentFl.getId(), RouteUtil.navigateFragment("/vehicle/VehicleNoVehicleMainFragment"));
                        transaction.commit();
                        break;
                    case 4:
                        //完成年审
                        RouteUtil.navigateWeb(HttpConstant.API_ENTER_SERVICE_TICKET);
                        break;
                    case 7:
                        //签到入口
                        RouteUtil.navigateWeb(HttpConstant.API_ENTER_SIGN_IN);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetched on every resume so totals and task completion reflect anything done on screens
        // opened from here, such as personal settings or the lottery page.
        mModel.getUserCreditsCount();
        mModel.getUserCreditsGetWay();
    }

    @Override
    protected void requestInitialData() {
        super.requestInitialData();
        // The lottery flag is requested here, separately from the totals and task list that
        // onResume reloads.
        mModel.getShowLotteryEntrance();
    }

    @Override
    protected void observeLiveData() {
        //积分数据
        mModel.creditsCountLiveData.observe(this, creditsCount -> {
            // A null value is skipped, so both text views keep what they showed before.
            if (null == creditsCount) {
                return;
            }
            //总积分
            mBinding.totalCreditsContentTv.setText(String.valueOf(creditsCount.getTotalIntegral()));
            //可用积分
            mBinding.currentAccountContentTv.setText(String.valueOf(creditsCount.getLeftIntegral()));
        });
        //是否显示抽奖入口
        mModel.showLotteryLiveData.observe(this, show -> {
            if (null == show) {
                return;
            }
            // Until a flag arrives, the lottery layout keeps the visibility it has in the layout.
            mBinding.creditsLotteryLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        });
        //积分任务列表
        mModel.creditsGetWayLiveData.observe(this, getWayList -> {
            // A null or empty list leaves the adapter's current rows in place rather than clearing
            // them.
            if (null == getWayList || getWayList.size() == 0) {
                return;
            }
            getWayAdapter.submitList(getWayList);
            getWayAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onBackPressed() {
        // A visible fragmentFl means an overlay (mall or vehicle entry) is showing, so Back closes
        // it instead of finishing the activity.
        if (mBinding.fragmentFl.getVisibility() == View.VISIBLE) {
            if (getSupportFragmentManager().findFragmentById(mBinding.fragmentFl.getId()) instanceof MallFragment) {
                MallFragment mallFragment = (MallFragment) getSupportFragmentManager().findFragmentById(mBinding.fragmentFl.getId());
                // The mall fragment gets the first chance to handle Back; only when it returns
                // false is the overlay removed and the container hidden.
                if (mallFragment == null || !mallFragment.onBackPressed()) {
                    removeOverlayFragment();
                    mBinding.fragmentFl.removeAllViews();
                    mBinding.fragmentFl.setVisibility(View.GONE);
                    //积分数据
                    mModel.getUserCreditsCount();
                    //积分任务列表
                    mModel.getUserCreditsGetWay();
                }
            } else {
                // Other overlays, such as the vehicle entry fragment, are closed without reloading
                // any data.
                removeOverlayFragment();
                mBinding.fragmentFl.removeAllViews();
                mBinding.fragmentFl.setVisibility(View.GONE);
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Removes whichever fragment occupies fragmentFl, if any, in its own transaction; the callers
     * then clear leftover views and hide the container.
     */
    private void removeOverlayFragment() {
        Fragment overlay = getSupportFragmentManager().findFragmentById(mBinding.fragmentFl.getId());
        if (overlay != null) {
            getSupportFragmentManager().beginTransaction().remove(overlay).commit();
        }
    }

}
