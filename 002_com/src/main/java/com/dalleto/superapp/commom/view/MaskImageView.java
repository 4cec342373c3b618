package com.dalleto.superapp.commom.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A frosted strip over a picture: draws the part of the blurred view that lies under it, scaled
 * down and up again (downsampleFactor) so it is soft, with the overlay colour on top.
 */
public class MaskImageView extends AppCompatImageView {

    private ImageView blurredView;
    private final int downsampleFactor = 8;
    private final int overlayColor = Color.argb(0x66, 0, 0, 0);
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public MaskImageView(Context context) {
        this(context, null);
    }

    public MaskImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurredView(ImageView blurredView) {
        this.blurredView = blurredView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blurredView != null && blurredView.getWidth() > 0 && blurredView.getHeight() > 0
                && getWidth() > 0 && getHeight() > 0) {
            int w = Math.max(1, getWidth() / downsampleFactor);
            int h = Math.max(1, getHeight() / downsampleFactor);
            Bitmap small = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas smallCanvas = new Canvas(small);
            smallCanvas.scale(1f / downsampleFactor, 1f / downsampleFactor);
            smallCanvas.translate(blurredView.getLeft() - getLeft(), blurredView.getTop() - getTop());
            blurredView.draw(smallCanvas);
            canvas.drawBitmap(small, null, new Rect(0, 0, getWidth(), getHeight()), paint);
            small.recycle();
        }
        canvas.drawColor(overlayColor);
    }
}
