package com.dalleto.superapp.vehicle.function;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter.OnViewAttachStateChangeListener;
import com.chad.library.adapter.base.dragswipe.QuickDragAndSwipe;
import com.chad.library.adapter.base.dragswipe.listener.OnItemDragListener;
import com.dalleto.superapp.commom.callback.ResultCallback;
import com.dalleto.superapp.commom.constant.CdpConstant;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.network.model.newly.GetVehicleStateResponse;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.CDPDottingUtil;
import com.dalleto.superapp.commom.utils.ClickUtils;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.bluetoothkey.BluetoothKeyUseCase;
import com.dalleto.superapp.vehicle.callback.Refreshable;
import com.dalleto.superapp.vehicle.data.ControlSeat;
import com.dalleto.superapp.vehicle.databinding.VehicleFragmentQuickFunctionBinding;
import com.dalleto.superapp.vehicle.function.data.QuickFunctionBean;
import com.dalleto.superapp.vehicle.home.VehicleControlUseCase;
import com.dalleto.superapp.vehicle.util.VehicleDialogUtil;
import com.dalleto.superapp.vehicle.util.VehicleUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

@Route(path = "/vehicle/QuickFunctionFragment")
public class QuickFunctionFragment extends BaseFragment<VehicleFragmentQuickFunctionBinding, QuickFunctionViewModel> implements Refreshable {

    /**
     * Mode selector checked all through the class: 1 is the main page (filtered, sorted lists,
     * support-function and initial-data requests), 3 is the custom page (remove and drag), 4 is
     * the add page, and 1 or 2 also track Bluetooth support. It stays at the int default 0 if
     * injection supplies nothing, and 0 falls into the command branch.
     */
    @Autowired(name = "CALLER")
    int mCaller;

    /**
     * One adapter per grid. processFunctionList sends items of view type 1 here, type 2 to the
     * normal adapter and every other type to the big adapter.
     */
    private QuickFunctionAdapter mFunctionSmallAdapter;
    private QuickFunctionAdapter mFunctionNormalAdapter;
    private QuickFunctionAdapter mFunctionBigAdapter;

    /**
     * Shared by every fence card. It is null before onCreateView and again after onDestroyView, so
     * each use checks it first.
     */
    private MapView mMapView;
    /**
     * Start position of the drag in progress, shared by all three drag helpers; -1 means no drag.
     * onItemDragEnd compares against it to decide whether the order has to be saved.
     */
    private int mLastPosition = -1;
    /**
     * 当前车控操作是否在下发状态
     */
    private String mCmdInProcessing;
    /**
     * Created at most once and then reused, so that removeObserver can detach the same instance
     * that was registered.
     */
    private Observer<Boolean> mHeartbeatObserver;

    /**
     * View-tag keys on the tv_function_name of a seat item. They hold the warm gear and the
     * ventilate gear as Integers, which are read back with an int cast, so a tag must be set
     * before a seat tap or a gear update.
     */
    private final int warmKey = R.id.vehicle_id_seat_warm_gear;
    private final int ventilateKey = R.id.vehicle_id_seat_ventilate_gear;

    /**
     * Runs on the main looper, so the delayed seat send and the UI updates it triggers stay on the
     * UI thread.
     */
    private final Handler mSeatHandler;
    /**
     * The only message type posted to mSeatHandler; it carries no data, because the request itself
     * lives in mControlSeatLock.
     */
    private final int MSG_WHAT_SEAT_CONTROL = 1;
    /**
     * Pending seat request: command code, operation (1 ventilate, 2 heat), chair, gear before the
     * tap, target gear and item view. The seat listener fills it, the handler consumes it, and it
     * is cleared after each result and on stop or destroy.
     */
    private final ControlSeat mControlSeatLock = new ControlSeat();

    /**
     * Every lifecycle override wraps its super call in a trace section named after the callback,
     * so each step shows up separately in a system trace.
     */
    @Override
    public void onStart() {
        Log.i(TAG, "QFunc onStart");
        Trace.beginSection("QFunc-onStart");
        super.onStart();
        Trace.endSection();
    }

    @Override
    public void onStop() {
        Log.i(TAG, "QFunc onStop");
        Trace.beginSection("QFunc-onStop");
        super.onStop();
        // 取消车机座椅命令下发清除UI状态
        mSeatHandler.removeCallbacksAndMessages(null);
        // Only a seat command's busy flag is cleared here. A pending non-seat command keeps its
        // flag until its own callback resets it.
        if (!TextUtils.isEmpty(mCmdInProcessing) && mCmdInProcessing.contains("Seat#")) {
            mCmdInProcessing = null;
        }
        // The icon already shows the target gear from the tap, so it is put back to the gear
        // recorded before the request, since that request is being abandoned.
        if (mControlSeatLock.isValid() && mControlSeatLock.itemView != null) {
            updateUiOfSeatGear(mControlSeatLock.itemView, String.valueOf(mControlSeatLock.operation), mControlSeatLock.firstGear);
        }
        mControlSeatLock.clear();
        Trace.endSection();
    }

    /**
     * The Handler is built in the constructor because the field is final. Its callback reads
     * mControlSeatLock at delivery time, so only the latest recorded seat tap is sent.
     */
    public QuickFunctionFragment() {
        mSeatHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                LogUtil.d(TAG, "SeatHandler#handleMessage ControlSeat" + mControlSeatLock);
                // Operation 1 is passed on as ventilate=true and 2 as heating. This matches the
                // values the seat listener stores through update().
                if (mControlSeatLock.isValid()) {
                    LogUtil.d(TAG, "SeatHandler#ControlSeat Start!");
                    controlSeat(mControlSeatLock.chairNum, mControlSeatLock.operation == 1,
                            mControlSeatLock.firstGear, mControlSeatLock.targetGear,
                            mControlSeatLock.itemView);
                } else {
                    LogUtil.d(TAG, "SeatHandler#ControlSeat Cancel!");
                    mControlSeatLock.clear();
                }
            }
        };

    }

    @Override
    protected void initViewModel() {
        // Scoped to this fragment, so each instance of the fragment gets its own view model.
        mModel = new ViewModelProvider(this).get(QuickFunctionViewModel.class);
    }

    /**
     * Spins the image one full turn per second, forever, at constant speed. Every caller keeps the
     * returned animator and cancels it in both the success and the failure callback of its
     * command. Otherwise it would keep spinning.
     */
    private ObjectAnimator startRotateAnimator(ImageView iv) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(iv, "rotation", 0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        return animator;
    }

    /**
     * Returns true only when the use case reports Bluetooth control as usable and the label is one
     * of the six listed. Example: usable and "车门开锁" gives true; usable and any other label gives
     * false; not usable gives false for every label. The result is the flag passed as the first
     * argument to showCmdConfirm.
     */
    private boolean checkGoBtVehicleControl(@NonNull String name) {
        if (!VehicleControlUseCase.getInstance().isBtVehicleControlUsable) {
            return false;
        }

        switch (name) {
            case "车窗全开":
            case "车窗全关":
            case "尾门开锁":
            case "车门开锁":
            case "车门闭锁":
            case "闪灯鸣笛":
                return true;
            default:
                return false;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void applyViewBinding() {
        // Must run before any mCaller check below. Until it runs, the field still holds its
        // default.
        RouteUtil.inject(this);
        LogUtil.d(TAG, "QuickFunctionFrag Caller is " + mCaller);

        mBinding.nsv.setNestedScrollingEnabled(false);
        // The third argument (1, 2, 3) tells each adapter which grid size it serves, matching the
        // view types routed to it in processFunctionList.
        mFunctionSmallAdapter = new QuickFunctionAdapter(this, mBinding.rvFunctionSmall, 1);
        mFunctionNormalAdapter = new QuickFunctionAdapter(this, mBinding.rvFunction, 2);
        mFunctionBigAdapter = new QuickFunctionAdapter(this, mBinding.rvFunctionBig, 3);

        // 4：添加功能页
        if (mCaller == 4) {
            LogUtil.d(TAG, "PAGE_ADD#init");
            mFunctionNormalAdapter.mActionDrawableResId = R.drawable.vehicle_selector_icon_add;
            mFunctionSmallAdapter.mActionDrawableResId = R.drawable.vehicle_selector_icon_add;
            mFunctionBigAdapter.mActionDrawableResId = R.drawable.vehicle_selector_icon_add;

            // Looks up the bean at the tapped position and passes its name with true to the view
            // model. requireNonNull throws if the adapter has no item at that position.
            OnItemChildClickListener<QuickFunctionBean> addListener = (adapter, view, position) -> {
                LogUtil.d(TAG, "FunctionAdapter#addAt " + position);
                mModel.setFunctionDisplayOrNot(true, Objects.requireNonNull(adapter.getItem(position)).getName());
            };
            mFunctionSmallAdapter.addOnItemChildClickListener(R.id.iv_action, addListener);
            mFunctionNormalAdapter.addOnItemChildClickListener(R.id.iv_action, addListener);
            mFunctionBigAdapter.addOnItemChildClickListener(R.id.iv_action, addListener);
            // Big cards have a second action button, and it does the same thing as the first.
            mFunctionBigAdapter.addOnItemChildClickListener(R.id.iv_extra_action, addListener);

        // 3：自定义功能页
        } else if (mCaller == 3) {
            LogUtil.d(TAG, "PAGE_CUSTOM#init");
            mFunctionNormalAdapter.mActionDrawableResId = R.drawable.vehicle_selector_icon_reduce;
            mFunctionSmallAdapter.mActionDrawableResId = R.drawable.vehicle_selector_icon_reduce;
            mFunctionBigAdapter.mActionDrawableResId = R.drawable.vehicle_selector_icon_reduce;

            OnItemChildClickListener<QuickFunctionBean> removeListener = (adapter, view, position) -> {
                LogUtil.d(TAG, "FunctionAdapter#removeAt " + position);
                // Passes false with the function name, the opposite of the add page, so the view
                // model hides the function.
                mModel.setFunctionDisplayOrNot(false, Objects.requireNonNull(adapter.getItem(position)).getName());
            };
            mFunctionSmallAdapter.addOnItemChildClickListener(R.id.iv_action, removeListener);
            mFunctionNormalAdapter.addOnItemChildClickListener(R.id.iv_action, removeListener);
            mFunctionBigAdapter.addOnItemChildClickListener(R.id.iv_action, removeListener);
            mFunctionBigAdapter.addOnItemChildClickListener(R.id.iv_extra_action, removeListener);


            // Drag works in all four directions. The adapter is the data callback, so it moves its
            // own items while the drag is in progress.
            QuickDragAndSwipe normalDrag = new QuickDragAndSwipe();
            normalDrag.setDragMoveFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
            normalDrag.attachToRecyclerView(mBinding.rvFunction)
                    .setDataCallback(mFunctionNormalAdapter)
                    .setItemDragListener(new OnItemDragListener() {
                        @Override
                        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                            LogUtil.d(TAG, "onItemDragStart#Normal#old position = " + pos);
                            // 获取开始位置
                            mLastPosition = pos;
                        }

                        @Override
                        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                            LogUtil.d(TAG, "onItemDragMoving#Normal#from=" + from + " to=" + to);
                        }

                        @Override
                        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                            LogUtil.d(TAG, "onItemDragEnd#Normal#new position = " + pos);
                            // 拖拽结束，更新新的排序表
                            if (mLastPosition != pos) {
                                mModel.changeFunctionDisplayOrder(mFunctionNormalAdapter.getItems());
                            }
                            // Reset so the next drag starts from the idle value.
                            mLastPosition = -1;
                        }
                    });

            // For the big grid only, onMove is overridden to accept every target. The small and
            // normal grids keep the library's own onMove.
            QuickDragAndSwipe bigDrag = new QuickDragAndSwipe() {
                @Override
                public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                    return true;
                }
            };
            bigDrag.setDragMoveFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
            bigDrag.attachToRecyclerView(mBinding.rvFunctionBig)
                    .setDataCallback(mFunctionBigAdapter)
                    .setItemDragListener(new OnItemDragListener() {
                        @Override
                        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                            LogUtil.d(TAG, "onItemDragStart#Big#old position = " + pos);
                            // 获取开始位置
                            mLastPosition = pos;
                        }

                        @Override
                        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                            LogUtil.d(TAG, "onItemDragMoving#Big#from=" + from + " to=" + to);
                        }

                        @Override
                        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                            LogUtil.d(TAG, "onItemDragEnd#Big#new position = " + pos);
                            // 拖拽结束，更新新的排序表
                            if (mLastPosition != pos) {
                                mModel.changeFunctionDisplayOrder(mFunctionBigAdapter.getItems());
                            }
                            // 重置开始位置
                            mLastPosition = -1;
                        }
                    });

            // Same wiring as the normal grid, but it saves the small adapter's items.
            QuickDragAndSwipe smallDrag = new QuickDragAndSwipe();
            smallDrag.setDragMoveFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
            smallDrag.attachToRecyclerView(mBinding.rvFunctionSmall)
                    .setDataCallback(mFunctionSmallAdapter)
                    .setItemDragListener(new OnItemDragListener() {
                        @Override
                        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                            LogUtil.d(TAG, "onItemDragStart#Small#old position = " + pos);
                            // 获取开始位置
                            mLastPosition = pos;
                        }

                        @Override
                        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                            LogUtil.d(TAG, "onItemDragMoving#Small#from=" + from + " to=" + to);
                        }

                        @Override
                        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                            LogUtil.d(TAG, "onItemDragEnd#Small#new position = " + pos);
                            // 拖拽结束，更新新的排序表
                            if (mLastPosition != pos) {
                                mModel.changeFunctionDisplayOrder(mFunctionSmallAdapter.getItems());
                            }
                            // 重置开始位置
                            mLastPosition = -1;
                        }
                    });

        } else {
            // Command mode. Item clicks are dispatched by the adapter's view type: 1 sends a
            // command, 2 navigates by label, 4 and 6 open the air-conditioning page, 5 opens the
            // fence page, and 3 does nothing.
            OnItemClickListener clickListener = new OnItemClickListener<QuickFunctionBean>() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onClick(@NonNull BaseQuickAdapter<QuickFunctionBean, ?> adapter, @NonNull View view, int position) {
                    int viewType = adapter.getItemViewType(position);
                    // The busy check applies only to command items (type 1). Navigation items stay
                    // usable while a command is pending.
                    if (!TextUtils.isEmpty(mCmdInProcessing) && viewType == 1) {
                        ToastUtil.showShort("上一操作未完成，请稍后再试");
                        LogUtil.d(TAG, "InCmdLoading");
                        return;
                    }

                    // Repeat taps are detected per view id. They are refused with a toast before
                    // any dialog opens.
                    if (ClickUtils.isFastClick(view.getId())) {
                        ToastUtil.showShort("请勿频繁操作");
                        LogUtil.d(TAG, "isFastClick!");
                        return;
                    }
                    switch (viewType) {
                        case 1: {
                            // Dispatch is done on the label text shown in the item, so these
                            // labels have to match the string literals in this class exactly.
                            String name = ((TextView) view.findViewById(R.id.tv_function_name)).getText().toString();
                            // Special door-unlock path: when Bluetooth control is not usable and
                            // the vehicle supports unlock-and-drive, a two-choice dialog decides
                            // which command goes out. Its onSuccess sends "车门开锁" and its onFailure
                            // sends "授权启动", so in this case the ResultCallback reports a dialog
                            // choice, not a failure.
                            if (!VehicleControlUseCase.getInstance().isBtVehicleControlUsable
                                    && TextUtils.equals(name, "车门开锁")
                                    && VehicleControlUseCase.getInstance().supportUnlockDrive) {
                                VehicleDialogUtil.showConfirmOpenDoorOrDrive(getContext(), "远程开锁后，是否允许行车？", new ResultCallback() {
                                    @Override
                                    public void onSuccess() {
                                        // The spinner on the tapped item stays visible until the
                                        // command's callback hides it.
                                        ImageView ivLoading = view.findViewById(R.id.iv_function_loading);
                                        ivLoading.setVisibility(View.VISIBLE);
                                        final ObjectAnimator anim = startRotateAnimator(ivLoading);
                                        LogUtil.d(TAG, "TypeSingle#ClickVehicleControl#下发车控命令=车门开锁");
                                        // The busy flag is set before the command is sent, so a
                                        // second tap that arrives while the request is in flight
                                        // is refused.
                                        mCmdInProcessing = "车门开锁";
                                        VehicleControlUseCase.getInstance().vehicleControl("车门开锁", null, new ResultCallback() {
                                            @Override
                                            public void onSuccess() {
                                                // Both result branches reset through runOnUiThread,
                                                // so the flag, the spinner and the animator change
                                                // on the main thread whatever thread the callback
                                                // comes in on.
                                                ThreadUtils.runOnUiThread(() -> {
                                                    mCmdInProcessing = null;
                                                    ivLoading.setVisibility(View.INVISIBLE);
                                                    anim.cancel();
                                                });
                                            }

                                            @Override
                                            public void onFailure() {
                                                ThreadUtils.runOnUiThread(() -> {
                                                    mCmdInProcessing = null;
                                                    ivLoading.setVisibility(View.INVISIBLE);
                                                    anim.cancel();
                                                });
                                            }
                                        });


                                    }

                                    @Override
                                    public void onFailure() {
                                        ImageView ivLoading = view.findViewById(R.id.iv_function_loading);
                                        ivLoading.setVisibility(View.VISIBLE);
                                        final ObjectAnimator anim = startRotateAnimator(ivLoading);
                                        LogUtil.d(TAG, "TypeSingle#ClickVehicleControl#下发车控命令=授权启动");
                                        mCmdInProcessing = "授权启动";
                                        // The same sequence as the unlock branch, but it sends the
                                        // other command name.
                                        VehicleControlUseCase.getInstance().vehicleControl("授权启动", null, new ResultCallback() {
                                            @Override
                                            public void onSuccess() {
                                                ThreadUtils.runOnUiThread(() -> {
                                                    mCmdInProcessing = null;
                                                    ivLoading.setVisibility(View.INVISIBLE);
                                                    anim.cancel();
                                                });
                                            }

                                            @Override
                                            public void onFailure() {
                                                ThreadUtils.runOnUiThread(() -> {
                                                    mCmdInProcessing = null;
                                                    ivLoading.setVisibility(View.INVISIBLE);
                                                    anim.cancel();
                                                });
                                            }
                                        });
                                    }
                                });
                            } else {
                                // Every other command label goes through a confirm dialog. The
                                // command is sent with null parameters only if the user confirms.
                                VehicleDialogUtil.showCmdConfirm(getContext(), checkGoBtVehicleControl(name),
                                        name + "，确认执行此操作？",
                                        () -> {
                                            ImageView ivLoading = view.findViewById(R.id.iv_function_loading);
                                            ivLoading.setVisibility(View.VISIBLE);
                                            final ObjectAnimator anim = startRotateAnimator(ivLoading);

                                            LogUtil.d(TAG, "TypeSingle#ClickVehicleControl#下发车控命令=" + name);
                                            mCmdInProcessing = name;
                                            VehicleControlUseCase.getInstance().vehicleControl(name, null, new ResultCallback() {
                                                @Override
                                                public void onSuccess() {
                                                    ThreadUtils.runOnUiThread(() -> {
                                                        LogUtil.d(TAG, "Main#vehicleControl#onSuccess");
                                                        mCmdInProcessing = null;
                                                        ivLoading.setVisibility(View.INVISIBLE);
                                                        anim.cancel();
                                                    });

                                                }

                                                @Override
                                                public void onFailure() {
                                                    ThreadUtils.runOnUiThread(() -> {
                                                        LogUtil.d(TAG, "Main#vehicleControl#onFailure");
                                                        mCmdInProcessing = null;
                                                        ivLoading.setVisibility(View.INVISIBLE);
                                                        anim.cancel();
                                                    });
                                                }
                                            });
                                        });
                            }
                            break;
                        }
                        case 2: {
                            String name = ((TextView) view.findViewById(R.id.tv_function_name)).getText().toString();
                            switch (name) {
                                case "发送到车":
                                    // Opens the location page in send-to-car mode through the
                                    // CALLER extra, the same key this fragment reads for its own
                                    // mode.
                                    RouteUtil.navigateWithString("/vehicle/VehicleLocationActivity", "CALLER", "CALLER_SEND_TO_CAR");
                                    break;
                                case "行车报告":
                                    // Opens a web page whose address is the configured base URL
                                    // plus a fixed path, and reports an analytics event.
                                    RouteUtil.navigateWeb(Config.getM116H5BaseUrl() + "/pages/lovecar/drivingReport/index");
                                    CDPDottingUtil.reportVehicleEvent(CdpConstant.VEHICLE_CAR_RECORD);
                                    break;
                                case "车况信息":
                                    RouteUtil.navigate("/vehicle/VehicleConditionActivity");
                                    CDPDottingUtil.reportVehicleEvent(CdpConstant.VEHICLE_CONDITION);
                                    break;
                                case "车辆管理":
                                    RouteUtil.navigate("/vehicle/VehicleManageActivity");
                                    CDPDottingUtil.reportVehicleEvent(CdpConstant.CAR_MANAGEMENT);
                                    break;
                                case "车机互联":
                                    // Fires an app broadcast and does not navigate. Labels not
                                    // listed in this switch do nothing.
                                    requireActivity().sendBroadcast(new Intent("com.dalleto.superapp.rfswc.AlraRen"));
                                    break;
                            }
                            break;
                        }
                        // Item clicks on view type 3 are ignored on purpose.
                        case 3:
                            break;
                        case 4:
                        case 6:
                            RouteUtil.navigate("/vehicle/AirConditionActivity");
                            break;
                        case 5: {
                            // Goes through the same permission check that the blur mask on the
                            // fence card uses.
                            showLocationPageOfEFence();
                            break;
                        }
                    }
                }
            };


            // One listener instance is shared by all three grids. Because it decides by view type,
            // the grid a tap comes from does not matter.
            mFunctionNormalAdapter.setOnItemClickListener(clickListener);
            mFunctionSmallAdapter.setOnItemClickListener(clickListener);
            mFunctionBigAdapter.setOnItemClickListener(clickListener);

            // Air-conditioning temperature steps on the big card. The repeat-tap check comes
            // before the busy check here, the reverse of the order used for item clicks.
            OnItemChildClickListener<QuickFunctionBean> acTemperatureListener = (adapter, view, position) -> {
                if (ClickUtils.isFastClick(view.getId())) {
                    ToastUtil.showShort("请勿频繁操作");
                    LogUtil.d(TAG, "AcIcons#isFastClick!");
                    return;
                }

                if (!TextUtils.isEmpty(mCmdInProcessing)) {
                    ToastUtil.showShort("上一操作未完成，请稍后再试");
                    LogUtil.d(TAG, "InCmdLoading#空调温度调节");
                    return;
                }
                // The shown temperature is looked up from the window's root view, not from the
                // item. The text must be a plain integer, because it is parsed directly.
                View root = view.getRootView();
                TextView tvShow = root.findViewById(R.id.tv_ac_temperature);
                int curTemp = Integer.parseInt(tvShow.getText().toString());
                LogUtil.d(TAG, "ChildClick#QuickAcTemperature curTemp=" + curTemp);
                if (view.getId() == R.id.iv_ac_minus) {
                    // Keeps the value within 17 to 32. A minus tap at 17 or a plus tap at 32
                    // returns without sending. A plus tap at 20 sends 21. The text itself changes
                    // only after the command succeeds.
                    if (curTemp <= 17) {
                        LogUtil.d(TAG, "QuickAcTemperature#cannot be smaller");
                        return;
                    }
                    modifyAcTemperature(tvShow, --curTemp);
                } else if (view.getId() == R.id.iv_ac_plus) {
                    if (curTemp >= 32) {
                        LogUtil.d(TAG, "QuickAcTemperature#cannot be bigger");
                        return;
                    }
                    modifyAcTemperature(tvShow, ++curTemp);
                } else {
                    LogUtil.d(TAG, "QuickAcTemperature#nothing");
                }
            };
            // Registered only on the big adapter, since only big cards carry the minus and plus
            // buttons.
            mFunctionBigAdapter.addOnItemChildClickListener(R.id.iv_ac_minus, acTemperatureListener);
            mFunctionBigAdapter.addOnItemChildClickListener(R.id.iv_ac_plus, acTemperatureListener);

            // Handles the three command sub-items inside a big card. The label is read from the
            // tapped sub-item, not from the card, and a busy flag set by any other command blocks
            // the tap.
            OnItemChildClickListener<QuickFunctionBean> vehicleControlListener = (adapter, view, position) -> {
                String name = ((TextView) view.findViewById(R.id.tv_function_name)).getText().toString();
                LogUtil.d(TAG, "OnItemChildClick#Start vehicle control >> " + name);
                if (!TextUtils.isEmpty(mCmdInProcessing)) {
                    ToastUtil.showShort("上一操作未完成，请稍后再试");
                    LogUtil.d(TAG, "InCmdLoading#四格车窗");
                    return;
                }
                VehicleDialogUtil.showCmdConfirm(getContext(), checkGoBtVehicleControl(name),
                        name + "，确认执行此操作？", () -> {
                            // Here the busy flag is set inside the confirm callback. Cancelling
                            // the dialog leaves the fragment idle.
                            mCmdInProcessing = name;
                            ImageView ivLoading = view.findViewById(R.id.iv_function_loading);
                            ivLoading.setVisibility(View.VISIBLE);
                            final ObjectAnimator anim = startRotateAnimator(ivLoading);

                            VehicleControlUseCase.getInstance().vehicleControl(name, null, new ResultCallback() {
                                @Override
                                public void onSuccess() {
                                    ThreadUtils.runOnUiThread(() -> {
                                        mCmdInProcessing = null;
                                        ivLoading.setVisibility(View.INVISIBLE);
                                        anim.cancel();
                                    });
                                }

                                @Override
                                public void onFailure() {
                                    ThreadUtils.runOnUiThread(() -> {
                                        mCmdInProcessing = null;
                                        ivLoading.setVisibility(View.INVISIBLE);
                                        anim.cancel();
                                    });
                                }
                            });
                        });
            };
            mFunctionBigAdapter.addOnItemChildClickListener(R.id.in_item_func1, vehicleControlListener);
            mFunctionBigAdapter.addOnItemChildClickListener(R.id.in_item_func2, vehicleControlListener);
            mFunctionBigAdapter.addOnItemChildClickListener(R.id.in_item_func3, vehicleControlListener);

            // Seat heating or ventilation on the big card. Each tap moves the shown gear at once
            // and restarts a two-second wait, and only the state after the last tap is sent.
            OnItemChildClickListener<QuickFunctionBean> seatControlListener = (adapter, view, position) -> {
                LogUtil.d(TAG, "OnItemChildClick#ControlSeat");
                TextView tvFunctionName = view.findViewById(R.id.tv_function_name);
                String seatName = tvFunctionName.getText().toString();
                int cmd, chairNum;
                // Seat label to command base and chair number: "主驾" 11/1, "副驾" 21/2, "中排左" 31/3,
                // "中排右" 41/4. Any other label returns without touching state.
                switch (seatName) {
                    case "主驾":
                        cmd = 11;
                        chairNum = 1;
                        break;
                    case "副驾":
                        cmd = 21;
                        chairNum = 2;
                        break;
                    case "中排左":
                        cmd = 31;
                        chairNum = 3;
                        break;
                    case "中排右":
                        cmd = 41;
                        chairNum = 4;
                        break;
                    default:
                        LogUtil.d(TAG, "cmd33 is invalid");
                        return;
                }

                // The activated state of the name text selects ventilation. Heating adds one to
                // the base code. Example: "副驾" ventilate gives 21, heating gives 22.
                final boolean ventilate = tvFunctionName.isActivated();
                if (!ventilate) {
                    cmd++;
                }
                LogUtil.d(TAG, "OnItemChildClick#ControlSeat ventilate=" + ventilate + ", chairNum=" + chairNum);
                // A pending command blocks the tap unless it is this same seat code. A flag of
                // "Seat#22" still lets the "副驾" heating control be tapped again but refuses "主驾".
                // The lock's rejectUse(cmd) can also refuse.
                if ((!TextUtils.isEmpty(mCmdInProcessing)
                        && !TextUtils.equals(mCmdInProcessing.replace("Seat#", ""), String.valueOf(cmd)))
                        || mControlSeatLock.rejectUse(cmd)) {
                    ToastUtil.showShort("上一操作未完成，请稍后再试");
                    LogUtil.d(TAG, "上一操作未完成，请稍后再试");
                    return;
                }
                // Seat flags carry a prefix so that onStop and the check above can tell them apart
                // from other commands.
                mCmdInProcessing = "Seat#" + cmd;

                // When ClickUtils reports a repeat tap within 2000 ms, the earlier delayed send is
                // dropped so that only the newest request goes out.
                if (ClickUtils.isFastClick(view.getId(), 2000)) {
                    mSeatHandler.removeCallbacksAndMessages(null);
                }


                // The current gear comes from the tag for the selected mode, and
                // ControlSeat.nextGearToSet picks the gear this tap asks for.
                int firstGear = (int) tvFunctionName.getTag(ventilate ? ventilateKey : warmKey);
                int targetGear = ControlSeat.nextGearToSet(firstGear);
                // The request is stored in the shared lock, not in the message, so the handler
                // sends whatever the lock holds when the delay ends.
                mControlSeatLock.update(cmd, ventilate ? 1 : 2, chairNum, firstGear, targetGear, view);

                // The target gear is shown right away. controlSeat later confirms it on success or
                // puts back firstGear on failure.
                updateUiOfSeatGear(view, String.valueOf(ventilate ? 1 : 2), targetGear);
                // The command is sent two seconds after the last tap, by mSeatHandler's
                // handleMessage.
                mSeatHandler.sendEmptyMessageDelayed(MSG_WHAT_SEAT_CONTROL, 2000);
            };
            mFunctionBigAdapter.addOnItemChildClickListener(R.id.in_seat1_control, seatControlListener);
            mFunctionBigAdapter.addOnItemChildClickListener(R.id.in_seat2_control, seatControlListener);
            mFunctionBigAdapter.addOnItemChildClickListener(R.id.in_seat3_control, seatControlListener);
            mFunctionBigAdapter.addOnItemChildClickListener(R.id.in_seat4_control, seatControlListener);
        }

        // Registered in every mode. When a fence card (FifthVH) attaches, the single map is moved
        // into it.
        mFunctionBigAdapter.addOnViewAttachStateChangeListener(new OnViewAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
                // 电子围栏卡片复用同一个地图视图
                if (mMapView != null && holder instanceof QuickFunctionAdapter.FifthVH) {
                    FrameLayout flMap = holder.itemView.findViewById(R.id.fl_map);
                    // The map is detached from its previous parent first, because Android throws
                    // when a view that already has a parent is added to another group.
                    flMap.removeAllViews();
                    if (mMapView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) mMapView.getParent()).removeView(mMapView);
                    }
                    flMap.addView(mMapView);
                    LogUtil.d(TAG, "Add ElectronicFence map to view group done");
                }
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
            }
        });

        // The blur mask works in every mode and opens the fence page after the permission check.
        mFunctionBigAdapter.addOnItemChildClickListener(R.id.iv_blur_mask, (adapter, view, position) -> showLocationPageOfEFence());


        mBinding.rvFunctionSmall.setAdapter(mFunctionSmallAdapter);
        // All three grids have four columns. Small items take 1 span (four per row), while normal
        // and big items take 2 spans (two per row).
        final GridLayoutManager gridLayoutManagerSmall = new GridLayoutManager(requireActivity(), 4);
        gridLayoutManagerSmall.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        mBinding.rvFunctionSmall.setLayoutManager(gridLayoutManagerSmall);

        mBinding.rvFunction.setAdapter(mFunctionNormalAdapter);
        final GridLayoutManager gridLayoutManagerNormal = new GridLayoutManager(requireActivity(), 4);
        gridLayoutManagerNormal.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 2;
            }
        });
        mBinding.rvFunction.setLayoutManager(gridLayoutManagerNormal);

        mBinding.rvFunctionBig.setAdapter(mFunctionBigAdapter);
        final GridLayoutManager gridLayoutManagerBig = new GridLayoutManager(requireActivity(), 4);
        gridLayoutManagerBig.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 2;
            }
        });
        mBinding.rvFunctionBig.setLayoutManager(gridLayoutManagerBig);
    }

    /**
     * Shows a seat gear on an item. The mode string "1" means ventilation and anything else means
     * heating. Repeat calls with the gear already stored return early.
     */
    private void updateUiOfSeatGear(View view, String ventilate, int targetGear) {
        final boolean isVentilate = TextUtils.equals("1", ventilate);
        LogUtil.d(TAG, "updateUiOfSeatGear#isVentilate=" + isVentilate + ", targetGear=" + targetGear);
        // Gear 3 is stored and drawn as 4. So a target of 3 compares against a tag of 4 and, if
        // different, stores 4 and uses the icon for gear 4.
        if (targetGear == 3) {
            targetGear = 4;
        }
        TextView tvFunctionName = view.findViewById(R.id.tv_function_name);
        // Nothing changes when the tag already holds this gear, so the icon is not reset.
        if ((int) tvFunctionName.getTag(isVentilate ? ventilateKey : warmKey) == targetGear) {
            LogUtil.d(TAG, "updateUiOfSeatGear#Main#Already in gear：" + targetGear);
            return;
        }
        // The tag is written before the icon so the next tap reads the gear that is now shown.
        tvFunctionName.setTag(isVentilate ? ventilateKey : warmKey, targetGear);
        @DrawableRes int resId = VehicleUtils.getSeatDrawableResId(isVentilate, targetGear);
        ImageView ivIcon = view.findViewById(R.id.iv_function_icon);
        ivIcon.setImageResource(resId);
    }

    private void showLocationPageOfEFence() {
        // 位置信息未授权时提示，否则进入电子围栏页面
        GetVehicleStateResponse.VehicleState state = VehicleControlUseCase.getInstance().vehicleState.getValue();
        // The page is blocked only when a state exists and its position-expiration value is
        // exactly "false". A null state or any other value goes on to the location page.
        if (state != null && TextUtils.equals(state.getPositionExpiration(), "false")) {
            LogUtil.d(TAG, "PositionExpiration is invalid!");
            ToastUtil.showShort("未授权位置信息权限，请于车机端开启权限");
            return;
        }

        // Opens the location page in fence mode through the same CALLER extra key.
        RouteUtil.navigateWithString("/vehicle/VehicleLocationActivity", "CALLER", "CALLER_FENCE");
        CDPDottingUtil.reportVehicleEvent(CdpConstant.CHECK_POSITION);
    }

    /**
     * @param chairNum   座椅位置 1：主驾 2：副驾；3：中排左；4：中排右
     * @param ventilate  通风/加热 true：通风 false：加热
     * @param firstGear  原有挡位
     * @param targetGear 目标挡位
     */
    @SuppressLint("NotifyDataSetChanged")
    private void controlSeat(int chairNum, boolean ventilate, int firstGear, int targetGear, View funcItemView) {
        LogUtil.d(TAG, "controlSeat#params -> chairNum=" + chairNum
                + ", ventilate=" + ventilate
                + ", firstGear=" + firstGear
                + ", targetGear=" + targetGear);
        String cmdName = "";
        // Chair numbers map back to the same labels the seat listener matched. An unknown chair
        // returns before any loading or send, and leaves the flag and the lock as they are.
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
            default: {
                LogUtil.d(TAG, "controlSeat#cmdName is empty");
                return;
            }
        }
        final Map<String, String> params = new HashMap<>(4);
        params.put("operation", ventilate ? "1" : "2");
        params.put("chairNum", String.valueOf(chairNum));
        // Only one of the two gear fields carries a value, and the other is sent empty. Example:
        // chair 2, heating, target 2 sends "副驾座椅调节" with operation "2", windOper "" and
        // temperature "2".
        if (ventilate) {
            params.put("windOper", String.valueOf(targetGear));
            params.put("temperature", "");
        } else {
            params.put("windOper", "");
            params.put("temperature", String.valueOf(targetGear));
        }
        LogUtil.d(TAG, "OnItemChildClick#Start seat control >> " + cmdName);
        showLoading("处理中...");

        VehicleControlUseCase.getInstance().vehicleControl(cmdName + "座椅调节", params, new ResultCallback() {
            @Override
            public void onSuccess() {
                ThreadUtils.runOnUiThread(() -> {
                    mCmdInProcessing = null;
                    cancelLoading();
                    // On success the item shows the target gear, with gear 3 drawn as 4 by
                    // updateUiOfSeatGear.
                    updateUiOfSeatGear(funcItemView, ventilate ? "1" : "2", targetGear);
                    LogUtil.d(TAG, "seatControl#onSuccess");
                    mControlSeatLock.clear();
                });
            }

            @Override
            public void onFailure() {
                ThreadUtils.runOnUiThread(() -> {
                    mCmdInProcessing = null;
                    cancelLoading();
                    // On failure the item goes back to the gear recorded in the lock when the
                    // request was made.
                    updateUiOfSeatGear(funcItemView, ventilate ? "1" : "2", firstGear);
                    mControlSeatLock.clear();
                });
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void modifyAcTemperature(TextView tvShow, int newTemperature) {
        // Sets the busy flag itself. Both the success and the failure callback clear it.
        mCmdInProcessing = "空调温度";
        final Map<String, String> params = new HashMap<>();
        params.put("temperature", String.valueOf(newTemperature));

        // The loading indicator is requested with a 600 ms delay, and both callbacks cancel it.
        showLoadingDelay(600);
        LogUtil.d(TAG, "modifyAcTemperature#start, target=" + newTemperature);
        VehicleControlUseCase.getInstance().vehicleControl("空调温度调节", params, new ResultCallback() {
            @Override
            public void onSuccess() {
                ThreadUtils.runOnUiThread(() ->
                {
                    mCmdInProcessing = null;
                    cancelLoading();
                    // The shown value changes only here, so a failed command leaves the previous
                    // temperature on screen.
                    tvShow.setText(String.valueOf(newTemperature));
                    // 17 -> 0
                    // 32 -> 15
                    int progress = Math.max(0, Math.min(15, newTemperature - 17));
                    VehicleControlUseCase.getInstance().setAcTempProgress(progress);
                    // Asks the use case to reload the vehicle state after the change.
                    VehicleControlUseCase.getInstance().getVehicleState();
                });
            }

            @Override
            public void onFailure() {
                ThreadUtils.runOnUiThread(() -> {
                    mCmdInProcessing = null;
                    cancelLoading();
                });
            }
        });
    }

    /**
     * Splits one published function list into the three grids. An empty or null list returns early
     * and keeps the adapters' current contents.
     */
    private void processFunctionList(List<QuickFunctionBean> list) {
        if (CollectionUtils.isEmpty(list)) {
            LogUtil.d(TAG, "observe#allFunctionList is empty");
            return;
        }
        // Works on a copy, so filtering and sorting never change the list the LiveData holds.
        List<QuickFunctionBean> allFunctionList = new ArrayList<>();
        CollectionUtils.addAll(allFunctionList, list.listIterator());

        // 1：主页，3：自定义功能页
        List<QuickFunctionBean> originList =
                (mCaller == 1 || mCaller == 3)
                        ? allFunctionList.stream().filter(QuickFunctionBean::isNeedDisplay)
                        .sorted(Comparator.comparing(QuickFunctionBean::getSizeType).thenComparing(QuickFunctionBean::getDisplayOrder)).collect(Collectors.toList())
                        : allFunctionList;
        List<QuickFunctionBean> smallList = new ArrayList<>(), normalList = new ArrayList<>(),
                bigList = new ArrayList<>();
        // View type 1 goes to small, 2 to normal, and every other value to big. This matches the
        // view-type values in the item click switch.
        originList.forEach(item -> {
            if (item.getViewType() == 1) {
                smallList.add(item);
            } else if (item.getViewType() == 2) {
                normalList.add(item);
            } else {
                bigList.add(item);
            }
        });

        mFunctionSmallAdapter.submitList(smallList);
        mFunctionNormalAdapter.submitList(normalList);
        mFunctionBigAdapter.submitList(bigList);
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void observeLiveData() {
        // Keeps the view model's current VIN in step with the app-wide value.
        LiveDataBus.curTspVin.observe(this, curVin -> mModel.curTspVin = curVin);
        // Every new assembled list redraws all three grids through processFunctionList.
        VehicleControlUseCase.getInstance().assembledFunctionList.observe(this, list -> {
            LogUtil.d(TAG, "observe#assembledFunctionList=" + list);
            processFunctionList(list);
        });

        if (mCaller == 1) {
            LogUtil.d(TAG, "Caller(Main) observe supportFunctions");
            // Main page only. Empty lists are skipped, and non-empty ones are passed with the
            // caller to the view model.
            VehicleControlUseCase.getInstance().supportFunctions.observe(this, supportFunctions -> {
                LogUtil.d(TAG, "observe#supportFunctions=" + supportFunctions);
                if (CollectionUtils.isEmpty(supportFunctions)) {
                    LogUtil.d(TAG, "observe#supportFunctions is null!");
                    return;
                }
                mModel.adjustSupportFunctions(mCaller, supportFunctions);
            });
        }

        if (mCaller == 1 || mCaller == 2) {

            VehicleControlUseCase.getInstance().supportBluetoothControl.observe(this, supported -> {
                LogUtil.d(TAG, "observe#supportBluetoothControl = " + supported);
                // When Bluetooth control is supported, heartbeat changes drive the icon state on
                // the small and big grids. Observing the same observer again with the same owner
                // is accepted by LiveData, so a repeated true value does not add a second
                // registration.
                if (supported) {
                    if (mHeartbeatObserver == null) {
                        mHeartbeatObserver = hasBt -> {
                            LogUtil.d(TAG, "observe#(VC-ICon)HasHeartBeat=" + hasBt);
                            // 心跳变化时刷新蓝牙控车图标状态
                            mFunctionSmallAdapter.mIsBluetoothControlActivated = hasBt;
                            mFunctionSmallAdapter.notifyDataSetChanged();
                            mFunctionBigAdapter.mIsBluetoothControlActivated = hasBt;
                            mFunctionBigAdapter.notifyDataSetChanged();
                        };
                    }
                    BluetoothKeyUseCase.getInstance().mHeartBeatChanged.observe(this, mHeartbeatObserver);
                } else {
                    // When support turns off, the heartbeat observer is removed and both grids go
                    // back to the inactive icon state.
                    if (mHeartbeatObserver != null) {
                        BluetoothKeyUseCase.getInstance().mHeartBeatChanged.removeObserver(mHeartbeatObserver);
                    }
                    // 不支持蓝牙控车，图标恢复默认状态
                    mFunctionSmallAdapter.mIsBluetoothControlActivated = false;
                    mFunctionSmallAdapter.notifyDataSetChanged();
                    mFunctionBigAdapter.mIsBluetoothControlActivated = false;
                    mFunctionBigAdapter.notifyDataSetChanged();

                }
            });
        }

        VehicleControlUseCase.getInstance().curMapFence.observe(this, fence -> {
            LogUtil.d(TAG, "observe#curFenceInfo = " + fence);
            // Skipped when there is no map, no fence, no latitude, or a radius of "0". Longitude
            // and radius are parsed as doubles below.
            if (mMapView == null || fence == null ||
                    fence.latitude == null || TextUtils.equals("0", fence.radius)) {
                return;
            }
            LogUtil.d(TAG, "markElectronicFence#fence = " + fence);
            // Clears the previous marker before drawing the new center.
            mMapView.getMap().clear();

            final LatLng center = new LatLng(Double.parseDouble(fence.latitude),
                    Double.parseDouble(fence.longitude));
            mMapView.getMap().addMarker(new MarkerOptions()
                    .position(center)
                    .draggable(false)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.vehicle_img_e_fence_circle)));

            final double radius = Double.parseDouble(fence.radius);
            // Zoom level by radius: at most 10 gives 16, at most 20 gives 15, at most 30 gives 14,
            // at most 40 gives 13, at most 50 gives 12, and anything larger keeps 17. Example: a
            // radius of 25 gives 14.
            int level = 17;
            if (radius <= 10.0) {
                level = 16;
            } else if (radius <= 20.0) {
                level = 15;
            } else if (radius <= 30.0) {
                level = 14;
            } else if (radius <= 40.0) {
                level = 13;
            } else if (radius <= 50.0) {
                level = 12;
            }
            mMapView.getMap().moveCamera(CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(center, level, 0, 0)));
        });
    }


    @Override
    protected void requestInitialData() {
        // Only the main page asks the view model for its basic functions at start-up.
        if (mCaller == 1) {
            LogUtil.d(TAG, "Caller(Main) initBasicFunctions");
            mModel.initBasicFunctions(mCaller);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Log.i(TAG, "QFunc onCreateView");
        Trace.beginSection("QFunc-onCreateView");

        // The map is created only when none exists. onDestroyView clears the field, so a recreated
        // view gets a new map, which receives the saved bundle through onCreate.
        if (mMapView == null) {
            mMapView = new MapView(getContext());

            // 创建电子围栏地图
            Trace.beginSection("QFunc-onCreateView-MapView.onCreate");
            mMapView.onCreate(bundle);
            Trace.endSection();
        }

        // Must run after the map exists, because the helper dereferences mMapView without a null
        // check.
        initElectronicFenceMapView();
        View result = super.onCreateView(layoutInflater, viewGroup, bundle);
        Trace.endSection();
        return result;
    }

    @Override
    public void onDestroyView() {
        Log.i(TAG, "QFunc onDestroyView");
        super.onDestroyView();

        Trace.beginSection("QFunc-onDestroy-MapView.onDestroy()");
        // MapView.onDestroy runs on a CPU worker thread rather than the UI thread. The reference is
        // dropped so that a recreated view builds a new map.
        final MapView destroyedMapView = mMapView;
        mMapView = null;
        ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if (destroyedMapView != null) {
                    destroyedMapView.onDestroy();
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }
        });
        Trace.endSection();

        // Pending seat sends are dropped and the lock cleared, so the handler does not act on an
        // item view that is no longer shown.
        mSeatHandler.removeCallbacksAndMessages(null);
        mControlSeatLock.clear();
    }

    @Override
    public void onResume() {
        Log.i(TAG, "QFunc onResume");
        super.onResume();

        Trace.beginSection("QFunc-onResume");
        // The map is only told about resume and pause while it exists.
        if (mMapView != null) {
            mMapView.onResume();
        }
        Trace.endSection();
    }

    @Override
    public void onPause() {
        Log.i(TAG, "QFunc onPause");
        super.onPause();

        Trace.beginSection("QFunc-onPause");
        if (mMapView != null) {
            mMapView.onPause();
        }
        Trace.endSection();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        Log.i(TAG, "QFunc onAttach");
        Trace.beginSection("QFunc-onAttach");
        super.onAttach(context);
        Trace.endSection();
    }

    @Override
    public void onDetach() {
        Log.i(TAG, "QFunc onDetach");
        Trace.beginSection("QFunc-onDetach");
        super.onDetach();
        Trace.endSection();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Log.i(TAG, "QFunc onViewCreated");
        Trace.beginSection("QFunc-onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        Trace.endSection();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.i(TAG, "QFunc onCreate");
        Trace.beginSection("QFunc-onCreate");
        super.onCreate(savedInstanceState);
        Trace.endSection();
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "QFunc onDestroy");
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        Log.i(TAG, "QFunc onSaveInstanceState");
        super.onSaveInstanceState(outState);

        // Saves the map's own state into the fragment's bundle. onCreateView passes that bundle to
        // MapView.onCreate.
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    /**
     * Hides the map's zoom buttons. It requires mMapView to be non-null, which onCreateView
     * ensures before calling it.
     */
    private void initElectronicFenceMapView() {
        mMapView.getMap().getUiSettings().setZoomControlsEnabled(false);
    }

    @Override
    public void refreshPage() {

    }


}
