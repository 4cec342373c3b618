/*
 * Renders Information records as square cards with a cover image, a blurred overlay drawn from
 * that image and a title, on top of BaseQuickAdapter with a view-binding holder. Card size is
 * fixed when each holder is created, and a tap on the image opens the record's page through
 * Util.goH5Path.
 */
package com.dalleto.superapp.discover.item.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alipay.mobile.antui.utils.DensityUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.base.BaseVH;
import com.dalleto.superapp.commom.network.model.newly.discover.Information;
import com.dalleto.superapp.commom.utils.CommonUtil;
import com.dalleto.superapp.commom.utils.Util;
import com.dalleto.superapp.discover.databinding.DiscoverCityDynamicItemBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class OperationBannerAdapter extends BaseQuickAdapter<Information, BaseVH<DiscoverCityDynamicItemBinding>> {

        @Override
        protected BaseVH<DiscoverCityDynamicItemBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            DiscoverCityDynamicItemBinding itemBinding = DiscoverCityDynamicItemBinding.inflate(LayoutInflater.from(context), parent, false);
            ViewGroup.LayoutParams layoutParams = itemBinding.frame.getLayoutParams();
            // Width is the screen width less 50dp, divided by 2.5, so about two and a half cards
            // fit across; e.g. a 1080px screen at density 3 gives (1080 - 150) / 2.5 = 372px, and
            // the int cast drops any fraction.
            layoutParams.width = (int) ((CommonUtil.getScreenWidth(context) - DensityUtil.dip2px(context,50)) / 2.5);
            layoutParams.height = layoutParams.width;
            itemBinding.frame.setLayoutParams(layoutParams);
            return new BaseVH<>(itemBinding);
        }

        @Override
        protected void onBindViewHolder(BaseVH<DiscoverCityDynamicItemBinding> holder, int position, Information information) {
            // Null items are skipped, so the holder keeps what it last showed.
            if (information == null) {
                return;
            }
            Glide.with(getContext()).load(information.getCoverImage()).into(holder.binding.ivCar);
            holder.binding.maskImage.setBlurredView((holder.binding.ivCar));
            holder.binding.maskImage.invalidate();
            holder.binding.title.setText(information.getTitle());
            holder.binding.ivCar.setOnClickListener(view -> {
                // getContext must return an Activity for this cast to succeed.
                Util.goH5Path(0,information.getId()+"", (Activity) getContext());
                CdpAutoTrackHelper.trackViewOnClick(view);
            });
        }
}
