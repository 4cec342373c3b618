/*
 * Runs the air-conditioning screen: a mode row (off, one-click cold, heat, defrost), a temperature
 * seek bar with minus and plus buttons, and up to four seat boxes that each hold a heat icon and a
 * ventilation icon. On start it shows a loading state and pulls the vehicle state, which fills the
 * seat gears and the work mode; a 25 s handler message drops the loading state if that answer
 * never comes. Temperature, mode and seat commands all go through
 * VehicleControlUseCase.vehicleControl, and the UI is rolled back when a command fails. The flag
 * mInCmdLoading is set while a command runs and blocks back navigation and temperature input. Seat
 * clicks are debounced and sent 2 s later through mSeatHandler, and the acWorkMode LiveData drives
 * both the button highlights and the wind animation.
 */
package com.dalleto.superapp.vehicle.ac;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.dalleto.superapp.commom.callback.ResultCallback;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.network.model.newly.GetVehicleStateResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.VehicleFunction;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.data.ControlSeat;
import com.dalleto.superapp.vehicle.databinding.VehicleActivityAirConditionBinding;
import com.dalleto.superapp.vehicle.home.VehicleControlUseCase;
import com.dalleto.superapp.vehicle.util.VehicleUtils;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.libpag.PAGFile;

/**
 * Registered with ARouter under this path, so other modules open the screen by path rather than by
 * class.
 */
@Route(path = "/vehicle/AirConditionActivity")
public class AirConditionActivity extends BaseActivity<VehicleActivityAirConditionBinding,AirConditionViewModel> {

    /**
     * Toast text shown when a seat click is refused because mControlSeatLock.rejectUse reports an
     * earlier seat operation still pending.
     */
    final String REJECT_HINT = "上一操作未完成，请稍后再试";
    /**
     * True from the moment a temperature, mode or seat command is sent until its callback runs on
     * the UI thread. While it is true, back navigation, the minus and plus buttons and seek-bar
     * releases are ignored.
     */
    private boolean mInCmdLoading;
    /**
     * Seek-bar progress before the current change (0..15, shown as 17..32 degrees). It is restored
     * if a drag ends during a running command or if the command fails.
     */
    private int mOldProgress;
    /**
     * Resource ids used as keys for View.setTag(int, Object) on each seat box. The warm tag and
     * the ventilate tag hold that seat's current gear, which is read back on the next click.
     */
    private final int warmKey = R.id.vehicle_id_seat_warm_gear;
    private final int ventilateKey = R.id.vehicle_id_seat_ventilate_gear;
    /**
     * Holds the one pending seat operation between the click and the delayed send in mSeatHandler,
     * and is cleared when the command finishes or is cancelled.
     */
    private final ControlSeat mControlSeatLock = new ControlSeat();
    private Handler mSeatHandler;
    /**
     * Stays true until the first vehicle-state callback arrives. The 25 s timeout message checks
     * it, so it only cancels loading when no answer has come yet.
     */
    boolean noInitQueryResult = true;



    /**
     * Source-retention marker with the work-type constants; it is not kept in the compiled class.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AcWorkType {
        int NORMAL = 1;
        int COLD = 2;
        int HEAT = 3;
        int NONE = -1;
    }

    /**
     * While a command is in flight, back is swallowed and only logged, so the result callbacks
     * still find the screen and can clear the loading state.
     */
    @Override
    public void onBackPressed() {
        if (mInCmdLoading) {
            LogUtil.d(TAG,"onBackPressed#InCmdLoading now,cancel exit");
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Scoped to this activity through ViewModelProvider(this), so acWorkMode keeps its value
     * across configuration changes.
     */
    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(AirConditionViewModel.class);
    }

    /**
     * Time of the last accepted click. The seat boxes and the engine-off button share it, so a
     * click on either within 500 ms of an accepted click on the other is also dropped.
     */
    private long currentTime;

    /**
     *
     * @param clickViewId 所点击的Id范畴，即(通风加热框)/(座椅加热img)/(座椅通风img)
     * @param chairNum 所点击的车座号，可为1，2，3，4号座椅
     */
    private void onClickSeatBox(int clickViewId,final int chairNum) {
        // Handles a heat or ventilation icon click on one seat. It advances that icon one gear at
        // once in the UI, records the operation in mControlSeatLock and schedules message 1 two
        // seconds later, which sends the real command.
        LogUtil.d(TAG,"onClickSeatBox#clickViewId = "+clickViewId+" ,chairNum = "+chairNum);
        // 避免多次快速点击
        if (System.currentTimeMillis() - currentTime < 500) {
            return;
        }else {
            currentTime = System.currentTimeMillis();
        }
        // The seat box root view carries the gear tags and the icon views, so every later step
        // works on it.
        final View boxView;
        switch (chairNum){
            case 1:
                boxView = mBinding.inSeat1Box.getRoot();
                break;
            case 2:
                boxView = mBinding.inSeat2Box.getRoot();
                break;
            case 3:
                boxView = mBinding.inSeat3Box.getRoot();
                break;
            case 4:
                boxView = mBinding.inSeat4Box.getRoot();
                break;
            default:
                LogUtil.e(TAG,"onClickSeatBox# Invalid chairNum! "+chairNum);
                return;
        }
        // Any icon other than the ventilate one is treated as heat, which gives operation code 1
        // for ventilation and 2 for heating, the same codes controlSeat sends.
        final boolean isPressVentilate = clickViewId == R.id.iv_operate_ventilate;// 采集 操作(通风/加热)

        // Builds a key unique per seat and operation: seat number times ten plus the operation
        // code. For example, seat 3 heating gives 3*10+2 = 32, and seat 1 ventilation gives 11.
        int lockChairOper = chairNum * 10 + (isPressVentilate ? 1 : 2);
        // A refused operation stops before any UI change or handler message, so the pending
        // operation and its scheduled send stay as they were.
        if (mControlSeatLock.rejectUse(lockChairOper)) {
            ToastUtil.showShort(REJECT_HINT);
            return;
        }

        // 移除延时消息，避免发送时序问题
        mSeatHandler.removeCallbacksAndMessages(null);
        // 取出点击座椅当前档位
        final int valueBeforeClick = (int) boxView.getTag(isPressVentilate ? ventilateKey : warmKey);
        // 点击之后下一档位（执行档位）
        int firstGear = ControlSeat.nextGearToSet(valueBeforeClick);
        // 目标档位
        int transientGear = firstGear;
        // Stores which seat, which operation and the gear before the click, so message 1 can send
        // the command and a failure can restore the old icon.
        mControlSeatLock.update(lockChairOper,isPressVentilate ? 1 : 2,chairNum,valueBeforeClick, transientGear);

        // 档位3在界面上按档位4显示
        int adjustGear = firstGear == 3 ? 4 : firstGear;
        // The tag now holds the shown gear, so a second click within the 2 s window starts from
        // this new value instead of the vehicle's value.
        updateUiOfSeatGear(boxView,String.valueOf(isPressVentilate ? 1 : 2),adjustGear);

        LogUtil.d(TAG,"onClickSeatBox#send controlSeat msg now");
        // Message 1 fires after 2 s. Because every pending message was removed above, a run of
        // clicks spaced over 500 ms apart sends only one command, built from the last recorded
        // operation.
        mSeatHandler.sendEmptyMessageDelayed(1,2000);

    }

    /**
     * Sets up all widgets: the seat handler, default seat tags, click listeners for the seat
     * icons, the temperature controls and the four mode buttons.
     */
    @Override
    protected void applyViewBinding() {

        initTitleBar(R.id.in_title_bar,"空调调节");
        // Bound to the main looper, so both the timeout and the delayed seat send run on the UI
        // thread and may touch views directly.
        mSeatHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                LogUtil.d(TAG,"SeatHandler#handleMessage msg.what="+msg.what);
                // Message 0 is the vehicle-state timeout posted by requestInitialData.
                if (msg.what == 0) {
                    // 车况查询超时，取消本次加载
                    if (noInitQueryResult) {
                        cancelLoading();
                        LogUtil.d(TAG,"车况查询失败(3s超时)，请稍后重试");
                        ToastUtil.showShort("车况查询失败，请稍后重试");
                    }
                }else if (msg.what == 1) {
                    LogUtil.d(TAG,"SeatHandler#handleMessage ControlSeat"+ mControlSeatLock);
                    // 有效的区块进行相应的控车
                    if (mControlSeatLock.isValid()) {
                        LogUtil.d(TAG,"SeatHandler#ControlSeat Start!");
                        controlSeat(String.valueOf(mControlSeatLock.operation),
                                String.valueOf(mControlSeatLock.chairNum),
                                mControlSeatLock.firstGear,mControlSeatLock.targetGear);
                    }else {
                        LogUtil.d(TAG,"SeatHandler#ControlSeat Cancel!");
                        mControlSeatLock.clear();
                    }

                }
            }
        };

        // Shifts the wind animation layer up by 40 dp, converted to pixels for the current screen
        // density.
        mBinding.rlLayerPagWind.setTranslationY(SizeUtils.dp2px(-40));

        // Every seat starts at gear 0 for both heat and ventilation. The click handler casts the
        // tag to int, so each tag must be set before any click can arrive. updateSeats later
        // replaces these values with real ones.
        mBinding.inSeat1Box.getRoot().setTag(warmKey, 0);
        mBinding.inSeat1Box.getRoot().setTag(ventilateKey, 0);
        mBinding.inSeat2Box.getRoot().setTag(warmKey, 0);
        mBinding.inSeat2Box.getRoot().setTag(ventilateKey, 0);
        mBinding.inSeat3Box.getRoot().setTag(warmKey, 0);
        mBinding.inSeat3Box.getRoot().setTag(ventilateKey, 0);
        mBinding.inSeat4Box.getRoot().setTag(warmKey, 0);
        mBinding.inSeat4Box.getRoot().setTag(ventilateKey, 0);

        // All four listeners follow one pattern: the clicked view id tells heat from ventilation,
        // and the listener's own number gives the seat.
        View.OnClickListener listener1 = v -> {
            onClickSeatBox(v.getId(),1);
            CdpAutoTrackHelper.trackViewOnClick(v);
        };
        mBinding.inSeat1Box.ivOperateWarm.setOnClickListener(listener1);
        mBinding.inSeat1Box.ivOperateVentilate.setOnClickListener(listener1);

        View.OnClickListener listener2 = v -> {
            onClickSeatBox(v.getId(),2);
            CdpAutoTrackHelper.trackViewOnClick(v);
        };
        mBinding.inSeat2Box.ivOperateWarm.setOnClickListener(listener2);
        mBinding.inSeat2Box.ivOperateVentilate.setOnClickListener(listener2);

        View.OnClickListener listener3 = v -> {
            onClickSeatBox(v.getId(),3);
            CdpAutoTrackHelper.trackViewOnClick(v);
        };
        mBinding.inSeat3Box.ivOperateWarm.setOnClickListener(listener3);
        mBinding.inSeat3Box.ivOperateVentilate.setOnClickListener(listener3);

        View.OnClickListener listener4 = v -> {
            onClickSeatBox(v.getId(),4);
            CdpAutoTrackHelper.trackViewOnClick(v);
        };
        mBinding.inSeat4Box.ivOperateWarm.setOnClickListener(listener4);
        mBinding.inSeat4Box.ivOperateVentilate.setOnClickListener(listener4);

        // 设置初始空调温度
        int initialTemperature = VehicleControlUseCase.getInstance().getAcTempProgress();
        // Progress 0..15 maps to 17..32 degrees by adding 17. For example, a stored progress of 8
        // shows 25.
        mBinding.tvTemperature.setText(String.valueOf(initialTemperature + 17));
        mBinding.sbTpProgress.setProgress(initialTemperature);

        // Lowers the temperature one step. It is ignored while a command runs or when the progress
        // is already 0 (17 degrees).
        mBinding.ivTpMinus.setOnClickListener(v -> {
            if (mInCmdLoading) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            LogUtil.d(TAG,"OnClick#ivTpMinus");
            int currentPress = mBinding.sbTpProgress.getProgress();
            if (currentPress <= 0) {
                LogUtil.d(TAG,"OnClick#TpMinus# min->cancel");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Keeps the pre-click value so modifyTemperature can roll back to it if the command
            // fails.
            mOldProgress = currentPress;
            mBinding.sbTpProgress.setProgress(mOldProgress - 1);
            modifyTemperature(mOldProgress,mBinding.sbTpProgress.getProgress());
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // Raises the temperature one step, stopping at progress 15 (32 degrees).
        mBinding.ivTpPlus.setOnClickListener(v -> {
            if (mInCmdLoading) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            LogUtil.d(TAG,"OnClick#ivTpPlus");
            int currentPress = mBinding.sbTpProgress.getProgress();
            if (currentPress >= 15) {
                LogUtil.d(TAG,"OnClick#TpMinus# max->cancel");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            mOldProgress = currentPress;
            mBinding.sbTpProgress.setProgress(mOldProgress + 1);
            modifyTemperature(mOldProgress,mBinding.sbTpProgress.getProgress());
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // The text follows every progress change, including drags and code-driven changes, but a
        // command is only sent when the drag ends.
        mBinding.sbTpProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LogUtil.d(TAG,"OnSeekBarChange#onProgressChanged#fromUser="+fromUser+", progress="+progress);
                // The same +17 offset as at start-up, so the label always matches the bar.
                mBinding.tvTemperature.setText(String.valueOf(progress + 17));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The value at the start of the drag, kept for rollback.
                mOldProgress = seekBar.getProgress();
                LogUtil.d(TAG,"OnSeekBarChange#onStartTrackingTouch#startProgress="+mOldProgress);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A drag that ends while a command is running snaps back to the start value and
                // sends nothing.
                if (mInCmdLoading) {
                    LogUtil.d(TAG,"Invalid inCmdLoading");
                    mBinding.sbTpProgress.setProgress(mOldProgress);
                    return;
                }
                final int progress = seekBar.getProgress();
                LogUtil.d(TAG,"OnSeekBarChange#onStopTrackingTouch#stopProgress="+progress);
                modifyTemperature(mOldProgress, progress);
            }
        });

        // 空调关闭
        mBinding.ivBtnEngine.setOnClickListener(v -> {
           // 避免多次快速点击
            if (System.currentTimeMillis() - currentTime < 500) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }else {
                currentTime = System.currentTimeMillis();
            }
            if (mBinding.ivBtnEngine.isActivated()) {
                ToastUtil.showShort("空调已关闭");
                LogUtil.d(TAG,"onClick#ivBtnEngine#空调已关闭");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            LogUtil.d(TAG,"onClick#ivBtnEngine# closeAc now");
            closeAcEngine();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // 空调制冷
        mBinding.ivBtnCold.setOnClickListener(v -> {
            LogUtil.d(TAG,"onClick#ivBtnCold# oneClickCold now");
            if (mBinding.ivBtnCold.isActivated()) {
                ToastUtil.showShort("一键制冷已开启");
            }else {
                doOneClickOpen(mBinding.ivBtnCold.getId(),"一键制冷");
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // 空调制热
        mBinding.ivBtnHeat.setOnClickListener(v -> {
            LogUtil.d(TAG,"onClick#ivBtnHeat# oneClickHeat now");
            if (mBinding.ivBtnHeat.isActivated()) {
                ToastUtil.showShort("一键制热已开启");
            }else {
                doOneClickOpen(mBinding.ivBtnHeat.getId(),"一键制热");
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // 空调除霜
        mBinding.ivBtnDefrost.setOnClickListener(v -> {
            LogUtil.d(TAG,"onClick#ivBtnDefrost# oneClickDefrost now");
            if (mBinding.ivBtnDefrost.isActivated()) {
                ToastUtil.showShort("一键除霜已开启");
            }else {
                doOneClickOpen(mBinding.ivBtnDefrost.getId(),"一键除霜");
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Plays the normal wind animation, the same as mode "0". The view argument is not read.
     */
    private void animateWindNormal(View view) {
        animateAcWindByMode("0");
    }

    /**
     * Wires the LiveData sources to the screen: the selected vehicle, the list of supported
     * functions and the AC work mode.
     */
    @Override
    protected void observeLiveData() {

        // When no vehicle is selected any more, the screen closes because every command needs one.
        LiveDataBus.curTspVin.observe(this, vin -> {
            if (vin == null) {
                LogUtil.d(TAG,"observe#curTspVin is null ,finish self");
                finish();
            }
        });

        // An empty or null list leaves the seat boxes and AC panel at their layout defaults.
        // Otherwise adjustSupportFunctions shows the supported parts.
        VehicleControlUseCase.getInstance().supportFunctions.observe(this, supportSet -> {
            LogUtil.d(TAG,"observe#supportFunctions="+supportSet);
            if (CollectionUtils.isEmpty(supportSet)) {
                LogUtil.d(TAG,"observe#supportFunctions is empty!");
                return;
            }
            adjustSupportFunctions(supportSet);
        });

        // Each mode change swaps the wind animation and moves the highlight. "15" lights the off
        // button, "1" cold, "2" heat and "3" defrost. Mode "0" highlights none of the four buttons
        // but still plays the normal wind.
        mModel.acWorkMode.observe(this, acMode -> {
            LogUtil.d(TAG,"observe#acWorkMode = "+acMode);
            if (acMode == null) {
                return;
            }
                animateAcWindByMode(acMode);

                mBinding.ivBtnEngine.setActivated(TextUtils.equals("15",acMode));
                mBinding.ivBtnCold.setActivated(TextUtils.equals("1",acMode));
                mBinding.ivBtnHeat.setActivated(TextUtils.equals("2",acMode));
                mBinding.ivBtnDefrost.setActivated(TextUtils.equals("3",acMode));
        });

    }

    /**
     * Shows loading, asks the ViewModel for the vehicle state, and posts the 25 s timeout.
     * Whichever comes first ends the loading state.
     */
    @Override
    protected void requestInitialData() {
        LogUtil.d(TAG,"requestInitialData#pull new vehicle state");
        showLoading("车况查询中...");
        mModel.getVehicleState(state -> {
            LogUtil.d(TAG,"AirVehicleState to inflate=" + state.toString());
            inflateWithVehicleState(state);

            // Cleared before loading ends, so a timeout message that fires later no longer shows
            // the failure toast.
            noInitQueryResult = false;
            cancelLoading();
        });
        // Relies on mSeatHandler, which applyViewBinding creates.
        mSeatHandler.sendEmptyMessageDelayed(0,25000);

    }

    /**
     * Turns the supported function codes into UI visibility: the AC panel, then each of the four
     * seat boxes with one or two icons.
     */
    private void adjustSupportFunctions(List<VehicleFunction> supportList) {

        // Each seat uses two flags. The heat flag becomes a small code after the loop: 0 means
        // none supported, 1 means heat only, 2 means ventilation only, and 3 means both.
        boolean controlAirConditioner = false;
        int vicePilotHeat = 0;
        int vicePilotVentilate = 0;
        int farRightHeat = 0;
        int farRightVentilate = 0;
        int farLeftHeat = 0;
        int farLeftVentilate = 0;
        int minRightHeat = 0;
        int minRightVentilate = 0;

        for (VehicleFunction item : supportList) {
            // Codes not listed here are ignored. The farRight flags follow the middle-left codes
            // and drive box 3, and the farLeft flags follow the middle-right codes and drive box
            // 4.
            String operationKey = item.getCode();
            switch (operationKey) {
                case "SEAT_HEAT":// 主驾驶加热
                    minRightHeat = 1;
                    break;
                case "REMOTE_DRIVER_SEAT_VENTILATION":// 主驾驶通风
                    minRightVentilate = 1;
                    break;
                case "REMOTE_VICESEAT_HEAT":// 副驾驶加热

                    vicePilotHeat = 1;
                    break;
                case "REMOTE_PASSENGER_SEAT_VENTILATION":// 副驾驶通风
                    vicePilotVentilate = 1;
                    break;
                case "REMOTE_MIDDLE_LEFT_SEAT_HEAT":// 中排左座加热
                    farRightHeat = 1;
                    break;
                case "REMOTE_MIDDLE_LEFT_SEAT_VENTILATION":// 中排左座通风
                    farRightVentilate = 1;
                    break;
                case "REMOTE_MIDDLE_RIGHT_SEAT_HEAT":// 中排右座加热
                    farLeftHeat = 1;
                    break;
                case "REMOTE_MIDDLE_RIGHT_SEAT_VENTILATION":// 中排右座通风
                    farLeftVentilate = 1;
                    break;
                case "AIRCONDITIONER":// 空调控制开关
                case "EAIRCONDITIONER":// 空调控制开关
                    controlAirConditioner = true;
                    break;
                default:
                    break;
            }
        }

        LogUtil.d(TAG,"VSupportFunctions#show controlAirConditioner="+controlAirConditioner);
        // The AC panel is only ever made visible here, never hidden again.
        if (controlAirConditioner) {
            mBinding.rlControlAc.setVisibility(View.VISIBLE);
        }
        // Folds ventilation into the heat code. Heat plus ventilation gives 3, which shows both
        // icons; ventilation alone gives 2.
        if (minRightVentilate != 0) {
            minRightHeat = minRightHeat == 1 ? 3 : 2;
        }
        if (minRightHeat != 0) {
            mBinding.inSeat1Box.getRoot().setVisibility(View.VISIBLE);
        }
        // Code 1 keeps only the heat icon and code 2 keeps only the ventilation icon; code 3
        // leaves both icons showing.
        if (minRightHeat == 1) {
            adjustSeatBoxToOneIcon(1,true);
        }else if (minRightHeat == 2) {
            adjustSeatBoxToOneIcon(1,false);
        }

        if (vicePilotVentilate != 0) {
            vicePilotHeat = vicePilotHeat == 1 ? 3 : 2;
        }
        if (vicePilotHeat != 0) {
            mBinding.inSeat2Box.getRoot().setVisibility(View.VISIBLE);
        }
        if (vicePilotHeat == 1) {
            adjustSeatBoxToOneIcon(2,true);
        }else if (vicePilotHeat == 2) {
            adjustSeatBoxToOneIcon(2,false);
        }

        if (farRightVentilate != 0) {
            farRightHeat = farRightHeat == 1 ? 3 : 2;
        }
        if (farRightHeat != 0) {
            mBinding.inSeat3Box.getRoot().setVisibility(View.VISIBLE);
        }
        if (farRightHeat == 1) {
            adjustSeatBoxToOneIcon(3,true);
        }else if (farRightHeat == 2) {
            adjustSeatBoxToOneIcon(3,false);
        }

        if (farLeftVentilate != 0) {
            farLeftHeat = farLeftHeat == 1 ? 3 : 2;
        }
        if (farLeftHeat != 0) {
            mBinding.inSeat4Box.getRoot().setVisibility(View.VISIBLE);
        }
        if (farLeftHeat == 1) {
            adjustSeatBoxToOneIcon(4,true);
        }else if (farLeftHeat == 2) {
            adjustSeatBoxToOneIcon(4,false);
        }
    }

    /**
     * Shrinks a seat box to one icon. It sets the width to 50 dp, adds 20 dp on the outer side,
     * and hides the icon that is not kept. A true flag hides the ventilate icon, a false flag
     * hides the warm icon.
     */
    private void adjustSeatBoxToOneIcon(int boxId,boolean ButtonKeepHeat) {
        LogUtil.d(TAG,"adjustSeatBoxToOneIcon#seatNo="+boxId+", keepHeatIcon="+ButtonKeepHeat);
        View seatBoxView = null;
        int margin = SizeUtils.dp2px(20);
        if (boxId == 1) {
            seatBoxView = mBinding.inSeat1Box.getRoot();
        }else if (boxId == 2) {
            seatBoxView = mBinding.inSeat2Box.getRoot();
        }else if (boxId == 3) {
            seatBoxView = mBinding.inSeat3Box.getRoot();
        }else if (boxId == 4) {
            seatBoxView = mBinding.inSeat4Box.getRoot();
        }
        // A box number outside 1..4 leaves the layout unchanged.
        if (seatBoxView == null) {
            return;
        }
        // The cast requires each seat box to sit inside a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) seatBoxView.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(50);
        // Boxes 1 and 3 gain extra right margin and boxes 2 and 4 gain extra left margin. The 20
        // dp is added to the current margin, not set as a fixed value.
        if (boxId == 1 || boxId == 3) {
            layoutParams.rightMargin += margin;
        }else {
            layoutParams.leftMargin += margin;
        }
        seatBoxView.setLayoutParams(layoutParams);
        seatBoxView.setBackgroundResource(R.drawable.vehicle_shape_bg_gray_round12);
        View button = seatBoxView.findViewById(
                ButtonKeepHeat ? R.id.iv_operate_ventilate : R.id.iv_operate_warm);
        button.setVisibility(View.GONE);
    }

    /**
     * On exit it asks VehicleControlUseCase for a fresh vehicle state. It then removes all pending
     * handler messages, so neither the timeout nor a delayed seat send runs after the activity is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 使用VehicleState获取数据更新
        VehicleControlUseCase.getInstance().getVehicleState();

        if (mSeatHandler != null){
            LogUtil.d(TAG,"onDestroy#clear SeatHandler");
            mSeatHandler.removeCallbacksAndMessages(null);
            // Clearing the handler reference makes later calls in this method skip it. The lock is
            // cleared so a pending seat operation is dropped.
            mSeatHandler = null;
            mControlSeatLock.clear();
        }
    }

    /**
     * Fills the screen from a vehicle-state answer: seat gears first, then the AC mode. A null
     * state leaves the screen unchanged.
     */
    private void inflateWithVehicleState(GetVehicleStateResponse.VehicleState state) {

        if (state == null) {
            LogUtil.w(TAG,"init inflate#VehicleState is null!");
            return;
        }

        updateSeats(state);

        String acMode = state.getAirConditionFastWorkMode();
        // Setting the LiveData also triggers the acWorkMode observer, which sets the same
        // highlights and starts the matching wind animation.
        mModel.acWorkMode.setValue(acMode);
        mBinding.ivBtnEngine.setActivated(TextUtils.equals(acMode,"15"));
        mBinding.ivBtnCold.setActivated(TextUtils.equals(acMode,"1"));
        mBinding.ivBtnHeat.setActivated(TextUtils.equals(acMode,"2"));
        mBinding.ivBtnDefrost.setActivated(TextUtils.equals(acMode,"3"));

    }

    /**
     * Sends the target temperature (progress + 17) and waits for the result. For example, moving
     * the progress from 8 to 9 sends "26". On success the progress is stored as the new shared
     * value; on failure the bar, label and stored value go back to oldValue.
     */
    private void modifyTemperature(final int oldValue,final int newValue) {
        Map<String, String> params = new HashMap<>();
        params.put("temperature", String.valueOf(newValue + 17));
        // Set before sending, so input that arrives while the command runs is blocked.
        mInCmdLoading = true;
        showLoadingDelay(600);
        LogUtil.d(TAG,"modifyTemperature#start, oldProgress=" + oldValue + ", newProgress=" + newValue);
        VehicleControlUseCase.getInstance().vehicleControl("空调温度调节", params,
                new ResultCallback() {

                    @Override
                    public void onSuccess() {
                        // Callbacks may arrive off the UI thread, so all state and view updates
                        // are posted with runOnUiThread.
                        runOnUiThread(() -> {
                            mInCmdLoading = false;
                            cancelLoading();
                            VehicleControlUseCase.getInstance().setAcTempProgress(newValue);
                            // 如果是除霜模式，则不处理模式刷新
                            if (!TextUtils.equals("3",mModel.acWorkMode.getValue())) {
                                mModel.acWorkMode.setValue("0");
                            }
                        });
                    }

                    @Override
                    public void onFailure() {
                        // 调节失败恢复原来的值
                        runOnUiThread(() -> {
                            mInCmdLoading = false;
                            cancelLoading();
                            mBinding.sbTpProgress.setProgress(oldValue);
                            mBinding.tvTemperature.setText(String.valueOf(oldValue + 17));
                            VehicleControlUseCase.getInstance().setAcTempProgress(oldValue);
                        });
                    }
                });
    }

    /**
     * Sends the close-AC command with no parameters. Success sets the mode to "15", which lights
     * the off button and hides the wind layer; failure only ends the loading state.
     */
    private void closeAcEngine() {
        LogUtil.d(TAG,"closeAc#start");
        mInCmdLoading = true;
        showLoadingDelay("处理中...", 600);
        VehicleControlUseCase.getInstance()
                .vehicleControl("关闭空调", null, new ResultCallback() {

                    @Override
                    public void onSuccess() {
                        runOnUiThread(() -> {
                            mInCmdLoading = false;
                            cancelLoading();
                            mModel.acWorkMode.setValue("15");
                        });
                    }

                    @Override
                    public void onFailure() {
                        runOnUiThread(() -> {
                            mInCmdLoading = false;
                            cancelLoading();
                        });

                    }
                });
    }

    /**
     * Sends a one-click mode command named by cmdName. On success it sets both the mode and a
     * fixed temperature.
     */
    private void doOneClickOpen(int clickId,final String cmdName) {
        LogUtil.d(TAG,"doOneClickOpen#cmdName="+cmdName+", open=true");

        mInCmdLoading = true;
        showLoadingDelay(600);
        VehicleControlUseCase.getInstance().vehicleControl(cmdName, null,
                new ResultCallback() {

                    @Override
                    public void onSuccess() {
                        runOnUiThread(() -> {
                            mInCmdLoading = false;
                            cancelLoading();
                            LogUtil.d(TAG,"doOneClickOpen#"+cmdName+"成功");
                            // Cold sets progress 0 (17 degrees) and heat sets 15 (32 degrees). Any
                            // other name, which here means defrost, sets 8 (25 degrees). Each is
                            // written to the bar, the label and the shared stored value.
                            if (TextUtils.equals(cmdName,"一键制冷")) {
                                mModel.acWorkMode.setValue("1");
                                mBinding.tvTemperature.setText("17");
                                mBinding.sbTpProgress.setProgress(0);
                                VehicleControlUseCase.getInstance().setAcTempProgress(0);
                            }else if (TextUtils.equals(cmdName,"一键制热")) {
                                mModel.acWorkMode.setValue("2");
                                mBinding.tvTemperature.setText("32");
                                mBinding.sbTpProgress.setProgress(15);
                                VehicleControlUseCase.getInstance().setAcTempProgress(15);
                            }else {
                                mModel.acWorkMode.setValue("3");
                                mBinding.tvTemperature.setText("25");
                                mBinding.sbTpProgress.setProgress(8);
                                VehicleControlUseCase.getInstance().setAcTempProgress(8);
                            }
                        });
                    }

                    @Override
                    public void onFailure() {
                        runOnUiThread(() -> {
                            mInCmdLoading = false;
                            cancelLoading();
                            LogUtil.d(TAG,"doOneClickOpen#"+cmdName+"失败");
                        });
                    }
                });

    }

    /**
     * Picks the pair of PAG wind assets for a mode. Modes "0" and "3" play normal wind, "1" cold
     * and "2" heat; "15" and any other value hide the wind layer and stop there. A null mode is
     * never passed here, because the observer returns early on null.
     */
    private void animateAcWindByMode(String mode) {
        LogUtil.d(TAG,"animateAcWindByMode#acWorkMode = "+mode);
        String assetLeft = null;
        String assetRight = null;

        switch (mode) {
            case "0":
            case "3":// 普通风
                assetLeft = "ac_wind_normal_left.pag";
                assetRight = "ac_wind_normal_right.pag";
                break;
            case "1": // 冷风
                assetLeft = "ac_wind_cold_left.pag";
                assetRight = "ac_wind_cold_right.pag";
                break;
            case "2": // 暖风
                assetLeft = "ac_wind_heat_left.pag";
                assetRight = "ac_wind_heat_right.pag";
                break;
            case "15": // 关闭: 无
            default:
                assetLeft = null;
                assetRight = null;
                mBinding.rlLayerPagWind.setVisibility(View.INVISIBLE);
                return;
        }

        // Both views load their own asset from the app assets and start playing before the layer
        // is shown.
        if (!TextUtils.isEmpty(assetLeft) && !TextUtils.isEmpty(assetRight)) {
            final PAGFile leftFile = PAGFile.Load(getAssets(), assetLeft);
            mBinding.pagWindLeft.setComposition(leftFile);
            mBinding.pagWindLeft.setRepeatCount(-1);
            mBinding.pagWindLeft.play();

            final PAGFile rightFile = PAGFile.Load(getAssets(), assetRight);
            mBinding.pagWindRight.setComposition(rightFile);
            mBinding.pagWindRight.setRepeatCount(-1);
            mBinding.pagWindRight.play();
            mBinding.rlLayerPagWind.setVisibility(View.VISIBLE);
        }else {
            LogUtil.d(TAG,"No valid PAG files!");
        }
    }

    /***
     * 执行座椅控制的指令下发操作
     * @param apiOperation 座椅控制参数，其中1 为 座椅通风，2 为 座椅加热
     * @param chairNum 座椅号，有效值：1，2，3，4
     * @param firstGear 座椅原档位
     * @param targetGear 座椅的下一档位（目标档位）
     */
    private void controlSeat(final String apiOperation,final String chairNum,final int firstGear,final int targetGear) {
        // Sends one seat command for the seat given as a string "1".."4". On failure the seat icon
        // is restored to firstGear; in both cases mControlSeatLock is cleared so the next click on
        // that seat is not refused.
        LogUtil.d(TAG,"controlSeat# execute operation="+apiOperation+", chairNum="+chairNum+", firstGear="+firstGear +", targetGear="+targetGear);
        mInCmdLoading = true;
        final View frameRootView;// 失败时需要恢复档位的座椅框
        final String cmdName;// 座椅头名
        // The seat number chooses both the box to restore on failure and the seat prefix of the
        // command name. Any other value logs and returns without sending.
        switch (chairNum) {
            case "1":
                frameRootView = mBinding.inSeat1Box.getRoot();
                cmdName = "主驾";
                break;
            case "2":
                frameRootView = mBinding.inSeat2Box.getRoot();
                cmdName = "副驾";
                break;
            case "3":
                frameRootView = mBinding.inSeat3Box.getRoot();
                cmdName = "中排左";
                break;
            case "4":
                frameRootView = mBinding.inSeat4Box.getRoot();
                cmdName = "中排右";
                break;
            default:
                LogUtil.d(TAG,"controlSeat#cmdName is empty");
                return;
        }

        Map<String, String> params = new HashMap<>(4);
        params.put("operation",apiOperation);// 操作标识：1通风,2加热
        params.put("chairNum",chairNum);// 座椅号码
        // Operation "1" sends the gear as windOper with an empty temperature, and "2" sends it as
        // temperature with an empty windOper. Only the field for the chosen operation carries the
        // gear.
        if (TextUtils.equals("1", apiOperation)) {
            params.put("windOper",String.valueOf(targetGear));// 通风档位
            params.put("temperature","");
        } else if (TextUtils.equals("2", apiOperation)) {
            params.put("windOper","");// 通风档位
            params.put("temperature",String.valueOf(targetGear));// 加热档位

        }
        showLoading("处理中...");
        VehicleControlUseCase.getInstance().vehicleControl(cmdName.concat("座椅调节"), params, new ResultCallback() {
            @Override
            public void onSuccess() {
                // Posted through ThreadUtils so the flag, dialog and lock changes happen on the UI
                // thread.
                ThreadUtils.runOnUiThread(() -> {
                    mInCmdLoading = false;
                    cancelLoading();
                    LogUtil.d(TAG,"controlSeat#onSuccess");
                    mControlSeatLock.clear();
                });
            }

            @Override
            public void onFailure() {
                ThreadUtils.runOnUiThread(() -> {
                    mInCmdLoading = false;
                    cancelLoading();
                    // Rolls the icon and the gear tag back to firstGear, so the next click starts
                    // from the restored gear.
                    updateUiOfSeatGear(frameRootView,apiOperation,firstGear);
                    LogUtil.d(TAG,"controlSeat#onFailure");
                    mControlSeatLock.clear();
                });
            }
        });
    }

    /**
     * Writes a gear into the box tag for the operation ("1" ventilation, anything else heat) and
     * shows the matching icon from VehicleUtils. The tag and the icon always change together here.
     */
    private void updateUiOfSeatGear(View boxView,String operation,int gear) {
        final boolean isVentilate = TextUtils.equals("1",operation);
        boxView.setTag(isVentilate ? ventilateKey : warmKey, gear);
        LogUtil.d(TAG,"updateUiOfSeatGear#isVentilate="+isVentilate+", targetGear="+gear);
        final int resId = VehicleUtils.getSeatDrawableResId(isVentilate, gear);
        ImageView iconView = boxView.findViewById(isVentilate ? R.id.iv_operate_ventilate : R.id.iv_operate_warm);
        iconView.setImageResource(resId);
    }

    /**
     * 刷新座椅相关的UI状态显示
     */
    private void updateSeats(GetVehicleStateResponse.VehicleState state) {
        // Copies the eight gear values (heat and ventilation for four seats) from the vehicle
        // state into the box tags and icons. This keeps the tags in step with the vehicle before
        // any click reads them.
        LogUtil.d(TAG,"updateSeats start");
        // 主驾
        final int driverHeatGear = state.getLeftFrontSeatHeatingDisplay();// 主驾-加热
        mBinding.inSeat1Box.getRoot().setTag(warmKey, driverHeatGear);
        int resId = VehicleUtils.getSeatDrawableResId(false, driverHeatGear);
        mBinding.inSeat1Box.ivOperateWarm.setImageResource(resId);
        final int driverVentilationGear = state.getLeftFrontSeatVentilationDisplay();// 主驾-通风
        mBinding.inSeat1Box.getRoot().setTag(ventilateKey, driverVentilationGear);
        resId = VehicleUtils.getSeatDrawableResId(true, driverVentilationGear);
        mBinding.inSeat1Box.ivOperateVentilate.setImageResource(resId);

        // 副驾
        final int copilotHeatGear = state.getRightFrontSeatHeatingDisplay();// 副驾-加热
        mBinding.inSeat2Box.getRoot().setTag(warmKey, copilotHeatGear);
        resId = VehicleUtils.getSeatDrawableResId(false, copilotHeatGear);
        mBinding.inSeat2Box.ivOperateWarm.setImageResource(resId);
        final int copilotVentilationGear = state.getRightFrontSeatVentilationDisplay();// 副驾-通风
        mBinding.inSeat2Box.getRoot().setTag(ventilateKey, copilotVentilationGear);
        resId = VehicleUtils.getSeatDrawableResId(true, copilotVentilationGear);
        mBinding.inSeat2Box.ivOperateVentilate.setImageResource(resId);

        // 中排左
        final int midLeftHeatGear = state.getLeftMidSeatHeatingDisplay();// 中排左-加热
        mBinding.inSeat3Box.getRoot().setTag(warmKey, midLeftHeatGear);
        resId = VehicleUtils.getSeatDrawableResId(false, midLeftHeatGear);
        mBinding.inSeat3Box.ivOperateWarm.setImageResource(resId);
        final int midLeftVentilationGear = state.getLeftMidSeatVentilationDisplay();// 中排左-通风
        mBinding.inSeat3Box.getRoot().setTag(ventilateKey, midLeftVentilationGear);
        resId = VehicleUtils.getSeatDrawableResId(true, midLeftVentilationGear);
        mBinding.inSeat3Box.ivOperateVentilate.setImageResource(resId);

        // 中排右
        final int midRightHeatGear = state.getRightMidSeatHeatingDisplay();// 中排右-加热
        mBinding.inSeat4Box.getRoot().setTag(warmKey, midRightHeatGear);
        resId = VehicleUtils.getSeatDrawableResId(false, midRightHeatGear);
        mBinding.inSeat4Box.ivOperateWarm.setImageResource(resId);
        final int midRightVentilationGear = state.getRightMidSeatVentilationDisplay();// 中排右-通风
        mBinding.inSeat4Box.getRoot().setTag(ventilateKey, midRightVentilationGear);
        resId = VehicleUtils.getSeatDrawableResId(true, midRightVentilationGear);
        mBinding.inSeat4Box.ivOperateVentilate.setImageResource(resId);

    }

}
