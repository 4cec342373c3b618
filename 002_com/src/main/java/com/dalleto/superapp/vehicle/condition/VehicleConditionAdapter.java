/*
 * Shows the car's condition as two RecyclerView pages built from one inflated layout: page 0 shows
 * open or closed status for the doors, windows, front cover, skylight and tailgate, and page 1
 * shows the four tire pressures. Callers push state through the three public submit and update
 * methods. Each stores its value in a field and asks RecyclerView to rebind only the page that
 * depends on it. onBindViewHolder then sets row visibility for the page and hands off to the
 * matching update helpers. Both pages match the same warning list against exact label strings, so
 * callers must use those labels verbatim.
 */
package com.dalleto.superapp.vehicle.condition;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleLayoutCarModelBinding;
import com.dalleto.superapp.vehicle.home.VehicleControlUseCase;

import java.util.List;

/**
 * The String item data is never read. What each page shows comes only from the fields below, so
 * the adapter works without submitting any item list.
 */
public class VehicleConditionAdapter extends BaseQuickAdapter<String, VehicleConditionAdapter.VH> {

    private static final String TAG = "VehicleConditionAdapter";

    ///////////////////////////////////////////////////////////////////////////
    // Custom public methods
    ///////////////////////////////////////////////////////////////////////////
    private List<String> mWarningList;
    /**
     * Holds bare numeric strings in the order left front, right front, left rear, right rear. Only
     * page 1 reads it.
     */
    private List<String> mPressureList;

    // 是否支持天窗
    private boolean supportSkylight = false;

    /**
     * Both pages look up labels in this list, so the whole adapter is rebound. The reference is
     * stored as given, so changes the caller makes to the list appear at the next bind.
     */
    public void submitWarningList(List<String> warningList) {
        mWarningList = warningList;
        notifyDataSetChanged();
    }

    /**
     * Pressure values appear only on the tire page at position 1, so only that item is rebound.
     */
    public void submitTirePressures(List<String> list) {
        mPressureList = list;
        notifyItemChanged(1);
    }

    /**
     * The skylight row belongs to the body page, so only position 0 is rebound.
     */
    public void updateSkylight(boolean supported) {
        this.supportSkylight = supported;
        notifyItemChanged(0);
    }

    ///////////////////////////////////////////////////////////////////////////
    // BaseQuickAdapter implements
    ///////////////////////////////////////////////////////////////////////////

    @Override
    protected VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        LogUtil.d(TAG, "onCreateViewHolder");
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        return new VH(VehicleLayoutCarModelBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * The position alone picks the page and the String item is ignored. Every row gets an explicit
     * visibility on each bind because a holder bound for one page may be reused for the other.
     */
    @Override
    protected void onBindViewHolder(VH holder, int position, String item) {
        // Page 1 reuses the body layout, hiding every body status row and showing the tire rows.
        // The else branch shows the body status rows again and hides the tire rows.
        if (position == 1) {
            holder.binding.llLeftFrontStatus.setVisibility(View.GONE);
            holder.binding.llLeftRearStatus.setVisibility(View.GONE);
            holder.binding.llRightFrontStatus.setVisibility(View.GONE);
            holder.binding.llRightRearStatus.setVisibility(View.GONE);
            holder.binding.llFrontCoverStatus.setVisibility(View.GONE);
            holder.binding.llSkylightStatus.setVisibility(View.GONE);
            holder.binding.llTailgateStatus.setVisibility(View.GONE);
            holder.binding.llTirePressureLeftFront.setVisibility(View.VISIBLE);
            holder.binding.llTirePressureLeftRear.setVisibility(View.VISIBLE);
            holder.binding.llTirePressureRightFront.setVisibility(View.VISIBLE);
            holder.binding.llTirePressureRightRear.setVisibility(View.VISIBLE);
            holder.binding.rlTirePressure.setVisibility(View.VISIBLE);
            holder.binding.tvTirePressureHint.setVisibility(View.VISIBLE);

            // Each helper checks its own list for null and returns early on its own, so pressure
            // values can appear before any warning list has arrived, and the reverse.
            updateWarningOfTirePressure(holder.binding, mWarningList);
            updateTirePressureValues(holder.binding, mPressureList);
        } else {
            holder.binding.llLeftFrontStatus.setVisibility(View.VISIBLE);
            holder.binding.llLeftRearStatus.setVisibility(View.VISIBLE);
            holder.binding.llRightFrontStatus.setVisibility(View.VISIBLE);
            holder.binding.llRightRearStatus.setVisibility(View.VISIBLE);
            holder.binding.llFrontCoverStatus.setVisibility(View.VISIBLE);
            // This is set here as well as inside updateWarningOfVehicleParts because that helper
            // returns before its own line when mWarningList is null. INVISIBLE keeps the row's
            // space, so the other status rows don't shift.
            holder.binding.llSkylightStatus.setVisibility(supportSkylight ? View.VISIBLE : View.INVISIBLE);
            holder.binding.llTailgateStatus.setVisibility(View.VISIBLE);
            holder.binding.llTirePressureLeftFront.setVisibility(View.GONE);
            holder.binding.llTirePressureLeftRear.setVisibility(View.GONE);
            holder.binding.llTirePressureRightFront.setVisibility(View.GONE);
            holder.binding.llTirePressureRightRear.setVisibility(View.GONE);
            holder.binding.rlTirePressure.setVisibility(View.GONE);
            holder.binding.tvTirePressureHint.setVisibility(View.GONE);
            updateWarningOfVehicleParts(holder.binding, mWarningList);
        }
    }

    /**
     * Always two pages, the body at 0 and the tires at 1, whatever data list is passed in.
     */
    @Override
    protected int getItemCount(@Nullable List<? extends String> data) {
        return 2;
    }

    ///////////////////////////////////////////////////////////////////////////
    // ViewHolder
    ///////////////////////////////////////////////////////////////////////////
    static class VH extends RecyclerView.ViewHolder {
        /**
         * Holds the generated binding so bind code reaches each view as a field.
         */
        private final VehicleLayoutCarModelBinding binding;

        public VH(VehicleLayoutCarModelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 更新车门车窗状态
    ///////////////////////////////////////////////////////////////////////////

    private void updateWarningOfVehicleParts(VehicleLayoutCarModelBinding binding, List<String> warningList) {
        // With a null list, every body view keeps whatever state the inflated or reused holder
        // already had.
        if (warningList == null) {
            LogUtil.d(TAG, "updateWarningOfVehicleParts#warningList is null");
            return;
        }
        LogUtil.d(TAG, "updateWarningOfVehicleParts#process start");
        // 车身
        @DrawableRes
        int doorLeftFrontDrawable = R.drawable.img_car_condition_door_left_front_off;
        // The window is checked before the door, so an open door's image wins. With both labels
        // present the image ends as door_left_front_on. With only the window it is
        // window_left_front_on, and with neither it stays door_left_front_off.
        if (warningList.contains("左前窗")) {
            binding.tvLeftFrontWindowName.setActivated(true);
            binding.tvLeftFrontWindowValue.setActivated(true);
            binding.tvLeftFrontWindowValue.setText("开启");
            doorLeftFrontDrawable = R.drawable.img_car_condition_window_left_front_on;
        } else {
            // Both branches set the activated flag and the text, so a reused holder never keeps an
            // earlier open state.
            binding.tvLeftFrontWindowName.setActivated(false);
            binding.tvLeftFrontWindowValue.setActivated(false);
            binding.tvLeftFrontWindowValue.setText("关闭");
        }
        if (warningList.contains("左前门")) {
            binding.tvLeftFrontDoorName.setActivated(true);
            binding.tvLeftFrontDoorValue.setActivated(true);
            binding.tvLeftFrontDoorValue.setText("开启");
            doorLeftFrontDrawable = R.drawable.img_car_condition_door_left_front_on;
        } else {
            binding.tvLeftFrontDoorName.setActivated(false);
            binding.tvLeftFrontDoorValue.setActivated(false);
            binding.tvLeftFrontDoorValue.setText("关闭");
        }

        // The image is set once, after both checks, so it shows the winning state and not an
        // intermediate one.
        binding.ivLeftFront.setImageResource(doorLeftFrontDrawable);

        @DrawableRes
        int doorRightFrontDrawable = R.drawable.img_car_condition_door_right_front_off;
        // 右前窗门
        if (warningList.contains("右前窗")) {
            binding.tvRightFrontWindowName.setActivated(true);
            binding.tvRightFrontWindowValue.setActivated(true);
            binding.tvRightFrontWindowValue.setText("开启");
            doorRightFrontDrawable = R.drawable.img_car_condition_window_right_front_on;
        } else {
            binding.tvRightFrontWindowName.setActivated(false);
            binding.tvRightFrontWindowValue.setActivated(false);
            binding.tvRightFrontWindowValue.setText("关闭");
        }
        // The same window-then-door priority as the left front applies here and to both rear
        // corners below.
        if (warningList.contains("右前门")) {
            binding.tvRightFrontDoorName.setActivated(true);
            binding.tvRightFrontDoorValue.setActivated(true);
            binding.tvRightFrontDoorValue.setText("开启");
            doorRightFrontDrawable = R.drawable.img_car_condition_door_right_front_on;
        } else {
            binding.tvRightFrontDoorName.setActivated(false);
            binding.tvRightFrontDoorValue.setActivated(false);
            binding.tvRightFrontDoorValue.setText("关闭");
        }

        binding.ivRightFront.setImageResource(doorRightFrontDrawable);

        @DrawableRes
        int doorLeftRearDrawable = R.drawable.img_car_condition_door_left_rear_off;
        // 左后窗门
        if (warningList.contains("左后窗")) {
            binding.tvLeftRearWindowName.setActivated(true);
            binding.tvLeftRearWindowValue.setActivated(true);
            binding.tvLeftRearWindowValue.setText("开启");
            doorLeftRearDrawable = R.drawable.img_car_condition_window_left_rear_on;
        } else {
            binding.tvLeftRearWindowName.setActivated(false);
            binding.tvLeftRearWindowValue.setActivated(false);
            binding.tvLeftRearWindowValue.setText("关闭");
        }
        if (warningList.contains("左后门")) {
            binding.tvLeftRearDoorName.setActivated(true);
            binding.tvLeftRearDoorValue.setActivated(true);
            binding.tvLeftRearDoorValue.setText("开启");
            doorLeftRearDrawable = R.drawable.img_car_condition_door_left_rear_on;
        } else {
            binding.tvLeftRearDoorName.setActivated(false);
            binding.tvLeftRearDoorValue.setActivated(false);
            binding.tvLeftRearDoorValue.setText("关闭");
        }

        // Each corner has its own default off image, so each of the four corner images is reset on
        // every bind.
        binding.ivLeftRear.setImageResource(doorLeftRearDrawable);

        @DrawableRes
        int doorRightRearDrawable = R.drawable.img_car_condition_door_right_rear_off;
        // 右后窗门
        if (warningList.contains("右后窗")) {
            binding.tvRightRearWindowName.setActivated(true);
            binding.tvRightRearWindowValue.setActivated(true);
            binding.tvRightRearWindowValue.setText("开启");
            doorRightRearDrawable = R.drawable.img_car_condition_window_right_rear_on;
        } else {
            binding.tvRightRearWindowName.setActivated(false);
            binding.tvRightRearWindowValue.setActivated(false);
            binding.tvRightRearWindowValue.setText("关闭");
        }
        if (warningList.contains("右后门")) {
            binding.tvRightRearDoorName.setActivated(true);
            binding.tvRightRearDoorValue.setActivated(true);
            binding.tvRightRearDoorValue.setText("开启");
            doorRightRearDrawable = R.drawable.img_car_condition_door_right_rear_on;
        } else {
            binding.tvRightRearDoorName.setActivated(false);
            binding.tvRightRearDoorValue.setActivated(false);
            binding.tvRightRearDoorValue.setText("关闭");
        }

        binding.ivRightRear.setImageResource(doorRightRearDrawable);

        // 前舱盖
        if (warningList.contains("前舱盖")) {
            binding.tvFrontCoverName.setActivated(true);
            binding.tvFrontCoverValue.setActivated(true);
            binding.tvFrontCoverValue.setText("开启");
            // The front cover and skylight show an open state by switching a warning icon between
            // VISIBLE and INVISIBLE, not by swapping a main image as the doors and tailgate do.
            binding.ivFrontCoverWarning.setVisibility(View.VISIBLE);
        } else {
            binding.tvFrontCoverName.setActivated(false);
            binding.tvFrontCoverValue.setActivated(false);
            binding.tvFrontCoverValue.setText("关闭");
            binding.ivFrontCoverWarning.setVisibility(View.INVISIBLE);
        }

        // The skylight name and value below are still updated while the row is hidden, so a later
        // updateSkylight(true) shows current text after its rebind.
        binding.llSkylightStatus.setVisibility(supportSkylight ? View.VISIBLE : View.INVISIBLE);

        // 天窗
        if (warningList.contains("天窗")) {
            binding.tvSkylightName.setActivated(true);
            binding.tvSkylightValue.setActivated(true);
            binding.tvSkylightValue.setText("开启");
            binding.ivSkylightWarning.setVisibility(View.VISIBLE);
        } else {
            binding.tvSkylightName.setActivated(false);
            binding.tvSkylightValue.setActivated(false);
            binding.tvSkylightValue.setText("关闭");
            binding.ivSkylightWarning.setVisibility(View.INVISIBLE);
        }

        // 后备箱
        if (warningList.contains("后备箱")) {
            binding.tvTailgateName.setActivated(true);
            binding.tvTailgateValue.setActivated(true);
            binding.tvTailgateValue.setText("开启");
            // The tailgate swaps its own image between the on and off drawables, like the door
            // corners.
            binding.ivTailgate.setImageResource(R.drawable.img_car_condition_tailgate_on);
        } else {
            binding.tvTailgateName.setActivated(false);
            binding.tvTailgateValue.setActivated(false);
            binding.tvTailgateValue.setText("关闭");
            binding.ivTailgate.setImageResource(R.drawable.img_car_condition_tailgate_off);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 更新胎压
    ///////////////////////////////////////////////////////////////////////////
    private void updateWarningOfTirePressure(VehicleLayoutCarModelBinding binding, List<String> warningList) {
        // With a null list, the icons and text styling keep their earlier state and the reference
        // hint is not written.
        if (warningList == null) {
            LogUtil.d(TAG, "updateWarningOfTirePressure#warningList is null");
            return;
        }

        // The reference hint at the end reads the hybrid flag from the VehicleControlUseCase
        // singleton at bind time. A change to that flag therefore appears only after the tire page
        // is rebound.
        LogUtil.d(TAG, "updateWarningOfTirePressure#process start");
        // A listed wheel gets the red icon and activated texts, and any wheel not listed is reset
        // to green. The list therefore needs to name only the wheels that have a warning.
        if (warningList.contains("左前轮")) {
            binding.tvTirePressureLeftFrontName.setActivated(true);
            binding.tvTirePressureLeftFrontValue.setActivated(true);
            binding.ivTirePressureLeftFront.setImageResource(R.drawable.img_car_condition_tire_pressure_red);
        } else {
            binding.tvTirePressureLeftFrontName.setActivated(false);
            binding.tvTirePressureLeftFrontValue.setActivated(false);
            binding.ivTirePressureLeftFront.setImageResource(R.drawable.img_car_condition_tire_pressure_green);
        }
        if (warningList.contains("右前轮")) {
            binding.tvTirePressureRightFrontName.setActivated(true);
            binding.tvTirePressureRightFrontValue.setActivated(true);
            binding.ivTirePressureRightFront.setImageResource(R.drawable.img_car_condition_tire_pressure_red);
        } else {
            binding.tvTirePressureRightFrontName.setActivated(false);
            binding.tvTirePressureRightFrontValue.setActivated(false);
            binding.ivTirePressureRightFront.setImageResource(R.drawable.img_car_condition_tire_pressure_green);
        }
        if (warningList.contains("左后轮")) {
            binding.tvTirePressureLeftRearName.setActivated(true);
            binding.tvTirePressureLeftRearValue.setActivated(true);
            binding.ivTirePressureLeftRear.setImageResource(R.drawable.img_car_condition_tire_pressure_red);
        } else {
            binding.tvTirePressureLeftRearName.setActivated(false);
            binding.tvTirePressureLeftRearValue.setActivated(false);
            binding.ivTirePressureLeftRear.setImageResource(R.drawable.img_car_condition_tire_pressure_green);
        }
        if (warningList.contains("右后轮")) {
            binding.tvTirePressureRightRearName.setActivated(true);
            binding.tvTirePressureRightRearValue.setActivated(true);
            binding.ivTirePressureRightRear.setImageResource(R.drawable.img_car_condition_tire_pressure_red);
        } else {
            binding.tvTirePressureRightRearName.setActivated(false);
            binding.tvTirePressureRightRearValue.setActivated(false);
            binding.ivTirePressureRightRear.setImageResource(R.drawable.img_car_condition_tire_pressure_green);
        }

        // 混动车型参考值不同
        binding.tvTirePressureHint.setText("胎压参考值：" + (VehicleControlUseCase.getInstance().isHybrid ? "260kPa" : "240kPa"));
    }

    ///////////////////////////////////////////////////////////////////////////
    // 更新数值
    ///////////////////////////////////////////////////////////////////////////
    private void updateTirePressureValues(VehicleLayoutCarModelBinding binding, List<String> dataList) {
        // A null list keeps the earlier texts. A short list is padded instead: for ["230", "235"]
        // the left front shows 230kPa, the right front 235kPa, and both rears 0kPa.
        if (dataList == null) {
            LogUtil.d(TAG, "updateTirePressureValues#warningList is null");
            return;
        }

        LogUtil.d(TAG, "updateTirePressureValues#process start");
        // Each index is checked against the size, so lists shorter than four never throw, and
        // entries past index 3 are ignored. The unit is appended here, so entries must be bare
        // numbers.
        binding.tvTirePressureLeftFrontValue.setText(dataList.size() > 0 ? (dataList.get(0) + "kPa") : "0kPa");
        binding.tvTirePressureRightFrontValue.setText(dataList.size() > 1 ? (dataList.get(1) + "kPa") : "0kPa");
        binding.tvTirePressureLeftRearValue.setText(dataList.size() > 2 ? (dataList.get(2) + "kPa") : "0kPa");
        binding.tvTirePressureRightRearValue.setText(dataList.size() > 3 ? (dataList.get(3) + "kPa") : "0kPa");
    }
}
