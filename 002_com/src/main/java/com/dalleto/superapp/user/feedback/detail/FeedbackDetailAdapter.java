/*
 * Shows a feedback item's attached pictures as a list, taking each string as an image source that
 * Glide loads into the row's picture view. Rows are created by inflating the picture item layout,
 * and each holder keeps its binding so binding code reaches the image view without lookups.
 */
package com.dalleto.superapp.user.feedback.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.user.databinding.UserItemPictureBinding;

public class FeedbackDetailAdapter extends BaseQuickAdapter<String, FeedbackDetailAdapter.VH> {

    @Override
    protected void onBindViewHolder(@NonNull FeedbackDetailAdapter.VH holder, int position, @Nullable String item) {
        // A null or empty string starts no load, so that row's image view is left as it is.
        if (!TextUtils.isEmpty(item)) {
            Glide.with(getContext())
                    .load(item)
                    .into(holder.binding.ivPicture);
        }
    }

    @NonNull
    @Override
    protected FeedbackDetailAdapter.VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new FeedbackDetailAdapter.VH(UserItemPictureBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public static class VH extends RecyclerView.ViewHolder {

        public final UserItemPictureBinding binding;

        public VH(UserItemPictureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
