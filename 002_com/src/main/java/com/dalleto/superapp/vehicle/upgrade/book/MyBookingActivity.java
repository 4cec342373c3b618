/*
 * Shows the vehicle's booked upgrade and lets the user reschedule or cancel it, then returns to
 * the caller with flags saying what changed. Booking info can arrive on the route and is pushed
 * into the view model at once. requestInitialData then asks the server again and replaces that
 * value with the server's answer, which is null when no booking exists. User actions go through
 * MyBookingViewModel, whose modifyResult and cancelResult drive the card, the empty state and the
 * exit.
 */
package com.dalleto.superapp.vehicle.upgrade.book;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.network.model.VehicleInfo;
import com.dalleto.superapp.commom.network.model.newly.ota.QueryNewVersionResponse;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleActivityMyBookingBinding;
import com.dalleto.superapp.vehicle.util.VehicleDialogUtil;
import com.dalleto.superapp.vehicle.view.picker.widget.TimePickerView;
import com.dalleto.superapp.vehicle.view.picker.widget.builder.TimePickerBuilder;
import com.dalleto.superapp.vehicle.view.picker.widget.configure.TimePickerType;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 控车：车辆升级预约时间管理查看界⾯
 */
@Route(path = "/vehicle/MyBookingActivity")
public class MyBookingActivity extends com.dalleto.superapp.commom.mvvm.view.BaseActivity<com.dalleto.superapp.vehicle.databinding.VehicleActivityMyBookingBinding, com.dalleto.superapp.vehicle.upgrade.book.MyBookingViewModel> {
    /**
     * Built on first use in showBookUpgradeTimePicker and reused after that.
     */
    private TimePickerView mBookTimePicker;
    QueryNewVersionResponse.NewVersionInfo curNewVersionInfo;   //路由传入的已预约新版本

    @Override
    protected void initViewModel() {
        // Scoped to this activity through ViewModelProvider, so the model survives configuration
        // changes.
        mModel = new ViewModelProvider(this).get(com.dalleto.superapp.vehicle.upgrade.book.MyBookingViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        // Fills curNewVersionInfo from the route, so it must run before the null check below; the
        // handlers here use mModel, so initViewModel must already have run.
        RouteUtil.inject(this);
        initTitleBar(R.id.in_title_bar, "我的预约");

        //修改/创建预约
        mBinding.btnModifyOrBook.setOnClickListener(v -> {
            showBookUpgradeTimePicker();
        });

        //取消预约
        mBinding.btnCancelBook.setOnClickListener(v -> {
            // Cancelling only happens after the user confirms in the dialog.
            VehicleDialogUtil.showConfirm(MyBookingActivity.this, "确定取消当前预约", () -> {
                mModel.cancelBookUpgrade();
            });
        });

        //有路由传入的预约信息时直接使用
        if (curNewVersionInfo!=null) {
            // Route data shows right away; the later server query in requestInitialData still
            // overwrites it.
            mModel.bookedNewVersionInfo.setValue(curNewVersionInfo);
        }
    }

    @Override
    protected void observeLiveData() {
        // A null vin closes the screen. Otherwise the car-type label falls back to a fixed series
        // name when Config has no vehicle for that vin, and the vin replaces the one the view
        // model took at construction.
        LiveDataBus.curTspVin.observe(this, vin -> {
            if (vin == null) {
                LogUtil.d(TAG, "observe#curTspVin is null ,finish self");
                finish();
            } else {
                com.dalleto.superapp.commom.network.model.VehicleInfo vehicleInfo = com.dalleto.superapp.commom.constant.Config.getVehicleInfoByVin(vin);
                mBinding.inBookInfoCard.tvCarType.setText(vehicleInfo == null ? "瑞风RF8" : vehicleInfo.getSeriesName());
                mModel.curVin =  vin;
            }
        });
        mModel.bookedNewVersionInfo.observe(this, bookedNewVersionInfo -> {
            LogUtil.d(TAG, "observe#bookedNewVersionInfo");
            if (bookedNewVersionInfo!=null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
                // subscribeUpgradeTime is in seconds, so 1700901900 becomes 1700901900000 ms
                // before it is formatted in the device's default time zone.
                String bookedTime = DateUtils.millis2String(bookedNewVersionInfo.getSubscribeUpgradeTime()*1000L, simpleDateFormat);
                LogUtil.d(TAG, "SubscribeUpgradeTime = "+bookedNewVersionInfo.getSubscribeUpgradeTime()+" ,bookedTime = "+bookedTime);
                mBinding.inBookInfoCard.tvBookTime.setText("预约时间：" + bookedTime);
                String versionCompareStr = bookedNewVersionInfo.getInstallReleaseNote();
                if (!TextUtils.isEmpty(versionCompareStr)) {
                    // The release note is rendered as HTML; an empty or null note shows a fixed
                    // placeholder.
                    mBinding.inBookInfoCard.tvUpgradeContent.setText(Html.fromHtml(versionCompareStr, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    mBinding.inBookInfoCard.tvUpgradeContent.setText("无");
                }
            } else {
                // A null value leaves the card as it was; nothing is hidden or closed here.
                LogUtil.e(TAG, "observe#bookedNewVersionInfo no valid book info!Exit");
            }
        });
        mModel.modifyResult.observe(this, result -> {
            // Only a true result records the change; the card then shows the picker's text as
            // picked, since bookedNewVersionInfo is not refreshed.
            if (result) {
                mModel.isModified = true;
                if (!TextUtils.isEmpty(mModel.lastNewBookTime)) { //显示新选择的预约时间
                    mBinding.inBookInfoCard.tvBookTime.setText("预约时间：" + mModel.lastNewBookTime);
                }
            }
        });

        mModel.cancelResult.observe(this, result -> {
            // After a successful cancel the empty state replaces the card, and the screen exits at
            // once through onBackPressed, which carries deleted=true.
            if (result) {
                mModel.isDeleted = true;
                mBinding.tvNoBooking.setVisibility(View.VISIBLE);
                mBinding.ivNoBooking.setVisibility(View.VISIBLE);
                mBinding.inBookInfoCard.getRoot().setVisibility(View.INVISIBLE);
                onBackPressed();
            }
        });
    }

    @Override
    protected void requestInitialData() {
        mModel.queryBookedNewVersion();
    }

    @Override
    public void onBackPressed() {
        //带上是否修改、是否删除预约的标识
        Intent intent = new Intent();
        // RESULT_OK is set on every exit, even with no change; the caller reads both flags to
        // decide what to refresh.
        intent.putExtra("modified", mModel.isModified);
        intent.putExtra("deleted", mModel.isDeleted);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    //预约升级
    private void showBookUpgradeTimePicker() {
        // The date range is fixed at first build, from that moment to the same time the next day,
        // so reopening the picker later keeps the old bounds.
        if (mBookTimePicker == null) {
            Calendar tillCal = Calendar.getInstance();//需要拿明天的时间
            tillCal.add(Calendar.DAY_OF_MONTH, 1);//设定当前日期加上1天，确定当前日期的后一天
            mBookTimePicker = new TimePickerBuilder(this, null)
                    .setType(TimePickerType.DATE)
                    .isCyclic(false)
                    .isCenterLabel(true)
                    .setLineSpacingMultiplier(2.6f)
                    .setDividerColor(Color.TRANSPARENT)
                    .setRangDate(Calendar.getInstance(), tillCal)
                    .setLayoutRes(R.layout.vehicle_layout_grant_choose_date_time, v -> {
                        v.findViewById(R.id.btn_confirm).setOnClickListener(c -> {
                            // The wheel text is parsed with the same pattern the card uses; e.g. a
                            // picked minute already behind the clock gives millis <= now, which
                            // shows only a toast and leaves the picker open.
                            String time = mBookTimePicker.getWheelTime().getTime();
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
                            long millis = DateUtils.string2Millis(time, simpleDateFormat);
                            long now = DateUtils.getNowMills();
                            if (millis > now) {
                                mBookTimePicker.dismiss();
                                LogUtil.d(TAG, "showBookUpgradeTimePicker#time=" + time+", timeMillis="+millis);
                                mModel.lastNewBookTime = time;
                                // A button label equal to that literal makes this a new booking
                                // (operation type 1); any other label sends a modification (type
                                // 2).
                                mModel.modifyOrCreateBookUpgrade(TextUtils.equals("预约更新", mBinding.btnModifyOrBook.getText().toString()), millis);
                            } else {
                                ToastUtil.showShort("请选择有效时间");
                            }
                        });
                    }).build();
        }
        mBookTimePicker.show();
    }
}
