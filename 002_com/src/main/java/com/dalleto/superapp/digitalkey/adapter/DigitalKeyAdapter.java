/*
 * Shows each DLICCEKey as a list row. onCreateViewHolder inflates the item binding into a VH, and
 * onBindViewHolder fills in the VIN, a style label, the activation text and two icons. The adapter
 * keeps one piece of state, the id of the key in use, which is set and cleared from outside.
 * Changing it does not notify the list, so rows reflect it only when they are bound again.
 */
package com.dalleto.superapp.digitalkey.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.digital_key.databinding.DkItemDigitalKeyBinding;
import com.seldetia.decorelink.sdk.bean.keys.DLICCEKey;

public class DigitalKeyAdapter extends BaseQuickAdapter<DLICCEKey, DigitalKeyAdapter.VH> {
    private String mKeyIdInUse;

    public DigitalKeyAdapter() {
    }

    @Override
    protected DigitalKeyAdapter.VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(DkItemDigitalKeyBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void onBindViewHolder(DigitalKeyAdapter.VH holder, int position, DLICCEKey data) {
        if (data == null) {
            return;
        }
        holder.binding.tvKeyId.setText(data.getVin());
        String style;
        // Style 1 gets its own label, 2 and 5 share one label, and every other value, including 4,
        // gets the fallback label.
        switch (data.getStyle()) {
            case 1:
                style = "车主钥匙";
                break;
            case 2:
                style = "被授权钥匙";
                break;
            case 3:
                style = "临时钥匙";
                break;
            case 5:
                style = "被授权钥匙";
                break;
            default:
                style = "未知类型";
        }
        holder.binding.tvKeyStyle.setText(style);
        holder.binding.tvKeyActivation.setText(data.isActivation() ? "已激活" : "未激活");
        // Only a style-1 key whose id matches mKeyIdInUse shows the in-use icon. TextUtils.equals
        // accepts nulls on either side, so this comparison never throws.
        holder.binding.ivUsing.setVisibility(data.getStyle() == 1 && TextUtils.equals(data.getKeyID(), mKeyIdInUse) ? View.VISIBLE : View.INVISIBLE);
        // Only style-1 rows are enabled, while only the other styles show the revoke icon, so a
        // row offers one or the other. INVISIBLE keeps each icon's space in the layout.
        holder.binding.getRoot().setEnabled(data.getStyle() == 1);
        holder.binding.ivRevoke.setVisibility(data.getStyle() != 1 ? View.VISIBLE : View.INVISIBLE);
    }

    public void setKeyIdInUse(String keyId) {
        this.mKeyIdInUse = keyId;
    }

    public void clearKeyIdInUse() {
        this.mKeyIdInUse = null;
    }

    static class VH extends RecyclerView.ViewHolder {

        private final DkItemDigitalKeyBinding binding;

        public VH(DkItemDigitalKeyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
