package net.fennora.sytaren.mirror;

import android.content.Context;
import android.view.MotionEvent;

/**
 * The pager of the phone home. Swiping can be turned off (the pages then change only by code), and
 * a swipe shorter than a share of the width does not turn the page.
 */
public class ViewPager extends androidx.viewpager.widget.ViewPager {
    private boolean userInputEnabled = true;
    private float minPageOffset;
    private float downX;

    public ViewPager(Context context) {
        super(context);
    }

    public void setUserInputEnabled(boolean enabled) {
        userInputEnabled = enabled;
    }

    /**
     * The share of the width (0..1) a swipe must travel to turn the page.
     */
    public void setHorizontalMinPageOffset(float offset) {
        minPageOffset = offset;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!userInputEnabled) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) < minPageOffset * getWidth()) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return userInputEnabled && super.onTouchEvent(ev);
    }
}
