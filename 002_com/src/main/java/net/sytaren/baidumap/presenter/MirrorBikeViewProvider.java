package net.sytaren.baidumap.presenter;

import android.content.Context;

import com.baidu.mapapi.bikenavi.BikeNavigateHelper;
import com.baidu.mapapi.bikenavi.model.MultiRouteDisplayOption;
import com.baidu.mapapi.map.MapView;

/**
 * The bike routes drawn on a map for the car screen.
 */
public class MirrorBikeViewProvider {
    private static final MirrorBikeViewProvider INSTANCE = new MirrorBikeViewProvider();

    private MapView multiNaviView;

    public static MirrorBikeViewProvider get() {
        return INSTANCE;
    }

    private MirrorBikeViewProvider() {
    }

    /**
     * Makes the map that shows the routes of the last bike plan (the first one chosen).
     */
    public void createMultiNaviView(Context context) {
        if (multiNaviView != null) {
            multiNaviView.onDestroy();
        }
        multiNaviView = new MapView(context);
        BikeNavigateHelper.getInstance().displayRoutePlanResult(multiNaviView, 0, new MultiRouteDisplayOption());
    }
}
