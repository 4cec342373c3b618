package com.quarero.newRetail.utils;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Smooths a driving track: each point is averaged with its neighbours (intensity points on each
 * side); the first and last points stay where they are.
 */
public class PathSmoothTool {

    private int intensity = 3;

    public void setIntensity(int intensity) {
        this.intensity = Math.max(0, intensity);
    }

    public List<LatLng> pathOptimize(List<LatLng> originList) {
        List<LatLng> result = new ArrayList<>();
        if (originList == null || originList.size() < 3 || intensity == 0) {
            if (originList != null) {
                result.addAll(originList);
            }
            return result;
        }
        int last = originList.size() - 1;
        for (int i = 0; i <= last; i++) {
            if (i == 0 || i == last) {
                result.add(originList.get(i));
                continue;
            }
            int from = Math.max(0, i - intensity);
            int to = Math.min(last, i + intensity);
            double lat = 0;
            double lng = 0;
            for (int j = from; j <= to; j++) {
                lat += originList.get(j).latitude;
                lng += originList.get(j).longitude;
            }
            int n = to - from + 1;
            result.add(new LatLng(lat / n, lng / n));
        }
        return result;
    }
}
