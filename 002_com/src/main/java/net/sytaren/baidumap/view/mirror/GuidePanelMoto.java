package net.sytaren.baidumap.view.mirror;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import net.sytaren.baidumap.base.adapter.IViewFinder;
import net.sytaren.baidumap.base.adapter.ViewFinder;
import net.sytaren.baidumap.inter.OnGuidePanelUpdateListener;
import net.sytaren.baidumap.utils.BdMapUtils;
import net.sytaren.baidumap.utils.BdNaviDataManager;
import net.sytaren.baidumap.view.ViewUtils;
import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.theme.Theme;

/**
 * Guide panel of the motorbike screen: next turn with its distance and road, what remains of the
 * route, and the buttons to go home and to stop.
 */
public class GuidePanelMoto implements IGuidePanel {

    protected View mView;
    protected IViewFinder mViewFinder;
    protected OnGuidePanelUpdateListener mListener;

    protected int getLayoutId() {
        return R.layout.navi_guide_moto;
    }

    @Override
    public View createRootView(Context context) {
        mView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        mViewFinder = ViewFinder.create(mView);
        mViewFinder.setOnClickListener(R.id.iv_guide_stop, v -> BMapBridge.get().stopNavigation(BMapBridge.StopType.CLICK));
        mViewFinder.setOnClickListener(R.id.iv_guide_home, v -> BdNaviDataManager.get().getNaviStatusListener().onHomeClick(2));
        // The map's centre goes to the middle of the area the panel leaves free below it.
        ViewUtils.ensureViewLayoutComplete(mView, () -> {
            if (mListener != null) {
                View info = mViewFinder.getView(R.id.ll_guide_info);
                mListener.setTargetScreen(0, info.getBottom() / 2);
            }
        });
        return mView;
    }

    protected Context getContext() {
        return mView.getContext();
    }

    @Override
    public void setOnGuidePanelUpdateListener(OnGuidePanelUpdateListener listener) {
        mListener = listener;
    }

    @Override
    public void onGuideInfoUpdate(BMapBridge.BNaviGuideInfo info) {
        String distance = BdMapUtils.getFormatNaviDistance(getContext(), info.getDistance()).replace("/", "");
        mViewFinder.setText(R.id.tv_next_cross_distance_enlarge, info.getDistance() == 0 ? "现在" : distance);
        Bitmap turnIcon = info.getTurnIcon();
        if (turnIcon != null) {
            mViewFinder.setImageResource(R.id.iv_next_cross_enlarge, turnIcon);
        }
        if (!TextUtils.isEmpty(info.getRoadName())) {
            mViewFinder.setText(R.id.tv_next_road_name_enlarge, info.getRoadName());
        }
    }

    @Override
    public void onRemainInfoUpdate(int remainDistance, int remainTime) {
        String distance = BdMapUtils.getFormatNaviDistance(getContext(), remainDistance).replace("/", "");
        mViewFinder.setText(R.id.tv_remain_info, getContext().getString(R.string.map_remain_info, distance,
                BdMapUtils.getFormatArriveTime(remainTime)));
    }

    @Override
    public void onRoadNameUpdate(String currRoadName) {
        mViewFinder.setText(R.id.tv_current_road_name, currRoadName);
    }

    @Override
    public void onThemeChanged(Theme theme) {
        mViewFinder.setBackground(R.id.ll_guide_info, theme.drawable(getContext(), R.drawable.bg_mirror_navi_guide));
        mViewFinder.setTextColor(R.id.tv_current_road_name, theme.color(R.color.c_t1));
        mViewFinder.setTextColor(R.id.tv_remain_info, theme.color(R.color.c_t1));
    }

    @Override
    public void release() {
        mListener = null;
    }
}
