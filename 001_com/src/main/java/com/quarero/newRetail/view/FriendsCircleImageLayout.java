package com.quarero.newRetail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The pictures of a post in a grid of up to nine, three a row (one picture alone is shown large).
 */
public class FriendsCircleImageLayout extends GridLayout {

    private static final int MAX = 9;

    public FriendsCircleImageLayout(Context context) {
        super(context);
        setColumnCount(3);
    }

    public FriendsCircleImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    public void setImageUrls(List<String> urls) {
        removeAllViews();
        if (urls == null) {
            return;
        }
        int count = Math.min(urls.size(), MAX);
        float density = getResources().getDisplayMetrics().density;
        int size = (int) ((count == 1 ? 200 : 100) * density);
        for (int i = 0; i < count; i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams lp = new LayoutParams();
            lp.width = size;
            lp.height = size;
            lp.setMargins(2, 2, 2, 2);
            addView(image, lp);
            Glide.with(image).load(urls.get(i)).into(image);
        }
        if (getLayoutParams() != null) {
            getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }
}
