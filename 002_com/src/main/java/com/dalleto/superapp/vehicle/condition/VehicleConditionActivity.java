/*
 * Shows a vehicle's condition: tire pressures, total and remaining mileage, electric range, and a
 * warning bar that cycles through active warnings. Data arrives through LiveData. When isVirtual
 * is set, it comes from VirtualManager; otherwise it comes from VehicleControlUseCase, and a state
 * request is sent on start and on refresh. The injection in applyViewBinding fills isVirtual and
 * showTirePage, so it has to run before those fields are read. The view model holds the shared
 * state. Its supportSkylight flag, set from the support-function list, decides whether sunroof
 * warnings are kept. Its warningList is what the carousel reads on each tick.
 */
package com.dalleto.superapp.vehicle.condition;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.MarginPageTransformer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.network.model.newly.GetVehicleStateResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.VehicleFunction;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.utils.DrawableUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleActivityVehicleConditionBinding;
import com.dalleto.superapp.vehicle.home.VehicleControlUseCase;
import com.dalleto.superapp.vehicle.virtual.VirtualManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * @brief 车况详情
 */
@Route(path = "/vehicle/VehicleConditionActivity")
public class VehicleConditionActivity extends BaseActivity<VehicleActivityVehicleConditionBinding, VehicleConditionViewModel> {
    /**
     * Read from the IS_VIRTUAL extra. When true, data comes from VirtualManager and no state
     * request is ever sent.
     */
    boolean isVirtual;
    /**
     * Read from the showTirePage extra. When true, the pager opens on page 1 instead of page 0.
     */
    boolean showTirePage;
    private VehicleConditionAdapter mPartsAdapter;
    /**
     * Created on the main looper the first time warnings are shown. It posts the 3-second carousel
     * ticks, and its pending callbacks are cleared on every new warning list and in onDestroy.
     */
    private Handler mWarningHandler;
    /**
     * Index of the warning the next carousel tick will show; -1 makes the next tick stop without
     * reposting.
     */
    private int nextWarningIndex = -1;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(VehicleConditionViewModel.class);
    }

    private void startRefreshAnimation(ImageView imageView) {
        // One full turn over 2000 ms at constant speed, matching the 2000 ms finishRefresh delay
        // in the refresh listener.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f);
        objectAnimator.setDuration(2000);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
    }

    @Override
    protected void applyViewBinding() {
        // Fills isVirtual and showTirePage from the intent; showTirePage is read at the end of
        // this method.
        RouteUtil.inject(this);
        initTitleBar(R.id.in_title_bar, "车况详情");
        ImageView imageView = mBinding.inTitleBar.getRoot().findViewById(R.id.iv_action);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageDrawable(DrawableUtil.getDrawableCompat(this, R.drawable.vehicle_selector_icon_refresh));
        // The icon click only spins the icon and triggers the pull-to-refresh; the reload itself
        // happens in the refresh listener.
        imageView.setOnClickListener(v -> {
            startRefreshAnimation(imageView);
            mBinding.srlRefresh.autoRefresh();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.srlRefresh.setOnRefreshListener(refreshLayout -> {
            // The indicator closes after a fixed 2 seconds; new data arrives later and separately
            // through the observed LiveData.
            refreshLayout.finishRefresh(2000);
            refreshPage();
        });
        mBinding.inStatusWarning.getRoot().setOnClickListener(v -> {
            String warningMsg = mBinding.inStatusWarning.tvMsgWarning.getText().toString();
            // Jumps only when a real warning is shown: text containing 胎压 selects the tire page 1,
            // and any other warning selects page 0.
            if (!TextUtils.equals(warningMsg, StringUtils.getString(R.string.vehicle_no_warning))) {
                mBinding.vpCondition.setCurrentItem(warningMsg.contains("胎压") ? 1 : 0);
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        mPartsAdapter = new VehicleConditionAdapter();
        mBinding.vpCondition.setAdapter(mPartsAdapter);
        mBinding.vpCondition.setPageTransformer(new MarginPageTransformer(SizeUtils.dp2px(5f)));
        new TabLayoutMediator(mBinding.tlCondition, mBinding.vpCondition, (tab, position) -> {
        }).attach();

        if (showTirePage) {
            mBinding.vpCondition.setCurrentItem(1);
        }
    }

    /**
     * Sets the skylight flag if any function code is one of the three sunroof codes. The adapter
     * is only told when the flag is true, so the adapter is never switched back off from here.
     */
    private void adjustSupportFunctions(List<VehicleFunction> list) {
        boolean supportSkylight = false;
        for (VehicleFunction function : list) {
            switch (function.getCode()) {
                case "SUNROOF":
                case "REMOTE_CLOSE_SUNROOF":
                case "REMOTE_OPEN_OR_CLOSE_SUNROOF":
                    supportSkylight = true;
                    break;
                default:
                    break;
            }
        }
        // Stored on the view model because onObserveVehicleWarningList uses it to drop sunroof
        // warnings.
        mModel.supportSkylight = supportSkylight;
        LogUtil.d(TAG, "VSupportFunctions#show skylight=" + supportSkylight);
        if (supportSkylight) {
            mPartsAdapter.updateSkylight(supportSkylight);
        }
    }

    @Override
    protected void requestInitialData() {
        if (!isVirtual) {
            // A virtual vehicle's data already comes from VirtualManager, so only a real vehicle
            // needs a state request.
            VehicleControlUseCase.getInstance().getVehicleState();
        }
    }

    @Override
    protected void observeLiveData() {
        if (isVirtual) {
            VirtualManager.getInstance().virtualSupportFunctions.observe(this, this::onObserveSupportFunctions);
            VirtualManager.getInstance().virtualVehicleWarningList.observe(this, this::onObserveVehicleWarningList);
            VirtualManager.getInstance().virtualVehicleState.observe(this, this::onObserveVehicleState);
        } else {
            // Closes the page once the current VIN becomes null.
            LiveDataBus.curTspVin.observe(this, vin -> {
                if (vin == null) {
                    LogUtil.d(TAG, "observe#curTspVin is null ,finish self");
                    finish();
                }
            });
            VehicleControlUseCase.getInstance().supportFunctions.observe(this, this::onObserveSupportFunctions);
            VehicleControlUseCase.getInstance().vehicleWarningList.observe(this, this::onObserveVehicleWarningList);
            VehicleControlUseCase.getInstance().vehicleState.observe(this, this::onObserveVehicleState);
        }
    }

    private void onObserveSupportFunctions(List<VehicleFunction> list) {
        LogUtil.d(TAG, "observe#supportFunctions=" + list);
        // A null or empty list is ignored, so supportSkylight keeps its previous value.
        if (CollectionUtils.isEmpty(list)) {
            LogUtil.d(TAG, "observe#supportFunctions is null!");
            return;
        }
        adjustSupportFunctions(list);
    }

    private void onObserveVehicleWarningList(List<String> list) {
        LogUtil.d(TAG, "ObserveLD#vehicleWarningList,size=" + (list == null ? "0" : list.size()));
        if (!CollectionUtils.isEmpty(list) && !mModel.supportSkylight) {
            // removeIf edits the received list itself, removing every entry containing 天窗.
            list.removeIf(item -> item.contains("天窗"));
        }
        // A null list is stored as is; updateUIWarningBox then shows the no-warning state.
        mModel.warningList = list;
        updateUIWarningBox(mModel.warningList);
        mPartsAdapter.submitWarningList(mModel.warningList);
    }

    private void onObserveVehicleState(GetVehicleStateResponse.VehicleState state) {
        if (state == null) {
            return;
        }
        LogUtil.d(TAG, "ObserveLD#vehicleState，TotalDistance=" + state.getTotalDistance() + ", RemainMileage=" + state.getMileage());
        // 胎压
        mModel.tirePressureList.clear();
        // For each tire, a null reading falls back to 0x2BD, which is above the 700 limit, so it
        // shows "--". For example, "250" is kept and "800" becomes "--". Indices 0 to 3 hold
        // front-left, front-right, rear-left and rear-right.
        int leftFront = state.getTirePressureFrontLeft() != null ? Integer.parseInt(state.getTirePressureFrontLeft()) : 0x2BD;
        mModel.tirePressureList.add(0, leftFront > 700 ? "--" : state.getTirePressureFrontLeft());
        int rightFront = state.getTirePressureFrontRight() != null ? Integer.parseInt(state.getTirePressureFrontRight()) : 0x2BD;
        mModel.tirePressureList.add(1, rightFront > 700 ? "--" : state.getTirePressureFrontRight());
        int leftRear = state.getTirePressureRearLeft() != null ? Integer.parseInt(state.getTirePressureRearLeft()) : 0x2BD;
        mModel.tirePressureList.add(2, leftRear > 700 ? "--" : state.getTirePressureRearLeft());
        int rightRear = state.getTirePressureRearRight() != null ? Integer.parseInt(state.getTirePressureRearRight()) : 0x2BD;
        mModel.tirePressureList.add(3, rightRear > 700 ? "--" : state.getTirePressureRearRight());
        mPartsAdapter.submitTirePressures(mModel.tirePressureList);
        // 总里程与续航里程
        int totalMileage = BigDecimal.valueOf(state.getTotalDistance()).setScale(0, RoundingMode.DOWN).intValue();
        mBinding.tvTotalMileageValue.setText(totalMileage > 1000000 ? "--" : String.valueOf(totalMileage));
        int remainMileage = BigDecimal.valueOf(state.getMileage()).setScale(0, RoundingMode.DOWN).intValue();
        // Only values from 50 to 2000 inclusive are shown. For example, 49.9 truncates to 49 and
        // shows "--", while 2000.7 truncates to 2000 and is shown.
        mBinding.tvEnduranceMileageValue.setText(remainMileage > 2000 || remainMileage < 50 ? "--" : String.valueOf(remainMileage));
        if (!TextUtils.isEmpty(state.getSoc())) {// 有电量数据时显示该模块
            // 电续航里程
            if (!TextUtils.isEmpty(state.getRangeDisplayMode())) {
                String range = null;
                // Mode "1" uses the standard range and "2" uses the dynamic range. Any other mode
                // leaves range null, which shows "--".
                switch (state.getRangeDisplayMode()) {
                    case "1":// 标准续航里程显示
                        range = state.getStandardDrivingRange();
                        break;
                    case "2":// 动态续航里程显示
                        range = state.getDynamicDrivingRange();
                        break;
                    default:
                        break;
                }
                if (range != null) {
                    // Truncated like the mileage, then only values below 255 are shown: "254.9"
                    // gives 254, while "255" gives "--".
                    int rangeValue = new BigDecimal(range).setScale(0, RoundingMode.DOWN).intValue();
                    mBinding.tvEnduranceElectronicMileageValue.setText(rangeValue < 255 ? String.valueOf(rangeValue) : "--");
                } else {
                    mBinding.tvEnduranceElectronicMileageValue.setText("--");
                }
            } else {
                mBinding.tvEnduranceElectronicMileageValue.setText("--");
            }
            mBinding.rlElectronicMileage.setVisibility(View.VISIBLE);
        } else {
            mBinding.rlElectronicMileage.setVisibility(View.GONE);
        }
    }

    /**
     * @param warningList 车辆警告项
     * @brief 刷新页面顶部状态告警栏
     */
    private void updateUIWarningBox(List<String> warningList) {
        // Drops any pending tick so only one carousel runs, always for the newest list.
        if (mWarningHandler != null) {
            mWarningHandler.removeCallbacksAndMessages(null);
        }

        if (!CollectionUtils.isEmpty(warningList)) {
            warningList.forEach(item -> LogUtil.d(TAG, "VehicleWarning=" + item));
            if (mWarningHandler == null) {
                mWarningHandler = new Handler(Looper.getMainLooper());
            }
            mBinding.inStatusWarning.ivCircleStatusWarning.setActivated(true);
            mBinding.inStatusWarning.tvStatusWarning.setText(String.valueOf(warningList.size()));
            // Reads mModel.warningList, which the observer has set to this same list just before.
            // A message containing 轮 gets 胎压低 appended, any other gets 未关, and then every 轮 is
            // removed. For example, "左前轮" becomes "左前轮胎压低" and then "左前胎压低".
            String msg = mModel.warningList.get(0);
            msg = msg + (msg.contains("轮") ? "胎压低" : "未关");
            // 去掉轮字
            msg = msg.replace("轮", "");
            mBinding.inStatusWarning.tvMsgWarning.setText(msg);
            // Item 0 is already on screen, so the carousel starts with item 1 after 3 seconds. A
            // single warning never rotates.
            if (warningList.size() > 1) {
                nextWarningIndex = 1;
                mWarningHandler.postDelayed(this::carouselWarningMsg, 3000);
            }
        } else {
            mBinding.inStatusWarning.ivCircleStatusWarning.setActivated(false);
            mBinding.inStatusWarning.tvStatusWarning.setText("");
            mBinding.inStatusWarning.tvMsgWarning.setText(StringUtils.getString(R.string.vehicle_no_warning));
            // -1 makes any tick that is still queued quit instead of reposting.
            nextWarningIndex = -1;
        }
    }

    /**
     * @brief 轮播循环展示车辆警告
     */
    private void carouselWarningMsg() {
        // Quits when the list has been emptied or the index reset, which ends the repost chain.
        if (CollectionUtils.isEmpty(mModel.warningList) || nextWarningIndex == -1) {
            LogUtil.d(TAG, "carouselWarningMsg#quit");
            return;
        }
        try {
            String msg = mModel.warningList.get(nextWarningIndex);
            msg = msg + (msg.contains("轮") ? "胎压低" : "未关");
            msg = msg.replace("轮", "");
            mBinding.inStatusWarning.tvMsgWarning.setText(msg);
            // Wraps to the start: with 3 warnings the order shown is 0, 1, 2, 0, 1 and so on.
            nextWarningIndex++;
            if (nextWarningIndex >= mModel.warningList.size()) {
                nextWarningIndex = 0;
            }
            mWarningHandler.postDelayed(this::carouselWarningMsg, 3000);
        } catch (IndexOutOfBoundsException e) {
            LogUtil.et(TAG, "carouselWarningMsg occur exception!", e);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes queued ticks so carouselWarningMsg does not run against the binding after the
        // activity is destroyed.
        if (mWarningHandler != null) {
            mWarningHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private void refreshPage() {
        // A virtual vehicle only logs here; its data keeps coming from VirtualManager.
        if (isVirtual) {
            LogUtil.d(TAG, "refreshPage#Virtual!");
        } else {
            VehicleControlUseCase.getInstance().getVehicleState();
        }
    }
}
