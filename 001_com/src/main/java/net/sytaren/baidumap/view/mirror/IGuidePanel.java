/*
 * Defines the panel contract that MirrorNaviGuideView drives. createRootView and release must be
 * implemented, while every data callback defaults to doing nothing, so a panel overrides only the
 * updates it displays. Theme changes arrive through the inherited OnThemeChangedListener.
 */
package net.sytaren.baidumap.view.mirror;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import java.util.List;

import net.sytaren.baidumap.inter.OnGuidePanelUpdateListener;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.theme.OnThemeChangedListener;

public interface IGuidePanel extends OnThemeChangedListener {

    View createRootView(Context context);

    default void setOnGuidePanelUpdateListener(OnGuidePanelUpdateListener listener) {

    }

    default void onRoadNameUpdate(String currRoadName) {

    }

    default void onRemainInfoUpdate(int remainDistance, int remainTime) {

    }

    default void onGuideInfoUpdate(BMapBridge.BNaviGuideInfo info) {

    }

    default void onEnlargeMapUpdate(int action, View enlargeMap, String remainDistance, int progress, String roadName, Bitmap turnIcon) {

    }

    default void onLaneInfoUpdate(int action, List<BMapBridge.BNavLineInfo> lineInfos) {

    }

    default void onSpeedUpdate(int currSpeed, int limitSpeed) {

    }

    default void onSignalLevelChanged(boolean boolLevelSignalGood, boolean isReal) {

    }

    /**
     * Null by default; MirrorNaviGuideView passes this value on unchanged.
     */
    default Rect getFullViewMarginSize() {
        return null;
    }

    void release();
}
