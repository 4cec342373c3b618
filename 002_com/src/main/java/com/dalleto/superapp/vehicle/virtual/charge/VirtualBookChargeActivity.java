/*
 * Runs a booking screen for scheduled charging on a virtual vehicle. The observer in
 * observeLiveData takes charge data from VirtualManager, stores it in the view model's extParams,
 * and fills the labels, the gun status row and both time pickers from it. The start and end
 * pickers and the repeat-cycle bottom sheet write the user's choices back into that same extParams
 * object and refresh the row labels. extParams is the state shared by every handler, so each one
 * reads whatever the last LiveData value or user edit left there. The save button sends nothing;
 * it only calls VirtualManager.hintUnsupported.
 */
package com.dalleto.superapp.vehicle.virtual.charge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.ChargeExtParamsGet;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.charge.ChargeUseCase;
import com.dalleto.superapp.vehicle.databinding.VehicleActivityBookChargeBinding;
import com.dalleto.superapp.vehicle.view.picker.widget.TimePickerView;
import com.dalleto.superapp.vehicle.view.picker.widget.builder.TimePickerBuilder;
import com.dalleto.superapp.vehicle.view.picker.widget.configure.TimePickerType;
import com.dalleto.superapp.vehicle.virtual.VirtualManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.xuexiang.xutil.data.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@Route(path = "/virtual/VirtualBookChargeActivity")
public class VirtualBookChargeActivity extends BaseActivity<VehicleActivityBookChargeBinding, VirtualBookChargeViewModel> {
    /**
     * Both pickers are built in applyViewBinding; the row click handler null-checks them before
     * calling show().
     */
    private TimePickerView mStartTimePicker;
    private TimePickerView mEndTimePicker;
    /**
     * Created on first use in chooseChargeCycle and then reused, so its selection state carries
     * over between openings.
     */
    BottomSheetDialog mChooseCycleDialog;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(VirtualBookChargeViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        initTitleBar(R.id.in_title_bar, "预约充电");
        mBinding.inBookTimeStart.tvTimeName.setText("预约开始时间");
        mBinding.inBookTimeEnd.tvTimeName.setText("预约结束时间");
        mBinding.inBookCycle.tvTimeName.setText("重复周期");

        // One listener serves all three rows and dispatches on the clicked view's id.
        View.OnClickListener listener = v -> {
            if (v.getId() == R.id.in_book_time_start) {
                if (mStartTimePicker != null) {
                    mStartTimePicker.show();
                }
            } else if (v.getId() == R.id.in_book_time_end) {
                if (mEndTimePicker != null) {
                    mEndTimePicker.show();
                }
            } else if (v.getId() == R.id.in_book_cycle) {
                // Passes the current cycle as the default, but it only takes effect the first time
                // the dialog is built.
                chooseChargeCycle(mModel.extParams.getCycle());
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        };
        mBinding.inBookTimeStart.getRoot().setOnClickListener(listener);
        mBinding.inBookTimeEnd.getRoot().setOnClickListener(listener);
        mBinding.inBookCycle.getRoot().setOnClickListener(listener);

        // Hour-minute wheels with empty unit labels; the layout callback supplies the title and a
        // custom confirm button.
        mStartTimePicker = new TimePickerBuilder(this, null)
                .setType(TimePickerType.TIME_H_M)
                .isCyclic(true)
                .isCenterLabel(false)
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(2.6f)
                .setDividerColor(Color.TRANSPARENT)
                .setLayoutRes(R.layout.vehicle_layout_book_charge_time, v -> {
                    TextView tvTitle = v.findViewById(R.id.tv_title);
                    tvTitle.setText("预约开始时间");
                    v.findViewById(R.id.btn_confirm).setOnClickListener(vv -> {
                        // The sheet closes before the duplicate check, so a rejected start time
                        // closes the picker and shows only a toast.
                        mStartTimePicker.dismiss();
                        String chooseDateTime = mStartTimePicker.getWheelTime().getTime();
                        // Keeps the last five characters as the HH:mm value, e.g. a time string
                        // ending in "07:30" gives "07:30"; this is the form stored in extParams
                        // and compared with the end time.
                        String startTime = chooseDateTime.substring(chooseDateTime.length() - 5);
                        // Start and end may not be equal; an equal pick is rejected and extParams
                        // is left unchanged.
                        if (TextUtils.equals(startTime, mModel.extParams.getSubEndTime())) {
                            ToastUtil.showShort("不可与结束时间重复");
                            CdpAutoTrackHelper.trackViewOnClick(vv);
                            return;
                        }
                        mModel.extParams.setSubStartTime(startTime);
                        LogUtil.d(TAG, "book charge start datetime=" + startTime);
                        mBinding.inBookTimeStart.tvTime.setText(startTime);
                        CdpAutoTrackHelper.trackViewOnClick(vv);
                    });
                })
                .build();


        mEndTimePicker = new TimePickerBuilder(this, null)
                .setType(TimePickerType.TIME_H_M)
                .isCyclic(true)
                .isCenterLabel(false)
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(2.6f)
                .setDividerColor(Color.TRANSPARENT)
                .setLayoutRes(R.layout.vehicle_layout_book_charge_time, v -> {
                    TextView tvTitle = v.findViewById(R.id.tv_title);
                    tvTitle.setText("预约结束时间");
                    v.findViewById(R.id.btn_confirm).setOnClickListener(vv -> {
                        String chooseDateTime = mEndTimePicker.getWheelTime().getTime();
                        String endTime = chooseDateTime.substring(chooseDateTime.length() - 5);
                        if (TextUtils.equals(endTime, mModel.extParams.getSubStartTime())) {
                            ToastUtil.showShort("不可与开始时间重复");
                            CdpAutoTrackHelper.trackViewOnClick(vv);
                            return;
                        }
                        // Unlike the start picker, this one is dismissed only after the duplicate
                        // check passes, so a rejected pick leaves it open.
                        mEndTimePicker.dismiss();
                        // The raw HH:mm value goes into extParams; the "次日" prefix below changes
                        // only the displayed text.
                        mModel.extParams.setSubEndTime(endTime);
                        // Zero-padded HH:mm strings sort in time order, so a string compare works:
                        // start 22:00 and end 06:00 compare negative and display "次日 06:00". The
                        // compare uses the start label, which both the start picker and
                        // inflatePageWithChargeData set in plain HH:mm form; an empty label
                        // compares lower, so no prefix is added.
                        if (endTime.compareTo(mBinding.inBookTimeStart.tvTime.getText().toString()) < 0) {
                            endTime = "次日 " + endTime;
                        }
                        LogUtil.d(TAG, "book charge end datetime=" + endTime);
                        mBinding.inBookTimeEnd.tvTime.setText(endTime);
                        CdpAutoTrackHelper.trackViewOnClick(vv);
                    });
                })
                .build();
        mBinding.btnSave.setOnClickListener(v -> {
            // Only shows the virtual-mode hint; the edited extParams is not submitted from here.
            VirtualManager.hintUnsupported();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Fills every row from one charge data object, then moves both pickers to its times so they
     * open on the current values.
     */
    private void inflatePageWithChargeData(ChargeExtParamsGet data) {
        mBinding.inBookTimeStart.tvTime.setText(data.getSubStartTime());
        // Same next-day rule as the end picker: an end time earlier than the start time is shown
        // with the "次日" prefix.
        if (data.getSubEndTime().compareTo(data.getSubStartTime()) < 0) {
            mBinding.inBookTimeEnd.tvTime.setText("次日 " + data.getSubEndTime());
        } else {
            mBinding.inBookTimeEnd.tvTime.setText(data.getSubEndTime());
        }
        String textCycle;
        // Cycle codes: "9" means single use, "0" or empty means every day, and anything else is a
        // day list such as "1,3,5" that ChargeUseCase turns into a label.
        if (TextUtils.equals("9", data.getCycle())) {
            textCycle = "仅单次";
        } else if (TextUtils.equals("0", data.getCycle()) || TextUtils.isEmpty(data.getCycle())) {
            textCycle = "每天";
        } else {
            textCycle = ChargeUseCase.transformChargeCycleNumber2String(data.getCycle());
        }
        mBinding.inBookCycle.tvTime.setText(textCycle);
        // The switch is checked only when isUpperLimit is exactly 1.
        mBinding.switchCharge.setChecked(data.getIsUpperLimit() == 1);

        setDefaultTimeForPicker(mStartTimePicker, data.getSubStartTime());
        setDefaultTimeForPicker(mEndTimePicker, data.getSubEndTime());
    }

    /**
     * Parses the stored HH:mm string and hands it to the picker. Only the hour and minute come
     * from the string; the date fields are SimpleDateFormat's defaults.
     */
    private void setDefaultTimeForPicker(TimePickerView timePicker, String time) {
        LogUtil.d(TAG, "setDefaultTime#time=" + time);
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            Date date = sdf.parse(time);
            if (date != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                timePicker.setDate(calendar);
            }
        } catch (ParseException e) {
            // An unparsable time only logs, and the picker stays at its previous position.
            LogUtil.e(TAG, "setDefaultTime#Invalid time");
        }
    }

    /**
     * Builds the bottom sheet once, seeding its selection from defaultCycle, then shows it; later
     * calls only show the existing dialog.
     */
    private void chooseChargeCycle(String defaultCycle) {
        if (mChooseCycleDialog == null) {
            mChooseCycleDialog = new BottomSheetDialog(this, R.style.VehicleBottomSheetDialog);
            View viewChooseCycle = getLayoutInflater().inflate(R.layout.vehicle_dialog_charge_cycle, null);
            // Indices 0–6 hold the day options 1–7 and index 7 holds the single-use option; the
            // done handler relies on this order.
            List<TextView> l = new ArrayList<>();
            l.add(0, viewChooseCycle.findViewById(R.id.tv1));
            l.add(1, viewChooseCycle.findViewById(R.id.tv2));
            l.add(2, viewChooseCycle.findViewById(R.id.tv3));
            l.add(3, viewChooseCycle.findViewById(R.id.tv4));
            l.add(4, viewChooseCycle.findViewById(R.id.tv5));
            l.add(5, viewChooseCycle.findViewById(R.id.tv6));
            l.add(6, viewChooseCycle.findViewById(R.id.tv7));
            l.add(7, viewChooseCycle.findViewById(R.id.tv8));
            // Keeps single use and the day options mutually exclusive, and keeps at least one
            // option selected.
            View.OnClickListener listener = v -> {
                if (v.getId() == R.id.tv8) {
                    // Copies tv8's state from before its toggle. An unselected tv8 clears all days
                    // and then becomes selected; a selected tv8 selects all days and then becomes
                    // unselected.
                    for (int i = 0; i < 7; i++) {
                        l.get(i).setSelected(v.isSelected());
                    }
                } else if (!v.isSelected()) {
                    l.get(7).setSelected(false);
                }
                v.setSelected(!v.isSelected());
                // If the toggle left nothing selected, single use is selected again, so the done
                // handler never sees an empty selection.
                if (l.stream().noneMatch(tv -> tv.isSelected())) {
                    l.get(7).setSelected(true);
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            };
            for (int i = 0; i < l.size(); i++) {
                l.get(i).setOnClickListener(listener);
                // Seeding: "0" selects every day and "9" selects only single use. Otherwise each
                // day whose digit appears is selected, e.g. "2,4" selects tv2 and tv4. An empty
                // cycle selects every day.
                if (!TextUtils.isEmpty(defaultCycle)) {
                    if (defaultCycle.contains("0")) {
                        l.get(i).setSelected(i != 7);
                    } else if (defaultCycle.contains("9")) {
                        l.get(i).setSelected(i == 7);
                    } else {
                        l.get(i).setSelected(i != 7 && defaultCycle.contains(String.valueOf(i + 1)));
                    }
                } else {
                    l.get(i).setSelected(i != 7);
                }
            }
            viewChooseCycle.findViewById(R.id.btn_done).setOnClickListener(v -> {
                mChooseCycleDialog.dismiss();
                int count = 0;
                StringBuilder sb = new StringBuilder();
                // Walks the options in index order, counting selected days and building a
                // comma-terminated list.
                for (int i = 0; i < l.size(); i++) {
                    if (l.get(i).isSelected()) {
                        switch (i) {
                            case 0:
                                count++;
                                sb.append("1,");
                                break;
                            case 1:
                                count++;
                                sb.append("2,");
                                break;
                            case 2:
                                count++;
                                sb.append("3,");
                                break;
                            case 3:
                                count++;
                                sb.append("4,");
                                break;
                            case 4:
                                count++;
                                sb.append("5,");
                                break;
                            case 5:
                                count++;
                                sb.append("6,");
                                break;
                            case 6:
                                count++;
                                sb.append("7,");
                                break;
                            // Single use ends the walk at once; because of the exclusivity rule,
                            // no days are selected alongside it.
                            case 7:
                                // 仅单次
                                mModel.extParams.setCycle("9");
                                mBinding.inBookCycle.tvTime.setText("仅单次");
                                CdpAutoTrackHelper.trackViewOnClick(v);
                                return;
                            default:
                                break;
                        }
                    }
                }
                // All seven days are stored as the every-day code "0" rather than as a list.
                if (count == 7) {
                    // 每天
                    mModel.extParams.setCycle("0");
                    mBinding.inBookCycle.tvTime.setText("每天");
                } else {
                    // 去除最后面的逗号
                    String cycles = sb.substring(0, sb.length() - 1);
                    // Stores the list with its trailing comma cut, e.g. "2,4," becomes "2,4". The
                    // listener's at-least-one rule keeps sb non-empty, so the cut never goes below
                    // zero.
                    mModel.extParams.setCycle(cycles);
                    mBinding.inBookCycle.tvTime.setText(ChargeUseCase.transformChargeCycleNumber2String(cycles));
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            });
            mChooseCycleDialog.setContentView(viewChooseCycle);
        }
        mChooseCycleDialog.show();
    }

    @Override
    protected void requestInitialData() {
        // Loads nothing itself; data arrives through the LiveData observed in observeLiveData.
        LogUtil.d(TAG, "requestInitialData#getBookChargeData2");
    }

    @Override
    protected void observeLiveData() {
        // Each emission replaces extParams and redraws the page. A null value hides the gun status
        // row and falls back to an empty ChargeExtParamsGet.
        VirtualManager.getInstance().virtualVehicleChargeData.observe(this, data -> {
            inflateChargeGunStatus(data == null ? -1 : data.getChargegunStatus());
            mModel.extParams = data == null ? new ChargeExtParamsGet() : data;
            inflatePageWithChargeData(mModel.extParams);
        });
    }

    /**
     * Maps status 0, 1 and 3 to an icon and a label. Any other value, including the -1 passed for
     * missing data, hides the row.
     */
    private void inflateChargeGunStatus(int status) {
        String gunStatus;
        int resId;
        switch (status) {
            case 0:
                // 已连接
                resId = R.drawable.vehicle_icon_charge_gun_green;
                gunStatus = "充电枪已连接";
                break;
            case 1:
                // 半连接
                resId = R.drawable.vehicle_icon_charge_gun_orange;
                gunStatus = "充电枪半连接";
                break;
            case 3:
                // 未连接
                resId = R.drawable.vehicle_icon_charge_gun_grey;
                gunStatus = "充电枪未连接";
                break;
            default:
                resId = -1;
                gunStatus = "充电枪状态未知";
        }
        if (resId == -1) {
            mBinding.rlChargeGunStatus.setVisibility(View.GONE);
        } else {
            mBinding.rlChargeGunStatus.setVisibility(View.VISIBLE);
            mBinding.ivChargeGunStatus.setImageResource(resId);
            mBinding.tvChargeGunStatus.setText(gunStatus);
            // The update time is the device's current time when the status is drawn, not a time
            // taken from the data.
            String datetime = DateUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                    Locale.getDefault()));
            mBinding.tvUpdateDatetime.setText("更新于：" + datetime);
        }
    }
}
