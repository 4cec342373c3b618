/*
 * Renders the booked-charging card from VehicleControlUseCase.vehicleChargeData and offers
 * charge-now and booking on/off actions. The vehicleChargeData observer stores each emitted
 * booking in the view model's chargeExtParams, and both checkAndChargeNow and the toggle act on
 * that stored value. A toggle goes through BookTripViewModel.switchBookCharge; the switchResult
 * observer either flips the switch back on failure or refetches on success. A successful
 * charge-now also refetches. requestInitialData and refreshPage, the Refreshable hook, trigger the
 * same fetch.
 */
package com.dalleto.superapp.vehicle.card.book;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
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
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@Route(path = "/vehicle/BookTripFragment")
public class BookTripFragment extends BaseFragment<VehicleFragmentBookTripBinding, BookTripViewModel> implements Refreshable {

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(BookTripViewModel.class);
    }

    @Autowired(name = "HIDE_TITLE")
    boolean mHideTitle;
    @Override
    protected void applyViewBinding() {
        // Must come before mHideTitle is read; until the argument is injected the field keeps its
        // default false.
        RouteUtil.inject(this);
        if (mHideTitle) {
            mBinding.tvTitle.setVisibility(View.INVISIBLE);
        }
        //预约充电
        mBinding.inItemBookCharge.ivServiceIcon.setImageDrawable(DrawableUtil.getDrawableCompat(requireContext(), R.drawable.vehicle_icon_book_charge));
        mBinding.inItemBookCharge.tvServiceName.setText("预约充电");
        // The same listener serves both the service tile and the booking record row, so either
        // opens the booking screen.
        View.OnClickListener clickListener = (v) -> {
            RouteUtil.navigate("/vehicle/BookChargeActivity");
            CdpAutoTrackHelper.trackViewOnClick(v);
        };
        mBinding.inItemBookCharge.getRoot().setOnClickListener(clickListener);
        mBinding.rlBookChargeRecord.setOnClickListener(clickListener);
        //立即充电
        mBinding.inItemChargeNow.ivServiceIcon.setImageDrawable(DrawableUtil.getDrawableCompat(requireContext(), R.drawable.vehicle_icon_charge_now_n));
        mBinding.inItemChargeNow.tvServiceName.setText("立即充电");
        mBinding.inItemChargeNow.getRoot().setOnClickListener(v -> {
            LogUtil.d(TAG, "OnClick#ChargeNow");
            checkAndChargeNow();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //切换预约状态
        mBinding.switchBookCharge.setOnCheckedChangeListener((compoundButton, b) -> {
            // isPressed separates user taps from programmatic setChecked calls, such as the one in
            // inflateBookChargeData or the revert in the switchResult observer. Those are still
            // tracked but send no request, so redrawing the switch cannot loop back into another
            // toggle.
            if (!compoundButton.isPressed()) {
                CdpAutoTrackHelper.trackViewOnClick(compoundButton);
                return;
            }
            LogUtil.d(TAG, "switchBookCharge#switch now");
            showLoading();
            mModel.switchBookCharge(b);
            CdpAutoTrackHelper.trackViewOnClick(compoundButton);
        });
    }

    private void checkAndChargeNow() {
        ChargeExtParamsGet curInfo = mModel.chargeExtParams;
        if (curInfo == null) {
            ToastUtil.showShort("暂无有效预约，无法立即充电");
            LogUtil.d(TAG, "暂无有效预约，无法立即充电");
            return;
        }
        // These are the same two status values that inflateBookChargeData requires before it shows
        // the charge-now button, checked again against the latest stored booking.
        if (curInfo.getChargeStatus() != 4) {
            ToastUtil.showShort("状态异常，无法开启");
            LogUtil.d(TAG, "状态异常，无法开启");
            return;
        }
        if (curInfo.getChargegunStatus() != 0) {
            ToastUtil.showShort("请插入充电枪");
            LogUtil.d(TAG, "请插入充电枪");
            return;
        }
        showLoading("处理中...");
        VehicleControlUseCase.getInstance().vehicleControl("立即充电开启", null, new ResultCallback() {
            @Override
            public void onSuccess() {
                // When the fragment is detached, getActivity returns null and the result is
                // dropped. Otherwise view work is posted to the UI thread.
                Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(() -> {
                    cancelLoading();
                    LogUtil.d(TAG, "vehicleControl#ChargeNow#onSuccess");
                    getNewBookChargeData();
                });
            }

            @Override
            public void onFailure() {
                Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(() -> {
                    cancelLoading();
                    LogUtil.d(TAG, "vehicleControl#ChargeNow#onFailure");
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
        VehicleControlUseCase.getInstance().vehicleChargeData.observe(this, data -> {
            LogUtil.d(TAG, "show BookCharge now,data is null?" + (data == null));
            mModel.chargeExtParams = data;
            inflateBookChargeData(data);
        });
        mModel.switchResult.observe(this, result -> {
            LogUtil.d(TAG, "switchBookCharge#result=" + result);
            cancelLoading();
            if (!result) {
                // Flips the switch back to its state before the tap; because isPressed is false
                // here, the listener sends nothing.
                mBinding.switchBookCharge.setChecked(!mBinding.switchBookCharge.isChecked());
            } else {
                getNewBookChargeData();
            }
        });
    }

    private void inflateBookChargeData(ChargeExtParamsGet data) {
        // Skips rendering when there is no view binding.
        if (mBinding == null) return;
        // A null booking hides the record row and the charge-now button and shows only the
        // no-booking text.
        if (data == null) {
            mBinding.tvNoBook.setVisibility(View.VISIBLE);
            mBinding.rlBookChargeRecord.setVisibility(View.INVISIBLE);
            mBinding.inItemChargeNow.getRoot().setVisibility(View.INVISIBLE);
            return;
        }
        mBinding.tvNoBook.setVisibility(View.INVISIBLE);
        mBinding.rlBookChargeRecord.setVisibility(View.VISIBLE);
        //显示或隐藏立即充电按钮
        mBinding.inItemChargeNow.getRoot().setVisibility(data.getChargegunStatus() == 0 && data.getChargeStatus() == 4 ? View.VISIBLE : View.INVISIBLE);

        String strTimeRange = data.getSubStartTime() + " - ";
        // Plain string comparison, which orders correctly only when both times use the same
        // zero-padded format. With start "22:00" and end "06:00", "06:00" sorts first, so the text
        // becomes "22:00 - 次日 06:00" to mark the next day.
        if (data.getSubEndTime().compareTo(data.getSubStartTime()) < 0) {
            strTimeRange += "次日 ";//表示跨天
        }
        strTimeRange += data.getSubEndTime();
        mBinding.tvChargeTime.setText(strTimeRange);

        String strCycle;//0 每天
        // Cycle "9" shows a one-time label, "0", null or empty shows every day, and any other
        // value is passed to ChargeUseCase for a weekday-style suffix after 每.
        if (TextUtils.equals("9", data.getCycle())) {
            strCycle = "仅单次";
        } else if (TextUtils.equals("0", data.getCycle()) || TextUtils.isEmpty(data.getCycle())) {
            strCycle = "每天";
        } else {
            strCycle = "每" + ChargeUseCase.transformChargeCycleNumber2String(data.getCycle());
        }
        if (data.getIsUpperLimit() == 1) strCycle += " 直到充满";
        mBinding.tvChargeCycle.setText(strCycle);
        // This programmatic setChecked fires the listener with isPressed false, so it only
        // redraws.
        mBinding.switchBookCharge.setChecked(data.getSubChargeStatus() == 1);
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

    /**
     * Only starts the fetch through the use case; views update later, when vehicleChargeData emits
     * to the observer.
     */
    private void getNewBookChargeData() {
        LogUtil.d(TAG, "getNewBookChargeData");
        VehicleControlUseCase.getInstance().getBookChargeData();
    }
}
