package net.sytaren.baidumap.view.mirror;

import android.view.View;

import java.util.List;

import net.sytaren.baidumap.view.mirror.guide.GuideLineView;
import net.sytaren.baidumap.view.mirror.guide.GuideSpeedView;
import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.bridge.BMapBridge;

/**
 * The motorbike guide panel with lane guidance and the current speed.
 */
public class GuidePanelMotoAdvance extends GuidePanelMoto {

    @Override
    protected int getLayoutId() {
        return R.layout.navi_guide_moto_advance;
    }

    @Override
    public void onLaneInfoUpdate(int action, List<BMapBridge.BNavLineInfo> lineInfos) {
        GuideLineView lines = mViewFinder.getView(R.id.iv_guide_line);
        lines.loadLaneInfo(action, lineInfos);
        lines.setVisibility(lines.getDisplayedChildId() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSpeedUpdate(int currSpeed, int limitSpeed) {
        GuideSpeedView speed = mViewFinder.getView(R.id.iv_guide_speed);
        speed.setSpeed(currSpeed, limitSpeed);
    }
}
