/*
 * Builds and updates a navigation guide panel. createRootView inflates the layout and sizes the
 * top HUD and the junction enlargement image to the engine's safe area. Once layout completes, it
 * reports a vertical target offset to the registered listener. The update callbacks then write
 * remaining time and distance, the next-turn distance, the turn icon and the road name into views
 * found through a shared view finder. They also switch between the enlargement image and the top
 * HUD based on the bridge's navigation state.
 */
package net.sytaren.baidumap.view.mirror;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.TextViewCompat;

import java.util.List;

import net.sytaren.baidumap.base.adapter.IViewFinder;
import net.sytaren.baidumap.base.adapter.ViewFinder;
import net.sytaren.baidumap.bridge.EngineBaiduBridge;
import net.sytaren.baidumap.inter.OnGuidePanelUpdateListener;
import net.sytaren.baidumap.model.SafeAreaConfig;
import net.sytaren.baidumap.utils.BdMapUtils;
import net.sytaren.baidumap.view.ViewUtils;
import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.utils.DimenUtil;
import net.fennora.sytaren.utils.L;

public class GuidePanelCircle implements IGuidePanel {

    private static final String TAG = "GuidePanelCircle";

    /**
     * Root of the inflated layout; it stays null until createRootView runs.
     */
    private View mView;
    /**
     * Finds child views of mView by id. It is created together with mView, so every update method
     * needs createRootView to have run first.
     */
    private IViewFinder mViewFinder;
    private OnGuidePanelUpdateListener mListener;


    /**
     * Valid only after createRootView, because it dereferences mView.
     */
    public Context getContext() {
        return mView.getContext();
    }

    @Override
    public View createRootView(Context context) {
        mView = LayoutInflater.from(context).inflate(R.layout.mirror_navi_guide_circle, null);
        mViewFinder = ViewFinder.create(mView);
        initLayout();
        // mListener is checked when this callback runs; if it is still null then, no target offset
        // is reported.
        ViewUtils.ensureViewLayoutComplete(mView, () -> {
            if (mListener != null) {
                float scale = EngineBaiduBridge.getImpl().isLand(getContext()) ? 0.75f : 0.66f;
                // The offset is (0.5 - scale) times the measured height, so it is negative. In
                // landscape, a 600 px tall view gives (0.5 - 0.75) * 600 = -150. Otherwise it
                // gives about (0.5 - 0.66) * 600 = -96, truncated toward zero by the long cast.
                mListener.setTargetScreen(0, (long) ((0.5f - scale) * (mView.getMeasuredHeight())));
            }
        });
        return mView;
    }

    @Override
    public void setOnGuidePanelUpdateListener(OnGuidePanelUpdateListener listener) {
        mListener = listener;
    }

    @Override
    public void release() {

    }

    private void initLayout() {
        setLayoutParams();
    }

    private void setLayoutParams() {
        SafeAreaConfig safeAreaConfig = EngineBaiduBridge.getImpl().getSafeAreaConfig();
        // Without a safe-area config, every view keeps the sizes and margins from the layout XML.
        if (safeAreaConfig == null) {
            L.d(TAG, "setLayoutParams safeAreaConfig is NULL");
            return;
        }
        int width = safeAreaConfig.getWidth();
        int margin = safeAreaConfig.getMargin();
        int top = safeAreaConfig.getPaddingTop();
        int left = safeAreaConfig.getPaddingLeft();
        // Right and bottom are the display space beyond the safe rectangle. For example, a 1920 px
        // display with left 100 and width 1600 gives right = 1920 - 100 - 1600 = 220.
        int right = safeAreaConfig.getDisPlayWidth() - left - safeAreaConfig.getWidth();
        int bottom = safeAreaConfig.getDisPlayHeight() - top - safeAreaConfig.getHeight();
        L.d(TAG, "setLayoutParams width =" + width + " ,margin=" +  margin);

        ViewGroup topHud = (ViewGroup) mViewFinder.getView(R.id.cv_top_hud);
        // New constraint params centre the top HUD horizontally in its parent and pin it to the
        // top, offset by the safe-area margin.
        ConstraintLayout.LayoutParams toplp = new ConstraintLayout.LayoutParams(topHud.getLayoutParams());
        toplp.startToStart = ConstraintSet.PARENT_ID;
        toplp.endToEnd = ConstraintSet.PARENT_ID;
        toplp.topToTop = ConstraintSet.PARENT_ID;
        toplp.topMargin = margin;
        topHud.setLayoutParams(toplp);

        ViewGroup vTopContent = (ViewGroup) mViewFinder.getView(R.id.v_top_content);
        // The content row takes the safe-area width; the FrameLayout params require its parent to
        // be a FrameLayout.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(vTopContent.getLayoutParams());
        lp.width = width;
        vTopContent.setLayoutParams(lp);

        ImageView vEnlargeView = (ImageView) mViewFinder.getView(R.id.iv_cross_enlarge);
        // The enlargement image keeps its existing params; its four margins are set so its edges
        // line up with the edges of the safe rectangle within the display.
        ConstraintLayout.LayoutParams lpEnlargView = (ConstraintLayout.LayoutParams) vEnlargeView.getLayoutParams();
        lpEnlargView.topMargin = top;

        lpEnlargView.leftMargin = left;
        lpEnlargView.rightMargin = right;
        lpEnlargView.bottomMargin = bottom;
        vEnlargeView.setLayoutParams(lpEnlargView);
        vEnlargeView.requestLayout();


    }

    @Override
    public void onRemainInfoUpdate(int remainDist, int remainTime) {
        String time = BdMapUtils.getFormatArriveTime(remainTime);
        String dis = BdMapUtils.getNaviFormatDistanceByCycle(getContext(), remainDist);
        TextView mTvDistance = (TextView) mViewFinder.getView(R.id.tv_cross_distance_remain);
        mViewFinder.setVisibility(R.id.tv_arr, View.VISIBLE);
        mViewFinder.setText(R.id.tv_cross_time_remain, time);
        mViewFinder.setText(R.id.tv_cross_distance_remain, dis);

        // Autosizing is reapplied on every update, so the distance text shrinks from 24 dp down to
        // 12 dp in 1 dp steps to fit. The sizes are converted to pixels first, hence
        // COMPLEX_UNIT_PX.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(mTvDistance,
                DimenUtil.dp2PixelSize(getContext(), 12f),
                DimenUtil.dp2PixelSize(getContext(), 24f),
                DimenUtil.dp2PixelSize(getContext(), 1f),
                TypedValue.COMPLEX_UNIT_PX
        );
    }

    @Override
    public void onGuideInfoUpdate(BMapBridge.BNaviGuideInfo info) {
        int dis = info.getDistance();
        Bitmap idx = info.getTurnIcon();
        String roadName = info.getRoadName();

        String disStr = BdMapUtils.getFormatNaviDistanceByCycle(getContext(), dis);

        // Builds the styled next-junction distance in white with sizes 36 and 24; a null result
        // leaves the previous text in place.
        SpannableStringBuilder disSpan = BdMapUtils.createCrossDistanceString(
                getContext(),
                disStr,
                36,
                getContext().getResources().getColor(R.color.white),
                24,
                getContext().getResources().getColor(R.color.white),
                true,
                false);
        if (null != disSpan) {
            mViewFinder.setText(R.id.tv_next_cross_distance_enlarge, disSpan);
        }
        // A null turn icon likewise keeps the last icon, while the road name is written every
        // time, even when null.
        if (idx != null) {
            mViewFinder.setImageResource(R.id.iv_next_cross_enlarge, idx);
        }
        mViewFinder.setText(R.id.tv_next_road_name_enlarge, roadName);
    }

    @Override
    public void onLaneInfoUpdate(int action, List<BMapBridge.BNavLineInfo> lineInfos) {

    }

    @Override
    public void onRoadNameUpdate(String roadName) {

    }

    @Override
    public void onEnlargeMapUpdate(int action, View enlargeMap, String remainDistance, int progress, String roadName, Bitmap turnIcon) {
        // The image and its visibility come from the bridge's current navigation info, not from
        // this method's arguments.
        ImageView vEnlargeView = (ImageView) mViewFinder.getView(R.id.iv_cross_enlarge);
        BMapBridge.NavigationInfo navigationInfo = BMapBridge.get().getNavigationInfo();
        // If the navigation info, its enlarge info or its action is missing, or the image view is
        // absent, the visibility of both views is left as it was.
        if (navigationInfo == null || navigationInfo.getEnlargeMapInfo() == null || navigationInfo.getEnlargeMapInfo().getEnlargeAction() == null) {
            L.e(TAG, "onEnlargeMapUpdate navigationInfo is null");
            return;
        }
        if (vEnlargeView == null) {
            L.e(TAG, "onEnlargeMapUpdate vEnlargeView is null");
            return;
        }
        L.d(TAG, "onEnlargeMapUpdate 路口放大图 action = " + navigationInfo.getEnlargeMapInfo().getEnlargeAction());
        // Only one of the enlargement image and the top HUD is visible at a time; INVISIBLE rather
        // than GONE keeps the hidden view's space in the layout.
        if (isShowEnlarge()) {
            if (navigationInfo.getEnlargeMapInfo().getEnlargeDrawable() != null) {
                vEnlargeView.setVisibility(View.VISIBLE);
                vEnlargeView.setImageDrawable(navigationInfo.getEnlargeMapInfo().getEnlargeDrawable());

                mViewFinder.setVisibility(R.id.cv_top_hud, View.INVISIBLE);
            } else {
                vEnlargeView.setVisibility(View.INVISIBLE);

                mViewFinder.setVisibility(R.id.cv_top_hud, View.VISIBLE);
            }
        } else {
            vEnlargeView.setVisibility(View.INVISIBLE);

            mViewFinder.setVisibility(R.id.cv_top_hud, View.VISIBLE);
        }
    }

    /**
     * Returns true only when the enlarge action is SHOW or UPDATE and an enlarge drawable exists;
     * any other action, or missing info, gives false.
     */
    public boolean isShowEnlarge() {
        boolean isShowEnlarge = false;
        BMapBridge.NavigationInfo navigationInfo = BMapBridge.get().getNavigationInfo();
        if (navigationInfo != null && navigationInfo.getEnlargeMapInfo() != null) {
            BMapBridge.Action action = navigationInfo.getEnlargeMapInfo().getEnlargeAction();
            boolean isDrawableNull = navigationInfo.getEnlargeMapInfo().getEnlargeDrawable() == null;
            // By operator precedence this reads as (action != null && action == SHOW) || action ==
            // UPDATE. It still accepts exactly SHOW and UPDATE, since a null action equals
            // neither.
            if (action != null && (action == BMapBridge.Action.SHOW) || (action == BMapBridge.Action.UPDATE)) {
                isShowEnlarge = !isDrawableNull;
            }
        }
        return isShowEnlarge;
    }

    @Override
    public void onThemeChanged(Theme theme) {
        // Junction texts take c_t14 and the remaining time and distance take c_t9, both resolved
        // through the given theme.
        mViewFinder.setTextColor(R.id.tv_next_cross_distance_enlarge,theme.color(R.color.c_t14));
        mViewFinder.setTextColor(R.id.tv_next_road_name_enlarge,theme.color(R.color.c_t14));
        mViewFinder.setTextColor(R.id.tv_cross_distance_remain,theme.color(R.color.c_t9));
        mViewFinder.setTextColor(R.id.tv_cross_time_remain,theme.color(R.color.c_t9));

        // Both halves of the top content get background drawables from the dark theme module's
        // resources, resolved through the given theme.
        mViewFinder.setBackground(R.id.v_top_content_left, theme.drawable(getContext(),net.fennora.sytaren.module.theme.dark.R.drawable.round_creen_hud_left));
        mViewFinder.setBackground(R.id.v_top_content_right, theme.drawable(getContext(),net.fennora.sytaren.module.theme.dark.R.drawable.round_creen_hud_right));
    }
}
