/*
 * A pull-to-refresh layout that stops intercepting a gesture once it becomes mostly horizontal,
 * leaving it to a horizontally scrolling child.
 */
package com.dalleto.superapp.commom.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int mTouchSlop;
    private float startY;
    private float startX;
    private boolean mIsVpDragger;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // getAction is not masked, so pointer-down and pointer-up actions skip every case and go
        // straight to super.
        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            startY = ev.getY();
            startX = ev.getX();
            mIsVpDragger = false;
            break;
        case MotionEvent.ACTION_MOVE:
            // Once a gesture is marked horizontal, its later moves are never intercepted until
            // down, up or cancel resets the flag.
            if (mIsVpDragger) {
                return false;
            }
            float endY = ev.getY();
            float endX = ev.getX();
            float distanceX = Math.abs(endX - startX);
            float distanceY = Math.abs(endY - startY);
            // With a slop of 8, moving 20 across and 5 down counts as horizontal.
            if (distanceX > mTouchSlop && distanceX > distanceY) {
                mIsVpDragger = true;
                return false;
            }
            break;
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
            mIsVpDragger = false;
            break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
