// Stand-in for the AMap SDK: the area of a junction picture drawn over the map.
package com.amap.api.maps.model;

import android.graphics.Rect;

public final class CrossOverlayOptions {
    private Rect imageRect;

    public CrossOverlayOptions setImageRect(Rect rect) {
        imageRect = rect;
        return this;
    }
}
