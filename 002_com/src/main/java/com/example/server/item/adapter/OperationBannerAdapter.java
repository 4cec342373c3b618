/*
 * Binds banner items into square tiles sized so that about two and a half fit across the screen.
 * Each tile loads its image with Glide, draws a blurred mask over that image and shows the title.
 * A tap opens the item's redirect target, with redirect type 2 taking a separate path that also
 * passes the title.
 */
package com.example.server.item.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alipay.mobile.antui.utils.DensityUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.base.BaseVH;
import com.dalleto.superapp.commom.network.model.newly.discover.BannerM116Item;
import com.dalleto.superapp.commom.utils.CommonUtil;
import com.dalleto.superapp.commom.utils.Util;
import com.dalleto.superapp.server.databinding.ServerOperationItemBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class OperationBannerAdapter extends BaseQuickAdapter<BannerM116Item, BaseVH<ServerOperationItemBinding>> {

    public int itemWidthPx = -1;

    @Override
    protected BaseVH<ServerOperationItemBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        ServerOperationItemBinding binding = ServerOperationItemBinding.inflate(LayoutInflater.from(context), parent, false);
        ViewGroup.LayoutParams layoutParams = binding.frame.getLayoutParams();
        // The width is the screen width minus 50dp, divided by 2.5. Example: a 1080px screen at
        // density 3 gives (1080 − 150) / 2.5 = 372px. The height is then set to the same value,
        // making the tile square.
        layoutParams.width = (int) ((CommonUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50)) / 2.5);
        layoutParams.height = layoutParams.width;
        binding.frame.setLayoutParams(layoutParams);
        return new BaseVH<>(binding);
    }

    @Override
    protected void onBindViewHolder(BaseVH<ServerOperationItemBinding> holder, int position, BannerM116Item item) {
        if (item == null) return;
        Glide.with(getContext()).load(item.getImgUrl()).into(holder.binding.ivCar);
        // The mask takes the car image view as its blur source. invalidate asks it to redraw
        // against that view.
        holder.binding.maskImage.setBlurredView(holder.binding.ivCar);
        holder.binding.maskImage.invalidate();
        holder.binding.title.setText(item.getTitle());
        holder.binding.ivCar.setOnClickListener(v -> {
            // 点击事件
            if (item.getRedirectType() == 2) {
                // getContext() is cast to Activity in both branches, so the adapter must be
                // attached under an Activity context.
                Util.goH5PathWithOut(item.getRedirectType(), item.getRedirectTarget(), (Activity) getContext(), item.getTitle());
            } else {
                Util.goH5Path(item.getRedirectType(), item.getRedirectTarget(), (Activity) getContext());
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
