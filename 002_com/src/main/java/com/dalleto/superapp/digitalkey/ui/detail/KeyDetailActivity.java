/*
 * Screen that builds a Bluetooth-key QR code from a GenerateBluetoothWechatCodeRequest injected
 * through routing. applyViewBinding first injects the request and shows its vin, key id and limit.
 * Two lazily built time pickers fill the start and end fields. The generate button validates the
 * fields, writes the times and limit back into the same request object, hands it to
 * KeyDetailViewModel and shows a loading state. observeLiveData ends that loading state when the
 * ViewModel posts a bitmap or null, and loads any non-null bitmap into the QR image view.
 */
package com.dalleto.superapp.digitalkey.ui.detail;

import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.network.model.newly.GenerateBluetoothWechatCodeRequest;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.digital_key.R;
import com.dalleto.superapp.digital_key.databinding.DkActivityKeyDetailBinding;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;
import com.xuexiang.xutil.data.DateUtils;

import java.util.Calendar;

@Deprecated
@Route(path = "/digital_key/KeyDetailActivity")
public class KeyDetailActivity extends BaseActivity<DkActivityKeyDetailBinding, KeyDetailViewModel> {

    private TimePickerView mStartTimePickerDialog;
    private TimePickerView mEndTimePickerDialog;
    // 由路由参数 "keyDetailRequest" 注入
    GenerateBluetoothWechatCodeRequest request;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(KeyDetailViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        // The request field is filled only by this injection, so it must run before request is
        // read below.
        RouteUtil.inject(this);
        initTitleBar(R.id.in_title_bar, "钥匙详情");
        // request stays null when no serialization service is available or injection leaves it
        // unset. The labels then keep their layout defaults.
        if (request != null) {
            mBinding.tvVin.setText("车辆vin: " + request.getVin());
            mBinding.tvKeyId.setText("钥匙Id:   " + request.getKeyId());
            mBinding.etLimitCount.setText(String.valueOf(request.getLimitCount()));
        }
        mBinding.etDatetimeStart.setOnClickListener(v -> {
            // The dialog is built on the first tap and cached, so later taps reopen the same
            // picker with the user's last wheel position.
            if (mStartTimePickerDialog == null) {
                // The selection callback writes the picked date into the start field, using the
                // same yyyyMMddHHmmss pattern that is used to parse the preset date below.
                TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, (date, view) ->
                        mBinding.etDatetimeStart.setText(DateUtils.date2String(date, DateUtils.yyyyMMddHHmmss.get())));
                Calendar calendar = Calendar.getInstance();
                // Sets the wheels to a fixed preset instant rather than the current time. It is
                // parsed with the same pattern used for output.
                calendar.setTime(DateUtils.string2Date("2023-07-31 12:32:46", DateUtils.yyyyMMddHHmmss.get()));
                pickerBuilder.setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"));
                pickerBuilder.setType(TimePickerType.ALL)
                        .setTitleText("生效时间")
                        .isDialog(true)
                        .setOutSideCancelable(false)
                        .setDate(calendar);
                mStartTimePickerDialog = pickerBuilder.build();
            }

            mStartTimePickerDialog.show();
        });
        mBinding.etDatetimeEnd.setOnClickListener(v -> {
            // Same lazy build as the start picker, but it writes into the end field and has its
            // own cached dialog, so the two selections stay independent.
            if (mEndTimePickerDialog == null) {
                TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, (date, view) ->
                        mBinding.etDatetimeEnd.setText(DateUtils.date2String(date, DateUtils.yyyyMMddHHmmss.get())));
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateUtils.string2Date("2023-07-31 12:32:46", DateUtils.yyyyMMddHHmmss.get()));
                pickerBuilder.setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"));
                pickerBuilder.setType(TimePickerType.ALL)
                        .setTitleText("失效时间")
                        .isDialog(true)
                        .setOutSideCancelable(false)
                        .setDate(calendar);
                mEndTimePickerDialog = pickerBuilder.build();
            }

            mEndTimePickerDialog.show();
        });
        mBinding.btnGenerateCode.setOnClickListener(v -> {
            // Checks run in a fixed order: start time, end time, limit text. Only the first
            // missing field is reported.
            if (TextUtils.isEmpty(mBinding.etDatetimeStart.getText())) {
                ToastUtil.showShort("请选择生效时间");
                return;
            }
            if (TextUtils.isEmpty(mBinding.etDatetimeEnd.getText())) {
                ToastUtil.showShort("请选择失效时间");
                return;
            }
            if (TextUtils.isEmpty(mBinding.etLimitCount.getText())) {
                ToastUtil.showShort("请输入分享次数上限");
                return;
            }
            // With no injected request there is nothing to send, so the tap is ignored without a
            // message.
            if (request == null) {
                return;
            }
            int limitCount;
            // Text that is not an int, such as "abc" or "99999999999", throws
            // NumberFormatException and gets the same toast as an empty field.
            try {
                limitCount = Integer.parseInt(String.valueOf(mBinding.etLimitCount.getText()));
            } catch (NumberFormatException e) {
                ToastUtil.showShort("请输入分享次数上限");
                return;
            }
            // Mutates the injected request in place. A second tap resends the same object carrying
            // the newly entered values.
            request.setStartTime(String.valueOf(mBinding.etDatetimeStart.getText()));
            request.setEndTime(String.valueOf(mBinding.etDatetimeEnd.getText()));
            request.setLimitCount(limitCount);
            mModel.generateBtWechatCode(request);
            // The loading state is cleared in observeLiveData whenever wechatCode emits, including
            // the null the ViewModel posts on every failure path.
            showLoading();
        });
    }

    private void showTimePicker(EditText dateEdit) {
        if (mStartTimePickerDialog == null) {
            TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, (date, view) ->
                    dateEdit.setText(DateUtils.date2String(date, DateUtils.yyyyMMddHHmmss.get())));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtils.string2Date("2023-07-31 12:32:46", DateUtils.yyyyMMddHHmmss.get()));
            pickerBuilder.setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"));
            pickerBuilder.setType(TimePickerType.ALL)
                    .setTitleText("时间选择")
                    .isDialog(true)
                    .setOutSideCancelable(false)
                    .setDate(calendar);
            mStartTimePickerDialog = pickerBuilder.build();
        }

        mStartTimePickerDialog.show();
    }

    @Override
    protected void observeLiveData() {
        mModel.wechatCode.observe(this, bitmap -> {
            cancelLoading();
            // null marks a failed generation. Loading has already been cancelled above, and the
            // previous QR image is left as it is.
            if (bitmap != null) {
                Glide.with(this)
                        .load(bitmap)
                        .into(mBinding.ivQrCode);
            }
        });
    }
}
