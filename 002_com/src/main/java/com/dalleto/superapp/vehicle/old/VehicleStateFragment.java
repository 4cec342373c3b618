/*
 * Shows a vehicle's state, including mileage, fuel, doors, windows and tire pressure, together
 * with remote-control buttons that each require a PIN. requestInitialData asks the view model for
 * the default vehicle. From then on, the views change only through the LiveData observers
 * registered in observeLiveData. Tapping a control button goes through startVehicleControl, which
 * records the chosen operation and shows the shared PIN dialog. A completed PIN entry sends the
 * code, the dialog's type and that operation to the view model. A passing check closes the dialog
 * and shows a loading indicator, and any control result hides it again. The adapters and the
 * dialog created in applyViewBinding must exist before supportFunction or pinCheckResult delivers
 * a value.
 */
package com.dalleto.superapp.vehicle.old;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.mobile.antui.dialog.AUCardMenu;
import com.alipay.mobile.antui.iconfont.model.MessagePopItem;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.network.model.VehicleInfo;
import com.dalleto.superapp.commom.network.model.newly.GetVehicleStateResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.VehicleFunction;
import com.dalleto.superapp.commom.view.SpacesItemDecoration;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleFragmentVehicleStateBinding;
import com.dalleto.superapp.vehicle.old.adapter.VehicleControlFunctionAdapter;
import com.dalleto.superapp.vehicle.view.CheckPinDialog;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Deprecated
@Route(path = "/vehicle/VehicleStateFragment")
public class VehicleStateFragment extends BaseFragment<VehicleFragmentVehicleStateBinding, VehicleStateViewModel> {
    /**
     * Horizontal row for engine start/stop, lock/unlock and find-vehicle buttons, filled by
     * dispatchControlFunction.
     */
    private VehicleControlFunctionAdapter mQuickAdapter;
    /**
     * Horizontal row for window, sunroof, air-conditioner, WiFi and live-video buttons, filled by
     * dispatchControlFunction.
     */
    private VehicleControlFunctionAdapter mCustomAdapter;
    /**
     * A single dialog, created in initBottomSheetDialog, is reused for every control request; it
     * carries the verify type between startVehicleControl and the PIN callback.
     */
    private CheckPinDialog mCheckPinDialog;
    /**
     * The operation of the button the PIN is asked for: 1 unlocks or starts the engine, 2 locks or
     * stops it. Null for commands that are not split into a pair.
     */
    private String mCurOperation;

    @Override
    protected void initViewModel() {
        // Passing the fragment as owner scopes the view model to this fragment, so the observers
        // below always watch the same instance.
        mModel = new ViewModelProvider(this).get(VehicleStateViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        // The list and menu are created once and reused for every click; the list is cleared each
        // time so the menu shows exactly one entry.
        List<MessagePopItem> dataList = new ArrayList<>();
        AUCardMenu popMenu = new AUCardMenu(getContext());
        popMenu.setOnClickListener(new AUCardMenu.OnMessageItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // Tapping the entry only closes the menu, and option clicks do nothing, so the
                // menu is purely informational.
                popMenu.hideDrop();
            }

            @Override
            public void onItemOptionsClick(int i, int i1) {
            }
        });
        mBinding.tvVehicle.setOnClickListener(v -> {
            VehicleInfo value = mModel.defaultVehicle.getValue();
            // Until the default vehicle has loaded, the click shows nothing and is only tracked.
            // Once loaded, the entry reads as the label text followed by the VIN in brackets, for
            // example "Series(ABC)".
            if (value != null) {
                MessagePopItem item = new MessagePopItem();
                item.title = mBinding.tvVehicle.getText() + "(" + value.getVin() + ")";
                dataList.clear();
                dataList.add(item);
                popMenu.showDrop(v, dataList);
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // Rotates one full turn around the icon's centre over 1000 ms. fillAfter keeps the end
        // angle, and the same animation object is restarted on every tap.
        RotateAnimation ra = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        ra.setFillAfter(true);
        ra.setDuration(1000);
        mBinding.ivRefreshState.setOnClickListener(v -> {
            mBinding.ivRefreshState.startAnimation(ra);
            // The refreshed state comes back through the vehicleState observer, which redraws
            // mileage, fuel and the visible widgets.
            mModel.refreshVehicleState();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // 车辆部件显示切换
        mBinding.tlVehicleWidget.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions map to widget groups: 0 is doors, 1 is windows and 2 is tires.
                // switchVehicleWidgetShowing and updateVehicleWidgetState rely on this mapping.
                switchVehicleWidgetShowing(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // 窗口位置设置
        mBinding.leftInLeftTop.tvWidgetName.setText("左前窗");
        // The two top window labels are set only once here, because switchVehicleWidgetShowing
        // never relabels them.
        mBinding.rightInRightTop.tvWidgetName.setText("右前窗");
        // 设置默认显示位置
        switchVehicleWidgetShowing(mBinding.tlVehicleWidget.getSelectedTabPosition());

        // 初始化BtmSheetDialog
        initBottomSheetDialog();
        // 车辆控制功能列表
        RecyclerView.ItemDecoration decoration = new SpacesItemDecoration(SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10), 0);
        mQuickAdapter = new VehicleControlFunctionAdapter();
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<VehicleFunction>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<VehicleFunction, ?> adapter, @NonNull View view, int position) {
                // requireNonNull makes a missing item fail at once rather than passing a null code
                // into startVehicleControl.
                startVehicleControl(Objects.requireNonNull(adapter.getItem(position)).getCode());
            }
        });
        mBinding.rvQuickControl.setAdapter(mQuickAdapter);
        mBinding.rvQuickControl.addItemDecoration(decoration);
        mBinding.rvQuickControl.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        mCustomAdapter = new VehicleControlFunctionAdapter();
        mCustomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<VehicleFunction>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<VehicleFunction, ?> adapter, @NonNull View view, int position) {
                startVehicleControl(Objects.requireNonNull(adapter.getItem(position)).getCode());
            }
        });
        mBinding.rvCustomControl.setAdapter(mCustomAdapter);
        mBinding.rvCustomControl.addItemDecoration(decoration);
        mBinding.rvCustomControl.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        // 设置一些Icon
        setTopIcon(R.drawable.icon_road_rescue, mBinding.tvRoadRescue);
        setTopIcon(R.drawable.icon_maintenance_book, mBinding.tvMaintenanceBook);
        setTopIcon(R.drawable.icon_account_service, mBinding.tvAccountService);
        setTopIcon(R.drawable.icon_service_site, mBinding.tvServiceSite);
        setTopIcon(R.drawable.icon_first_maintenance, mBinding.tvFirstMaintenance);
        setTopIcon(R.drawable.icon_finance_calculator, mBinding.tvFinanceCalculator);
        setTopIcon(R.drawable.icon_car_mall, mBinding.tvCarMall);
        setTopIcon(R.drawable.icon_my_car, mBinding.tvMyCar);
    }

    /**
     * 开始车辆控制功能
     *
     * @param function 控制功能
     */
    private void startVehicleControl(String function) {
        // 锁车和解锁使用同一个PIN校验类型
        String verifyType;
        // Lock/unlock and engine start/stop are split into two buttons each in
        // dispatchControlFunction. Here each pair maps back to one PIN verify type, and the button
        // chosen is kept as the operation sent with it. Any other code is passed through unchanged
        // without an operation, so new codes need no case here unless they share a type.
        switch (function) {
            case "UNLOCK":
            case "LOCK":
                verifyType = "LOCK";
                mCurOperation = "UNLOCK".equals(function) ? "1" : "2";
                break;
            case "ENGINE_OPEN":
            case "ENGINE_CLOSE":
                // 发动机启动和关闭使用同一个类型
                verifyType = "ENGINE";
                mCurOperation = "ENGINE_OPEN".equals(function) ? "1" : "2";
                break;
            default:
                // Codes without a pair, such as "WINDOW", become the verify type themselves, with
                // a null operation.
                verifyType = function;
                mCurOperation = null;
        }
        // The dialog keeps verifyType, and the PIN callback reads it back through
        // getCurOperationType.
        mCheckPinDialog.show(verifyType);
    }

    /**
     * 初始化检查PIN码弹窗
     */
    private void initBottomSheetDialog() {
        // requireContext throws if the fragment is not attached, so this must run while
        // applyViewBinding has a host.
        mCheckPinDialog = new CheckPinDialog(requireContext(), R.style.BottomSheetDialog);
        VerifyCodeEditText editText = mCheckPinDialog.getEditText();
        editText.setOnInputListener(new VerifyCodeEditText.OnInputListener() {
            @Override
            public void onComplete(String code) {
                // The entered PIN is checked for the dialog's current operation type and the
                // operation of the button, both chosen in startVehicleControl.
                mModel.checkVehiclePin(code, mCheckPinDialog.getCurOperationType(), mCurOperation);
            }

            @Override
            public void onChange(String s) {
            }

            @Override
            public void onClear() {
            }
        });
        // Clearing on every dismiss, whether by the user or after a passing check, means the next
        // request starts with empty PIN boxes.
        mCheckPinDialog.setOnDismissListener(dialog -> editText.clearInputValue());
    }

    /**
     * 左右车窗部件显示切换处理
     *
     * @param position tab布局中的tab位置，0为第一个tab，以此类推
     */
    private void switchVehicleWidgetShowing(int position) {
        // 只显示上面的
        if (position == 1) {
            mBinding.leftInLeftTop.getRoot().setVisibility(View.VISIBLE);
            mBinding.rightInRightTop.getRoot().setVisibility(View.VISIBLE);

            mBinding.leftInLeftBottom.getRoot().setVisibility(View.INVISIBLE);
            mBinding.leftInRightBottom.getRoot().setVisibility(View.INVISIBLE);
            mBinding.rightInLeftBottom.getRoot().setVisibility(View.INVISIBLE);
            mBinding.rightInRightBottom.getRoot().setVisibility(View.INVISIBLE);
        } else {
            mBinding.leftInLeftTop.getRoot().setVisibility(View.INVISIBLE);
            mBinding.rightInRightTop.getRoot().setVisibility(View.INVISIBLE);

            mBinding.leftInLeftBottom.getRoot().setVisibility(View.VISIBLE);
            mBinding.leftInRightBottom.getRoot().setVisibility(View.VISIBLE);
            mBinding.rightInLeftBottom.getRoot().setVisibility(View.VISIBLE);
            mBinding.rightInRightBottom.getRoot().setVisibility(View.VISIBLE);
        }
        // 四门
        if (position == 0) {
            mBinding.leftInLeftBottom.tvWidgetName.setText("左前门");
            mBinding.leftInRightBottom.tvWidgetName.setText("左后门");
            mBinding.rightInLeftBottom.tvWidgetName.setText("右后门");
            mBinding.rightInRightBottom.tvWidgetName.setText("右前门");
            // 四个轮胎
        } else if (position == 2) {
            mBinding.leftInLeftBottom.tvWidgetName.setText("左前胎");
            mBinding.leftInRightBottom.tvWidgetName.setText("左后胎");
            mBinding.rightInLeftBottom.tvWidgetName.setText("右后胎");
            mBinding.rightInRightBottom.tvWidgetName.setText("右前胎");
        }
        // Uses the latest state the view model holds. Before the first load this is null, and
        // updateVehicleWidgetState just logs and returns.
        updateVehicleWidgetState(position, mModel.vehicleState.getValue());
    }

    /**
     * 更新车辆部件状态
     */
    private void updateVehicleWidgetState(int widget, GetVehicleStateResponse.VehicleState state) {
        // The state is null until the first vehicle state arrives, for example when a tab is
        // switched early.
        if (state == null) {
            LogUtil.d(TAG, "updateVehicleState#Vehicle state is null");
            return;
        }
        String open = "已开启";
        String close = "已关闭";
        // 0车门、 1车窗、 2胎压
        switch (widget) {
            case 0:
                mBinding.leftInLeftBottom.tvWidgetState.setText(state.getDoorStsFrontLeft() == 1 ? open : close);
                mBinding.leftInRightBottom.tvWidgetState.setText(state.getDoorStsRearLeft() == 1 ? open : close);
                mBinding.rightInLeftBottom.tvWidgetState.setText(state.getDoorStsRearRight() == 1 ? open : close);
                mBinding.rightInRightBottom.tvWidgetState.setText(state.getDoorStsFrontRight() == 1 ? open : close);
                break;
            case 1:
                mBinding.leftInLeftTop.tvWidgetState.setText(state.getWindowStsFrontLeft() == 1 ? open : close);
                mBinding.rightInRightTop.tvWidgetState.setText(state.getWindowStsFrontRight() == 1 ? open : close);
                break;
            case 2:
                mBinding.leftInLeftBottom.tvWidgetState.setText(state.getTirePressureFrontLeft());
                mBinding.leftInRightBottom.tvWidgetState.setText(state.getTirePressureRearLeft());
                mBinding.rightInLeftBottom.tvWidgetState.setText(state.getTirePressureRearRight());
                mBinding.rightInRightBottom.tvWidgetState.setText(state.getTirePressureFrontRight());
                break;
        }
    }

    /**
     * 调度车辆控制功能
     * <p>
     * 将功能分类为常用、自定义
     *
     * @param functions 支持的功能集合
     */
    private void dispatchControlFunction(List<VehicleFunction> functions) {
        List<VehicleFunction> quickDatas = new ArrayList<>();
        List<VehicleFunction> customDatas = new ArrayList<>();
        for (VehicleFunction data : functions) {
            // Each recognised code goes to the quick or custom row. Codes not listed here are
            // dropped. Codes that keep their own object have their description overwritten in
            // place.
            switch (data.getCode()) {
                case "FIND_VEHICLE":
                    data.setDes("寻车");
                    quickDatas.add(data);
                    break;
                case "LOCK":
                    // One LOCK code becomes two buttons, LOCK then UNLOCK, appended in the order
                    // the codes arrive; startVehicleControl maps both back to one verify type.
                    VehicleFunction lock = new VehicleFunction();
                    lock.setCode("LOCK");
                    lock.setDes("闭锁");
                    quickDatas.add(lock);
                    VehicleFunction unlock = new VehicleFunction();
                    unlock.setCode("UNLOCK");
                    unlock.setDes("解锁");
                    quickDatas.add(unlock);
                    break;
                case "ENGINE":
                    VehicleFunction engineOpen = new VehicleFunction();
                    engineOpen.setCode("ENGINE_OPEN");
                    engineOpen.setDes("启动");
                    // The engine pair is inserted at index 0 and 1, so it always leads the quick
                    // row wherever ENGINE appears. For example, [FIND_VEHICLE, LOCK, ENGINE]
                    // yields [ENGINE_OPEN, ENGINE_CLOSE, FIND_VEHICLE, LOCK, UNLOCK].
                    quickDatas.add(0, engineOpen);
                    VehicleFunction engineClose = new VehicleFunction();
                    engineClose.setCode("ENGINE_CLOSE");
                    engineClose.setDes("熄火");
                    quickDatas.add(1, engineClose);
                    break;
                case "WINDOW":
                    data.setDes("车窗");
                    customDatas.add(data);
                    break;
                case "REMOTE_CLOSE_SUNROOF":
                    data.setDes("天窗");
                    customDatas.add(data);
                    break;
                case "AIRCONDITIONER":
                    data.setDes("空调");
                    customDatas.add(data);
                    break;
                case "WIFI":
                    data.setDes("WiFi");
                    customDatas.add(data);
                    break;
                case "REAL_TIME_VIDEO_VIEW":
                    data.setDes("实时视频");
                    customDatas.add(data);
                    break;
            }
        }
        // Each submit replaces the whole row, so a new function list never merges with the
        // previous one.
        mQuickAdapter.submitList(quickDatas);
        mCustomAdapter.submitList(customDatas);
    }

    /**
     * 设置顶部的图标
     *
     * @param icon   icon drawable资源ID
     * @param widget widget目标控件，如TextView
     */
    private void setTopIcon(int icon, TextView widget) {
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), icon, null);
        // A drawable that cannot be loaded leaves the text view without an icon instead of
        // failing.
        if (drawable == null) {
            return;
        }
        // setCompoundDrawables draws with the drawable's own bounds, so the 20dp square must be
        // set first or the icon may not appear above the text.
        drawable.setBounds(0, 0, SizeUtils.dp2px(20), SizeUtils.dp2px(20));
        widget.setCompoundDrawables(null, drawable, null, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void observeLiveData() {
        mModel.defaultVehicle.observe(this, info -> {
            // Only the series name is shown here; the VIN appears in the popup menu built in
            // applyViewBinding.
            mBinding.tvVehicle.setText(info.getSeriesName());
        });
        mModel.supportFunction.observe(this, this::dispatchControlFunction);
        mModel.vehicleState.observe(this, state -> {
            mBinding.tvMileage.setText(state.getMileage() + "km");
            // The fuel percentage is rounded half-up to two decimals for the label, while the
            // progress bar gets its integer part. For example, 45.678 shows as "45.68%" with
            // progress 45.
            BigDecimal fuelPercent = state.getFuelPercent().setScale(2, RoundingMode.HALF_UP);
            mBinding.pbSurplusFuel.setProgress(fuelPercent.intValue());
            mBinding.tvSurplusFuel.setText("剩余油量：" + fuelPercent + "%");
            // Only the selected tab's widgets are refreshed now. Other groups pick up this state
            // when their tab is selected, because switchVehicleWidgetShowing reads the latest
            // value.
            updateVehicleWidgetState(mBinding.tlVehicleWidget.getSelectedTabPosition(), state);
        });
        mModel.pinCheckResult.observe(this, pass -> {
            // A failed check does nothing here, so the dialog stays open for another try.
            if (pass) {
                // 校验通过，关闭弹窗，开始执行操作
                if (mCheckPinDialog.isShowing()) {
                    mCheckPinDialog.dismiss();
                }
                ((BaseActivity) requireActivity()).showLoadingDelay("执行中...", 1000);
            }
        });
        mModel.vehicleControlResult.observe(this, result -> {
            ((BaseActivity) requireActivity()).cancelLoading();
        });
    }

    @Override
    protected void requestInitialData() {
        // Starts the data flow by requesting the default vehicle. Everything that follows reaches
        // the views only through the observers registered in observeLiveData.
        mModel.getUserDefaultVehicle();
    }
}
