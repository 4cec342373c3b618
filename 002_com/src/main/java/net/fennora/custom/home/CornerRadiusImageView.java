/*
 * Draws an image clipped to rounded corners, either all four or one chosen corner, by building a
 * clip path in onDraw from the radius and the view size cached in onLayout. The radius comes from
 * the radius XML attribute or from the two setters. setCornerRounded picks the corner and redraws,
 * while setCornerRadius rounds all four corners through the view outline instead.
 */
package net.fennora.custom.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

public class CornerRadiusImageView extends AppCompatImageView {
    private int radius;
    private int defaultRadius = 0;

    private float width;
    private float height;

    /**
     * Corner code read by onDraw: 0 rounds all four corners, 1 top-left, 2 top-right, 3
     * bottom-right, 4 bottom-left.
     */
    private int cornerRounded; //指定弧动的位置

    public CornerRadiusImageView(Context context) {
        this(context, null);
    }

    public CornerRadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerRadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {
        // Reads the radius attribute in pixels, falling back to 0; the TypedArray is recycled as
        // soon as that single value is read.
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.CornerRadiusImageView);
        //默认不设置圆角时为0
        radius = ta.getDimensionPixelOffset(R.styleable.CornerRadiusImageView_radius, defaultRadius);
        ta.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached for onDraw; both stay 0 until the first layout.
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //只有宽高都大于2倍圆角时，才进行裁剪
        if ((width < radius * 2 || height <= radius * 2) && cornerRounded == 0) {
            // With all four corners wanted, a view too small for the radius is drawn unclipped,
            // e.g. radius 20 on a 30 px wide view; before layout both sizes are 0, so this branch
            // is taken then too.
            super.onDraw(canvas);
            return;
        }
        // Single-corner codes bypass the size check above, so this guard keeps them from clipping
        // before the view has a size.
        if (width != 0 && height != 0) {
            Path path = new Path();
            RectF rect = new RectF(0, 0, getWidth(), getHeight());
            //指定弧动的位置
            switch (cornerRounded) {
                // Radii go in x/y pairs ordered top-left, top-right, bottom-right, bottom-left, so
                // each case fills only its own corner's pair.
                case 1:
                    //裁剪以左上角为圆角的矩形
                    path.addRoundRect(rect, new float[]{radius, radius, 0, 0, 0, 0, 0, 0}, Path.Direction.CW);
                    break;
                case 2:
                    //裁剪以右上角为圆角的矩形
                    path.addRoundRect(rect, new float[]{0, 0, radius, radius, 0, 0, 0, 0}, Path.Direction.CW);
                    break;
                case 3:
                    path.addRoundRect(rect, new float[]{0, 0, 0, 0, radius, radius, 0, 0}, Path.Direction.CW);
                    break;
                case 4:
                    //裁剪以左下角为圆角的矩形
                    path.addRoundRect(rect, new float[]{0, 0, 0, 0, 0, 0, radius, radius}, Path.Direction.CW);
                    break;
                case 0:
                    // Repeats the guard at the top of onDraw, which has already returned
                    // otherwise, so it always holds when this case is reached.
                    if (width >= radius * 2 && height > radius * 2) {
                        // Traces the outline clockwise, each corner a quadratic curve with its
                        // control point on the corner; width 200, height 100, radius 20 starts at
                        // (20,0), runs to (180,0) and bends to (200,20).
                        path.moveTo(radius, 0);
                        path.lineTo(width - radius, 0);
                        path.quadTo(width, 0, width, radius);
                        path.lineTo(width, height - radius);
                        path.quadTo(width, height, width - radius, height);
                        path.lineTo(radius, height);
                        path.quadTo(0, height, 0, height - radius);
                        path.lineTo(0, radius);
                        path.quadTo(0, 0, radius, 0);
                    }
                    break;
            }
            // Set before super.onDraw so the image is painted only inside the path.
            canvas.clipPath(path);

        }
        super.onDraw(canvas);
    }

    public void setCornerRadius(int radius)
    {
        this.radius = radius;
        setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline)
                {
                    // Uses the radius captured when the setter was called, so a later
                    // setCornerRounded does not change the outline.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
        setClipToOutline(true);
    }


    /**
     * invalidate makes onDraw rebuild the clip with the new radius and corner code.
     */
    public void setCornerRounded(int radius, int cornerRounded) {
        this.radius = radius;
        this.cornerRounded = cornerRounded;
        invalidate();
    }

}
