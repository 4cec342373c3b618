package net.fennora.custom.home.palace_grid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The paged home grid. Its PalaceGridHolder keeps the tiles; a horizontal drag turns the page only
 * once it has moved by the minimum page offset (a share of the width), so short drags stay with
 * the tiles.
 */
public class PalaceGridLayout extends ViewPager {
    private final PalaceGridHolder holder;
    private float horizontalMinPageOffset;
    private float downX;

    public PalaceGridLayout(Context context) {
        this(context, null);
    }

    public PalaceGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        holder = new PalaceGridHolder(this);
    }

    public PalaceGridHolder getHolder() {
        return holder;
    }

    void setHorizontalMinPageOffset(float offset) {
        this.horizontalMinPageOffset = offset;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        holder.onSizeChanged(w, h);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(ev.getX() - downX) < horizontalMinPageOffset * getWidth()) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
