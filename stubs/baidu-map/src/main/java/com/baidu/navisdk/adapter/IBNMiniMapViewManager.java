/* Stand-in for the Baidu navigation SDK: the small navigation map shown on a second screen. */
package com.baidu.navisdk.adapter;

import android.content.Context;
import android.view.View;

public interface IBNMiniMapViewManager {
    interface IRouteClickedListener {
        void routeClicked(int index);
    }

    View onCreate(Context context);

    void setMapDpiScale(float scale);

    void setNaviMode(int mode);

    void touchAble(boolean touchAble);

    void setFullViewMarginSize(int left, int top, int right, int bottom);

    void fullView(boolean fullView);

    void offset(long x, long y);

    void setNightMode(boolean night);

    void setRouteClickedListener(IRouteClickedListener listener);

    boolean setFixedLevel(float level);

    boolean setFixedLevelEnable(boolean enable);

    boolean setRotateMode(int mode);

    void onResume();

    void onPause();

    void onDestroy();
}
