/*
 * Shows the virtual vehicle's quick functions in three RecyclerView grids and turns clicks on them
 * into vehicle-control commands. Function lists arrive through LiveData from the view model and
 * VirtualManager. processFunctionList splits them by view type across the three adapters. Every
 * command click passes the shared mCmdInProcessing guard and a confirm dialog, then goes to
 * VehicleControlUseCase. A spinner or loading view stays up until the callback, which always runs
 * on the UI thread and clears the guard. A MapView is created ahead of the binding, gets the
 * fragment's lifecycle calls and is moved into the map item when that item's holder attaches.
 */
package com.dalleto.superapp.vehicle.virtual.function;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.MapView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.callback.ResultCallback;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.ClickUtils;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.callback.Refreshable;
import com.dalleto.superapp.vehicle.data.ControlSeat;
import com.dalleto.superapp.vehicle.databinding.VehicleFragmentQuickFunctionBinding;
import com.dalleto.superapp.vehicle.function.QuickFunctionAdapter;
import com.dalleto.superapp.vehicle.function.data.QuickFunctionBean;
import com.dalleto.superapp.vehicle.home.VehicleControlUseCase;
import com.dalleto.superapp.vehicle.util.VehicleDialogUtil;
import com.dalleto.superapp.vehicle.util.VehicleUtils;
import com.dalleto.superapp.vehicle.virtual.VirtualManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only one command runs at a time. mCmdInProcessing is shared by every click path, and the seat
 * state in mControlSeatLock is cleared on success, failure, onStop and onDestroyView.
 */
@Route(path = "/virtual/VirtualQuickFunctionFragment")
public class VirtualQuickFunctionFragment extends BaseFragment<VehicleFragmentQuickFunctionBinding, VirtualQuickFunctionViewModel> implements Refreshable {
    /**
     * The third constructor argument differs per grid. processFunctionList feeds view type 1 items
     * to the small adapter, type 2 to the normal adapter and all other types to the big adapter.
     */
    private QuickFunctionAdapter mFunctionNormalAdapter;
    private QuickFunctionAdapter mFunctionSmallAdapter;
    private QuickFunctionAdapter mFunctionBigAdapter;

    /**
     * These are view-tag keys on the tv_function_name view of a seat item. Each holds the gear
     * currently shown for heating or ventilation, and updateUiOfSeatGear reads and writes them.
     */
    private final int warmKey = R.id.vehicle_id_seat_warm_gear;
    private final int ventilateKey = R.id.vehicle_id_seat_ventilate_gear;

    /**
     * Created in onCreateView before the binding exists. It is later moved into the fl_map
     * container of the map item.
     */
    private MapView mMapView;
    /**
     * Kept in a field so the same instance can be removed when Bluetooth control is switched off,
     * and reused when it is switched back on.
     */
    private Observer<Boolean> mHeartbeatObserver;
    /**
     * Name of the command now in flight, or null. Any non-empty value makes the click handlers
     * reject new commands with a toast. It is set just before a command is sent and cleared in
     * that command's callback.
     */
    private String mCmdInProcessing;

    /**
     * Message code for a seat request. handleMessage below does not check msg.what and treats any
     * message as a seat request.
     */
    private final int MSG_WHAT_SEAT_CONTROL = 1;
    /**
     * Holds one pending seat request: seat number, operation, the gear shown before the change,
     * the target gear and the item view.
     */
    private final ControlSeat mControlSeatLock = new ControlSeat();
    /**
     * Runs on the main looper so controlSeat and its UI updates start on the UI thread. If the
     * pending request is no longer valid it is dropped and cleared. Otherwise it replays the
     * stored request, where operation 1 means ventilation and anything else means heating.
     */
    private final Handler mSeatHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            LogUtil.d(TAG, "SeatHandler#handleMessage ControlSeat" + mControlSeatLock);
            if (!mControlSeatLock.isValid()) {
                LogUtil.d(TAG, "SeatHandler#ControlSeat Cancel!");
                mControlSeatLock.clear();
                return;
            }
            LogUtil.d(TAG, "SeatHandler#ControlSeat Start!");
            controlSeat(mControlSeatLock.chairNum, mControlSeatLock.operation == 1, mControlSeatLock.firstGear, mControlSeatLock.targetGear, mControlSeatLock.itemView);
        }
    };

    @Override
    public void onStop() {
        super.onStop();
        mSeatHandler.removeCallbacksAndMessages(null);
        if (!TextUtils.isEmpty(mCmdInProcessing) && mCmdInProcessing.contains("Seat#")) {
            mCmdInProcessing = null;
        }
        // The revert needs the item view that is still stored in the lock. The clear() after it
        // drops the request whether or not a revert happened.
        if (mControlSeatLock.isValid() && mControlSeatLock.itemView != null) {
            updateUiOfSeatGear(mControlSeatLock.itemView, String.valueOf(mControlSeatLock.operation), mControlSeatLock.firstGear);
        }
        mControlSeatLock.clear();
    }

    /**
     * Required by Refreshable. Data arrives only through the LiveData observers, so a refresh has
     * nothing to do.
     */
    @Override
    public void refreshPage() {
    }

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(VirtualQuickFunctionViewModel.class);
    }

    /**
     * Turns the icon a full 360 degrees every second, forever, at a constant speed. Every caller
     * keeps the returned animator and cancels it in its command callback, or the spin never stops.
     */
    private ObjectAnimator startRotateAnimator(ImageView ivFunLoading) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivFunLoading,
                "rotation",
                0F,
                360F);
        animator.setDuration(1_000);
        animator.setRepeatCount(Animation.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();

        return animator;
    }

    /**
     * Returns true only when the model reports Bluetooth control usable and the command is one of
     * the six listed names. The result is passed as the flag argument of
     * VehicleDialogUtil.showCmdConfirm.
     */
    private boolean checkGoBtVehicleControl(String cmdName) {
        if (!mModel.isBtVehicleControlUsable) {
            return false;
        }

        switch (cmdName) {
            case "闪灯鸣笛":
            case "尾门开锁":
            case "车门开锁":
            case "车门闭锁":
            case "车窗全关":
            case "车窗全开":
                return true;
            default://以上列表中不存在的命令，默认走远程控车
                return false;
        }

    }

    @Override
    protected void applyViewBinding() {
        // Runs RouteUtil.inject on this fragment before the adapters are built.
        RouteUtil.inject(this);

        // Each adapter is bound to its own RecyclerView from the binding. The layout managers are
        // attached at the end of this method.
        mFunctionNormalAdapter = new QuickFunctionAdapter(this, mBinding.rvFunction, 1);
        mFunctionSmallAdapter = new QuickFunctionAdapter(this, mBinding.rvFunctionSmall, 2);
        mFunctionBigAdapter = new QuickFunctionAdapter(this, mBinding.rvFunctionBig, 3);

        // One listener is shared by all three adapters. The item's view type, not the adapter,
        // picks the branch, so types 4, 5 and 6 act the same whichever grid shows them.
        final BaseQuickAdapter.OnItemClickListener mItemClickListener = (adapter, view, position) -> {
            final int type = adapter.getItemViewType(position);

            //定位携带了小车图标的展示列表项且正在有车控操作在执执行
            if (!TextUtils.isEmpty(mCmdInProcessing) && type == 1) {
                // Only type 1 items are blocked while a command runs. Navigation items of other
                // types still respond.
                ToastUtil.showShort("上一操作未完成，请稍后再试");
                LogUtil.d(TAG, "InCmdLoading");
                return;
            }
            //防多次点击
            if (ClickUtils.isFastClick(view.getId())) {
                ToastUtil.showShort("请勿频繁操作");
                LogUtil.d(TAG, "isFastClick!");
                return;
            }

            // Items with a type not listed below fall to default and do nothing.
            switch (type) {
                case 2://按功能名称跳转
                    // The target is chosen by the label text shown on the item, so a label that
                    // differs from these strings by even one character does nothing.
                    String funcName2 = ((TextView) view.findViewById(R.id.tv_function_name)).getText().toString();
                    switch (funcName2) {
                        case "发送到车":
                            RouteUtil.navigateWithString(
                                    "/virtual/VirtualVehicleLocationActivity",
                                    "CALLER",
                                    "CALLER_SEND_TO_CAR");
                            break;
                        case "行车报告":
                            VirtualManager.hintUnsupported();
                            break;
                        case "车况信息":
                            // The condition page is opened with IS_VIRTUAL set to true.
                            RouteUtil.navigateWithBoolean("/vehicle/VehicleConditionActivity", "IS_VIRTUAL", true);
                            break;
                        case "车机互联":
                            VirtualManager.hintUnsupported();
                            break;
                        case "车辆管理":
                            VirtualManager.hintUnsupported();
                            break;
                    }
                    break;
                case 1://小车图标快捷功能项
                    final String funcName = ((TextView) view.findViewById(R.id.tv_function_name)).getText().toString();
                    // The special unlock dialog appears only when Bluetooth control is not usable,
                    // the label equals "车门开锁" and the model allows it for the virtual vehicle. In
                    // every other case the generic confirm path in the else branch runs.
                    if (!mModel.isBtVehicleControlUsable &&
                            TextUtils.equals(funcName, "车门开锁") && mModel.virtualSupportUnlockDrive) {
                        // Both dialog outcomes send a command. onSuccess sends the unlock command,
                        // and onFailure sends "授权启动" as the second choice instead of cancelling.
                        VehicleDialogUtil.showConfirmOpenDoorOrDrive(getContext(), "远程开锁后，是否允许行车？", new ResultCallback() {
                            @Override
                            public void onSuccess() {
                                // The spinner is looked up inside the clicked item's own view. The
                                // callback captures that instance, so it stops the right icon even
                                // if other items change.
                                final ImageView ivFunLoading = view.findViewById(R.id.iv_function_loading);
                                ivFunLoading.setVisibility(View.VISIBLE);
                                final ObjectAnimator anim = startRotateAnimator(ivFunLoading);

                                LogUtil.d(TAG, "TypeSingle#ClickVehicleControl#下发车控命令=车门开锁");
                                // Set before the command is sent, so a second click during the
                                // request is already rejected by the check at the top of the
                                // listener.
                                mCmdInProcessing = "车门开锁";
                                VehicleControlUseCase.getInstance().virtualVehicleControl("车门开锁", null, new ResultCallback() {
                                    @Override
                                    public void onSuccess() {
                                        // The use case may call back on another thread. Both the
                                        // UI changes and the reset of the shared guard are posted
                                        // to the UI thread, where the click checks also run.
                                        ThreadUtils.runOnUiThread(() -> {
                                            mCmdInProcessing = null;

                                            ivFunLoading.setVisibility(View.INVISIBLE);
                                            anim.cancel();
                                            ToastUtil.showShort("车门开锁成功");
                                        });
                                    }

                                    @Override
                                    public void onFailure() {
                                        ThreadUtils.runOnUiThread(() -> {
                                            mCmdInProcessing = null;

                                            ivFunLoading.setVisibility(View.INVISIBLE);
                                            anim.cancel();
                                            ToastUtil.showShort("车门开锁失败");
                                        });
                                    }
                                });
                            }

                            @Override
                            public void onFailure() {
                                // The second-choice path uses the same spinner and guard handling
                                // as the unlock path, with a different command and different
                                // toasts.
                                final ImageView ivFunLoading = view.findViewById(R.id.iv_function_loading);
                                ivFunLoading.setVisibility(View.VISIBLE);
                                final ObjectAnimator anim = startRotateAnimator(ivFunLoading);

                                LogUtil.d(TAG, "TypeSingle#ClickVehicleControl#下发车控命令=授权启动");
                                mCmdInProcessing = "授权启动";
                                VehicleControlUseCase.getInstance().virtualVehicleControl("授权启动", null, new ResultCallback() {
                                    @Override
                                    public void onSuccess() {
                                        ThreadUtils.runOnUiThread(() -> {
                                            mCmdInProcessing = null;

                                            ivFunLoading.setVisibility(View.INVISIBLE);
                                            anim.cancel();
                                            ToastUtil.showShort("授权启动成功");
                                        });
                                    }

                                    @Override
                                    public void onFailure() {
                                        ThreadUtils.runOnUiThread(() -> {
                                            mCmdInProcessing = null;

                                            ivFunLoading.setVisibility(View.INVISIBLE);
                                            anim.cancel();
                                            ToastUtil.showShort("授权启动失败");
                                        });
                                    }
                                });
                            }
                        });
                    } else {
                        // The generic path sends the label text itself as the command name.
                        // Whether the dialog offers the Bluetooth route comes from
                        // checkGoBtVehicleControl.
                        VehicleDialogUtil.showCmdConfirm(getContext(), checkGoBtVehicleControl(funcName), funcName + "，确认执行此操作？", () -> {
                            final ImageView ivFunLoading = view.findViewById(R.id.iv_function_loading);
                            ivFunLoading.setVisibility(View.VISIBLE);
                            final ObjectAnimator anim = startRotateAnimator(ivFunLoading);

                            LogUtil.d(TAG, "TypeSingle#ClickVehicleControl#下发车控命令=" + funcName);
                            // The guard holds the exact command name until its callback clears it.
                            mCmdInProcessing = funcName;
                            VehicleControlUseCase.getInstance().virtualVehicleControl(funcName, null, new ResultCallback() {
                                @Override
                                public void onSuccess() {
                                    ThreadUtils.runOnUiThread(() -> {
                                        LogUtil.d(TAG, "Main#vehicleControl#onSuccess");
                                        mCmdInProcessing = null;

                                        ivFunLoading.setVisibility(View.INVISIBLE);
                                        anim.cancel();
                                        ToastUtil.showShort(funcName + "成功");
                                    });
                                }

                                @Override
                                public void onFailure() {
                                    ThreadUtils.runOnUiThread(() -> {
                                        LogUtil.d(TAG, "Main#vehicleControl#onFailure");
                                        mCmdInProcessing = null;

                                        ivFunLoading.setVisibility(View.INVISIBLE);
                                        anim.cancel();
                                        ToastUtil.showShort(funcName + "失败");
                                    });
                                }
                            });
                        });
                    }//end else
                    break;
                // Both the temperature area and the air-conditioning shortcut open the same
                // air-conditioning page.
                case 4://温度调节区
                case 6://空调快捷
                    RouteUtil.navigate("/virtual/VirtualAirConditionActivity");
                    break;

                case 5://电子围栏地图点击跳转
                    // For the virtual vehicle this shows only the unsupported hint.
                    showLocationPageOfEFence();
                    break;

                default:
                    break;
            }
        };
        // The shared listener is installed on all three adapters, so the type-1 guard and the
        // fast-click check apply everywhere.
        mFunctionNormalAdapter.setOnItemClickListener(mItemClickListener);
        mFunctionSmallAdapter.setOnItemClickListener(mItemClickListener);
        mFunctionBigAdapter.setOnItemClickListener(mItemClickListener);

        //温度调节
        final BaseQuickAdapter.OnItemChildClickListener tempChildClick = (adapter, view, position) -> {
            if (ClickUtils.isFastClick(view.getId())) {
                ToastUtil.showShort("请勿频繁操作");
                LogUtil.d(TAG, "AcIcons#isFastClick!");
                return;
            }

            // Any command in flight blocks a temperature change, not only an earlier temperature
            // change.
            if (!TextUtils.isEmpty(mCmdInProcessing)) {
                ToastUtil.showShort("上一操作未完成，请稍后再试");
                LogUtil.d(TAG, "InCmdLoading#空调温度调节");
                return;
            }

            // The current value is read back from the shown text rather than from the data.
            // findViewById on the window's root view returns the first tv_ac_temperature found,
            // and its text must parse as an integer.
            final View rootView = view.getRootView();
            final TextView tvTempShow = rootView.findViewById(R.id.tv_ac_temperature);
            final int temperature = Integer.parseInt(tvTempShow.getText().toString());
            LogUtil.d(TAG, "ChildClick#QuickAcTemperature curTemp=" + temperature);

            int newTemperature;
            if (view.getId() == R.id.iv_ac_minus) {
                // Temperature stays within 17 to 32. From 18 minus sends 17, and a further minus
                // is ignored here without a command or toast.
                if (temperature <= 17) {
                    LogUtil.d(TAG, "QuickAcTemperature#cannot be smaller");
                    return;
                }

                newTemperature = temperature - 1;
                // The shown text changes only when modifyAcTemperature's command succeeds. On
                // failure the old value stays visible.
                modifyAcTemperature(tvTempShow, newTemperature);
            } else if (view.getId() == R.id.iv_ac_plus) {
                // Example: at 31, plus sends 32, and the next plus returns here.
                if (temperature >= 32) {
                    LogUtil.d(TAG, "QuickAcTemperature#cannot be bigger");
                    return;
                }

                newTemperature = temperature + 1;
                modifyAcTemperature(tvTempShow, newTemperature);
            } else {
                LogUtil.d(TAG, "QuickAcTemperature#nothing");
            }
        };
        // Only the big grid has the temperature buttons, so the listener is added to that adapter
        // only.
        mFunctionBigAdapter.addOnItemChildClickListener(R.id.iv_ac_minus, tempChildClick);
        mFunctionBigAdapter.addOnItemChildClickListener(R.id.iv_ac_plus, tempChildClick);

        // The label is read from the clicked child view, so each of the three window children
        // sends its own name as the command.
        final BaseQuickAdapter.OnItemChildClickListener locChildClick = (adapter, view, position) -> {
            final String funcName = ((TextView) view.findViewById(R.id.tv_function_name)).getText().toString();
            LogUtil.d(TAG, "OnItemChildClick#Start vehicle control >> " + funcName);

            // This stops a second command, but unlike the shared item listener it has no
            // fast-click check.
            if (!TextUtils.isEmpty(mCmdInProcessing)) {
                ToastUtil.showShort("上一操作未完成，请稍后再试");
                LogUtil.d(TAG, "InCmdLoading#四格车窗");
                return;
            }

            VehicleDialogUtil.showCmdConfirm(getContext(), checkGoBtVehicleControl(funcName), funcName + "，确认执行此操作？", () -> {
                // Here the guard is set inside the confirm callback before the spinner starts.
                // Cancelling the dialog leaves the guard untouched.
                mCmdInProcessing = funcName;
                final ImageView ivFunLoading = view.findViewById(R.id.iv_function_loading);
                ivFunLoading.setVisibility(View.VISIBLE);
                final ObjectAnimator anim = startRotateAnimator(ivFunLoading);

                VehicleControlUseCase.getInstance().virtualVehicleControl(funcName, null, new ResultCallback() {
                    @Override
                    public void onSuccess() {
                        ThreadUtils.runOnUiThread(() -> {
                            mCmdInProcessing = null;

                            ivFunLoading.setVisibility(View.INVISIBLE);
                            anim.cancel();
                            ToastUtil.showShort(funcName + "成功");
                        });
                    }

                    @Override
                    public void onFailure() {
                        ThreadUtils.runOnUiThread(() -> {
                            mCmdInProcessing = null;

                            ivFunLoading.setVisibility(View.INVISIBLE);
                            anim.cancel();
                            ToastUtil.showShort(funcName + "失败");
                        });
                    }
                });
            });

        };
        //四格车窗
        mFunctionBigAdapter.addOnItemChildClickListener(R.id.in_item_func1, locChildClick);
        // The same listener serves every window child. The child's own label decides the command.
        mFunctionBigAdapter.addOnItemChildClickListener(R.id.in_item_func2, locChildClick);
        mFunctionBigAdapter.addOnItemChildClickListener(R.id.in_item_func3, locChildClick);

        //座位调节
        final BaseQuickAdapter.OnItemChildClickListener seatChildClick = (adapter, view, position) -> {
            // Seat children only show the unsupported hint. None of the seat controls send a
            // command from here.
            VirtualManager.hintUnsupported();
        };
        // All four seat children of the big grid are routed to the hint.
        mFunctionBigAdapter.addOnItemChildClickListener(R.id.in_seat1_control, seatChildClick);
        mFunctionBigAdapter.addOnItemChildClickListener(R.id.in_seat2_control, seatChildClick);
        mFunctionBigAdapter.addOnItemChildClickListener(R.id.in_seat3_control, seatChildClick);
        mFunctionBigAdapter.addOnItemChildClickListener(R.id.in_seat4_control, seatChildClick);

        //电子围栏/地图模块
        mFunctionBigAdapter.addOnViewAttachStateChangeListener(new BaseQuickAdapter.OnViewAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
                //电子围栏绑定
                if (mMapView != null && holder instanceof QuickFunctionAdapter.FifthVH) {
                    // Runs each time a map holder attaches. Clearing the container first makes
                    // sure it holds only the shared map view, even when a holder is recycled and
                    // attached again.
                    final FrameLayout flMap = holder.itemView.findViewById(R.id.fl_map);
                    flMap.removeAllViews();
                    flMap.addView(mMapView);
                    LogUtil.d(TAG, "Add ElectronicFence map to view group done");
                }
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
                //NOT USED
            }
        });
        // The blur mask over the map opens the same fence page as a type 5 item click, which for
        // the virtual vehicle is the unsupported hint.
        mFunctionBigAdapter.addOnItemChildClickListener(R.id.iv_blur_mask, (adapter, view, position) -> showLocationPageOfEFence());

        // The small grid has 4 spans and each item takes 1, so it shows four items per row.
        mBinding.rvFunctionSmall.setAdapter(mFunctionSmallAdapter);
        final GridLayoutManager gMgrSmall = new GridLayoutManager(requireActivity(), 4);
        gMgrSmall.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        mBinding.rvFunctionSmall.setLayoutManager(gMgrSmall);

        mBinding.rvFunction.setAdapter(mFunctionNormalAdapter);
        // 4 spans with each item taking 2 gives two items per row.
        final GridLayoutManager gMgrNormal = new GridLayoutManager(requireActivity(), 4);
        gMgrNormal.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 2;//每个Item占两格
            }
        });
        mBinding.rvFunction.setLayoutManager(gMgrNormal);

        mBinding.rvFunctionBig.setAdapter(mFunctionBigAdapter);
        // Like the normal grid, two items per row. A full-width item would need a span size of 4
        // here.
        final GridLayoutManager gMgrBig = new GridLayoutManager(requireActivity(), 4);
        gMgrBig.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 2;//每个Item占两格
            }
        });
        mBinding.rvFunctionBig.setLayoutManager(gMgrBig);
    }

    /**
     * oper "1" means ventilation, and any other value means heating. Gear 3 is stored and drawn as
     * gear 4, so targetGear 3 ends up as tag 4 and the gear-4 icon. When the tag already equals
     * the target the method returns without touching the icon. The tag must already hold an
     * Integer for this key, because the cast unboxes it.
     */
    private void updateUiOfSeatGear(View view, String oper, int targetGear) {
        final boolean ventilate = TextUtils.equals("1", oper);
        LogUtil.d(TAG, "updateUiOfSeatGear#isVentilate=" + ventilate + ", targetGear=" + targetGear);
        //三档按四档处理
        if (targetGear == 3) {
            targetGear = 4;
        }

        final TextView tvFuncName = view.findViewById(R.id.tv_function_name);
        if ((int) tvFuncName.getTag(ventilate ? ventilateKey : warmKey) == targetGear) {
            LogUtil.d(TAG, "updateUiOfSeatGear#Main#Already in gear：" + targetGear);
            return;
        }

        // The tag is written before the icon, so a later call with the same gear takes the early
        // return above.
        tvFuncName.setTag(ventilate ? ventilateKey : warmKey, targetGear);
        final int resId = VehicleUtils.getSeatDrawableResId(ventilate, targetGear);
        final ImageView ivFuncIcon = view.findViewById(R.id.iv_function_icon);
        ivFuncIcon.setImageResource(resId);
    }

    /**
     * Maps seat numbers 1 to 4 to the command name. Any other number returns before the loading
     * view appears, so no command is sent. A success shows targetGear. A failure puts the icon
     * back to firstGear. Both outcomes clear the guard and the pending seat request.
     */
    private void controlSeat(int chairNum, boolean ventilate, int firstGear, int targetGear, View funcItemView) {
        LogUtil.d(TAG, "controlSeat#params -> " +
                "chairNum=" + chairNum + ", " +
                "ventilate=" + ventilate + ", " +
                "firstGear=" + firstGear + ", " +
                "targetGear=" + targetGear);

        String cmdName;
        switch (chairNum) {
            case 1:
                cmdName = "主驾";
                break;
            case 2:
                cmdName = "副驾";
                break;
            case 3:
                cmdName = "中排左";
                break;
            case 4:
                cmdName = "中排右";
                break;
            default:
                LogUtil.d(TAG, "controlSeat#cmdName is empty");
                return;
        }

        // Example: seat 2, ventilation, target 2 gives operation=1, chairNum=2, windOper=2 and an
        // empty temperature. Heating at gear 3 gives operation=2, an empty windOper and
        // temperature=3.
        final Map<String, String> params = new HashMap<>(4);
        params.put("operation", ventilate ? "1" : "2");
        params.put("chairNum", String.valueOf(chairNum));
        if (ventilate) {
            params.put("windOper", String.valueOf(targetGear));
            params.put("temperature", "");
        } else {
            params.put("windOper", "");
            params.put("temperature", String.valueOf(targetGear));
        }

        LogUtil.d(TAG, "OnItemChildClick#Start seat control >> " + cmdName);
        // A blocking loading view replaces the per-item spinner for seat changes. Both callbacks
        // cancel it.
        showLoading("处理中...");
        VehicleControlUseCase.getInstance().virtualVehicleControl(cmdName, params, new ResultCallback() {
            @Override
            public void onSuccess() {
                ThreadUtils.runOnUiThread(() -> {
                    mCmdInProcessing = null;

                    cancelLoading();
                    // Uses the target gear, so gear 3 is shown as gear 4 through
                    // updateUiOfSeatGear.
                    updateUiOfSeatGear(funcItemView, ventilate ? "1" : "2", targetGear);
                    LogUtil.d(TAG, "seatControl#onSuccess");
                    ToastUtil.showShort(cmdName + "座椅调节成功");
                    mControlSeatLock.clear();
                });
            }

            @Override
            public void onFailure() {
                ThreadUtils.runOnUiThread(() -> {
                    mCmdInProcessing = null;

                    cancelLoading();
                    updateUiOfSeatGear(funcItemView, ventilate ? "1" : "2", firstGear);
                    ToastUtil.showShort(cmdName + "座椅调节失败");
                    mControlSeatLock.clear();
                });
            }
        });
    }

    /**
     * view-data binding针对温度显示和业务接口需要进行单独处理
     */
    private void modifyAcTemperature(final TextView tvShow, final int newTemperature) {
        mCmdInProcessing = "空调温度";

        final Map<String, String> cmdPara = new HashMap<>();
        cmdPara.put("temperature", String.valueOf(newTemperature));

        showLoadingDelay(600);
        LogUtil.d(TAG, "modifyAcTemperature#start, target=" + newTemperature);
        VehicleControlUseCase.getInstance().virtualVehicleControl("空调温度", cmdPara, new ResultCallback() {
            @Override
            public void onSuccess() {
                // The callbacks post through ThreadUtils, which does not need the fragment to still
                // be attached when the result arrives.
                ThreadUtils.runOnUiThread(() -> {
                    mCmdInProcessing = null;

                    cancelLoading();
                    ToastUtil.showShort("温度调节成功");

                    //更新显示
                    tvShow.setText(String.valueOf(newTemperature));
                });
            }

            @Override
            public void onFailure() {
                ThreadUtils.runOnUiThread(() -> {
                    mCmdInProcessing = null;

                    cancelLoading();
                    ToastUtil.showShort("温度调节失败");
                });
            }
        });
    }

    /**
     * An empty or null list returns early and leaves the three grids as they were. Each submitList
     * replaces one grid's whole list. Example: items of types 1, 2, 4 and 1 give the small grid
     * two items, the normal grid one and the big grid one.
     */
    private void processFunctionList(List<QuickFunctionBean> assembledFuncList) {
        if (CollectionUtils.isEmpty(assembledFuncList)) {
            LogUtil.d(TAG, "observe#allFunctionList is empty");
            return;
        }

        final List<QuickFunctionBean> typeSingle = new ArrayList<>();
        final List<QuickFunctionBean> typeVehicleControl = new ArrayList<>();
        final List<QuickFunctionBean> typeMap = new ArrayList<>();

        assembledFuncList.forEach(item -> {
            if (item.getViewType() == 1) {
                typeSingle.add(item);
            } else if (item.getViewType() == 2) {
                typeVehicleControl.add(item);
            } else {
                typeMap.add(item);
            }
        });

        mFunctionSmallAdapter.submitList(typeSingle);
        mFunctionNormalAdapter.submitList(typeVehicleControl);
        mFunctionBigAdapter.submitList(typeMap);
    }

    private void showLocationPageOfEFence() {
        // The fence page is not available for the virtual vehicle.
        VirtualManager.hintUnsupported();
    }

    @Override
    protected void observeLiveData() {
        mModel.virtualFunctionList.observe(this, assembledFuncList -> {
            LogUtil.d(TAG, "observe#assembledFunctionList=" + assembledFuncList);
            processFunctionList(assembledFuncList);
        });

        LogUtil.d(TAG, "Caller(Main) observe supportFunctions");
        // The vehicle's supported functions are handed to the model to adjust. An empty or null
        // set is ignored, so the model keeps its last adjustment.
        VirtualManager.getInstance().virtualSupportFunctions.observe(this, supportFunctions -> {
            LogUtil.d(TAG, "observe#supportFunctions=" + supportFunctions);
            if (CollectionUtils.isEmpty(supportFunctions)) {
                LogUtil.d(TAG, "observe#supportFunctions is null!");
                return;
            }

            mModel.adjustSupportFunctions(supportFunctions);
        });

        // The heartbeat observer exists only while Bluetooth control is supported. The flag it
        // sets is read by the small and big adapters only, and the normal grid is not updated.
        mModel.virtualSupportBluetoothControl.observe(this, supportBluetoothControl -> {
            LogUtil.d(TAG, "observe#supportBluetoothControl = " + supportBluetoothControl);

            if (supportBluetoothControl) {
                // The observer is created once and reused. The removeObserver call in the else
                // branch needs the very instance that was registered.
                if (mHeartbeatObserver == null) {
                    mHeartbeatObserver = hasHeartBeat -> {
                        LogUtil.d(TAG, "observe#(VC-ICon)HasHeartBeat=" + hasHeartBeat);
                        mFunctionSmallAdapter.mIsBluetoothControlActivated = hasHeartBeat;
                        mFunctionSmallAdapter.notifyDataSetChanged();
                        mFunctionBigAdapter.mIsBluetoothControlActivated = hasHeartBeat;
                        mFunctionBigAdapter.notifyDataSetChanged();
                    };
                }
                VirtualManager.getInstance().virtualHeartBeatChanged.observe(this, mHeartbeatObserver);
            } else {
                if (mHeartbeatObserver != null) {
                    VirtualManager.getInstance().virtualHeartBeatChanged.removeObserver(mHeartbeatObserver);
                }
                // Without Bluetooth support both adapters are forced to show Bluetooth control as
                // inactive, whatever heartbeat was last received.
                mFunctionSmallAdapter.mIsBluetoothControlActivated = false;
                mFunctionSmallAdapter.notifyDataSetChanged();
                mFunctionBigAdapter.mIsBluetoothControlActivated = false;
                mFunctionBigAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void requestInitialData() {
        LogUtil.d(TAG, "Caller(Main) initBasicFunctions");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        mMapView = new MapView(getContext());
        initElectronicFenceMapView();
        mMapView.onCreate(bundle);

        return super.onCreateView(inflater, container, bundle);
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed with the view and the seat state is dropped, so no queued seat
        // message can reach a detached item view.
        super.onDestroyView();

        if (mMapView != null) {
            mMapView.onDestroy();
        }

        mSeatHandler.removeCallbacksAndMessages(null);
        mControlSeatLock.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mMapView) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != mMapView) {
            mMapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != mMapView) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    /**
     * Hides the map's zoom buttons. It must run after the MapView is constructed, which
     * onCreateView guarantees.
     */
    private void initElectronicFenceMapView() {
        mMapView.getMap().getUiSettings().setZoomControlsEnabled(false);
    }
}
