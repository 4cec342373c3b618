/*
 * Moves a ViewPager2 to a target page over a chosen duration by animating a fake drag. A linear
 * ValueAnimator runs from 0 to the full pixel distance; its update listener turns each frame's
 * change into a fakeDragBy call, while the lifecycle listener opens the fake drag at start and
 * closes it at end.
 */
package com.dalleto.superapp.commom.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import androidx.viewpager2.widget.ViewPager2;

public class MyPagerHelper {
    public static void setCurrentItem(final ViewPager2 pager, final int item, long duration) {
        int pagerWidth = pager.getWidth();
        int currentPosition = pager.getCurrentItem();
        // Distance is pages times width: width 1080, current 1, item 3 gives 2 * 1080 = 2160. A
        // pager with width 0 does not move.
        int pageToFakeDrag = (item - currentPosition);
        int dragValue = pageToFakeDrag * pagerWidth;
        ValueAnimator animator = ValueAnimator.ofInt(0, dragValue);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private int previousValue = 0;

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int currentValue = (int) valueAnimator.getAnimatedValue();
                // Only the change since the last frame is applied, negated so a positive distance
                // drags toward later pages: values 0, 540, 1080 give drags of -540 and -540.
                float currentPxToDrag = (float) (currentValue - previousValue);
                pager.fakeDragBy(-currentPxToDrag);
                previousValue = currentValue;
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {
                pager.beginFakeDrag();
            }

            @Override public void onAnimationCancel(Animator animation) { }

            @Override public void onAnimationRepeat(Animator animation) { }

            @Override public void onAnimationEnd(Animator animation) {
                pager.endFakeDrag();
            }
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(duration);
        animator.start();
    }
}
