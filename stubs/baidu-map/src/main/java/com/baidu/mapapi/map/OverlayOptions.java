/* Stand-in for the Baidu map SDK: the description from which BaiduMap makes an overlay. */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay create(BaiduMap map);
}
