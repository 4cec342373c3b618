// Stand-in for WImagePreview: a full-screen pager of pictures, each loaded with Glide from its
// address, opened at the given page; a tap on a picture tells the listener and closes it.
package com.wei.wimagepreviewlib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.wei.wimagepreviewlib.listener.OnPageListener;

import java.util.ArrayList;
import java.util.List;

public class WImagePreviewBuilder {

    private final Context context;
    private final List<String> data = new ArrayList<>();
    private int position;
    private OnPageListener onPageListener;

    private WImagePreviewBuilder(Context context) {
        this.context = context;
    }

    public static WImagePreviewBuilder load(Context context) {
        return new WImagePreviewBuilder(context);
    }

    public WImagePreviewBuilder setData(List<String> data) {
        this.data.clear();
        this.data.addAll(data);
        return this;
    }

    public WImagePreviewBuilder setPosition(int position) {
        this.position = position;
        return this;
    }

    public WImagePreviewBuilder setOnPageListener(OnPageListener onPageListener) {
        this.onPageListener = onPageListener;
        return this;
    }

    public void start() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager2 pager = new ViewPager2(context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int page) {
                ImageView image = (ImageView) holder.itemView;
                String url = data.get(page);
                Glide.with(image).load(url).into(image);
                image.setOnClickListener(v -> {
                    if (onPageListener != null) {
                        onPageListener.onClick(url, page);
                    }
                    dialog.dismiss();
                });
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        });
        pager.setCurrentItem(position, false);
        dialog.setContentView(pager);
        dialog.show();
    }
}
