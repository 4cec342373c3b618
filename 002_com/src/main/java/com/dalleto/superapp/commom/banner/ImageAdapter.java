/*
 * Pages banner items into square image views, each with a title and a blur mask, for a
 * RecyclerView-based pager. Each bind puts the item's title into a shared map, attaches that map
 * to the image view through CDPDottingUtil, and then has Glide load the image. A click looks the
 * item up again from the holder's layout position and picks a navigation call by the item's id,
 * then by its redirect type. The context field is set in onCreateViewHolder before the holder is
 * built, and the holder constructor reads it to size the image.
 */
package com.dalleto.superapp.commom.banner;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.mobile.antui.utils.DensityUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.dalleto.superapp.commom.constant.CdpConstant;
import com.dalleto.superapp.commom.network.model.newly.discover.BannerM116Item;
import com.dalleto.superapp.commom.utils.CDPDottingUtil;
import com.dalleto.superapp.commom.utils.CommonUtil;
import com.dalleto.superapp.commom.utils.Util;
import com.dalleto.superapp.commom.view.MaskImageView;
import com.dalleto.superapp.common.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages banner items endlessly by reporting a huge item count and mapping each adapter position
 * back onto bannerItems with a modulo. The list is the caller's instance, held by reference.
 */
class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    private final List<BannerM116Item> bannerItems;

    /**
     * Reused for every bind and cleared first, so it holds only the title of the item being bound.
     */
    private final Map<String, Object> map = new HashMap<>();

    /**
     * Taken from the parent when a holder is created. Glide loads, holder sizing and click
     * navigation all use it, and the click handler casts it to Activity.
     */
    private Context context;

    public ImageAdapter(List<BannerM116Item> bannerItems) {
        this.bannerItems = bannerItems;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must be assigned before the holder is constructed, because the ImageViewHolder
        // constructor reads context for its width calculation.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.common_item_image, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        if (bannerItems != null && !bannerItems.isEmpty()) {
            // 处理position取模逻辑
            int realPosition = position % bannerItems.size();
            String url = bannerItems.get(realPosition).getImgUrl();
            String title = bannerItems.get(realPosition).getTitle();
            ImageView imageView = holder.imageView;
            map.clear();
            map.put(CdpConstant.BANNER_NAME, title);
            CDPDottingUtil.reportCustomizedProperty(holder.imageView, CdpConstant.BANNER_CLICK_ID, CdpConstant.BANNER_CLICK_NAME, map);
            Glide.with(context)
                    .load(url)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(imageView);
            holder.title.setText(title);
        }
    }

    @Override
    public int getItemCount() {
        // When the list is null or empty the count is zero, so onBindViewHolder and the click
        // handler's modulo are never reached with an empty list.
        return (bannerItems != null && !bannerItems.isEmpty()) ? Integer.MAX_VALUE : 0;
    }


    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        MaskImageView maskImageView;

        TextView title;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            // The page is the screen width less 40dp, and the height is set equal to make a
            // square. For example, a 1080px screen at density 3 gives 1080 - 120 = 960px on each
            // side.
            lp.width = CommonUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 40.0F);
            lp.height = lp.width;
            imageView.setLayoutParams(lp);
            title = itemView.findViewById(R.id.title);
            maskImageView = itemView.findViewById(R.id.mask_image);
            // The mask is pointed at the image view it overlays, and invalidate makes it redraw
            // with that source.
            maskImageView.setBlurredView(imageView);
            maskImageView.invalidate();
            imageView.setOnClickListener(v -> {
                // A nonzero id opens path type 0 with the id as a string. Otherwise, redirect type
                // 2 goes through goH5PathWithOut, which also gets the title, and any other type
                // passes its type and target to goH5Path.
                if (bannerItems.get(getLayoutPosition() % bannerItems.size()).getId() != 0) {
                    Util.goH5Path(0, bannerItems.get(getLayoutPosition() % bannerItems.size()).getId() + "", (Activity) context);
                } else {
                    if (bannerItems.get(getLayoutPosition() % bannerItems.size()).getRedirectType() == 2) {
                        Util.goH5PathWithOut(bannerItems.get(getLayoutPosition() % bannerItems.size()).getRedirectType(), bannerItems.get(getLayoutPosition() % bannerItems.size()).getRedirectTarget(), (Activity) context, bannerItems.get(getLayoutPosition() % bannerItems.size()).getTitle());
                    } else {
                        Util.goH5Path(bannerItems.get(getLayoutPosition() % bannerItems.size()).getRedirectType(), bannerItems.get(getLayoutPosition() % bannerItems.size()).getRedirectTarget(), (Activity) context);
                    }
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
