/*
 * Binds a flat list of picture and video thumbnails and splits them by one position threshold.
 * Items at or after mVideoStartIndex are drawn as videos, with a play icon and an image 90dp tall.
 * Earlier items are drawn as photos, using the layout params from the item XML. The caller must
 * set the threshold with setVideoIndex whenever the list changes. At the default of 0, every item
 * is treated as a video. Each holder keeps its original params, so a recycled view can switch back
 * from video size to photo size.
 */
package com.dalleto.superapp.vehicle.photos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.VehiclePhotos;
import com.dalleto.superapp.vehicle.databinding.VehicleItemCarPhotoBinding;

/**
 * Description:车辆照片的adapter
 */
public class VehiclePhotosAdapter extends BaseQuickAdapter<VehiclePhotos.VehiclePics, VehiclePhotosAdapter.VH> {

    //第一个视频的下标，默认为0
    private int mVideoStartIndex = 0;

    /**
     * Example: with 4 photos followed by 2 videos, pass 4, and positions 4 and 5 then show the
     * play icon.
     */
    public void setVideoIndex(int videoStartIndex) {
        mVideoStartIndex = videoStartIndex;
    }

    public int getVideoStartIndex() {
        return mVideoStartIndex;
    }

    @Override
    protected void onBindViewHolder(VH holder, int position, @Nullable VehiclePhotos.VehiclePics item) {
        // A null item returns early, so the holder keeps whatever it showed from its previous
        // bind.
        if (item == null) {
            return;
        }

        if (position >= mVideoStartIndex) {
            holder.binding.videoPlayIconIv.setVisibility(View.VISIBLE);
            // Fresh params on each video bind: full parent width and a fixed 90dp height,
            // converted to pixels.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    SizeUtils.dp2px(90));
            holder.binding.carPhotoIv.setLayoutParams(layoutParams);
            Glide.with(holder.binding.getRoot()).load(item.getUrl()).into(holder.binding.carPhotoIv);
        } else {
            holder.binding.videoPlayIconIv.setVisibility(View.GONE);
            // Restores the params captured at inflation, because a recycled holder may have been
            // resized by an earlier video bind.
            holder.binding.carPhotoIv.setLayoutParams(holder.photoLayoutParams);
            Glide.with(holder.binding.getRoot()).load(item.getUrl()).into(holder.binding.carPhotoIv);
        }

    }

    @Override
    protected VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(VehicleItemCarPhotoBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    static class VH extends RecyclerView.ViewHolder {
        private final VehicleItemCarPhotoBinding binding;
        private final ViewGroup.LayoutParams photoLayoutParams;

        public VH(VehicleItemCarPhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Captured once at creation, before any bind can replace them, so it always holds the
            // photo-size params.
            this.photoLayoutParams = binding.carPhotoIv.getLayoutParams();
        }
    }
}
