/* Stand-in for the Baidu map SDK: a change of the camera, applied by BaiduMap to its current status. */
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    interface Change {
        MapStatus apply(MapStatus current, BaiduMap map);
    }

    private final Change change;

    MapStatusUpdate(Change change) {
        this.change = change;
    }

    MapStatus apply(MapStatus current, BaiduMap map) {
        return change.apply(current, map);
    }
}
