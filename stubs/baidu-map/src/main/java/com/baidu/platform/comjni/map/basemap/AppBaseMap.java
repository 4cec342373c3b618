/* Stand-in for the Baidu map SDK: the engine map behind a BaiduMap; only its dpi scale is kept. */
package com.baidu.platform.comjni.map.basemap;

public class AppBaseMap {
    private float dpiScale = 1f;

    public float getDpiScale() {
        return dpiScale;
    }

    public void setDpiScale(float dpiScale) {
        this.dpiScale = dpiScale;
    }
}
