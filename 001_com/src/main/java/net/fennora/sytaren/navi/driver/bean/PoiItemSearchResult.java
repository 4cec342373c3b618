package net.fennora.sytaren.navi.driver.bean;

import com.amap.api.services.core.PoiItem;

/**
 * The answer to a place lookup by id: the search code (1000 is success) and the place.
 */
public class PoiItemSearchResult {
    private int code;
    private PoiItem poiItem;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }
}
