/*
 * Drives the vehicle home tab. It binds click handlers and observes LiveData from LiveDataBus,
 * VehicleControlUseCase and BluetoothKeyUseCase, turning vehicle state, charge data, location,
 * warnings and supported functions into views and child fragments. A VIN arriving on curTspVin
 * resets both use-case singletons and calls initializeCurVehicle, whose requests feed the
 * observers registered in observeLiveData; onResume and pull-to-refresh request the same data
 * again through refreshWholePage. Per-vehicle flags such as curVin, isBluetoothConnected,
 * supportSkylight and flagAllServices live on the view model and are shared by observers, click
 * handlers and tryConnectBluetooth. A broadcast receiver registered in applyViewBinding and
 * unregistered in onDestroyView carries control results, pairing codes and Bluetooth operation
 * outcomes.
 */
package com.dalleto.superapp.vehicle.home;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alipay.mobile.antui.dialog.AUCardMenu;
import com.alipay.mobile.antui.iconfont.model.MessagePopItem;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.dalleto.superapp.commom.base.BaseApp;
import com.dalleto.superapp.commom.callback.ResultCallback;
import com.dalleto.superapp.commom.constant.CdpConstant;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.HttpConstant;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.network.model.VehicleInfo;
import com.dalleto.superapp.commom.network.model.newly.GetVehicleStateResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.VehicleFunction;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.AMapManager;
import com.dalleto.superapp.commom.utils.CDPDottingUtil;
import com.dalleto.superapp.commom.utils.ClickUtils;
import com.dalleto.superapp.commom.utils.ReportUtils;
import com.dalleto.superapp.commom.utils.SystemSettingUtil;
import com.dalleto.superapp.commom.utils.ViewUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.bluetoothkey.BluetoothKeyUseCase;
import com.dalleto.superapp.vehicle.callback.Refreshable;
import com.dalleto.superapp.vehicle.condition.warning.WarningAdapter;
import com.dalleto.superapp.vehicle.data.ScanCodeData;
import com.dalleto.superapp.vehicle.databinding.VehicleFragmentVehicleMainBinding;
import com.dalleto.superapp.vehicle.util.VehicleDialogUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.libpag.PAGFile;
import org.libpag.PAGImageView;

@Route(path = "/vehicle/VehicleMainFragment")
public class VehicleMainFragment extends BaseFragment<VehicleFragmentVehicleMainBinding, VehicleMainViewModel> {

    /**
     * Index of the warning the carousel shows next; -1 means no carousel is running, and
     * carouselWarningMsg quits when it sees it.
     */
    private int nextWarningIndex = -1;
    /**
     * Built on the first warning click and reused; later clicks only refresh its count text and
     * list.
     */
    private AlertDialog mWarningDialog;
    /**
     * Main-looper handler that posts the 3-second warning carousel; its callbacks are cleared
     * whenever the warning list changes, and it is dropped in onDestroyView.
     */
    private Handler mWarningHandler;
    /**
     * Created lazily on the first Bluetooth click and cancelled when ACTION_BT_OPERATION_FINISHED
     * arrives.
     */
    private BtDialog mBluetoothHintDialog;
    private BroadcastReceiver mVehicleReceiver;
    /**
     * True from the start to the end of a control animation on any of the three PAG views; the
     * delayed reset after an end checks it so a newer animation is not cut off.
     */
    private boolean mInVCAnimation;

    @Override
    protected void initViewModel() {
        // Scoped to this fragment, so the view model and its flags live as long as this fragment
        // instance.
        mModel = new ViewModelProvider(this).get(VehicleMainViewModel.class);
    }

    private void playVehicleControlAnimation(String cmdName) {
        // rlCarModel is made invisible while the charge status panel is shown, so a control
        // animation drawn over it would not be seen.
        if (mBinding.rlCarModel.getVisibility() != View.VISIBLE) {
            LogUtil.d(TAG, "playVehicleControlAnimation unnecessary with " + cmdName);
            return;
        }

        // Only the three window commands and the flash-and-honk command lead to a played
        // animation; any other successful command name just logs.
        switch (cmdName) {
            case "车窗全关":
            case "车窗全开":
            case "车窗透气":
                animateVCWindow(cmdName);
                break;
            case "闪灯鸣笛":
                animateVCFlashHonk();
                break;
            case "尾门开锁":
                animateVCTailgateOpen();
                break;
            default:
                LogUtil.v(TAG, "animateVehicleControl#no animation");
                break;
        }
    }

    /**
     * Picks the PAG asset for the window command, swaps the car image to the variant without
     * windows and plays the composition once; the shared listener in applyViewBinding restores the
     * normal image afterwards.
     */
    private void animateVCWindow(String cmdName) {
        LogUtil.d(TAG, "animateVCWindow start -> " + cmdName);
        String assetPath = null;
        switch (cmdName) {
            case "车窗全关":
                assetPath = "window_close.pag";
                break;
            case "车窗全开":
                assetPath = "window_open.pag";
                break;
            case "车窗透气":
                assetPath = "window_breath.pag";
                break;
            default:
                assetPath = null;
                break;
        }

        // assetPath stays null for a command not listed above, in which case nothing is loaded or
        // shown.
        if (!TextUtils.isEmpty(assetPath)) {
            PAGFile pagFile = PAGFile.Load(requireActivity().getAssets(), assetPath);
            mBinding.pagVcWindow.setComposition(pagFile);
            mBinding.pagVcWindow.setRepeatCount(1);
            mBinding.ivCarModelNormal.setImageResource(R.drawable.img_car_model_m116_no_window);
            mBinding.pagVcWindow.setVisibility(View.VISIBLE);
            mBinding.pagVcWindow.play();
        }
    }

    private void animateVCFlashHonk() {
        LogUtil.d(TAG, "animateVCFlashHonk start");
        PAGFile pagFile = PAGFile.Load(requireActivity().getAssets(), "flash_honk.pag");
        mBinding.pagVcFlashHonk.setComposition(pagFile);
        // Plays twice, whereas the window animations play once.
        mBinding.pagVcFlashHonk.setRepeatCount(2);
        mBinding.pagVcFlashHonk.setVisibility(View.VISIBLE);
        mBinding.pagVcFlashHonk.play();
    }

    private void animateVCTailgateOpen() {
        LogUtil.d(TAG, "animateVCTailgateOpen start");
    }

    /**
     * Binds the click handlers, attaches the animation listeners, adds the quick-function child
     * fragment and registers the broadcast receiver that onDestroyView unregisters.
     */
    @Override
    protected void applyViewBinding() {
        setLogShare();
        // One listener is shared by the window, flash-honk and tailgate views, so the reset below
        // covers whichever of them played.
        PAGImageView.PAGImageViewListener pagImageViewListener = new PAGImageView.PAGImageViewListener() {
            @Override
            public void onAnimationStart(PAGImageView pagImageView) {
                mInVCAnimation = true;
            }

            @Override
            public void onAnimationEnd(PAGImageView pagImageView) {
                mInVCAnimation = false;
                // After an end, waits 2000 ms and then restores the car image and hides all three
                // PAG views, but only if no animation has started meanwhile; for example, a honk
                // starting within 2 s of a window animation ending stays visible.
                ThreadUtils.runOnUiThreadDelayed(() -> {
                    if (!mInVCAnimation) {
                        LogUtil.d(TAG, "VC PAGListener#onAnimationEnd reset car_model");
                        mBinding.ivCarModelNormal.setImageResource(R.drawable.img_car_model_m116);
                        mBinding.pagVcWindow.setVisibility(View.INVISIBLE);
                        mBinding.pagVcFlashHonk.setVisibility(View.INVISIBLE);
                        mBinding.pagVcTailgate.setVisibility(View.INVISIBLE);
                    }
                }, 2000L);
            }

            @Override
            public void onAnimationCancel(PAGImageView pagImageView) {

            }

            @Override
            public void onAnimationRepeat(PAGImageView pagImageView) {

            }

            @Override
            public void onAnimationUpdate(PAGImageView pagImageView) {

            }
        };
        mBinding.pagVcWindow.addListener(pagImageViewListener);
        mBinding.pagVcFlashHonk.addListener(pagImageViewListener);
        mBinding.pagVcTailgate.addListener(pagImageViewListener);

        // 授权列表
        mBinding.inStatusWarning.llHasRemoteAuth.setOnClickListener(v -> {
            RouteUtil.navigate("/vehicle/RemoteAuthorizeActivity");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // 车辆预警
        mBinding.inStatusWarning.llStatusWarning.setOnClickListener(v -> {
            // The choice uses the label currently shown, which the warning observer sets to the
            // no-warning string when the list is empty.
            String curAlert = mBinding.inStatusWarning.tvMsgWarning.getText().toString();
            if (TextUtils.equals(StringUtils.getString(R.string.vehicle_no_warning), curAlert)) {// 无预警则跳转到车况页
                RouteUtil.navigateWithBoolean("/vehicle/VehicleConditionActivity", "showTirePage", false);
            } else {// 显示所有预警列表
                if (mWarningDialog == null) {
                    // The dialog is built with the list as it stands on the first click; the else
                    // branch refreshes its hint and adapter from mModel.warningList on later
                    // clicks.
                    mWarningDialog = VehicleDialogUtil.createWarningsDialog(requireContext(), false, mModel.warningList, new ResultCallback() {
                        @Override
                        public void onSuccess() {
                            // Picks the condition page tab: the tire page only when every warning
                            // contains "轮"; any other warning sets userSkylight and sends false.
                            // For example, ["左前轮"] gives true, while ["左前轮", "天窗"] gives false.
                            AtomicBoolean userTireOrSkylight = new AtomicBoolean(false);
                            AtomicBoolean userSkylight = new AtomicBoolean(false);
                            mModel.warningList.forEach(s -> {
                                // 轮 or 天窗
                                if (s.contains("轮")) { //胎压
                                    userTireOrSkylight.set(true);
                                } else { //天窗
                                    userSkylight.set(true);
                                }
                            });

                            RouteUtil.navigateWithBoolean("/vehicle/VehicleConditionActivity", "showTirePage",
                                    userTireOrSkylight.get() && !userSkylight.get());
                        }
                    });
                } else {
                    // Finds the views inside the already built dialog through its decor view;
                    // requireNonNull throws if the dialog has no window.
                    View contentView = Objects.requireNonNull(mWarningDialog.getWindow()).getDecorView();

                    // 更新预警数量
                    TextView tvHint = contentView.findViewById(R.id.tv_hint);
                    tvHint.setText("车辆存在" + CollectionUtils.size(mModel.warningList) + "项提醒");

                    // 更新列表
                    WarningAdapter adapter = (WarningAdapter) Objects.requireNonNull(
                            ((RecyclerView) contentView.findViewById(R.id.rv_warning)).getAdapter());
                    adapter.submitList(mModel.warningList);
                }

                mWarningDialog.show();
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // refresh
        mBinding.srlRefresh.setOnRefreshListener(refreshLayout -> {
            // Start the data refresh
            refreshWholePage();
            // Finish the data refresh
            refreshLayout.finishRefresh(2000);
        });

        // 车辆位置
        mBinding.tvCarLocation.setOnClickListener(v -> {
            // Reads the last cached vehicle state without requesting a new one; a null state is
            // let through to the location page.
            GetVehicleStateResponse.VehicleState curState = VehicleControlUseCase.getInstance().vehicleState.getValue();
            // positionExpiration is a string, and only the exact text "false" blocks the location
            // page.
            if (curState != null && TextUtils.equals(curState.getPositionExpiration(), "false")) {
                // 位置信息授权失效
                LogUtil.d(TAG, "PositionExpiration is invalid!");
                ToastUtil.showShort("未授权位置信息权限，请于车机端开启权限");
            } else {
                RouteUtil.navigate("/vehicle/VehicleLocationActivity");
                CDPDottingUtil.reportVehicleEvent(CdpConstant.CHECK_POSITION);
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // The quick-function child fragment is resolved through the router. If the router throws
        // InitException, it is reinitialised with the application context and the lookup is tried
        // once more; a second failure propagates.
        Fragment f;
        try {
            f = RouteUtil.navigateFragmentWithInt("/vehicle/QuickFunctionFragment", "CALLER", 1);
        } catch (InitException e) {
            LogUtil.et(TAG, "FragmentTransaction#fcvQuickFunction Error >> " + e.getMessage(), e);
            // 重新初始化路由后再次获取
            ARouter.init((Application) BaseApp.getAppContext());
            f = RouteUtil.navigateFragmentWithInt("/vehicle/QuickFunctionFragment", "CALLER", 1);
        }
        // The tag check keeps a second copy from being added when the child fragment manager
        // already holds one, for instance after it restored its fragments.
        if (f != null && getChildFragmentManager().findFragmentByTag("frag_quick_function") == null) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.add(mBinding.fcvQuickFunction.getId(), f, "frag_quick_function");
            // commitNowAllowingStateLoss runs the add synchronously and does not throw if state
            // has already been saved.
            ft.commitNowAllowingStateLoss();
        }

        // ScanCode to Add
        mBinding.ivScanCode.setOnClickListener(v -> {
            scanCodeToLoginVehicleNew();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // vehicle setting
        mBinding.ivVehicleSetting.setOnClickListener(v -> {
            RouteUtil.navigate("/vehicle/VehicleSettingActivity");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // 车辆状态详情页跳转
        mBinding.rlCarModel.setOnClickListener(v -> {
            RouteUtil.navigate("/vehicle/VehicleConditionActivity");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // 车辆充电动效初始化
        initChargeAnimation();

        // 全部服务和功能
        mBinding.llAllServiceAndFunction.setOnClickListener(v -> {
            // flagAllServices is the bit set built in adjustSupportFunctions (4 for book trip, 2
            // for my services, 1 for location), passed to the all-services page as ROUTE_DATA.
            RouteUtil.navigateWithInt("/vehicle/AllServiceFunctionActivity", "ROUTE_DATA", mModel.flagAllServices);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.llAllServiceAndFunction.setVisibility(View.VISIBLE);

        // 车辆管理
        mBinding.tvCarName.setOnClickListener(v -> {
            RouteUtil.navigate("/vehicle/VehicleManageActivity");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // 蓝牙点击
        mBinding.ivBluetooth.setOnClickListener(v -> {
            LogUtil.d(TAG, "BtOnClick#BluetoothIcon");

            // 主动发起操作，重置配对码被拒状态
            BluetoothKeyUseCase.getInstance().resetPairCodeDenied();

            // With an activated key the click connects or disconnects; otherwise the user is sent
            // to the key management page.
            if (mModel.isCurKeyActivated()) { //已激活蓝牙钥匙
                // A second click on the same view within 2000 ms is rejected with a toast.
                if (ClickUtils.isFastClick(v.getId(), 2000L)) {
                    LogUtil.d(TAG, "BtOnClick#请勿频繁操作");
                    ToastUtil.showShort("请勿频繁操作");
                } else {
                    // 展示loading框
                    if (mBluetoothHintDialog == null) {
                        mBluetoothHintDialog = new BtDialog(requireContext());
                    }

                    // The icon's activated state mirrors mHeartBeatChanged, so activated means
                    // Bluetooth control is usable and this click disconnects.
                    if (v.isActivated()) { // 蓝牙已连接，断开操作
                        LogUtil.d(TAG, "BtOnClick#disconnect now");
                        mBluetoothHintDialog.show(false);
                        BluetoothKeyUseCase.getInstance().disConnectBle(null);
                    } else { // 蓝牙未连接，连接操作
                        // show(true) is used for connecting and show(false) for disconnecting; the
                        // dialog stays up until ACTION_BT_OPERATION_FINISHED cancels it.
                        mBluetoothHintDialog.show(true);
                        // A pending connect task is left alone, and the dialog waits for its
                        // outcome.
                        if (BluetoothKeyUseCase.getInstance().hasConnectTask()) {
                            LogUtil.d(TAG, "BtOnClick#Already hasConnectTask now");
                        } else if (mModel.isBluetoothConnected) {// 处于异常连接状态，断开重新连接
                            LogUtil.d(TAG, "BtOnClick#try reconnect now");
                            BluetoothKeyUseCase.getInstance().disConnectBle(bluetoothDevice -> tryConnectBluetooth(true));
                        } else {// 处于断开状态，直接请求连接
                            LogUtil.d(TAG, "BtOnClick#try connect now");
                            // Prompts for Bluetooth and location before connecting;
                            // tryConnectBluetooth still requires the isBluetoothEnabled and
                            // isGpsEnabled flags from LiveDataBus, so the attempt only logs a
                            // failure while those are false.
                            SystemSettingUtil.checkBluetoothEnabled(getContext(), true);
                            if (!SystemSettingUtil.checkLocationEnabled(requireContext())) {
                                SystemSettingUtil.requestEnableLocation((AppCompatActivity) requireActivity());
                            }
                            tryConnectBluetooth(true);
                        }
                    }
                }

            } else { // 去蓝牙钥匙激活页
                RouteUtil.navigate("/vehicle/BluetoothKeyManageActivity");
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // 接收配对码、车控结果等广播的Receiver
        mVehicleReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Null intents and actions are ignored, as are actions outside the switch.
                if (intent != null && intent.getAction() != null) {
                    switch (intent.getAction()) {
                        case "ACTION_VEHICLE_CONTROL_SUCCESS":
                            String cmdName = intent.getStringExtra("cmdName");
                            LogUtil.d(TAG, "VehicleReceiver#VEHICLE_CONTROL_SUCCESS#receive cmdName = " + cmdName);
                            // Empty command names are skipped; playVehicleControlAnimation also
                            // ignores commands while the car model is hidden.
                            if (!TextUtils.isEmpty(cmdName)) {
                                playVehicleControlAnimation(cmdName);
                            }
                            break;
                        case "action_pair_code_show":
                            String pairCode = intent.getStringExtra("pairCode");
                            if (!TextUtils.isEmpty(pairCode)) {
                                LogUtil.d(TAG, "PairCodeReceiver#show pairCode");
                                VehicleDialogUtil.showBluetoothPairCode(pairCode);
                            }
                            break;
                        case "action_pair_code_dismiss":
                            VehicleDialogUtil.dismissBluetoothPairCode();
                            break;
                        case "app_back_to_foreground":
                        case "vehicle_tab_unselected":
                            // Returning to the foreground and leaving the vehicle tab both trigger
                            // a validity check of the current vehicle.
                            LogUtil.d(TAG, "VehicleReceiver#checkValidityOfCurrentVehicle");
                            VehicleControlUseCase.getInstance().checkValidityOfCurrentVehicle();
                            break;
                        case "ACTION_BT_OPERATION_FINISHED":
                            LogUtil.d(TAG, "BtHintDialog#Received bluetooth connect or disconnect operation finish msg,cancel dialog now");
                            // The connect task is cleared first, so a new Bluetooth click can
                            // start one even when no dialog exists.
                            BluetoothKeyUseCase.getInstance().clearConnectTask();
                            // operation defaults to 0 when the extra is missing; 3 and 4 take the
                            // failure branch, and only 3 also shows the timeout toast.
                            int operation = intent.getIntExtra("operation", 0);
                            LogUtil.d(TAG, "BtHintDialog#operation = " + operation);
                            if (operation == 3 || operation == 4) {
                                BluetoothKeyUseCase.getInstance().uploadKeyLog(61441);
                            }
                            // The toast and the disconnect run only when a hint dialog exists,
                            // that is, after the Bluetooth icon has been clicked in this fragment.
                            if (mBluetoothHintDialog != null) {
                                LogUtil.d(TAG, "BtHintDialog#cancel dialog");
                                mBluetoothHintDialog.cancel();
                                if (operation == 3 || operation == 4) {// 尝试断开蓝牙连接
                                    if (operation == 3) {
                                        ToastUtil.showShort("连接超时，可重启APP后尝试");
                                    }
                                    LogUtil.d(TAG, "连接超时，可重启APP后尝试");
                                    // Drops a still-open link after a failed operation, so the
                                    // next attempt starts from a disconnected state.
                                    if (mModel.isBluetoothConnected) {
                                        BluetoothKeyUseCase.getInstance().disConnectBle(null);
                                    }
                                }
                            }
                            break;
                    }
                }
            }
        };

        IntentFilter broadcastFilter = new IntentFilter();
        broadcastFilter.addAction("action_pair_code_show");
        broadcastFilter.addAction("action_pair_code_dismiss");
        broadcastFilter.addAction("app_back_to_foreground");
        broadcastFilter.addAction("vehicle_tab_unselected");
        broadcastFilter.addAction("ACTION_BT_OPERATION_FINISHED");
        broadcastFilter.addAction("ACTION_VEHICLE_CONTROL_SUCCESS");
        // RECEIVER_NOT_EXPORTED restricts delivery to broadcasts from this app; the receiver is
        // registered on the activity and must be unregistered from that same activity.
        ContextCompat.registerReceiver(requireActivity(), mVehicleReceiver, broadcastFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void closeWindowAnimation(View view) {
        animateVCWindow("车窗全关");
    }

    private void breathWindowAnimation(View view) {
        animateVCWindow("车窗透气");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume requests fresh data and refreshes the Refreshable child fragments.
        refreshWholePage();
        CDPDottingUtil.reportVehicleEvent(CdpConstant.CAR_CONTROL_VIEW);
    }

    @Override
    public void onDestroy() {
        // Wraps the base teardown in a trace section named "VMain-onDestroy" so its cost appears
        // in system traces.
        Trace.beginSection("VMain-onDestroy");
        super.onDestroy();
        Trace.endSection();
    }

    /**
     * forceConnect is true only for the user's Bluetooth click; attempts started by observers pass
     * false.
     */
    private void tryConnectBluetooth(boolean forceConnect) {
        if (!mModel.isBluetoothSupported) { //不支持蓝牙模块
            LogUtil.d(TAG, "BluetoothKey Unsupported!");
            return;
        }
        // Bluetooth on, GPS on and an activated current key must all hold; each of these is fed by
        // its own observer, which calls back here when its condition turns true.
        if (mModel.isBluetoothEnabled && mModel.isGpsEnabled && mModel.isCurKeyActivated()) {
            LogUtil.d(TAG, "tryConnectBluetooth start");
            LogUtil.d(TAG, "Observe#CurrentKey is activated, try connect now");
            BluetoothKeyUseCase.getInstance().startScanBluetoothAndActivate(false, forceConnect);
        } else {
            LogUtil.d(TAG, "tryConnectBluetooth failed, CurKeyActivated=" + mModel.isCurKeyActivated());
        }
    }

    private void showBookTripCard(boolean show) {
        // Uses one transaction per call. Showing adds the fragment the first time and shows it
        // afterwards, while hiding removes it, so the next show adds a fresh instance.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment bookTripFragment = getChildFragmentManager().findFragmentByTag("frag_book_trip");
        if (show) {
            if (bookTripFragment == null) { //第一次展示
                LogUtil.d(TAG, "showBookTripCard#show new ");
                ft.add(mBinding.fcvBookTrip.getId(), RouteUtil.navigateFragment("/vehicle/BookTripFragment"), "frag_book_trip");
            } else {
                LogUtil.d(TAG, "showBookTripCard#show again");
                ft.show(bookTripFragment);
            }
        } else {
            LogUtil.d(TAG, "showBookTripCard#hide");
            if (bookTripFragment != null) {
                ft.remove(bookTripFragment);
            }
        }
        // commit schedules the transaction instead of running it at once.
        ft.commit();
    }

    /**
     * Turns the vehicle's function codes into flags, then updates visibility, child fragments,
     * flagAllServices and the Bluetooth icon in one pass.
     */
    private void adjustSupportFunctions(List<VehicleFunction> functions) {
        LogUtil.d(TAG, "Main#adjustSupportFunctions");

        boolean supportSkylight = false;
        boolean supportBluetooth = false;
        boolean supportBookTrip = false;
        boolean userFlowQuery = false;
        boolean supportLocation = false;
        boolean supportOTAUpgrade = false;
        boolean supportCarExamination = false;
        // Unknown codes are ignored, and a repeated code only sets the same flag again.
        for (VehicleFunction function : functions) {
            switch (function.getCode()) {
                case "CHARGE": // 充电
                    supportBookTrip = true;
                    break;
                case "CAR_POINT_QUERY": // 车辆位置
                    supportLocation = true;
                    break;
                case "OTA_UPGRADE": // OTA升级检测
                    supportOTAUpgrade = true;
                    break;
                case "CAR_EXAMINATION": // 车检预约
                    supportCarExamination = true;
                    break;
                case "FLOW_QUERY":
                    userFlowQuery = true;
                    break;
                case "REMOTE_CLOSE_SUNROOF":
                case "REMOTE_OPEN_OR_CLOSE_SUNROOF":
                case "SUNROOF":
                    supportSkylight = true;
                    break;
                case "BLUETOOTH_CONTROL":
                    supportBluetooth = true;
                    break;
                default:
                    break;
            }
        }

        // Stored for the warning observer, which drops skylight warnings while this is false.
        mModel.supportSkylight = supportSkylight;
        // Requests the vehicle state again once the support flags are known.
        VehicleControlUseCase.getInstance().getVehicleState();

        // 车辆预约卡片
        LogUtil.d(TAG, "VSupportFunctions#show bookTripCard=" + supportBookTrip);
        if (supportBookTrip) {// 支持展示预约卡片
            mBinding.fcvBookTrip.setVisibility(View.VISIBLE);
            // Bit 4 marks the book-trip service; 0xb (binary 1011) clears only that bit, so 7
            // becomes 3.
            mModel.flagAllServices |= 4;
        } else { // 车系未支持，服务屏蔽
            mModel.flagAllServices &= 0xb;
        }

        FragmentTransaction ft = null;
        // The my-service card is shown if any one of flow query, Bluetooth, OTA upgrade or car
        // examination is supported.
        boolean showMyServiceCard = userFlowQuery || supportBluetooth || supportOTAUpgrade || supportCarExamination;
        LogUtil.d(TAG, "VSupportFunctions#show myServiceCard=" + showMyServiceCard);
        if (showMyServiceCard) {// 支持展示我的服务
            mBinding.fcvMyService.setVisibility(View.VISIBLE);
            ft = getChildFragmentManager().beginTransaction();
            // The transaction is opened even when the fragment already exists, and the same ft is
            // reused for the location card so both changes are committed together.
            if (getChildFragmentManager().findFragmentByTag("frag_my_service") == null) {
                ft.add(mBinding.fcvMyService.getId(),
                        RouteUtil.navigateFragment("/vehicle/MyServiceFragment"), "frag_my_service");
            }
            // Bit 2 marks my services; 0xd (binary 1101) clears only that bit, so 7 becomes 5.
            mModel.flagAllServices |= 2;
        } else { // 车系未支持，服务屏蔽
            mModel.flagAllServices &= 0xd;
        }

        LogUtil.d(TAG, "VSupportFunctions#show vehicleLocationCard=" + supportLocation);
        if (supportLocation) {
            ViewUtil.visibleViews(View.VISIBLE, mBinding.tvCarLocation, mBinding.fcvVehicleLocation);
            ViewUtil.setTextViewDrawable(requireContext(), mBinding.tvCarLocation, 2, R.drawable.icon_goto_white, 19, 15, 4);
            if (ft == null) {
                ft = getChildFragmentManager().beginTransaction();
            }
            Fragment locationFragment = getChildFragmentManager().findFragmentByTag("frag_vehicle_location");
            // A location fragment added earlier is shown again rather than added twice.
            if (locationFragment != null) {
                ft.show(locationFragment);
            } else {
                ft.add(mBinding.fcvVehicleLocation.getId(),
                        RouteUtil.navigateFragment("/vehicle/VehicleLocationFragment"), "frag_vehicle_location");
            }
            // Bit 1 marks location; 0xe (binary 1110) clears only that bit, so with all three
            // services supported the flags are 7, and losing location leaves 6.
            mModel.flagAllServices |= 1;
        } else {
            mModel.flagAllServices &= 0xe;
        }

        // ft stays null when neither card is supported, and then nothing is committed.
        if (ft != null) {
            ft.commit();
        }

        LogUtil.d(TAG, "VSupportFunctions#show bluetoothIcon=" + supportBluetooth);
        // 设置蓝牙显隐
        mModel.isBluetoothSupported = supportBluetooth;
        if (supportBluetooth) {
            mBinding.ivBluetooth.setVisibility(View.VISIBLE);
            initBluetoothKey();
        } else {
            // INVISIBLE keeps the icon's space in the layout.
            mBinding.ivBluetooth.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 初始化当前车辆信息，前置依赖 vin存在
     */
    private void initializeCurVehicle() {
        // The cached function list is loaded on every call, whether or not the network is up.
        LogUtil.d(TAG, "initializeCurVehicle#networkConnected= false");
        VehicleControlUseCase.getInstance().loadCachedVehicleSupportFunctions();
        // A null networkConnected value counts as offline.
        boolean networkConnected = Boolean.TRUE.equals(LiveDataBus.networkConnected.getValue());
        if (networkConnected) {
            LogUtil.d(TAG, "initializeCurVehicle#networkConnected= true");
            // The online requests run once per view model, guarded by
            // isVehicleInitializedWithInternet; when offline, the networkConnected observer calls
            // this method again after connecting.
            if (!mModel.isVehicleInitializedWithInternet) {
                // 获取车辆支持功能
                VehicleControlUseCase.getInstance().getVehicleSupportFunctions(new ResultCallback() {
                    @Override
                    public void onSuccess() {
                        // Records whether a fresh list arrived; refreshWholePage repeats the
                        // request while this stays false.
                        mModel.fetchedNewSupportFunction = true;
                    }

                    @Override
                    public void onFailure() {
                        mModel.fetchedNewSupportFunction = false;
                    }
                });
                VehicleControlUseCase.getInstance().getVehicleState();
                // Clears the previous location before requesting the new one.
                VehicleControlUseCase.getInstance().clearLocationInfo();
                VehicleControlUseCase.getInstance().getVehicleLocation(); // 定位信息
                VehicleControlUseCase.getInstance().getRemoteAuth();

                mModel.isVehicleInitializedWithInternet = true;
            }
        }
    }

    @Override
    protected void observeLiveData() {
        // After handling, the value is reset to null so the same code is not handled again when
        // LiveData redelivers its last value to a new observer.
        LiveDataBus.scanCode.observe(this, result -> {
            LogUtil.d(TAG, "observe#scanCode = " + result);
            if (!TextUtils.isEmpty(result)) {
                processScanResult(result);
                LiveDataBus.scanCode.setValue(null); //handled
            }
        });

        /** 监听当前车辆VIN */
        LiveDataBus.curTspVin.observe(this, curTspVin -> {
            LogUtil.d(TAG, "ObserveMain#CurTspVin=" + curTspVin);

            // Both singletons are reset and given the new VIN even when it is empty; in that case
            // nothing else happens.
            BluetoothKeyUseCase.getInstance().reset();
            VehicleControlUseCase.getInstance().reset();

            BluetoothKeyUseCase.getInstance().mCurTspVin = curTspVin;
            VehicleControlUseCase.getInstance().mCurTspVin = curTspVin;

            if (!TextUtils.isEmpty(curTspVin)) {
                /** VIN不为空情况下，切换车辆要及时同步本地蓝牙备份数据 begin */
                if (!TextUtils.equals(mModel.curVin, curTspVin) && BluetoothKeyUseCase.getInstance().isSdkInitialized()) {
                    // 切换车辆，同步一遍本地蓝牙备份
                    LogUtil.d(TAG, "Observe#switch to new car,syncKeys now,CurTspVin=" + curTspVin);
                    // Runs only on a real VIN change with the key SDK already initialised: the old
                    // link is dropped and the local keys are synced for the new car.
                    BluetoothKeyUseCase.getInstance().disConnectBle(null);
                    BluetoothKeyUseCase.getInstance().syncKeys(null);
                }

                // curVin is updated after the comparison above, which needs the previous value.
                mModel.curVin = curTspVin;// 更新当前车辆vin信息

                // 设置车系名称
                VehicleInfo cur = Config.getVehicleInfoByVin(curTspVin);
                if (cur != null) {// 本地有注册信息
                    mBinding.tvCarName.setText(cur.getSeriesName());
                } else {// 本地无注册信息
                    // Fallback label used when Config has no registered info for this VIN.
                    mBinding.tvCarName.setText("瑞风RF8");
                }
                /** 初始化车辆 begin */
                LogUtil.d(TAG, "initializeCurVehicle now");
                initializeCurVehicle();
            }
        });

        // 监听车辆支持功能变化
        VehicleControlUseCase.getInstance().supportFunctions.observe(this, vehicleFunctions -> {
            LogUtil.d(TAG, "observe#supportFunctions=" + vehicleFunctions);
            // Null or empty lists are ignored, so the cards already shown stay as they are.
            if (CollectionUtils.isEmpty(vehicleFunctions)) {
                LogUtil.d(TAG, "observe#supportFunctions is empty!");
                return;
            }

            adjustSupportFunctions(vehicleFunctions);
        });

        LiveDataBus.networkConnected.observe(this, connected -> {
            LogUtil.d(TAG, "observe#networkConnected=" + connected);
            // Retries initialisation when the network comes back if the online part has not run
            // yet.
            if (connected && !mModel.isVehicleInitializedWithInternet) {
                /** 初始化车辆 begin */
                initializeCurVehicle();
            }
        });

        /** 监听用户登录状态变化 */
        LiveDataBus.loginState.observe(this, loginState -> {
            // On logout, an open Bluetooth link is closed.
            if (!loginState) { // 登录状态为false
                // 已连接，断开操作
                if (mModel.isBluetoothConnected) {
                    BluetoothKeyUseCase.getInstance().disConnectBle(null);
                }
            }
        });

        VehicleControlUseCase.getInstance().vehicleChargeData.observe(this, vehicleChargeData -> {
            // isHybrid is written by the vehicleState observer below, based on whether soc is
            // present; for non-hybrid cars or null data the car model view is restored.
            if (vehicleChargeData != null && VehicleControlUseCase.getInstance().isHybrid) {// 仅满足 混动车 且 充电数据 ，才会执行下面的逻辑
                LogUtil.d(TAG, "observe#vehicleChargeData = " + vehicleChargeData.toString());
                // Per the existing comment, gun status 0 means connected; any other value hides
                // the charge panel.
                if (vehicleChargeData.getChargegunStatus() == 0) { // 充电枪已连接
                    int chargeImgRes = -1;
                    int chargeTextColor = com.dalleto.superapp.common.R.color.black;
                    String chargeText;
                    // Maps charge status to icon, label and colour: a blue icon and text for not
                    // charging, connecting and scheduled; a green icon with black text for
                    // charging and finished; an unknown value sets only the text.
                    switch (vehicleChargeData.getChargeStatus()) {
                        case 0: //未充电
                            chargeImgRes = R.drawable.vehicle_icon_charge_gun_blue;
                            chargeText = "未充电";
                            chargeTextColor = com.dalleto.superapp.common.R.color.blue;
                            break;
                        case 1: //连接中
                            chargeImgRes = R.drawable.vehicle_icon_charge_gun_blue;
                            chargeText = "充电连接中";
                            chargeTextColor = com.dalleto.superapp.common.R.color.blue;
                            break;
                        case 2: //充电中
                            chargeImgRes = R.drawable.vehicle_icon_charge_gun_green;
                            chargeText = "充电中";
                            chargeTextColor = com.dalleto.superapp.common.R.color.black;
                            break;
                        case 3: //充电结束
                            chargeImgRes = R.drawable.vehicle_icon_charge_gun_green;
                            chargeText = "充电结束";
                            chargeTextColor = com.dalleto.superapp.common.R.color.black;
                            break;
                        case 4: //预约等待中
                            chargeImgRes = R.drawable.vehicle_icon_charge_gun_blue;
                            chargeText = "预约等待中";
                            chargeTextColor = com.dalleto.superapp.common.R.color.blue;
                            break;
                        default:
                            chargeText = "充电状态未知";
                    }

                    if (chargeImgRes != -1) {
                        LogUtil.d(TAG, "inflate ChargeStatus views now");
                        // soc is clamped to 0..100 before it becomes a battery frame, so 120
                        // becomes 100 and -5 becomes 0.
                        animateChargeBattery(vehicleChargeData.getChargeStatus(),
                                Math.max(0, Math.min(100, vehicleChargeData.getSoc())));
                        mBinding.ivChargeStatus.setImageResource(chargeImgRes);
                        mBinding.tvChargeStatus.setTextColor(ColorUtils.getColor(chargeTextColor));
                        mBinding.tvChargeStatus.setText(chargeText);
                        ViewUtil.visibleViews(View.VISIBLE, mBinding.rlChargeStatus, mBinding.llChargeStatus);
                        ViewUtil.visibleViews(View.INVISIBLE, mBinding.rlCarModel);
                    } else {
                        // An unknown status still shows the charge panel and hides the car model,
                        // but leaves the icon, colour and battery frame as they were.
                        mBinding.tvChargeStatus.setText(chargeText);
                        ViewUtil.visibleViews(View.VISIBLE, mBinding.rlChargeStatus, mBinding.llChargeStatus);
                        ViewUtil.visibleViews(View.INVISIBLE, mBinding.rlCarModel);
                    }
                } else {
                    ViewUtil.visibleViews(View.GONE, mBinding.rlChargeStatus, mBinding.llChargeStatus);
                    ViewUtil.visibleViews(View.VISIBLE, mBinding.rlCarModel);
                }
            } else {
                LogUtil.d(TAG, "observe#vehicleChargeData is null");
                ViewUtil.visibleViews(View.GONE, mBinding.rlChargeStatus, mBinding.llChargeStatus);
                ViewUtil.visibleViews(View.VISIBLE, mBinding.rlCarModel);
            }
        });

        /* 监听车辆位置信息变化*/
        VehicleControlUseCase.getInstance().vehicleLocation.observe(this, remoteLocationData -> {
            // A null value shows the not-found text; a map with neither address nor poi leaves the
            // previous text in place.
            if (remoteLocationData == null) {
                mBinding.tvCarLocation.setText(StringUtils.getString(R.string.vehicle_not_found_location));
                return;
            }

            // address is preferred, and poi is used only when address is empty or missing.
            String address = remoteLocationData.getOrDefault("address", "");
            if (TextUtils.isEmpty(address)) { //为空，则取字段poi
                address = remoteLocationData.getOrDefault("poi", "");
            }

            if (!TextUtils.isEmpty(address)) {
                LogUtil.d(TAG, "VVehicleLocation#final address=" + address);

                // 最多显示9字
                String finalAddress = address;
                // Text longer than 9 characters is cut to its first 9 plus "...", so a
                // 12-character address shows 9 characters followed by the dots.
                if (address.length() > 9) {
                    finalAddress = address.substring(0, 9) + "...";
                }

                mBinding.tvCarLocation.setText(finalAddress);
            }
        });

        /** 监听车辆状态变化 会多次刷新 */
        VehicleControlUseCase.getInstance().vehicleState.observe(this, vehicleState -> {
            if (vehicleState == null) {
                LogUtil.d(TAG, "MainVehicleState is empty");
                return;
            }

            LogUtil.i(TAG, "MainVehicleState -> " + vehicleState);

            int remainFuel = -1; // 剩余油量 -1:无效值
            // 剩余油量
            if (vehicleState.getFuelPercent() != null) {
                // The fraction is scaled to a percentage and rounded half up, so 0.456 becomes 46;
                // results outside 0..100, such as 120 from 1.2, become -1.
                remainFuel = vehicleState.getFuelPercent().multiply(BigDecimal.valueOf(100)).setScale(0, RoundingMode.HALF_UP).intValue();
                if (remainFuel < 0 || remainFuel > 100) {
                    remainFuel = -1;
                }
            }

            LogUtil.d(TAG, "observe#vehicleState,remainFuel=" + remainFuel + ", mileage=" + vehicleState.getMileage());
            LogUtil.d(TAG, "Final fuel to show = " + remainFuel);
            // -1 is shown as "--", and the progress bar is clamped to 0 for it.
            mBinding.tvRemainFuel.setText(remainFuel == -1 ? "--" : String.valueOf(remainFuel));
            mBinding.pbRemainFuel.setProgress(Math.max(0, remainFuel));

            // 里程 默认"--" 区间为[50,2000]
            mBinding.tvCarMileage.setText(vehicleState.getMileage() <= 2000 && vehicleState.getMileage() >= 50 ? String.valueOf(vehicleState.getMileage()) : "--");

            String carStatus = "";
            // parkingStatus "0" is parked and "1" is driving; any other value hides both the
            // status and its separator.
            if (TextUtils.equals("0", vehicleState.getParkingStatus())) {
                carStatus = "已驻车";
            } else if (TextUtils.equals("1", vehicleState.getParkingStatus())) {
                carStatus = "行驶中";
            }
            mBinding.tvCarStatus.setVisibility(TextUtils.isEmpty(carStatus) ? View.GONE : View.VISIBLE);
            mBinding.tvCarStatusSplit.setVisibility(TextUtils.isEmpty(carStatus) ? View.GONE : View.VISIBLE);
            mBinding.tvCarStatus.setText(carStatus); // 行驶中/驻车

            String curSoc = vehicleState.getSoc();
            LogUtil.d(TAG, "observe#curSoc=" + curSoc);
            // A non-empty soc marks the car as hybrid; the flag is shared through
            // VehicleControlUseCase and is read by the charge data observer and further down in
            // this observer.
            VehicleControlUseCase.getInstance().isHybrid = !TextUtils.isEmpty(curSoc);
            LogUtil.d(TAG, "Current Vehicle[" + mModel.curVin + "] isHybrid = " + VehicleControlUseCase.getInstance().isHybrid);
            if (VehicleControlUseCase.getInstance().isHybrid) { // case1 电量信息, 混动车
                // 小数转化整数, 1.0 -> 1 , 1.5 -> 2, 1.49 -> 1
                BigDecimal soc = new BigDecimal(curSoc).setScale(0, RoundingMode.HALF_UP);

                // Negative values become 0, and values above 100 show "--" with an empty bar;
                // "87.5" rounds to 88, while "101" shows "--".
                int finalSoc = Math.max(0, soc.intValue());
                LogUtil.d(TAG, "Final soc to show = " + finalSoc);
                mBinding.tvRemainElectricity.setText(finalSoc > 100 ? "--" : String.valueOf(finalSoc));
                mBinding.pbRemainElectricity.setProgress(finalSoc > 100 ? 0 : finalSoc);

                // case1 续航里程, 混动车
                String elecMileage = null;
                // rangeDisplayMode "1" selects the standard range and "2" the dynamic range; "0"
                // or any other value gives "--", and an empty mode leaves elecMileage null, which
                // also shows "--".
                if (!TextUtils.isEmpty(vehicleState.getRangeDisplayMode())) {
                    int index = -1;
                    switch (vehicleState.getRangeDisplayMode()) {
                        case "1":
                            index = 0;
                            break;
                        case "2":
                            index = 1;
                            break;
                        case "0":
                            index = 2;
                            break;
                    }
                    switch (index) {
                        case 0:
                            elecMileage = vehicleState.getStandardDrivingRange();
                            break;
                        case 1:
                            elecMileage = vehicleState.getDynamicDrivingRange();
                            break;
                        default:
                            elecMileage = "--";
                            break;
                    }
                }
                LogUtil.d(TAG, "ElectricMileage to show = " + elecMileage);
                if (elecMileage != null && !TextUtils.equals("--", elecMileage)) {
                    // Only ranges below 255 are shown, so "120" is displayed while "255" shows
                    // "--".
                    boolean elecSuccess = new BigDecimal(elecMileage).compareTo(BigDecimal.valueOf(255)) < 0;
                    mBinding.tvCarMileageElectric.setText(elecSuccess ? elecMileage : "--");
                } else {
                    mBinding.tvCarMileageElectric.setText("--");
                }
            } else {
                // A non-hybrid car never shows the charge panel, so the car model view is restored
                // here.
                ViewUtil.visibleViews(View.GONE, mBinding.rlChargeStatus, mBinding.llChargeStatus);
                ViewUtil.visibleViews(View.VISIBLE, mBinding.rlCarModel);
            }

            // 混动车 显示充电信息view
            mBinding.llRemainElectricity.setVisibility(VehicleControlUseCase.getInstance().isHybrid ? View.VISIBLE : View.GONE);
            mBinding.tvCarMileageElectric.setVisibility(VehicleControlUseCase.getInstance().isHybrid ? View.VISIBLE : View.GONE);
            mBinding.tvCarMileageElectricUnit.setVisibility(VehicleControlUseCase.getInstance().isHybrid ? View.VISIBLE : View.GONE);
            mBinding.pbRemainElectricity.setVisibility(VehicleControlUseCase.getInstance().isHybrid ? View.VISIBLE : View.GONE);

            // 混动车显示预约卡片，否则隐藏
            showBookTripCard(VehicleControlUseCase.getInstance().isHybrid);

            // 透传总里程信息
            Config.setTotalDistance(vehicleState.getTotalDistance());
        });

        LiveDataBus.isBluetoothEnabled.observe(this, isEnabled -> {
            LogUtil.d(TAG, "Observe#isBluetoothEnabled=" + isEnabled);
            // The flag is stored first because tryConnectBluetooth reads it.
            mModel.isBluetoothEnabled = isEnabled;
            if (isEnabled) {
                tryConnectBluetooth(false);
            }
        });

        LiveDataBus.isGpsEnabled.observe(this, isEnabled -> {
            LogUtil.d(TAG, "Observe#isGpsEnabled=" + isEnabled);
            mModel.isGpsEnabled = isEnabled;
            if (isEnabled) {
                tryConnectBluetooth(false);
            }
        });

        // 蓝牙钥匙
        BluetoothKeyUseCase.getInstance().mCurrentKey.observe(this, bluetoothKey -> {
            LogUtil.w(TAG, "Observe#CurrentKey -> " + bluetoothKey);
            // A new key triggers a connect attempt, and a removed key closes any open link.
            mModel.curKey = bluetoothKey;
            if (bluetoothKey != null) {
                LogUtil.d(TAG, "CurrentKey is valid, tryConnectBluetooth now");
                tryConnectBluetooth(false);
            } else if (mModel.isBluetoothConnected) {
                LogUtil.d(TAG, "Observe#curkey is null, try disconnect");
                BluetoothKeyUseCase.getInstance().disConnectBle(null);
            }

        });

        BluetoothKeyUseCase.getInstance().mHeartBeatChanged.observe(this, heartBeatChanged -> {
            LogUtil.d(TAG, "observe#mHeartBeatChanged = " + heartBeatChanged);
            // The heartbeat flag both enables Bluetooth vehicle control in VehicleControlUseCase
            // and sets the icon's activated state, which the Bluetooth click handler uses to
            // choose between disconnect and connect.
            VehicleControlUseCase.getInstance().isBtVehicleControlUsable = heartBeatChanged;
            mBinding.ivBluetooth.setActivated(heartBeatChanged);
            // Reports operation code 1 on every heartbeat change.
            BluetoothKeyUseCase.getInstance().broadcastBluetoothOperationFinish(1);
        });

        // 蓝牙连接状态变化
        BluetoothKeyUseCase.getInstance().mIsConnected.observe(this, connect -> {
            // Records only the raw link state; the Bluetooth click handler uses it to decide
            // whether a reconnect must disconnect first.
            mModel.isBluetoothConnected = connect;
            // 蓝牙控车可用状态变化同步在heartBeatChanged中，在那里刷新icon
        });

        // 车辆权限
        VehicleControlUseCase.getInstance().hasRemoteAuth.observe(this, hasAuth -> {
            // With remote authorisation, the authorisation row replaces the warning row; INVISIBLE
            // keeps the warning row's space.
            mBinding.inStatusWarning.llHasRemoteAuth.setVisibility(hasAuth ? View.VISIBLE : View.GONE);
            mBinding.inStatusWarning.llStatusWarning.setVisibility(hasAuth ? View.INVISIBLE : View.VISIBLE);
        });

        // 车辆预警逻辑
        VehicleControlUseCase.getInstance().vehicleWarningList.observe(this, warnings -> {
            // 车辆不支持天窗,则剔除天窗预警
            if (!CollectionUtils.isEmpty(warnings) && !mModel.supportSkylight) {
                // Changes the delivered list in place, dropping every entry that contains "天窗"
                // when the vehicle has no skylight.
                warnings.removeIf(warn -> warn.contains("天窗"));
            }

            mModel.warningList = warnings;

            // 停止预警展示动画
            if (mWarningHandler != null) {
                // A running carousel is stopped before the new list is shown, so two carousels
                // never run at once.
                mWarningHandler.removeCallbacksAndMessages(null);
            }

            if (!CollectionUtils.isEmpty(mModel.warningList)) {

                mModel.warningList.forEach(alert -> {
                    LogUtil.d(TAG, "VehicleWarning=" + alert);
                });

                if (mWarningHandler == null) {
                    mWarningHandler = new Handler(Looper.getMainLooper());
                }

                mBinding.inStatusWarning.ivCircleStatusWarning.setActivated(true);
                mBinding.inStatusWarning.tvStatusWarning.setText(String.valueOf(mModel.warningList.size()));

                // The first warning is shown at once. Entries containing "轮" get "胎压低" appended
                // and others get "未关", then every "轮" is removed, so "左前轮" becomes "左前胎压低" and
                // "天窗" becomes "天窗未关".
                String curAlert = (mModel.warningList.get(0) + (
                        mModel.warningList.get(0).contains("轮") ? "胎压低" : "未关")).replace("轮", "");
                mBinding.inStatusWarning.tvMsgWarning.setText(curAlert);

                // The carousel starts only with two or more warnings; it begins at index 1 after 3
                // s, because index 0 is already on screen.
                if (mModel.warningList.size() > 1) {
                    nextWarningIndex = 1;
                    mWarningHandler.postDelayed(this::carouselWarningMsg, 3000);
                }
            } else {
                mBinding.inStatusWarning.ivCircleStatusWarning.setActivated(false);
                mBinding.inStatusWarning.tvStatusWarning.setText("");
                mBinding.inStatusWarning.tvMsgWarning.setText(StringUtils.getString(R.string.vehicle_no_warning));
                // With -1, a carousel callback that still runs quits instead of reposting.
                nextWarningIndex = -1;
            }
        });
    }

    /**
     * Shows the warning at nextWarningIndex, advances the index with wrap-around and reposts
     * itself every 3 s; with three warnings the text cycles through indexes 0, 1, 2, 0 and so on.
     */
    private void carouselWarningMsg() {
        // Returns without reposting once the binding is gone, which ends the loop.
        if (mBinding == null) {
            LogUtil.d(TAG, "carouselWarningMsg#old page destroyed,cancel carousel");
            return;
        }

        // An emptied list or an index of -1 ends the loop without reposting.
        if (!CollectionUtils.isEmpty(mModel.warningList) && nextWarningIndex != -1) {
            String curAlert = (mModel.warningList.get(nextWarningIndex) + (
                    mModel.warningList.get(nextWarningIndex).contains("轮") ? "胎压低" : "未关")).replace("轮", "");
            mBinding.inStatusWarning.tvMsgWarning.setText(curAlert);

            // 到达末尾后从头轮播
            if (++nextWarningIndex >= mModel.warningList.size()) {
                nextWarningIndex = 0;
            }

            mWarningHandler.postDelayed(this::carouselWarningMsg, 3000);
        } else {
            LogUtil.d(TAG, "carouselWarningMsg#quit");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Removes pending carousel posts and drops the handler; the warning observer creates a new
        // one when it is needed again.
        if (mWarningHandler != null) {
            mWarningHandler.removeCallbacksAndMessages(null);
            mWarningHandler = null;
        }

        // Clears any pending connect task and unregisters the receiver from the same activity it
        // was registered on in applyViewBinding.
        BluetoothKeyUseCase.getInstance().clearConnectTask();
        requireActivity().unregisterReceiver(mVehicleReceiver);
    }

    @Override
    protected void requestInitialData() {
        // 加载本地缓存车辆
        mModel.loadCachedUserVehicleList();
    }

    /**
     * Initialises the key SDK when every needed permission is granted and the SDK is not yet
     * running; if it is already running, only the current user is set; with permissions missing
     * and no SDK, nothing happens.
     */
    private void initBluetoothKey() {
        LogUtil.d(TAG, "initBluetoothKey start");
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        // 权限齐全且SDK未初始化则初始化，已初始化则设置当前用户
        if (BluetoothKeyUseCase.getInstance().checkAllNeededPermissions(activity)
                && !BluetoothKeyUseCase.getInstance().isSdkInitialized()) {
            //初始化
            LogUtil.d(TAG, "initBluetoothKey#initDigitalKeySDK now0");
            ReportUtils.reportLocation("蓝牙钥匙");
            BluetoothKeyUseCase.getInstance().initDigitalKeySDK(activity);
        } else if (BluetoothKeyUseCase.getInstance().isSdkInitialized()) {
            LogUtil.d(TAG, "initBluetoothKey#setCurrentUser");
            BluetoothKeyUseCase.getInstance().setCurrentUser();
        }
    }

    /**
     * Restarts AMap location, then, for a non-empty VIN, requests state, location and remote
     * authorisation, and requests supported functions again only while the last request has not
     * succeeded; finally every Refreshable child fragment refreshes. With an empty VIN, only the
     * location restart and the child refresh happen.
     */
    private void refreshWholePage() {
        // 每次进入重拉定位
        AMapManager.getInstance().restartLocation();

        // 请求车辆最新数据，前置依赖:vin非空
        if (!TextUtils.isEmpty(mModel.curVin)) {
            // 刷新车辆状态信息
            VehicleControlUseCase.getInstance().getVehicleState();
            // 刷新车辆位置信息
            VehicleControlUseCase.getInstance().getVehicleLocation();
            // 刷新远控权限信息(APP)
            VehicleControlUseCase.getInstance().getRemoteAuth();
            // 刷新车辆支持功能(APP)
            if (!mModel.fetchedNewSupportFunction) { // 未拉取到最新支持功能时重新获取
                VehicleControlUseCase.getInstance().getVehicleSupportFunctions(new ResultCallback() {
                    @Override
                    public void onSuccess() {
                        mModel.fetchedNewSupportFunction = true;
                    }

                    @Override
                    public void onFailure() {
                        mModel.fetchedNewSupportFunction = false;
                    }
                });
            }
        }

        // Iterates only the fragments the child manager holds right now, so cards that have not
        // been added yet are skipped.
        getChildFragmentManager().getFragments().forEach(fragment -> {
            if (fragment instanceof Refreshable) {
                ((Refreshable) fragment).refreshPage();
            }
        });
    }

    // 分享日志入口
    private void setLogShare() {
        // The order of the items fixes the positions used in onItemClick: 0 is the app log and 1
        // the SDK log.
        ArrayList<MessagePopItem> items = new ArrayList<>();
        MessagePopItem appLogItem = new MessagePopItem();
        appLogItem.title = "app最新日志";
        items.add(appLogItem);
        MessagePopItem sdkLogItem = new MessagePopItem();
        sdkLogItem.title = "sdk最新日志";
        items.add(sdkLogItem);

        final AUCardMenu popMenu = new AUCardMenu(requireContext());
        popMenu.setOnClickListener(new AUCardMenu.OnMessageItemClickListener() {
            @Override
            public void onItemClick(int position) {
                popMenu.hideDrop();
                // Log sharing needs API level 26 or higher; older devices get a toast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (position == 0) {
                        LogUtil.shareUtilLogFile(requireActivity());
                    } else if (position == 1) {
                        LogUtil.shareDKSDKLogFile(requireActivity());
                    }
                } else {
                    ToastUtil.showShort("当前设备不支持此功能");
                }
            }

            @Override
            public void onItemOptionsClick(int position, int menuPosition) {

            }
        });

        mBinding.tvShareLog.setOnClickListener(v -> {
            // The drop menu is anchored to the share label, and its last argument is 108 dp
            // converted to pixels.
            popMenu.showDrop(mBinding.tvShareLog, items, SizeUtils.dp2px(108));
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    // 扫码添加车辆逻辑
    private void scanCodeToLoginVehicleNew() {
        // Only opens the scanner page; scanned text that reaches LiveDataBus.scanCode is handled
        // by processScanResult.
        RouteUtil.navigate("/vehicle/ScanCodeActivity");
    }

    /**
     * 扫码登录分支逻辑
     *
     * @param scanResult scan result
     */
    private void processScanResult(String scanResult) {
        LogUtil.d(TAG, "processScanResult#start, txt=" + scanResult);
        // Surrounding whitespace is trimmed before the URL prefix test.
        scanResult = scanResult.trim();
        // Text starting with http or https opens as a web page; anything else must parse as a JSON
        // object.
        if (scanResult.startsWith("http://") || scanResult.startsWith("https://")) {
            RouteUtil.navigateWeb(scanResult);
        } else {
            String ddm;
            try {
                // A parse failure shows a toast and stops here. fastjson reads only "type"; the
                // full payload is parsed again with Gson once the user confirms.
                ddm = JSON.parseObject(scanResult).getString("type");
            } catch (Exception e) {
                LogUtil.d(TAG, "processScanResult#unrecognized content");
                ToastUtil.showShort("无法识别该二维码");
                return;
            }
            // "drivingTest" opens the driving exam page without a confirmation step.
            if ("drivingTest".equals(ddm)) {
                RouteUtil.navigateWeb(HttpConstant.API_ENTER_DRIVE_EXAM);
                return;
            }
            String finalScanResult = scanResult;
            // Any other JSON asks for confirmation before the remote vehicle login.
            VehicleDialogUtil.showConfirm(requireContext(), "确认在车机上登录",
                    () -> {
                        ScanCodeData scanCode = GsonUtils.fromJson(finalScanResult, ScanCodeData.class);
                        LogUtil.d(TAG, "ScanCodeData=" + scanCode.toString());
                        // 登录新车
                        showLoading("登录中...");
                        // cancelLoading is passed as the completion callback, which ends the
                        // loading shown just before.
                        mModel.remoteVehicleLogin(scanCode.vin, this::cancelLoading);
                    });
        }
    }

    private PAGImageView.PAGImageViewListener mBatteryListener;
    private PAGFile mPagFileBattery;

    /**
     * 初始化电池充电图片显示动画
     */
    private void initChargeAnimation() {
        // Loads the battery composition from assets and sets it to loop without end (repeat count
        // -1); it is not started here.
        mBinding.pagBattery.setPath("assets://battery.pag");
        mBinding.pagBattery.setRepeatCount(-1);

        int totalFrame = mBinding.pagBattery.numFrames();
        LogUtil.d(TAG, "initChargeAnimation# total frames= " + totalFrame);

        mBatteryListener = new PAGImageView.PAGImageViewListener() {
            @Override
            public void onAnimationStart(PAGImageView pagImageView) {
                int curIndex = mBinding.pagBattery.currentFrame();
                LogUtil.d(TAG, "Battery#onAnimationStart curFrame = " + curIndex);
            }

            @Override
            public void onAnimationEnd(PAGImageView pagImageView) {
                int curIndex = mBinding.pagBattery.currentFrame();
                LogUtil.d(TAG, "Battery#onAnimationEnd curFrame = " + curIndex);
            }

            @Override
            public void onAnimationCancel(PAGImageView pagImageView) {
                int curIndex = mBinding.pagBattery.currentFrame();
                LogUtil.d(TAG, "Battery#onAnimationCancel curFrame = " + curIndex);
            }

            @Override
            public void onAnimationRepeat(PAGImageView pagImageView) {
                int curIndex = mBinding.pagBattery.currentFrame();
                LogUtil.d(TAG, "Battery#onAnimationRepeat curFrame = " + curIndex);
                // On a repeat whose frame is not 99 (the last of 100 frames, per the existing
                // comment), playback is paused, cleared, reloaded from the same asset and
                // restarted.
                if (curIndex != 99) { // 100帧
                    mBinding.pagBattery.pause();
                    mBinding.pagBattery.clearAnimation();
                    mBinding.pagBattery.setPath("assets://battery.pag");
                    mBinding.pagBattery.setRepeatCount(-1);
                    mBinding.pagBattery.play();
                }
            }

            @Override
            public void onAnimationUpdate(PAGImageView pagImageView) {
                mBinding.pagBattery.currentFrame();
            }
        };

        mBinding.pagBattery.addListener(mBatteryListener);
    }

    /**
     * 根据充电状态动画展示充电图示
     *
     * @param chargeStatus charge status
     * @param soc          percentage
     */
    private void animateChargeBattery(int chargeStatus, int soc) {
        int curIndex = mBinding.pagBattery.currentFrame();
        // Charging loops the animation. Any other status pauses it and parks it on the frame whose
        // index equals soc, so soc 60 selects frame 60; curIndex is read only for logging.
        if (chargeStatus == 2) { // 充电中
            LogUtil.d(TAG, "animateChargeBattery play, curFrame=" + curIndex);
            // play is called only when the animation is not already playing, so repeated charging
            // updates do not restart it.
            if (!mBinding.pagBattery.isPlaying()) {
                LogUtil.d(TAG, "animateChargeBattery continue play");
                mBinding.pagBattery.setRepeatCount(-1);
                mBinding.pagBattery.play();
            }
            // The view is made visible while charging; the other branch leaves its visibility
            // unchanged.
            mBinding.pagBattery.setVisibility(View.VISIBLE);
        } else {
            if (mBinding.pagBattery.isPlaying()) { // 先暂停
                LogUtil.d(TAG, "animateChargeBattery pause, curFrame=" + curIndex);
                mBinding.pagBattery.pause();
            }
            LogUtil.d(TAG, "animateChargeBattery, curFrame=" + curIndex + ", setCurrentFrame = " + soc);
            mBinding.pagBattery.setCurrentFrame(soc);
        }
    }

}
