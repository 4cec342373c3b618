/*
 * Renders the virtual booked-charge card from VirtualManager's charge data and handles its three
 * controls. Each charge-data update is cached in the ViewModel's chargeExtParams and passed to
 * inflateBookChargeData, which sets visibility, the time range, the cycle text and the switch. A
 * user toggle of the switch goes to the ViewModel, whose switchResult drives rollback or refresh.
 * The charge-now item checks the cached data, then asks VehicleControlUseCase for a virtual
 * control call and handles the callback on the UI thread.
 */
package com.dalleto.superapp.vehicle.virtual.card.book;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalleto.superapp.commom.callback.ResultCallback;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.ChargeExtParamsGet;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.DrawableUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.callback.Refreshable;
import com.dalleto.superapp.vehicle.charge.ChargeUseCase;
import com.dalleto.superapp.vehicle.databinding.VehicleFragmentBookTripBinding;
import com.dalleto.superapp.vehicle.home.VehicleControlUseCase;
import com.dalleto.superapp.vehicle.virtual.VirtualManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@Route(path = "/virtual/VirtualBookTripFragment")
public class VirtualBookTripFragment
        extends BaseFragment<VehicleFragmentBookTripBinding, VirtualBookTripViewModel>
        implements Refreshable {

    /**
     * When true, applyViewBinding hides the title with INVISIBLE, which keeps its layout space.
     */
    boolean mHideTitle;
    private boolean inProcessingSwitch = false;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(VirtualBookTripViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        RouteUtil.inject(this);
        if (mHideTitle) {
            mBinding.tvTitle.setVisibility(View.INVISIBLE);
        }
        mBinding.inItemBookCharge.ivServiceIcon.setImageDrawable(
                DrawableUtil.getDrawableCompat(requireContext(), R.drawable.vehicle_icon_book_charge));
        mBinding.inItemBookCharge.tvServiceName.setText("预约充电");
        // One listener shared by the booking item and the record row, so both open the same route.
        View.OnClickListener onClickListener = v -> {
            RouteUtil.navigate("/virtual/VirtualBookChargeActivity");
            CdpAutoTrackHelper.trackViewOnClick(v);
        };
        mBinding.inItemBookCharge.getRoot().setOnClickListener(onClickListener);
        mBinding.rlBookChargeRecord.setOnClickListener(onClickListener);

        mBinding.inItemChargeNow.ivServiceIcon.setImageDrawable(DrawableUtil.getDrawableCompat(
                requireContext(), R.drawable.vehicle_icon_charge_now_n));
        mBinding.inItemChargeNow.tvServiceName.setText("立即充电");
        mBinding.inItemChargeNow.getRoot().setOnClickListener(v -> {
            LogUtil.d(TAG, "OnClick#ChargeNow");
            checkAndChargeNow();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // 仅响应用户手动切换，忽略代码设置的选中状态
        mBinding.switchBookCharge.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // setChecked in inflateBookChargeData and in the switchResult rollback also fire this
            // listener; without the isPressed check the rollback would call switchBookCharge
            // again. Tracking still runs for those changes.
            if (!buttonView.isPressed()) {
                CdpAutoTrackHelper.trackViewOnClick(buttonView);
                return;
            }
            LogUtil.d(TAG, "switchBookCharge#switch now");
            showLoading();
            // The ViewModel sets switchResult at once, so the observer in observeLiveData cancels
            // this loading right away.
            mModel.switchBookCharge(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    private void checkAndChargeNow() {
        // Reads the cache filled by the charge-data observer; it is null until data arrives, or
        // when the manager published none.
        ChargeExtParamsGet extParams = mModel.chargeExtParams;
        if (extParams == null) {
            ToastUtil.showShort("暂无有效预约，无法立即充电");
            LogUtil.d(TAG, "暂无有效预约，无法立即充电");
            return;
        }

        int chargeStatus = extParams.getChargeStatus();
        // The guards run in order and only the first failing one shows its toast; the status and
        // gun checks are the same conditions that decide the item's visibility in
        // inflateBookChargeData.
        if (chargeStatus != 4) {
            ToastUtil.showShort("状态异常，无法开启");
            LogUtil.d(TAG, "状态异常，无法开启");
            return;
        }

        int gunStatus = extParams.getChargegunStatus();
        if (gunStatus != 0) {
            ToastUtil.showShort("请插入充电枪");
            LogUtil.d(TAG, "请插入充电枪");
            return;
        }

        showLoading("处理中...");
        VehicleControlUseCase.getInstance()
                .virtualVehicleControl("立即充电", null, new ResultCallback() {
                    @Override
                    public void onSuccess() {
                        // The callback may arrive off the main thread; getActivity is null if
                        // the fragment is detached by then.
                        Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(() -> {
                            cancelLoading();
                            LogUtil.d(TAG, "vehicleControl#ChargeNow#onSuccess");
                            ToastUtil.showShort("立即充电开启成功");
                            getNewBookChargeData();
                        });
                    }

                    @Override
                    public void onFailure() {
                        // Same detached-fragment guard as onSuccess; the failure path only cancels
                        // loading and shows a toast, with no data refresh.
                        Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(() -> {
                            cancelLoading();
                            LogUtil.d(TAG, "vehicleControl#ChargeNow#onFailure");
                            ToastUtil.showShort("立即充电开启失败");
                        });
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void observeLiveData() {
        // getInstance here loads the data if no instance exists; LiveData delivers its current
        // value once the fragment is started, so the card renders from data already loaded.
        VirtualManager.getInstance().virtualVehicleChargeData.observe(this, extParams -> {
            LogUtil.d(TAG, "show BookCharge now,data is null?" + (extParams == null));
            mModel.chargeExtParams = extParams;
            inflateBookChargeData(extParams);
        });
        // switchResult decides the switch's final state after a user toggle.
        mModel.switchResult.observe(this, aBoolean -> {
            LogUtil.d(TAG, "switchBookCharge#result=" + aBoolean);
            cancelLoading();
            if (!aBoolean) {
                // On failure the switch flips back; this setChecked is not a press, so the
                // listener returns early and no new request starts.
                mBinding.switchBookCharge.setChecked(!mBinding.switchBookCharge.isChecked());
            } else {
                getNewBookChargeData();
            }
        });
    }

    private void inflateBookChargeData(ChargeExtParamsGet extParams) {
        if (mBinding == null) {
            return;
        }
        // Null data shows the no-booking text, hides the record row and the charge-now item, and
        // returns before any field is read.
        if (extParams == null) {
            mBinding.tvNoBook.setVisibility(View.VISIBLE);
            mBinding.rlBookChargeRecord.setVisibility(View.INVISIBLE);
            mBinding.inItemChargeNow.getRoot().setVisibility(View.INVISIBLE);
            return;
        } else {
            mBinding.tvNoBook.setVisibility(View.INVISIBLE);
            mBinding.rlBookChargeRecord.setVisibility(View.VISIBLE);
            // Charge-now is shown only when gun status is 0 and charge status is 4, the same
            // checks checkAndChargeNow applies.
            mBinding.inItemChargeNow.getRoot()
                    .setVisibility(
                            extParams.getChargegunStatus() == 0 && extParams.getChargeStatus() == 4
                                    ? View.VISIBLE : View.INVISIBLE
                    );
        }

        // 结束时间早于开始时间时视为次日
        String time = extParams.getSubStartTime() + " - ";
        // compareTo compares strings, which follows time order only for values in the same
        // zero-padded format; e.g. start "22:00" with end "06:00" gives "22:00 - 次日 06:00", and
        // with end "23:30" gives "22:00 - 23:30".
        if (extParams.getSubEndTime().compareTo(extParams.getSubStartTime()) < 0) {
            time += "次日 " + extParams.getSubEndTime();
        } else {
            time += extParams.getSubEndTime();
        }
        mBinding.tvChargeTime.setText(time);

        /** 充电周期 [0或空:每天，9:一次性，其余按周期转换] */
        String cycle;
        // TextUtils.equals and isEmpty accept null, so a null cycle falls into the every-day
        // branch; values other than "9", "0" or empty are converted by ChargeUseCase and prefixed.
        if (TextUtils.equals("9", extParams.getCycle())) {
            cycle = "仅单次";
        } else {
            if (TextUtils.equals("0", extParams.getCycle()) || TextUtils.isEmpty(
                    extParams.getCycle())) {
                cycle = "每天";
            } else {
                cycle = "每" + ChargeUseCase.transformChargeCycleNumber2String(
                        extParams.getCycle());
            }
        }

        // The until-full suffix is added to any cycle text, including the single-time one.
        if (extParams.getIsUpperLimit() == 1) {
            cycle = cycle + " 直到充满";
        }
        mBinding.tvChargeCycle.setText(cycle);

        // A programmatic change, so the switch listener skips the ViewModel call.
        mBinding.switchBookCharge.setChecked(extParams.getSubChargeStatus() == 1);
    }

    @Override
    protected void requestInitialData() {
        LogUtil.d(TAG, "requestInitialData#getBookChargeData");
        getNewBookChargeData();
    }

    @Override
    public void refreshPage() {
        LogUtil.d(TAG, "refreshPage#getBookChargeData");
        getNewBookChargeData();
    }

    private void getNewBookChargeData() {
        LogUtil.d(TAG, "getNewBookChargeData");
    }
}
