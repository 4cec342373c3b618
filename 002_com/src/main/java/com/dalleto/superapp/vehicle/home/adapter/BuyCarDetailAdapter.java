/*
 * Binds buy-car detail elements into RecyclerView rows: each row shows the element title and the
 * image of the item's first plan. An element flagged "mp_buycar_imageView" switches the row to the
 * photo layout, whose taps open the vehicle photos route with the selected model code and name
 * from Config. Any other element shows the single image, and its taps open an H5 page built from
 * the first plan's redirect target plus a vehicleModelCode query. Tracking properties are attached
 * to the clickable views on every bind.
 */
package com.dalleto.superapp.vehicle.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.constant.CdpConstant;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.GetPlanListInfo;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.utils.CDPDottingUtil;
import com.dalleto.superapp.commom.utils.Util;
import com.dalleto.superapp.vehicle.databinding.VehicleItemCarDetailBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class BuyCarDetailAdapter extends BaseQuickAdapter<GetPlanListInfo, BuyCarDetailAdapter.VH> {

    /**
     * A scratch map reused by initCdp; it is cleared before each fill, so it only ever holds the
     * latest call's two entries.
     */
    private final Map<String, Object> map = new HashMap<>();

    @Override
    protected void onBindViewHolder(VH holder, int i, GetPlanListInfo item) {
        // A null item is skipped, which leaves a recycled holder showing its previous binding.
        if (item == null) return;
        holder.binding.elementTitleTv.setText(item.getElementName());

        // An exact string match on the element flag chooses between the photo layout and the
        // single-image layout.
        boolean isPic = item.getElementFlag().equals("mp_buycar_imageView");
        //埋点start
        initCdp(holder.binding.seeMoreTv, item.getElementName());
        initCdp(holder.binding.photosPicIv, item.getElementName());
        initCdp(holder.binding.elementPicIv, item.getElementName());

        if (isPic) {
            holder.binding.elementPicIv.setVisibility(View.GONE);
            holder.binding.photosPicSv.setVisibility(View.VISIBLE);
            // Assumes getPlans() has at least one entry; only the first plan's image is used.
            Glide.with(holder.binding.getRoot())
                    .load(item.getPlans().get(0).getElementPic())
                    .into(holder.binding.photosPicIv);

            holder.binding.seeMoreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RouteUtil.navigateWithString("/vehicle/VehicleCarPhotosActivity",
                            "VEHICLE_MODEL_CODE", Config.selectVehicleModelCode,
                            "VEHICLE_MODEL_NAME", Config.selectVehicleModelName);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });

            holder.binding.photosPicIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RouteUtil.navigateWithString("/vehicle/VehicleCarPhotosActivity",
                            "VEHICLE_MODEL_CODE", Config.selectVehicleModelCode,
                            "VEHICLE_MODEL_NAME", Config.selectVehicleModelName);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            holder.binding.elementPicIv.setVisibility(View.VISIBLE);
            holder.binding.photosPicSv.setVisibility(View.GONE);
            Glide.with(holder.binding.getRoot())
                    .load(item.getPlans().get(0).getElementPic())
                    .into(holder.binding.elementPicIv);


            // Read once into locals so both click listeners below use the values captured at bind
            // time.
            int redirectType = item.getPlans().get(0).getRedirectType();
            String redirectTarget = item.getPlans().get(0).getRedirectTarget();

            holder.binding.seeMoreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type 2 goes through goH5PathWithOut with the first plan's title; every other
                    // type uses goH5Path. For example, a target "/detail" with model code "ABC"
                    // opens "/detail?vehicleModelCode=ABC".
                    if (redirectType == 2) {
                        // The cast requires the adapter's context to be an Activity; any other
                        // context throws ClassCastException on click.
                        Util.goH5PathWithOut(redirectType, redirectTarget + "?vehicleModelCode=" + Config.selectVehicleModelCode, (Activity) getContext(), item.getPlans().get(0).getElementTitle());
                    } else {
                        Util.goH5Path(redirectType, redirectTarget + "?vehicleModelCode=" + Config.selectVehicleModelCode, (Activity) getContext());
                    }
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });

            holder.binding.elementPicIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (redirectType == 2) {
                        Util.goH5PathWithOut(redirectType, redirectTarget + "?vehicleModelCode=" + Config.selectVehicleModelCode, (Activity) getContext(), item.getPlans().get(0).getElementTitle());
                    } else {
                        Util.goH5Path(redirectType, redirectTarget + "?vehicleModelCode=" + Config.selectVehicleModelCode, (Activity) getContext());
                    }
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    @Override
    protected VH onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        return new VH(VehicleItemCarDetailBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    /**
     * Refills the shared map with the vehicle click position and the given tab name, then reports
     * it for the view under the tab-click event id and name.
     */
    private void initCdp(View view,String tabName) {
        map.clear();
        map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_POSITION_VEHICLE);
        map.put(CdpConstant.TAB_NAME, tabName);
        CDPDottingUtil.reportCustomizedProperty(view, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);
    }

    /**
     * Keeps the row's view binding so onBindViewHolder can reach the views directly.
     */
    static class VH extends RecyclerView.ViewHolder {

        private final VehicleItemCarDetailBinding binding;

        public VH(VehicleItemCarDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
