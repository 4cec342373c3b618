package net.fennora.sytaren.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * A Glide target that shows the loaded picture with round corners, and the given drawable when
 * loading fails.
 */
public class GlideRoundImageViewTarget extends BitmapImageViewTarget {
    private final int radius;
    private final Drawable errorDrawable;

    public GlideRoundImageViewTarget(ImageView view, int radius, Drawable errorDrawable) {
        super(view);
        this.radius = radius;
        this.errorDrawable = errorDrawable;
    }

    @Override
    protected void setResource(Bitmap resource) {
        if (resource == null) {
            view.setImageDrawable(errorDrawable);
            return;
        }
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), resource);
        drawable.setCornerRadius(radius);
        view.setImageDrawable(drawable);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        view.setImageDrawable(this.errorDrawable);
    }
}
