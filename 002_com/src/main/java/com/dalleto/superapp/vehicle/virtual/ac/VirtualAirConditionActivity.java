/*
 * Drives the air-conditioning screen for the virtual vehicle: a temperature seek bar and
 * plus/minus buttons, one-tap close/cold/heat/defrost buttons, four seat heat and ventilation
 * boxes, and a wind animation. Vehicle state and the list of supported functions come from
 * VirtualManager LiveData; the supported list decides which panels and seat boxes are shown, and
 * the state fills the seat gears and the AC work mode. Each user command goes through
 * VehicleControlUseCase.virtualVehicleControl, and its callback updates the view model's
 * acWorkMode LiveData. The acWorkMode observer then sets the button highlights and the wind
 * animation. The shared mInCmdLoading flag is raised while a command is pending and blocks back
 * navigation and temperature input until a callback clears it.
 */
package com.dalleto.superapp.vehicle.virtual.ac;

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
import com.dalleto.superapp.vehicle.virtual.VirtualManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.libpag.PAGFile;

/**
 * Registered with ARouter under this path, so the screen is opened by route string.
 */
@Route(path = "/virtual/VirtualAirConditionActivity")
public class VirtualAirConditionActivity extends BaseActivity<VehicleActivityAirConditionBinding, VirtualAirConditionViewModel> {

    final String REJECT_HINT = "上一操作未完成，请稍后再试";

    /**
     * Main-looper handler that serves two message kinds: what=0 is the vehicle-state query timeout
     * and what=1 runs the pending seat command held in mControlSeatLock.
     */
    private Handler mSeatHandler;
    /**
     * Resource ids used as View.setTag keys on each seat box root; each key holds that seat's
     * current heat gear or ventilation gear. setTag(int, Object) needs an app resource id as its
     * key, so these cannot be arbitrary ints.
     */
    private final int warmKey = R.id.vehicle_id_seat_warm_gear;
    private final int ventilateKey = R.id.vehicle_id_seat_ventilate_gear;
    /**
     * Pending seat command (operation, chair number, first and target gear) that the handler reads
     * on what=1. It is cleared after the command's callback, when it is found invalid, and in
     * onDestroy.
     */
    private final ControlSeat mControlSeatLock = new ControlSeat();

    /**
     * Seek bar progress from before the current temperature change; failure callbacks and a
     * blocked drag use it to roll the bar back.
     */
    private int mOldProgress;
    /**
     * True from the moment a vehicle command is sent until its callback runs on the UI thread.
     * While it is set, back presses, plus/minus taps and seek bar drops are ignored.
     */
    private boolean mInCmdLoading;
    /**
     * Stays true until the first vehicle state arrives in requestInitialData; while true, a what=0
     * handler message reports a query failure.
     */
    boolean noInitQueryResult = true;

    /**
     * Swallows the back press while a command is in flight, so the screen stays open until the
     * callback clears mInCmdLoading.
     */
    @Override
    public void onBackPressed() {
        if (mInCmdLoading) {
            LogUtil.d(TAG, "onBackPressed#InCmdLoading now,cancel exit");
            return;
        }
        super.onBackPressed();
    }

    /**
     * Scoped to this activity through ViewModelProvider, so acWorkMode and acWorkType survive
     * configuration changes.
     */
    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(VirtualAirConditionViewModel.class);
    }

    private void onWindModeZero(View view) {
        animateAcWindByMode("0");
        return;
    }

    /**
     * Every tap on any seat heat or ventilation icon ends here and only calls
     * VirtualManager.hintUnsupported, whatever the seat or icon.
     */
    private void onClickSeatBox(int seatBoxViewId, int seatNo) {
        VirtualManager.hintUnsupported();
        return;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AcWorkType {
        int NORMAL = 1;
        int COLD = 2;
        int HEAT = 3;
        int NONE = -1;
    }

    /**
     * Sets up the title, the seat handler, the default gear tags, all click listeners and the
     * temperature controls. The LiveData observers in observeLiveData rely on the bindings
     * configured here.
     */
    @Override
    protected void applyViewBinding() {
        initTitleBar(R.id.in_title_bar, "空调调节");
        // Runs on the main looper, so handleMessage may touch views and mControlSeatLock without
        // switching threads.
        mSeatHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                LogUtil.d(TAG, "SeatHandler#handleMessage ControlSeat" + mControlSeatLock);
                // what=0 is the timeout: it only shows the failure toast and drops the loading
                // indicator if no vehicle state has arrived yet. Once requestInitialData has
                // received a state, noInitQueryResult is false and the message does nothing.
                if (msg.what == 0) {
                    if (noInitQueryResult) {
                        cancelLoading();
                        LogUtil.d(TAG, "车况查询失败(3s超时)，请稍后重试");
                        ToastUtil.showShort("车况查询失败，请稍后重试");
                    }
                } else if (msg.what == 1) {
                    if (mControlSeatLock.isValid()) {
                        LogUtil.d(TAG, "SeatHandler#ControlSeat Start!");
                        // The operation and chair number are converted to strings because
                        // controlSeat switches on string values "1".."4" and puts them into the
                        // command map.
                        controlSeat(String.valueOf(mControlSeatLock.operation), String.valueOf(mControlSeatLock.chairNum),
                            mControlSeatLock.firstGear, mControlSeatLock.targetGear);
                    } else {
                        LogUtil.d(TAG, "SeatHandler#ControlSeat Cancel!");
                        mControlSeatLock.clear();
                    }
                }
            }
        };
        // Shifts the wind animation layer up by 40dp, converted to pixels for the current screen
        // density.
        mBinding.rlLayerPagWind.setTranslationY(SizeUtils.dp2px(-40));

        // Starts every seat at gear 0 for both heat and ventilation; updateSeats later replaces
        // these tags with the values from the vehicle state.
        mBinding.inSeat1Box.getRoot().setTag(warmKey, 0);
        mBinding.inSeat1Box.getRoot().setTag(ventilateKey, 0);
        mBinding.inSeat2Box.getRoot().setTag(warmKey, 0);
        mBinding.inSeat2Box.getRoot().setTag(ventilateKey, 0);
        mBinding.inSeat3Box.getRoot().setTag(warmKey, 0);
        mBinding.inSeat3Box.getRoot().setTag(ventilateKey, 0);
        mBinding.inSeat4Box.getRoot().setTag(warmKey, 0);
        mBinding.inSeat4Box.getRoot().setTag(ventilateKey, 0);

        // One listener per seat box carries that box's fixed seat number (1 to 4); the heat and
        // ventilation icons of a box share it and are told apart only by v.getId().
        final View.OnClickListener seatOneListener = v -> {
            onClickSeatBox(v.getId(), 1);
            CdpAutoTrackHelper.trackViewOnClick(v);
        };
        mBinding.inSeat1Box.ivOperateWarm.setOnClickListener(seatOneListener);
        mBinding.inSeat1Box.ivOperateVentilate.setOnClickListener(seatOneListener);

        final View.OnClickListener seatTwoListener = v -> {
            onClickSeatBox(v.getId(), 2);
            CdpAutoTrackHelper.trackViewOnClick(v);
        };
        mBinding.inSeat2Box.ivOperateWarm.setOnClickListener(seatTwoListener);
        mBinding.inSeat2Box.ivOperateVentilate.setOnClickListener(seatTwoListener);

        final View.OnClickListener seatThreeListener = v -> {
            onClickSeatBox(v.getId(), 3);
            CdpAutoTrackHelper.trackViewOnClick(v);
        };
        mBinding.inSeat3Box.ivOperateWarm.setOnClickListener(seatThreeListener);
        mBinding.inSeat3Box.ivOperateVentilate.setOnClickListener(seatThreeListener);

        final View.OnClickListener seatFourListener = v -> {
            onClickSeatBox(v.getId(), 4);
            CdpAutoTrackHelper.trackViewOnClick(v);
        };
        mBinding.inSeat4Box.ivOperateWarm.setOnClickListener(seatFourListener);
        mBinding.inSeat4Box.ivOperateVentilate.setOnClickListener(seatFourListener);

        // Initial display before any state arrives: progress 9 maps to 9 + 17 = 26 degrees, which
        // matches the text set here.
        mBinding.tvTemperature.setText("26");
        mBinding.sbTpProgress.setProgress(9);
        // Steps the temperature down by one degree. It is ignored while a command is pending and
        // stops at progress 0, which is 17 degrees.
        mBinding.ivTpMinus.setOnClickListener(v -> {
            if (mInCmdLoading) {
                //Invalid
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            LogUtil.d(TAG, "OnClick#ivTpMinus");
            final int progress = mBinding.sbTpProgress.getProgress();
            // At the lower bound nothing is sent; the click is still tracked before returning.
            if (progress <= 0) {
                LogUtil.d(TAG, "OnClick#TpMinus# min->cancel");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The old progress is saved before the bar moves so that modifyTemperature's failure
            // path can restore it. For example, going from 26 to 25 degrees saves 9 and sends
            // progress 8.
            mOldProgress = progress;
            final int newProgress = progress - 1;
            mBinding.sbTpProgress.setProgress(newProgress);
            // Reads the progress back from the bar instead of reusing newProgress, so the value
            // sent is whatever the seek bar actually accepted.
            modifyTemperature(mOldProgress, mBinding.sbTpProgress.getProgress());
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // Mirror of the minus button: one degree up, with progress capped at 15, which is 32
        // degrees. The log tag says TpMinus even though this is the plus path.
        mBinding.ivTpPlus.setOnClickListener(v -> {
            if (mInCmdLoading) {
                //Invalid
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            LogUtil.d(TAG, "OnClick#ivTpPlus");
            final int progress = mBinding.sbTpProgress.getProgress();
            if (progress >= 15) {
                LogUtil.d(TAG, "OnClick#TpMinus# max->cancel");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            mOldProgress = progress;
            final int newProgress = progress + 1;
            mBinding.sbTpProgress.setProgress(newProgress);
            modifyTemperature(mOldProgress, mBinding.sbTpProgress.getProgress());
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // The seek bar only reports a drag here; the command is sent once, on release, not on
        // every intermediate progress change.
        mBinding.sbTpProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LogUtil.d(TAG, "OnSeekBarChange#onProgressChanged#fromUser=" + fromUser + ", progress=" + progress);
                // Runs for programmatic setProgress calls too, so every rollback or preset also
                // refreshes the label as progress + 17 (progress 0 gives 17, progress 15 gives
                // 32).
                mBinding.tvTemperature.setText(String.valueOf(progress + 17));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Captures the starting point of the drag so that a blocked release or a failed
                // command can return to it.
                mOldProgress = seekBar.getProgress();
                LogUtil.d(TAG, "OnSeekBarChange#onStartTrackingTouch#startProgress=" + mOldProgress);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A drag released while another command is pending is undone by snapping back to
                // the start progress; no command is sent.
                if (mInCmdLoading) {
                    //Invalid
                    LogUtil.d(TAG, "Invalid inCmdLoading");
                    mBinding.sbTpProgress.setProgress(mOldProgress);
                    return;
                }
                final int newProgress = seekBar.getProgress();
                LogUtil.d(TAG, "OnSeekBarChange#onStopTrackingTouch#stopProgress=" + newProgress);
                // Sends the release value even when it equals mOldProgress, so a drag that ends
                // where it began still issues a temperature command.
                modifyTemperature(mOldProgress, newProgress);
            }
        });
        // The engine button is highlighted when the work mode is "15"; in that state the AC is
        // already off, so a tap only shows a toast and no command is sent.
        mBinding.ivBtnEngine.setOnClickListener(v -> {
            if (mBinding.ivBtnEngine.isActivated()) {
                ToastUtil.showShort("空调已关闭");
                LogUtil.d(TAG, "onClick#ivBtnEngine#空调已关闭");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            //空调本身为开启状态时
            LogUtil.d(TAG, "onClick#ivBtnEngine# closeAc now");
            closeAcEngine();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // The cold, heat and defrost buttons send their one-tap command only when not already
        // highlighted; a highlighted button just shows an "already on" toast. Unlike the
        // temperature controls, these buttons do not check mInCmdLoading.
        mBinding.ivBtnCold.setOnClickListener(v -> {
            LogUtil.d(TAG, "onClick#ivBtnCold# oneClickCold now");
            if (!mBinding.ivBtnCold.isActivated()) {
                doOneClickOpen(mBinding.ivBtnCold.getId(), "一键制冷");
            } else {
                ToastUtil.showShort("一键制冷已开启");
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.ivBtnHeat.setOnClickListener(v -> {
            LogUtil.d(TAG, "onClick#ivBtnHeat# oneClickHeat now");
            if (!mBinding.ivBtnHeat.isActivated()) {
                doOneClickOpen(mBinding.ivBtnHeat.getId(), "一键制热");
            } else {
                ToastUtil.showShort("一键制热已开启");
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.ivBtnDefrost.setOnClickListener(v -> {
            LogUtil.d(TAG, "onClick#ivBtnDefrost# oneClickDefrost now");
            if (!mBinding.ivBtnDefrost.isActivated()) {
                doOneClickOpen(mBinding.ivBtnDefrost.getId(), "一键除霜");
            } else {
                ToastUtil.showShort("一键除霜已开启");
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Two observers: one turns the supported-function list into visible panels, the other turns
     * acWorkMode into button highlights and the wind animation.
     */
    @Override
    protected void observeLiveData() {
        VirtualManager.getInstance().virtualSupportFunctions.observe(this, supportFunctions -> {
            LogUtil.d(TAG, "observe#supportFunctions=" + supportFunctions);
            // An empty or null list changes nothing, so panels keep whatever visibility the layout
            // gave them.
            if (CollectionUtils.isEmpty(supportFunctions)) {
                LogUtil.d(TAG, "observe#supportFunctions is empty!");
                return;
            }
            //根据下发的Supported值判断展示
            adjustSupportFunctions(supportFunctions);
        });
        // Work mode codes used throughout this class: "15" means the AC is closed, "1" cold, "2"
        // heat, "3" defrost, and "0" is set after a temperature change. Exactly one of the four
        // buttons is highlighted for "15", "1", "2" and "3", and none for any other value.
        mModel.acWorkMode.observe(this, workMode -> {
            LogUtil.d(TAG, "observe#acWorkMode = " + workMode);
            // The null check is required: animateAcWindByMode switches on the string, and a switch
            // on a null String throws NullPointerException.
            if (workMode != null) {
                animateAcWindByMode(workMode);
                final boolean isExitEngine = TextUtils.equals("15", workMode);
                mBinding.ivBtnEngine.setActivated(isExitEngine);

                final boolean isCold = TextUtils.equals("1", workMode);
                mBinding.ivBtnCold.setActivated(isCold);

                final boolean isHeat = TextUtils.equals("2", workMode);
                mBinding.ivBtnHeat.setActivated(isHeat);

                final boolean isDefrost = TextUtils.equals("3", workMode);
                mBinding.ivBtnDefrost.setActivated(isDefrost);
            }

        });

    }

    /**
     * Observes the shared virtual vehicle state instead of sending a query, so the screen is
     * refilled each time VirtualManager publishes a new state.
     */
    @Override
    protected void requestInitialData() {
        LogUtil.d(TAG, "requestInitialData#pull new vehicle state");
        VirtualManager.getInstance().virtualVehicleState.observe(this, vehicleState -> {
            LogUtil.d(TAG, "AirVehicleState to inflate=" + vehicleState);
            inflateWithVehicleState(vehicleState);
            // Cleared only after the state has been applied, which turns any later what=0 timeout
            // message into a no-op.
            noInitQueryResult = false;
        });
    }

    /**
     * Collects support flags from the function codes and shows the AC panel and the seat boxes
     * that are supported. Each seat is encoded in its *_HEAT local as 0 for none, 1 for heat only,
     * 2 for ventilation only and 3 for both. Boxes are only ever made visible here, never hidden.
     */
    private void adjustSupportFunctions(List<VehicleFunction> vSupportList) {
        boolean controlAirConditioner = false;
        int REMOTE_DRIVER_SEAT_HEAT = 0;
        int REMOTE_DRIVER_SEAT_VENTILATION = 0;
        int REMOTE_PASSENGER_SEAT_HEAT = 0;
        int REMOTE_PASSENGER_SEAT_VENTILATION = 0;
        int REMOTE_MIDDLE_LEFT_SEAT_HEAT = 0;
        int REMOTE_MIDDLE_LEFT_SEAT_VENTILATION = 0;
        int REMOTE_MIDDLE_RIGHT_SEAT_HEAT = 0;
        int REMOTE_MIDDLE_RIGHT_SEAT_VENTILATION = 0;

        // Codes not listed in the switch fall through to default and are ignored; a duplicate code
        // just sets the same flag again.
        for (VehicleFunction vSupport : vSupportList) {
            switch (vSupport.getCode()) {
                // Either of the two air-conditioner codes is enough to show the AC control panel.
                case "AIRCONDITIONER":
                case "EAIRCONDITIONER":
                    controlAirConditioner = true;
                    break;
                case "SEAT_HEAT":
                    REMOTE_DRIVER_SEAT_HEAT = 1;
                    break;
                case "REMOTE_VICESEAT_HEAT":
                    REMOTE_PASSENGER_SEAT_HEAT = 1;
                    break;
                case "REMOTE_MIDDLE_LEFT_SEAT_HEAT":
                    REMOTE_MIDDLE_LEFT_SEAT_HEAT = 1;
                    break;
                case "REMOTE_MIDDLE_RIGHT_SEAT_HEAT":
                    REMOTE_MIDDLE_RIGHT_SEAT_HEAT = 1;
                    break;
                case "REMOTE_DRIVER_SEAT_VENTILATION":
                    REMOTE_DRIVER_SEAT_VENTILATION = 1;
                    break;
                case "REMOTE_PASSENGER_SEAT_VENTILATION":
                    REMOTE_PASSENGER_SEAT_VENTILATION = 1;
                    break;
                case "REMOTE_MIDDLE_LEFT_SEAT_VENTILATION":
                    REMOTE_MIDDLE_LEFT_SEAT_VENTILATION = 1;
                    break;
                case "REMOTE_MIDDLE_RIGHT_SEAT_VENTILATION":
                    REMOTE_MIDDLE_RIGHT_SEAT_VENTILATION = 1;
                    break;
                default:
                    break;
            }
        }
        LogUtil.d(TAG, "VSupportFunctions#show controlAirConditioner=" + controlAirConditioner);
        if (controlAirConditioner) {
            mBinding.rlControlAc.setVisibility(View.VISIBLE);
        }
        // 1: heat only, 2: ventilate only, 3: both
        if (REMOTE_DRIVER_SEAT_VENTILATION != 0) {
            // With ventilation present, the heat flag becomes 3 if heat was also supported and 2
            // otherwise. Example: SEAT_HEAT plus REMOTE_DRIVER_SEAT_VENTILATION gives 1 and then
            // 3, so both icons stay; ventilation alone gives 0 and then 2.
            if (REMOTE_DRIVER_SEAT_HEAT == 1) {
                REMOTE_DRIVER_SEAT_HEAT = 3;
            } else {
                REMOTE_DRIVER_SEAT_HEAT = 2;
            }
        }
        // Any nonzero value shows the box; a value of 3 keeps both icons at their layout size.
        if (REMOTE_DRIVER_SEAT_HEAT != 0) {
            mBinding.inSeat1Box.getRoot().setVisibility(View.VISIBLE);
        }
        // The values 1 and 2 shrink the box to a single icon, keeping the heat icon for 1 and the
        // ventilation icon for 2.
        if (REMOTE_DRIVER_SEAT_HEAT == 1) {
            adjustSeatBoxToOneIcon(1, true);
        } else if (REMOTE_DRIVER_SEAT_HEAT == 2) {
            adjustSeatBoxToOneIcon(1, false);
        }

        // The passenger, middle-left and middle-right seats repeat the driver-seat steps with
        // their own flags and box numbers 2, 3 and 4.
        if (REMOTE_PASSENGER_SEAT_VENTILATION != 0) {
            if (REMOTE_PASSENGER_SEAT_HEAT == 1) {
                REMOTE_PASSENGER_SEAT_HEAT = 3;
            } else {
                REMOTE_PASSENGER_SEAT_HEAT = 2;
            }
        }
        if (REMOTE_PASSENGER_SEAT_HEAT != 0) {
            mBinding.inSeat2Box.getRoot().setVisibility(View.VISIBLE);
        }
        if (REMOTE_PASSENGER_SEAT_HEAT == 1) {
            adjustSeatBoxToOneIcon(2, true);
        } else if (REMOTE_PASSENGER_SEAT_HEAT == 2) {
            adjustSeatBoxToOneIcon(2, false);
        }

        if (REMOTE_MIDDLE_LEFT_SEAT_VENTILATION != 0) {
            if (REMOTE_MIDDLE_LEFT_SEAT_HEAT == 1) {
                REMOTE_MIDDLE_LEFT_SEAT_HEAT = 3;
            } else {
                REMOTE_MIDDLE_LEFT_SEAT_HEAT = 2;
            }
        }
        if (REMOTE_MIDDLE_LEFT_SEAT_HEAT != 0) {
            mBinding.inSeat3Box.getRoot().setVisibility(View.VISIBLE);
        }
        if (REMOTE_MIDDLE_LEFT_SEAT_HEAT == 1) {
            adjustSeatBoxToOneIcon(3, true);
        } else if (REMOTE_MIDDLE_LEFT_SEAT_HEAT == 2) {
            adjustSeatBoxToOneIcon(3, false);
        }

        if (REMOTE_MIDDLE_RIGHT_SEAT_VENTILATION != 0) {
            if (REMOTE_MIDDLE_RIGHT_SEAT_HEAT == 1) {
                REMOTE_MIDDLE_RIGHT_SEAT_HEAT = 3;
            } else {
                REMOTE_MIDDLE_RIGHT_SEAT_HEAT = 2;
            }
        }
        if (REMOTE_MIDDLE_RIGHT_SEAT_HEAT != 0) {
            mBinding.inSeat4Box.getRoot().setVisibility(View.VISIBLE);
        }
        if (REMOTE_MIDDLE_RIGHT_SEAT_HEAT == 1) {
            adjustSeatBoxToOneIcon(4, true);
        } else if (REMOTE_MIDDLE_RIGHT_SEAT_HEAT == 2) {
            adjustSeatBoxToOneIcon(4, false);
        }
    }

    /**
     * Reshapes a seat box to hold a single icon: width 50dp, a gray rounded background, and the
     * icon of the missing function removed. onlyHead=true keeps the heat icon and hides
     * ventilation; false does the opposite. Seat numbers outside 1 to 4 leave everything
     * unchanged.
     */
    private void adjustSeatBoxToOneIcon(int seatNumber, boolean onlyHead) {
        LogUtil.d(TAG, "adjustSeatBoxToOneIcon#seatNo=" + seatNumber + ", keepHeatIcon=" + onlyHead);
        View seatRootToModify = null;
        if (seatNumber == 1) {
            seatRootToModify = mBinding.inSeat1Box.getRoot();
        } else if (seatNumber == 2) {
            seatRootToModify = mBinding.inSeat2Box.getRoot();
        } else if (seatNumber == 3) {
            seatRootToModify = mBinding.inSeat3Box.getRoot();
        } else if (seatNumber == 4) {
            seatRootToModify = mBinding.inSeat4Box.getRoot();
        }
        if (seatRootToModify == null) {
            return;
        }
        // Seats 1 and 3 get 20dp of extra right margin and seats 2 and 4 get extra left margin.
        // The margin is added to the current value, so each call adds another 20dp.
        final int dp20 = SizeUtils.dp2px(20);
        // The cast assumes the seat box sits inside a RelativeLayout; any other parent would throw
        // ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) seatRootToModify.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(50);
        if (seatNumber == 1 || seatNumber == 3) {
            layoutParams.rightMargin += dp20;
        } else {
            layoutParams.leftMargin += dp20;
        }
        seatRootToModify.setLayoutParams(layoutParams);
        seatRootToModify.setBackgroundResource(R.drawable.vehicle_shape_bg_gray_round12);

        //hide the icon of the unsupported function
        if (onlyHead) {
            // GONE removes the icon from the layout, so the remaining icon fits the narrowed 50dp
            // box.
            seatRootToModify.findViewById(R.id.iv_operate_ventilate).setVisibility(View.GONE);
        } else {
            seatRootToModify.findViewById(R.id.iv_operate_warm).setVisibility(View.GONE);
        }
    }

    /**
     * Drops every pending handler message so that neither the timeout toast nor a queued seat
     * command runs after the activity is gone, and releases any pending seat request.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSeatHandler != null) {
            mSeatHandler.removeCallbacksAndMessages(null);
            mSeatHandler = null;
            mControlSeatLock.clear();
        }
    }

    /**
     * Applies a vehicle state to the screen: seat gears first, then the AC work mode. A null state
     * is logged and ignored, so the screen keeps its previous values.
     */
    private void inflateWithVehicleState(GetVehicleStateResponse.VehicleState vehicleState) {
        if (vehicleState == null) {
            LogUtil.w(TAG, "init inflate#VehicleState is null!");
            return;
        }
        updateSeats(vehicleState);
        final String mode = vehicleState.getAirConditionFastWorkMode();
        // Posting the mode triggers the acWorkMode observer, which also plays the matching wind
        // animation.
        mModel.acWorkMode.setValue(mode);
        // The highlights are also set directly here. For a null mode TextUtils.equals returns
        // false for every code, so all four buttons end up unhighlighted even though the observer
        // skips null.
        mBinding.ivBtnEngine.setActivated(TextUtils.equals(mode, "15"));
        mBinding.ivBtnCold.setActivated(TextUtils.equals(mode, "1"));
        mBinding.ivBtnHeat.setActivated(TextUtils.equals(mode, "2"));
        mBinding.ivBtnDefrost.setActivated(TextUtils.equals(mode, "3"));
    }

    /**
     * Sends the new temperature as 17 + newProgress degrees and keeps the UI blocked until the
     * result arrives. oldProgress is captured by the callbacks for rollback. Example: moving from
     * progress 9 to 10 sends "27", and a failure restores progress 9 and the text "26".
     */
    private void modifyTemperature(int oldProgress, int newProgress) {
        final Map<String, String> cmdParam = new HashMap<>();
        final String temperatureValue = String.valueOf(17 + newProgress);
        cmdParam.put("temperature", temperatureValue);
        // Set before the command is sent so that a second tap or drag during the request is
        // rejected by the listeners' mInCmdLoading checks.
        mInCmdLoading = true;
        showLoadingDelay(600);

        LogUtil.d(TAG, "modifyTemperature#start, oldProgress=" + oldProgress + ", newProgress=" + newProgress);
        VehicleControlUseCase.getInstance().virtualVehicleControl("空调温度", cmdParam, new ResultCallback() {
            @Override
            public void onSuccess() {
                // Callbacks hop to the UI thread before touching views or the loading flag.
                runOnUiThread(() -> {
                    mInCmdLoading = false;
                    cancelLoading();
                    ToastUtil.showShort("温度调节成功");
                    // After a successful change the mode becomes "0" (normal wind, no highlighted
                    // button) unless defrost ("3") is active, in which case defrost stays shown. A
                    // closed AC ("15") also becomes "0", which removes the engine button's
                    // highlight.
                    if (!TextUtils.equals("3", mModel.acWorkMode.getValue())) {
                        mModel.acWorkMode.setValue("0");
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(() -> {
                    mInCmdLoading = false;
                    cancelLoading();
                    ToastUtil.showShort("温度调节失败");
                    // Restores both the bar and the label to the pre-change value;
                    // onProgressChanged would also update the label from the restored progress.
                    mBinding.sbTpProgress.setProgress(oldProgress);
                    mBinding.tvTemperature.setText(String.valueOf(17 + oldProgress));
                });
            }
        });
    }

    /**
     * Sends the close-AC command with no parameters; on success the mode "15" highlights the
     * engine button and hides the wind layer through animateAcWindByMode's default branch.
     */
    private void closeAcEngine() {
        LogUtil.d(TAG, "closeAc#start");
        mInCmdLoading = true;
        showLoadingDelay("处理中...", 600);
        VehicleControlUseCase.getInstance().virtualVehicleControl("关闭空调", null, new ResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    mInCmdLoading = false;
                    cancelLoading();
                    ToastUtil.showShort("空调关闭成功");
                    mModel.acWorkMode.setValue("15");
                });
            }

            @Override
            public void onFailure() {
                // On failure only the flag and the loading indicator are reset; the mode and the
                // highlights stay as they were.
                runOnUiThread(() -> {
                    mInCmdLoading = false;
                    cancelLoading();
                    ToastUtil.showShort("空调关闭失败");
                });
            }
        });
    }

    /**
     * Sends a one-tap mode command named by cmdName and, on success, picks the resulting mode by
     * comparing that same name. Anything other than the cold and heat names is treated as defrost.
     */
    private void doOneClickOpen(int btnViewId, String cmdName) {
        LogUtil.d(TAG, "doOneClickOpen#cmdName=" + cmdName + ", open=true");
        mInCmdLoading = true;
        showLoadingDelay(600);

        VehicleControlUseCase.getInstance().virtualVehicleControl(cmdName, null, new ResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    mInCmdLoading = false;
                    cancelLoading();
                    ToastUtil.showShort(cmdName + "成功");
                    LogUtil.d(TAG, "doOneClickOpen#" + cmdName + "成功");
                    // Cold also moves the temperature to the minimum: progress 0 and 17 degrees.
                    // Heat moves it to the maximum: progress 15 and 32 degrees.
                    if (TextUtils.equals(cmdName, "一键制冷")) {
                        mModel.acWorkMode.setValue("1");
                        mBinding.tvTemperature.setText("17");
                        mBinding.sbTpProgress.setProgress(0);
                    } else if (TextUtils.equals(cmdName, "一键制热")) {
                        mModel.acWorkMode.setValue("2");
                        mBinding.tvTemperature.setText("32");
                        mBinding.sbTpProgress.setProgress(15);
                    } else {
                        //一键除霜
                        mModel.acWorkMode.setValue("3");
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(() -> {
                    mInCmdLoading = false;
                    cancelLoading();
                    // On failure the current mode and temperature are left untouched; only the
                    // toast reports the error.
                    ToastUtil.showShort(cmdName + "失败");
                    LogUtil.d(TAG, "doOneClickOpen#" + cmdName + "失败");
                });
            }
        });
    }

    @Deprecated
    private void animateAcWindOrNot(@AcWorkType int type) {
        LogUtil.d(TAG, "animateAcWindOrNot#windType = " + type);
        String windPagName = null;
        switch (type) {
            case AcWorkType.NORMAL:
                if (mModel.acWorkType != -1) {
                    LogUtil.d(TAG, "animateAcWindOrNot#unnecessary");
                    return;
                }
                mModel.acWorkType = AcWorkType.NORMAL;
                windPagName = "ac_wind_normal.pag";
                break;
            case AcWorkType.COLD:
                mModel.acWorkType = AcWorkType.COLD;
                windPagName = "ac_wind_ventilate.pag";
                break;
            case AcWorkType.HEAT:
                mModel.acWorkType = AcWorkType.HEAT;
                windPagName = "ac_wind_warm.pag";
                break;
            case AcWorkType.NONE:
            default:
                mModel.acWorkType = -1;
                //无定义类型则隐藏即可
                mBinding.rlLayerPagWind.setVisibility(View.INVISIBLE);
                return;
        }
        if (TextUtils.isEmpty(windPagName)) {
            LogUtil.d(TAG, "No valid PAG file!");
            return;
        }
        PAGFile leftFile = PAGFile.Load(getAssets(), windPagName);
        mBinding.pagWindLeft.setComposition(leftFile);
        mBinding.pagWindLeft.setRepeatCount(-1);
        mBinding.pagWindLeft.play();

        PAGFile rightFile = PAGFile.Load(getAssets(), windPagName);
        mBinding.pagWindRight.setComposition(rightFile);
        mBinding.pagWindRight.setRepeatCount(-1);
        mBinding.pagWindRight.play();

        mBinding.rlLayerPagWind.setVisibility(View.VISIBLE);
    }

    /**
     * Loads a left and a right PAG animation from assets for the given mode and plays them in the
     * wind layer. Modes "0" and "3" share the normal wind files, "1" uses the cold files and "2"
     * the heat files. The wind argument must be non-null.
     */
    private void animateAcWindByMode(String workMode) {
        LogUtil.d(TAG, "animateAcWindByMode#acWorkMode = " + workMode);
        String leftPagName = null;
        String rightPagName = null;
        switch (workMode) {
            case "0":
            case "3":
                leftPagName = "ac_wind_normal_left.pag";
                rightPagName = "ac_wind_normal_right.pag";
                break;
            case "1":
                leftPagName = "ac_wind_cold_left.pag";
                rightPagName = "ac_wind_cold_right.pag";
                break;
            case "2":
                leftPagName = "ac_wind_heat_left.pag";
                rightPagName = "ac_wind_heat_right.pag";
                break;
            // Any other mode, including "15" for a closed AC, hides the wind layer and loads no
            // animation; INVISIBLE keeps the layer's space in the layout.
            default:
                mBinding.rlLayerPagWind.setVisibility(View.INVISIBLE);
                return;
        }
        if (TextUtils.isEmpty(leftPagName) || TextUtils.isEmpty(rightPagName)) {
            LogUtil.d(TAG, "No valid PAG files!");
            return;
        }

        // Each side gets its own PAGFile loaded from the assets folder before its view starts
        // playing; the layer is made visible only after both sides are set.
        PAGFile leftFile = PAGFile.Load(getAssets(), leftPagName);
        mBinding.pagWindLeft.setComposition(leftFile);
        mBinding.pagWindLeft.setRepeatCount(0);
        mBinding.pagWindLeft.play();

        PAGFile rightFile = PAGFile.Load(getAssets(), rightPagName);
        mBinding.pagWindRight.setComposition(rightFile);
        mBinding.pagWindRight.setRepeatCount(0);
        mBinding.pagWindRight.play();

        mBinding.rlLayerPagWind.setVisibility(View.VISIBLE);
    }

    /**
     * Builds and sends one seat heat or ventilation command: chairNum "1".."4" selects the seat
     * box and the command name, operation "1" is ventilation (gear sent as windOper) and "2" is
     * heat (gear sent as temperature). The box UI is expected to already show targetGear; on
     * failure it is put back to oldGear.
     */
    private void controlSeat(String operation, String chairNum, int oldGear, int targetGear) {
        mInCmdLoading = true;
        LogUtil.d(TAG, "controlSeat# execute operation=" + operation + ", chairNum=" + chairNum
            + ", firstGear=" + oldGear + ", targetGear=" + targetGear);

        String cmdName = "";
        View boxToModify = null;
        // The seat name doubles as the command name passed to virtualVehicleControl and as the
        // prefix of the result toast.
        switch (chairNum) {
            case "1":
                boxToModify = mBinding.inSeat1Box.getRoot();
                cmdName = "主驾";
                break;
            case "2":
                boxToModify = mBinding.inSeat2Box.getRoot();
                cmdName = "副驾";
                break;
            case "3":
                boxToModify = mBinding.inSeat3Box.getRoot();
                cmdName = "中排左";
                break;
            case "4":
                boxToModify = mBinding.inSeat4Box.getRoot();
                cmdName = "中排右";
                break;
            // An unknown chair number returns before anything is sent.
            default:
                LogUtil.d(TAG, "controlSeat#cmdName is empty");
                return;
        }
        final View seatBoxView = boxToModify;
        final String seatName = cmdName;
        final Map<String, String> cmdParam = new HashMap<>(4);
        cmdParam.put("operation", operation);
        cmdParam.put("chairNum", chairNum);
        // Both keys are always present, and the one not used by the operation gets an empty
        // string. An operation other than "1" or "2" sends only operation and chairNum.
        if (TextUtils.equals("1", operation)) {
            cmdParam.put("windOper", String.valueOf(targetGear));
            cmdParam.put("temperature", "");
        } else if (TextUtils.equals("2", operation)) {
            cmdParam.put("windOper", "");
            cmdParam.put("temperature", String.valueOf(targetGear));
        }

        showLoading("处理中...");

        // ThreadUtils.runOnUiThread moves the callback onto the main thread. Both outcomes clear
        // mControlSeatLock so the next queued request starts fresh.
        VehicleControlUseCase.getInstance().virtualVehicleControl(cmdName, cmdParam, new ResultCallback() {
            @Override
            public void onSuccess() {
                ThreadUtils.runOnUiThread(() -> {
                    mInCmdLoading = false;
                    cancelLoading();
                    ToastUtil.showShort(seatName + "座椅调节成功");
                    LogUtil.d(TAG, "controlSeat#onSuccess");
                    mControlSeatLock.clear();
                });
            }

            @Override
            public void onFailure() {
                ThreadUtils.runOnUiThread(() -> {
                    mInCmdLoading = false;
                    cancelLoading();
                    // Rolls the box's gear tag and icon back to the gear from before the tap,
                    // using the box and operation captured when the command was built.
                    updateUiOfSeatGear(seatBoxView, operation, oldGear);
                    ToastUtil.showShort(seatName + "座椅调节失败");
                    LogUtil.d(TAG, "controlSeat#onFailure");
                    mControlSeatLock.clear();
                });
            }
        });
    }

    /**
     * Looks up the seat effect image for a chair ("1".."4"), an operation ("1" ventilation, "2"
     * heat) and a gear from 1 to 3. Any other combination leaves imgResId at -1.
     */
    private void updateUiOfSeatEffect(String chairNum, String operation, int gearAfterClick) {
        ImageView seatEffectView = null;
        int imgResId = -1;
        switch (chairNum) {
            case "1":
                seatEffectView = mBinding.ivEffectSeat1;
                switch (operation) {
                    case "1":
                        switch (gearAfterClick) {
                            case 1:
                                imgResId = R.drawable.ac_seat1_ventilate1;
                                break;
                            case 2:
                                imgResId = R.drawable.ac_seat1_ventilate2;
                                break;
                            case 3:
                                imgResId = R.drawable.ac_seat1_ventilate3;
                                break;
                            default:
                                break;
                        }
                        break;
                    case "2":
                        switch (gearAfterClick) {
                            case 1:
                                imgResId = R.drawable.ac_seat1_warm1;
                                break;
                            case 2:
                                imgResId = R.drawable.ac_seat1_warm2;
                                break;
                            case 3:
                                imgResId = R.drawable.ac_seat1_warm3;
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
                break;
            case "2":
                seatEffectView = mBinding.ivEffectSeat2;
                switch (operation) {
                    case "1":
                        switch (gearAfterClick) {
                            case 1:
                                imgResId = R.drawable.ac_seat2_ventilate1;
                                break;
                            case 2:
                                imgResId = R.drawable.ac_seat2_ventilate2;
                                break;
                            case 3:
                                imgResId = R.drawable.ac_seat2_ventilate3;
                                break;
                            default:
                                break;
                        }
                        break;
                    case "2":
                        switch (gearAfterClick) {
                            case 1:
                                imgResId = R.drawable.ac_seat2_warm1;
                                break;
                            case 2:
                                imgResId = R.drawable.ac_seat2_warm2;
                                break;
                            case 3:
                                imgResId = R.drawable.ac_seat2_warm3;
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
                break;
            case "3":
                seatEffectView = mBinding.ivEffectSeat3;
                switch (operation) {
                    case "1":
                        switch (gearAfterClick) {
                            case 1:
                                imgResId = R.drawable.ac_seat3_ventilate1;
                                break;
                            case 2:
                                imgResId = R.drawable.ac_seat3_ventilate2;
                                break;
                            case 3:
                                imgResId = R.drawable.ac_seat3_ventilate3;
                                break;
                            default:
                                break;
                        }
                        break;
                    case "2":
                        switch (gearAfterClick) {
                            case 1:
                                imgResId = R.drawable.ac_seat3_warm1;
                                break;
                            case 2:
                                imgResId = R.drawable.ac_seat3_warm2;
                                break;
                            case 3:
                                imgResId = R.drawable.ac_seat3_warm3;
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
                break;
            case "4":
                seatEffectView = mBinding.ivEffectSeat4;
                switch (operation) {
                    case "1":
                        switch (gearAfterClick) {
                            case 1:
                                imgResId = R.drawable.ac_seat4_ventilate1;
                                break;
                            case 2:
                                imgResId = R.drawable.ac_seat4_ventilate2;
                                break;
                            case 3:
                                imgResId = R.drawable.ac_seat4_ventilate3;
                                break;
                            default:
                                break;
                        }
                        break;
                    case "2":
                        switch (gearAfterClick) {
                            case 1:
                                imgResId = R.drawable.ac_seat4_warm1;
                                break;
                            case 2:
                                imgResId = R.drawable.ac_seat4_warm2;
                                break;
                            case 3:
                                imgResId = R.drawable.ac_seat4_warm3;
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        LogUtil.d(TAG, "updateUiOfSeatEffect#imgResId = " + imgResId + ", seatView = " + seatEffectView);
        // A known seat with no matching image hides its effect view; an unknown chair leaves
        // seatEffectView null and changes nothing.
        if (seatEffectView != null) {
            seatEffectView.setVisibility(imgResId == -1 ? View.INVISIBLE : View.VISIBLE);
            if (imgResId != -1) {
                seatEffectView.setImageResource(imgResId);
            }
        }
    }

    /**
     * Stores the gear in the box's tag under the ventilation or heat key (operation "1" means
     * ventilation) and swaps the matching icon for VehicleUtils' drawable for that gear. Any other
     * operation value is treated as heat.
     */
    private void updateUiOfSeatGear(View seatBox, String operation, int gearAfterClick) {
        final boolean isVentilate = TextUtils.equals("1", operation);
        seatBox.setTag(isVentilate ? ventilateKey : warmKey, gearAfterClick);
        LogUtil.d(TAG, "updateUiOfSeatGear#isVentilate=" + isVentilate + ", targetGear=" + gearAfterClick);
        //update target icon
        final int iconResId = VehicleUtils.getSeatDrawableResId(isVentilate, gearAfterClick);
        ((ImageView) seatBox.findViewById(isVentilate ? R.id.iv_operate_ventilate : R.id.iv_operate_warm))
            .setImageResource(iconResId);
    }

    /**
     * Copies the eight heat and ventilation display values from the state into the seat boxes:
     * each value is written to the box tag under its key, and the icon is chosen by
     * VehicleUtils.getSeatDrawableResId. Boxes 1 to 4 are, in order, the left front, right front,
     * left middle and right middle seats.
     */
    private void updateSeats(GetVehicleStateResponse.VehicleState vehicleState) {
        LogUtil.d(TAG, "updateSeats start");
        //主驾加热
        final int mainWarm = vehicleState.getLeftFrontSeatHeatingDisplay();
        mBinding.inSeat1Box.getRoot().setTag(warmKey, mainWarm);
        final int mainWarmIcon = VehicleUtils.getSeatDrawableResId(false, mainWarm);
        mBinding.inSeat1Box.ivOperateWarm.setImageResource(mainWarmIcon);
        //主驾通风
        final int mainVentilate = vehicleState.getLeftFrontSeatVentilationDisplay();
        mBinding.inSeat1Box.getRoot().setTag(ventilateKey, mainVentilate);
        final int mainVentilateIcon = VehicleUtils.getSeatDrawableResId(true, mainVentilate);
        mBinding.inSeat1Box.ivOperateVentilate.setImageResource(mainVentilateIcon);
        //副驾加热
        final int coWarm = vehicleState.getRightFrontSeatHeatingDisplay();
        mBinding.inSeat2Box.getRoot().setTag(warmKey, coWarm);
        final int coWarmIcon = VehicleUtils.getSeatDrawableResId(false, coWarm);
        mBinding.inSeat2Box.ivOperateWarm.setImageResource(coWarmIcon);
        //副驾通风
        final int coVentilate = vehicleState.getRightFrontSeatVentilationDisplay();
        mBinding.inSeat2Box.getRoot().setTag(ventilateKey, coVentilate);
        final int coVentilateIcon = VehicleUtils.getSeatDrawableResId(true, coVentilate);
        mBinding.inSeat2Box.ivOperateVentilate.setImageResource(coVentilateIcon);
        //中排左加热
        final int browWarm = vehicleState.getLeftMidSeatHeatingDisplay();
        mBinding.inSeat3Box.getRoot().setTag(warmKey, browWarm);
        final int browWarmIcon = VehicleUtils.getSeatDrawableResId(false, browWarm);
        mBinding.inSeat3Box.ivOperateWarm.setImageResource(browWarmIcon);
        //中排左通风
        final int browVentilate = vehicleState.getLeftMidSeatVentilationDisplay();
        mBinding.inSeat3Box.getRoot().setTag(ventilateKey, browVentilate);
        final int browVentilateIcon = VehicleUtils.getSeatDrawableResId(true, browVentilate);
        mBinding.inSeat3Box.ivOperateVentilate.setImageResource(browVentilateIcon);
        //中排右加热
        final int brorWarm = vehicleState.getRightMidSeatHeatingDisplay();
        mBinding.inSeat4Box.getRoot().setTag(warmKey, brorWarm);
        final int brorWarmIcon = VehicleUtils.getSeatDrawableResId(false, brorWarm);
        mBinding.inSeat4Box.ivOperateWarm.setImageResource(brorWarmIcon);
        //中排右通风
        final int brorVentilate = vehicleState.getRightMidSeatVentilationDisplay();
        mBinding.inSeat4Box.getRoot().setTag(ventilateKey, brorVentilate);
        final int brorVentilateIcon = VehicleUtils.getSeatDrawableResId(true, brorVentilate);
        mBinding.inSeat4Box.ivOperateVentilate.setImageResource(brorVentilateIcon);
    }


}
