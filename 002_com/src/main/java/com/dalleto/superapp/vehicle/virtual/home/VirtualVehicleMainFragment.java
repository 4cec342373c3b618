/*
 * Drives the home screen of a virtual vehicle. Vehicle data arrives only through `VirtualManager`
 * LiveData: supported functions, location, state and warnings. Each emission updates labels,
 * progress bars and child fragment cards. `adjustSupportFunctions` stores `supportSkylight` in the
 * ViewModel, and the warning observer reads it to filter sunroof warnings. So the order in which
 * those two streams emit affects what is shown. A broadcast receiver registered on the host
 * activity plays PAG animations over the car image after a successful control command. Most
 * shortcuts such as scan, settings and Bluetooth only call `VirtualManager.hintUnsupported`.
 */
package com.dalleto.superapp.vehicle.virtual.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.dalleto.superapp.commom.callback.ResultCallback;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.network.model.newly.GetVehicleStateResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.VehicleFunction;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.ViewUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.condition.warning.WarningAdapter;
import com.dalleto.superapp.vehicle.databinding.VehicleFragmentVehicleMainBinding;
import com.dalleto.superapp.vehicle.home.VehicleControlUseCase;
import com.dalleto.superapp.vehicle.util.VehicleDialogUtil;
import com.dalleto.superapp.vehicle.virtual.VirtualManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.libpag.PAGFile;
import org.libpag.PAGImageView;

@Route(path = "/virtual/VirtualVehicleMainFragment")
public class VirtualVehicleMainFragment extends BaseFragment<VehicleFragmentVehicleMainBinding, VirtualVehicleMainViewModel> {
    /**
     * Built lazily on the first click while warnings exist, then kept and reused. Later clicks
     * push the current list into its adapter instead of building a new dialog.
     */
    private AlertDialog mWarningDialog;
    /**
     * Main-looper handler that carries the warning carousel. It is created on the first non-empty
     * warning list and dropped in `onDestroyView`.
     */
    private Handler mWarningHandler;
    /**
     * Index of the warning the carousel shows next, where -1 means no carousel. With three
     * warnings the label starts on 0 and then cycles 1, 2, 0, 1 every 3000 ms.
     */
    private int nextWarningIndex = -1;
    /**
     * True from the start to the end of any of the three PAG views. The delayed reset in
     * `onAnimationEnd` reads it to skip restoring the car image when a newer animation has begun.
     */
    private boolean mInVCAnimation;
    /**
     * Registered on the host activity rather than the fragment, so its lifetime is managed by hand
     * in `applyViewBinding` and `onDestroy`.
     */
    private BroadcastReceiver mVehicleReceiver;
    
    @Override
    protected void initViewModel(){
        // Scoped to this fragment. The ViewModel holds `warningList`, `supportSkylight`, `curVin`
        // and `isGpsEnabled`, which several observers and click handlers share.
        mModel = new ViewModelProvider(this).get(VirtualVehicleMainViewModel.class);
    }
    
    private void playVehicleControlAnimation(String cmdName) {
        // The animation views only make sense when the car model layout is visible. The
        // vehicle-state observer makes it visible for non-hybrid cars, and otherwise the command
        // is only logged.
        if (mBinding.rlCarModel.getVisibility() != View.VISIBLE) {
            LogUtil.d(TAG, "playVehicleControlAnimation unnecessary with " + cmdName);
            return;
        }
        
        // `cmdName` comes from the broadcast extra and has already been checked to be non-empty by
        // the receiver.
        switch(cmdName){
            case "车窗全关"://车窗全关
            case "车窗全开"://车窗全开
            case "车窗透气"://车窗透气
                animateVCWindow(cmdName);
                break;
            // The tailgate unlock command is matched on purpose but plays nothing.
            case "尾门开锁"://尾门开锁，不播放动画
                break;
            case "闪灯鸣笛"://闪灯鸣笛
                animateVCFlashHonk();
                break;
            // Any other command name is only logged, so new commands need a case here before they
            // animate.
            default:
                LogUtil.v(TAG, "animateVehicleControl#no animation");
        }
    }
    
    /**
     * 车窗控车动画
     */
    private void animateVCWindow(String cmdName) {
        LogUtil.d(TAG, "animateVCWindow start -> "+cmdName);
        // Stays null when the command matches none of the three window cases, and the `isEmpty`
        // check below then skips all view changes.
        String pagFilename = null;
        switch (cmdName) {
            case "车窗全关"://车窗全关
                pagFilename = "window_close.pag";
                break;
            case "车窗全开"://车窗全开
                pagFilename = "window_open.pag";
                break;
            case "车窗透气"://车窗透气
                pagFilename = "window_breath.pag";
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(pagFilename)) {
            // The PAG file is loaded from the app assets on every call, not cached.
            PAGFile pagFile = PAGFile.Load(requireActivity().getAssets(), pagFilename);
            mBinding.pagVcWindow.setComposition(pagFile);
            mBinding.pagVcWindow.setRepeatCount(1); // 循环一次
            // The static car image is swapped for a version without windows while the animation
            // plays. The shared listener restores the normal image 2000 ms after the animation
            // ends.
            mBinding.ivCarModelNormal.setImageResource(R.drawable.img_car_model_m116_no_window);
            mBinding.pagVcWindow.setVisibility(View.VISIBLE); // 显示PAG动画视图
            mBinding.pagVcWindow.play(); // 播放动画
        }
    }
    
    /**
     * 闪灯鸣笛控车动画
     */
    private void animateVCFlashHonk() {
        // Unlike the window and tailgate animations, this one loops twice and leaves the static
        // car image unchanged.
        LogUtil.d(TAG, "animateVCFlashHonk start");
        String pagFilename = "flash_honk.pag";
        PAGFile pagFile = PAGFile.Load(requireActivity().getAssets(), pagFilename);
        mBinding.pagVcFlashHonk.setComposition(pagFile);
        mBinding.pagVcFlashHonk.setRepeatCount(2); // 循环两次
        mBinding.pagVcFlashHonk.setVisibility(View.VISIBLE); // 显示PAG动画视图
        mBinding.pagVcFlashHonk.play(); // 播放动画
    }
    
    /**
     * 尾门开启动画
     */
    private void animateVCTailgateOpen() {
        LogUtil.d(TAG, "animateVCTailgateOpen start");
        String pagFilename = "tailgate_open.pag";
        PAGFile pagFile = PAGFile.Load(requireActivity().getAssets(), pagFilename);
        mBinding.pagVcTailgate.setComposition(pagFile);
        mBinding.pagVcTailgate.setRepeatCount(1); // 循环一次
        // The tailgate-less image is shown under the animation and is restored by the same delayed
        // reset in the shared listener.
        mBinding.ivCarModelNormal.setImageResource(R.drawable.img_car_model_m116_no_tailgate);
        mBinding.pagVcTailgate.setVisibility(View.VISIBLE); // 显示PAG动画视图
        mBinding.pagVcTailgate.play(); // 播放动画
    }
    
    @Override
    protected void applyViewBinding(){
        // The car name text is fixed here rather than read from vehicle data.
        mBinding.tvCarName.setText("瑞风RF8");
        
        // 分享Log按钮默认隐藏
        mBinding.tvShareLog.setVisibility(View.INVISIBLE);
        
        //pag动画监听
        PAGImageView.PAGImageViewListener mPAGListener = new PAGImageView.PAGImageViewListener() {
            @Override
            public void onAnimationStart(PAGImageView view) {
                // Set on every start so that a reset still pending from an earlier animation sees
                // the flag and skips itself.
                mInVCAnimation = true;
            }
            
            @Override
            public void onAnimationEnd(PAGImageView view) {
                // Clears the flag and schedules a reset 2000 ms later. If another command starts
                // an animation at, say, 1500 ms, the flag is true again when the reset runs, so
                // the car image and views are left alone.
                mInVCAnimation = false;
                ThreadUtils.runOnUiThreadDelayed(() -> {
                    if (!mInVCAnimation) {//2000时长内如果已经启动了下一次动画，本次延时动效则取消
                        LogUtil.d(TAG, "VC PAGListener#onAnimationEnd reset car_model");
                        mBinding.ivCarModelNormal.setImageResource(R.drawable.img_car_model_m116);
                        mBinding.pagVcWindow.setVisibility(View.INVISIBLE); // 隐藏PAG动画视图
                        mBinding.pagVcFlashHonk.setVisibility(View.INVISIBLE);
                        mBinding.pagVcTailgate.setVisibility(View.INVISIBLE);
                    }
                }, 2000);
            }
        
            @Override
            public void onAnimationCancel(PAGImageView view) {
            }
        
            @Override
            public void onAnimationRepeat(PAGImageView view) {
            }
        
            @Override
            public void onAnimationUpdate(PAGImageView view) {
            }
        };
        // One listener instance serves all three PAG views, so `mInVCAnimation` reflects the most
        // recent start or end across them.
        mBinding.pagVcWindow.addListener(mPAGListener);
        mBinding.pagVcFlashHonk.addListener(mPAGListener);
        mBinding.pagVcTailgate.addListener(mPAGListener);
        
        //额外属性点击事件=======================================================================================================================================================
        mBinding.inStatusWarning.getRoot().setOnClickListener(view -> {
            // The branch is chosen by the label text. It holds the no-warning string only when the
            // warning observer last saw an empty or null list.
            String status = mBinding.inStatusWarning.tvMsgWarning.getText().toString();
            if (TextUtils.equals(StringUtils.getString(R.string.vehicle_no_warning), status)) {
                // With no warnings the condition page opens directly on its non-tire page.
                RouteUtil.build("/vehicle/VehicleConditionActivity")
                        .withBoolean("showTirePage",false)
                        .withBoolean("IS_VIRTUAL", true)
                        .navigation();
            } else {
                if(mWarningDialog == null) {
                    // The dialog receives the warning list as it stands at creation. Its callback
                    // rereads `mModel.warningList` when tapped, so it sees later updates.
                    mWarningDialog = VehicleDialogUtil.createWarningsDialog(requireContext(), true, mModel.warningList, new ResultCallback() {
                        @Override
                        public void onSuccess() {
                            // `AtomicBoolean` is used because variables captured by the lambda
                            // must be effectively final. The tire page is chosen only when every
                            // warning mentions 轮. For example, ["左前轮"] gives true, while ["左前轮",
                            // "车门"] gives false.
                            AtomicBoolean hasTire = new AtomicBoolean(false);
                            AtomicBoolean hasOther = new AtomicBoolean(false);
                            mModel.warningList.forEach(s -> {
                                if (s.contains("轮")) {
                                    hasTire.set(true);
                                } else {
                                    hasOther.set(true);
                                }
                            });
                            RouteUtil.build("/vehicle/VehicleConditionActivity")
                                    .withBoolean("showTirePage", hasTire.get() && !hasOther.get())
                                    .withBoolean("IS_VIRTUAL", true)
                                    .navigation();
                        }
                    });
                }else{
                    // On later clicks the existing dialog's `rv_warning` list is refreshed in
                    // place. `requireNonNull` throws if the dialog has no window or the list has
                    // no adapter, and the cast assumes the adapter is a `WarningAdapter`.
                    RecyclerView rvWarning = Objects.requireNonNull(mWarningDialog.getWindow()).getDecorView().findViewById(R.id.rv_warning);
                    WarningAdapter warningAdapter = (WarningAdapter) Objects.requireNonNull(rvWarning.getAdapter());
                    warningAdapter.submitList(mModel.warningList);
                }
                // Shown in both branches, whether the dialog was just built or refreshed.
                mWarningDialog.show();
            }
        });
    
        //车端刷新
        mBinding.srlRefresh.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh requests no data here. It only ends the refresh animation after 2000
            // ms.
            refreshLayout.finishRefresh(2000);
        });
        
        //车端位置点击事件============================================================================================================================================
        mBinding.tvCarLocation.setOnClickListener(v -> {
            // Reads state from `VehicleControlUseCase`, not `VirtualManager`. Only the exact
            // string "false" blocks navigation with a toast, while a null state or any other value
            // opens the location page.
            GetVehicleStateResponse.VehicleState vs = VehicleControlUseCase.getInstance().vehicleState.getValue();
            if (vs != null && TextUtils.equals(vs.getPositionExpiration(),"false")) {
                LogUtil.d(TAG,"PositionExpiration is invalid!");
                ToastUtil.showShort("未授权位置信息权限，请于车机端开启权限");
            }else{
                RouteUtil.navigate("/virtual/VirtualVehicleLocationActivity");
            }
        });
        
        //快捷功能
        FragmentManager fm_quick_function = getChildFragmentManager();
        // The transaction is committed even when nothing was added, which leaves it empty.
        FragmentTransaction transaction = fm_quick_function.beginTransaction();
        // The quick-function card is added only when it is not already present.
        if (fm_quick_function.findFragmentByTag("frag_virtual_quick_function") == null) {
            // The fragment comes from the router with the int extra `CALLER` set to 1.
            Fragment quickFuncFragment = RouteUtil.navigateFragmentWithInt("/virtual/VirtualQuickFunctionFragment","CALLER",1);
            transaction.add(mBinding.fcvQuickFunction.getId(), quickFuncFragment, "frag_virtual_quick_function");
        }
        transaction.commit();

        // 扫一扫事件=========================================================================================================================================
        mBinding.ivScanCode.setOnClickListener(v -> {
            // Scan, vehicle settings, all services, the car name and Bluetooth all respond only
            // with the unsupported hint.
            VirtualManager.hintUnsupported();
        });

        // 我的座驾事件============================================================================================================================
        mBinding.ivVehicleSetting.setOnClickListener(v -> {
            VirtualManager.hintUnsupported();
        });

        // 车辆外观图相关事件++++++++++++++++++++++++++++++++++++++++++++++++++
        mBinding.rlCarModel.setOnClickListener(v -> {
            // Tapping the car image opens the condition page in virtual mode without setting
            // `showTirePage`.
            RouteUtil.navigateWithBoolean("/vehicle/VehicleConditionActivity", "IS_VIRTUAL", true);
        });
    
        // 全部服务及功能
        mBinding.llAllServiceAndFunction.setOnClickListener(v -> VirtualManager.hintUnsupported());
        // Made visible explicitly here; nothing else in this screen hides it.
        mBinding.llAllServiceAndFunction.setVisibility(View.VISIBLE);

        //车牌点击=================================================================================================================================
        mBinding.tvCarName.setOnClickListener(v -> VirtualManager.hintUnsupported());
        
        //蓝牙
        mBinding.ivBluetooth.setOnClickListener(v -> {
            VirtualManager.hintUnsupported();
        });
        
        //监听控车成功
        if (mVehicleReceiver != null) {
            requireActivity().unregisterReceiver(mVehicleReceiver);
        }
        mVehicleReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Intents without an action are ignored.
                if (intent == null || intent.getAction() == null) return;
            
                if (TextUtils.equals(intent.getAction(), "ACTION_VEHICLE_CONTROL_SUCCESS")) {
                    String cmdName = intent.getStringExtra("cmdName");
                    LogUtil.d(TAG, "VehicleReceiver#VEHICLE_CONTROL_SUCCESS#receive cmdName = " + cmdName);
                    // An empty or missing `cmdName` plays nothing, so
                    // `playVehicleControlAnimation` never receives an empty command.
                    if(TextUtils.isEmpty(cmdName))return;
                    playVehicleControlAnimation(cmdName);
                }
            }
        };
        
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_VEHICLE_CONTROL_SUCCESS");
        // Registered on the activity with a filter for this single action. `onDestroy` removes it.
        requireActivity().registerReceiver(mVehicleReceiver, intentFilter);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters whatever receiver `applyViewBinding` last created.
        requireActivity().unregisterReceiver(mVehicleReceiver);
    }
    
    /**
     * 是否预约用车
     */
    private void showBookTripCard(boolean isHybrid){
        // Called on every vehicle-state emission, so it must be repeatable. The tag lookup means a
        // hybrid state adds the card only once and later states just show it, while a non-hybrid
        // state removes it.
        FragmentManager fm = getChildFragmentManager();
        String fragment_tag = "frag_book_trip";
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment bookTripFragment = fm.findFragmentByTag(fragment_tag);
        if(isHybrid){
            if(bookTripFragment == null){
                LogUtil.d(TAG, "showBookTripCard#show new ");
                bookTripFragment = RouteUtil.navigateFragment("/virtual/VirtualBookTripFragment");
                transaction.add(mBinding.fcvBookTrip.getId(), bookTripFragment, fragment_tag);
            }else{
                LogUtil.d(TAG, "showBookTripCard#show again");
                // For an existing instance only `show` is applied, so repeated hybrid states never
                // stack a second card.
                transaction.show(bookTripFragment);
            }
        }else{
            LogUtil.d(TAG, "showBookTripCard#hide");
            if(bookTripFragment != null){
                // Removing the fragment means that a later hybrid state adds a fresh instance
                // through the `null` branch.
                transaction.remove(bookTripFragment);
            }
        }
        
        transaction.commit();
    }
    
    /**
     * Turns the list of function codes into flags. Unknown codes are ignored, and duplicates are
     * harmless because flags are only ever set to true. Any of the three sunroof codes enables
     * skylight support.
     */
    private void adjustSupportFunctions(List<VehicleFunction> functions) {
        LogUtil.d(TAG, "Main#adjustSupportFunctions");
        boolean showLocation = false;
        boolean showBT = false;
        boolean showMyService = false;//包含“我的工单”
        boolean showVehicleExamination = false;
        boolean showBookTrip = false;
        boolean showOTAUpgrade = false;
        boolean supportSkylight = false;
        boolean showFlow = false;//流量查询
        for (VehicleFunction feature : functions) {
            switch (feature.getCode()) {
                case "BLUETOOTH_CONTROL"://蓝牙控制
                    showBT = true;
                    break;
                case "SUNROOF"://天窗
                case "REMOTE_OPEN_OR_CLOSE_SUNROOF"://天窗控车
                case "REMOTE_CLOSE_SUNROOF"://天窗关闭
                    supportSkylight = true;
                    break;
                case "CAR_POINT_QUERY"://车辆位置查询
                    showLocation = true;
                    break;
                case "CAR_EXAMINATION"://车辆体检
                    showVehicleExamination = true;
                    break;
                case "OTA_UPGRADE"://OTA升级
                    showOTAUpgrade = true;
                    break;
                case "CHARGE"://充电预约
                    showBookTrip = true;
                    break;
                case "FLOW_QUERY":// 流量查询
                    showFlow = true;
                    break;
            }
        }
        
        // The warning observer reads this flag to drop sunroof warnings, so warning lists that
        // arrive before this runs are not filtered.
        mModel.supportSkylight = supportSkylight;
        // Asks the control use case to refresh its vehicle state, which the location click handler
        // later reads.
        VehicleControlUseCase.getInstance().getVehicleState();
        
        //预约用车
        LogUtil.d(TAG, "VSupportFunctions#show bookTripCard=" + showBookTrip);
        // Only makes the container visible; it is never hidden here. The fragment inside is
        // managed by `showBookTripCard` from the vehicle-state observer.
        if (showBookTrip) {
            mBinding.fcvBookTrip.setVisibility(View.VISIBLE);
        }
        
        // 我的服务
        showMyService = showFlow || showBT || showOTAUpgrade || showVehicleExamination;
        LogUtil.d(TAG, "VSupportFunctions#show myServiceCard=" + showMyService);
        // One transaction is shared by the service and location cards. It is created only when one
        // of them needs it and committed once below, only if it exists.
        FragmentTransaction transaction = null;
        if (showMyService) {
            mBinding.fcvMyService.setVisibility(View.VISIBLE);
            FragmentManager fm = getChildFragmentManager();
            transaction = fm.beginTransaction();
            // The tag check keeps repeated function emissions from adding a second service card.
            if (fm.findFragmentByTag("frag_my_service") == null) {
                Fragment fragment = RouteUtil.navigateFragment("/virtual/VirtualMyServiceFragment");
                transaction.add(mBinding.fcvMyService.getId(), fragment, "frag_my_service");
            }
        }
        
        // 监控车辆
        LogUtil.d(TAG, "VSupportFunctions#show vehicleLocationCard=" + showLocation);
        if (showLocation) {
            // The location text and its card container are both made visible.
            ViewUtil.visibleViews(View.VISIBLE, mBinding.tvCarLocation, mBinding.fcvVehicleLocation);
            // 图标放在文字右侧
            ViewUtil.setTextViewDrawable(requireContext(), mBinding.tvCarLocation,
                    2, R.drawable.icon_goto_white,
                    19, 15, 4);
            if (transaction == null) {
                FragmentManager fm = getChildFragmentManager();
                transaction = fm.beginTransaction();
            }
            // The tag check keeps repeated emissions from adding a second location card.
            if (getChildFragmentManager().findFragmentByTag("frag_virtual_vehicle_location") == null) {
                Fragment fragmentVehicleLocation = RouteUtil.navigateFragment("/virtual/VirtualVehicleLocationFragment");
                transaction.add(mBinding.fcvVehicleLocation.getId(), fragmentVehicleLocation,
                        "frag_virtual_vehicle_location");
            }
        }
        
        if(transaction!=null){
            transaction.commit();
        }
        
        //蓝牙按钮
        LogUtil.d(TAG, "VSupportFunctions#show bluetoothIcon=" + showBT);
        // `INVISIBLE` rather than `GONE` keeps the icon's layout space when Bluetooth is
        // unsupported.
        mBinding.ivBluetooth.setVisibility(showBT ? View.VISIBLE : View.INVISIBLE);
    }
    
    @Override
    protected void observeLiveData() {
        //监听蓝牙状态
        VirtualManager.getInstance().virtualHeartBeatChanged.observe(this, alive -> {
            LogUtil.d(TAG, "observe#virtualHeartBeatChanged = " + alive);
            // Heartbeat liveness drives only the activated state of the Bluetooth icon, not its
            // visibility.
            mBinding.ivBluetooth.setActivated(alive);
        });

        //获取虚拟车车辆支持的功能=================================================================================================================
        VirtualManager.getInstance().virtualSupportFunctions.observe(this, functions -> {
            LogUtil.d(TAG, "observe#virtualSupportFunctions=" + functions);
            // A null or empty list returns early, so whatever cards and icons an earlier list
            // showed stay as they are.
            if (CollectionUtils.isEmpty(functions)) {
                LogUtil.d(TAG, "observe#virtualSupportFunctions is empty!");
                return;
            }
            adjustSupportFunctions(functions);
        });
        
        //车辆位置=====================================================================================================================================================
        VirtualManager.getInstance().virtualVehicleLocation.observe(this, responseMap -> {
            if (responseMap == null) {
                // A null location shows the not-found string.
                mBinding.tvCarLocation.setText(StringUtils.getString(R.string.vehicle_not_found_location));
                return;
            }
            
            // The address is preferred and the POI is the fallback. When both are empty, the label
            // keeps its previous text.
            String address = responseMap.getOrDefault("address", "");
            if (TextUtils.isEmpty(address)) {
                address = responseMap.getOrDefault("poi", "");
            }
            if (!TextUtils.isEmpty(address)) {
                LogUtil.d(TAG, "VVehicleLocation#final address=" + address);
                // Long addresses are cut to 9 characters plus "...". A 12-character address shows
                // its first 9, while a 9-character one is shown unchanged.
                address = address.length() > 9 ? address.substring(0, 9) + "..." : address;
                mBinding.tvCarLocation.setText(address);
            }
        });
        
        //车辆状态（静默更新）===============================================================================
        VirtualManager.getInstance().virtualVehicleState.observe(this, vehicleState -> {
            // A null state is only logged and changes no views.
            if (vehicleState == null) {
                LogUtil.d(TAG, "MainVehicleState is empty");
                return;
            } else {
                LogUtil.i(TAG, "MainVehicleState -> " + vehicleState);
            }
            
            // 剩余油量
            int remainFuel = -1;
            if (vehicleState.getFuelPercent() != null) {
                // The fuel percent is a fraction, scaled by 100 and rounded half up. For example,
                // 0.456 becomes 45.6 and then 46, while 1.2 becomes 120, falls outside 0–100 and
                // is reset to -1, the invalid marker.
                remainFuel = vehicleState.getFuelPercent().multiply(BigDecimal.valueOf(100)).setScale(0, RoundingMode.HALF_UP).intValue();
                if(remainFuel < 0 || remainFuel > 100){//无效显示
                    remainFuel = -1;
                }
            }
            // Mileage is shown below only when it lies between 50 and 2000 inclusive; any other
            // value shows "--".
            LogUtil.d(TAG, "observe#vehicleState,remainFuel=" + remainFuel + ", mileage=" + vehicleState.getMileage());
            
            // 修改显示剩余油量
            LogUtil.d(TAG, "Final fuel to show = " + remainFuel);
            mBinding.tvRemainFuel.setText(remainFuel == -1 ? "--" : String.valueOf(remainFuel));//没有显示符号
            // The invalid marker -1 is clamped to 0 for the progress bar, while the label shows
            // "--".
            mBinding.pbRemainFuel.setProgress(Math.max(0, remainFuel));
            
            // 行驶里程
            mBinding.tvCarMileage.setText((vehicleState.getMileage() <= 2000 && vehicleState.getMileage() >= 50) ? String.valueOf(vehicleState.getMileage()) : "--");//没有显示符号
            
            // 车辆状态
            String isMoving;
            // The car counts as moving only when the EPB light is not "1", the speed string is
            // present, its value is above 3, and it is not exactly 6553.5. For example, EPB "0"
            // with speed "12.0" gives moving, while speed "2.5" or EPB "1" gives parked.
            if (!TextUtils.equals("1", vehicleState.getEpbLight()) && vehicleState.getSpeed() != null &&
                    Float.parseFloat(vehicleState.getSpeed()) > 3 && Float.parseFloat(vehicleState.getSpeed()) != 6553.5f) {
                isMoving = "行驶中";
            }else{
                isMoving = "已驻车";
            }
            mBinding.tvCarStatus.setText(isMoving);//没有显示符号
            
            // 判断soc是否存在，soc存在说明车辆为插电或混动车型，soc不存在说明车辆为非充电车型
            String curSoc = vehicleState.getSoc();
            LogUtil.d(TAG, "observe#curSoc=" + curSoc);
            // The car counts as hybrid whenever any non-empty SOC string is present. The result is
            // also stored on the `VirtualManager` singleton for other screens to read.
            boolean isHybrid = !TextUtils.isEmpty(curSoc);
            VirtualManager.getInstance().isHybrid = isHybrid;
            LogUtil.d(TAG, "Current Vehicle[" + mModel.curVin + "] isHybrid = " + isHybrid);
            
            // 修改显示剩余电量
            if(isHybrid) {
                // SOC is rounded half up and floored at 0, so "87.5" gives 88. Values above 100
                // show "--" and an empty progress bar.
                int remainElectricity = Math.max(0, new BigDecimal(curSoc).setScale(0, RoundingMode.HALF_UP).intValue());
                LogUtil.d(TAG, "Final soc to show = "+remainElectricity);
                String eleTxt = remainElectricity > 100 ? "--" : String.valueOf(remainElectricity);
                mBinding.tvRemainElectricity.setText(eleTxt);//没有显示符号
                mBinding.pbRemainElectricity.setProgress(remainElectricity > 100 ? 0 : remainElectricity);
                
                // 续航里程
                //1 标准续航里程
                //2 动态续航里程
                //其他 显示"--"
                String range = null;
                if(!TextUtils.isEmpty(vehicleState.getRangeDisplayMode())) {
                    switch (vehicleState.getRangeDisplayMode()) {
                        case "1":
                            range = vehicleState.getStandardDrivingRange();
                            break;
                        case "2":
                            range = vehicleState.getDynamicDrivingRange();
                            break;
                        default:
                            break;
                    }
                }
                if(range != null){
                    // A range is shown only when below 255, so "254" is displayed while "255" or
                    // "320" shows "--".
                    boolean rangeLegal = new BigDecimal(range).compareTo(BigDecimal.valueOf(255)) < 0;//车端不返回"不显示":"--"
                    mBinding.tvCarMileageElectric.setText(rangeLegal ? range : "--");
                }else{
                    mBinding.tvCarMileageElectric.setText("--");
                }
            }else{//如果是非充电车型，隐藏剩余电量文案和进度条，并且不显示续航里程
                // For non-charging cars the charge layouts are hidden and the car model is shown.
                // That visibility is what lets `playVehicleControlAnimation` run.
                ViewUtil.visibleViews(View.INVISIBLE, mBinding.rlChargeStatus , mBinding.llChargeStatus);
                ViewUtil.visibleViews(View.VISIBLE, mBinding.rlCarModel);
            }
            
            // 插电混动车型 或者 充电车型
            mBinding.llRemainElectricity.setVisibility(isHybrid ? View.VISIBLE : View.GONE);
            mBinding.tvCarMileageElectric.setVisibility(isHybrid ? View.VISIBLE : View.GONE);
            mBinding.tvCarMileageElectricUnit.setVisibility(isHybrid ? View.VISIBLE : View.GONE);
            mBinding.pbRemainElectricity.setVisibility(isHybrid ? View.VISIBLE : View.GONE);
            // 显示定时充电
            showBookTripCard(isHybrid);
        });
        
        //GPS状态监听==============================================================================================================================================
        LiveDataBus.isGpsEnabled.observe(this, isOpen -> {
            LogUtil.d(TAG, "Observe#isGpsEnabled=" + isOpen);
            // Stored on the ViewModel only; nothing in this fragment reads it.
            mModel.isGpsEnabled = isOpen;
        });
        
        //车辆警告信息展示
        VirtualManager.getInstance().virtualVehicleWarningList.observe(this,strings -> {
            // 如果该车型不包含天窗功能
            if (!CollectionUtils.isEmpty(strings)) {
                // Without skylight support, sunroof warnings are removed in place from the emitted
                // list before it is stored.
                if (!mModel.supportSkylight) {
                    strings.removeIf(s -> s.contains("天窗"));
                }
            }
            // Stored even when null or empty, which is what the click handler and carousel test.
            mModel.warningList = strings;
            if (mWarningHandler != null) {
                // Any pending carousel step is cancelled before the new list is shown, so two
                // carousel loops never run at once.
                mWarningHandler.removeCallbacksAndMessages(null);
            }
            if (!CollectionUtils.isEmpty(mModel.warningList)) {
                mModel.warningList.forEach(s -> {
                    LogUtil.d(TAG, "VehicleWarning=" + s);
                });
                if(mWarningHandler == null) {
                    mWarningHandler = new Handler(Looper.getMainLooper());
                }
                mBinding.inStatusWarning.ivCircleStatusWarning.setActivated(true);
                // The badge shows the total warning count after sunroof filtering.
                mBinding.inStatusWarning.tvStatusWarning.setText(String.valueOf(mModel.warningList.size()));
                String msg = mModel.warningList.get(0);
                // Wheel warnings get a low-tire-pressure suffix and all others a not-closed
                // suffix, and then 轮 is stripped. For example, "左前轮" becomes "左前胎压低".
                msg = msg + (msg.contains("轮") ? "胎压低" : "未关");
                //去除车轮的字眼
                msg = msg.replace("轮", "");
                mBinding.inStatusWarning.tvMsgWarning.setText(msg);
                // The carousel runs only for two or more warnings. It starts at index 1 because
                // index 0 is already on screen.
                if (mModel.warningList.size() > 1) {
                    nextWarningIndex = 1;
                    mWarningHandler.postDelayed(this::carouselWarningMsg,3000);
                }
                
            } else {
                mBinding.inStatusWarning.ivCircleStatusWarning.setActivated(false);
                mBinding.inStatusWarning.tvStatusWarning.setText("");
                mBinding.inStatusWarning.tvMsgWarning.setText(StringUtils.getString(R.string.vehicle_no_warning));
                // Setting -1 makes any carousel step that was already running stop at its guard.
                nextWarningIndex = -1;
            }
        });
    }
    
    private void carouselWarningMsg(){
        // Once the view is destroyed the binding is null, so a late callback stops here instead of
        // touching views.
        if(mBinding == null){
            LogUtil.d(TAG, "carouselWarningMsg#old page destroyed,cancel carousel");
            return;
        }
        // Stops when the list was emptied or cleared, or the index was reset to -1.
        if (CollectionUtils.isEmpty(mModel.warningList) || nextWarningIndex == -1) {
            LogUtil.d(TAG, "carouselWarningMsg#quit");
            return;
        }
        // Each message gets the same suffix and 轮 stripping as the first one. With three warnings,
        // the step showing index 2 wraps the index back to 0.
        String msg = mModel.warningList.get(nextWarningIndex);
        msg = msg + (msg.contains("轮") ? "胎压低" : "未关");
        //去除车轮的字眼
        msg = msg.replace("轮", "");
        mBinding.inStatusWarning.tvMsgWarning.setText(msg);
        nextWarningIndex++;
        if (nextWarningIndex >= mModel.warningList.size()) {
            nextWarningIndex = 0;
        }
        // Reschedules itself every 3000 ms for as long as the list is non-empty and the callbacks
        // are not removed.
        mWarningHandler.postDelayed(this::carouselWarningMsg, 3000);
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(mWarningHandler != null) {
            // Pending carousel steps are dropped with the view. The handler is nulled so that the
            // next non-empty warning list creates a fresh one.
            mWarningHandler.removeCallbacksAndMessages(null);
            mWarningHandler = null;
        }
    }
}
