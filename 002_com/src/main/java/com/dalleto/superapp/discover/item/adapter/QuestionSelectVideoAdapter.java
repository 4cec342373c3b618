/*
 * Shows selected videos as thumbnail Bitmaps in the shared picture item layout, with the play icon
 * and delete button made visible on each non-null item. Holders wrap the inflated
 * CommonItemPictureBinding so binding code reaches the views directly.
 */
package com.dalleto.superapp.discover.item.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.common.databinding.CommonItemPictureBinding;

public class QuestionSelectVideoAdapter extends BaseQuickAdapter<Bitmap, QuestionSelectVideoAdapter.VH> {

    @Override
    protected VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(CommonItemPictureBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void onBindViewHolder(VH holder, int position, Bitmap item) {
        // Null items are skipped.
        if (item != null) {
            holder.binding.ivPicture.setImageBitmap(item);
            holder.binding.ivVideoPlayIcon.setVisibility(View.VISIBLE);
            holder.binding.ivDelete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the binding beside its root view, which is passed to the base holder.
     */
    protected static class VH extends RecyclerView.ViewHolder {

        public final CommonItemPictureBinding binding;

        public VH(CommonItemPictureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
