/*
 * Stand-in for the Baidu navigation SDK: what the guidance engine reports while navigating. The
 * engine is not rebuilt; whatever stands in for it calls these methods.
 */
package com.baidu.navisdk.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.List;

public interface IBNaviListener {
    default void onRoadNameUpdate(String roadName) {
    }

    default void onRemainInfoUpdate(int remainDistance, int remainTime) {
    }

    default void onGuideInfoUpdate(String turnIconName, Bitmap turnIcon, int distance, String roadName, boolean exitRoad) {
    }

    default void onLaneInfoUpdate(int action, List<Drawable> lanes) {
    }

    default void onSpeedUpdate(int speed, int limitSpeed) {
    }

    default void onEnlargeMapUpdate(int action, View enlargeMap, String remainDistance, int progress, String roadName, Bitmap turnIcon) {
    }

    default void onGuideViewModeChanged(int mode) {
    }

    default void onNaviGuideEnd() {
    }

    default void onArriveDestination() {
    }
}
