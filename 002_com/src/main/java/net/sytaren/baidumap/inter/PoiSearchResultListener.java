package net.sytaren.baidumap.inter;

import com.baidu.mapapi.search.poi.PoiResult;

public interface PoiSearchResultListener {
    /**
     * Null when the search could not be sent.
     */
    void onGetPoiResult(PoiResult poiResult);
}
