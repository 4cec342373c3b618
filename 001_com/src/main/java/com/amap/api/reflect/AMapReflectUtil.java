// The program's helper that reads what the navigation screens need from the map: the overlay options
// of a junction picture for an area of the map, and the colour of the map's shadow.
package com.amap.api.reflect;

import android.content.Context;
import android.graphics.Rect;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CrossOverlayOptions;
import com.autonavi.base.ae.gmap.gloverlay.AVectorCrossAttr;

public final class AMapReflectUtil {
    private static final int MAP_SHADOW_COLOR = 0x33000000;

    private AMapReflectUtil() {
    }

    public static CrossOverlayOptions getModelCrossOverlayOptions(Context context, AMap map, Rect imageRect) {
        AVectorCrossAttr attr = new AVectorCrossAttr();
        attr.stAreaRect = imageRect;
        return new CrossOverlayOptions().setAttribute(attr);
    }

    public static int getMapShadowColor() {
        return MAP_SHADOW_COLOR;
    }
}
