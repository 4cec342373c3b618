/*
 * Drives the vehicle head-unit OTA upgrade screen: it asks UpgradeViewModel for the newest
 * version, then reacts to the integer otaTaskState it publishes by relabelling the main button and
 * switching among three panels (check/book, upgrade-now confirmation, installing). The main
 * button's visible label doubles as its state, so the click handler and the state observer must
 * use exactly the same strings. Installing progress is simulated by a CountDownTimer kept in the
 * shared VehicleControlUseCase singleton, which ticks mUpdaterProgress; an observer here maps that
 * value onto the progress bar. Booking goes through a date picker here and a booking page opened
 * for a result.
 */
package com.dalleto.superapp.vehicle.upgrade;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.network.model.VehicleInfo;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.ViewUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleActivityUpgradeBinding;
import com.dalleto.superapp.vehicle.databinding.VehicleLayoutInstallBinding;
import com.dalleto.superapp.vehicle.databinding.VehicleLayoutUpgradeNowBinding;
import com.dalleto.superapp.vehicle.home.VehicleControlUseCase;
import com.dalleto.superapp.vehicle.util.VehicleDialogUtil;
import com.dalleto.superapp.vehicle.view.picker.widget.OptionsPickerView;
import com.dalleto.superapp.vehicle.view.picker.widget.TimePickerView;
import com.dalleto.superapp.vehicle.view.picker.widget.builder.TimePickerBuilder;
import com.dalleto.superapp.vehicle.view.picker.widget.configure.TimePickerType;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 车机升级UI层
 */
@Route(path = "/vehicle/UpgradeActivity")
public class UpgradeActivity extends BaseActivity<VehicleActivityUpgradeBinding, UpgradeViewModel> {

    /**
     * mInstallBinding is inflated eagerly in applyViewBinding, while mUpgradeNowBinding stays null
     * until the first upgrade confirmation, which is why gotoStep null-checks both.
     */
    private VehicleLayoutInstallBinding mInstallBinding;
    private VehicleLayoutUpgradeNowBinding mUpgradeNowBinding;

    /**
     * Matched in onActivityResult to recognise the reply from the booking page.
     */
    private final int REQUEST_CODE_MY_BOOK = 0x121;

    /**
     * Built on the first booking click and reused afterwards, so the date range is fixed at the
     * moment it is first created.
     */
    private TimePickerView mBookTimePicker;
    @Deprecated
    private OptionsPickerView mTimePicker;

    /**
     * 当前OTA Ui的步骤码, 有3步,
     * 1-检查/预约/已是最新
     * 2-立即升级确认
     * 3-安装中
     * 默认为 0
     */
    private int mCurOTAStep = 0;

    @Override
    protected void initViewModel() {
        // Scoped to this activity, so the model and its LiveData survive configuration changes.
        mModel = new ViewModelProvider(this).get(UpgradeViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        initTitleBar(R.id.in_title_bar, "车机升级");

        //安装中UI
        mInstallBinding = VehicleLayoutInstallBinding.bind(mBinding.stubInstall.inflate());
        // The installing panel exists from the start but stays INVISIBLE, so its bar and texts can
        // be updated before gotoStep(3) reveals it.
        mInstallBinding.getRoot().setVisibility(View.INVISIBLE);
        // Release notes can only be opened once a version query has filled newVersionInfo;
        // otherwise the tap does nothing.
        mInstallBinding.tvUpgradeDetail.setOnClickListener(v -> {
            //去车机升级详情Activity
            if (mModel.newVersionInfo != null) {
                RouteUtil.navigateWithString("/vehicle/UpgradeDetailActivity", "ROUTE_DATA", mModel.newVersionInfo.getInstallReleaseNote());
            }
        });

        mBinding.inCarInfoCard.tvIsConnected.setVisibility(View.INVISIBLE);
        // Initial VIN comes from the global bus; the curTspVin observer overwrites mModel.curVin
        // whenever the selected vehicle changes.
        mModel.curVin = LiveDataBus.curTspVin.getValue();
        if (!TextUtils.isEmpty(mModel.curVin)) {
            mBinding.inCarInfoCard.tvCarVin.setText("车架号：" + mModel.curVin);
        }

        //主按钮事件：检测更新、预约、安装中时去看
        mBinding.btnCheckOrBookOrSee.setOnClickListener(v -> {
            // Dispatch is by the current label text, which the otaTaskState and bookResult
            // observers and onActivityResult rewrite; a label outside these three cases makes the
            // click do nothing.
            String btnName = mBinding.btnCheckOrBookOrSee.getText().toString();
            switch (btnName) {
                case "检查更新":
                    // Disabled until the otaTaskState observer re-enables it, so repeated taps
                    // cannot fire overlapping queries.
                    mBinding.btnCheckOrBookOrSee.setEnabled(false);
                    //1- 查询新的版本
                    mModel.queryNewVersion();
                    break;
                case "预约更新":
                    showBookUpgradeTimePicker();
                    break;
                case "我的预约":
                    if (mModel.newVersionInfo != null) {
                        //去我的预约Activity，等待返回
                        RouteUtil.navigateWithObjectForResult(this, "/vehicle/MyBookingActivity", "ROUTE_DATA", mModel.newVersionInfo, REQUEST_CODE_MY_BOOK);
                    } else {
                        LogUtil.d(TAG, "OnClick#go myBookPage,but newVersionInfo is empty");
                    }
                    break;
            }
        });

        //升级按钮，提示确认最新提示的升级日志信息
        mBinding.btnUpgradeNow.setOnClickListener((View v) -> {
            LogUtil.d(TAG, "OnClick#btnNowUpgrade");
            // The confirmation callback runs only after the user accepts the dialog showing
            // install time and release notes, and then switches to the upgrade-now panel.
            VehicleDialogUtil.showUpgradeHintDialog(UpgradeActivity.this, mModel.newVersionInfo.getInstallTime(), mModel.newVersionInfo.getInstallReleaseNote(), () -> {
                //UI-显示立即升级UI
                if (mUpgradeNowBinding == null) {
                    // A ViewStub can be inflated only once, so the null check also ensures the
                    // panel's listeners are attached a single time.
                    mUpgradeNowBinding = VehicleLayoutUpgradeNowBinding.bind(mBinding.stubUpgradeNow.inflate());
                    ViewUtil.setTextViewDrawable(this, mUpgradeNowBinding.tvEndure1, 0, R.drawable.vehicle_blue_point, 4, 4, 6);
                    ViewUtil.setTextViewDrawable(this, mUpgradeNowBinding.tvEndure2, 0, R.drawable.vehicle_blue_point, 4, 4, 6);
                    ViewUtil.setTextViewDrawable(this, mUpgradeNowBinding.tvEndure3, 0, R.drawable.vehicle_blue_point, 4, 4, 6);

                    // Cancel returns to step 1, showing the car image, version text and buttons
                    // again.
                    mUpgradeNowBinding.btnCancel.setOnClickListener(v1 -> {
                        mUpgradeNowBinding.getRoot().setVisibility(View.INVISIBLE);
                        gotoStep(1);
                    });

                    // Starting here calls mModel.upgradeNow; its outcome arrives through
                    // upgradeNowRequestResult, which re-queries so otaTaskState moves into the
                    // installing states 3–8.
                    mUpgradeNowBinding.btnNow.setOnClickListener(v1 -> {
                        gotoStep(3);
                        showInstallingUI(true);
                    });
                }
                gotoStep(2);
                // Refreshed on every confirmation because newVersionInfo may have changed since
                // the panel was first inflated.
                mUpgradeNowBinding.tvDuration.setText(mModel.newVersionInfo.getInstallTime());
            });
        });
    }

    /**
     * Shows the installing panel; only firstIn == true sends the actual upgrade request, otherwise
     * just the view changes.
     */
    private void showInstallingUI(boolean firstIn) {
        gotoStep(3);

        if (firstIn) {
            //正式立即升级
            mModel.upgradeNow();
        }
    }

    /**
     * Shows one panel and hides the others: step 1 is the car image, version and buttons, step 2
     * the upgrade-now panel, and step 3 the installing panel. Panels not yet inflated are skipped,
     * and any other step value changes nothing.
     */
    private void gotoStep(int step) {
        if (mCurOTAStep == step) {
            LogUtil.d(TAG, "Already in target ui step!");
            return;
        }

        if (step == 1) {
            ViewUtil.visibleViews(View.VISIBLE, mBinding.ivCarModelMain, mBinding.tvVersion, mBinding.llButton);
            if (mUpgradeNowBinding != null)
                ViewUtil.visibleViews(View.INVISIBLE, mUpgradeNowBinding.getRoot());
            if (mInstallBinding != null)
                ViewUtil.visibleViews(View.INVISIBLE, mInstallBinding.getRoot());
        } else if (step == 2) {
            ViewUtil.visibleViews(View.INVISIBLE, mBinding.ivCarModelMain, mBinding.tvVersion, mBinding.llButton);
            if (mUpgradeNowBinding != null)
                ViewUtil.visibleViews(View.VISIBLE, mUpgradeNowBinding.getRoot());
            if (mInstallBinding != null)
                ViewUtil.visibleViews(View.INVISIBLE, mInstallBinding.getRoot());
        } else if (step == 3) {
            ViewUtil.visibleViews(View.INVISIBLE, mBinding.ivCarModelMain, mBinding.tvVersion, mBinding.llButton);
            if (mUpgradeNowBinding != null)
                ViewUtil.visibleViews(View.INVISIBLE, mUpgradeNowBinding.getRoot());
            if (mInstallBinding != null)
                ViewUtil.visibleViews(View.VISIBLE, mInstallBinding.getRoot());
        }
    }

    @Override
    protected void observeLiveData() {

        //observe OTA更新的百分比进度
        VehicleControlUseCase.getInstance().mUpdaterProgress.observe(this, percent -> {
            // Turns the timer-driven percent into the bar position, but only while otaTaskState is
            // 3 (preparing) or 5 (installing) and the installing panel exists; other states return
            // without touching the bar.
            LogUtil.d(TAG, "observe#mUpdaterProgress = " + percent);
            if (mModel.otaTaskState == null || mModel.otaTaskState.getValue() == null || mInstallBinding == null)
                return;


            int curState = mModel.otaTaskState.getValue();
            int step = 1;
            if (curState == 3) {
                //准备安装阶段
                step = 10;
            } else if (curState == 5) {
                //用时间动态计算step
                long totalSeconds = Long.parseLong(mModel.newVersionInfo.getInstallTime()) * 60 * 1000;
                // The install time is in minutes and is converted to milliseconds. Example: "2"
                // gives 120000 ms, 120000/3000 = 40 ticks, 100/40 = 2, times 2 = 4; "30" gives
                // 1800000/3000 = 600, 100/600 = 0, so Math.max raises step to 1.
                step = Math.max(1, (int) (100L / (totalSeconds / 3000)) * 2);
            } else {
                return;
            }

            LogUtil.d(TAG, "observe#mUpdaterProgres, cur state = " + curState + ", step = " + step);
            // Up to 95 the bar is drawn step ahead of the percent; above 95 the shared timer is
            // cancelled so the bar stops there until a terminal status sets the result.
            if (percent <= 95) {
                mInstallBinding.pbProgress.setProgress(percent + step);
            } else {
                LogUtil.d(TAG, "Updater.cancel");
                if (VehicleControlUseCase.getInstance().mInstallingProgressUpdater != null) {
                    VehicleControlUseCase.getInstance().mInstallingProgressUpdater.cancel();
                }
            }
        });

        //观察当前车辆VIN的变化
        LiveDataBus.curTspVin.observe(this, vin -> {
            // A null VIN closes the screen; otherwise the card name, VIN text and mModel.curVin
            // follow the newly selected vehicle, with a fixed name shown when Config has no info
            // for that VIN.
            if (vin == null) {
                //如果变成空，直接退出这个页面
                LogUtil.d(TAG, "observe#curTspVin is null ,finish self");
                finish();
            } else {
                //更新车辆信息
                VehicleInfo vehicleInfo = Config.getVehicleInfoByVin(vin);
                //全局Vin改变以后，这个升级界面文字也随之调整，否则会是上一个车的车架号
                mBinding.inCarInfoCard.tvCarName.setText(vehicleInfo == null ? "示例S8" : vehicleInfo.getSeriesName());
                mBinding.inCarInfoCard.tvCarVin.setText("车架号：" + vin);
                mModel.curVin = vin;
            }
        });
        //查询车型对应升级信息返回结果
        mModel.otaTaskState.observe(this, appStatus -> {
            LogUtil.d(TAG, "observe#otaTaskState = " + appStatus);
            String newStatus = null;
            // Every status emission dismisses the loading shown in requestInitialData, whatever
            // the result.
            cancelLoading();
            switch (appStatus) {
                case -3:
                    //未注册
                    newStatus = "检查失败";
                    // The page closes once the hint dialog is dismissed.
                    VehicleDialogUtil.showHint(this, "请先在OTA平台注册该车辆", this::finish);
                    break;
                case -2:
                    newStatus = "检查失败";
                    ToastUtil.showShort("获取最新版本失败，请稍后重试");
                    break;
                case -1:
                    newStatus = "已是最新版本";
                    break;
                case 1:
                    //OTA可升级
                    mBinding.btnCheckOrBookOrSee.setText("预约更新");
                    mBinding.btnUpgradeNow.setVisibility(View.VISIBLE);
                    newStatus = "有版本更新";
                    break;
                case 2:
                    //已预约
                    newStatus = "有版本更新";
                    mBinding.btnCheckOrBookOrSee.setText("我的预约");
                    mBinding.btnUpgradeNow.setVisibility(View.VISIBLE);
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    // States 3 to 8 all force the installing panel before the state-specific texts
                    // and timers are set.
                    gotoStep(3);
                    updateUIWithAppStatusWhenInstalling(appStatus);
                    break;
            }

            // Re-enables the button that the "检查更新" click disabled, after any status.
            mBinding.btnCheckOrBookOrSee.setEnabled(true);

            // Installing states leave newStatus null, so the version text keeps its previous
            // value.
            if (!TextUtils.isEmpty(newStatus)) {
                mBinding.tvVersion.setText(newStatus);
            }
        });

        //预约是否成功
        mModel.bookResult.observe(this, ok -> {
            // After a successful booking the next main-button click opens the booking page instead
            // of the date picker.
            if (ok) {
                mBinding.btnCheckOrBookOrSee.setText("我的预约");
            }
        });

        //立刻升级请求结果
        mModel.upgradeNowRequestResult.observe(this, ok -> {
            LogUtil.d(TAG, "observe#upgradeNowRequestResult = " + ok);
            // A successful request re-queries so the installing states arrive through
            // otaTaskState.
            if (ok) {
                //2- 重新查询版本状态
                mModel.queryNewVersion();
            }
        });
    }

    /**
     * Maps installing-phase states to UI. States 3 and 5 start a progress timer if none is held by
     * VehicleControlUseCase, state 4 completes the bar, and 6, 7 and 8 are terminal results shown
     * in the result layout.
     */
    private void updateUIWithAppStatusWhenInstalling(int appStatus) {

        LogUtil.d(TAG, "updateUIWithAppStatusWhenInstalling#appStatus = " + appStatus);
        String text = null;
        switch (appStatus) {
            case 3:
                //正在准备安装环境
                if (mInstallBinding != null) {
                    mInstallBinding.tvUpgradingHint.setText("正在准备安装环境...");
                    // The timer lives in the singleton, so an existing one is reused rather than
                    // starting a second that would also add to mUpdaterProgress.
                    if (VehicleControlUseCase.getInstance().mInstallingProgressUpdater == null) {
                        VehicleControlUseCase.getInstance().mUpdaterProgress.setValue(0);
                        // Runs for 4000 ms with ticks roughly every 500 ms, adding 10 to
                        // mUpdaterProgress on each tick.
                        VehicleControlUseCase.getInstance().mInstallingProgressUpdater = new CountDownTimer(1000 * 4, 500) {
                            @Override
                            public void onTick(long l) {
                                LogUtil.d(TAG, "mInstallingProgressUpdater#prepare#onTick");
                                int curP = VehicleControlUseCase.getInstance().mUpdaterProgress.getValue();
                                int newP = curP + 10;
                                // The value is posted to the main thread because LiveData.setValue
                                // must be called there.
                                ThreadUtils.runOnUiThread(() -> {
                                    VehicleControlUseCase.getInstance().mUpdaterProgress.setValue(newP);
                                });
                            }

                            @Override
                            public void onFinish() {
                                LogUtil.d(TAG, "mInstallingProgressUpdater#prepare#onFinish");
                                // Clearing the field lets a later state 3 or 5 create a fresh
                                // timer.
                                VehicleControlUseCase.getInstance().mInstallingProgressUpdater.cancel();
                                VehicleControlUseCase.getInstance().mInstallingProgressUpdater = null;
                            }
                        };
                        VehicleControlUseCase.getInstance().mInstallingProgressUpdater.start();
                    }
                }
                break;
            case 4:
                //准备阶段结束，清除准备阶段的进度任务
                if (VehicleControlUseCase.getInstance().mInstallingProgressUpdater != null) {
                    LogUtil.i(TAG, "OTA finished,clear Updater(Prepare) now");
                    VehicleControlUseCase.getInstance().mInstallingProgressUpdater.cancel();
                    VehicleControlUseCase.getInstance().mInstallingProgressUpdater = null;
                }
                mInstallBinding.pbProgress.setProgress(100);
                break;
            case 6:
                text = "安装环境发生变化，请在环境条件满足后重试";
                break;
            case 7:
                text = "安装失败，请联系示例售后\n400-000-0000";
                break;
            case 5:
                //正在升级，这个按照 时间间隔去实现进度条更新
                if (mInstallBinding != null) {
                    mInstallBinding.tvProgress.setVisibility(View.VISIBLE);
                    mInstallBinding.tvUpgradingHint.setText("更新过程中\u2f46法使\u2f64\u2ecb辆远程操作受限");
                    // Same step formula as in the mUpdaterProgress observer; both must change
                    // together or the bar offset and the tick increment disagree.
                    long totalSeconds = Long.parseLong(mModel.newVersionInfo.getInstallTime()) * 60 * 1000;
                    //每3s更新一次进度
                    int step = Math.max(1, (int) (100L / (totalSeconds / 3000)) * 2);
                    LogUtil.d(TAG, "InstallingProgressUpdater#intsall#totalMillis = " + totalSeconds + ", step = " + step);
                    if (VehicleControlUseCase.getInstance().mInstallingProgressUpdater == null) {
                        VehicleControlUseCase.getInstance().mUpdaterProgress.setValue(0);
                        // Spans the full install time and adds step every 3000 ms.
                        VehicleControlUseCase.getInstance().mInstallingProgressUpdater = new CountDownTimer(totalSeconds, 3000) {
                            @Override
                            public void onTick(long millis) {
                                LogUtil.d(TAG, "mInstallingProgressUpdater#intsall#onTick");
                                int curP = VehicleControlUseCase.getInstance().mUpdaterProgress.getValue();
                                int newP = curP + step;
                                ThreadUtils.runOnUiThread(() -> {
                                    VehicleControlUseCase.getInstance().mUpdaterProgress.setValue(newP);
                                });
                            }

                            @Override
                            public void onFinish() {
                                LogUtil.d(TAG, "mInstallingProgressUpdater#intsall#onFinish");
                                VehicleControlUseCase.getInstance().mInstallingProgressUpdater.cancel();
                                VehicleControlUseCase.getInstance().mInstallingProgressUpdater = null;
                            }
                        };
                        VehicleControlUseCase.getInstance().mInstallingProgressUpdater.start();
                    }
                }
                break;
            case 8:
                text = "安装完成";
                break;
        }

        LogUtil.d(TAG, "InstallResultHint = " + text);


        // Only states 6, 7 and 8 set text, and only state 8 counts as finished; all three stop the
        // timer and swap to the result layout.
        if (text != null) {
            boolean finished = TextUtils.equals("安装完成", text);
            if (finished) {
                mInstallBinding.pbProgress.setProgress(100);
            }
            //停止安装中的时间任务
            if (VehicleControlUseCase.getInstance().mInstallingProgressUpdater != null) {
                LogUtil.i(TAG, "OTA finished,clear Updater(Install) now");
                VehicleControlUseCase.getInstance().mInstallingProgressUpdater.cancel();
                VehicleControlUseCase.getInstance().mInstallingProgressUpdater = null;
            }

            //安装完成根据结果，更新UI
            if (mInstallBinding != null) {
                mInstallBinding.getRoot().setVisibility(View.VISIBLE);
                mInstallBinding.pbProgress.setProgress(0);
                mInstallBinding.rlLayoutInstalling.setVisibility(View.INVISIBLE);
                mInstallBinding.rlLayoutInstallResult.setVisibility(View.VISIBLE);
                // The enabled state of the result icon selects its success or failure appearance.
                mInstallBinding.ivInstallResult.setEnabled(finished);
                mInstallBinding.tvInstallResult.setText(text);
            }
        }

    }

    @Override
    protected void requestInitialData() {
        //查询新版本
        mModel.queryNewVersion();
        // The loading shown here is dismissed by the otaTaskState observer when the first status
        // arrives.
        showLoading("检查中...");
    }

    /**
     * 预约更新
     */
    private void showBookUpgradeTimePicker() {

        if (mBookTimePicker == null) {
            // Selectable dates run from now to one day later.
            Calendar startCalendar = Calendar.getInstance();

            Calendar endCalendar = Calendar.getInstance();
            endCalendar.add(Calendar.DAY_OF_MONTH, 1);

            mBookTimePicker = new TimePickerBuilder(this, null).setType(TimePickerType.DATE).isCyclic(false).isCenterLabel(true)
                    .setLineSpacingMultiplier(2.6f)
                    .setDividerColor(Color.TRANSPARENT)
                    .setRangDate(startCalendar, endCalendar)
                    .setLayoutRes(R.layout.vehicle_layout_grant_choose_date_time, v -> {
                        View btnConfirm = v.findViewById(R.id.btn_confirm);
                        btnConfirm.setOnClickListener(v1 -> {
                            // The wheel's text is parsed with this pattern, so it must match the
                            // format the picker produces or the parsed time will be wrong.
                            String time = mBookTimePicker.getWheelTime().getTime();
                            SimpleDateFormat sdf =
                                    new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
                            long timeMillis = DateUtils.string2Millis(time, sdf);
                            // Times not strictly after now are rejected, and the picker stays
                            // open.
                            if (timeMillis <= DateUtils.getNowMills()) {
                                ToastUtil.showShort("请选择有效时间");
                            } else {
                                mBookTimePicker.dismiss();
                                LogUtil.d(TAG, "showBookUpgradeTimePicker#time=" + time + ", timeMillis=" + timeMillis);
                                // Success is reported through bookResult, which relabels the main
                                // button.
                                mModel.createBookUpgrade(timeMillis);
                            }
                        });
                    }).build();
        }
        mBookTimePicker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK reply with data from the booking page is handled; "deleted" wins over
        // "modified", and a modified booking triggers a full re-query.
        if (requestCode == REQUEST_CODE_MY_BOOK && resultCode == RESULT_OK && data != null) {
            boolean bookModified = data.getBooleanExtra("modified", false);
            boolean bookDeleted = data.getBooleanExtra("deleted", false);
            LogUtil.d(TAG, "onActivityResult#isBookModified = " + bookModified + " ,isBookDeleted = " + bookDeleted);
            if (bookDeleted) {
                mBinding.btnCheckOrBookOrSee.setText("预约更新");
            } else if (bookModified) {
                //预约被修改，刷新整个车机端升级信息
                mModel.queryNewVersion();
            }
        }
    }
}
