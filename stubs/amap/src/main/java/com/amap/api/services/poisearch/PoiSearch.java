// Stand-in for the AMap SDK: searching points of interest. They come from the vendor's server,
// which can't be reached here: a search finds nothing and answers CODE_AMAP_SERVICE_UNAVAILABLE.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.Reply;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public PoiResult searchPOI() throws AMapException {
        throw new AMapException(AMapException.AMAP_SERVICE_UNAVAILABLE);
    }

    public void searchPOIAsyn() {
        PoiResult empty = new PoiResult(query, new ArrayList<>(), 0);
        Reply.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(empty, AMapException.CODE_AMAP_SERVICE_UNAVAILABLE);
            }
        });
    }

    public void searchPOIIdAsyn(String poiId) {
        Reply.post(() -> {
            if (listener != null) {
                listener.onPoiItemSearched(null, AMapException.CODE_AMAP_SERVICE_UNAVAILABLE);
            }
        });
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private boolean distanceSort = true;
        private String extensions;

        public Query(String query, String category) {
            this(query, category, null);
        }

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int size) { pageSize = size; }
        public void setPageNum(int num) { pageNum = num; }
        public void setDistanceSort(boolean sort) { distanceSort = sort; }
        public void setExtensions(String extensions) { this.extensions = extensions; }

        public String getQueryString() { return query; }
        public String getCategory() { return category; }
        public String getCity() { return city; }
        public int getPageSize() { return pageSize; }
        public int getPageNum() { return pageNum; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this(center, radiusInMeters, true);
        }

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean distanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.distanceSort = distanceSort;
        }

        public LatLonPoint getCenter() { return center; }
    }
}
