package net.fennora.sytaren.common.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A touch listener that reports a tap (a short press lifted on the view) as a click, saying
 * whether the finger moved past the touch slop first. The touch itself is left to the view.
 */
public abstract class OnTouchClickListener implements View.OnTouchListener {
    private float downX;
    private float downY;
    private long downTime;
    private boolean dragged;

    public abstract void onSingleClick(View v, boolean clickAfterDrag);

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                downTime = event.getEventTime();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                if (Math.abs(event.getRawX() - downX) > slop || Math.abs(event.getRawY() - downY) > slop) {
                    dragged = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (event.getEventTime() - downTime < ViewConfiguration.getLongPressTimeout()) {
                    onSingleClick(view, dragged);
                }
                break;
            default:
                break;
        }
        return false;
    }
}
