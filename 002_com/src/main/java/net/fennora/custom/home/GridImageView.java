/*
 * Lays out its children as square cells in a three-column grid, with 12 px around the edges and 7
 * px between cells. setImages replaces the children with one ImageView per drawable. onMeasure and
 * onLayout share the same cell-size formula, and the measured height always holds three rows,
 * whatever the child count.
 */
package net.fennora.custom.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import net.fennora.sytaren.utils.OutlineProvider;

public class GridImageView extends ViewGroup {

    private final int itemMargin = 7;
    private final int itemMarginParent = 12;

    public GridImageView(Context context) {
        this(context, null);
    }

    public GridImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public GridImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        // Same formula as onMeasure: width 338 gives (338-14-24)/3 = 100; integer division drops
        // any remainder, which ends up at the right edge.
        int width = (getWidth() - (itemMargin * 2) - (itemMarginParent * 2)) / 3;
        int row;
        int column;
        int left;
        int top;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            row = i / 3;
            column = i % 3;

            // For cell 100, column 0 starts at 12, column 1 at 100+7+12 = 119 and column 2 at
            // 200+14+12 = 226, ending at 326 and leaving 12 for the right edge.
            if (column == 0) {
                left = column * width + (column + 1) * itemMarginParent;
            } else if (column == 1) {
                left = column * width + column * itemMargin + itemMarginParent;
            } else {
                left = column * width + column * itemMargin + (column - 1) * itemMarginParent;
            }

            // Rows follow the same pattern as columns; a fourth row (index 9 on) would start at
            // 300+21+24 = 345, beyond the three-row measured height.
            if (row == 0) {
                top = row * width + (row + 1) * itemMarginParent;
            } else if (row == 1) {
                top = row * width + row * itemMargin + itemMarginParent;
            } else {
                top = row * width + row * itemMargin + (row - 1) * itemMarginParent;
            }
            child.layout(left, top, left + width, top + width);
            Log.d("GridImageView", "i=" + i + ",left=" + left + ",top=" + top + ",width=" + width + ",height=" + width);
        }
    }

    public void setImages(List<Drawable> list) {
        // Clears old children first so each call replaces the grid; an empty list leaves no cells,
        // though the view stays three rows tall.
        removeAllViews();
        for (Drawable drawable : list) {
            // Each drawable gets its own view, stretched by FIT_XY to the square cell and passed
            // to OutlineProvider.clipRoundRect with the r_4 dimension.
            ImageView imageView = new ImageView(getContext());
            imageView.setImageDrawable(drawable);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            OutlineProvider.clipRoundRect(imageView, getResources().getDimension(R.dimen.r_4));
            addView(imageView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = (MeasureSpec.getSize(widthMeasureSpec) - (itemMargin * 2) - (itemMarginParent * 2)) / 3;
        int height = width;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Children are forced to the exact square cell size, matching the bounds onLayout
            // gives them.
            measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY));
        }
        // Height ignores the height spec and child count: three cells plus two inner gaps and two
        // edges, 338 for a 100 px cell.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height * 3 + itemMargin * 2 + itemMarginParent * 2);
    }
}
