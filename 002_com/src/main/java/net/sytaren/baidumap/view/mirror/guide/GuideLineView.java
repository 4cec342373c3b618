package net.sytaren.baidumap.view.mirror.guide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import net.fennora.sytaren.bridge.BMapBridge;

/**
 * The lanes ahead, one image per lane. getDisplayedChildId() is 0 while no lanes are shown.
 */
public class GuideLineView extends LinearLayout {
    private int displayedChildId;
    private int driverWayViewWidth;

    public GuideLineView(Context context) {
        this(context, null);
    }

    public GuideLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Shows the lanes unless the action hides them or there are none.
     */
    public void loadLaneInfo(int action, List<BMapBridge.BNavLineInfo> lineInfos) {
        removeAllViews();
        if (action == BMapBridge.Action.HIDE.value || lineInfos == null || lineInfos.isEmpty()) {
            displayedChildId = 0;
            return;
        }
        for (BMapBridge.BNavLineInfo info : lineInfos) {
            Drawable drawable = info.getDrawable();
            ImageView lane = new ImageView(getContext());
            lane.setImageDrawable(drawable);
            addView(lane, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        displayedChildId = 1;
        applyWidth();
    }

    public int getDisplayedChildId() {
        return displayedChildId;
    }

    /**
     * Fits the lanes into this width.
     */
    public void setDriverWayViewWidth(int width) {
        driverWayViewWidth = width;
        applyWidth();
    }

    private void applyWidth() {
        if (driverWayViewWidth > 0 && getLayoutParams() != null && getLayoutParams().width != driverWayViewWidth) {
            getLayoutParams().width = driverWayViewWidth;
            requestLayout();
        }
    }
}
