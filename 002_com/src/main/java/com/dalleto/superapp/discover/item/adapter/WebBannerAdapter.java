/*
 * Feeds a banner carousel with BannerItem pages, each showing an image at full size, a blurred
 * mask drawn from that image and a title. The item list is the caller's instance, kept by
 * reference, and may be null, in which case the banner has no pages. Taps on an image report the
 * item index to an optional BannerLayout.OnBannerItemClickListener and then to the tracking
 * helper.
 */
package com.dalleto.superapp.discover.item.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.dalleto.superapp.commom.banner.BannerLayout;
import com.dalleto.superapp.commom.view.MaskImageView;
import com.dalleto.superapp.discover.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

import java.util.List;

public class WebBannerAdapter extends RecyclerView.Adapter<WebBannerAdapter.MzViewHolder> {

    private List<BannerItem> urlList;
    private Context context;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public WebBannerAdapter(Context context, List<BannerItem> urlList) {
        this.context = context;
        this.urlList = urlList;
    }
    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onItemClickListener) {
        this.onBannerItemClickListener = onItemClickListener;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, while image loading uses the context given to the
        // constructor.
        return new MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.discover_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {
        if (urlList !=null && !urlList.isEmpty()){
            // The modulo keeps the index inside the list even if a larger position arrives, e.g.
            // position 4 with 3 items gives 1; p is also the index the click reports.
            final int p = position % urlList.size();
            String url = urlList.get(p).getImgUrl();
            String title = urlList.get(p).getTitle();

            ImageView imageView = holder.imageView;
            MaskImageView maskImageView = holder.maskImageView;
            TextView textView = holder.textView;

            // SIZE_ORIGINAL asks Glide for the image at its own pixel size instead of the view's
            // size; the placeholder shows until it loads.
            Glide.with(context)
                    .load(url)
                    .override(Target.SIZE_ORIGINAL)
                    .placeholder(R.drawable.picture_default)
                    .into(imageView);
            // The mask is pointed at the image view and invalidated so it redraws over the new
            // picture.
            maskImageView.setBlurredView((holder.imageView));
            maskImageView.invalidate();

            textView.setText(title);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, taps are only tracked.
                    if (onBannerItemClickListener != null) {
                        onBannerItemClickListener.onItemClick(p);
                    }
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        if (urlList != null) {
            return urlList.size();
        }else{
            return 0;
        }
    }

    class MzViewHolder extends RecyclerView.ViewHolder {
        MaskImageView maskImageView;
        ImageView imageView;
        TextView textView;

        MzViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.image);
            maskImageView = (MaskImageView) view.findViewById(R.id.mask_image);
            textView = (TextView) view.findViewById(R.id.title);
        }
    }
}
