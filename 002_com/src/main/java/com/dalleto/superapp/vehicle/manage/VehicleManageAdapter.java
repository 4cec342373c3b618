/*
 * Binds each VehicleInfo to a card showing series name, SIM certification state, TSP activation,
 * plate number and VIN. The "use" action is enabled only for activated vehicles that are not
 * already current. The current vehicle is read from LiveDataBus.curTspVin during binding, so a row
 * reflects a change only after it is bound again.
 */
package com.dalleto.superapp.vehicle.manage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.network.model.VehicleInfo;
import com.dalleto.superapp.commom.utils.ViewUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleItemVehicleBinding;

/**
 * 车辆管理adapter
 **/
public class VehicleManageAdapter extends BaseQuickAdapter<VehicleInfo, VehicleManageAdapter.VH> {

    /**
     * Keeps the inflated item binding so onBindViewHolder reaches the card's views directly.
     */
    static class VH extends RecyclerView.ViewHolder {
        private final VehicleItemVehicleBinding binding;

        public VH(VehicleItemVehicleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    protected void onBindViewHolder(VH holder, int position, VehicleInfo item) {
        if (item == null) {
            return;
        }
        //1、是否在使用
        String curTspVin = LiveDataBus.curTspVin.getValue();
        boolean active = TextUtils.equals(curTspVin, item.getVin());
        // The row whose VIN equals curTspVin is marked selected, so the item layout can style it
        // as the vehicle in use. A null current VIN matches no row with a VIN.
        holder.binding.getRoot().setSelected(active);

        LogUtil.d("VehicleManageAdapter", "onBindViewHolder#vehicle=" + item.getVin()
                + ", tspFlag=" + item.getTspFlag()
                + ", def=" + item.getDef()
                + ", defToNathor=" + item.getDefToNathor()
                + ", isCurVin=" + active
                + ", curTspVin=" + curTspVin);
        //2.1、车系名称
        holder.binding.tvCarType.setText(TextUtils.isEmpty(item.getSeriesName()) ? "江淮M116" : item.getSeriesName());

        //2.2、是否已经认证
        boolean hasCertificate = TextUtils.equals("1", item.getSimAuthStatus());
        // SIM status "1" means certified: the label is disabled and reads as done. Any other
        // value, including null, keeps it enabled as the certification entry that the activity
        // handles.
        holder.binding.tvAuthState.setEnabled(!hasCertificate);
        holder.binding.tvAuthState.setText(hasCertificate ? "已认证" : "去实名认证");
        if (!hasCertificate) {
            ViewUtil.setTextViewDrawable(getContext(), holder.binding.tvAuthState,
                    2, R.drawable.vehicle_icon_go_auth, 4, 5, 6);
        }

        //3、tsp 激活状态
        boolean hasActive = item.getTspFlag() == 1;
        // A TSP flag of 1 marks activation. Example: tspFlag 1 with a VIN different from curTspVin
        // enables the use button, while tspFlag 0 leaves it disabled whatever the VIN.
        holder.binding.ivTspState.setEnabled(hasActive);
        holder.binding.tvTspState.setEnabled(hasActive);
        holder.binding.tvTspState.setText(hasActive ? "已激活" : "未激活");
        // 4、是否解绑
        boolean unBind = true;
        //车辆激活后即可以进使用
        holder.binding.tvUseIt.setEnabled(hasActive && !TextUtils.equals(item.getVin(), curTspVin) && unBind);
        //7、车牌号
        if (TextUtils.isEmpty(item.getPlateLicenseNo())) {
            // With no plate, the authorization marker "n" shows a bind prompt whose tap opens the
            // edit screen. Any other marker hides the plate row.
            if (item.getBeAuthorized().equals("n")) {
                holder.binding.tvPlateNumber.setVisibility(View.VISIBLE);
                holder.binding.tvPlateNumber.setText("去绑定车牌");
                ViewUtil.setTextViewDrawable(getContext(), holder.binding.tvPlateNumber,
                        2, R.drawable.vehicle_icon_bind_plate_num, 18, 13, 6);
            } else {
                holder.binding.tvPlateNumber.setVisibility(View.GONE);
            }

        } else {
            // An existing plate is shown as plain text and still opens the edit screen when
            // tapped.
            holder.binding.tvPlateNumber.setVisibility(View.VISIBLE);
            holder.binding.tvPlateNumber.setText(item.getPlateLicenseNo());
        }
        //8、vin
        holder.binding.tvVin.setText(item.getVin());
    }

    @Override
    protected VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // The item is inflated without attaching it to the parent, because RecyclerView adds the
        // view itself.
        return new VH(VehicleItemVehicleBinding.inflate(LayoutInflater.from(context), parent, false));
    }

}
