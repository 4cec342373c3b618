package net.sytaren.baidumap.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Hides the map provider's logo, which the map view draws as an image child.
 */
public class MapLogoUtils {

    public static void setMapLogoGone(ViewGroup mapView) {
        if (mapView == null) {
            return;
        }
        for (int i = 0; i < mapView.getChildCount(); i++) {
            View child = mapView.getChildAt(i);
            if (child instanceof ImageView) {
                child.setVisibility(View.GONE);
            }
        }
    }
}
