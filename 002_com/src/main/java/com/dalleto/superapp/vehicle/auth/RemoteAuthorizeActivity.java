/*
 * Lets the user grant remote access to the current vehicle to a phone number until a chosen end
 * date, or revoke that grant. On start it shows loading and asks the view model for the existing
 * grant; a non-null grant locks the form and swaps the send button for a cancel button, while a
 * successful revoke restores the empty form. Sending and revoking both wait for a confirm dialog,
 * and either success reloads the vehicle's supported functions. The end date exists only as text
 * in the end-time row.
 */
package com.dalleto.superapp.vehicle.auth;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleActivityRemoteAuthorizeBinding;
import com.dalleto.superapp.vehicle.home.VehicleControlUseCase;
import com.dalleto.superapp.vehicle.util.VehicleDialogUtil;
import com.dalleto.superapp.vehicle.view.picker.widget.TimePickerView;
import com.dalleto.superapp.vehicle.view.picker.widget.builder.TimePickerBuilder;
import com.dalleto.superapp.vehicle.view.picker.widget.configure.TimePickerType;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@Route(path = "/vehicle/RemoteAuthorizeActivity")
public class RemoteAuthorizeActivity extends BaseActivity<VehicleActivityRemoteAuthorizeBinding, RemoteAuthorizeViewModel> {
    private TimePickerView mStartTimePicker;
    /**
     * Built lazily on the first tap of the end-time row and reused on later taps.
     */
    private TimePickerView mEndTimePicker;


    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(RemoteAuthorizeViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        initTitleBar(R.id.in_title_bar, "远程授权");
        mBinding.inAuthTimeEnd.tvTimeName.setText("被授权结束时间");
        mBinding.inAuthTimeEnd.getRoot().setOnClickListener(view -> {
            chooseEndTime();
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the phone field has text; clearing the field
                // through setText also runs this watcher.
                mBinding.ivClearPhone.setVisibility(TextUtils.isEmpty(mBinding.etPhone.getText()) ? View.GONE : View.VISIBLE);
            }
        });

        mBinding.ivClearPhone.setOnClickListener(view -> {
            mBinding.etPhone.setText("");
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.btnSendAuth.setOnClickListener(view -> {
            LogUtil.d(TAG, "OnClick#btnSendAuth");

            // The end-time row holds this hint text until a date is picked, so a match means no
            // date was chosen.
            String planHint = StringUtils.getString(R.string.vehicle_plz_choose_time);

            Calendar calendar = Calendar.getInstance();
            // Both dates are zero-padded yyyy-MM-dd strings, where text order equals date order;
            // compareTo >= 0 rejects an end date of today or earlier.
            String nowDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());

            String endDate = mBinding.inAuthTimeEnd.tvTime.getText().toString();

            if (TextUtils.isEmpty(endDate) || TextUtils.equals(planHint, endDate)) {
                ToastUtil.showShort("请选择结束时间");
                // Every early return also records the click, so each tap is tracked once whichever
                // path it takes.
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            if (nowDate.compareTo(endDate) >= 0) {
                ToastUtil.showShort("结束日期要大于当前日期");
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            String phone = mBinding.etPhone.getText().toString().trim();

            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showShort("请输入手机号");
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            if (!RegexUtils.isMobileExact(phone)) {
                ToastUtil.showShort("请输入正确的手机号");
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            // Both strings are parsed with the same date-only pattern, so the two values are local
            // midnights of the two days in epoch milliseconds, captured before the dialog opens.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            long nowTime = DateUtils.string2Millis(nowDate, sdf);
            long endTime = DateUtils.string2Millis(endDate, sdf);
            // The request is sent only if the dialog is confirmed; its result comes back through
            // sendAuthResult.
            VehicleDialogUtil.showConfirm(this, StringUtils.getString(R.string.vehicle_hint_send_auth), () -> {
                mModel.sendRemoteAuth(nowTime, endTime, phone);
            });

            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.btnCancelAuth.setOnClickListener(view -> {
            LogUtil.d(TAG, "OnClick#btnCancelAuth");
            // Revoking also waits for confirmation, and its outcome arrives through
            // deleteAuthResult.
            VehicleDialogUtil.showConfirm(this, "确认要解除授权", () -> {
                mModel.deleteRemoteAuth();
            });
            CdpAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void chooseEndTime() {
        if (mEndTimePicker == null) {
            // The confirm listener reads mEndTimePicker when clicked, which is after build() has
            // assigned the field, so the lambda can refer to the picker it belongs to.
            mEndTimePicker = new TimePickerBuilder(this, null)
                    .setType(TimePickerType.DEFAULT)
                    .isCyclic(true)
                    .isCenterLabel(true)
                    .setLineSpacingMultiplier(2.6f)
                    .setDividerColor(0x00000000)
                    .setLayoutRes(R.layout.vehicle_layout_grant_choose_date_time, v -> {
                        View btn_confirm = v.findViewById(R.id.btn_confirm);
                        btn_confirm.setOnClickListener(view -> {
                            String time = mEndTimePicker.getWheelTime().getTime();
                            // Only the text before the first space is parsed as yyyy.MM.dd, and
                            // today is formatted and reparsed with the same pattern, so time of
                            // day drops out on both sides; picking today passes this check, but
                            // the send button later rejects it.
                            long selectDate = DateUtils.string2Millis(time.split(" ")[0], new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()));
                            String today = DateUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()));
                            long todayVal = DateUtils.string2Millis(today, new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()));
                            if (selectDate < todayVal) {
                                ToastUtil.showShort("请选择有效结束时间");
                                CdpAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                            mEndTimePicker.dismiss();

                            String endTimeStr = mEndTimePicker.getWheelTime().getTime();
                            LogUtil.d(TAG, "auth end datetime=" + endTimeStr);
                            // The send handler parses this row with yyyy-MM-dd, so the last six
                            // characters are cut and dots are turned into dashes before the text
                            // is stored.
                            String endTime = endTimeStr.substring(0, endTimeStr.length() - 6).replace(".", "-");

                            mBinding.inAuthTimeEnd.tvTime.setText(endTime);
                            CdpAutoTrackHelper.trackViewOnClick(view);
                        });
                    })
                    .build();
        }
        mEndTimePicker.show();
    }

    @Override
    protected void observeLiveData() {
        LiveDataBus.curTspVin.observe(this, curVao -> {
            if (curVao == null) {
                LogUtil.d(TAG, "observe#curTspVin is null ,finish self");
                finish();
            }
        });

        mModel.curAuthInfo.observe(this, authInfo -> {
            LogUtil.d(TAG, "observe#curAuthInfo=" + authInfo);
            // Loading is cleared on every answer, including null, and a null answer leaves the
            // form editable.
            cancelLoading();

            if (authInfo != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // The stored end time is a millisecond count held as a string; non-numeric text
                // would make Long.parseLong throw.
                String endTime = DateUtils.millis2String(Long.parseLong(authInfo.getEndAuthTime()), sdf);
                mBinding.inAuthTimeEnd.tvTime.setText(endTime);
                // With a grant in place, the row, the phone field and the clear icon no longer
                // respond, so the grant can only be revoked.
                mBinding.inAuthTimeEnd.getRoot().setClickable(false);

                mBinding.etPhone.setEnabled(false);
                mBinding.etPhone.setText(authInfo.getPhone());
                mBinding.ivClearPhone.setVisibility(View.GONE);

                mBinding.btnSendAuth.setVisibility(View.GONE);
                mBinding.btnCancelAuth.setVisibility(View.VISIBLE);
            }
        });

        mModel.sendAuthResult.observe(this, result -> {
            LogUtil.d(TAG, "observe#sendAuthResult=" + result);
            ToastUtil.showShort("授权" + (result ? "成功" : "失败"));
            // On success it reloads functions and queries the grant again with loading shown, so
            // curAuthInfo then locks the form and clears loading.
            if (result) {
                refreshVehicleFunctions();
                showLoading();
                mModel.getRemoteAuth();
            }
        });

        mModel.deleteAuthResult.observe(this, result -> {
            LogUtil.d(TAG, "observe#deleteAuthResult=" + result);
            ToastUtil.showShort("解除授权" + (result ? "成功" : "失败"));
            if (result) {
                // Putting the hint text back makes the send check treat the end date as not chosen
                // again.
                mBinding.inAuthTimeEnd.tvTime.setText(StringUtils.getString(R.string.vehicle_plz_choose_time));
                mBinding.inAuthTimeEnd.getRoot().setClickable(true);

                mBinding.etPhone.setEnabled(true);
                mBinding.ivClearPhone.setVisibility(View.VISIBLE);
                mBinding.etPhone.setText("");

                mBinding.btnSendAuth.setVisibility(View.VISIBLE);
                mBinding.btnCancelAuth.setVisibility(View.GONE);

                refreshVehicleFunctions();
            }
        });
    }

    /**
     * Asks the shared use case to reload the vehicle's supported functions after a grant changes.
     */
    public void refreshVehicleFunctions() {
        LogUtil.d(TAG, "refreshVehicleFunctions");
        VehicleControlUseCase.getInstance().getVehicleSupportFunctions(null);
    }

    @Override
    protected void requestInitialData() {
        // Loading stays up until curAuthInfo delivers a value, because that observer calls
        // cancelLoading.
        showLoading("授权查询中...");
        mModel.getRemoteAuth();
    }
}
