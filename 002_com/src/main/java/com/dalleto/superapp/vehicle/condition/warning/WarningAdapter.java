/*
 * Shows each warning string as one list row: the row layout is inflated through its view binding
 * and wrapped in a BaseVH, and binding writes a widget label and a state label worked out from the
 * string.
 */
package com.dalleto.superapp.vehicle.condition.warning;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.base.BaseVH;
import com.dalleto.superapp.vehicle.databinding.VehicleLayoutItemWarningBinding;

public class WarningAdapter extends BaseQuickAdapter<String, BaseVH<VehicleLayoutItemWarningBinding>> {

    @Override
    protected void onBindViewHolder(BaseVH<VehicleLayoutItemWarningBinding> baseVH, int position, String s) {
        // Null or empty entries are skipped, so the row keeps the text it last showed.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // A string containing "轮" is taken as a tyre entry: "胎压" is appended and the state shows
        // "异常". Any other string is shown as is, with "未关".
        baseVH.binding.tvWarningWidget.setText(s.contains("轮") ? s + "胎压" : s);
        baseVH.binding.tvWarningState.setText(s.contains("轮") ? "异常" : "未关");
    }

    @Override
    protected BaseVH<VehicleLayoutItemWarningBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        VehicleLayoutItemWarningBinding binding = VehicleLayoutItemWarningBinding.inflate(inflater, parent, false);
        return new BaseVH<>(binding);
    }
}
