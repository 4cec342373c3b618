/* Stand-in for the Baidu navigation SDK: the page that shows the planned routes. */
package com.baidu.navisdk.adapter;

import android.content.Context;

public interface IBNRouteResultManager {
    interface IRouteClickedListener {
        void routeClicked(int index);
    }

    void onCreate(Context context);

    void onResume();

    void onPause();

    void onDestroy();

    void selectRoute(int index);

    void fullView();

    void startNavi();

    void setRouteClickedListener(IRouteClickedListener listener);
}
