/*
 * Lets the user choose a grant period and which of four remote functions a shared bluetooth key
 * may use, then hands the result to the share page. applyViewBinding selects all four functions
 * and builds two date pickers whose confirm buttons write the chosen time into the rows. When
 * incoming grant data exists, it then presets the pickers, the time labels and the function
 * selection from that data. checkAndShare reads the rows back, validates them and packs the
 * choices into a KeyGrantData for "/vehicle/KeyGrantShareActivity". Grant value bits are the same
 * on read and write: 8 for doors, 4 for windows, 2 for tailgate and 1 for flash-and-honk.
 */
package com.dalleto.superapp.vehicle.bluetoothkey.grant.manage;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.bluetoothkey.grant.KeyGrantData;
import com.dalleto.superapp.vehicle.databinding.VehicleActivityKeyGrantManageBinding;
import com.dalleto.superapp.vehicle.view.picker.widget.TimePickerView;
import com.dalleto.superapp.vehicle.view.picker.widget.builder.TimePickerBuilder;
import com.dalleto.superapp.vehicle.view.picker.widget.configure.TimePickerType;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 蓝牙钥匙授权管理
 */
@Route(path = "/vehicle/KeyGrantManageActivity")
public class KeyGrantManageActivity extends BaseActivity<VehicleActivityKeyGrantManageBinding, KeyGrantManageViewModel> {

    /**
     * Package-private so the injector in the same package can assign it directly. It stays null
     * when no usable "GRANT_DATA" extra arrives, and then the page keeps its defaults.
     */
    KeyGrantData mKeyGrantData;
    private TimePickerView mStartTimePicker;
    private TimePickerView mEndTimePicker;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(KeyGrantManageViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        // Runs ahead of the mKeyGrantData check below, so any value it sets is visible there.
        RouteUtil.inject(this);
        initTitleBar(R.id.in_title_bar, "蓝牙钥匙授权管理");
        mBinding.inGrantTimeStart.tvTimeName.setText("授权开始时间");
        mBinding.inGrantTimeEnd.tvTimeName.setText("授权结束时间");
        initGrantContentView();

        // One listener serves both time rows and picks the picker to show by view id.
        View.OnClickListener onClickListener = v -> {
            if (v.getId() == R.id.in_grant_time_start) {
                if (mStartTimePicker != null) {
                    mStartTimePicker.show();
                }
            } else if (v.getId() == R.id.in_grant_time_end) {
                if (mEndTimePicker != null) {
                    mEndTimePicker.show();
                }
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        };
        mBinding.inGrantTimeStart.getRoot().setOnClickListener(onClickListener);
        mBinding.inGrantTimeEnd.getRoot().setOnClickListener(onClickListener);

        // 时间选择器，分割线透明
        mStartTimePicker = new TimePickerBuilder(this, null)
                .setType(TimePickerType.DATE)
                .isCyclic(true)
                .isCenterLabel(true)
                .setLineSpacingMultiplier(2.6f)
                .setDividerColor(Color.TRANSPARENT)
                .setLayoutRes(R.layout.vehicle_layout_grant_choose_date_time, v -> {
                    View btnConfirm = v.findViewById(R.id.btn_confirm);
                    btnConfirm.setOnClickListener(v1 -> {
                        // Confirm closes the picker and copies the wheel's time text into the
                        // start row. checkAndShare later reads the time back from this label, not
                        // from the picker.
                        mStartTimePicker.dismiss();
                        String time = mStartTimePicker.getWheelTime().getTime();
                        LogUtil.d(TAG, "grant start datetime=" + time);
                        mBinding.inGrantTimeStart.tvTime.setText(time);
                        CdpAutoTrackHelper.trackViewOnClick(v1);
                    });
                })
                .build();
        mEndTimePicker = new TimePickerBuilder(this, null)
                .setType(TimePickerType.DATE)
                .isCyclic(true)
                .isCenterLabel(true)
                .setLineSpacingMultiplier(2.6f)
                .setDividerColor(Color.TRANSPARENT)
                .setLayoutRes(R.layout.vehicle_layout_grant_choose_date_time, v -> {
                    View btnConfirm = v.findViewById(R.id.btn_confirm);
                    btnConfirm.setOnClickListener(v1 -> {
                        // Same as the start picker, but it writes the end row.
                        mEndTimePicker.dismiss();
                        String time = mEndTimePicker.getWheelTime().getTime();
                        LogUtil.d(TAG, "grant end datetime=" + time);
                        mBinding.inGrantTimeEnd.tvTime.setText(time);
                        CdpAutoTrackHelper.trackViewOnClick(v1);
                    });
                })
                .build();

        if (mKeyGrantData != null) {
            LogUtil.d(TAG, "KeyGrantData=" + mKeyGrantData);
            String strStartTime = mKeyGrantData.getStartTime();
            String strEndTime = mKeyGrantData.getEndTime();
            try {
                // The incoming times must match "yyyy-MM-dd HH:mm:ss". Start and end share one try
                // block, so an unparsable start also skips presetting the end picker. The labels
                // below are set either way.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                Date startDate = sdf.parse(strStartTime);
                if (startDate != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(startDate);
                    mStartTimePicker.setDate(calendar);
                }
                Date endDate = sdf.parse(strEndTime);
                if (endDate != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(endDate);
                    mEndTimePicker.setDate(calendar);
                }
            } catch (ParseException e) {
                LogUtil.e(TAG, "Invalid start datetime");
            }
            // Swaps '-' for '.' and drops the last three characters. This turns "yyyy-MM-dd
            // HH:mm:ss" into "yyyy.MM.dd HH:mm", and checkAndShare reverses the change.
            mBinding.inGrantTimeStart.tvTime.setText(strStartTime.replace("-", ".").substring(0, strStartTime.length() - 3));
            mBinding.inGrantTimeEnd.tvTime.setText(strEndTime.replace("-", ".").substring(0, strEndTime.length() - 3));

            // Overrides the all-selected default from initGrantContentView. For example, a grant
            // value of 9 (8 + 1) leaves only doors and flash-and-honk selected.
            int grantValue = mKeyGrantData.getGrantValue();
            mBinding.inItemDoorOpenClose.getRoot().setSelected((grantValue & 8) == 8);
            mBinding.inItemWindowOpenClose.getRoot().setSelected((grantValue & 4) == 4);
            mBinding.inItemTailgateOpen.getRoot().setSelected((grantValue & 2) == 2);
            mBinding.inItemFlashHonk.getRoot().setSelected((grantValue & 1) == 1);
        }

        mBinding.btnNextStep.setOnClickListener(v -> {
            checkAndShare();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Blocks the share if either time is unpicked, if the end is not after the start, or if no
     * function is selected. Each check shows its own toast.
     */
    private void checkAndShare() {
        String chooseTimeHint = StringUtils.getString(R.string.vehicle_plz_choose_time);
        // A row that still shows the hint string counts as unpicked. Rows preset from incoming
        // data pass this check.
        if (TextUtils.equals(mBinding.inGrantTimeStart.tvTime.getText(), chooseTimeHint)) {
            ToastUtil.showShort("请选择授权开始时间");
            return;
        }
        if (TextUtils.equals(mBinding.inGrantTimeEnd.tvTime.getText(), chooseTimeHint)) {
            ToastUtil.showShort("请选择授权结束时间");
            return;
        }
        // Turns "yyyy.MM.dd HH:mm" back into "yyyy-MM-dd HH:mm:ss" with zero seconds, the same
        // layout the incoming data is parsed with.
        String startTime = mBinding.inGrantTimeStart.tvTime.getText().toString().replace(".", "-") + ":00";
        String endTime = mBinding.inGrantTimeEnd.tvTime.getText().toString().replace(".", "-") + ":00";
        String dateCheckTip = "";
        // Plain string comparison. It orders correctly because both strings share the same
        // fixed-width, most-significant-first layout.
        if (endTime.compareTo(startTime) < 0) {
            dateCheckTip = "结束时间不可小于开始时间";
        } else if (endTime.compareTo(startTime) == 0) {
            dateCheckTip = "结束时间不可等于开始时间";
        }
        if (!TextUtils.isEmpty(dateCheckTip)) {
            ToastUtil.showShort(dateCheckTip);
            return;
        }

        // 获取授权内容
        int grantData = 0x0000000F;
        // Starts from all four bits (0xF) and clears one bit for each deselected item. For
        // example, with only doors selected: 0xF & 0xE = 0xE, & 0xD = 0xC, & 0xB = 0x8, so the
        // value is 8.
        if (!mBinding.inItemFlashHonk.getRoot().isSelected()) {
            grantData = grantData & 0x0000000E;
        }
        if (!mBinding.inItemTailgateOpen.getRoot().isSelected()) {
            grantData = grantData & 0x0000000D;
        }
        if (!mBinding.inItemDoorOpenClose.getRoot().isSelected()) {
            grantData = grantData & 0x00000007;
        }
        if (!mBinding.inItemWindowOpenClose.getRoot().isSelected()) {
            grantData = grantData & 0x0000000B;
        }
        // Zero means every item was deselected.
        if (grantData == 0) {
            ToastUtil.showShort("请选择授权内容");
            return;
        }
        KeyGrantData keyGrantData = new KeyGrantData();
        keyGrantData.setStartTime(startTime);
        keyGrantData.setEndTime(endTime);
        keyGrantData.setGrantValue(grantData);

        // 跳转授权分享页
        RouteUtil.navigateWithObject("/vehicle/KeyGrantShareActivity", "GRANT_DATA", keyGrantData);
        // Closes this page after opening the share page, so it does not stay on the back stack.
        finish();
    }

    @Override
    protected void observeLiveData() {
        // The page closes as soon as the current VIN becomes null.
        LiveDataBus.curTspVin.observe(this, curTspVin -> {
            if (curTspVin == null) {
                LogUtil.d(TAG, "observe#curTspVin is null ,finish self");
                finish();
            }
        });
    }

    /**
     * Sets up the four function items, all selected by default. A click flips an item's selected
     * state, and that state is the only record of the choice that checkAndShare reads.
     */
    private void initGrantContentView() {
        View.OnClickListener onClickListener = v -> {
            v.setSelected(!v.isSelected());
            CdpAutoTrackHelper.trackViewOnClick(v);
        };
        mBinding.inItemDoorOpenClose.getRoot().setSelected(true);
        mBinding.inItemDoorOpenClose.getRoot().setOnClickListener(onClickListener);
        mBinding.inItemDoorOpenClose.ivIconBluetooth.setVisibility(View.VISIBLE);
        mBinding.inItemDoorOpenClose.ivFunctionIcon.setImageResource(R.drawable.vehicle_selector_icon_func_door_open);
        mBinding.inItemDoorOpenClose.tvFunctionName.setText("车门开闭锁");

        mBinding.inItemWindowOpenClose.getRoot().setSelected(true);
        mBinding.inItemWindowOpenClose.getRoot().setOnClickListener(onClickListener);
        mBinding.inItemWindowOpenClose.ivIconBluetooth.setVisibility(View.VISIBLE);
        mBinding.inItemWindowOpenClose.ivFunctionIcon.setImageResource(R.drawable.vehicle_selector_icon_func_window_open);
        mBinding.inItemWindowOpenClose.tvFunctionName.setText("车窗开闭锁");

        mBinding.inItemTailgateOpen.getRoot().setSelected(true);
        mBinding.inItemTailgateOpen.getRoot().setOnClickListener(onClickListener);
        mBinding.inItemTailgateOpen.ivIconBluetooth.setVisibility(View.VISIBLE);
        mBinding.inItemTailgateOpen.ivFunctionIcon.setImageResource(R.drawable.vehicle_selector_icon_func_tailgate_open);
        mBinding.inItemTailgateOpen.tvFunctionName.setText("尾门开锁");

        mBinding.inItemFlashHonk.getRoot().setSelected(true);
        mBinding.inItemFlashHonk.getRoot().setOnClickListener(onClickListener);
        mBinding.inItemFlashHonk.ivIconBluetooth.setVisibility(View.VISIBLE);
        mBinding.inItemFlashHonk.ivFunctionIcon.setImageResource(R.drawable.vehicle_selector_icon_func_flash_honk);
        mBinding.inItemFlashHonk.tvFunctionName.setText("闪灯鸣笛");
    }
}
