package net.sytaren.baidumap.view.mirror.car;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

import net.sytaren.baidumap.inter.OnAnimationCallback;

/**
 * The info area of the car guide panel. It flips between its children: 0 the turn guidance, 1 the
 * lane guidance, 2 the junction view (with the narrow HUD).
 */
public class GuideStateCarView extends ViewFlipper {
    public static final int CHILD_NONE = 0;
    public static final int CHILD_LANE = 1;
    public static final int CHILD_ENLARGE = 2;

    private OnAnimationCallback onAnimationCallback;

    public GuideStateCarView(Context context) {
        super(context);
    }

    public GuideStateCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnAnimationCallback(OnAnimationCallback callback) {
        this.onAnimationCallback = callback;
    }

    public void loadNaviNone() {
        show(CHILD_NONE);
    }

    public void loadLaneInfo() {
        if (getDisplayedChild() != CHILD_ENLARGE) {
            show(CHILD_LANE);
        }
    }

    public void loadEnlarge() {
        show(CHILD_ENLARGE);
    }

    private void show(int child) {
        if (child >= getChildCount()) {
            return;
        }
        if (getDisplayedChild() != child) {
            setDisplayedChild(child);
        }
        if (onAnimationCallback != null) {
            onAnimationCallback.onAnimationEnd(getDisplayedChild());
        }
    }

    public void release() {
        onAnimationCallback = null;
    }
}
