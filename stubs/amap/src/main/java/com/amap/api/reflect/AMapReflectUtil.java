// Stand-in for the AMap SDK helper that reads map internals: the junction-picture overlay options
// for an area of the map, and the colour of the map's shadow.
package com.amap.api.reflect;

import android.content.Context;
import android.graphics.Rect;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CrossOverlayOptions;

public final class AMapReflectUtil {
    private static final int MAP_SHADOW_COLOR = 0x33000000;

    private AMapReflectUtil() {
    }

    public static CrossOverlayOptions getModelCrossOverlayOptions(Context context, AMap map, Rect imageRect) {
        return new CrossOverlayOptions().setImageRect(imageRect);
    }

    public static int getMapShadowColor() {
        return MAP_SHADOW_COLOR;
    }
}
