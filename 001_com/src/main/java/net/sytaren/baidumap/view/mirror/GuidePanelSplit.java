/*
 * Fills the split-screen mirror guide panel. createRootView inflates a landscape or portrait
 * layout, caches its child views through a view finder and, once the layout is measured, reports a
 * vertical map offset to the listener. Each later navigation callback writes turn distance, turn
 * icon, road names, lane guidance or speed into those cached views, and the theme callback
 * restyles the road label and the HUD view. All update methods and getContext read mViewFinder, so
 * createRootView must run first.
 */
package net.sytaren.baidumap.view.mirror;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import net.sytaren.baidumap.base.adapter.IViewFinder;
import net.sytaren.baidumap.base.adapter.ViewFinder;
import net.sytaren.baidumap.bridge.EngineBaiduBridge;
import net.sytaren.baidumap.inter.OnGuidePanelUpdateListener;
import net.sytaren.baidumap.utils.BdMapUtils;
import net.sytaren.baidumap.utils.GuideUtils;
import net.sytaren.baidumap.view.ViewUtils;
import net.sytaren.baidumap.view.mirror.car.SplitHudView;
import net.sytaren.baidumap.view.mirror.guide.GuideLineView;
import net.sytaren.baidumap.view.mirror.guide.GuideSpeedView;
import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.DimenUtil;
import net.fennora.sytaren.utils.L;

public class GuidePanelSplit implements IGuidePanel {
    private static final String TAG = "GuidePanelSplit";

    private IViewFinder mViewFinder;
    private GuideSpeedView mGuidePanelSpeed;
    private OnGuidePanelUpdateListener mListener;
    private GuideLineView guideLineView;
    private ConstraintLayout layout_guide_line;
    private View view;
    private SplitHudView splitHudView;

    public GuidePanelSplit() {
    }

    @Override
    public View createRootView(Context context) {
        View guideView = LayoutInflater.from(context).inflate(
                EngineBaiduBridge.getImpl().isMirrorLand() ? R.layout.navi_guide_split_land : R.layout.navi_guide_split_port, null);
        view = guideView;
        mViewFinder = ViewFinder.create(guideView);
        layout_guide_line = mViewFinder.getView(R.id.layout_guide_line);
        guideLineView = mViewFinder.getView(R.id.iv_guide_line);
        splitHudView = mViewFinder.getView(R.id.iv_guide_hud);
        // Lane guidance stays hidden until onLaneInfoUpdate receives data that selects a non-zero
        // child.
        guideLineView.setVisibility(View.GONE);
        layout_guide_line.setVisibility(View.GONE);

        mGuidePanelSpeed = mViewFinder.getView(R.id.iv_guide_speed);

        // onSetMapBounds reads getMeasuredHeight, which is zero before measurement, so it is
        // handed to ensureViewLayoutComplete rather than called here.
        ViewUtils.ensureViewLayoutComplete(view, this::onSetMapBounds);

        return view;
    }

    /**
     * Sends the listener a vertical offset of (0.5 - overlap) × height, with overlap 0.66 in
     * landscape and 0.75 in portrait. For a 600 px tall view in portrait that is (0.5 - 0.75) ×
     * 600 = -150, giving setTargetScreen(0, -150); landscape gives about -96.
     */
    private void onSetMapBounds() {
        if (view == null) return;
        view.post(() -> {
            // The listener is read when the posted task runs, so one set between posting and
            // running still gets the offset; if none is set by then, the offset is dropped.
            if (mListener == null) return;
            boolean isLand = EngineBaiduBridge.getImpl().isLand(getContext());
            float overlap = isLand ? 0.66f : 0.75f;
            float translationY = (0.5f - overlap) * view.getMeasuredHeight();
            mListener.setTargetScreen(0 ,(long) translationY);
        });
    }

    @Override
    public void setOnGuidePanelUpdateListener(OnGuidePanelUpdateListener listener) {
        mListener = listener;
    }

    @Override
    public void onRoadNameUpdate(String currRoadName) {
        mViewFinder.setText(R.id.tv_current_road_name, currRoadName);
    }

    @Override
    public void onRemainInfoUpdate(int remainDistance, int remainTime) {

    }

    @Override
    public void onGuideInfoUpdate(BMapBridge.BNaviGuideInfo info) {
        int distance = info.getDistance();
        String crossDistance = BdMapUtils.getFormatNaviDistance(getContext(), distance);
        String nextCrossText = GuideUtils.getDistancePart(crossDistance, true);
        String spanUnitText = GuideUtils.getDistancePart(crossDistance, false);

        Bitmap turnIcon = info.getTurnIcon();
        String roadName = info.getRoadName();

        int t10 = DimenUtil.getDimensionPixelSize(getContext(), R.dimen.t_10);
        int colorT1 = getContext().getResources().getColor(R.color.c_t1);
        int t1 = DimenUtil.getDimensionPixelSize(getContext(), R.dimen.t_1);
        int colorT6 = getContext().getResources().getColor(R.color.c_t6);
        SpannableStringBuilder distanceBuilder = BdMapUtils.buildCrossDistance(crossDistance,t10,colorT1,t1,colorT1," 进入",t1,colorT6);

        L.d(TAG, "onGuideInfoUpdate crossDistance=" + crossDistance + " , nextCrossText=" + nextCrossText +
                " , spanUnitText=" + spanUnitText + " ,distance=" + distance + " ,turnIcon=" + turnIcon + " ,formatDistanceEnlarge=" + distanceBuilder);

        // Zero distance shows a fixed text instead of a number. Otherwise the styled span is
        // written only when both distance parts are non-empty; if either is empty, the previous
        // distance text stays.
        if (distance == 0) {
            mViewFinder.setText(R.id.tv_next_cross_distance_enlarge, "现在 进入");
        } else {
            if (!TextUtils.isEmpty(nextCrossText) && !TextUtils.isEmpty(spanUnitText)) {
                mViewFinder.setText(R.id.tv_next_cross_distance_enlarge, distanceBuilder);
            }
        }

        // A null icon or an empty road name keeps the previous content; each value goes to both
        // the plain view and its _n twin, so the pair stays in step.
        if (turnIcon != null) {
            mViewFinder.setImageResource(R.id.iv_next_cross_enlarge, turnIcon);
            mViewFinder.setImageResource(R.id.iv_next_cross_enlarge_n, turnIcon);
        }

        if (!TextUtils.isEmpty(roadName)) {
            mViewFinder.setText(R.id.tv_next_road_name_enlarge, roadName);
            mViewFinder.setText(R.id.tv_next_road_name_enlarge_n, roadName);
        }

    }

    @Override
    public void onEnlargeMapUpdate(int action, View enlargeMap, String remainDistance, int progress, String roadName, Bitmap turnIcon) {

    }

    @Override
    public void onLaneInfoUpdate(int action, List<BMapBridge.BNavLineInfo> lineInfos) {
        if (guideLineView != null) {
            guideLineView.loadLaneInfo(action, lineInfos);
            // A displayed child id of 0 means there are no lanes to show; the outer container
            // copies this visibility so the two hide and show together.
            guideLineView.setVisibility(guideLineView.getDisplayedChildId() == 0 ? View.GONE : View.VISIBLE);
            layout_guide_line.setVisibility(guideLineView.getVisibility());
            if (layout_guide_line != null) {
                // The width is read in a posted task so it comes from the layout pass after the
                // visibility change, not a stale or zero width.
                layout_guide_line.post(() -> {
                    guideLineView.setDriverWayViewWidth(layout_guide_line.getWidth());
                    L.d(TAG, "onGuideInfoUpdate guideLineView.getWidth()=" + layout_guide_line.getWidth());
                });
            }
        }
    }

    @Override
    public void onSpeedUpdate(int currSpeed, int limitSpeed) {

        mGuidePanelSpeed.setSpeed(currSpeed, limitSpeed);
        // Only a positive limit shows the label, so a limit of 0 hides it: (62, 60) shows "60",
        // while (62, 0) hides the label.
        if (limitSpeed > 0) {
            mViewFinder.setVisibility(R.id.tv_speed_limit, View.VISIBLE);
            mViewFinder.setText(R.id.tv_speed_limit, String.valueOf(limitSpeed));
        } else {
            mViewFinder.setVisibility(R.id.tv_speed_limit, View.GONE);
        }
    }

    @Override
    public void onThemeChanged(Theme theme) {
        // The HUD view always gets ThemeManager's forced dark theme, whatever theme is passed in;
        // only the road-info background and the road-name colour follow the given theme.
        if (splitHudView != null) {
            splitHudView.onThemeChanged(ThemeManager.get().forceGetDarkTheme());
        }
        mViewFinder.setBackground(R.id.ll_current_road_info, theme.drawable(getContext(), R.drawable.bg_mirror_navi_info_text_bg));
        mViewFinder.setTextColor(R.id.tv_current_road_name, theme.color(R.color.c_t1));
    }

    @Override
    public void onSignalLevelChanged(boolean boolLevelSignalGood, boolean isReal) {

    }

    @Override
    public void release() {

    }

    public Context getContext() {
        return mViewFinder.getConvertView().getContext();
    }
}
