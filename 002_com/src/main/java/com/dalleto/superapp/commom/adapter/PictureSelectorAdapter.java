/*
 * Displays picked LocalMedia entries as images in a RecyclerView. onCreateViewHolder inflates one
 * picture item layout per row and wraps it in VH. onBindViewHolder then asks PictureSelectorUtil
 * for the entry's path and loads it into that row's image view with Glide.
 */
package com.dalleto.superapp.commom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.utils.PictureSelectorUtil;
import com.dalleto.superapp.common.databinding.CommonItemPictureBinding;
import com.luck.picture.lib.entity.LocalMedia;

public class PictureSelectorAdapter extends BaseQuickAdapter<LocalMedia, PictureSelectorAdapter.VH> {

    @Override
    protected void onBindViewHolder(VH vh, int position, @Nullable LocalMedia item) {
        // A null item skips loading, so a recycled row keeps whatever image it showed before.
        if (item != null) {
            Glide.with(getContext()).load(PictureSelectorUtil.extractPath(item)).into(vh.binding.ivPicture);
        }
    }

    @NonNull
    @Override
    protected VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        CommonItemPictureBinding binding = CommonItemPictureBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new VH(binding);
    }

    /**
     * Holds the binding so binding code reaches ivPicture directly through it.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public final CommonItemPictureBinding binding;

        public VH(CommonItemPictureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
