/*
 * Shows one vehicle access grant and, in creation mode, lets the user share a vehicle with another
 * phone number for a time window. The integer "status" extra picks the mode: values below 3 read
 * an existing grant from the intent, 0 allows revoking it, 1 only displays it, and 3 builds a new
 * grant. In mode 3 the user types a phone number, picks a vehicle through a result-returning
 * screen, and picks a start and then an end time with two chained pickers; share checks all of
 * these before calling the presenter. In mode 0 the action button opens a confirmation dialog
 * whose confirm calls the presenter's revoke with the grant's uuid. The presenter reports back
 * through the view callbacks, most of which post their UI work onto the main thread.
 */
package com.quarero.newRetail.blue.blue_auth_detail;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.utils.KeyboardUtils;
import com.quarero.newRetail.R;
import com.quarero.newRetail.blue.bean.BlueAuthResponse;
import com.quarero.newRetail.blue.tima_dialog.TipDialog;
import com.quarero.newRetail.blue.tima_dialog.TipType;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.model.VehicleInfo;
import com.quarero.newRetail.utils.TimeUtil;
import com.quarero.newRetail.utils.dialog.ProgressDialogUtil;

import java.util.Date;

import timber.log.Timber;

@Route(path = "/new_retail/BluetoothAuthDetailActivity")
public class BluetoothAuthDetailActivity extends BaseRxActivity<BluetoothAuthDetailPresenter> implements BluetoothAuthDetailView {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tvPhone)
    EditText tvPhone;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_car_detail)
    TextView tvCarDetail;
    @BindView(R.id.btn_select_car)
    View btnSelectCar;
    @BindView(R.id.btn_select_time_start)
    TextView btnSelectTimeStart;
    @BindView(R.id.btn_select_time_end)
    TextView btnSelectTimeEnd;
    @BindView(R.id.btn_sure_auth)
    TextView btnSureAuth;
    @BindView(R.id.v_all)
    View vAll;
    @BindView(R.id.tv_car_detail_vin)
    TextView tvVin;
    @BindView(R.id.layout_car_vin)
    View layoutVin;

    /**
     * Built only in mode 3 by initSelectTime and null in every other mode, so the click handlers
     * check for null before showing them.
     */
    TimePickerView startPicker, endPicker;
    int status;

    /**
     * Read from the intent only when status is below 3, and left null otherwise; revoke relies on
     * it for the uuid.
     */
    BlueAuthResponse.DataBean data;
    /**
     * Formatted strings set only by the picker callbacks; an empty value means no time was chosen,
     * and share rejects that.
     */
    String startTime = "";
    String endTime = "";
    /**
     * Assigned only in onActivityResult after a vehicle is picked, and share refuses to proceed
     * while it is null.
     */
    VehicleInfo carData = null;
    /**
     * Passed to the vehicle-selection navigation and matched again in onActivityResult to tell its
     * result apart from others.
     */
    private final int BLUE_REQUEST_CODE = 1001;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_bluetooth_auth_details_x;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Adjust-pan input mode moves the window up rather than resizing it, so the phone field
        // stays visible while the keyboard is open.
        mImmersionBar.statusBarDarkFont(true, 0.2f).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // The default of 4 matches no case below, so a missing extra leaves data null, the pickers
        // unbuilt and the action button doing nothing.
        status = getIntent().getIntExtra("status", 4);
        Timber.i("status=" + status);
        // Status 2 also reads the grant but has no case in the switch, so only the shared field
        // filling after the switch runs for it.
        if (status < 3) {
            data = getIntent().getParcelableExtra("data");
        }
        String selectCarVin = null;

        switch (status) {
            case 0://已授权
                btnSureAuth.setText("收回授权");
                if (data != null) {
                    // This local shadows the field of the same name; it holds epoch milliseconds,
                    // and 0 is treated as unset, leaving the label's default text.
                    long startTime = data.getStartTime();
                    if (startTime != 0) {
                        btnSelectTimeStart.setText(TimeUtil.blueDate2String(new Date(startTime)));
                    }
                    long endTime = data.getEndTime();
                    if (endTime != 0) {
                        btnSelectTimeEnd.setText(TimeUtil.blueDate2String(new Date(endTime)));
                    }
                }
                break;
            case 1://已结束
                // Hiding the button for an ended grant keeps revoke unreachable, since the click
                // handler only acts for statuses 0 and 3.
                btnSureAuth.setVisibility(View.GONE);
                if (data != null) {
                    long startTime = data.getStartTime();
                    if (startTime != 0) {
                        btnSelectTimeStart.setText(TimeUtil.blueDate2String(new Date(startTime)));
                    }
                    long endTime = data.getEndTime();
                    if (endTime != 0) {
                        btnSelectTimeEnd.setText(TimeUtil.blueDate2String(new Date(endTime)));
                    }
                }
                break;
            case 3://新增授权

                // Only this mode builds the pickers, and a "vin" extra here preselects a vehicle
                // through the lookup below.
                vAll.setVisibility(View.GONE);
                initSelectTime();
                selectCarVin = getIntent().getStringExtra("vin");
                break;
        }

        if (data != null) {
            Timber.i(data.toString());
            tvPhone.setText(data.getSecondPhone());
            tvCarNum.setText(data.getVehiclePlate());
            tvCarDetail.setText(data.getVehicleModel());
            tvVin.setText(data.getVin());
        }
        // The VIN row is shown only for an existing grant at first; updateVehicleInfo can make it
        // visible again once a vehicle is known.
        layoutVin.setVisibility(data == null ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(selectCarVin)) {
            updateVehicleInfo(selectCarVin);
        }
    }

    //初始化时间选择器
    private void initSelectTime() {
        // Confirming a start time stores it and immediately opens the end picker, so one tap on
        // the start field walks the user through both times.
        startPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                startTime = TimeUtil.blueDate2String2(date);
                btnSelectTimeStart.setText(startTime);
                endPicker.show();
            }
        }).setSubmitText("下一步").setType(new boolean[]{true, true, true, true, true, false}).build();
        endPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                endTime = TimeUtil.blueDate2String2(date);
                btnSelectTimeEnd.setText(endTime);
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).build();
    }

    @Override
    protected BluetoothAuthDetailPresenter bindPresenter() {
        return new BluetoothAuthDetailPresenter(this, this);
    }

    /**
     * Each time field has two clickable views, a label and a separate button, and each pair shares
     * one branch below.
     */
    @OnClick({R.id.btn_back, R.id.btn_select_car, R.id.btn_select_time_start, R.id.btn_start_time, R.id.btn_select_time_end, R.id.btn_end_time, R.id.btn_sure_auth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_select_car: //选个车
                // The selection screen's answer comes back through onActivityResult under
                // BLUE_REQUEST_CODE.
                ARouter.getInstance().build("/new_retail/BluetoothSelectCarActivity")
                        .navigation(this, BLUE_REQUEST_CODE);
                break;
            case R.id.btn_select_time_start:
            case R.id.btn_start_time:
                // Hiding the keyboard first stops it from covering the picker when the phone field
                // had focus.
                KeyboardUtils.hideSoftInput(this);
                if (startPicker != null) {
                    startPicker.show();
                }
                break;
            case R.id.btn_select_time_end:
            case R.id.btn_end_time:
                KeyboardUtils.hideSoftInput(this);
                if (endPicker != null) {
                    endPicker.show();
                }
                break;
            case R.id.btn_sure_auth:
                // Any status other than 3 or 0 makes this button a no-op.
                if (status == 3) { //分享
                    share();
                } else if (status == 0) {//收回
                    revoke();
                }
                break;
        }
    }

    //分享
    private void share() {
        String phone = tvPhone.getText().toString().trim();
        // The length test rejects anything shorter than 11 characters after trimming, for example
        // a 10-digit entry, but accepts longer input.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            show("请先填写手机号");
            return;
        }
        if (carData == null) {
            show("请先选车");
            return;
        }
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            show("请选择时间");
            return;
        }
        // The stored strings are parsed back to long values with blueDate2Long2, the counterpart
        // of the blueDate2String2 format the pickers wrote.
        long start = TimeUtil.blueDate2Long2(startTime);
        long end = TimeUtil.blueDate2Long2(endTime);
        // The activity's simple class name is passed along as an extra string argument to the
        // request.
        mPresenter.shareData(carData.getVin(), start, end, phone, this.getClass().getSimpleName());
    }

    //收回授权
    private void revoke() {
        new TipDialog.Builder(this)
                .setMessage(" 确定要收回车辆授权吗？ ")
                .setMultiple(false)
                .setType(TipType.TIP_TYPE6)
                .setCanceledOnTouchOutside(true)
                .setOnPositiveListener(new TipDialog.OnConfirmListener() {
                    @Override
                    public void confirm(TipDialog dialog) {
                        // This dereferences data, so it assumes the grant extra was present in
                        // mode 0; the dialog closes once the request has been handed off.
                        mPresenter.revokeData(data.getUuid(), BluetoothAuthDetailActivity.this.getClass().getSimpleName());
                        dialog.dismiss();
                    }
                }).build().show();
    }

    //收回成功
    @Override
    public void revokeSuccess(String response) {
        // Posted to the main thread so the presenter can call this from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    @Override
    public void show(final String msg) {
        // A null or empty message shows no toast at all.
        if (!TextUtils.isEmpty(msg))
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            });
    }

    @Override
    public void onFinish() {
        finish();
    }

    @Override
    public void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProgressDialog(getString(R.string.error_view_loading));
            }
        });
    }

    @Override
    public void showProgressDialog(String msg) {
        // Unlike showLoading, this does not switch threads, so direct callers must already be on
        // the main thread.
        ProgressDialogUtil.showProgressDialog(this, msg, true);
    }

    @Override
    public void dismissProgressDialog() {
        ProgressDialogUtil.dismissProgressDialog(this);
    }

    @Override
    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.i("resultCode=" + resultCode + ",requestCode=" + requestCode);
        // A cancelled selection or another request code leaves carData as it was.
        if (resultCode == RESULT_OK && requestCode == BLUE_REQUEST_CODE) { //刷新车辆
            // The intent parameter shadows the data field, so this reads the returned intent; the
            // cast assumes the "carData" extra is a VehicleInfo.
            this.carData = (VehicleInfo) data.getSerializableExtra("carData");
            updateVehicleInfo(carData);
        }
    }

    /**
     * Looks up a cached vehicle by VIN; when none is found but the VIN is non-empty, it still
     * shows the raw VIN so the row is not left blank.
     */
    private void updateVehicleInfo(final String vin) {
        VehicleInfo info = Config.getVehicleInfo(vin);
        updateVehicleInfo(info);
        if (info == null && !TextUtils.isEmpty(vin)) {
            tvVin.setText(vin);
            layoutVin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null vehicle leaves every label unchanged.
     */
    private void updateVehicleInfo(final VehicleInfo carData) {
        if (carData != null) {
            Timber.i("carData=" + carData.toString());
            tvCarNum.setText(carData.getPlateLicenseNo());
            tvCarDetail.setText(carData.getSeriesName());
            tvVin.setText(carData.getVin());
            layoutVin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceiveData2Api(Object obj, boolean iscache) {

    }
}
