/*
 * Shows banner entries as rows with an image and a title, and records the pixel width of the first
 * row view once it has been laid out. The recorded width sits in a public field for other code to
 * read; it stays -1 until a measurement succeeds.
 */
package com.dalleto.superapp.discover.item.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.base.BaseVH;
import com.dalleto.superapp.commom.network.model.newly.discover.BannerImg;
import com.dalleto.superapp.discover.databinding.DiscoverBannerItemCarTypeBinding;

public class CarBannerAdapter extends BaseQuickAdapter<BannerImg, BaseVH<DiscoverBannerItemCarTypeBinding>> {
    
    /**
     * Stays -1 until a row reports a positive width after layout. Once set, it is never changed.
     */
    public int itemWidthPx = -1;

    @Override
    protected BaseVH<DiscoverBannerItemCarTypeBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        DiscoverBannerItemCarTypeBinding binding = DiscoverBannerItemCarTypeBinding.inflate(LayoutInflater.from(context), parent, false);
        // Skips scheduling a measurement once a width is known, so later holders cost nothing
        // extra.
        if (itemWidthPx == -1) {
            // The post runs after the view has been laid out, when getWidth is meaningful. The
            // check is repeated inside because several queued posts may run before the first one
            // stores a value.
            binding.getRoot().post(() -> {
                int width = binding.getRoot().getWidth();
                if (itemWidthPx == -1 && width > 0) {
                    itemWidthPx = width;
                }
            });
        }
        return new BaseVH<>(binding);
    }

    @Override
    protected void onBindViewHolder(BaseVH<DiscoverBannerItemCarTypeBinding> baseVH, int position, BannerImg item) {
        // Null items leave the holder's previous image and title untouched.
        if (item == null) {
            return;
        }
        Glide.with(getContext()).load(item.getImgUrl()).into(baseVH.binding.ivCar);
        baseVH.binding.tvCarType.setText(item.getTitle());
    }
}
