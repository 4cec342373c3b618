/*
 * Screen for setting up a scheduled charge. It loads the current booking from the shared
 * VehicleControlUseCase and fills in the start time, end time, repeat cycle and upper-limit
 * switch. The user edits these in two hour-minute wheel pickers and a bottom-sheet day chooser,
 * and the view model saves them. Each edit is written straight into mModel.extParams, which the
 * vehicleChargeData observer replaces whenever fresh data arrives, so edits made before that
 * arrival are overwritten. Saving shows a loading state that the setResult observer clears; on
 * success the data is fetched again and the screen closes.
 */
package com.dalleto.superapp.vehicle.charge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalleto.superapp.commom.constant.CdpConstant;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.ChargeExtParamsGet;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.CDPDottingUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleActivityBookChargeBinding;
import com.dalleto.superapp.vehicle.home.VehicleControlUseCase;
import com.dalleto.superapp.vehicle.view.picker.widget.TimePickerView;
import com.dalleto.superapp.vehicle.view.picker.widget.builder.TimePickerBuilder;
import com.dalleto.superapp.vehicle.view.picker.widget.configure.TimePickerType;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.xuexiang.xutil.data.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 远程预约充电页面
 */
@Route(path = "/vehicle/BookChargeActivity")
public class BookChargeActivity extends BaseActivity<VehicleActivityBookChargeBinding, BookChargeViewModel> {

    /**
     * Built once in applyViewBinding; its confirm button writes subStartTime into the model and
     * the text of the start row.
     */
    private TimePickerView mStartTimePicker;

    /**
     * Built once in applyViewBinding; its confirm button writes subEndTime into the model and the
     * text of the end row.
     */
    private TimePickerView mEndTimePicker;

    /**
     * Created on the first tap of the cycle row and reused after that, so the toggles keep their
     * selection state between openings.
     */
    BottomSheetDialog mChooseCycleDialog;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(BookChargeViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        initTitleBar(R.id.in_title_bar, "预约充电");
        mBinding.inBookTimeStart.tvTimeName.setText("预约开始时间");
        mBinding.inBookTimeEnd.tvTimeName.setText("预约结束时间");
        mBinding.inBookCycle.tvTimeName.setText("重复周期");
        // One listener serves all three rows and dispatches on the id of the clicked view.
        View.OnClickListener clickListener = v -> {
            if (v.getId() == R.id.in_book_time_start) {
                if (null != mStartTimePicker) {
                    mStartTimePicker.show();
                }
            } else if (v.getId() == R.id.in_book_time_end) {
                if (null != mEndTimePicker) {
                    mEndTimePicker.show();
                }
            } else if (v.getId() == R.id.in_book_cycle) {
                // Passes the stored cycle code, but chooseChargeCycle reads it only when it first
                // builds the dialog.
                String cycle = mModel.extParams.getCycle();
                chooseChargeCycle(cycle);
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        };
        mBinding.inBookTimeStart.getRoot().setOnClickListener(clickListener);
        mBinding.inBookTimeEnd.getRoot().setOnClickListener(clickListener);
        mBinding.inBookCycle.getRoot().setOnClickListener(clickListener);
        mStartTimePicker = new TimePickerBuilder(this, null)
                .setType(TimePickerType.TIME_H_M)
                .isCyclic(true)
                .isCenterLabel(false)
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(2.6f)
                .setDividerColor(Color.TRANSPARENT)
                .setLayoutRes(R.layout.vehicle_layout_book_charge_time, view1 -> {
                    ((TextView) view1.findViewById(R.id.tv_title)).setText("预约开始时间");
                    view1.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
                        mStartTimePicker.dismiss();
                        String startDatetime = mStartTimePicker.getWheelTime().getTime();
                        // Keeps only the last five characters of the picker's time text, the HH:mm
                        // part that every other time in this class is compared and stored as.
                        startDatetime = startDatetime.substring(startDatetime.length() - 5);
                        // A start equal to the stored end is refused; the picker was already
                        // dismissed above, so the model and the row keep their previous start.
                        if (TextUtils.equals(startDatetime, mModel.extParams.getSubEndTime())) {
                            ToastUtil.showShort("不可与结束时间重复");
                            CdpAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        mModel.extParams.setSubStartTime(startDatetime);
                        LogUtil.d(TAG, "book charge start datetime=" + startDatetime);
                        mBinding.inBookTimeStart.tvTime.setText(startDatetime);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    });
                }).build();

        mEndTimePicker = new TimePickerBuilder(this, null)
                .setType(TimePickerType.TIME_H_M)
                .isCyclic(true)
                .isCenterLabel(false)
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(2.6f)
                .setDividerColor(Color.TRANSPARENT)
                .setLayoutRes(R.layout.vehicle_layout_book_charge_time, view1 -> {
                    ((TextView) view1.findViewById(R.id.tv_title)).setText("预约结束时间");
                    view1.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
                        String endDatetime = mEndTimePicker.getWheelTime().getTime();
                        endDatetime = endDatetime.substring(endDatetime.length() - 5);
                        // Here the picker is dismissed only after this check passes, so on a clash
                        // it stays open and another time can be picked.
                        if (TextUtils.equals(endDatetime, mModel.extParams.getSubStartTime())) {
                            ToastUtil.showShort("不可与开始时间重复");
                            CdpAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        mEndTimePicker.dismiss();
                        mModel.extParams.setSubEndTime(endDatetime);
                        // Zero-padded HH:mm strings sort in the same order as times, so an end
                        // before the displayed start, e.g. 06:00 against 22:00, is labelled as
                        // next day; only the label gets the prefix, and the model keeps 06:00.
                        if (endDatetime.compareTo(mBinding.inBookTimeStart.tvTime.getText().toString()) < 0) {
                            endDatetime = "次日 " + endDatetime;
                        }
                        LogUtil.d(TAG, "book charge end datetime=" + endDatetime);
                        mBinding.inBookTimeEnd.tvTime.setText(endDatetime);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    });
                }).build();

        mBinding.btnSave.setOnClickListener(v -> {
            // The switch is read only at save time; the other fields were written to extParams as
            // they were picked.
            mModel.extParams.setIsUpperLimit(mBinding.switchCharge.isChecked() ? 1 : 0);
            // The setResult observer in observeLiveData clears this loading state.
            showLoading();
            mModel.setBookChargeData();
            CDPDottingUtil.reportVehicleEvent(CdpConstant.APPOINTMENT_FOR_CHARGING);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Fills every row from the fetched data and moves both pickers to the stored times, so they
     * open on them.
     */
    private void inflatePageWithChargeData(ChargeExtParamsGet chargeData) {
        mBinding.inBookTimeStart.tvTime.setText(chargeData.getSubStartTime());
        if (chargeData.getSubEndTime().compareTo(chargeData.getSubStartTime()) < 0) {
            mBinding.inBookTimeEnd.tvTime.setText("次日 " + chargeData.getSubEndTime());
        } else {
            mBinding.inBookTimeEnd.tvTime.setText(chargeData.getSubEndTime());
        }
        // Cycle code 9 means one-off, 0 or an empty code means every day, and anything else is a
        // comma list of weekday digits, e.g. 1,3,5 shows as 周一、三、五.
        String cycle = TextUtils.equals("9", chargeData.getCycle()) ? "仅单次" : (TextUtils.equals("0", chargeData.getCycle()) || TextUtils.isEmpty(chargeData.getCycle())) ? "每天" : ChargeUseCase.transformChargeCycleNumber2String(chargeData.getCycle());
        mBinding.inBookCycle.tvTime.setText(cycle);
        // Only the value 1 turns the switch on; any other value leaves it off.
        mBinding.switchCharge.setChecked(chargeData.getIsUpperLimit() == 1);

        setDefaultTimeForPicker(mStartTimePicker, chargeData.getSubStartTime());
        setDefaultTimeForPicker(mEndTimePicker, chargeData.getSubEndTime());
    }

    /**
     * Parses an HH:mm string into a Calendar and moves the picker to it; only hour and minute
     * matter because the picker shows hours and minutes. If parsing fails, the picker keeps its
     * current time and only a log entry is written.
     */
    private void setDefaultTimeForPicker(TimePickerView picker, String time) {
        LogUtil.d(TAG, "setDefaultTime#time=" + time);
        try {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
            Date date = format.parse(time);
            if (null != date) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                picker.setDate(calendar);
            }
        } catch (ParseException e) {
            LogUtil.e(TAG, "setDefaultTime#Invalid time");
        }
    }

    /**
     * Shows a bottom sheet with seven weekday toggles, tv1 to tv7 standing for codes 1 to 7, and a
     * one-off toggle tv8. The chosen set becomes a cycle code in extParams and a label on the
     * cycle row.
     */
    private void chooseChargeCycle(String cycle) {

        if (null == mChooseCycleDialog) {
            mChooseCycleDialog = new BottomSheetDialog(this, R.style.VehicleBottomSheetDialog);
            View contentView = getLayoutInflater().inflate(R.layout.vehicle_dialog_charge_cycle, null);

            List<TextView> views = new ArrayList<>();
            views.add(0, (TextView) contentView.findViewById(R.id.tv1));
            views.add(1, (TextView) contentView.findViewById(R.id.tv2));
            views.add(2, (TextView) contentView.findViewById(R.id.tv3));
            views.add(3, (TextView) contentView.findViewById(R.id.tv4));
            views.add(4, (TextView) contentView.findViewById(R.id.tv5));
            views.add(5, (TextView) contentView.findViewById(R.id.tv6));
            views.add(6, (TextView) contentView.findViewById(R.id.tv7));
            views.add(7, (TextView) contentView.findViewById(R.id.tv8));
            // Keeps the one-off toggle apart from the weekdays. Tapping tv8 first gives every
            // weekday tv8's state before the tap, so selecting tv8 clears all weekdays and
            // deselecting it selects them all. Selecting a weekday clears tv8. If a tap leaves
            // nothing selected, tv8 is selected, so at least one toggle stays on.
            View.OnClickListener listener = v -> {
                int id = v.getId();
                if (id == R.id.tv8) {
                    for (int i = 0; i < 7; i++) {
                        views.get(i).setSelected(v.isSelected());
                    }
                } else {
                    if (!v.isSelected()) {
                        views.get(7).setSelected(false);
                    }
                }
                v.setSelected(!v.isSelected());
                if (views.stream().noneMatch(TextView::isSelected)) {
                    views.get(7).setSelected(true);
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            };
            // Sets the starting selection from the stored code: 0 or an empty code selects all
            // weekdays, 9 selects only tv8, and otherwise each weekday whose digit appears is
            // selected, e.g. 2,4 selects tv2 and tv4.
            for (int i = 0; i < views.size(); i++) {
                views.get(i).setOnClickListener(listener);
                if (!TextUtils.isEmpty(cycle)) {
                    if (cycle.contains("0")) {
                        views.get(i).setSelected(i != 7);
                    } else if (cycle.contains("9")) {
                        views.get(i).setSelected(i == 7);
                    } else {
                        views.get(i).setSelected(i != 7 && cycle.contains(String.valueOf(i + 1)));
                    }
                } else {
                    views.get(i).setSelected(i != 7);
                }
            }
            // Builds the code in index order. A selected tv8, visited last, overrides everything
            // with 9; all seven weekdays collapse to 0; otherwise the digits are joined by commas,
            // e.g. 1,3,5.
            contentView.findViewById(R.id.btn_done).setOnClickListener(v -> {
                mChooseCycleDialog.dismiss();
                StringBuilder cycleStr = new StringBuilder();
                int selectedCount = 0;
                for (int i = 0; i < views.size(); i++) {
                    if (views.get(i).isSelected()) {
                        switch (i) {
                            case 0:
                                selectedCount++;
                                cycleStr.append("1").append(",");
                                break;
                            case 1:
                                selectedCount++;
                                cycleStr.append("2").append(",");
                                break;
                            case 2:
                                selectedCount++;
                                cycleStr.append("3").append(",");
                                break;
                            case 3:
                                selectedCount++;
                                cycleStr.append("4").append(",");
                                break;
                            case 4:
                                selectedCount++;
                                cycleStr.append("5").append(",");
                                break;
                            case 5:
                                selectedCount++;
                                cycleStr.append("6").append(",");
                                break;
                            case 6:
                                selectedCount++;
                                cycleStr.append("7").append(",");
                                break;
                            case 7:
                                mModel.extParams.setCycle("9");
                                mBinding.inBookCycle.tvTime.setText("仅单次");
                                CdpAutoTrackHelper.trackViewOnClick(v);
                                return;
                            default:
                                break;
                        }
                    }
                }
                if (selectedCount == 7) {
                    mModel.extParams.setCycle("0");
                    mBinding.inBookCycle.tvTime.setText("每天");
                } else {
                    // The listener keeps a toggle selected, and a selected tv8 already returned
                    // above, so at least one digit was appended and there is a trailing comma to
                    // strip.
                    String charge = cycleStr.substring(0, cycleStr.length() - 1);
                    mModel.extParams.setCycle(charge);
                    mBinding.inBookCycle.tvTime.setText(ChargeUseCase.transformChargeCycleNumber2String(charge));
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            });
            mChooseCycleDialog.setContentView(contentView);
        }
        mChooseCycleDialog.show();
    }

    /**
     * Starts a fetch in the shared use case; the result arrives through the vehicleChargeData
     * observer rather than as a return value.
     */
    @Override
    protected void requestInitialData() {
        LogUtil.d(TAG, "requestInitialData#getBookChargeData2");
        VehicleControlUseCase.getInstance().getBookChargeData();
    }

    @Override
    protected void observeLiveData() {
        // Without a current vehicle id there is nothing to book for, so the screen closes;
        // otherwise the id goes to the view model for the save request.
        LiveDataBus.curTspVin.observe(this, curVin -> {
            if (null == curVin) {
                LogUtil.d(TAG, "observe#curTspVin is null ,finish self");
                finish();
            } else {
                mModel.curVin = curVin;
            }
        });

        // On failure the screen stays open with the loading state cleared; on success the shared
        // charge data is fetched again before the screen closes.
        mModel.setResult.observe(this, setResult -> {
            LogUtil.d(TAG, "observe#setBookChargeData result=" + setResult);
            cancelLoading();
            if (setResult) {
                VehicleControlUseCase.getInstance().getBookChargeData();
                finish();
            }
        });
        // Null data still fills the page: it becomes an empty ChargeExtParamsGet and a gun status
        // of -1, which hides the status row.
        VehicleControlUseCase.getInstance().vehicleChargeData.observe(this, data -> {
            int chargeStatus = data == null ? -1 : data.getChargegunStatus();
            inflateChargeGunStatus(chargeStatus);
            mModel.extParams = null == data ? new ChargeExtParamsGet() : data;
            inflatePageWithChargeData(mModel.extParams);
        });
    }

    /**
     * Maps the numeric gun status to an icon and a label. Only 0, 1 and 3 are shown; any other
     * value, including 2 and -1, hides the row. The update time shown is the phone clock at the
     * moment of display, not a time taken from the data.
     */
    private void inflateChargeGunStatus(int status) {
        String statusStr;
        int drawable;
        switch (status) {
            case 0:
                drawable = R.drawable.vehicle_icon_charge_gun_green;
                statusStr = "充电枪已连接";
                break;
            case 1:
                drawable = R.drawable.vehicle_icon_charge_gun_orange;
                statusStr = "充电枪半连接";
                break;
            case 3:
                drawable = R.drawable.vehicle_icon_charge_gun_grey;
                statusStr = "充电枪未连接";
                break;
            default:
                drawable = -1;
                statusStr = "充电枪状态未知";
                break;
        }
        if (drawable != -1) {
            mBinding.rlChargeGunStatus.setVisibility(View.VISIBLE);
            mBinding.ivChargeGunStatus.setImageResource(drawable);
            mBinding.tvChargeGunStatus.setText(statusStr);
            String now = DateUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
            mBinding.tvUpdateDatetime.setText("更新于：" + now);
        } else {
            mBinding.rlChargeGunStatus.setVisibility(View.GONE);
        }
    }
}
